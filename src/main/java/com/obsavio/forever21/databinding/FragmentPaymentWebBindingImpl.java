package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * The layout has no bound values, so this class only maps views and keeps the model reference.
 */
public class FragmentPaymentWebBindingImpl extends FragmentPaymentWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.topNavi, 1);
        sViewsWithIds.put(R.id.rl_payment_web_parent, 2);
        sViewsWithIds.put(R.id.wb_payment, 3);
        sViewsWithIds.put(R.id.v_load_web, 4);
    }

    public FragmentPaymentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[1]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.rlPaymentWebContainer.setTag(null);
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
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.payment.PaymentWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.payment.PaymentWebViewModel Vm) {
        // Only stores the reference. No dirty flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
