/*
 * Builds the place-order binding from a nine-slot view array and fills three texts when a full
 * rebind runs. invalidateAll sets the one flag that executeBindings checks, so the StringKey reads
 * and the BindingManagerKt text calls always happen together. setVm sets no flag, so a new model
 * alone does not redo them.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the place-order screen. The progress, thank-you and shop-now texts come from the string
 * tables; the activity switches between the progress view, the secure web view and the result.
 */
public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 8; slots 1 to 3 hold the three texts whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tn_top_navi, 4);
        sViewsWithIds.put(R.id.rl_check_out_process_container, 5);
        sViewsWithIds.put(R.id.wb_secure, 6);
        sViewsWithIds.put(R.id.ll_check_out_complete_container, 7);
        sViewsWithIds.put(R.id.tv_order_complete_desc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root LinearLayout, 1 to 3 for the bound texts, and 4 to 8
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on each bound text are cleared once mapping is done, so those views
        // carry no layout tag afterwards.
        this.mboundView0.setTag(null);
        this.tvCartEmptyShopNow.setTag(null);
        this.tvOrderCompleteTitle.setTag(null);
        this.tvOrderProcessDesc.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which is the pass that sets the three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, and it is set only here. After the
                // texts are filled, a rebind without another invalidateAll finds zero and changes
                // nothing.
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
        // Id 28 is the only variable this layout accepts; the cast throws for an object that is
        // not a PlaceOrderViewModel.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.PlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the vm: no expression of the layout reads it.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.PlaceOrderViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a flag set during the bind schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each pair comes from the StringKey tables and goes to setTextAndCapitalizeWord
        // unchanged; none of them depends on the view model.
        kotlin.Pair<java.lang.String, java.lang.String> checkoutCheckOutLoading = null;
        kotlin.Pair<java.lang.String, java.lang.String> checkoutThankYouShopping = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonShopNowUpper = null;
        // Example: after invalidateAll, dirtyFlags is 0x2, so all three reads and all three writes
        // run; with dirtyFlags 0, none of them run.
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.checkout.checkOutLoading
            checkoutCheckOutLoading = com.obsavio.forever21.StringKey.Companion.getCheckout().getCheckOutLoading();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.checkout.thankYouShopping
            checkoutThankYouShopping = com.obsavio.forever21.StringKey.Companion.getCheckout().getThankYouShopping();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.common.shopNowUpper
            commonShopNowUpper = com.obsavio.forever21.StringKey.Companion.getCommon().getShopNowUpper();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Writes use the same guard as the reads, so a text is never written from a pair that
            // was not read.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderProcessDesc, checkoutCheckOutLoading, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderCompleteTitle, checkoutThankYouShopping, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartEmptyShopNow, commonShopNowUpper, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
