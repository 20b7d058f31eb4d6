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
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.cart.CartViewModel;

/**
 * 장바구니 주문 요약 layout에 대응되는 data binding
 */
public abstract class LayoutCartOrderSummaryBinding extends ViewDataBinding {
  /**
   * One field per view with an id in layout_cart_order_summary, each assigned once in the
   * constructor.
   */
  @NonNull
  public final ImageView ivIdmeInfoIcon;

  @NonNull
  public final LinearLayout llCartAfterpayParent;

  @NonNull
  public final LinearLayout llCartKlarnaParent;

  @NonNull
  public final LinearLayout llIdmeBtnParent;

  @NonNull
  public final LinearLayout llIdmeParent;

  @NonNull
  public final RelativeLayout rlCartSummaryCodeBtn;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final TextView tvCartAfterpayMsg;

  @NonNull
  public final TextView tvCartKlarnaMsg;

  @NonNull
  public final TextView tvCartOrderSummaryTitle;

  @NonNull
  public final TextView tvCartSummaryCodeTitle;

  @NonNull
  public final TextView tvCartSummaryDiscount;

  @NonNull
  public final TextView tvCartSummaryDiscountTitle;

  @NonNull
  public final TextView tvCartSummaryShipping;

  @NonNull
  public final TextView tvCartSummaryShippingTitle;

  @NonNull
  public final TextView tvCartSummarySubtotal;

  @NonNull
  public final TextView tvCartSummarySubtotalTitle;

  @NonNull
  public final TextView tvCartSummaryTax;

  @NonNull
  public final TextView tvCartSummaryTaxTitle;

  @NonNull
  public final TextView tvCartSummaryTotal;

  @NonNull
  public final TextView tvCartSummaryTotalTitle;

  @NonNull
  public final TextView tvIdmeInfoText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCartSummaryDivider;

  /**
   * Holds StringKey.Companion, not a StringKey instance as in the free shipping binding. Callers
   * of setStringKey must pass the companion object.
   */
  @Bindable
  protected StringKey.Companion mStringKey;

  /**
   * The cart view model the layout expressions read from. It stays null until setVm is called.
   */
  @Bindable
  protected CartViewModel mVm;

  /**
   * Parameter order fixes which view lands in which field. The generated subclass passes views
   * from its bindings array in exactly this order. If two neighbouring parameters share a type,
   * reordering them swaps views without any cast failure.
   */
  protected LayoutCartOrderSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIdmeInfoIcon, LinearLayout llCartAfterpayParent,
      LinearLayout llCartKlarnaParent, LinearLayout llIdmeBtnParent, LinearLayout llIdmeParent,
      RelativeLayout rlCartSummaryCodeBtn, RecyclerView rvPromotionList,
      TextView tvCartAfterpayMsg, TextView tvCartKlarnaMsg, TextView tvCartOrderSummaryTitle,
      TextView tvCartSummaryCodeTitle, TextView tvCartSummaryDiscount,
      TextView tvCartSummaryDiscountTitle, TextView tvCartSummaryShipping,
      TextView tvCartSummaryShippingTitle, TextView tvCartSummarySubtotal,
      TextView tvCartSummarySubtotalTitle, TextView tvCartSummaryTax, TextView tvCartSummaryTaxTitle,
      TextView tvCartSummaryTotal, TextView tvCartSummaryTotalTitle, TextView tvIdmeInfoText,
      View vCartSummaryDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdmeInfoIcon = ivIdmeInfoIcon;
    this.llCartAfterpayParent = llCartAfterpayParent;
    this.llCartKlarnaParent = llCartKlarnaParent;
    this.llIdmeBtnParent = llIdmeBtnParent;
    this.llIdmeParent = llIdmeParent;
    this.rlCartSummaryCodeBtn = rlCartSummaryCodeBtn;
    this.rvPromotionList = rvPromotionList;
    this.tvCartAfterpayMsg = tvCartAfterpayMsg;
    this.tvCartKlarnaMsg = tvCartKlarnaMsg;
    this.tvCartOrderSummaryTitle = tvCartOrderSummaryTitle;
    this.tvCartSummaryCodeTitle = tvCartSummaryCodeTitle;
    this.tvCartSummaryDiscount = tvCartSummaryDiscount;
    this.tvCartSummaryDiscountTitle = tvCartSummaryDiscountTitle;
    this.tvCartSummaryShipping = tvCartSummaryShipping;
    this.tvCartSummaryShippingTitle = tvCartSummaryShippingTitle;
    this.tvCartSummarySubtotal = tvCartSummarySubtotal;
    this.tvCartSummarySubtotalTitle = tvCartSummarySubtotalTitle;
    this.tvCartSummaryTax = tvCartSummaryTax;
    this.tvCartSummaryTaxTitle = tvCartSummaryTaxTitle;
    this.tvCartSummaryTotal = tvCartSummaryTotal;
    this.tvCartSummaryTotalTitle = tvCartSummaryTotalTitle;
    this.tvIdmeInfoText = tvIdmeInfoText;
    this.vCartSummaryDivider = vCartSummaryDivider;
  }

  /**
   * The generated subclass implements this and decides whether a new value triggers a rebind.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  /**
   * Same contract as setStringKey. getVm returns the last value passed, or null.
   */
  public abstract void setVm(@Nullable CartViewModel vm);

  @Nullable
  public CartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartOrderSummaryBinding>inflateInternal(inflater, R.layout.layout_cart_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout parameters are
    // not resolved.
    return ViewDataBinding.<LayoutCartOrderSummaryBinding>inflateInternal(inflater, R.layout.layout_cart_order_summary, null, false, component);
  }

  public static LayoutCartOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_cart_order_summary for this cast to hold.
    return (LayoutCartOrderSummaryBinding)bind(component, view, R.layout.layout_cart_order_summary);
  }
}
