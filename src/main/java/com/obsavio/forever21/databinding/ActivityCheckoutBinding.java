package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.CheckOutViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base type for the checkout screen. It exposes the completion container, the navigation, the
 * texts, the wvBolt web view and the vm variable.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckOutCompleteContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvCartEmptyShopNow;

  @NonNull
  public final TextView tvOrderCompleteDesc;

  @NonNull
  public final TextView tvOrderCompleteTitle;

  @NonNull
  public final WebView wvBolt;

  @Bindable
  protected CheckOutViewModel mVm;

  /**
   * The argument order has to stay in step with the casts in ActivityCheckoutBindingImpl.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCheckOutCompleteContainer, TopNavi topNavi, TextView tvCartEmptyShopNow,
      TextView tvOrderCompleteDesc, TextView tvOrderCompleteTitle, WebView wvBolt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckOutCompleteContainer = llCheckOutCompleteContainer;
    this.topNavi = topNavi;
    this.tvCartEmptyShopNow = tvCartEmptyShopNow;
    this.tvOrderCompleteDesc = tvOrderCompleteDesc;
    this.tvOrderCompleteTitle = tvOrderCompleteTitle;
    this.wvBolt = wvBolt;
  }

  public abstract void setVm(@Nullable CheckOutViewModel vm);

  @Nullable
  public CheckOutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_checkout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
