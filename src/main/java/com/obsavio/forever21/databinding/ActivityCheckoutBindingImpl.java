package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds the checkout screen. Only the shop-now and thank-you texts take values from vm, both as
 * string-key pairs.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id. Slots 0 to 2 are the root, tvCartEmptyShopNow and
        // tvOrderCompleteTitle; these are found by layout tags, which is why those three get
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 3);
        sViewsWithIds.put(R.id.wv_bolt, 4);
        sViewsWithIds.put(R.id.ll_check_out_complete_container, 5);
        sViewsWithIds.put(R.id.tv_order_complete_desc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so only setVm or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCartEmptyShopNow.setTag(null);
        this.tvOrderCompleteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This is the same id 28 that setVm passes to notifyPropertyChanged. Any other id returns
        // false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.CheckOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.CheckOutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // Copy and clear under the lock, so that changes made while binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.checkout.CheckOutViewModel vm = mVm;
        kotlin.Pair vmStringKeyCommonGetShopNowUpper = null;
        kotlin.Pair vmStringKeyCheckoutGetThankYouShopping = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Checkout.Companion vmStringKeyCheckout = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        // 0x3 covers both the vm bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                // stringKey holds both the common and the checkout groups. If either is null, its
                // text is set from a null pair.
                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                    // read vm.stringKey.checkout
                    vmStringKeyCheckout = vmStringKey.getCheckout();
                }


                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.shopNowUpper
                    vmStringKeyCommonGetShopNowUpper = vmStringKeyCommon.getShopNowUpper();
                }
                if (vmStringKeyCheckout != null) {
                    // read vm.stringKey.checkout.thankYouShopping
                    vmStringKeyCheckoutGetThankYouShopping = vmStringKeyCheckout.getThankYouShopping();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartEmptyShopNow, vmStringKeyCommonGetShopNowUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvOrderCompleteTitle, vmStringKeyCheckoutGetThankYouShopping, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
