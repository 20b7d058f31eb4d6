package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Feeds vm.languageData into rvLanguage and rebinds whenever vm or the LiveData value changes.
 */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // TopNavi has an id but no expression, so it takes slot 2. The root (0) and rvLanguage (1)
        // are found by tag.
        sViewsWithIds.put(R.id.topNavi, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slots 0..2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh bit. The 0x7 mask in executeBindings contains
                // it, so the first pass always runs.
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
            setVm((com.obsavio.forever21.ui.setting.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.setting.LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 (0x2). A new vm means re-reading and re-registering languageData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only tracked field. Only fieldId 0 marks it dirty.
                return onChangeVmLanguageData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLanguageData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> VmLanguageData, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.setting.LanguageViewModel vm = mVm;
        java.util.ArrayList<com.obsavio.forever21.model.core.country.Language> vmLanguageDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.country.Language>> vmLanguageData = null;

        // 0x7 covers languageData (0x1), vm (0x2) and full refresh (0x4). Any one of them re-reads
        // the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.languageData
                    vmLanguageData = vm.getLanguageData();
                }
                // Always re-registers slot 0, even with null, so an earlier vm's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, vmLanguageData);


                if (vmLanguageData != null) {
                    // read vm.languageData.getValue()
                    vmLanguageDataGetValue = vmLanguageData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm, LiveData or value passes null to replaceAll.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvLanguage, vmLanguageDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.languageData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
