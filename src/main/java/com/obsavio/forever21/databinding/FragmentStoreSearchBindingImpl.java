package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

public class FragmentStoreSearchBindingImpl extends FragmentStoreSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by id. Slot 0 is the root, slot 1 the result list and slot 2 the
        // apply text, all three located by tag.
        sViewsWithIds.put(R.id.topNavi, 3);
        sViewsWithIds.put(R.id.ce_store_search_input, 4);
        sViewsWithIds.put(R.id.ll_store_search_message_container, 5);
        sViewsWithIds.put(R.id.tv_store_search_message, 6);
        sViewsWithIds.put(R.id.rl_store_result_container, 7);
        sViewsWithIds.put(R.id.tv_store_result_title, 8);
        sViewsWithIds.put(R.id.v_store_result_divider, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the vm.storeList LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStoreResult.setTag(null);
        this.tvStoreApply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x7 and 0x6, so a full invalidate refills the list and
                // resets the apply text.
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
            setVm((com.obsavio.forever21.ui.bopis.findstore.StoreSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.bopis.findstore.StoreSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both storeList and the apply string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always vm.storeList, matching updateLiveDataRegistration(0,
                // ...) below.
                return onChangeVmStoreList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStoreList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>> VmStoreList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A storeList change sets only 0x1, which refreshes the list but not the apply
                    // text.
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
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>> vmStoreList = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store> vmStoreListGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonApply = null;
        com.obsavio.forever21.ui.bopis.findstore.StoreSearchViewModel vm = mVm;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.storeList
                    vmStoreList = vm.getStoreList();
                }
                // Runs even for a null list, so switching vm drops the observer on the old
                // LiveData.
                updateLiveDataRegistration(0, vmStoreList);


                if (vmStoreList != null) {
                    // read vm.storeList.value
                    vmStoreListGetValue = vmStoreList.getValue();
                }
                // The apply string is read only for a new vm or a full invalidate. For example,
                // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the text stays as it is.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (vm != null) {
                            // read vm.stringKey
                            vmStringKey = vm.getStringKey();
                        }


                        if (vmStringKey != null) {
                            // read vm.stringKey.common
                            vmStringKeyCommon = vmStringKey.getCommon();
                        }


                        if (vmStringKeyCommon != null) {
                            // read vm.stringKey.common.apply
                            vmStringKeyCommonApply = vmStringKeyCommon.getApply();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when the vm, storeList or its value is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvStoreResult, vmStoreListGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 condition as the read above, so the text is never set from a value
            // that was not re-read.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvStoreApply, vmStringKeyCommonApply, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.storeList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
