package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.UserInfo;
import com.obsavio.forever21.generated.callback.OnClickListener;
import com.obsavio.forever21.model.azure.address.AddressInformation;
import com.obsavio.forever21.ui.address.AddressViewModel;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.utils.BindingManagerKt;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Binds AddressViewModel to fragment_address: it fills the address list, shows the empty message
 * when the list is null or empty, sets the texts, and forwards add-address clicks to vm. Dirty
 * bits: 0x1 means addressData changed, 0x2 means vm was replaced, and 0x4 means a full rebind. 0x8
 * to 0x40 exist only within one executeBindings pass.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions fill slots 4 and 5 of the 6-slot bindings array.
        sViewsWithIds.put(R.id.topNavi, 4);
        sViewsWithIds.put(R.id.tv_address_warning_desc, 5);
    }
    @NonNull
    private final View.OnClickListener mCallback40;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks vm.addressData. These array indices must match the slots
        // mapBindings assigns.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TopNavi) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.clAddressConatiner.setTag(null);
        this.rvAddressList.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvAddressEmpty.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; this is the only click source.
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes every 0x7 and 0x6 branch run, and also sets the click listener.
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
        // 28 is the same id that notifyPropertyChanged uses for vm. Any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setVm((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 reruns every expression that reads vm, including the addressData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressData((MutableLiveData<ArrayList<AddressInformation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressData(MutableLiveData<ArrayList<AddressInformation>> VmAddressData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the flag. Other ids are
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
            // Flags are read and cleared under one lock. A change arriving during binding then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ArrayList<AddressInformation>> vmAddressData = null;
        AddressViewModel vm = mVm;
        int vmAddressDataGetValueTvAddressEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean vmAddressDataGetValueNull = false;
        ArrayList<AddressInformation> vmAddressDataValue = null;
        boolean vmAddressDataGetValueSizeEqualsInt0 = false;
        StringKey.Companion vmStringKey = null;
        Pair<String, String> vmAddNewAddress = null;
        UserInfo.Companion vmStringKeyUserInfo = null;
        Pair<String, String> vmAddressNoData = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.addressData
                vmAddressData = vm.getAddressData();
            }
            // Registering null when vm or addressData is null drops the previous observer, so a
            // replaced vm stops driving these views.
            updateLiveDataRegistration(0, vmAddressData);


            if (vmAddressData != null) {
                // read vm.addressData.value
                vmAddressDataValue = vmAddressData.getValue();
            }


            // read vm.addressData.value == null
            vmAddressDataGetValueNull = (vmAddressDataValue) == (null);
            // 0x40 and 0x20 only record whether the list was null; 0x20 gates the size check
            // below.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmAddressDataGetValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                // read vm.stringKey.userInfo
                vmStringKeyUserInfo = ((vmStringKey) != null) ? (vmStringKey.getUserInfo()) : (null);


                if (vmStringKeyUserInfo != null) {
                    // read vm.stringKey.userInfo.AddNewAddress
                    vmAddNewAddress = vmStringKeyUserInfo.getAddNewAddress();
                    // read vm.stringKey.userInfo.addressNoData
                    vmAddressNoData = vmStringKeyUserInfo.getAddressNoData();
                }
        }
        // Size is read only for a non-null list; a null list already counts as empty.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vm.addressData.value.size() == 0
                vmAddressDataGetValueSizeEqualsInt0 = ((((vmAddressDataValue)!= null) ? ((vmAddressDataValue).size()) : (0)) == (0));
        }
        // Example: two addresses give not-null and size 2, so 0x8 is set and the message gets 8
        // (GONE). An empty or null list sets 0x10 and gets 0 (VISIBLE).
        if ((dirtyFlags & 0x7L) != 0) {
            if(vmAddressDataGetValueNull || vmAddressDataGetValueSizeEqualsInt0) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
                // the empty message is visible only when there is no address to list
                vmAddressDataGetValueTvAddressEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((vmAddressDataGetValueNull || vmAddressDataGetValueSizeEqualsInt0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // replaceAll receives null when vm, addressData or its value is null.
            BindingManagerKt.replaceAll(this.rvAddressList, vmAddressDataValue);
            this.tvAddressEmpty.setVisibility(vmAddressDataGetValueTvAddressEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback40 never changes, so the listener is set only on a full rebind, not on each
            // vm change.
            this.tvAddAddress.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingManagerKt.setTextAndCapitalizeWord(this.tvAddAddress, vmAddNewAddress, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvAddressEmpty, vmAddressNoData, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm is read at click time, so a click before setVm or after setVm(null) does nothing.
        AddressViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.moveToNewAddress();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
