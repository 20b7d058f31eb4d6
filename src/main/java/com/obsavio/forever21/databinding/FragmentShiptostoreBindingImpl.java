package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

public class FragmentShiptostoreBindingImpl extends FragmentShiptostoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top navigation is found by id, in slot 2. Slot 0 is the root and slot 1 is the
        // store list, both located by tag.
        sViewsWithIds.put(R.id.tn_top_navi, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShiptostoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShiptostoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: vm.stores, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStoreList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The 0x7 mask in executeBindings includes it, so
                // the list is refilled.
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
            setVm((com.obsavio.forever21.ui.checkout.adyen.ShipToStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.ShipToStoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm, so vm.stores is re-read and re-registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the vm.stores LiveData because executeBindings registers
                // it at index 0. Changing that index breaks this cast.
                return onChangeVmStores((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStores(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>> VmStores, int fieldId) {
        // LiveData changes arrive with field id 0. Other ids are ignored and cause no rebind.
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
        java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store> vmStoresGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>> vmStores = null;
        com.obsavio.forever21.ui.checkout.adyen.ShipToStoreViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.stores
                    vmStores = vm.getStores();
                }
                // Registers even when vmStores is null, so a new or null vm stops observation of
                // the previous LiveData.
                updateLiveDataRegistration(0, vmStores);


                if (vmStores != null) {
                    // read vm.stores.value
                    vmStoresGetValue = vmStores.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the vm, its stores or the current value is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvStoreList, vmStoresGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stores
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
