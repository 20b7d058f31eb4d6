package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.detail.MelrifenOutfitlViewModel;

/**
 * Dirty bits: 0x1 is the list LiveData value, 0x2 is stringKey, 0x4 is vm, and 0x8 is a full
 * invalidation.
 */
public class FragmentMelrifenOutfitBindingImpl extends FragmentMelrifenOutfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // topNavi is found by id at index 2. Index 1, the list, is found by tag because it has a
        // binding expression.
        sViewsWithIds.put(R.id.topNavi, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMelrifenOutfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, rvMelrifenList at 1 and topNavi at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMelrifenOutfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that were used to locate views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.rvMelrifenList.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass updates the list even if vm is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id setVm passes to notifyPropertyChanged. Unknown ids return false.
        if (22 == variableId) {
            setStringKey((StringKey.Companion) variable);
        }
        else if (28 == variableId) {
            setVm((MelrifenOutfitlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringKey(@Nullable StringKey.Companion StringKey) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so changing
        // stringKey alone never refreshes the views.
        this.mStringKey = StringKey;
    }
    public void setVm(@Nullable MelrifenOutfitlViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        // Notifies listeners first, then schedules executeBindings to pick up bit 0x4.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the melrifenItemData LiveData registered in executeBindings.
                return onChangeVmMelrifenItemData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMelrifenItemData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmMelrifenItemData, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id is ignored and reports no change.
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
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmMelrifenItemDataGetValue = null;
        com.obsavio.forever21.ui.detail.MelrifenOutfitlViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmMelrifenItemData = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new list value, a new vm, or a full invalidation. The
        // stringKey bit 0x2 is not in the mask.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.melrifenItemData
                    vmMelrifenItemData = vm.getMelrifenItemData();
                }
                // Runs on every pass. A null vm registers null, which stops observing the previous
                // vm's LiveData.
                updateLiveDataRegistration(0, vmMelrifenItemData);


                if (vmMelrifenItemData != null) {
                    // read vm.melrifenItemData.getValue()
                    vmMelrifenItemDataGetValue = vmMelrifenItemData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when vm, its LiveData or the LiveData value is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvMelrifenList, vmMelrifenItemDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.melrifenItemData
        flag 1 (0x2L): stringKey
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
