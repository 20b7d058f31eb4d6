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

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.order.adyen.F21Store;

/**
 * Abstract binding for item_store_list. It exposes the store row's views and holds the F21Store
 * model, and the subclass supplies setModel.
 */
public abstract class ItemStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreListLinearDetail;

  @NonNull
  public final ImageView ivStoreRadioBtn;

  @NonNull
  public final RelativeLayout rlStoreListLinear;

  @NonNull
  public final RelativeLayout rlStoreListLinearContainerDetail;

  @NonNull
  public final RelativeLayout rlStoreListLinearContainerTitle;

  @NonNull
  public final RelativeLayout rlStoreListRadio;

  @NonNull
  public final TextView tvStoreListLinearDescription;

  @NonNull
  public final TextView tvStoreListLinearDistance;

  @NonNull
  public final TextView tvStoreListLinearLocation;

  @Bindable
  protected F21Store mModel;

  /**
   * The parameter order must match the order in which the subclass passes entries from its
   * bindings array.
   */
  protected ItemStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreListLinearDetail, ImageView ivStoreRadioBtn, RelativeLayout rlStoreListLinear,
      RelativeLayout rlStoreListLinearContainerDetail,
      RelativeLayout rlStoreListLinearContainerTitle, RelativeLayout rlStoreListRadio,
      TextView tvStoreListLinearDescription, TextView tvStoreListLinearDistance,
      TextView tvStoreListLinearLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreListLinearDetail = ivStoreListLinearDetail;
    this.ivStoreRadioBtn = ivStoreRadioBtn;
    this.rlStoreListLinear = rlStoreListLinear;
    this.rlStoreListLinearContainerDetail = rlStoreListLinearContainerDetail;
    this.rlStoreListLinearContainerTitle = rlStoreListLinearContainerTitle;
    this.rlStoreListRadio = rlStoreListRadio;
    this.tvStoreListLinearDescription = tvStoreListLinearDescription;
    this.tvStoreListLinearDistance = tvStoreListLinearDistance;
    this.tvStoreListLinearLocation = tvStoreListLinearLocation;
  }

  public abstract void setModel(@Nullable F21Store Model);

  @Nullable
  public F21Store getModel() {
    return mModel;
  }

  /**
   * Uses the component set as default in DataBindingUtil.
   */
  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. The cast holds only while
    // item_store_list produces this binding type.
    return (ItemStoreListBinding)ViewDataBinding.<ItemStoreListBinding>inflateInternal(inflater, R.layout.item_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it.
    return (ItemStoreListBinding)ViewDataBinding.<ItemStoreListBinding>inflateInternal(inflater, R.layout.item_store_list, null, false, component);
  }

  /**
   * The view must have been inflated from item_store_list.
   */
  public static ItemStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreListBinding)bind(component, view, R.layout.item_store_list);
  }
}
