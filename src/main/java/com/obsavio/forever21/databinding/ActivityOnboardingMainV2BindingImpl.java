package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Texts come from static StringKey.Companion lookups, not from mStringKey or mVm, so only a full
 * rebind (0x4) changes the views.
 */
public class ActivityOnboardingMainV2BindingImpl extends ActivityOnboardingMainV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivMainLogo and ivTitle are found by ID. The text views at 1–4 carry binding tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.iv_main_logo, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnboardingMainV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, texts at 1–4, images at 5–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingMainV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text order: tvSubTitle 1, tvJoinBtn 2, tvSignInBtn 3, tvGuestBtn 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuestBtn.setTag(null);
        this.tvJoinBtn.setTag(null);
        this.tvSignInBtn.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the one bit executeBindings tests.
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
        // Only IDs 22 and 28 are accepted; any other ID returns false.
        if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.onboard.OnBoardingMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        // Stored only. Setting stringKey or vm sets no dirty bit, so the views keep the texts from
        // the last full bind.
        this.mStringKey = StringKey;
    }
    public void setVm(@Nullable com.obsavio.forever21.ui.onboard.OnBoardingMainViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.obsavio.forever21.Common.Companion stringKeyCommon = null;
        com.obsavio.forever21.SingIn.Companion stringKeySignIn = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonOnboardingAccountDesc = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonSignIn = null;
        kotlin.Pair<java.lang.String, java.lang.String> signInCreateAccount = null;
        kotlin.Pair<java.lang.String, java.lang.String> signInGuestToday = null;

        // The Companion reads do not depend on either variable. Each Pair stays null when its
        // group (signIn or common) is null, and setTextAndCapitalizeWord then receives null.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read StringKey.signIn
                    stringKeySignIn = com.obsavio.forever21.StringKey.Companion.getSignIn();
                    // read StringKey.common
                    stringKeyCommon = com.obsavio.forever21.StringKey.Companion.getCommon();


                    if (stringKeySignIn != null) {
                        // read StringKey.signIn.createAccount
                        signInCreateAccount = stringKeySignIn.getCreateAccount();
                        // read StringKey.signIn.guestToday
                        signInGuestToday = stringKeySignIn.getGuestToday();
                    }


                    if (stringKeyCommon != null) {
                        // read StringKey.common.onboardingAccountDesc
                        commonOnboardingAccountDesc = stringKeyCommon.getOnboardingAccountDesc();
                        // read StringKey.common.signIn
                        commonSignIn = stringKeyCommon.getSignIn();
                    }

        }

        // Same mask as the read block, so the views are written only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvGuestBtn, signInGuestToday, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvJoinBtn, signInCreateAccount, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSignInBtn, commonSignIn, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSubTitle, commonOnboardingAccountDesc, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringKey
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
