package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for the fragment_ship_to_store_detail layout. It has two bindable variables, the store
 * detail view model and a View, each with its own abstract setter.
 */
public abstract class FragmentShipToStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreDetailCallLink;

  @NonNull
  public final ImageView ivStoreDetailMapLink;

  @NonNull
  public final NestedScrollView nsvDetailScroll;

  @NonNull
  public final RelativeLayout rlCallContainer;

  @NonNull
  public final RelativeLayout rlDetailMapLink;

  @NonNull
  public final RelativeLayout rlDetailOpenCall;

  @NonNull
  public final ConstraintLayout rlStoreContainer;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvStoreDetailAddressInfo;

  @NonNull
  public final TextView tvStoreDetailAddressTitle;

  @NonNull
  public final TextView tvStoreDetailCallLink;

  @NonNull
  public final TextView tvStoreDetailMapLink;

  @NonNull
  public final TextView tvStoreDetailOpenDateInfo;

  @NonNull
  public final TextView tvStoreDetailSelect;

  @Bindable
  protected StoreDetailViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * The view arguments must arrive in field declaration order. All are stored once and are
   * non-null.
   */
  protected FragmentShipToStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreDetailCallLink, ImageView ivStoreDetailMapLink,
      NestedScrollView nsvDetailScroll, RelativeLayout rlCallContainer,
      RelativeLayout rlDetailMapLink, RelativeLayout rlDetailOpenCall,
      ConstraintLayout rlStoreContainer, TopNavi tnTopNavi, TextView tvStoreDetailAddressInfo,
      TextView tvStoreDetailAddressTitle, TextView tvStoreDetailCallLink,
      TextView tvStoreDetailMapLink, TextView tvStoreDetailOpenDateInfo,
      TextView tvStoreDetailSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreDetailCallLink = ivStoreDetailCallLink;
    this.ivStoreDetailMapLink = ivStoreDetailMapLink;
    this.nsvDetailScroll = nsvDetailScroll;
    this.rlCallContainer = rlCallContainer;
    this.rlDetailMapLink = rlDetailMapLink;
    this.rlDetailOpenCall = rlDetailOpenCall;
    this.rlStoreContainer = rlStoreContainer;
    this.tnTopNavi = tnTopNavi;
    this.tvStoreDetailAddressInfo = tvStoreDetailAddressInfo;
    this.tvStoreDetailAddressTitle = tvStoreDetailAddressTitle;
    this.tvStoreDetailCallLink = tvStoreDetailCallLink;
    this.tvStoreDetailMapLink = tvStoreDetailMapLink;
    this.tvStoreDetailOpenDateInfo = tvStoreDetailOpenDateInfo;
    this.tvStoreDetailSelect = tvStoreDetailSelect;
  }

  public abstract void setVm(@Nullable StoreDetailViewModel vm);

  /**
   * Returns the last value passed to setVm, or null before that.
   */
  @Nullable
  public StoreDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the last value passed to setView, or null before that.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static FragmentShipToStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads pass DataBindingUtil's
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentShipToStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShipToStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_ship_to_store_detail, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes are not resolved and the view stays
   * detached.
   */
  @NonNull
  public static FragmentShipToStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipToStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipToStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_ship_to_store_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_ship_to_store_detail layout, because the binding is
   * looked up by that layout id.
   */
  public static FragmentShipToStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipToStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShipToStoreDetailBinding)bind(component, view, R.layout.fragment_ship_to_store_detail);
  }
}
