package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.SingIn;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.sign.SignInViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;

import kotlin.Pair;

/**
 * The generated OnClickListener calls back _internalCallbackOnClick with its source id. That id
 * selects which vm action runs.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three unbound views are looked up by id, in slots 6 to 8. Slots 0 to 5 are
        // the root and the tagged bound views, which gives 9 slots in total.
        sViewsWithIds.put(R.id.topNavi, 6);
        sViewsWithIds.put(R.id.cetEmail, 7);
        sViewsWithIds.put(R.id.cetPW, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, so only setVm or invalidateAll cause a
        // rebind.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[7]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivRemember.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountText.setTag(null);
        this.tvPasswordInfo.setTag(null);
        this.tvRememberTitle.setTag(null);
        this.tvSinginSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: remember toggle and
        // sign-in submit.
        mCallback2 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here, so the click listeners attach only on a full invalidate.
                // 0x2 is also inside 0x3, so the texts bind in the same pass.
                mDirtyFlags = 0x2L;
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
        if (27 == variableId) {
            setVm((com.obsavio.forever21.ui.sign.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.sign.SignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 rebinds the texts but does not reattach listeners. The listeners read mVm at
            // click time, so a new vm still receives clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every id falls through to false.
        switch (localFieldId) {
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
        Pair vmGetCommonStringKeyGetSignIn = null;
        Pair<String, String> vmGetSigninStringKeyGetForgotPwBtn = null;
        Common.Companion vmGetCommonStringKey = null;
        Pair<String, String> vmGetSigninStringKeyGetRememberMe = null;
        SingIn.Companion vmGetSigninStringKey = null;
        SignInViewModel vm = mVm;
        Pair<String, String> vmGetStringKeyGetSignInGetAccountBtn = null;
        SingIn.Companion vmGetStringKeyGetSignIn = null;
        StringKey.Companion vmGetStringKey = null;

        // 0x3 covers both the vm bit and the full-invalidate bit. Every string read and setText
        // below depends only on vm.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.commonStringKey
                    vmGetCommonStringKey = vm.getCommonStringKey();
                    // read vm.signinStringKey
                    vmGetSigninStringKey = vm.getSigninStringKey();
                    // read vm.stringKey
                    vmGetStringKey = vm.getStringKey();
                }

                if (vmGetCommonStringKey != null) {
                    // read vm.commonStringKey.getSignIn()
                    vmGetCommonStringKeyGetSignIn = vmGetCommonStringKey.getSignIn();
                }
                if (vmGetSigninStringKey != null) {
                    // read vm.signinStringKey.getRememberMe()
                    vmGetSigninStringKeyGetRememberMe = vmGetSigninStringKey.getRememberMe();
                    // read vm.signinStringKey.getForgotPwBtn()
                    vmGetSigninStringKeyGetForgotPwBtn = vmGetSigninStringKey.getForgotPwBtn();
                }
                if (vmGetStringKey != null) {
                    // read vm.stringKey.signIn
                    vmGetStringKeyGetSignIn = vmGetStringKey.getSignIn();
                }
                // accountBtn is reached through two nullable levels. A null at either level leaves
                // the Pair null for setText.
                if (vmGetStringKeyGetSignIn != null) {
                    // read vm.stringKey.signIn.accountBtn
                    vmGetStringKeyGetSignInGetAccountBtn = vmGetStringKeyGetSignIn.getAccountBtn();
                }
        }
        // Attaches the listeners only when invalidateAll ran, not on each vm change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivRemember.setOnClickListener(mCallback1);
            this.tvSinginSubmit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvAccountText, vmGetStringKeyGetSignInGetAccountBtn, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvPasswordInfo, vmGetSigninStringKeyGetForgotPwBtn, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvRememberTitle, vmGetSigninStringKeyGetRememberMe, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvSinginSubmit, vmGetCommonStringKeyGetSignIn, false);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once into a local, so a concurrent setVm cannot swap it between the null
        // check and the call. A null vm makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                SignInViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.checkRemember();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                SignInViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestSignIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
