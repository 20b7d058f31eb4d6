package com.obsavio.forever21.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.Checkout;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.UserInfo;
import com.obsavio.forever21.generated.callback.OnClickListener;
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse;
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.order.OrderDetailViewModel;
import com.obsavio.forever21.ui.order.OrderDetailViewModelKt;
import com.obsavio.forever21.utils.BindingManagerKt;

import java.util.ArrayList;

import kotlin.Pair;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 30);
        sViewsWithIds.put(R.id.tv_original_receipts_number, 31);
        sViewsWithIds.put(R.id.tv_purchase_date, 32);
        sViewsWithIds.put(R.id.tv_exchange_date, 33);
        sViewsWithIds.put(R.id.tv_payment_type, 34);
        sViewsWithIds.put(R.id.tv_payment_type_detail, 35);
        sViewsWithIds.put(R.id.tv_order_detail_co_delivery_title, 36);
        sViewsWithIds.put(R.id.v_cart_summary_divider, 37);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 38 slots. Slots 0 to 29 hold tagged views that take expressions; the ids listed
        // in sViewsWithIds land in slots 30 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (TopNavi) bindings[30]
            , (TextView) bindings[15]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[36]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[29]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[37]
            );
        // Clears the tags used to locate the views during mapping once the views are assigned to
        // fields.
        this.ivReceiptsNumberBarcode.setTag(null);
        this.llOnlineOrderContainer.setTag(null);
        this.llStoreOrderContainer.setTag(null);
        this.orderDetailMainContainer.setTag(null);
        this.rlOrderDetailTrackOrder.setTag(null);
        this.rvOrderDetailList.setTag(null);
        this.tvBarcodeNumber.setTag(null);
        this.tvOrderDetailCoDelivery.setTag(null);
        this.tvOrderDetailDate.setTag(null);
        this.tvOrderDetailDiscount.setTag(null);
        this.tvOrderDetailDiscountTitle.setTag(null);
        this.tvOrderDetailGiftcard.setTag(null);
        this.tvOrderDetailGiftcardTitle.setTag(null);
        this.tvOrderDetailNumber.setTag(null);
        this.tvOrderDetailPayment.setTag(null);
        this.tvOrderDetailPaymentTitle.setTag(null);
        this.tvOrderDetailReturnTitle.setTag(null);
        this.tvOrderDetailShipping.setTag(null);
        this.tvOrderDetailShippingTitle.setTag(null);
        this.tvOrderDetailStatus.setTag(null);
        this.tvOrderDetailSubtotal.setTag(null);
        this.tvOrderDetailSubtotalTitle.setTag(null);
        this.tvOrderDetailTax.setTag(null);
        this.tvOrderDetailTaxPercentage.setTag(null);
        this.tvOrderDetailTaxTitle.setTag(null);
        this.tvOrderDetailTotal.setTag(null);
        this.tvOrderDetailTotalTitle.setTag(null);
        this.tvOrderDetailTrackOrderTitle.setTag(null);
        this.tvReceiptsNumber.setTag(null);
        this.tvStoreInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x20. Every dirty mask tested in executeBindings includes 0x20, so a full
     * invalidation rebinds every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 is the only variable id accepted. Any other id returns false so the caller knows the
     * variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Local field ids 0 to 3 are the four LiveData registered with updateLiveDataRegistration in
     * executeBindings. The count of 4 passed to the super constructor must match them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderStatusText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmOrderNumberText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmIsOnlineOrder((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOrderDetailData((MutableLiveData<OrderHistoryDetailResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeVmOrderStatusText(MutableLiveData<String> VmOrderStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderNumberText(MutableLiveData<String> VmOrderNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOnlineOrder(MutableLiveData<Boolean> VmIsOnlineOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderDetailData(MutableLiveData<OrderHistoryDetailResponse> VmOrderDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works only on the local copy, so a
     * LiveData change that arrives during this pass sets fresh bits and gets its own rebind. Bits
     * 0x1 to 0x20 are status text, order number text, online flag, detail data, view model and
     * full invalidation; the higher bits only record which branch each condition took in this
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel vm = mVm;
        String vmOrderStatusText = null;
        String vmOrderNumberText = null;
        Pair<String, String> stringKeyPayment = null;
        Pair<String, String> stringKeyReturnUpper = null;
        Pair<String, String> stringKeyGiftCard = null;
        Pair<String, String> stringKeyTotal = null;
        Pair<String, String> stringKeyShippingHandling = null;
        Pair<String, String> stringKeyTrackOrder = null;
        Pair<String, String> stringKeySubtotal = null;
        Pair<String, String> stringKeyDiscount = null;
        Pair<String, String> stringKeyTax = null;
        int onlineContainerVisibility = 0;
        int storeContainerVisibility = 0;
        int storeReceiptVisibility = 0;
        String shipmentTrackingUrl = null;
        float shippingTotal = 0f;
        ArrayList<OrderHistoryItemSummary> orderHistoryItemSummaryList = null;
        String paymentMethod = null;
        String orderNumber = null;
        String receiptNumber = null;
        String storeAddress = null;
        boolean availableReturn = false;
        String orderTitle = null;
        float gcAmount = 0f;
        float subTotal = 0f;
        String taxPercentage = null;
        float tax = 0f;
        float total = 0f;
        float discount = 0f;
        boolean trackingUrlEmpty = false;
        int returnTitleVisibility = 0;
        int giftCardVisibility = 0;
        int discountVisibility = 0;
        int trackOrderTitleVisibility = 0;

        // 0x3f covers all six dirty bits. Each inner block is gated on its own source bit or'ed
        // with 0x30, so a view model swap or a full invalidation refreshes everything.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    MutableLiveData<String> vmOrderStatusTextData = null;
                    if (vm != null) {
                        vmOrderStatusTextData = vm.getOrderStatusText();
                    }
                    updateLiveDataRegistration(0, vmOrderStatusTextData);

                    if (vmOrderStatusTextData != null) {
                        vmOrderStatusText = vmOrderStatusTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    MutableLiveData<String> vmOrderNumberTextData = null;
                    if (vm != null) {
                        vmOrderNumberTextData = vm.getOrderNumberText();
                    }
                    updateLiveDataRegistration(1, vmOrderNumberTextData);

                    if (vmOrderNumberTextData != null) {
                        vmOrderNumberText = vmOrderNumberTextData.getValue();
                    }
            }
            // The label pairs depend only on the view model, so they are rebuilt when it changes
            // or on full invalidation, not on LiveData updates. Any null link in the chain leaves
            // its labels null.
            if ((dirtyFlags & 0x30L) != 0) {
                        StringKey.Companion stringKey = null;
                        Checkout.Companion checkout = null;
                        Common.Companion common = null;
                        UserInfo.Companion userInfo = null;

                        if (vm != null) {
                            stringKey = vm.getStringKey();
                        }
                        if (stringKey != null) {
                            checkout = stringKey.getCheckout();
                            common = stringKey.getCommon();
                            userInfo = stringKey.getUserInfo();
                        }
                        if (checkout != null) {
                            stringKeyPayment = checkout.getPayment();
                        }
                        if (common != null) {
                            stringKeyGiftCard = common.getGiftCard();
                            stringKeyTotal = common.getTotal();
                            stringKeyShippingHandling = common.getShippingHandling();
                            stringKeyTrackOrder = common.getTrackOrder();
                            stringKeySubtotal = common.getSubtotal();
                            stringKeyDiscount = common.getDiscount();
                            stringKeyTax = common.getTax();
                        }
                        if (userInfo != null) {
                            stringKeyReturnUpper = userInfo.getReturnUpper();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    MutableLiveData<Boolean> vmIsOnlineOrder = null;
                    if (vm != null) {
                        vmIsOnlineOrder = vm.isOnlineOrder();
                    }
                    updateLiveDataRegistration(2, vmIsOnlineOrder);

                    // A missing LiveData or a null value unboxes to false, so until the flag is
                    // known the screen shows the store layout (receipt, barcode and tax
                    // percentage) and hides the online container.
                    boolean onlineOrder = ViewDataBinding.safeUnbox(vmIsOnlineOrder != null ? vmIsOnlineOrder.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(onlineOrder) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                    onlineContainerVisibility = onlineOrder ? View.VISIBLE : View.GONE;
                    storeReceiptVisibility = onlineOrder ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x34L) != 0) {
                    if(!onlineOrder) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    storeContainerVisibility = onlineOrder ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    MutableLiveData<OrderHistoryDetailResponse> vmOrderDetailData = null;
                    OrderHistoryDetailResponse vmOrderDetailDataGetValue = null;
                    if (vm != null) {
                        vmOrderDetailData = vm.getOrderDetailData();
                    }
                    updateLiveDataRegistration(3, vmOrderDetailData);

                    if (vmOrderDetailData != null) {
                        vmOrderDetailDataGetValue = vmOrderDetailData.getValue();
                    }

                    // With no detail data yet, every field keeps its default: null texts, 0
                    // amounts and no available return. That hides the return title, the gift card
                    // and discount rows and the track-order title.
                    if (vmOrderDetailDataGetValue != null) {
                        shipmentTrackingUrl = vmOrderDetailDataGetValue.getShipmentTrackingUrl();
                        shippingTotal = vmOrderDetailDataGetValue.getShippingTotal();
                        orderHistoryItemSummaryList = vmOrderDetailDataGetValue.getOrderHistoryItemSummaryList();
                        paymentMethod = vmOrderDetailDataGetValue.getPaymentMethod();
                        orderNumber = vmOrderDetailDataGetValue.getOrderNumber();
                        receiptNumber = vmOrderDetailDataGetValue.getReceiptNumber();
                        storeAddress = vmOrderDetailDataGetValue.getStoreAddress();
                        availableReturn = vmOrderDetailDataGetValue.isAvailableReturn();
                        orderTitle = vmOrderDetailDataGetValue.getOrderTitle();
                        gcAmount = vmOrderDetailDataGetValue.getGCAmount();
                        subTotal = vmOrderDetailDataGetValue.getSubTotal();
                        taxPercentage = vmOrderDetailDataGetValue.getTaxPercentage();
                        tax = vmOrderDetailDataGetValue.getTax();
                        total = vmOrderDetailDataGetValue.getTotal();
                        discount = vmOrderDetailDataGetValue.getDiscount();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(availableReturn) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    trackingUrlEmpty = TextUtils.isEmpty(shipmentTrackingUrl);
                    returnTitleVisibility = availableReturn ? View.VISIBLE : View.GONE;
                    // These are exact float comparisons, so any non-zero amount, negative or as
                    // small as 0.001, shows the row. Only exactly 0 hides it, as it also does when
                    // no detail data is loaded.
                    boolean hasGiftCard = gcAmount != 0f;
                    boolean hasDiscount = discount != 0f;
                if((dirtyFlags & 0x38L) != 0) {
                    if(trackingUrlEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(hasGiftCard) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(hasDiscount) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    giftCardVisibility = hasGiftCard ? View.VISIBLE : View.GONE;
                    discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x38L) != 0) {
                    if(!trackingUrlEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    trackOrderTitleVisibility = !trackingUrlEmpty ? View.VISIBLE : View.GONE;
            }
        }

        // the track-order row is hidden only when there is no tracking URL and no return is available
        boolean hideTrackOrder = false;
        if ((dirtyFlags & 0x80L) != 0) {
                hideTrackOrder = !availableReturn;
        }
        int trackOrderContainerVisibility = 0;
        if ((dirtyFlags & 0x38L) != 0) {
            if (!trackingUrlEmpty) {
                hideTrackOrder = false;
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(hideTrackOrder) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            trackOrderContainerVisibility = hideTrackOrder ? View.GONE : View.VISIBLE;
        }
        // The online flag alone decides these views: the barcode, barcode number and tax
        // percentage show only for store orders, and the two containers are mutually exclusive.
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivReceiptsNumberBarcode.setVisibility(storeReceiptVisibility);
            this.llOnlineOrderContainer.setVisibility(onlineContainerVisibility);
            this.llStoreOrderContainer.setVisibility(storeContainerVisibility);
            this.tvBarcodeNumber.setVisibility(storeReceiptVisibility);
            this.tvOrderDetailTaxPercentage.setVisibility(storeReceiptVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.rlOrderDetailTrackOrder.setVisibility(trackOrderContainerVisibility);
            BindingManagerKt.replaceAll(this.rvOrderDetailList, orderHistoryItemSummaryList);
            TextViewBindingAdapter.setText(this.tvBarcodeNumber, orderNumber);
            TextViewBindingAdapter.setText(this.tvOrderDetailDate, orderTitle);
            this.tvOrderDetailDiscount.setVisibility(discountVisibility);
            OrderDetailViewModelKt.originalPriceText(this.tvOrderDetailDiscount, discount, true);
            this.tvOrderDetailDiscountTitle.setVisibility(discountVisibility);
            this.tvOrderDetailGiftcard.setVisibility(giftCardVisibility);
            OrderDetailViewModelKt.originalPriceText(this.tvOrderDetailGiftcard, gcAmount, true);
            this.tvOrderDetailGiftcardTitle.setVisibility(giftCardVisibility);
            TextViewBindingAdapter.setText(this.tvOrderDetailPayment, paymentMethod);
            this.tvOrderDetailReturnTitle.setVisibility(returnTitleVisibility);
            OrderDetailViewModelKt.shippingText(this.tvOrderDetailShipping, shippingTotal);
            OrderDetailViewModelKt.originalPriceText(this.tvOrderDetailSubtotal, subTotal, false);
            OrderDetailViewModelKt.originalPriceText(this.tvOrderDetailTax, tax, false);
            TextViewBindingAdapter.setText(this.tvOrderDetailTaxPercentage, taxPercentage);
            OrderDetailViewModelKt.originalPriceText(this.tvOrderDetailTotal, total, false);
            this.tvOrderDetailTrackOrderTitle.setVisibility(trackOrderTitleVisibility);
            TextViewBindingAdapter.setText(this.tvReceiptsNumber, receiptNumber);
            TextViewBindingAdapter.setText(this.tvStoreInfo, storeAddress);
        }
        // Runs only on full invalidation: the co-delivery amount is always drawn as 0, and the
        // listeners are attached once and never depend on view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            OrderDetailViewModelKt.originalPriceText(this.tvOrderDetailCoDelivery, 0f, false);
            this.tvOrderDetailReturnTitle.setOnClickListener(mCallback11);
            this.tvOrderDetailTrackOrderTitle.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailDiscountTitle, stringKeyDiscount, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailGiftcardTitle, stringKeyGiftCard, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailPaymentTitle, stringKeyPayment, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailReturnTitle, stringKeyReturnUpper, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailShippingTitle, stringKeyShippingHandling, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailSubtotalTitle, stringKeySubtotal, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailTaxTitle, stringKeyTax, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailTotalTitle, stringKeyTotal, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderDetailTrackOrderTitle, stringKeyTrackOrder, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailNumber, vmOrderNumberText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailStatus, vmOrderStatusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                OrderDetailViewModel vm = mVm;
                if (vm != null) {
                    vm.moveToReturn();
                }
                break;
            }
            // Reads the detail data at click time rather than using a bound copy. Nothing happens
            // until that data has loaded, and the title it belongs to is visible only when the URL
            // is non-empty.
            case 2: {
                OrderDetailViewModel vm = mVm;
                if (vm != null) {
                    MutableLiveData<OrderHistoryDetailResponse> vmOrderDetailData = vm.getOrderDetailData();
                    if (vmOrderDetailData != null) {
                        OrderHistoryDetailResponse vmOrderDetailDataGetValue = vmOrderDetailData.getValue();
                        if (vmOrderDetailDataGetValue != null) {
                            vm.moveToTrackOrder(vmOrderDetailDataGetValue.getShipmentTrackingUrl());
                        }
                    }
                }
                break;
            }
        }
    }
}
