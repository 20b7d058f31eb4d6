package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obsavio.forever21.R;

/**
 * This layout has no bound expressions. executeBindings only clears the flags, and setVm only
 * stores the model.
 */
public class FragmentChaseWebBindingImpl extends FragmentChaseWebBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are id-only views and slot 0 is the root container, giving the 5 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.topNavi, 1);
        sViewsWithIds.put(R.id.rl_chase_web_parent, 2);
        sViewsWithIds.put(R.id.wb_chase, 3);
        sViewsWithIds.put(R.id.v_load_web, 4);
    }

    public FragmentChaseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[1]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.rlChaseWebContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending. executeBindings never tests the
                // individual bits.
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
            setVm((com.obsavio.forever21.ui.payment.ChaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.payment.ChaseWebViewModel Vm) {
        // No flag is set, no notification is sent and no rebind is requested, since no view reads
        // vm. getVm still returns the stored value.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
