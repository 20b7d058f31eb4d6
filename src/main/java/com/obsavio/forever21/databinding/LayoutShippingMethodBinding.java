package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.adyen.ShippingMethodViewModel;

public abstract class LayoutShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckoutShippingMethodIcon;

  @NonNull
  public final TextView ivStoreChangeBtn;

  @NonNull
  public final ImageView ivStoreListLinearDetail;

  @NonNull
  public final RelativeLayout rlCheckoutShippingMethodContainer;

  @NonNull
  public final RelativeLayout rlStoreContentContainer;

  @NonNull
  public final RelativeLayout rlStoreListLinear;

  @NonNull
  public final RelativeLayout rlStoreListLinearContainerTitle;

  @NonNull
  public final RecyclerView rvCheckoutShippingMethod;

  @NonNull
  public final TextView tvCheckoutShippingMethodCount;

  @NonNull
  public final TextView tvCheckoutShippingMethodTitle;

  @NonNull
  public final TextView tvStoreListLinearDescription;

  @NonNull
  public final TextView tvStoreListLinearDistance;

  @NonNull
  public final TextView tvStoreListLinearLocation;

  /**
   * Null until setVm is called. getVm returns it as it is.
   */
  @Bindable
  protected ShippingMethodViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already cast from the mapped view array.
   */
  protected LayoutShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckoutShippingMethodIcon, TextView ivStoreChangeBtn,
      ImageView ivStoreListLinearDetail, RelativeLayout rlCheckoutShippingMethodContainer,
      RelativeLayout rlStoreContentContainer, RelativeLayout rlStoreListLinear,
      RelativeLayout rlStoreListLinearContainerTitle, RecyclerView rvCheckoutShippingMethod,
      TextView tvCheckoutShippingMethodCount, TextView tvCheckoutShippingMethodTitle,
      TextView tvStoreListLinearDescription, TextView tvStoreListLinearDistance,
      TextView tvStoreListLinearLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckoutShippingMethodIcon = ivCheckoutShippingMethodIcon;
    this.ivStoreChangeBtn = ivStoreChangeBtn;
    this.ivStoreListLinearDetail = ivStoreListLinearDetail;
    this.rlCheckoutShippingMethodContainer = rlCheckoutShippingMethodContainer;
    this.rlStoreContentContainer = rlStoreContentContainer;
    this.rlStoreListLinear = rlStoreListLinear;
    this.rlStoreListLinearContainerTitle = rlStoreListLinearContainerTitle;
    this.rvCheckoutShippingMethod = rvCheckoutShippingMethod;
    this.tvCheckoutShippingMethodCount = tvCheckoutShippingMethodCount;
    this.tvCheckoutShippingMethodTitle = tvCheckoutShippingMethodTitle;
    this.tvStoreListLinearDescription = tvStoreListLinearDescription;
    this.tvStoreListLinearDistance = tvStoreListLinearDistance;
    this.tvStoreListLinearLocation = tvStoreListLinearLocation;
  }

  public abstract void setVm(@Nullable ShippingMethodViewModel Vm);

  @Nullable
  public ShippingMethodViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShippingMethodBinding>inflateInternal(inflater, R.layout.layout_shipping_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShippingMethodBinding>inflateInternal(inflater, R.layout.layout_shipping_method, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_shipping_method, because the binding is looked
   * up by that layout id.
   */
  public static LayoutShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShippingMethodBinding)bind(component, view, R.layout.layout_shipping_method);
  }
}
