package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds two localized texts from the vm. With no observable fields, it rebinds only on setVm or
 * full invalidation.
 */
public class FragmentInputZipcodeBindingImpl extends FragmentInputZipcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topNavi and the zip input have ids but no expressions. They take slots 3 and 4.
        sViewsWithIds.put(R.id.topNavi, 3);
        sViewsWithIds.put(R.id.ce_zipcode_input, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentInputZipcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInputZipcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root to stay a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvZipcodeApply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and replaces any pending bits. Both texts rebind
                // on the next pass.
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
        // Only id 28 is accepted. Other ids return false without touching the binding.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.narvar.InputZipCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.narvar.InputZipCodeViewModel Vm) {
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
        // Snapshot and clear under the lock, so a setVm during this pass triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonApply = null;
        com.obsavio.forever21.ui.narvar.InputZipCodeViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyProductEddDescription = null;
        com.obsavio.forever21.Product.Companion vmStringKeyProduct = null;

        // 0x3 is vm (0x1) or full (0x2). A null vm, common group or product group leaves its pair
        // null, and that null is what gets passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }
                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                    // read vm.stringKey.product
                    vmStringKeyProduct = vmStringKey.getProduct();
                }
                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.apply
                    vmStringKeyCommonApply = vmStringKeyCommon.getApply();
                }
                if (vmStringKeyProduct != null) {
                    // read vm.stringKey.product.eddDescription
                    vmStringKeyProductEddDescription = vmStringKeyProduct.getEddDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView1, vmStringKeyProductEddDescription, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvZipcodeApply, vmStringKeyCommonApply, false);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
