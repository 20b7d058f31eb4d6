package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the new/guest login layout to NewGuestLoginViewModel. Dirty bits: 0x1 is description, 0x2
 * is showSignin, 0x4 is vm, and 0x8 means rebind everything.
 */
public class LayoutNewGuestLoginBindingImpl extends LayoutNewGuestLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 5 to 7 of the bindings array. Slots 0
        // to 4 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ce_guest_user_email, 5);
        sViewsWithIds.put(R.id.tv_guest_new_btn, 6);
        sViewsWithIds.put(R.id.tv_guest_cancel_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // each bit represents a field that could be invalidated
    private long mDirtyFlags = -1L;
    public LayoutNewGuestLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count (0 to 7). It must cover every index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNewGuestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for description and 1 for showSignin. The array
        // indexes must follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGuestSignInBtn.setTag(null);
        this.tvTitle.setTag(null);
        this.vGuestSignInDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is in every mask below (0xd, 0xe, 0xc), the next pass recomputes all
                // three outputs.
                mDirtyFlags = 0x8L;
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
        // 28 is the id of the vm variable. Any other id is rejected with false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.cart.guest.NewGuestLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.cart.guest.NewGuestLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new vm refreshes the description, the sign-in
            // visibility and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These ids must match the slots passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowSignin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        // Only fieldId 0 marks the description dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSignin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSignin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowSigninViewVISIBLEVmShowSigninViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        java.lang.Boolean vmShowSigninGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSignin = null;
        com.obsavio.forever21.ui.cart.guest.NewGuestLoginViewModel vm = mVm;
        java.lang.String vmDescriptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSigninGet = false;
        com.obsavio.forever21.StringKey.Companion stringKey = null;
        com.obsavio.forever21.Common.Companion stringKeyGetCommon = null;
        kotlin.Pair stringKeyGetCommonGetNewAndGuestUser = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = description (0x1) | vm (0x4) | all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    // Runs even when vmDescription is null, so a dropped LiveData no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
            }
            // 0xe = showSignin (0x2) | vm (0x4) | all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showSignin
                        vmShowSignin = vm.getShowSignin();
                    }
                    updateLiveDataRegistration(1, vmShowSignin);


                    if (vmShowSignin != null) {
                        // read vm.showSignin.getValue()
                        vmShowSigninGet = vmShowSignin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSignin.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowSigninGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSigninGet);
                // safeUnbox turns a null value into false, so with no vm, no LiveData or no value,
                // the sign-in button and divider are GONE. Bits 0x20 and 0x10 record which branch
                // was taken.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowSigninGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSignin.getValue()) ? View.VISIBLE : View.GONE
                    vmShowSigninViewVISIBLEVmShowSigninViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowSigninGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc = vm | all. The title has no observed source, so it refreshes only when vm is
            // set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.stringKey
                        stringKey = vm.getStringKey();
                    }
                    if (stringKey != null) {
                        // read StringKey.getCommon()
                        stringKeyGetCommon = stringKey.getCommon();
                    }


                // A null anywhere in this chain passes a null pair to setTextAndCapitalizeWord.
                if (stringKeyGetCommon != null) {

                        // read StringKey.getCommon().getNewAndGuestUser()
                        stringKeyGetCommonGetNewAndGuestUser = stringKeyGetCommon.getNewAndGuestUser();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button and its divider always share one visibility.
            this.tvGuestSignInBtn.setVisibility(vmShowSigninViewVISIBLEVmShowSigninViewGONE);
            this.vGuestSignInDivider.setVisibility(vmShowSigninViewVISIBLEVmShowSigninViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvTitle, stringKeyGetCommonGetNewAndGuestUser, false);
        }
    }
}
