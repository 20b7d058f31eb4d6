package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

/**
 * 장바구니의 무료배송내용을 보여주는 layout에 대응하는 data binding
 */
public abstract class LayoutCartFreeShippingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFreeShippingContainer;

  @NonNull
  public final LinearLayout llFreeShippingPassContainer;

  @NonNull
  public final ProgressBar pbFreeShipping;

  @NonNull
  public final TextView tvFreeShippingCartPrice;

  @NonNull
  public final TextView tvFreeShippingMaxPrice;

  @NonNull
  public final TextView tvFreeShippingText;

  /**
   * Exposed as a bindable property. The concrete binding class stores it whenever setStringKey or
   * setVariable is called.
   */
  @Bindable
  protected StringKey mStringKey;

  protected LayoutCartFreeShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFreeShippingContainer, LinearLayout llFreeShippingPassContainer,
      ProgressBar pbFreeShipping, TextView tvFreeShippingCartPrice, TextView tvFreeShippingMaxPrice,
      TextView tvFreeShippingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFreeShippingContainer = llFreeShippingContainer;
    this.llFreeShippingPassContainer = llFreeShippingPassContainer;
    this.pbFreeShipping = pbFreeShipping;
    this.tvFreeShippingCartPrice = tvFreeShippingCartPrice;
    this.tvFreeShippingMaxPrice = tvFreeShippingMaxPrice;
    this.tvFreeShippingText = tvFreeShippingText;
  }

  /**
   * The generated subclass implements this. getStringKey returns only what the last call stored,
   * and null before any call.
   */
  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static LayoutCartFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_cart_free_shipping and wraps it in this binding type, passing the given
    // component through.
    return ViewDataBinding.<LayoutCartFreeShippingBinding>inflateInternal(inflater, R.layout.layout_cart_free_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false. The root view comes back detached, and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<LayoutCartFreeShippingBinding>inflateInternal(inflater, R.layout.layout_cart_free_shipping, null, false, component);
  }

  public static LayoutCartFreeShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartFreeShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from layout_cart_free_shipping, or this cast does not
    // hold.
    return (LayoutCartFreeShippingBinding)bind(component, view, R.layout.layout_cart_free_shipping);
  }
}
