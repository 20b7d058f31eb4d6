/*
 * Maps the checkout layout's views into the binding: the root, the two texts with expressions, and
 * five views found by id. Only dirty flag 0x2 drives executeBindings; the constructor's
 * invalidateAll sets it, so the first pass writes both string-table texts. setVm stores the view
 * model without setting a flag or requesting a rebind, so it never triggers a pass, and
 * onFieldChange reports no observed fields.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the Global-E checkout screen. The thank-you title and the shop-now button take their
 * texts from the string tables; the web view and the order-complete text are driven by the activity.
 */
public class ActivityGlobalECheckoutBindingImpl extends ActivityGlobalECheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the id-only views and their slots in the bindings array; slots 1 and 2 hold
        // the two views with expressions, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 3);
        sViewsWithIds.put(R.id.sv_web_scroll_container, 4);
        sViewsWithIds.put(R.id.wv_content, 5);
        sViewsWithIds.put(R.id.ll_check_out_complete_container, 6);
        sViewsWithIds.put(R.id.tv_order_complete_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGlobalECheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots: the root, two expression views and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalECheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings.
        this.mboundView0.setTag(null);
        this.tvCartEmptyShopNow.setTag(null);
        this.tvOrderCompleteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the text bindings dirty; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, for example 0x2 between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one setVm answers to returns false, telling the caller that this
        // binding has no such variable.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.CheckOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the vm: no expression of the layout reads it.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.CheckOutViewModel Vm) {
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
            // Flags are read and cleared under the lock, so a change made during this pass marks
            // them again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> checkoutThankYouShopping = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonShopNowUpper = null;
        // With flags at 0x2 all four blocks run; after a pass the flags are 0 and none of them
        // does.
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.checkout.thankYouShopping
            checkoutThankYouShopping = com.obsavio.forever21.StringKey.Companion.getCheckout().getThankYouShopping();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.common.shopNowUpper
            commonShopNowUpper = com.obsavio.forever21.StringKey.Companion.getCommon().getShopNowUpper();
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
