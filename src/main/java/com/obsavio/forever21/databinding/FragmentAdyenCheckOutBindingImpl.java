package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Fills the checkout texts from the view model's string keys. Nothing is observed, so texts change
 * only on setVm or invalidateAll.
 */
public class FragmentAdyenCheckOutBindingImpl extends FragmentAdyenCheckOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 21 are views found by id, and slots 0 to 6 are tagged views, 22 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 7);
        sViewsWithIds.put(R.id.tv_checkout_validation_message, 8);
        sViewsWithIds.put(R.id.shippingAddressView, 9);
        sViewsWithIds.put(R.id.shippingMethodView, 10);
        sViewsWithIds.put(R.id.pickUpInStoreView, 11);
        sViewsWithIds.put(R.id.paymentView, 12);
        sViewsWithIds.put(R.id.amountView, 13);
        sViewsWithIds.put(R.id.mybagView, 14);
        sViewsWithIds.put(R.id.ll_optin_faster_checkout_container, 15);
        sViewsWithIds.put(R.id.tv_checkout_faster_title, 16);
        sViewsWithIds.put(R.id.ce_checkout_pw, 17);
        sViewsWithIds.put(R.id.ce_checkout_confirm_pw, 18);
        sViewsWithIds.put(R.id.iv_checkout_marketing_email_check, 19);
        sViewsWithIds.put(R.id.iv_checkout_marketing_sms_check, 20);
        sViewsWithIds.put(R.id.ll_checkout_place_order_container, 21);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAdyenCheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAdyenCheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false. Slots must match the
        // superclass order: for example, tvCheckoutDescWarning is slot 5 and tvCheckoutPlaceOrder
        // is slot 6.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.checkout.adyen.AmountView) bindings[13]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[18]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (com.obsavio.forever21.ui.checkout.adyen.MyBagView) bindings[14]
            , (com.obsavio.forever21.ui.checkout.adyen.PaymentView) bindings[12]
            , (com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreView) bindings[11]
            , (com.obsavio.forever21.ui.checkout.adyen.AddressView) bindings[9]
            , (com.obsavio.forever21.ui.checkout.adyen.ShippingMethodView) bindings[10]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root layout is not a superclass field, so this class casts and keeps it itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCheckoutDescWarning.setTag(null);
        this.tvCheckoutFasterDesc.setTag(null);
        this.tvCheckoutFasterSubtitle.setTag(null);
        this.tvCheckoutMarketingEmailDesc.setTag(null);
        this.tvCheckoutMarketingSmsDesc.setTag(null);
        this.tvCheckoutPlaceOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks a new vm; either one triggers the text
                // pass below.
                mDirtyFlags = 0x2L;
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
        // 28 is the id of the vm variable; any other id is reported as not handled.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.AdyenCheckOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.AdyenCheckOutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never has anything to update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setVm during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.checkout.adyen.AdyenCheckOutViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCheckoutPlaceOrderDescriptionV2GetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCheckoutFasterCheckoutDescriptionGetValue = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Checkout.Companion vmStringKeyCheckout = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCheckoutFasterCheckoutTitleGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCheckoutPlaceOrderGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonMarketingSMSDescriptionGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonMarketingEmailDescriptionGetValue = null;

        // A null vm, stringKey or sub-key leaves the matching pairs null, and those nulls go
        // straight to the text setters.
        if ((dirtyFlags & 0x3L) != 0) {



            if (vm != null) {
                // read vm.stringKey
                vmStringKey = vm.getStringKey();
            }


            if (vmStringKey != null) {
                // read vm.stringKey.checkout
                vmStringKeyCheckout = vmStringKey.getCheckout();
                // read vm.stringKey.common
                vmStringKeyCommon = vmStringKey.getCommon();
            }
            if (vmStringKeyCheckout != null) {
                // read vm.stringKey.checkout.fasterCheckoutDescription
                vmStringKeyCheckoutFasterCheckoutDescriptionGetValue = vmStringKeyCheckout.getFasterCheckoutDescription();
                // read vm.stringKey.checkout.placeOrderDescriptionV2
                vmStringKeyCheckoutPlaceOrderDescriptionV2GetValue = vmStringKeyCheckout.getPlaceOrderDescriptionV2();
                // read vm.stringKey.checkout.fasterCheckoutTitle
                vmStringKeyCheckoutFasterCheckoutTitleGetValue = vmStringKeyCheckout.getFasterCheckoutTitle();
                // read vm.stringKey.checkout.placeOrder
                vmStringKeyCheckoutPlaceOrderGetValue = vmStringKeyCheckout.getPlaceOrder();
            }
            if (vmStringKeyCommon != null) {
                // read vm.stringKey.common.marketingSMSDescription
                vmStringKeyCommonMarketingSMSDescriptionGetValue = vmStringKeyCommon.getMarketingSMSDescription();
                // read vm.stringKey.common.marketingEmailDescription
                vmStringKeyCommonMarketingEmailDescriptionGetValue = vmStringKeyCommon.getMarketingEmailDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Six text views are bound here; the validation message and the faster checkout title
            // view are not touched.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutDescWarning, vmStringKeyCheckoutPlaceOrderDescriptionV2GetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutFasterDesc, vmStringKeyCheckoutFasterCheckoutDescriptionGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutFasterSubtitle, vmStringKeyCheckoutFasterCheckoutTitleGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutMarketingEmailDesc, vmStringKeyCommonMarketingEmailDescriptionGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutMarketingSmsDesc, vmStringKeyCommonMarketingSMSDescriptionGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutPlaceOrder, vmStringKeyCheckoutPlaceOrderGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
