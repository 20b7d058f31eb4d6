package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Dirty bits: 0x1 is vm and 0x2 is a full invalidation.
 */
public class FragmentTrackOrderBindingImpl extends FragmentTrackOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 4);
        sViewsWithIds.put(R.id.ce_track_order_number, 5);
        // Views at indices 4 to 6 are found by id. The three text views at 1 to 3 carry bound text
        // and are found by tag.
        sViewsWithIds.put(R.id.ce_track_order_email, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrackOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so text changes only when setVm or invalidateAll
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTrackOrderNeedDesc.setTag(null);
        this.tvTrackOrderNeedTitle.setTag(null);
        this.tvTrackOrderSubmit.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass set all three texts, using null strings if vm is still
        // unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.account.TrackOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.account.TrackOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a concurrent setVm sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.TrackOrderViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyUserInfoTrackOrderDescription = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSubmit = null;
        com.obsavio.forever21.UserInfo.Companion vmStringKeyUserInfo = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonNeedToKnow = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;

        // 0x3 covers a new vm and a full invalidation, the only two bits this binding uses.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                // Each step is null-guarded. A null anywhere in vm.stringKey.common or userInfo
                // leaves that Pair null.
                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                    // read vm.stringKey.userInfo
                    vmStringKeyUserInfo = vmStringKey.getUserInfo();
                }


                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.submit
                    vmStringKeyCommonSubmit = vmStringKeyCommon.getSubmit();
                    // read vm.stringKey.common.needToKnow
                    vmStringKeyCommonNeedToKnow = vmStringKeyCommon.getNeedToKnow();
                }


                if (vmStringKeyUserInfo != null) {
                    // read vm.stringKey.userInfo.trackOrderDescription
                    vmStringKeyUserInfoTrackOrderDescription = vmStringKeyUserInfo.getTrackOrderDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call may receive a null Pair when the chain above broke. All three pass false
            // as the last argument.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvTrackOrderNeedDesc, vmStringKeyUserInfoTrackOrderDescription, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvTrackOrderNeedTitle, vmStringKeyCommonNeedToKnow, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvTrackOrderSubmit, vmStringKeyCommonSubmit, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
