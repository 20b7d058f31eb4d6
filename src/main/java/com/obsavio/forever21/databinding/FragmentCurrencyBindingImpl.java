package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Keeps rvCurrency in step with the vm's currenciesList LiveData. Dirty bits are 0x1 for the list,
 * 0x2 for vm and 0x4 for a full refresh.
 */
public class FragmentCurrencyBindingImpl extends FragmentCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // topNavi takes slot 2. Slot 0 is the root and slot 1 is rvCurrency, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.topNavi, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but the 0x7 mask in executeBindings covers it, so this
                // forces a full pass.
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
            setVm((com.obsavio.forever21.ui.country.CurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.country.CurrencyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The flag is raised before requestRebind so the scheduled pass sees the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeVmCurrenciesList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.globale.Currencies>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrenciesList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.globale.Currencies>> VmCurrenciesList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty. Any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a flag set while binding runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obsavio.forever21.ui.country.CurrencyViewModel vm = mVm;
        java.util.ArrayList<com.obsavio.forever21.model.core.globale.Currencies> vmCurrenciesListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.globale.Currencies>> vmCurrenciesList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.currenciesList
                    vmCurrenciesList = vm.getCurrenciesList();
                }
                // Field 0 is pointed at the current LiveData. When vm is null this passes null,
                // which drops any earlier registration.
                updateLiveDataRegistration(0, vmCurrenciesList);


                if (vmCurrenciesList != null) {
                    // read vm.currenciesList.getValue()
                    vmCurrenciesListGetValue = vmCurrenciesList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any dirty bit and passes null when vm, its LiveData or the LiveData's
            // value is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvCurrency, vmCurrenciesListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currenciesList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
