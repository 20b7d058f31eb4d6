package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.Home;
import com.obsavio.forever21.R;

import kotlin.Pair;

/**
 * Binds layout_search_bar to a SearchBarViewModel. It tracks five of the view model's LiveData
 * fields and routes the four click listeners back to the view model.
 */
public class LayoutSearchBarBindingImpl extends LayoutSearchBarBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 12 to 15 of the
        // bindings array. Slots 0 to 11 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_bar_icon, 12);
        sViewsWithIds.put(R.id.iv_search_voice_btn, 13);
        sViewsWithIds.put(R.id.rl_search_recent_container, 14);
        sViewsWithIds.put(R.id.v_divider, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mClearClickListener;
    private final android.view.View.OnClickListener mBackClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;
    private final android.view.View.OnClickListener mTitleClickListener;
    // dirty flag: bits 0x1-0x10 are the vm LiveData fields, 0x20 is vm, 0x80 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: 0 for the root, 1 to 11 for bound views, and 12 to 15 for
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. Slots 0 to 4 must match the ids used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // mapBindings found these views through their tags, so the tags are cleared here for
        // normal use.
        this.etSearchBarEdit.setTag(null);
        this.ivSearchBack.setTag(null);
        this.ivSearchClose.setTag(null);
        this.llSearchTitleContainer.setTag(null);
        // Slot 0 is always the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearchBarDisableContainer.setTag(null);
        this.rlSearchBarEnableContainer.setTag(null);
        this.rvSearchAutoSuggestion.setTag(null);
        this.rvSearchRecentList.setTag(null);
        this.tvHomeRecentTitle.setTag(null);
        this.tvSearchBarTitle.setTag(null);
        this.tvShopRecentClear.setTag(null);
        setRootTag(root);
        // listeners
        mClearClickListener = new com.obsavio.forever21.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick dispatches on: 1 is
        // back, 2 is close, 3 is title and 4 is clear.
        mBackClickListener = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        mCloseClickListener = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        mTitleClickListener = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        // This replaces the all-ones start value with the full-rebind bit before the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x80 is part of every mask tested in executeBindings, so
        // this bit alone makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * This is true from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 28 goes to setVm and 26 to setView. Any other id returns false, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.search.SearchBarViewModel) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x20 makes every vm-dependent block recompute, and it also re-registers all five
     * LiveData observers against the new vm.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.search.SearchBarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * This only stores the view. It raises no dirty bit and requests no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Returning true asks for a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRecentDataList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmInputOrNot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSearchEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSuggestionDataList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, marks the dirty bit. Other field ids are
     * ignored.
     */
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentDataList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> VmRecentDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputOrNot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInputOrNot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuggestionDataList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> VmSuggestionDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while binding runs
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
        Common.Companion commonStringKey = null;
        java.util.ArrayList<java.lang.String> vmSuggestionDataListValueGet = null;
        java.lang.Boolean vmSearchEnableValue = null;
        int vmSearchEnableViewGONEViewVISIBLE = 0;
        // vm is read once so the whole pass uses the same view model even if setVm runs during it.
        com.obsavio.forever21.ui.search.SearchBarViewModel vm = mVm;
        java.lang.String vmSearchKeywordValue = null;
        java.util.ArrayList<java.lang.String> vmRecentDataListValueGet = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> vmRecentDataList = null;
        java.lang.Boolean vmInputOrNotValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInputOrNot = null;
        int vmInputOrNotViewVISIBLEViewGONE = 0;
        boolean vmSearchEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchEnable = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> vmSuggestionDataList = null;
        int vmSearchEnable0ViewGONE = 0;
        Home.Companion homeStringKey = null;
        Pair stringKeyRecentSearch = null;
        Pair<java.lang.String,java.lang.String> commonStringKeyGetClear = null;
        boolean vmSearchEnableValueViewGONE = false;
        boolean vmInputOrNotValueViewVISIBLEViewGONE = false;
        Common.Companion commonStringMap = null;
        Pair commonStringKeySearch = null;

        // 0xbf covers the full-rebind bit, the vm bit and all five LiveData bits. Bit 0x40 is not
        // included.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is full rebind, vm or searchKeyword. The same mask guards the setText call
            // below, so the value and the write always stay paired.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.searchKeyword
                        vmSearchKeyword = vm.getSearchKeyword();
                    }
                    // This re-points slot 0 at the current LiveData, or drops the observer when vm
                    // or its LiveData is null, so a replaced vm no longer drives this view.
                    updateLiveDataRegistration(0, vmSearchKeyword);


                    if (vmSearchKeyword != null) {
                        // read vm.searchKeyword.getValue()
                        vmSearchKeywordValue = vmSearchKeyword.getValue();
                    }
            }
            // These string keys are not observed. They refresh only on a full rebind or when vm is
            // replaced.
            if ((dirtyFlags & 0xa0L) != 0) {



                    if (vm != null) {
                        // read vm.commonStringKey
                        commonStringKey = vm.getCommonStringKey();
                    }
                    if (commonStringKey != null) {
                        // read vm.commonStringKey.search
                        commonStringKeySearch = commonStringKey.getSearch();
                    }
                    if (vm != null) {
                        // read vm.homeStringKey
                        homeStringKey = vm.getHomeStringKey();
                    }
                    if (homeStringKey != null) {
                        // read vm.homeStringKey.recentSearch
                        stringKeyRecentSearch = homeStringKey.getRecentSearch();
                    }
                    if (vm != null) {
                        // read vm.commonStringMap
                        commonStringMap = vm.getCommonStringMap();
                    }
                    if (commonStringMap != null) {
                        // read vm.commonStringMap.getClear()
                        commonStringKeyGetClear = commonStringMap.getClear();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.recentDataList
                        vmRecentDataList = vm.getRecentDataList();
                    }
                    updateLiveDataRegistration(1, vmRecentDataList);


                    if (vmRecentDataList != null) {
                        // read vm.recentDataList.getValue()
                        vmRecentDataListValueGet = vmRecentDataList.getValue();
                    }
            }
            // A null vm, LiveData or value unboxes to false. For example, a null inputOrNot gives
            // View.GONE for the close button and the suggestion list.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.getInputOrNot()
                        vmInputOrNot = vm.getInputOrNot();
                    }
                    updateLiveDataRegistration(2, vmInputOrNot);


                    if (vmInputOrNot != null) {
                        // read vm.getInputOrNot().getValue()
                        vmInputOrNotValue = vmInputOrNot.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getInputOrNot().getValue())
                    vmInputOrNotValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmInputOrNotValue);
                // These bits go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(vmInputOrNotValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getInputOrNot().getValue()) ? View.VISIBLE : View.GONE
                    vmInputOrNotViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmInputOrNotValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null searchEnable counts as false. The disabled container then shows as VISIBLE
            // and the enabled container as GONE, so exactly one of the two is ever visible.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.searchEnable
                        vmSearchEnable = vm.getSearchEnable();
                    }
                    updateLiveDataRegistration(3, vmSearchEnable);


                    if (vmSearchEnable != null) {
                        // read vm.searchEnable.getValue()
                        vmSearchEnableValue = vmSearchEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchEnable.getValue())
                    vmSearchEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchEnableValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmSearchEnableGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.searchEnable.getValue())
                    vmSearchEnableValueViewGONE = !vmSearchEnableGetValue;
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmSearchEnableValueViewGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchEnable.getValue()) ? View.GONE : View.VISIBLE
                    vmSearchEnableViewGONEViewVISIBLE = ((vmSearchEnableGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchEnable.getValue()) ? 0 : View.GONE
                    vmSearchEnable0ViewGONE = ((vmSearchEnableGetValue) ? (0) : (android.view.View.GONE));
            }
            // vmSuggestionDataListValueGet stays null when vm or its LiveData is null, and that
            // null is passed to replaceAll.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.suggestionDataList
                        vmSuggestionDataList = vm.getSuggestionDataList();
                    }
                    updateLiveDataRegistration(4, vmSuggestionDataList);


                    if (vmSuggestionDataList != null) {
                        // read vm.suggestionDataList.getValue()
                        vmSuggestionDataListValueGet = vmSuggestionDataList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            // The adapter skips the write when the text already matches, so the cursor is not
            // disturbed while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchBarEdit, vmSearchKeywordValue);
        }
        // The listeners do not depend on vm, so they are attached only on a full rebind. Each one
        // reads mVm when it is clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivSearchBack.setOnClickListener(mBackClickListener);
            this.ivSearchClose.setOnClickListener(mCloseClickListener);
            this.llSearchTitleContainer.setOnClickListener(mTitleClickListener);
            this.tvShopRecentClear.setOnClickListener(mClearClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The close button and the suggestion list share one visibility, both driven by
            // inputOrNot.
            this.ivSearchClose.setVisibility(vmInputOrNotViewVISIBLEViewGONE);
            this.rvSearchAutoSuggestion.setVisibility(vmInputOrNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The two containers take opposite visibilities from the same searchEnable value.
            this.rlSearchBarDisableContainer.setVisibility(vmSearchEnableViewGONEViewVISIBLE);
            this.rlSearchBarEnableContainer.setVisibility(vmSearchEnable0ViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The suggestion and recent lists refresh independently, each under its own LiveData
            // bit.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvSearchAutoSuggestion, vmSuggestionDataListValueGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvSearchRecentList, vmRecentDataListValueGet);
        }
        // Labels come from string-key pairs on vm, and are null when vm is null.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvHomeRecentTitle, stringKeyRecentSearch, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSearchBarTitle, commonStringKeySearch, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvShopRecentClear, commonStringKeyGetClear, false);
        }
    }
    // callback impls
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obsavio.forever21.ui.search.SearchBarViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local so a concurrent setVm cannot null it between the check and the
        // call. A click with no vm bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.clearRecentlyData();
        }
    }
    /**
     * The back click turns search off.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obsavio.forever21.ui.search.SearchBarViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.setSearchEnable(false);
        }
    }
    /**
     * The close click clears the typed text through vm.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obsavio.forever21.ui.search.SearchBarViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.clearEditText();
        }
    }
    /**
     * The title click turns search on. Together with the back click, this toggles which container
     * is visible.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obsavio.forever21.ui.search.SearchBarViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.setSearchEnable(true);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids are ignored.
        switch(sourceId) {
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
