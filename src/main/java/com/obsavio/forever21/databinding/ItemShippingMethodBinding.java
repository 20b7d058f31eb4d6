package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList;

/**
 * Holds the eight views of item_shipping_method. Each field's type follows the layout, not its
 * name prefix; ivShippingItemRadio is a RadioButton.
 */
public abstract class ItemShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShippingItemQuestion;

  @NonNull
  public final RadioButton ivShippingItemRadio;

  @NonNull
  public final LinearLayout llShippingContent;

  /**
   * The subclass passes the layout root here, so this is also the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rlShippingItemContainer;

  @NonNull
  public final TextView tvShippingItemCost;

  @NonNull
  public final TextView tvShippingItemMethodDelieveryDate;

  @NonNull
  public final TextView tvShippingItemMethodTitle;

  @NonNull
  public final View vShippingItemDivider;

  /**
   * Written only through setShippingMethod, which notifies observers.
   */
  @Bindable
  protected ShippingMethodList mShippingMethod;

  protected ItemShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShippingItemQuestion, RadioButton ivShippingItemRadio,
      LinearLayout llShippingContent, ConstraintLayout rlShippingItemContainer,
      TextView tvShippingItemCost, TextView tvShippingItemMethodDelieveryDate,
      TextView tvShippingItemMethodTitle, View vShippingItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShippingItemQuestion = ivShippingItemQuestion;
    this.ivShippingItemRadio = ivShippingItemRadio;
    this.llShippingContent = llShippingContent;
    this.rlShippingItemContainer = rlShippingItemContainer;
    this.tvShippingItemCost = tvShippingItemCost;
    this.tvShippingItemMethodDelieveryDate = tvShippingItemMethodDelieveryDate;
    this.tvShippingItemMethodTitle = tvShippingItemMethodTitle;
    this.vShippingItemDivider = vShippingItemDivider;
  }

  public abstract void setShippingMethod(@Nullable ShippingMethodList shippingMethod);

  @Nullable
  public ShippingMethodList getShippingMethod() {
    return mShippingMethod;
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, null, false, component);
  }

  public static ItemShippingMethodBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_shipping_method layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShippingMethodBinding)bind(component, view, R.layout.item_shipping_method);
  }
}
