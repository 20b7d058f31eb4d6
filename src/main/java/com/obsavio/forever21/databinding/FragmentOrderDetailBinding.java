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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.order.OrderDetailViewModel;

/**
 * Holds a reference to every id'd view of fragment_order_detail, plus the single vm variable. The
 * implementation subclass supplies setVm and the binding logic.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceiptsNumberBarcode;

  @NonNull
  public final LinearLayout llOnlineOrderContainer;

  @NonNull
  public final LinearLayout llStoreOrderContainer;

  @NonNull
  public final ConstraintLayout orderDetailMainContainer;

  @NonNull
  public final RelativeLayout rlOrderDetailTrackOrder;

  @NonNull
  public final RecyclerView rvOrderDetailList;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvBarcodeNumber;

  @NonNull
  public final TextView tvExchangeDate;

  @NonNull
  public final TextView tvOrderDetailCoDelivery;

  @NonNull
  public final TextView tvOrderDetailCoDeliveryTitle;

  @NonNull
  public final TextView tvOrderDetailDate;

  @NonNull
  public final TextView tvOrderDetailDiscount;

  @NonNull
  public final TextView tvOrderDetailDiscountTitle;

  @NonNull
  public final TextView tvOrderDetailGiftcard;

  @NonNull
  public final TextView tvOrderDetailGiftcardTitle;

  @NonNull
  public final TextView tvOrderDetailNumber;

  @NonNull
  public final TextView tvOrderDetailPayment;

  @NonNull
  public final TextView tvOrderDetailPaymentTitle;

  @NonNull
  public final TextView tvOrderDetailReturnTitle;

  @NonNull
  public final TextView tvOrderDetailShipping;

  @NonNull
  public final TextView tvOrderDetailShippingTitle;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderDetailSubtotal;

  @NonNull
  public final TextView tvOrderDetailSubtotalTitle;

  @NonNull
  public final TextView tvOrderDetailTax;

  @NonNull
  public final TextView tvOrderDetailTaxPercentage;

  @NonNull
  public final TextView tvOrderDetailTaxTitle;

  @NonNull
  public final TextView tvOrderDetailTotal;

  @NonNull
  public final TextView tvOrderDetailTotalTitle;

  @NonNull
  public final TextView tvOrderDetailTrackOrderTitle;

  @NonNull
  public final TextView tvOriginalReceiptsNumber;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeDetail;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvReceiptsNumber;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final View vCartSummaryDivider;

  /**
   * Written only through setVm in the subclass, so getVm returns null until a model is set.
   */
  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * The parameters must arrive in exactly this order from the subclass. Most are TextView, so
   * swapping two still compiles but wires a field to the wrong view. Every view field is final and
   * assigned once here.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceiptsNumberBarcode, LinearLayout llOnlineOrderContainer,
      LinearLayout llStoreOrderContainer, ConstraintLayout orderDetailMainContainer,
      RelativeLayout rlOrderDetailTrackOrder, RecyclerView rvOrderDetailList, TopNavi topNavi,
      TextView tvBarcodeNumber, TextView tvExchangeDate, TextView tvOrderDetailCoDelivery,
      TextView tvOrderDetailCoDeliveryTitle, TextView tvOrderDetailDate,
      TextView tvOrderDetailDiscount, TextView tvOrderDetailDiscountTitle,
      TextView tvOrderDetailGiftcard, TextView tvOrderDetailGiftcardTitle,
      TextView tvOrderDetailNumber, TextView tvOrderDetailPayment,
      TextView tvOrderDetailPaymentTitle, TextView tvOrderDetailReturnTitle,
      TextView tvOrderDetailShipping, TextView tvOrderDetailShippingTitle,
      TextView tvOrderDetailStatus, TextView tvOrderDetailSubtotal,
      TextView tvOrderDetailSubtotalTitle, TextView tvOrderDetailTax,
      TextView tvOrderDetailTaxPercentage, TextView tvOrderDetailTaxTitle,
      TextView tvOrderDetailTotal, TextView tvOrderDetailTotalTitle,
      TextView tvOrderDetailTrackOrderTitle, TextView tvOriginalReceiptsNumber,
      TextView tvPaymentType, TextView tvPaymentTypeDetail, TextView tvPurchaseDate,
      TextView tvReceiptsNumber, TextView tvStoreInfo, View vCartSummaryDivider) {
    // _localFieldCount is how many observable fields the subclass tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiptsNumberBarcode = ivReceiptsNumberBarcode;
    this.llOnlineOrderContainer = llOnlineOrderContainer;
    this.llStoreOrderContainer = llStoreOrderContainer;
    this.orderDetailMainContainer = orderDetailMainContainer;
    this.rlOrderDetailTrackOrder = rlOrderDetailTrackOrder;
    this.rvOrderDetailList = rvOrderDetailList;
    this.topNavi = topNavi;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvExchangeDate = tvExchangeDate;
    this.tvOrderDetailCoDelivery = tvOrderDetailCoDelivery;
    this.tvOrderDetailCoDeliveryTitle = tvOrderDetailCoDeliveryTitle;
    this.tvOrderDetailDate = tvOrderDetailDate;
    this.tvOrderDetailDiscount = tvOrderDetailDiscount;
    this.tvOrderDetailDiscountTitle = tvOrderDetailDiscountTitle;
    this.tvOrderDetailGiftcard = tvOrderDetailGiftcard;
    this.tvOrderDetailGiftcardTitle = tvOrderDetailGiftcardTitle;
    this.tvOrderDetailNumber = tvOrderDetailNumber;
    this.tvOrderDetailPayment = tvOrderDetailPayment;
    this.tvOrderDetailPaymentTitle = tvOrderDetailPaymentTitle;
    this.tvOrderDetailReturnTitle = tvOrderDetailReturnTitle;
    this.tvOrderDetailShipping = tvOrderDetailShipping;
    this.tvOrderDetailShippingTitle = tvOrderDetailShippingTitle;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailSubtotal = tvOrderDetailSubtotal;
    this.tvOrderDetailSubtotalTitle = tvOrderDetailSubtotalTitle;
    this.tvOrderDetailTax = tvOrderDetailTax;
    this.tvOrderDetailTaxPercentage = tvOrderDetailTaxPercentage;
    this.tvOrderDetailTaxTitle = tvOrderDetailTaxTitle;
    this.tvOrderDetailTotal = tvOrderDetailTotal;
    this.tvOrderDetailTotalTitle = tvOrderDetailTotalTitle;
    this.tvOrderDetailTrackOrderTitle = tvOrderDetailTrackOrderTitle;
    this.tvOriginalReceiptsNumber = tvOriginalReceiptsNumber;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeDetail = tvPaymentTypeDetail;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvReceiptsNumber = tvReceiptsNumber;
    this.tvStoreInfo = tvStoreInfo;
    this.vCartSummaryDivider = vCartSummaryDivider;
  }

  public abstract void setVm(@Nullable OrderDetailViewModel Vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated view but the
    // view is not added to it.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_* attributes have nothing to resolve
    // against and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and never attaches.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_order_detail layout, since the layout id is
   * fixed in the bind call.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it only fits views inflated from this layout.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
