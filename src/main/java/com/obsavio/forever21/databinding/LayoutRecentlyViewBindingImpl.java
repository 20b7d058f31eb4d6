package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds a HomeNavigationViewModel to two product lists, recently viewed and recommendations, and
 * their titles. Each bit of mDirtyFlags marks one input or branch, as listed in the flag mapping
 * at the end of the class.
 */
public class LayoutRecentlyViewBindingImpl extends LayoutRecentlyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // liner_footer takes no binding expression but keeps slot 8 so it can be handed to the
        // parent class as a field.
        sViewsWithIds.put(R.id.liner_footer, 8);
    }
    @NonNull
    private final View mboundView4;

    public LayoutRecentlyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8; every index cast in the next
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRecentlyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are the three observed LiveData values; their ids 0, 1 and 2 must match
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.llTitleContainer.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlHomeRecentContainer.setTag(null);
        this.rlRecommendationContainer.setTag(null);
        this.rvRecentleyViewList.setTag(null);
        this.rvRecommendationViewList.setTag(null);
        this.tvHomeRecentTitle.setTag(null);
        this.tvRecommendationTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every group mask (0x1f, 0x19, 0x1a, 0x18, 0x1c), so this one bit
                // reruns all branches; for example, 0x10 & 0x19 = 0x10.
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
        // 28: variable id of vm
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.home.HomeNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.home.HomeNavigationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is also in every group mask, so a new vm re-reads all three LiveData values and
            // homeStringMap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is recommendations, 1
        // is recently viewed, 2 is the email title.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecommendationViewData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 1 :
                return onChangeVmRecentlyViewData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 2 :
                return onChangeVmRecommendationEmailTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecommendationViewData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmRecommendationViewData, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentlyViewData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmRecentlyViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationEmailTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecommendationEmailTitle, int fieldId) {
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
        // Copy and clear the flags under the lock, so a change that arrives during this pass sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmRecommendationViewData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmRecentlyViewData = null;
        kotlin.Pair<java.lang.String, java.lang.String> homeStringMapRecentlyView = null;
        com.obsavio.forever21.ui.home.HomeNavigationViewModel vm = mVm;
        boolean vmRecommendationViewDataIsEmpty = false;
        java.lang.String vmRecommendationEmailTitleGetValue = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmRecentlyViewDataGetValue = null;
        int vmRecommendationViewDataGetValueIsEmpty = 0;
        int vmRecentlyViewDataGetValueIsEmpty = 0;
        boolean vmRecentlyViewDataIsEmpty = false;
        com.obsavio.forever21.Home.Companion vmHomeStringMap = null;
        int vmRecentlyViewDataGetValueSize = 0;
        boolean vmRecentlyViewDataGetValueSizeIsZero = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRecommendationEmailTitle = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmRecommendationViewDataGetValue = null;
        int vmRecommendationViewDataGetValueSize = 0;
        boolean vmRecommendationViewDataGetValueSizeIsZero = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is recommendation data (0x1), vm (0x8) or all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.recommendationViewData
                    vmRecommendationViewData = vm.getRecommendationViewData();
                }
                // Called even with null, so observation moves to the current vm's LiveData or
                // stops when there is none.
                updateLiveDataRegistration(0, vmRecommendationViewData);


                if (vmRecommendationViewData != null) {
                    // read vm.recommendationViewData.getValue()
                    vmRecommendationViewDataGetValue = vmRecommendationViewData.getValue();
                }
                // A null list leaves the empty flag false, so the size branch runs, finds size 0
                // and hides the section. Null and empty lists both give GONE.
                if (vmRecommendationViewDataGetValue != null) {
                    // read vm.recommendationViewData.getValue().isEmpty()
                    vmRecommendationViewDataIsEmpty = vmRecommendationViewDataGetValue.isEmpty();
                }
                // 0x800 asks for the size check below; 0x1000 skips it because the list is already
                // known to be empty.
                if(vmRecommendationViewDataIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // 0x1a is recently viewed data (0x2), vm or all.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.recentlyViewData
                    vmRecentlyViewData = vm.getRecentlyViewData();
                }
                updateLiveDataRegistration(1, vmRecentlyViewData);


                if (vmRecentlyViewData != null) {
                    // read vm.recentlyViewData.getValue()
                    vmRecentlyViewDataGetValue = vmRecentlyViewData.getValue();
                }
                if (vmRecentlyViewDataGetValue != null) {
                    // read vm.recentlyViewData.getValue().isEmpty()
                    vmRecentlyViewDataIsEmpty = vmRecentlyViewDataGetValue.isEmpty();
                }
                if(vmRecentlyViewDataIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // 0x18 is vm or all only. homeStringMap is not observed, so the recent title changes
            // only when vm is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.homeStringMap
                        vmHomeStringMap = vm.getHomeStringMap();
                    }


                    if (vmHomeStringMap != null) {
                        // read vm.homeStringMap.recentlyView
                        homeStringMapRecentlyView = vmHomeStringMap.getRecentlyView();
                    }
            }

            // 0x1c is email title (0x4), vm or all.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.recommendationEmailTitle
                    vmRecommendationEmailTitle = vm.getRecommendationEmailTitle();
                }
                updateLiveDataRegistration(2, vmRecommendationEmailTitle);


                if (vmRecommendationEmailTitle != null) {
                    // read vm.recommendationEmailTitle.getValue()
                    vmRecommendationEmailTitleGetValue = vmRecommendationEmailTitle.getValue();
                }
            }
        }

        // Reached only when isEmpty() was false or the list was null. A null list leaves the size
        // at 0.
        if ((dirtyFlags & 0x80L) != 0) {
            if (vmRecentlyViewDataGetValue != null) {
                // read vm.recentlyViewData.getValue().size()
                vmRecentlyViewDataGetValueSize = vmRecentlyViewDataGetValue.size();
            }
            vmRecentlyViewDataGetValueSizeIsZero = vmRecentlyViewDataGetValueSize == 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (vmRecommendationViewDataGetValue != null) {
                // read vm.recommendationViewData.getValue().size()
                vmRecommendationViewDataGetValueSize = vmRecommendationViewDataGetValue.size();
            }
            vmRecommendationViewDataGetValueSizeIsZero = vmRecommendationViewDataGetValueSize == 0;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: a null list gives isEmpty false and size 0, so the section is hidden
            // (GONE). A list of 3 gives VISIBLE.
            boolean hideRecentlyView = vmRecentlyViewDataIsEmpty ? true : vmRecentlyViewDataGetValueSizeIsZero;
            if (hideRecentlyView) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // vm.recentlyViewData.getValue() null or empty ? View.GONE : View.VISIBLE
            vmRecentlyViewDataGetValueIsEmpty = ((hideRecentlyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            boolean hideRecommendation = vmRecommendationViewDataIsEmpty ? true : vmRecommendationViewDataGetValueSizeIsZero;
            if (hideRecommendation) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // vm.recommendationViewData.getValue() null or empty ? View.GONE : View.VISIBLE
            vmRecommendationViewDataGetValueIsEmpty = ((hideRecommendation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The view in slot 4 and the recommendation container share one visibility. The list is
        // handed to replaceAll even when it is null.
        if (((dirtyFlags & 0x19L) != 0)) {
            this.mboundView4.setVisibility(vmRecommendationViewDataGetValueIsEmpty);
            this.rlRecommendationContainer.setVisibility(vmRecommendationViewDataGetValueIsEmpty);
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvRecommendationViewList, vmRecommendationViewDataGetValue);
        }
        if (((dirtyFlags & 0x18L) != 0)) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvHomeRecentTitle, homeStringMapRecentlyView, false);
        }
        // The title row and the recently viewed list show or hide together.
        if (((dirtyFlags & 0x1aL) != 0)) {
            this.llTitleContainer.setVisibility(vmRecentlyViewDataGetValueIsEmpty);
            this.rvRecentleyViewList.setVisibility(vmRecentlyViewDataGetValueIsEmpty);
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvRecentleyViewList, vmRecentlyViewDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null or unobserved title reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendationTitle, vmRecommendationEmailTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recommendationViewData
        flag 1 (0x2L): vm.recentlyViewData
        flag 2 (0x4L): vm.recommendationEmailTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): recently viewed list shown
        flag 6 (0x40L): recently viewed list hidden
        flag 7 (0x80L): vm.recentlyViewData.getValue().isEmpty() false
        flag 8 (0x100L): vm.recentlyViewData.getValue().isEmpty() true
        flag 9 (0x200L): recommendation list shown
        flag 10 (0x400L): recommendation list hidden
        flag 11 (0x800L): vm.recommendationViewData.getValue().isEmpty() false
        flag 12 (0x1000L): vm.recommendationViewData.getValue().isEmpty() true
    flag mapping end*/
}
