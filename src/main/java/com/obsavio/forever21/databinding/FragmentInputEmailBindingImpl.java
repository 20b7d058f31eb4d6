package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds the vm's localized string pairs to four views. No observable fields are tracked, so
 * rebinding happens only when setVm is called or everything is invalidated.
 */
public class FragmentInputEmailBindingImpl extends FragmentInputEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 5 to 7 in the bindings array, after the
        // tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_email_title_parent, 5);
        sViewsWithIds.put(R.id.btn_signin_close, 6);
        sViewsWithIds.put(R.id.cetEmail, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentInputEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and covers slots 0 to 7. It must grow if a slot
        // index here goes past 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInputEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tag was only needed to find the view during mapBindings. Clearing it leaves the
        // view's tag free for other use.
        this.btnEmailCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmailDescription.setTag(null);
        this.tvSigninTitle.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the root finds this
        // instance.
        setRootTag(root);
        // Queues the first full bind. Without it, the views keep layout text until setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it, rather than OR-ing it in, replaces
                // any pending bits, and 0x2 is inside every mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The read is locked because the flags are
            // written under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.sign.InputEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.sign.InputEmailViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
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
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInEnterEmail = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInSignInDescription = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeySignInJoinOrSignIn = null;
        com.obsavio.forever21.ui.sign.InputEmailViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonContinueUpper = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.SingIn.Companion vmStringKeySignIn = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        // 0x3 is vm (0x1) or full (0x2). Each link of the chain is null-checked, so a null vm or
        // group leaves its pair null and that null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }
                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                    // read vm.stringKey.signIn
                    vmStringKeySignIn = vmStringKey.getSignIn();
                }
                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.continueUpper
                    vmStringKeyCommonContinueUpper = vmStringKeyCommon.getContinueUpper();
                }
            if (vmStringKeySignIn != null) {
                // read vm.stringKey.signIn.joinOrSignIn
                vmStringKeySignInJoinOrSignIn = vmStringKeySignIn.getJoinOrSignIn();
                // read vm.stringKey.signIn.enterEmail
                vmStringKeySignInEnterEmail = vmStringKeySignIn.getEnterEmail();
                // read vm.stringKey.signIn.signInDescription
                vmStringKeySignInSignInDescription = vmStringKeySignIn.getSignInDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.btnEmailCheck, vmStringKeyCommonContinueUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.mboundView2, vmStringKeySignInEnterEmail, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEmailDescription, vmStringKeySignInSignInDescription, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSigninTitle, vmStringKeySignInJoinOrSignIn, false);
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
