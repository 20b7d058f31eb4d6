package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Dirty bits: 0x1 is vm and 0x2 means rebind everything. Together they form mask 0x3.
 */
public class LayoutPasswordEditBindingImpl extends LayoutPasswordEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are id-only views. Slot 0 (editContainer) and slot 1 (rvValidationMsg) are
        // found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTxtPassword, 2);
        sViewsWithIds.put(R.id.editLayout, 3);
        sViewsWithIds.put(R.id.rl_custom_edit_btn_container, 4);
        sViewsWithIds.put(R.id.editBtnPassword, 5);
        sViewsWithIds.put(R.id.editTextBtnPassword, 6);
        sViewsWithIds.put(R.id.inputFieldPassword, 7);
        sViewsWithIds.put(R.id.inputDisableFieldPassword, 8);
        sViewsWithIds.put(R.id.errorTextPassword, 9);
    }

    // each bit represents a field that could be invalidated
    private long mDirtyFlags = -1L;
    public LayoutPasswordEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are needed, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPasswordEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields means changes inside validations are never observed. The list
        // reaches the RecyclerView only when vm is set or everything is invalidated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.editContainer.setTag(null);
        this.rvValidationMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in mask 0x3, so the validations list is rebound.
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
        // 28 is the vm variable id. Other ids return false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.common.PasswordEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.common.PasswordEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList validations = null;
        com.obsavio.forever21.ui.common.PasswordEditViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (vm != null) {
                        // read vm.validations
                        validations = vm.getValidations();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvValidationMsg, validations);
        }
    }
}
