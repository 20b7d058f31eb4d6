package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.utils.BindingManagerKt;

/**
 * Binds six title and button texts to strings reached through the vm's stringKey. Every other view
 * is only looked up by id.
 */
public class LayoutCheckoutPaymentBindingImpl extends LayoutCheckoutPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 24 hold views with an id but no expression. Slots 0 to 6 are the root and the
        // six bound texts, found by their binding tags.
        sViewsWithIds.put(R.id.tv_checkout_plcc_message, 7);
        sViewsWithIds.put(R.id.rv_card_icon_list, 8);
        sViewsWithIds.put(R.id.rl_checkout_payment_credit_container, 9);
        sViewsWithIds.put(R.id.iv_checkout_payment_type_img, 10);
        sViewsWithIds.put(R.id.rl_checkout_card_container, 11);
        sViewsWithIds.put(R.id.tv_checkout_card_end_number, 12);
        sViewsWithIds.put(R.id.tv_checkout_card_exp_date, 13);
        sViewsWithIds.put(R.id.tv_checkout_card_user_name, 14);
        sViewsWithIds.put(R.id.rl_checkout_billing_container, 15);
        sViewsWithIds.put(R.id.tv_checkout_billing_address, 16);
        sViewsWithIds.put(R.id.rl_checkout_cvv_container, 17);
        sViewsWithIds.put(R.id.iv_checkout_cvv, 18);
        sViewsWithIds.put(R.id.et_checkout_cvv, 19);
        sViewsWithIds.put(R.id.rl_checkout_payment_other_container, 20);
        sViewsWithIds.put(R.id.iv_checkout_payment_type_other_img, 21);
        sViewsWithIds.put(R.id.iv_after_payment_title, 22);
        sViewsWithIds.put(R.id.tv_checkout_payment_other_title, 23);
        sViewsWithIds.put(R.id.iv_klarna_payment_info, 24);
    }

    public LayoutCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indexes 0 to 24, so a new id-only view needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlCheckoutPaymentContainer takes slot 0, which is the root view. Each cast must match
        // the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views reached through binding tags have their tags reset here. Views found by
        // id keep theirs.
        this.rlCheckoutPaymentContainer.setTag(null);
        this.tvCheckoutAddPayment.setTag(null);
        this.tvCheckoutBillingTitle.setTag(null);
        this.tvCheckoutCvvTitle.setTag(null);
        this.tvCheckoutPaymentTitle.setTag(null);
        this.tvCreditCardChangeBtn.setTag(null);
        this.tvPaymentTypeOtherChangeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the vm bit from setVm. Both fall inside
                // the 0x3 mask used in executeBindings.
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
        // 28 is the binding id of the "vm" variable
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // This is changed under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a vm set during the pass raises a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.Checkout.Companion checkout = null;
        com.obsavio.forever21.StringKey.Companion stringKey = null;
        com.obsavio.forever21.ui.checkout.adyen.PaymentViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> edit = null;
        kotlin.Pair<java.lang.String, java.lang.String> addPayment = null;
        kotlin.Pair<java.lang.String, java.lang.String> payment = null;
        com.obsavio.forever21.Common.Companion common = null;
        kotlin.Pair<java.lang.String, java.lang.String> billingAddress = null;
        kotlin.Pair<java.lang.String, java.lang.String> securityCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Any null along vm, stringKey, checkout or common leaves the matching pair null,
                // and that null is still handed to the text setter.
                if (vm != null) {
                    // read vm.stringKey
                    stringKey = vm.getStringKey();
                }


                if (stringKey != null) {
                    // read stringKey.checkout
                    checkout = stringKey.getCheckout();
                    // read stringKey.common
                    common = stringKey.getCommon();
                }


                if (checkout != null) {
                    // read checkout.addPayment
                    addPayment = checkout.getAddPayment();
                    // read checkout.billingAddress
                    billingAddress = checkout.getBillingAddress();
                    // read checkout.securityCode
                    securityCode = checkout.getSecurityCode();
                    // read checkout.payment
                    payment = checkout.getPayment();
                }
                if (common != null) {
                    // read common.edit
                    edit = common.getEdit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutAddPayment, addPayment, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutBillingTitle, billingAddress, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutCvvTitle, securityCode, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutPaymentTitle, payment, false);
            // Both change buttons show the same common.edit string.
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCreditCardChangeBtn, edit, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvPaymentTypeOtherChangeBtn, edit, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
