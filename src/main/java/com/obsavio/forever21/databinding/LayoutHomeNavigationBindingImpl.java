/*
 * Keeps the side menu in step with a HomeNavigationViewModel. It observes three LiveData of the vm
 * and sets a dirty bit when any of them changes. The next executeBindings copies their current
 * values into the title text, the title icon's visibility and the brand RecyclerView. setVm stores
 * the vm and sets the vm bit, which forces all three LiveData to be read and registered again.
 * mDirtyFlags is the state these methods share, and it is always read and written under the
 * instance lock.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the side menu: the brand list follows vm.brandList, the title bar shows vm.title, and its
 * icon shows while vm.titleIcon is true.
 */
public class LayoutHomeNavigationBindingImpl extends LayoutHomeNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions get fixed slots here, 4 to 7. The three bound views take
        // slots 1 to 3 from their layout tags, and the root takes slot 0, giving the 8 slots used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_container, 4);
        sViewsWithIds.put(R.id.iv_category_linear_back, 5);
        sViewsWithIds.put(R.id.el_category_list, 6);
        sViewsWithIds.put(R.id.rl_sub_category_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observer slot each to vm.title (0), vm.titleIcon (1) and
        // vm.brandList (2). The same numbers are used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapping used to find the bound views and the root.
        this.ivCategoryLinearIcon.setTag(null);
        this.mboundView0.setTag(null);
        this.rlBrandList.setTag(null);
        this.tvParentTitle.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until a vm is set, the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the no-variable bit. It is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c), so a full invalidation rereads all three values.
                mDirtyFlags = 0x10L;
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
            setVm((com.obsavio.forever21.ui.home.HomeNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.home.HomeNavigationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit and is also in every mask, so setting any vm, null included,
            // rereads and re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        // 28 is the vm variable id that setVariable checks. Notifying it lets property listeners
        // on this binding see the new vm.
        notifyPropertyChanged(28);
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells
        // ViewDataBinding to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBrandList((androidx.lifecycle.LiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.category.F21MenuItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 sets the title bit and returns true; any other fieldId leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleIcon(androidx.lifecycle.LiveData<java.lang.Boolean> VmTitleIcon, int fieldId) {
        // Same rule as the title, for the icon bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandList(androidx.lifecycle.LiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.category.F21MenuItem>> VmBrandList, int fieldId) {
        // Same rule as the title, for the brand list bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a title change sets 0x1. Then 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only the title text is written again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the vm once into a local so every block works on the same instance.
        com.obsavio.forever21.ui.home.HomeNavigationViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTitleIcon = null;
        java.lang.Boolean vmTitleIconGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.category.F21MenuItem>> vmBrandList = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.category.F21MenuItem> vmBrandListGetValue = null;
        // 0x19 combines title (0x1), vm (0x8) and the no-variable bit (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            // Registers even when vmTitle is null. That drops an observer left on an old vm's
            // LiveData, so slot 0 always follows the current one.
            updateLiveDataRegistration(0, vmTitle);
            if (vmTitle != null) {
                // read vm.title.getValue()
                vmTitleGetValue = vmTitle.getValue();
            }
        }
        // 0x1a combines titleIcon (0x2), vm and the no-variable bit.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.titleIcon
                vmTitleIcon = vm.getTitleIcon();
            }
            updateLiveDataRegistration(1, vmTitleIcon);
            if (vmTitleIcon != null) {
                // read vm.titleIcon.getValue()
                vmTitleIconGetValue = vmTitleIcon.getValue();
            }
        }
        // 0x1c combines brandList (0x4), vm and the no-variable bit.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.brandList
                vmBrandList = vm.getBrandList();
            }
            updateLiveDataRegistration(2, vmBrandList);
            if (vmBrandList != null) {
                // read vm.brandList.getValue()
                vmBrandListGetValue = vmBrandList.getValue();
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read.
        if ((dirtyFlags & 0x19L) != 0) {
            // A null vm, LiveData or value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParentTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null Boolean into false, so the icon is GONE unless the value is
            // true.
            this.ivCategoryLinearIcon.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmTitleIconGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the list value itself, which is null when the vm, the LiveData or its value
            // is null; BindingManagerKt.replaceAll decides what the RecyclerView does with it.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rlBrandList, vmBrandListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.titleIcon
        flag 2 (0x4L): vm.brandList
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
