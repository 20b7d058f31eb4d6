/*
 * Exposes the shipping method and address views of layout_item_address as final fields. Factories
 * either inflate that layout or bind to a root view already inflated from it. Each plain factory
 * forwards to a deprecated twin with DataBindingUtil's default component, and that twin calls
 * ViewDataBinding's inflateInternal or bind. The layout declares no variables, so callers set the
 * views' contents directly through these fields.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for R.layout.layout_item_address: the shipping method and the shipping or pickup address.
 */
public abstract class LayoutItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShippingMethodType;

  /**
   * Unlike the other fields this is a LinearLayout, so code can change the address block as a
   * whole.
   */
  @NonNull
  public final LinearLayout llShippingAddress;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvShippingAddressDesc;

  @NonNull
  public final TextView tvShippingAddressStoreTitle;

  @NonNull
  public final TextView tvShippingAddressTitle;

  @NonNull
  public final TextView tvShippingMethodDesc;

  @NonNull
  public final TextView tvShippingMethodTitle;

  @NonNull
  public final TextView tvShippingMethodType;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the nine views are assigned in the order
   * the subclass passes them.
   */
  protected LayoutItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShippingMethodType, LinearLayout llShippingAddress, TextView tvDelivery, TextView tvShippingAddressDesc, TextView tvShippingAddressStoreTitle, TextView tvShippingAddressTitle, TextView tvShippingMethodDesc, TextView tvShippingMethodTitle, TextView tvShippingMethodType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShippingMethodType = ivShippingMethodType;
    this.llShippingAddress = llShippingAddress;
    this.tvDelivery = tvDelivery;
    this.tvShippingAddressDesc = tvShippingAddressDesc;
    this.tvShippingAddressStoreTitle = tvShippingAddressStoreTitle;
    this.tvShippingAddressTitle = tvShippingAddressTitle;
    this.tvShippingMethodDesc = tvShippingMethodDesc;
    this.tvShippingMethodTitle = tvShippingMethodTitle;
    this.tvShippingMethodType = tvShippingMethodType;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the view to root, while false only takes root's
   * layout parameters.
   */
  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the address layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<LayoutItemAddressBinding>inflateInternal(inflater, R.layout.layout_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added.
    return ViewDataBinding.<LayoutItemAddressBinding>inflateInternal(inflater, R.layout.layout_item_address, null, false, component);
  }

  @NonNull
  public static LayoutItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_item_address for this cast to hold.
    return (LayoutItemAddressBinding)bind(component, view, R.layout.layout_item_address);
  }
}
