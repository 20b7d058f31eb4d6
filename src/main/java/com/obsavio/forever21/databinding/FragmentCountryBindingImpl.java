package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Keeps the contents of rvCountry in step with the vm.countryList LiveData.
 */
public class FragmentCountryBindingImpl extends FragmentCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topNavi is found by id. The root (slot 0) and rvCountry (slot 1) are found through
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.topNavi, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, rvCountry and topNavi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0 is vm.countryList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'null' flag. The 0x7 mask in executeBindings includes it, so the
                // first pass always rebinds the list.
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
            setVm((com.obsavio.forever21.ui.country.CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.country.CountryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm dirty, notifies id 28 and schedules a rebind, so the list is read again
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountryList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.globale.Countries>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountryList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.globale.Countries>> VmCountryList, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks countryList dirty. Returning true
        // requests a rebind.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.country.CountryViewModel vm = mVm;
        java.util.ArrayList<com.obsavio.forever21.model.core.globale.Countries> vmCountryListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.globale.Countries>> vmCountryList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.countryList
                    vmCountryList = vm.getCountryList();
                }
                // Field 0 is registered again on every pass. Passing null when vm or its list is
                // null drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, vmCountryList);


                if (vmCountryList != null) {
                    // read vm.countryList.getValue()
                    vmCountryListGetValue = vmCountryList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // replaceAll receives null when vm, the LiveData or its value is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvCountry, vmCountryListGetValue);
        }
    }
    /**
     * 0x7 covers all three bits listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.countryList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
