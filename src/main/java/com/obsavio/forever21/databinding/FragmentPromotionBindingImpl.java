package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.Checkout;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.cart.PromoCode;

import java.util.ArrayList;

import kotlin.Pair;

public class FragmentPromotionBindingImpl extends FragmentPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–4 are tag-bound, and topNavi and the card field take 5 and 6, so the array size
        // is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 5);
        sViewsWithIds.put(R.id.ce_promotion_card_number, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is observed and onFieldChange always returns false.
        // Only setVm or invalidateAll refreshes the list.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPromotionList.setTag(null);
        this.tvPromotionApplyBtn.setTag(null);
        this.tvPromotionNeedDesc.setTag(null);
        this.tvPromotionNeedToKnow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces the three texts. Through mask 0x6 it also forces the list refresh.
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
        // 22 is the stringKey id and 28 is the vm id. Other ids return false.
        if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // reads strings through StringKey.Companion, not this field.
        this.mStringKey = StringKey;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.PromotionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 matches mask 0x6 but not 0x4, so a new vm refreshes the list only and leaves
            // the texts.
            mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Checkout.Companion stringKeyCheckout = null;
        Common.Companion stringKeyCommon = null;
        java.lang.String stringKeyStringNeedToKnowStringObtain = null;
        java.lang.String stringKeyStringCheckoutPromotionDescriptionStringObtain = null;
        com.obsavio.forever21.ui.checkout.PromotionViewModel vm = this.mVm;
        Pair<java.lang.String,java.lang.String> stringKeyStringCheckoutApplyCode = null;
        Pair<java.lang.String,java.lang.String> stringKeyStringCommonNeedToKnow = null;
        java.lang.String stringKeyStringCheckoutApplyCodeStringObtain = null;
        ArrayList<PromoCode> vmValuePromoCodes = null;
        Pair<java.lang.String,java.lang.String> stringKeyStringCheckoutPromotionDescription = null;

                // The texts are computed only on a full invalidate.
                if ((dirtyFlags & 0x4L) != 0) {

                    // read com.obsavio.forever21.StringKey.Companion.getCheckout()
                    stringKeyCheckout = StringKey.Companion.getCheckout();
                    // read com.obsavio.forever21.StringKey.Companion.getCommon()
                    stringKeyCommon = StringKey.Companion.getCommon();

                    // A null Checkout or Common leaves the matching Pair null before it reaches
                    // getGlobalString.
                    if (stringKeyCheckout != null) {
                        // read com.obsavio.forever21.StringKey.Companion.getCheckout().getApplyCode()
                        stringKeyStringCheckoutApplyCode = stringKeyCheckout.getApplyCode();
                        // read com.obsavio.forever21.StringKey.Companion.getCheckout().getPromotionDescription()
                        stringKeyStringCheckoutPromotionDescription = stringKeyCheckout.getPromotionDescription();
                    }
                    if (stringKeyCommon != null) {
                        // read com.obsavio.forever21.StringKey.Companion.getCommon().getNeedToKnow()
                        stringKeyStringCommonNeedToKnow = stringKeyCommon.getNeedToKnow();
                    }

                    // read com.obsavio.forever21.GlobalStringKt.getGlobalString(com.obsavio.forever21.StringKey.Companion.getCheckout().getApplyCode())
                    stringKeyStringCheckoutApplyCodeStringObtain = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyStringCheckoutApplyCode);
                    // read com.obsavio.forever21.GlobalStringKt.getGlobalString(com.obsavio.forever21.StringKey.Companion.getCheckout().getPromotionDescription())
                    stringKeyStringCheckoutPromotionDescriptionStringObtain = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyStringCheckoutPromotionDescription);
                    // read com.obsavio.forever21.GlobalStringKt.getGlobalString(com.obsavio.forever21.StringKey.Companion.getCommon().getNeedToKnow())
                    stringKeyStringNeedToKnowStringObtain = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyStringCommonNeedToKnow);
                }
                // 0x6 is bits 1 and 2: vm replaced, or full invalidate.
                if ((dirtyFlags & 0x6L) != 0) {



                        // With no vm, replaceAll receives null.
                        if (vm != null) {
                            // read vm.promoCodes
                            vmValuePromoCodes = vm.getPromoCodes();
                        }

                        // read com.obsavio.forever21.utils.BindingManagerKt.replaceAll(rvPromotionList, vm.promoCodes)
                        com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvPromotionList, vmValuePromoCodes);
                }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionApplyBtn, stringKeyStringCheckoutApplyCodeStringObtain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionNeedDesc, stringKeyStringCheckoutPromotionDescriptionStringObtain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionNeedToKnow, stringKeyStringNeedToKnowStringObtain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringKey
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
