package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.CheckOutViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for R.layout.activity_global_e_checkout with a CheckOutViewModel variable named vm. The
 * web view, scroll container and order-complete views are exposed as final fields. A subclass
 * implements setVm.
 */
public abstract class ActivityGlobalECheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckOutCompleteContainer;

  @NonNull
  public final NestedScrollView svWebScrollContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvCartEmptyShopNow;

  @NonNull
  public final TextView tvOrderCompleteDesc;

  @NonNull
  public final TextView tvOrderCompleteTitle;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected CheckOutViewModel mVm;

  /**
   * Parameter order must match the index casts in the subclass constructor, or views will be cast
   * to the wrong type.
   */
  protected ActivityGlobalECheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCheckOutCompleteContainer,
      NestedScrollView svWebScrollContainer, TopNavi topNavi, TextView tvCartEmptyShopNow,
      TextView tvOrderCompleteDesc, TextView tvOrderCompleteTitle, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckOutCompleteContainer = llCheckOutCompleteContainer;
    this.svWebScrollContainer = svWebScrollContainer;
    this.topNavi = topNavi;
    this.tvCartEmptyShopNow = tvCartEmptyShopNow;
    this.tvOrderCompleteDesc = tvOrderCompleteDesc;
    this.tvOrderCompleteTitle = tvOrderCompleteTitle;
    this.wvContent = wvContent;
  }

  /**
   * Null is accepted. getVm returns whatever was last stored.
   */
  public abstract void setVm(@Nullable CheckOutViewModel vm);

  @Nullable
  public CheckOutViewModel getVm() {
    return mVm;
  }

  /**
   * Resolves the default component and delegates. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGlobalECheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGlobalECheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalECheckoutBinding>inflateInternal(inflater, R.layout.activity_global_e_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlobalECheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGlobalECheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view.
    return ViewDataBinding.<ActivityGlobalECheckoutBinding>inflateInternal(inflater, R.layout.activity_global_e_checkout, null, false, component);
  }

  /**
   * The view must be the root of activity_global_e_checkout, because the result is cast to this
   * type.
   */
  @NonNull
  public static ActivityGlobalECheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityGlobalECheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGlobalECheckoutBinding)bind(component, view, R.layout.activity_global_e_checkout);
  }
}
