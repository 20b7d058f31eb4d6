package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.SingIn;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.utils.BindingManagerKt;

import kotlin.Pair;

/**
 * Binds JoinViewModel to the join screen. It watches three LiveData fields plus vm and its string
 * keys, and routes the two newsletter button clicks back to the view model.
 */
public class FragmentJoinBindingImpl extends FragmentJoinBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped to their slot in the bindings array.
        // Slots 0..7 are the bound views found by tag. These indexes must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_join_title_parent, 8);
        sViewsWithIds.put(R.id.btn_signin_close, 9);
        sViewsWithIds.put(R.id.sv_container, 10);
        sViewsWithIds.put(R.id.cet_first_name_title, 11);
        sViewsWithIds.put(R.id.cet_last_name_title, 12);
        sViewsWithIds.put(R.id.cet_mobile_title, 13);
        sViewsWithIds.put(R.id.cet_password_title, 14);
        sViewsWithIds.put(R.id.tv_join_marketing_email_description, 15);
        sViewsWithIds.put(R.id.tv_join_marketing_sms_description, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, so slots 0..16, the highest being
        // tvJoinMarketingSmsDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[11]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[12]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[13]
            , (com.obsavio.forever21.ui.common.PasswordEdit) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The tags were only needed for mapBindings to find these views. setRootTag then puts this
        // binding on the root.
        this.btnCreateAccount.setTag(null);
        this.btnNewsletterEmail.setTag(null);
        this.btnNewsletterSms.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmailEdit.setTag(null);
        this.tvInputEmail.setTag(null);
        this.tvJoinDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        // Source id 1 (email newsletter) leads to clickMarketingCheckBox and id 2 (mCallback19,
        // SMS) leads to clickMarketingSMSCheckBox. These ids must match the cases in
        // _internalCallbackOnClick.
        mCallback18 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is contained in every mask in executeBindings, so all branches run.
                // The assignment replaces bits rather than ORing them.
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
        // 28 is the variable id for vm, the same id passed to notifyPropertyChanged in setVm. Any
        // other id returns false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.sign.JoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.sign.JoinViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 (0x8). A new vm forces a re-read of all three LiveData fields and the string
            // keys, since they all hang off vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is SMS, 1 is marketing,
        // 2 is email. Returning true requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMarketingSMSCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMarketingCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMarketingSMSCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMarketingSMSCheckBox, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMarketingCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.sign.JoinViewModel vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMarketingSMSCheckBoxGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMarketingCheckBoxGetValue = false;
        Pair<String, String> vmStringKeySignInJoinF21Description = null;
        Pair<String, String> vmStringKeySignInCreateAccount = null;
        Pair<String, String> vmStringKeyCommonEdit = null;
        Pair<String, String> vmStringKeyCommonJoinF21 = null;

        // 0x1f means any flag is set. Each inner mask is one LiveData bit plus vm (0x8) plus full
        // refresh (0x10). For example, 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> vmMarketingSMSCheckBox = null;
                if (vm != null) {
                    // read vm.marketingSMSCheckBox
                    vmMarketingSMSCheckBox = vm.getMarketingSMSCheckBox();
                }
                // Runs even when vm is null, so slot 0 moves off any earlier LiveData. A null
                // LiveData or null value unboxes to false.
                updateLiveDataRegistration(0, vmMarketingSMSCheckBox);

                // read ViewDataBinding.safeUnbox(vm.marketingSMSCheckBox.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMarketingSMSCheckBoxGetValue1 = ViewDataBinding.safeUnbox(vmMarketingSMSCheckBox != null ? vmMarketingSMSCheckBox.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> vmMarketingCheckBox = null;
                if (vm != null) {
                    // read vm.marketingCheckBox
                    vmMarketingCheckBox = vm.getMarketingCheckBox();
                }
                updateLiveDataRegistration(1, vmMarketingCheckBox);

                // read ViewDataBinding.safeUnbox(vm.marketingCheckBox.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMarketingCheckBoxGetValue = ViewDataBinding.safeUnbox(vmMarketingCheckBox != null ? vmMarketingCheckBox.getValue() : null);
            }
            // The string keys are plain getters rather than LiveData, so only a vm change or full
            // refresh (0x18) reloads them.
            if ((dirtyFlags & 0x18L) != 0) {
                // read vm.stringKey
                StringKey.Companion vmStringKey = null;
                // read vm.stringKey.signIn
                SingIn.Companion vmStringKeySignIn = null;
                // read vm.stringKey.common
                Common.Companion vmStringKeyCommon = null;

                // Each step of the chain checks for null. A missing vm, stringKey or key group
                // leaves the matching Pair null.
                if (vm != null) {
                    vmStringKey = vm.getStringKey();
                }
                if (vmStringKey != null) {
                    vmStringKeySignIn = vmStringKey.getSignIn();
                    vmStringKeyCommon = vmStringKey.getCommon();
                }
                if (vmStringKeySignIn != null) {
                    // read vm.stringKey.signIn.joinF21Description
                    vmStringKeySignInJoinF21Description = vmStringKeySignIn.getJoinF21Description();
                    // read vm.stringKey.signIn.createAccount
                    vmStringKeySignInCreateAccount = vmStringKeySignIn.getCreateAccount();
                }
                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.edit
                    vmStringKeyCommonEdit = vmStringKeyCommon.getEdit();
                    // read vm.stringKey.common.joinF21
                    vmStringKeyCommonJoinF21 = vmStringKeyCommon.getJoinF21();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> vmEmail = null;
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // Always re-registers slot 2, even with null. The email is not unboxed, so it
                // stays null when vm, the LiveData or its value is null.
                updateLiveDataRegistration(2, vmEmail);

                // read vm.email.getValue()
                if (vmEmail != null) {
                    androidxDatabindingViewDataBindingSafeUnboxVmEmailGetValue = vmEmail.getValue();
                }
            }
        }
        // Each button has its own mask, so toggling one checkbox does not rebind the other.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingManagerKt.setSelected(this.btnNewsletterEmail, androidxDatabindingViewDataBindingSafeUnboxVmMarketingCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingManagerKt.setSelected(this.btnNewsletterSms, androidxDatabindingViewDataBindingSafeUnboxVmMarketingSMSCheckBoxGetValue1);
        }
        // Listeners are set only on full refresh. They read mVm at click time, so a later setVm
        // needs no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnNewsletterEmail.setOnClickListener(mCallback18);
            this.btnNewsletterSms.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputEmail, androidxDatabindingViewDataBindingSafeUnboxVmEmailGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Null Pairs are passed through unchanged when vm or its key groups are null.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.btnCreateAccount, vmStringKeySignInCreateAccount, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView1, vmStringKeyCommonJoinF21, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEmailEdit, vmStringKeyCommonEdit, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvJoinDescription, vmStringKeySignInJoinF21Description, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obsavio.forever21.ui.sign.JoinViewModel vm = mVm;
                // A click before vm is set does nothing.
                if (vm != null) {
                    vm.clickMarketingCheckBox();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obsavio.forever21.ui.sign.JoinViewModel vm = mVm;
                if (vm != null) {
                    vm.clickMarketingSMSCheckBox();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.marketingSMSCheckBox
        flag 1 (0x2L): vm.marketingCheckBox
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
