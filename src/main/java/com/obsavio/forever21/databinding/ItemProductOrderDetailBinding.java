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
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary;
import com.obsavio.forever21.ui.common.ItemAddressView;

/**
 * Base binding for R.layout.item_product_order_detail. It holds non-null references to the
 * layout's views and three bindable variables. The subclass decides which variables cause a
 * rebind.
 */
public abstract class ItemProductOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductItemImg;

  @NonNull
  public final ItemAddressView layoutShippingAddr;

  @NonNull
  public final LinearLayout llProductPriceContainer;

  @NonNull
  public final LinearLayout llPromotionContainer;

  @NonNull
  public final RelativeLayout rlProductContainer;

  @NonNull
  public final RelativeLayout rlProductDetailContainer;

  @NonNull
  public final RelativeLayout rlProductDetailVariantBtn;

  @NonNull
  public final RelativeLayout rlSaveQtyBtn;

  @NonNull
  public final RelativeLayout rlSaveSizeBtn;

  @NonNull
  public final TextView tvNoImage;

  @NonNull
  public final TextView tvProductDetailTitle;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSalePrice;

  @NonNull
  public final TextView tvPromotionFinalSale;

  @NonNull
  public final TextView tvPromotionMsg;

  @NonNull
  public final TextView tvSaveQtyTitle;

  @NonNull
  public final TextView tvSaveSizeTitle;

  @NonNull
  public final TextView tvSaveVariantTitle;

  @NonNull
  public final View vSaveDivider;

  /**
   * Written only through setOrderItem. Null is accepted.
   */
  @Bindable
  protected OrderHistoryItemSummary mOrderItem;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected View mView;

  /**
   * Each view argument is assigned to the field in the same position. Callers must pass them in
   * exactly this order, or a field ends up holding the wrong view.
   */
  protected ItemProductOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductItemImg, ItemAddressView layoutShippingAddr,
      LinearLayout llProductPriceContainer, LinearLayout llPromotionContainer,
      RelativeLayout rlProductContainer, RelativeLayout rlProductDetailContainer,
      RelativeLayout rlProductDetailVariantBtn, RelativeLayout rlSaveQtyBtn,
      RelativeLayout rlSaveSizeBtn, TextView tvNoImage, TextView tvProductDetailTitle,
      TextView tvProductPrice, TextView tvProductSalePrice, TextView tvPromotionFinalSale,
      TextView tvPromotionMsg, TextView tvSaveQtyTitle, TextView tvSaveSizeTitle,
      TextView tvSaveVariantTitle, View vSaveDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductItemImg = ivProductItemImg;
    this.layoutShippingAddr = layoutShippingAddr;
    this.llProductPriceContainer = llProductPriceContainer;
    this.llPromotionContainer = llPromotionContainer;
    this.rlProductContainer = rlProductContainer;
    this.rlProductDetailContainer = rlProductDetailContainer;
    this.rlProductDetailVariantBtn = rlProductDetailVariantBtn;
    this.rlSaveQtyBtn = rlSaveQtyBtn;
    this.rlSaveSizeBtn = rlSaveSizeBtn;
    this.tvNoImage = tvNoImage;
    this.tvProductDetailTitle = tvProductDetailTitle;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSalePrice = tvProductSalePrice;
    this.tvPromotionFinalSale = tvPromotionFinalSale;
    this.tvPromotionMsg = tvPromotionMsg;
    this.tvSaveQtyTitle = tvSaveQtyTitle;
    this.tvSaveSizeTitle = tvSaveSizeTitle;
    this.tvSaveVariantTitle = tvSaveVariantTitle;
    this.vSaveDivider = vSaveDivider;
  }

  public abstract void setOrderItem(@Nullable OrderHistoryItemSummary orderItem);

  @Nullable
  public OrderHistoryItemSummary getOrderItem() {
    return mOrderItem;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing an explicit component is deprecated. Every inflate overload ends here or in the
   * overload below, with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ItemProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductOrderDetailBinding>inflateInternal(inflater, R.layout.item_product_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params.
   */
  @NonNull
  public static ItemProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductOrderDetailBinding>inflateInternal(inflater, R.layout.item_product_order_detail, null, false, component);
  }

  /**
   * The view must have been inflated from item_product_order_detail, because the result is cast to
   * this layout's binding type.
   */
  public static ItemProductOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductOrderDetailBinding)bind(component, view, R.layout.item_product_order_detail);
  }
}
