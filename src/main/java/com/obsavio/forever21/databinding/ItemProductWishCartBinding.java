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
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.ui.bopis.selector.SelectorBOPISView;
import com.obsavio.forever21.ui.common.ItemActionOptionView;
import com.obsavio.forever21.ui.common.ItemAddressView;
import com.obsavio.forever21.ui.viewmodel.OptionViewModel;
import com.obsavio.forever21.ui.viewmodel.PickerViewModel;

/**
 * Base binding for the item_product_wish_cart layout. It exposes the views that have IDs or
 * expressions, plus five bindable variables. The concrete subclass implements the setters and
 * decides which of them schedule a rebind.
 */
public abstract class ItemProductWishCartBinding extends ViewDataBinding {
  @Bindable
  protected View mView;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected CatalogProduct mProduct;

  @Bindable
  protected PickerViewModel mPicker;

  @Bindable
  protected OptionViewModel mOption;

  public final SelectorBOPISView cartBopisView;

  public final ImageView ivSaveItemImg;

  public final ImageView ivSaveQtyDropdown;

  public final ImageView ivSaveSizeDropdown;

  public final ImageView ivSaveVariantDropdown;

  public final ItemActionOptionView layoutOptionView;

  public final ItemAddressView layoutShippingAddr;

  public final LinearLayout llItemDetail;

  public final LinearLayout llSaveQtyContainer;

  public final LinearLayout llSaveVariantSizeContainer;

  public final LinearLayout llSoldOut;

  public final RelativeLayout rlSaveContainer;

  public final RelativeLayout rlSaveItemContainer;

  public final RelativeLayout rlSaveQtyBtn;

  public final RelativeLayout rlSaveSizeBtn;

  public final RelativeLayout rlSaveVariantBtn;

  public final TextView tvBanner;

  public final TextView tvSaveItemPrice;

  public final TextView tvSaveItemTitle;

  public final TextView tvSaveQtyTitle;

  public final TextView tvSaveSizeTitle;

  public final TextView tvSaveSoldOut;

  public final TextView tvSaveSoldOutDesc;

  public final TextView tvSaveVariantTitle;

  public final View vSaveDivider;

  public final View viewQuantityClick;

  public final View viewSizeClick;

  public final View viewVariantClick;

  /**
   * Parameter order must match the bindings-array casts in the subclass constructor. A swap would
   * put the wrong view in a field or fail the cast.
   */
  protected ItemProductWishCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectorBOPISView cartBopisView, ImageView ivSaveItemImg, ImageView ivSaveQtyDropdown,
      ImageView ivSaveSizeDropdown, ImageView ivSaveVariantDropdown,
      ItemActionOptionView layoutOptionView, ItemAddressView layoutShippingAddr,
      LinearLayout llItemDetail, LinearLayout llSaveQtyContainer, LinearLayout llSaveVariantSizeContainer,
      LinearLayout llSoldOut, RelativeLayout rlSaveContainer, RelativeLayout rlSaveItemContainer,
      RelativeLayout rlSaveQtyBtn, RelativeLayout rlSaveSizeBtn, RelativeLayout rlSaveVariantBtn,
      TextView tvBanner, TextView tvSaveItemPrice, TextView tvSaveItemTitle, TextView tvSaveQtyTitle,
      TextView tvSaveSizeTitle, TextView tvSaveSoldOut, TextView tvSaveSoldOutDesc,
      TextView tvSaveVariantTitle, View vSaveDivider, View viewQuantityClick, View viewSizeClick,
      View viewVariantClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBopisView = cartBopisView;
    this.ivSaveItemImg = ivSaveItemImg;
    this.ivSaveQtyDropdown = ivSaveQtyDropdown;
    this.ivSaveSizeDropdown = ivSaveSizeDropdown;
    this.ivSaveVariantDropdown = ivSaveVariantDropdown;
    this.layoutOptionView = layoutOptionView;
    this.layoutShippingAddr = layoutShippingAddr;
    this.llItemDetail = llItemDetail;
    this.llSaveQtyContainer = llSaveQtyContainer;
    this.llSaveVariantSizeContainer = llSaveVariantSizeContainer;
    this.llSoldOut = llSoldOut;
    this.rlSaveContainer = rlSaveContainer;
    this.rlSaveItemContainer = rlSaveItemContainer;
    this.rlSaveQtyBtn = rlSaveQtyBtn;
    this.rlSaveSizeBtn = rlSaveSizeBtn;
    this.rlSaveVariantBtn = rlSaveVariantBtn;
    this.tvBanner = tvBanner;
    this.tvSaveItemPrice = tvSaveItemPrice;
    this.tvSaveItemTitle = tvSaveItemTitle;
    this.tvSaveQtyTitle = tvSaveQtyTitle;
    this.tvSaveSizeTitle = tvSaveSizeTitle;
    this.tvSaveSoldOut = tvSaveSoldOut;
    this.tvSaveSoldOutDesc = tvSaveSoldOutDesc;
    this.tvSaveVariantTitle = tvSaveVariantTitle;
    this.vSaveDivider = vSaveDivider;
    this.viewQuantityClick = viewQuantityClick;
    this.viewSizeClick = viewSizeClick;
    this.viewVariantClick = viewVariantClick;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the bound variable, not the layout's root view. The root comes from getRoot().
   */
  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public CatalogProduct getProduct() {
    return mProduct;
  }

  public abstract void setProduct(@Nullable CatalogProduct product);

  @Nullable
  public PickerViewModel getPicker() {
    return mPicker;
  }

  public abstract void setPicker(@Nullable PickerViewModel picker);

  @Nullable
  public OptionViewModel getOption() {
    return mOption;
  }

  public abstract void setOption(@Nullable OptionViewModel option);

  /**
   * Uses the default binding component. root may be null. When attachToRoot is true, the row is
   * added to root at once.
   */
  @NonNull
  public static ItemProductWishCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overloads are deprecated. The non-deprecated ones pass
   * DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static ItemProductWishCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductWishCartBinding>inflateInternal(inflater, R.layout.item_product_wish_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemProductWishCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductWishCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductWishCartBinding>inflateInternal(inflater, R.layout.item_product_wish_cart, null, false, component);
  }

  /**
   * The view must be the root of an item_product_wish_cart layout. The generic result is cast to
   * this type.
   */
  public static ItemProductWishCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductWishCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductWishCartBinding)bind(component, view, R.layout.item_product_wish_cart);
  }
}
