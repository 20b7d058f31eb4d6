package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Both click listeners report back through _internalCallbackOnClick, and their source ids 1 and 2
 * select the vm action.
 */
public class FragmentInputPasswordBindingImpl extends FragmentInputPasswordBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They take slots 8 to 10, after the tagged slots
        // 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_pw_title_parent, 8);
        sViewsWithIds.put(R.id.btn_signin_close, 9);
        sViewsWithIds.put(R.id.cetPW, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable is tracked: vm.email, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivRemember.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEmailEdit.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvInputEmail.setTag(null);
        this.tvRememberTitle.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick. The listeners are created
        // before invalidateAll so the first full pass can install them.
        mCallback2 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Only this bit triggers listener installation.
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
            setVm((com.obsavio.forever21.ui.sign.InputPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.sign.InputPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the vm itself. The string keys and the email LiveData are both re-read on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever LiveData executeBindings last registered with
                // updateLiveDataRegistration(0, ...).
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // Only the email bit 0x1 is set, so only tvInputEmail rebinds. Returning true asks the
        // base class to schedule that pass.
        if (fieldId == com.obsavio.forever21.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInWelcomeBackUpper = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInForgotPwBtn = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInRememberMe = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonEdit = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSignIn = null;
        com.obsavio.forever21.ui.sign.InputPasswordViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.SingIn.Companion vmStringKeySignIn = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        // 0x7 covers email (0x1), vm (0x2) and full (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // The string keys depend only on vm, so a change to email alone skips re-reading them.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.stringKey
                        vmStringKey = vm.getStringKey();
                    }
                if (vmStringKey != null) {
                    // read vm.stringKey.signIn
                    vmStringKeySignIn = vmStringKey.getSignIn();
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                }
                if (vmStringKeySignIn != null) {
                    // read vm.stringKey.signIn.forgotPwBtn
                    vmStringKeySignInForgotPwBtn = vmStringKeySignIn.getForgotPwBtn();
                    // read vm.stringKey.signIn.welcomeBackUpper
                    vmStringKeySignInWelcomeBackUpper = vmStringKeySignIn.getWelcomeBackUpper();
                    // read vm.stringKey.signIn.rememberMe
                    vmStringKeySignInRememberMe = vmStringKeySignIn.getRememberMe();
                }
                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.edit
                    vmStringKeyCommonEdit = vmStringKeyCommon.getEdit();
                    // read vm.stringKey.common.signIn
                    vmStringKeyCommonSignIn = vmStringKeyCommon.getSignIn();
                }
            }
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // Re-registers field 0 against the current vm's email, so a replaced vm's LiveData
                // no longer drives tvInputEmail.
                updateLiveDataRegistration(0, vmEmail);
                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
        }
        // Installed only on a full pass. The listeners read mVm at click time, so swapping vm
        // needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivRemember.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // Runs on vm or full, not on an email-only change, because these texts come from the
        // string keys.
        if ((dirtyFlags & 0x6L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView1, vmStringKeySignInWelcomeBackUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView6, vmStringKeyCommonSignIn, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEmailEdit, vmStringKeyCommonEdit, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvForgotPassword, vmStringKeySignInForgotPwBtn, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvRememberTitle, vmStringKeySignInRememberMe, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The email value is null when vm or its LiveData is null or not yet set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputEmail, vmEmailGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.obsavio.forever21.ui.sign.InputPasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A click while vm is null is ignored instead of throwing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.checkRemember();
                }
                break;
            }
            case 2: {
                com.obsavio.forever21.ui.sign.InputPasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickSignIn();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.email
        flag 1 (0x2L): vm
    flag mapping end*/
}
