package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.BR;
import com.obsavio.forever21.R;

/**
 * Binds the cart order summary layout to a CartViewModel. Dirty bits: 0x1 isFreeShipping, 0x2
 * orderSummaryField, 0x4 cartList, 0x8 vm, 0x20 full refresh. The bits from 0x40 upward only
 * record which branch each condition took during one pass.
 */
public class LayoutCartOrderSummaryBindingImpl extends LayoutCartOrderSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression take binding slots 12-23, after the root
        // (0) and the bound views (1-11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cart_summary_code_btn, 12);
        sViewsWithIds.put(R.id.ll_idme_parent, 13);
        sViewsWithIds.put(R.id.ll_idme_btn_parent, 14);
        sViewsWithIds.put(R.id.iv_idme_info_icon, 15);
        sViewsWithIds.put(R.id.tv_cart_summary_subtotal, 16);
        sViewsWithIds.put(R.id.tv_cart_summary_discount, 17);
        sViewsWithIds.put(R.id.v_cart_summary_divider, 18);
        sViewsWithIds.put(R.id.tv_cart_summary_total, 19);
        sViewsWithIds.put(R.id.ll_cart_klarna_parent, 20);
        sViewsWithIds.put(R.id.tv_cart_klarna_msg, 21);
        sViewsWithIds.put(R.id.ll_cart_afterpay_parent, 22);
        sViewsWithIds.put(R.id.tv_cart_afterpay_msg, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCartOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 24 must exceed the highest index used here (23), or the casts in the
        // next constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutCartOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives the LiveData slots 0-2 that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, so the tag no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        this.rvPromotionList.setTag(null);
        this.tvCartOrderSummaryTitle.setTag(null);
        this.tvCartSummaryCodeTitle.setTag(null);
        this.tvCartSummaryDiscountTitle.setTag(null);
        this.tvCartSummaryShipping.setTag(null);
        this.tvCartSummaryShippingTitle.setTag(null);
        this.tvCartSummarySubtotalTitle.setTag(null);
        this.tvCartSummaryTax.setTag(null);
        this.tvCartSummaryTaxTitle.setTag(null);
        this.tvCartSummaryTotalTitle.setTag(null);
        this.tvIdmeInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 makes executeBindings run every block, because each mask it tests includes
                // 0x20 (0x28, 0x29, 0x2a, 0x2c).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 28 or 22 returns false, so the caller learns this layout has
        // no such variable.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.cart.CartViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.cart.CartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 re-reads all three LiveData fields and the string keys from the new vm on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        // This only stores the value. executeBindings reads the string keys through vm, so this
        // sets no dirty bit and schedules no rebind.
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot numbers passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFreeShipping((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOrderSummaryField((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.cart.OrderSummary>) object, fieldId);
            case 2 :
                return onChangeVmCartList((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFreeShipping(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFreeShipping, int fieldId) {
        // Only whole-object changes (BR._all) mark the field dirty. Any other field id is reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderSummaryField(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.cart.OrderSummary> VmOrderSummaryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartList(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmCartList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsFreeShippingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFreeShipping = null;
        com.obsavio.forever21.ui.cart.CartViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.cart.OrderSummary> vmOrderSummaryField = null;
        com.obsavio.forever21.model.azure.cart.OrderSummary vmOrderSummaryFieldGetValue = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.cart.PromoCode> vmOrderSummaryFieldPromoCodes = null;
        com.obsavio.forever21.StringKey.Companion stringKey = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFreeShipping = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmCartList = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmCartListGetValue = null;
        boolean vmCartListNullable = false;
        com.obsavio.forever21.Checkout.Companion stringKeyCheckout = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCheckoutTBD = null;
        com.obsavio.forever21.Common.Companion stringKeyCommon = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonFree = null;
        com.obsavio.forever21.Basket.Companion stringKeyBasket = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonSubtotal = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonDiscount = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonOrderSummary = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonPromotionCode = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCheckoutHowItWorks = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyBasketEstimatedTotal = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyBasketEstimatedTax = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonShippingHandling = null;
        int vmCartListNullableIntVisibilityVISIBLEVmCartListNullableIntVisibilityGONE = 0;
        int vmCartListSizeIntVisibilityGONEIntVisibilityVISIBLE = 0;
        int vmCartListGetValueSize = 0;
        boolean vmCartListSizeInt0 = false;
        kotlin.Pair<java.lang.String,java.lang.String> vmIsFreeShippingStringKeyCommonFreeStringKeyCheckoutTBD = null;

        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.isFreeShipping
                    vmIsFreeShipping = vm.isFreeShipping();
                }
                // Points slot 0 at the current LiveData, or at null when vm is null, so later
                // value changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmIsFreeShipping);


                if (vmIsFreeShipping != null) {
                    // read vm.isFreeShipping.value
                    vmIsFreeShippingGetValue = vmIsFreeShipping.getValue();
                }
                // A null or missing value unboxes to false, so the tax line falls back to the TBD
                // text.
                androidxDatabindingViewDataBindingSafeUnboxVmIsFreeShipping = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFreeShippingGetValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsFreeShipping) {
                        // Example: a full refresh (0x20) with isFreeShipping true sets 0x800, and
                        // the block at 0x800 then reads Common.Free.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (vm != null) {
                    // read vm.stringKey
                    stringKey = vm.getStringKey();
                }


                if (stringKey != null) {
                    // read StringKey.Companion.checkout
                    stringKeyCheckout = stringKey.getCheckout();
                    // read StringKey.Companion.common
                    stringKeyCommon = stringKey.getCommon();
                    // read StringKey.Companion.basket
                    stringKeyBasket = stringKey.getBasket();
                }


                if (stringKeyCheckout != null) {
                    // read Checkout.Companion.HowItWorks
                    stringKeyCheckoutHowItWorks = stringKeyCheckout.getHowItWorks();
                }


                if (stringKeyCommon != null) {
                    // read Common.Companion.Subtotal
                    stringKeyCommonSubtotal = stringKeyCommon.getSubtotal();
                    // read Common.Companion.Discount
                    stringKeyCommonDiscount = stringKeyCommon.getDiscount();
                    // read Common.Companion.OrderSummary
                    stringKeyCommonOrderSummary = stringKeyCommon.getOrderSummary();
                    // read Common.Companion.PromotionCode
                    stringKeyCommonPromotionCode = stringKeyCommon.getPromotionCode();
                    // read Common.Companion.ShippingHandling
                    stringKeyCommonShippingHandling = stringKeyCommon.getShippingHandling();
                }


                if (stringKeyBasket != null) {
                    // read Basket.Companion.EstimatedTotal
                    stringKeyBasketEstimatedTotal = stringKeyBasket.getEstimatedTotal();
                    // read Basket.Companion.EstimatedTax
                    stringKeyBasketEstimatedTax = stringKeyBasket.getEstimatedTax();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.orderSummaryField
                    vmOrderSummaryField = vm.getOrderSummaryField();
                }
                updateLiveDataRegistration(1, vmOrderSummaryField);


                if (vmOrderSummaryField != null) {
                    // read vm.orderSummaryField.value
                    vmOrderSummaryFieldGetValue = vmOrderSummaryField.getValue();
                }


                if (vmOrderSummaryFieldGetValue != null) {
                    // read vm.orderSummaryField.value.promoCodes
                    vmOrderSummaryFieldPromoCodes = vmOrderSummaryFieldGetValue.getPromoCodes();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.cartList
                    vmCartList = vm.getCartList();
                }
                updateLiveDataRegistration(2, vmCartList);


                if (vmCartList != null) {
                    // read vm.cartList.value
                    vmCartListGetValue = vmCartList.getValue();
                }


                // A null list and an empty list both hide the root. They take different bits (0x80
                // and 0x40) because the size is only read for a non-null list.
                vmCartListNullable = (vmCartListGetValue) == (null);
            if((dirtyFlags & 0x2cL) != 0) {
                if(vmCartListNullable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isOperatedByGlobalE is checked only on a full refresh (0x20). Setting a new vm does not
        // re-check it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read UtilsKt.isOperatedByGlobalE()
                if(com.obsavio.forever21.utils.UtilsKt.isOperatedByGlobalE()) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // When only isFreeShipping changed (0x1), the 0x28 block did not run, so stringKey is read
        // again here.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (vm != null) {
                    // read vm.stringKey
                    stringKey = vm.getStringKey();
                }
            if ((dirtyFlags & 0x400L) != 0) {

                    if (stringKey != null) {
                        // read StringKey.Companion.checkout
                        stringKeyCheckout = stringKey.getCheckout();
                    }


                    if (stringKeyCheckout != null) {
                        // read Checkout.Companion.TBD
                        stringKeyCheckoutTBD = stringKeyCheckout.getTBD();
                    }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                    if (stringKey != null) {
                        // read StringKey.Companion.common
                        stringKeyCommon = stringKey.getCommon();
                    }


                    if (stringKeyCommon != null) {
                        // read Common.Companion.Free
                        stringKeyCommonFree = stringKeyCommon.getFree();
                    }
            }
        }
        // 0x40 is only set in the 0x2c block, after vmCartListGetValue was read in that same pass.
        if ((dirtyFlags & 0x40L) != 0) {


                if (vmCartListGetValue != null) {
                    // read vm.cartList.value.size()
                    vmCartListGetValueSize = vmCartListGetValue.size();
                }


                vmCartListSizeInt0 = (vmCartListGetValueSize) == (0);
            if((dirtyFlags & 0x40L) != 0) {
                if(vmCartListSizeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Example: a cart of 3 items gives size 3, so the root is VISIBLE. A cart of 0
                // items gives GONE.
                vmCartListSizeIntVisibilityGONEIntVisibilityVISIBLE = ((vmCartListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // hidden when the cart list is missing or empty
                vmCartListNullableIntVisibilityVISIBLEVmCartListNullableIntVisibilityGONE = ((vmCartListNullable) ? (android.view.View.GONE) : (vmCartListSizeIntVisibilityGONEIntVisibilityVISIBLE));
        }
        if ((dirtyFlags & 0x29L) != 0) {

                vmIsFreeShippingStringKeyCommonFreeStringKeyCheckoutTBD = ((androidxDatabindingViewDataBindingSafeUnboxVmIsFreeShipping) ? (stringKeyCommonFree) : (stringKeyCheckoutTBD));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView0.setVisibility(vmCartListNullableIntVisibilityVISIBLEVmCartListNullableIntVisibilityGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs whenever vm or orderSummaryField changes. promoCodes is null when the summary
            // or vm is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvPromotionList, vmOrderSummaryFieldPromoCodes);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartOrderSummaryTitle, stringKeyCommonOrderSummary, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummaryCodeTitle, stringKeyCommonPromotionCode, true);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummaryDiscountTitle, stringKeyCommonDiscount, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummaryShippingTitle, stringKeyCommonShippingHandling, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummarySubtotalTitle, stringKeyCommonSubtotal, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummaryTaxTitle, stringKeyBasketEstimatedTax, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummaryTotalTitle, stringKeyBasketEstimatedTotal, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvIdmeInfoText, stringKeyCheckoutHowItWorks, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Shipping and tax rows are hidden together when isOperatedByGlobalE is true. They are
            // updated only under 0x20, matching the check above.
            this.tvCartSummaryShipping.setVisibility(com.obsavio.forever21.utils.UtilsKt.isOperatedByGlobalE() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvCartSummaryShippingTitle.setVisibility(com.obsavio.forever21.utils.UtilsKt.isOperatedByGlobalE() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvCartSummaryTax.setVisibility(com.obsavio.forever21.utils.UtilsKt.isOperatedByGlobalE() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvCartSummaryTaxTitle.setVisibility(com.obsavio.forever21.utils.UtilsKt.isOperatedByGlobalE() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Under 0x29, the tax value shows Common.Free when shipping is free and Checkout.TBD
            // otherwise.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartSummaryTax, vmIsFreeShippingStringKeyCommonFreeStringKeyCheckoutTBD, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
