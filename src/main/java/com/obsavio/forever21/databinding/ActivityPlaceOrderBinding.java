package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.adyen.PlaceOrderViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Abstract view holder for activity_place_order. It exposes the checkout views, the secure WebView
 * and the vm variable.
 */
public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckOutCompleteContainer;

  @NonNull
  public final RelativeLayout rlCheckOutProcessContainer;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvCartEmptyShopNow;

  @NonNull
  public final TextView tvOrderCompleteDesc;

  @NonNull
  public final TextView tvOrderCompleteTitle;

  @NonNull
  public final TextView tvOrderProcessDesc;

  @NonNull
  public final WebView wbSecure;

  /**
   * Written by the subclass's setVm. It is null until a model is set.
   */
  @Bindable
  protected PlaceOrderViewModel mVm;

  /**
   * The eight views are stored in the order given. The subclass must match this order. The
   * TextViews share a type, so a swap would still compile.
   */
  protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCheckOutCompleteContainer, RelativeLayout rlCheckOutProcessContainer,
      TopNavi tnTopNavi, TextView tvCartEmptyShopNow, TextView tvOrderCompleteDesc,
      TextView tvOrderCompleteTitle, TextView tvOrderProcessDesc, WebView wbSecure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckOutCompleteContainer = llCheckOutCompleteContainer;
    this.rlCheckOutProcessContainer = rlCheckOutProcessContainer;
    this.tnTopNavi = tnTopNavi;
    this.tvCartEmptyShopNow = tvCartEmptyShopNow;
    this.tvOrderCompleteDesc = tvOrderCompleteDesc;
    this.tvOrderCompleteTitle = tvOrderCompleteTitle;
    this.tvOrderProcessDesc = tvOrderProcessDesc;
    this.wbSecure = wbSecure;
  }

  /**
   * Declared here so callers can set the model through the base type.
   */
  public abstract void setVm(@Nullable PlaceOrderViewModel vm);

  @Nullable
  public PlaceOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding. Attaching to root follows attachToRoot.
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view.
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, null, false, component);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_place_order, or the cast fails.
    return (ActivityPlaceOrderBinding)bind(component, view, R.layout.activity_place_order);
  }
}
