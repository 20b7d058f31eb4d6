package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

import kotlin.Pair;

/**
 * Binds the verify-address screen to a VerifyAddressViewModel. Dirty bits: 0x1 addressInfo, 0x2
 * suggestMsg, 0x4 suggestInfo, 0x8 vm replaced, 0x10 full invalidation.
 */
public class FragmentVerifyAddressBindingImpl extends FragmentVerifyAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to binding-array slots 8 to 11. Slots 1 to
        // 7 are views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 8);
        sViewsWithIds.put(R.id.ll_address_item_container, 9);
        sViewsWithIds.put(R.id.iv_verify_add_radio, 10);
        sViewsWithIds.put(R.id.iv_verify_suggest_add_radio, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVerifyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the binding-array size, slots 0 to 11. It must exceed the highest slot index used
        // in the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observed fields are the LiveData slots 0 to 2. They must match the indexes
        // passed to updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate bound views, so they no longer look like
        // binding markers.
        this.llAddressSuggestItemContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyAddress.setTag(null);
        this.tvVerifyAddressEdit.setTag(null);
        this.tvVerifyEnteredTitle.setTag(null);
        this.tvVerifySuggestAddress.setTag(null);
        this.tvVerifySuggestWarning.setTag(null);
        this.tvVerifySuggestionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a vm
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because every group mask below includes
                // 0x10.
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
        // 28 is the generated id of the vm variable, and the same id is sent to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.address.VerifyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.address.VerifyAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of every group mask, so a new vm re-reads all three LiveData and the
            // string keys.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 addressInfo, 1
        // suggestMsg, 2 suggestInfo. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressInfo((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation>) object, fieldId);
            case 1 :
                return onChangeVmSuggestMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSuggestInfo((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressInfo(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation> VmAddressInfo, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, sets the dirty bit. Other ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSuggestMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmSuggestMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSuggestInfo(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation> VmSuggestInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change arriving while views are being updated sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSuggestMsgGetValue = null;
        int vmSuggestContainerVisibility = 0;
        java.lang.String vmAddressStringVmAddressInfoVmAddressInfoValue = null;
        com.obsavio.forever21.model.azure.address.AddressInformation vmSuggestInfoValue = null;
        java.lang.String vmAddressStringVmSuggestInfoValue = null;
        com.obsavio.forever21.model.azure.address.AddressInformation vmAddressInfoValue = null;
        int vmSuggestInfoValueVisibility = 0;
        boolean vmSuggestInfoValueNull = false;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation> vmAddressInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSuggestMsg1 = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation> vmSuggestInfo1 = null;
        com.obsavio.forever21.ui.address.VerifyAddressViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        Pair<java.lang.String, java.lang.String> vmStringKeyCommonEdit = null;
        com.obsavio.forever21.UserInfo.Companion vmStringKeyUserInfo = null;
        Pair<java.lang.String, java.lang.String> vmStringKeyUserInfoSuggestion = null;
        Pair<java.lang.String, java.lang.String> vmStringKeyUserInfoYouEntered = null;

        // 0x1f is any of the five bits. With none set, nothing is read and no setter below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.addressInfo
                        vmAddressInfo = vm.getAddressInfo();
                    }
                    // Runs even when vmAddressInfo is null, which drops the observer on a previous
                    // vm's LiveData.
                    updateLiveDataRegistration(0, vmAddressInfo);


                    if (vmAddressInfo != null) {
                        // read vm.addressInfo.getValue()
                        vmAddressInfoValue = vmAddressInfo.getValue();
                    }

                if ((dirtyFlags & 0x19L) != 0) {
                        if(vm!=null) {
                            // read vm.getAddressString(vm.addressInfo.getValue())
                            vmAddressStringVmAddressInfoVmAddressInfoValue = vm.getAddressString(vmAddressInfoValue);
                        }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.suggestMsg
                        vmSuggestMsg1 = vm.getSuggestMsg();
                    }
                    updateLiveDataRegistration(1, vmSuggestMsg1);


                    if (vmSuggestMsg1 != null) {
                        // read vm.suggestMsg.getValue()
                        vmSuggestMsgGetValue = vmSuggestMsg1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if(vm!=null) {
                        // read vm.suggestInfo
                        vmSuggestInfo1 = vm.getSuggestInfo();
                    }
                    // Same slot-2 registration as in onFieldChange. Passing null detaches the old
                    // suggestInfo observer.
                    updateLiveDataRegistration(2, vmSuggestInfo1);


                    if(vmSuggestInfo1!=null) {
                        // read vm.suggestInfo.getValue()
                        vmSuggestInfoValue = vmSuggestInfo1.getValue();
                    }


                    // read vm.suggestInfo.getValue() == null
                    vmSuggestInfoValueNull = vmSuggestInfoValue == null;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmSuggestInfoValueNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Receives null when there is no suggestion. The text it returns is still written
                // to tvVerifySuggestAddress.
                if(vm!=null) {
                    // read vm.getAddressString(vm.suggestInfo.getValue())
                    vmAddressStringVmSuggestInfoValue = vm.getAddressString(vmSuggestInfoValue);
                }

                    // no suggestion: hide the suggested address, show the warning instead
                    vmSuggestContainerVisibility = vmSuggestInfoValueNull ? View.GONE : View.VISIBLE;
                    // Always the opposite of the container's visibility: either the suggested
                    // address or the warning is shown, never both.
                    vmSuggestInfoValueVisibility = vmSuggestInfoValueNull ? View.VISIBLE : View.GONE;
            }
            // String keys are read only when the vm is replaced or everything is invalidated.
            // LiveData changes leave the titles as they are.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read vm.stringKey
                    vmStringKey = (vm != null) ? vm.getStringKey() : null;


                    if (vmStringKey != null) {
                        // read vm.stringKey.common
                        vmStringKeyCommon = vmStringKey.getCommon();
                        // read vm.stringKey.userInfo
                        vmStringKeyUserInfo = vmStringKey.getUserInfo();
                    }


                    if (vmStringKeyCommon != null) {
                        // read vm.stringKey.common.edit
                        vmStringKeyCommonEdit = vmStringKeyCommon.getEdit();
                    }


                    if (vmStringKeyUserInfo != null) {
                        // read vm.stringKey.userInfo.suggestion
                        vmStringKeyUserInfoSuggestion = vmStringKeyUserInfo.getSuggestion();
                        // read vm.stringKey.userInfo.youEntered
                        vmStringKeyUserInfoYouEntered = vmStringKeyUserInfo.getYouEntered();
                    }
            }
        }
        // The warning's text follows suggestMsg (0x2), but its visibility follows suggestInfo
        // (0x4). A new message alone does not make the warning appear.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifySuggestWarning, vmSuggestMsgGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llAddressSuggestItemContainer.setVisibility(vmSuggestContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifySuggestAddress, vmAddressStringVmSuggestInfoValue);
            this.tvVerifySuggestWarning.setVisibility(vmSuggestInfoValueVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyAddress, vmAddressStringVmAddressInfoVmAddressInfoValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each pair is null when the vm, its stringKey or the nested companion is null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvVerifyAddressEdit, vmStringKeyCommonEdit, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvVerifyEnteredTitle, vmStringKeyUserInfoYouEntered, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvVerifySuggestionTitle, vmStringKeyUserInfoSuggestion, false);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
