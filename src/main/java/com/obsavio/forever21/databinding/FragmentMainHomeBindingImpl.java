package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;

/**
 * Binds HomeViewModel LiveData to the home screen views. Dirty bits: 0x1 best sellers, 0x2
 * recommendations, 0x4 recently viewed, 0x8 best-seller title, 0x10 search flag, 0x20
 * recommendation title, 0x40 vm replaced, 0x100 full invalidate. Bits from 0x200 up live only in
 * the local copy inside executeBindings.
 */
public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 16 hold views found by id only. Slots 0 to 9 are the tagged views that
        // receive bound values. Every slot must stay below the 17 passed to mapBindings.
        sViewsWithIds.put(R.id.tn_top_navi, 10);
        sViewsWithIds.put(R.id.ll_bopis_container, 11);
        sViewsWithIds.put(R.id.tv_home_user_name, 12);
        sViewsWithIds.put(R.id.tv_home_guest_message, 13);
        sViewsWithIds.put(R.id.tv_home_mystore, 14);
        sViewsWithIds.put(R.id.sb_search_bar, 15);
        sViewsWithIds.put(R.id.wb_banners, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, that onFieldChange and
        // updateLiveDataRegistration address. Observing another field means raising it.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obsavio.forever21.ui.search.SearchBar) bindings[15]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.nsHomeBannerContainer.setTag(null);
        this.rlDyHomeRecentContainer.setTag(null);
        this.rlHomeRecommendationContainer.setTag(null);
        this.rvDyRecentleyViewList.setTag(null);
        this.rvHomeBestSellerList.setTag(null);
        this.rvRecommendationViewList.setTag(null);
        this.tvDyHomeRecentTitle.setTag(null);
        this.tvHomeBestSellerTitle.setTag(null);
        this.tvHomeRecommendationTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass bind all views, even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x100L;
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
        // 28 is the same id that setVm passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.home.HomeViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.home.HomeViewModel Vm) {
        // Sets bit 0x40, which every vm-derived mask includes. A new or null vm therefore re-reads
        // all LiveData and re-registers their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable StringKey StringKey) {
        // Sets no dirty bit and requests no rebind, so this call alone changes no view.
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 to 5 map to bits
        // 0x1 to 0x20, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBestSellerData((androidx.lifecycle.MutableLiveData<java.util.List<CatalogProduct>>) object, fieldId);
            case 1 :
                return onChangeVmRecommendationData((androidx.lifecycle.MutableLiveData<java.util.List<CatalogProduct>>) object, fieldId);
            case 2 :
                return onChangeVmDyRecentlyViewData((androidx.lifecycle.MutableLiveData<java.util.List<CatalogProduct>>) object, fieldId);
            case 3 :
                return onChangeVmBestSellerTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmSearchEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmRecommendationEmailTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBestSellerData(androidx.lifecycle.MutableLiveData<java.util.List<CatalogProduct>> VmBestSellerData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationData(androidx.lifecycle.MutableLiveData<java.util.List<CatalogProduct>> VmRecommendationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDyRecentlyViewData(androidx.lifecycle.MutableLiveData<java.util.List<CatalogProduct>> VmDyRecentlyViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBestSellerTitle(androidx.lifecycle.MutableLiveData<String> VmBestSellerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchEnable(androidx.lifecycle.MutableLiveData<Boolean> VmSearchEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationEmailTitle(androidx.lifecycle.MutableLiveData<String> VmRecommendationEmailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBestSellerEmpty = false;
        boolean vmRecommendationDataSizeI0 = false;
        androidx.lifecycle.MutableLiveData<String> vmBestSellerTitle = null;
        boolean vmBestSellerDataSizeInt0I0 = false;
        androidx.lifecycle.MutableLiveData<Boolean> vmSearchEnable = null;
        java.lang.String vmBestSellerTitleGetValue = null;
        java.util.List<CatalogProduct> vmRecommendationDataSize = null;
        com.obsavio.forever21.ui.home.HomeViewModel vm = mVm;
        String recommendationEmailTitleGetValue = null;
        java.lang.Boolean vmSearchEnableGetValue = null;
        boolean vmSearchEnableGetValueLangBooleanFalse = false;
        int vmSearchEnableGetValueViewGONEViewVISIBLE = 0;
        java.util.List<CatalogProduct> vmDyRecentlyViewDataValueSize = null;
        kotlin.Pair<String,String> vmHomeStringMapRecentlyView = null;
        boolean vmDyRecentlyViewDataEmpty = false;
        androidx.lifecycle.MutableLiveData<String> vmRecommendationEmailTitle = null;
        boolean recommendationDataEmpty = false;
        com.obsavio.forever21.Home.Companion vmHomeStringMap = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmRecommendationData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmDyRecentlyViewData = null;
        boolean vmDyRecentlyViewDataSizeI0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmBestSellerData = null;
        java.util.List<CatalogProduct> vmBestSellerDataValue = null;

        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {

                if (vm != null) {
                    // read vm.bestSellerData
                    vmBestSellerData = vm.getBestSellerData();
                }
                // This runs even when vm is null, so a cleared or replaced vm drops the observer
                // on the old LiveData.
                updateLiveDataRegistration(0, vmBestSellerData);


                if (vmBestSellerData != null) {
                    // read vm.bestSellerData.getValue()
                    vmBestSellerDataValue = vmBestSellerData.getValue();
                }


                // read vm.bestSellerData.getValue().isEmpty()
                vmBestSellerEmpty = ((vmBestSellerDataValue) != null) ? vmBestSellerDataValue.isEmpty() : false;
                if(vmBestSellerEmpty) {
                        // These bits are local only. 0x20000 (not empty, or null) turns on the
                        // size check further down; 0x40000 skips it.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (vm != null) {
                    // read vm.recommendationData
                    vmRecommendationData = vm.getRecommendationData();
                }
                updateLiveDataRegistration(1, vmRecommendationData);


                if (vmRecommendationData != null) {
                    // read vm.recommendationData.getValue()
                    vmRecommendationDataSize = vmRecommendationData.getValue();
                }


                // read vm.recommendationData.getValue().isEmpty()
                recommendationDataEmpty = ((vmRecommendationDataSize) != null) ? vmRecommendationDataSize.isEmpty() : false;
                if(recommendationDataEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (vm != null) {
                    // read vm.dyRecentlyViewData
                    vmDyRecentlyViewData = vm.getDyRecentlyViewData();
                }
                updateLiveDataRegistration(2, vmDyRecentlyViewData);


                if (vmDyRecentlyViewData != null) {
                    // read vm.dyRecentlyViewData.getValue()
                    vmDyRecentlyViewDataValueSize = vmDyRecentlyViewData.getValue();
                }


                // read vm.dyRecentlyViewData.getValue().isEmpty()
                vmDyRecentlyViewDataEmpty = ((vmDyRecentlyViewDataValueSize) != null) ? vmDyRecentlyViewDataValueSize.isEmpty() : false;
                if(vmDyRecentlyViewDataEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (vm != null) {
                    // read vm.bestSellerTitle
                    vmBestSellerTitle = vm.getBestSellerTitle();
                }
                updateLiveDataRegistration(3, vmBestSellerTitle);


                if (vmBestSellerTitle != null) {
                    // read vm.bestSellerTitle.getValue()
                    vmBestSellerTitleGetValue = vmBestSellerTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (vm != null) {
                    // read vm.homeStringMap
                    vmHomeStringMap = vm.getHomeStringMap();
                }


                if (vmHomeStringMap != null) {
                    // read vm.homeStringMap.recentlyView
                    vmHomeStringMapRecentlyView = vmHomeStringMap.getRecentlyView();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (vm != null) {
                    // read vm.searchEnable
                    vmSearchEnable = vm.getSearchEnable();
                }
                updateLiveDataRegistration(4, vmSearchEnable);


                if (vmSearchEnable != null) {
                    // read vm.searchEnable.getValue()
                    vmSearchEnableGetValue = vmSearchEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchEnable.getValue())
                vmSearchEnableGetValueLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchEnableGetValue);
                if(vmSearchEnableGetValueLangBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchEnable.getValue()) ? View.GONE : View.VISIBLE
                vmSearchEnableGetValueViewGONEViewVISIBLE = ((vmSearchEnableGetValueLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (vm != null) {
                    // read vm.recommendationEmailTitle
                    vmRecommendationEmailTitle = vm.getRecommendationEmailTitle();
                }
                updateLiveDataRegistration(5, vmRecommendationEmailTitle);


                if (vmRecommendationEmailTitle != null) {
                    // read vm.recommendationEmailTitle.getValue()
                    recommendationEmailTitleGetValue = vmRecommendationEmailTitle.getValue();
                }
            }
        }
        // This runs only when isEmpty() was false, so a null list gets its size from the 0
        // fallback.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read vm.dyRecentlyViewData.getValue().size() == 0
            vmDyRecentlyViewDataSizeI0 = (((vmDyRecentlyViewDataValueSize) != null) ? vmDyRecentlyViewDataValueSize.size() : 0) == (0);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read vm.recommendationData.getValue().size() == 0
            vmRecommendationDataSizeI0 = (((vmRecommendationDataSize) != null) ? vmRecommendationDataSize.size() : 0) == (0);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read vm.bestSellerData.getValue().size() == 0
            vmBestSellerDataSizeInt0I0 = (((vmBestSellerDataValue) != null) ? vmBestSellerDataValue.size() : 0) == (0);
        }
        int vmDyRecentlyViewDataEmptyVmDyRecentlyViewDataSizeI0GONEViewVISIBLE = 0;
        int vmBestSellerEmptyVmBestSellerDataSizeInt0I0ViewGONEViewVISIBLE = 0;
        int vmRecommendationDataEmptyVmRecommendationDataSizeI0ViewGONEViewVISIBLE = 0;

        // Worked case: a null list gives isEmpty false and size 0, so GONE. An empty list gives
        // GONE. A list of 3 items gives VISIBLE. Best sellers and recently viewed follow the same
        // rule.
        if ((dirtyFlags & 0x142L) != 0) {
            if(recommendationDataEmpty) {
                vmRecommendationDataSizeI0 = true;
            }
            dirtyFlags |= vmRecommendationDataSizeI0 ? 0x1000L : 0x800L;
            // read vm.recommendationData.getValue().isEmpty() || vm.recommendationData.getValue().size() == 0 ? View.GONE : View.VISIBLE
            vmRecommendationDataEmptyVmRecommendationDataSizeI0ViewGONEViewVISIBLE = ((vmRecommendationDataSizeI0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            if(vmBestSellerEmpty) {
                vmBestSellerDataSizeInt0I0 = true;
            }
            dirtyFlags |= vmBestSellerDataSizeInt0I0 ? 0x10000L : 0x8000L;
            // read vm.bestSellerData.getValue().isEmpty() || vm.bestSellerData.getValue().size() == 0 ? View.GONE : View.VISIBLE
            vmBestSellerEmptyVmBestSellerDataSizeInt0I0ViewGONEViewVISIBLE = ((vmBestSellerDataSizeInt0I0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if(vmDyRecentlyViewDataEmpty) {
                vmDyRecentlyViewDataSizeI0 = true;
            }
            dirtyFlags |= vmDyRecentlyViewDataSizeI0 ? 0x400L : 0x200L;
            // read vm.dyRecentlyViewData.getValue().isEmpty() || vm.dyRecentlyViewData.getValue().size() == 0 ? View.GONE : View.VISIBLE
            vmDyRecentlyViewDataEmptyVmDyRecentlyViewDataSizeI0GONEViewVISIBLE = ((vmDyRecentlyViewDataSizeI0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.nsHomeBannerContainer.setVisibility(vmSearchEnableGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.rlDyHomeRecentContainer.setVisibility(vmDyRecentlyViewDataEmptyVmDyRecentlyViewDataSizeI0GONEViewVISIBLE);
            // replaceAll receives the list exactly as read, null included.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDyRecentleyViewList, vmDyRecentlyViewDataValueSize);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.rlHomeRecommendationContainer.setVisibility(vmRecommendationDataEmptyVmRecommendationDataSizeI0ViewGONEViewVISIBLE);
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvRecommendationViewList, vmRecommendationDataSize);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The list and its title share one visibility, so an empty best-seller list hides
            // both.
            this.rvHomeBestSellerList.setVisibility(vmBestSellerEmptyVmBestSellerDataSizeInt0I0ViewGONEViewVISIBLE);
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvHomeBestSellerList, vmBestSellerDataValue);
            this.tvHomeBestSellerTitle.setVisibility(vmBestSellerEmptyVmBestSellerDataSizeInt0I0ViewGONEViewVISIBLE);
        }
        // homeStringMap is not LiveData, so this title refreshes only on a new vm or a full
        // invalidate (0x140).
        if ((dirtyFlags & 0x140L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvDyHomeRecentTitle, vmHomeStringMapRecentlyView, false);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The title text follows bit 0x8 on its own, apart from the visibility set above from
            // the list data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBestSellerTitle, vmBestSellerTitleGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRecommendationTitle, recommendationEmailTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
