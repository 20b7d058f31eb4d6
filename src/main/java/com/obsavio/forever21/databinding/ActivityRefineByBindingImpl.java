/*
 * Keeps the refine list in step with the view model through three dirty flags: a LiveData change
 * sets 0x1, setVm sets 0x2 and invalidateAll sets 0x4. executeBindings rereads and re-observes the
 * list when any of these is set, and rewrites the apply text only on 0x4. Observation goes through
 * local field slot 0, which onFieldChange maps back to the list flag.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the refine screen: the group list follows vm.refineFormatData and the apply button shows
 * the string table's apply text.
 */
public class ActivityRefineByBindingImpl extends ActivityRefineByBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_navi, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefineByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the list at 1, the button at 2 and the top navigation at 3,
        // the last taken from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRefineByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0, reserved for the model's list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.btnApply.setTag(null);
        this.mboundView0.setTag(null);
        this.rvRefineList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 & 0x7 and 0x4 & 0x4 are both non-zero, so a full invalidate
                // refreshes both the list and the apply text.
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
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.product.RefineByViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.product.RefineByViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any flag that is already pending, such as a list change waiting for the
            // next frame.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 28 that setVariable matches, so listeners on this binding learn that vm
        // changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers; any other slot returns
                // false and schedules nothing.
                return onChangeVmRefineFormatData((androidx.lifecycle.LiveData<java.util.List<com.obsavio.forever21.ui.product.RefineFormatModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefineFormatData(androidx.lifecycle.LiveData<java.util.List<com.obsavio.forever21.ui.product.RefineFormatModel>> VmRefineFormatData, int fieldId) {
        // A field id of 0 marks a change to the whole value; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole bind works on a single model.
        com.obsavio.forever21.ui.product.RefineByViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.obsavio.forever21.ui.product.RefineFormatModel>> vmRefineFormatData = null;
        java.util.List<com.obsavio.forever21.ui.product.RefineFormatModel> vmRefineFormatDataGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonApply = null;
        // Example: setVm leaves dirtyFlags at 0x2; 0x2 & 0x7 is non-zero, so the list is reread,
        // while 0x2 & 0x4 is zero, so the apply text is left as is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.refineFormatData
                vmRefineFormatData = vm.getRefineFormatData();
            }
            // Runs even when vm is null, so clearing the model stops observation of the old
            // LiveData; a new LiveData is observed in slot 0 while the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, vmRefineFormatData);
            if (vmRefineFormatData != null) {
                // read vm.refineFormatData.getValue()
                vmRefineFormatDataGetValue = vmRefineFormatData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read StringKey.common.apply
            commonApply = com.obsavio.forever21.StringKey.Companion.getCommon().getApply();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm, or a LiveData with no value, passes null here, so replaceAll receives
            // null rather than the old list.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvRefineList, vmRefineFormatDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The text depends on no variable, so only a full invalidate rewrites it.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.btnApply, commonApply, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refineFormatData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
