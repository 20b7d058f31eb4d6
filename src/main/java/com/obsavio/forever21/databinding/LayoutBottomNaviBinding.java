package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.BottomNaviViewModel;

/**
 * Holds the views of layout_bottom_navi and the bottom navigation view model. The concrete
 * subclass decides how the model's values reach the views.
 */
public abstract class LayoutBottomNaviBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View dividerBottomNavi;

  @NonNull
  public final ImageView ivBottomAccount;

  @NonNull
  public final ImageView ivBottomCart;

  @NonNull
  public final ImageView ivBottomHome;

  @NonNull
  public final ImageView ivBottomOffers;

  @NonNull
  public final ImageView ivBottomShop;

  @NonNull
  public final RelativeLayout rlAccountContainer;

  @NonNull
  public final RelativeLayout rlCartContainer;

  @NonNull
  public final RelativeLayout rlHomeContainer;

  @NonNull
  public final RelativeLayout rlOffersContainer;

  @NonNull
  public final RelativeLayout rlShopContainer;

  @NonNull
  public final TextView tvBottomAccountTitle;

  @NonNull
  public final TextView tvBottomCartCount;

  @NonNull
  public final TextView tvBottomCartTitle;

  @NonNull
  public final TextView tvBottomHomeTitle;

  @NonNull
  public final TextView tvBottomNotiCount;

  @NonNull
  public final TextView tvBottomNotiExist;

  @NonNull
  public final TextView tvBottomOffersTitle;

  @NonNull
  public final TextView tvBottomShopTitle;

  @Bindable
  protected BottomNaviViewModel mVm;

  /**
   * Every view field is final and set once here, so a binding always points at the views of the
   * one layout it was built from.
   */
  protected LayoutBottomNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, View dividerBottomNavi, ImageView ivBottomAccount,
      ImageView ivBottomCart, ImageView ivBottomHome, ImageView ivBottomOffers,
      ImageView ivBottomShop, RelativeLayout rlAccountContainer, RelativeLayout rlCartContainer,
      RelativeLayout rlHomeContainer, RelativeLayout rlOffersContainer,
      RelativeLayout rlShopContainer, TextView tvBottomAccountTitle, TextView tvBottomCartCount,
      TextView tvBottomCartTitle, TextView tvBottomHomeTitle, TextView tvBottomNotiCount,
      TextView tvBottomNotiExist, TextView tvBottomOffersTitle, TextView tvBottomShopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.dividerBottomNavi = dividerBottomNavi;
    this.ivBottomAccount = ivBottomAccount;
    this.ivBottomCart = ivBottomCart;
    this.ivBottomHome = ivBottomHome;
    this.ivBottomOffers = ivBottomOffers;
    this.ivBottomShop = ivBottomShop;
    this.rlAccountContainer = rlAccountContainer;
    this.rlCartContainer = rlCartContainer;
    this.rlHomeContainer = rlHomeContainer;
    this.rlOffersContainer = rlOffersContainer;
    this.rlShopContainer = rlShopContainer;
    this.tvBottomAccountTitle = tvBottomAccountTitle;
    this.tvBottomCartCount = tvBottomCartCount;
    this.tvBottomCartTitle = tvBottomCartTitle;
    this.tvBottomHomeTitle = tvBottomHomeTitle;
    this.tvBottomNotiCount = tvBottomNotiCount;
    this.tvBottomNotiExist = tvBottomNotiExist;
    this.tvBottomOffersTitle = tvBottomOffersTitle;
    this.tvBottomShopTitle = tvBottomShopTitle;
  }

  /**
   * Null is allowed. getVm then returns null until another model is set.
   */
  public abstract void setVm(@Nullable BottomNaviViewModel vm);

  @Nullable
  public BottomNaviViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutBottomNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutBottomNaviBinding>inflateInternal(inflater, R.layout.layout_bottom_navi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutBottomNaviBinding>inflateInternal(inflater, R.layout.layout_bottom_navi, null, false, component);
  }

  public static LayoutBottomNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_bottom_navi, because the result is cast to
    // this type.
    return (LayoutBottomNaviBinding)bind(component, view, R.layout.layout_bottom_navi);
  }
}
