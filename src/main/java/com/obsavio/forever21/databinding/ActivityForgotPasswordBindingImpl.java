package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Implements Listener so that the one click callback, source id 1, is routed to
 * _internalCallbackOnClick.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no expressions are located by id into fixed slots. Slot 0 is the root
        // and slots 1 to 3 are the tagged text views. Slots 4 and 5 must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 4);
        sViewsWithIds.put(R.id.cetEmail, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, 0 through 5. It must cover the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.tvForgotPwDesc.setTag(null);
        this.tvForgotPwTitle.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 means vm changed. 0x2 alone passes
                // both masks in executeBindings, so texts and the click listener are all applied.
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
        // 28 is the id of the vm variable. Any other id returns false so the caller knows it was
        // not taken.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.sign.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.sign.ForgotPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x1 is set, so the click listener is not attached again. It reads mVm at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change made while binding sets fresh bits and
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.obsavio.forever21.ui.sign.ForgotPasswordViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSubmitTextKCStringValue = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmStringKeyFrEver21CompanionCommon = null;
        com.obsavio.forever21.SingIn.Companion vmStringKeyFrEver21CompanionSignIn = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInResetPWTextJavaLangStringTextLanguageTheme1 = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInForgotPWDescriptionTextJavaLangStringTextLanguageTheme = null;

        // Each read is null-guarded. A null vm, stringKey, common or signIn leaves the matching
        // pair null, and that null is passed to setTextAndCapitalizeWord.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.Companion.common
                    vmStringKeyFrEver21CompanionCommon = vmStringKey.getCommon();
                    // read vm.stringKey.Companion.signIn
                    vmStringKeyFrEver21CompanionSignIn = vmStringKey.getSignIn();
                }


                if (vmStringKeyFrEver21CompanionCommon != null) {
                    // read vm.stringKey.Companion.common.Companion.submit
                    vmStringKeyCommonSubmitTextKCStringValue = vmStringKeyFrEver21CompanionCommon.getSubmit();
                }
                if (vmStringKeyFrEver21CompanionSignIn != null) {
                    // read vm.stringKey.Companion.signIn.resetPW
                    vmStringKeySignInResetPWTextJavaLangStringTextLanguageTheme1 = vmStringKeyFrEver21CompanionSignIn.getResetPW();
                    // read vm.stringKey.Companion.signIn.forgotPWDescription
                    vmStringKeySignInForgotPWDescriptionTextJavaLangStringTextLanguageTheme = vmStringKeyFrEver21CompanionSignIn.getForgotPWDescription();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvForgotPwDesc, vmStringKeySignInForgotPWDescriptionTextJavaLangStringTextLanguageTheme, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvForgotPwTitle, vmStringKeySignInResetPWTextJavaLangStringTextLanguageTheme1, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSubmit, vmStringKeyCommonSubmitTextKCStringValue, false);
        }
        // mCallback25 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obsavio.forever21.ui.sign.ForgotPasswordViewModel vm = mVm;
        // Clicks arriving before a vm is set do nothing.
        if(vm != null) {
            // vm.checkEmail()
            vm.checkEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
