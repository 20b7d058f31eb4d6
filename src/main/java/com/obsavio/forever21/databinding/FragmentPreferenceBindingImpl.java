package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds the preference layout to a PreferenceViewModel. Each bit of mDirtyFlags marks one input
 * that changed since the last executeBindings, as listed in the flag mapping at the end.
 */
public class FragmentPreferenceBindingImpl extends FragmentPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The top navigation view is looked up only by id and has no expression bound to it, so it
        // just gets binding slot 2.
        sViewsWithIds.put(R.id.topNavi, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots: the root in 0, the RecyclerView in 1 and topNavi in 2.
        // These match the indices read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. Slot 0 holds the vm.childMenus LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPreferenceCategoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests against 0x7, so this bit alone
                // makes every binding run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this class maps to vm. Any other id returns false, so the caller can tell
        // the variable was not taken.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.setting.PreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.setting.PreferenceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildMenus((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChildMenus(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus>> VmChildMenus, int fieldId) {
        // Only field id 0 (a change of the whole value) marks childMenus dirty; other ids are
        // ignored.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus> childMenusGetValue = null;
        com.obsavio.forever21.ui.setting.PreferenceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.core.category.ChildMenus>> vmChildMenus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.childMenus
                    vmChildMenus = vm.getChildMenus();
                }
                // This runs even when vmChildMenus is null, so slot 0 always follows the current
                // vm and not an earlier one.
                updateLiveDataRegistration(0, vmChildMenus);


                if (vmChildMenus != null) {
                    // read vm.childMenus.getValue()
                    childMenusGetValue = vmChildMenus.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, a null LiveData or an unset value all reach replaceAll as null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvPreferenceCategoryList, childMenusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.childMenus
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
