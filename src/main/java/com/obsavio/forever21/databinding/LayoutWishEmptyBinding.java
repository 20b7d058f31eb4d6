package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.wish.WishViewModel;

/**
 * Base binding for layout_wish_empty. It holds the six views and the two bindable variables, vm
 * and stringKey; a concrete subclass supplies the setters.
 */
public abstract class LayoutWishEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final ConstraintLayout llEmptyContainer;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyShopNow;

  @NonNull
  public final TextView tvEmptySignIn;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Protected so the subclass setter can assign the value. The public getter exposes the last
   * value set.
   */
  @Bindable
  protected WishViewModel mVm;

  @Bindable
  protected StringKey mStringKey;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observed fields the
   * subclass can register.
   */
  protected LayoutWishEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyImg, ConstraintLayout llEmptyContainer, TextView tvEmptyDesc,
      TextView tvEmptyShopNow, TextView tvEmptySignIn, TextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyImg = ivEmptyImg;
    this.llEmptyContainer = llEmptyContainer;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyShopNow = tvEmptyShopNow;
    this.tvEmptySignIn = tvEmptySignIn;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public abstract void setVm(@Nullable WishViewModel vm);

  @Nullable
  public WishViewModel getVm() {
    return mVm;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated tree is
   * added to root.
   */
  @NonNull
  public static LayoutWishEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWishEmptyBinding>inflateInternal(inflater, R.layout.layout_wish_empty, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the root element are not applied when it is
   * inflated.
   */
  @NonNull
  public static LayoutWishEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWishEmptyBinding>inflateInternal(inflater, R.layout.layout_wish_empty, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_wish_empty, because bind looks it up by that
   * layout id.
   */
  @NonNull
  public static LayoutWishEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWishEmptyBinding)bind(component, view, R.layout.layout_wish_empty);
  }
}
