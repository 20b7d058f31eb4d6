package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the account screen views to an AccountViewModel. Sign-out taps come back through
 * _internalCallbackOnClick via the listener interface.
 */
public class FragmentMainAccountBindingImpl extends FragmentMainAccountBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots (10 to 15) in the
        // bindings array. Slots 0 to 9 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 10);
        sViewsWithIds.put(R.id.sv_container, 11);
        sViewsWithIds.put(R.id.ll_account_header, 12);
        sViewsWithIds.put(R.id.tv_sign_in, 13);
        sViewsWithIds.put(R.id.v_account_divider, 14);
        sViewsWithIds.put(R.id.ll_contact_us, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentMainAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, so it must exceed the highest slot index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2 in onFieldChange. The view
        // arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // These views were located by tag in mapBindings; their tags are cleared once they are
        // held in fields.
        this.llLogOut.setTag(null);
        this.llLogin.setTag(null);
        this.llSignOut.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvAccountList.setTag(null);
        this.tvAccountMsg.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvSignOut.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 is inside every group mask (0x18, 0x19,
                // 0x1a, 0x1c, 0x10), so every block in executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the vm variable. Any other id returns false and leaves this binding
        // unchanged.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in every value group mask (0x18, 0x19, 0x1a, 0x1c), so replacing vm rereads
            // every value. The listener block (0x10 only) is not rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 accountMsg, 1 signIn,
        // 2 accountList.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSignIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAccountList((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.core.account.AccountListData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountMsg, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountList(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.core.account.AccountListData>> VmAccountList, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh flags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> vmAccountContactUsKeyCapitalizeFirstWordGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmAccountNeedHelpKeyCapitalizeFirstWordGetValue = null;
        com.obsavio.forever21.Account.Companion vmAccountStringKey = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.core.account.AccountListData>> vmAccountList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSignIn = null;
        java.lang.Boolean vmSignInGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSignIn = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountMsg = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmAccountSignOutKeyCapitalizeFirstWordGetValue = null;
        int vmSignInViewVISIBLEViewGONE = 0;
        java.lang.String vmAccountMsgGetValue = null;
        int vmSignInViewGONEViewVISIBLE = 0;
        com.obsavio.forever21.ui.account.AccountViewModel vm = mVm;
        java.util.List<com.obsavio.forever21.model.core.account.AccountListData> vmAccountListGetValue = null;

        // 0x1f covers all five flags; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The string keys are plain values, not LiveData, so they are reread only when vm is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.accountStringKey
                        vmAccountStringKey = vm.getAccountStringKey();
                    }


                    if (vmAccountStringKey != null) {
                        // read vm.accountStringKey.contactUs
                        vmAccountContactUsKeyCapitalizeFirstWordGetValue = vmAccountStringKey.getContactUs();
                        // read vm.accountStringKey.signOut
                        vmAccountSignOutKeyCapitalizeFirstWordGetValue = vmAccountStringKey.getSignOut();
                        // read vm.accountStringKey.needHelp
                        vmAccountNeedHelpKeyCapitalizeFirstWordGetValue = vmAccountStringKey.getNeedHelp();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.accountMsg
                        vmAccountMsg = vm.getAccountMsg();
                    }
                    // Registration runs even when vmAccountMsg is null, so observation of a
                    // previous vm's LiveData stops.
                    updateLiveDataRegistration(0, vmAccountMsg);


                    if (vmAccountMsg != null) {
                        // read vm.accountMsg.getValue()
                        vmAccountMsgGetValue = vmAccountMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.signIn
                        vmSignIn = vm.getSignIn();
                    }
                    updateLiveDataRegistration(1, vmSignIn);


                    if (vmSignIn != null) {
                        // read vm.signIn.getValue()
                        vmSignInGetValue = vmSignIn.getValue();
                    }


                    // read safeUnbox(vm.signIn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSignIn = androidx.databinding.ViewDataBinding.safeUnbox(vmSignInGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmSignIn) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read safeUnbox(vm.signIn.getValue()) ? View.VISIBLE : View.GONE
                    vmSignInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSignIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(vm.signIn.getValue()) ? View.GONE : View.VISIBLE
                    vmSignInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmSignIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.accountList
                        vmAccountList = vm.getAccountList();
                    }
                    updateLiveDataRegistration(2, vmAccountList);


                    if (vmAccountList != null) {
                        // read vm.accountList.getValue()
                        vmAccountListGetValue = vmAccountList.getValue();
                    }
            }
        }
        // Example: signIn true makes llLogin and llSignOut VISIBLE and llLogOut GONE; false or
        // null does the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llLogOut.setVisibility(vmSignInViewGONEViewVISIBLE);
            this.llLogin.setVisibility(vmSignInViewVISIBLEViewGONE);
            this.llSignOut.setVisibility(vmSignInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each pair is null when vm or its accountStringKey is null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView6, vmAccountNeedHelpKeyCapitalizeFirstWordGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvContactUs, vmAccountContactUsKeyCapitalizeFirstWordGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSignOut, vmAccountSignOutKeyCapitalizeFirstWordGetValue, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvAccountList, vmAccountListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountMsg, vmAccountMsgGetValue);
            // The same accountMsg text fills both tvAccountMsg and tvUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmAccountMsgGetValue);
        }
        // mCallback9 stays the same for the life of the binding, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvSignOut.setOnClickListener(mCallback9);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obsavio.forever21.ui.account.AccountViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read when the tap happens, not at bind time. With no vm set, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.requestSignOut();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountMsg
        flag 1 (0x2L): vm.signIn
        flag 2 (0x4L): vm.accountList
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
