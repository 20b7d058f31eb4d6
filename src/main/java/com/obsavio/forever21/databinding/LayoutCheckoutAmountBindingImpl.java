package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the gift card list and the summary title texts. Only vm.giftcards is observed: a change to
 * it refreshes the list alone, while the titles follow vm replacement.
 */
public class LayoutCheckoutAmountBindingImpl extends LayoutCheckoutAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 12 to 26, and slots 0 to 11 are the views with binding
        // expressions. That makes 27 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_giftcard_container, 12);
        sViewsWithIds.put(R.id.iv_gift_click, 13);
        sViewsWithIds.put(R.id.iv_promotion_click, 14);
        sViewsWithIds.put(R.id.rv_checkout_promotion_list, 15);
        sViewsWithIds.put(R.id.ll_idme_parent, 16);
        sViewsWithIds.put(R.id.ll_idme_btn_parent, 17);
        sViewsWithIds.put(R.id.iv_idme_info_icon, 18);
        sViewsWithIds.put(R.id.tv_checkout_summary_subtotal, 19);
        sViewsWithIds.put(R.id.tv_checkout_summary_shipping, 20);
        sViewsWithIds.put(R.id.tv_checkout_summary_tax, 21);
        sViewsWithIds.put(R.id.tv_checkout_summary_discount, 22);
        sViewsWithIds.put(R.id.tv_checkout_summary_giftcard, 23);
        sViewsWithIds.put(R.id.tv_checkout_summary_co_delivery, 24);
        sViewsWithIds.put(R.id.v_checkout_summary_divider, 25);
        sViewsWithIds.put(R.id.tv_checkout_summary_total, 26);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutCheckoutAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 to 26. It must cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LayoutCheckoutAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field slot is reserved: slot 0, for the vm.giftcards LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[25]
        );
        // The root view sits in slot 0 and is kept here because the base class has no field for
        // it.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCheckoutGiftList.setTag(null);
        this.tvCheckoutGift.setTag(null);
        this.tvCheckoutPromo.setTag(null);
        this.tvCheckoutSummaryCoDeliveryTitle.setTag(null);
        this.tvCheckoutSummaryDiscountTitle.setTag(null);
        this.tvCheckoutSummaryGiftcardTitle.setTag(null);
        this.tvCheckoutSummaryShippingTitle.setTag(null);
        this.tvCheckoutSummarySubtotalTitle.setTag(null);
        this.tvCheckoutSummaryTaxTitle.setTag(null);
        this.tvCheckoutSummaryTotalTitle.setTag(null);
        this.tvIdmeInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside both masks 0x7 and 0x6, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the vm variable id. Any other id returns false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.AmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.AmountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm as replaced, which reruns both the text lookups and the list update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the giftcards LiveData registered in executeBindings. No other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGiftcards((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.GiftCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGiftcards(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.GiftCard>> VmGiftcards, int fieldId) {
        // Only fieldId 0 (a new value) marks the list dirty. Setting 0x1 alone refreshes the list
        // but skips the title texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during binding sets a new bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.checkout.adyen.AmountViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion stringKey = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.GiftCard> VmGiftcardsObservable = null;
        com.obsavio.forever21.Common.Companion commonCompanion = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonSubtotalPair = null;
        com.obsavio.forever21.Checkout.Companion checkoutCompanion = null;
        kotlin.Pair<java.lang.String, java.lang.String> checkoutHowItWorksPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> checkoutCheckOutGiftEgiftPair = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.GiftCard>> vmGiftcards = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonColoradoDeliveryFeePair = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonDiscountPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonTaxPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonGiftCardPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonShippingHandlingPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonTotalPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonPromotionCodePair = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // String lookups run only when vm changed or everything was invalidated. On a
            // giftcards-only pass the pairs stay null, but the text setters are skipped under mask
            // 0x6 too.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read stringKey
                    stringKey = vm.getStringKey();
                }


                if (stringKey != null) {
                    // read stringKey.common
                    commonCompanion = stringKey.getCommon();
                    // read stringKey.checkout
                    checkoutCompanion = stringKey.getCheckout();
                }

                if(checkoutCompanion != null){
                    // read stringKey.checkout.howItWorks
                    checkoutHowItWorksPair = checkoutCompanion.getHowItWorks();
                    // read stringKey.checkout.checkOutGiftEgift
                    checkoutCheckOutGiftEgiftPair = checkoutCompanion.getCheckOutGiftEgift();
                }


                if (commonCompanion != null) {
                    // read stringKey.common.coloradoDeliveryFee
                    commonColoradoDeliveryFeePair = commonCompanion.getColoradoDeliveryFee();
                    // read stringKey.common.discount
                    commonDiscountPair = commonCompanion.getDiscount();
                    // read stringKey.common.tax
                    commonTaxPair = commonCompanion.getTax();
                    // read stringKey.common.giftCard
                    commonGiftCardPair = commonCompanion.getGiftCard();
                    // read stringKey.common.shippingHandling
                    commonShippingHandlingPair = commonCompanion.getShippingHandling();
                    // read stringKey.common.total
                    commonTotalPair = commonCompanion.getTotal();
                    // read stringKey.common.subtotal
                    commonSubtotalPair = commonCompanion.getSubtotal();
                    // read stringKey.common.promotionCode
                    commonPromotionCodePair = commonCompanion.getPromotionCode();
                }
            }

                if (vm != null) {
                    // read vm.giftcards
                    vmGiftcards = vm.getGiftcards();
                }


                // Runs on every pass through this block, so the observer follows whichever
                // giftcards LiveData the current vm exposes after vm is replaced.
                updateLiveDataRegistration(0, vmGiftcards);

            // The LiveData may hold no value yet. In that case null is passed to replaceAll.
            if (vmGiftcards != null) {
                // read vm.giftcards.value
                VmGiftcardsObservable = vmGiftcards.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvCheckoutGiftList, VmGiftcardsObservable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutGift, checkoutCheckOutGiftEgiftPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutPromo, commonPromotionCodePair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummaryCoDeliveryTitle, commonColoradoDeliveryFeePair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummaryDiscountTitle, commonDiscountPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummaryGiftcardTitle, commonGiftCardPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummaryShippingTitle, commonShippingHandlingPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummarySubtotalTitle, commonSubtotalPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummaryTaxTitle, commonTaxPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutSummaryTotalTitle, commonTotalPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvIdmeInfoText, checkoutHowItWorksPair, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.giftcards
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
