package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.BR;
import com.obsavio.forever21.R;

/**
 * Keeps ShopViewModel.searchEnable in step with the visibility of the category list. Only that one
 * LiveData is observed, in local slot 0.
 */
public class FragmentMainShopBindingImpl extends FragmentMainShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are indices into the bindings array that mapBindings fills. Index 0 is the
        // root and index 1 is the category list. The array size of 5 must exceed the largest
        // index, 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_search_bar, 2);
        sViewsWithIds.put(R.id.tl_brand_list, 3);
        sViewsWithIds.put(R.id.hn_category_list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only vm.searchEnable uses slot 0.
        super(bindingComponent, root, 1
            , (com.obsavio.forever21.ui.home.HomeNavigation) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obsavio.forever21.ui.search.SearchBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Clears the tag the layout used to find this view during mapping, so the tag is free
        // again.
        this.llCategoryList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the list visibility even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Any of bits 0x1, 0x2 or 0x4 matches mask 0x7 and
                // forces a recompute.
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
        // 28 is the id setVm notifies with. Other ids return false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.shop.ShopViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. It is set before the notification so the coming
            // rebind sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings by
                // updateLiveDataRegistration(0, ...).
                return onChangeVmSearchEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchEnable, int fieldId) {
        // Only whole-value changes (BR._all) mark the flag dirty. Other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSearchEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchEnable = null;
        int ViewLlCategoryListAndroidVisibilityVmSearchEnableViewGONEViewVISIBLE = 0;
        com.obsavio.forever21.ui.shop.ShopViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.searchEnable
                    vmSearchEnable = vm.getSearchEnable();
                }
                // Registering on every pass moves the observer to the current model's LiveData.
                // Null drops the observation.
                updateLiveDataRegistration(0, vmSearchEnable);


                // A missing LiveData or a null value stays false, so the list shows. Example:
                // searchEnable true gives GONE, while null or false gives VISIBLE.
                if (vmSearchEnable != null) {
                    // read vm.searchEnable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmSearchEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchEnable.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSearchEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the category list is hidden while search is enabled
                ViewLlCategoryListAndroidVisibilityVmSearchEnableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmSearchEnableGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.llCategoryList.setVisibility(ViewLlCategoryListAndroidVisibilityVmSearchEnableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchEnable
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.searchEnable.getValue()? View.GONE: View.VISIBLE
        flag 4 (0x10L): vm.searchEnable.getValue()? View.GONE: View.VISIBLE
    flag mapping end*/
}
