package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Account;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.barcode.UserEmailBarcodeViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;

import kotlin.Pair;

public class LayoutQrPassDialogBindingImpl extends LayoutQrPassDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are mapped by id to slots 5 to 8. Slots 0 to 4 carry
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.iv_email_barcode, 6);
        sViewsWithIds.put(R.id.ll_brightness_container, 7);
        sViewsWithIds.put(R.id.im_brightness, 8);
    }

    public LayoutQrPassDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in total: the four id-mapped views plus five tagged views, counting
        // the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutQrPassDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: vm.userName, registered as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; views found by id never had one.
        this.rlQrBackground.setTag(null);
        this.tvBrightnessBtn.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. Both masks in executeBindings include it, so a full invalidate
                // rebinds every text.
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
            setVm((UserEmailBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable UserEmailBarcodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in both the 0x7 and 0x6 masks, so a new vm refreshes the user name and all
            // string keys.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.userName LiveData. A change sets only 0x1, so only the
                // user name is rebound (mask 0x7) and the string keys (mask 0x6) are skipped.
                return onChangeVmUserName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(MutableLiveData<String> VmUserName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        UserEmailBarcodeViewModel vm = mVm;
        Pair<String, String> stringKeyAccountScanQRDesc = null;
        Account.Companion stringKeyAccount = null;
        Pair<String, String> stringKeyAccountViewF21PassUpper = null;
        MutableLiveData<String> vmUserName = null;
        StringKey.Companion stringKey = null;
        Common.Companion stringKeyCommon = null;
        String vmUserNameGetValue = null;
        Pair<String, String> stringKeyCommonBrightnessUpper = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                // This runs even when vmUserName is null, so the LiveData of a previous vm stops
                // being observed.
                updateLiveDataRegistration(0, vmUserName);

                if (vmUserName != null) {
                    // read vm.userName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
        }
        // String keys depend only on vm. For example, dirtyFlags of 0x1 gives 0x1 & 0x6 = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                if (vm != null) {
                    // read vm.stringKey
                    stringKey = vm.getStringKey();
                }


                if (stringKey != null) {
                    // read StringKey.common
                    stringKeyCommon = stringKey.getCommon();
                    // read StringKey.account
                    stringKeyAccount = stringKey.getAccount();
                }


                if (stringKeyCommon != null) {
                    // read Common.brightnessUpper
                    stringKeyCommonBrightnessUpper = stringKeyCommon.getBrightnessUpper();
                }
                if (stringKeyAccount != null) {
                    // read Account.viewF21PassUpper
                    stringKeyAccountViewF21PassUpper = stringKeyAccount.getViewF21PassUpper();
                    // read Account.scanQRDesc
                    stringKeyAccountScanQRDesc = stringKeyAccount.getScanQRDesc();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm or a null LiveData value sets null text.
            TextViewBindingAdapter.setText(this.tvUserName, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvBrightnessBtn, stringKeyCommonBrightnessUpper, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvDesc, stringKeyAccountScanQRDesc, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvTitle, stringKeyAccountViewF21PassUpper, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
