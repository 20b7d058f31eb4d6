package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds fragment_password to a PasswordViewModel. Only the two text views take values from the
 * model; the other views are only looked up by id.
 */
public class FragmentPasswordBindingImpl extends FragmentPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are only found by id go in slots 3 to 6 of the bindings array. Slot 0 is the
        // root, and slots 1 and 2 are the tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 3);
        sViewsWithIds.put(R.id.cet_password, 4);
        sViewsWithIds.put(R.id.cet_new_password, 5);
        sViewsWithIds.put(R.id.cet_confirm_password, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound text views and four id-only views. These indexes must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
            , (com.obsavio.forever21.ui.common.PasswordEdit) bindings[5]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once the views are mapped, so they keep no stale tag.
        this.rootLayout.setTag(null);
        this.tvPasswordUpdate.setTag(null);
        this.tvProfileMsg.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x2
        // before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. 0x1, set in setVm, means a new model.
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
        // Only id 28, the same id setVm notifies, is accepted. Any other id returns false and
        // leaves the model unchanged.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.account.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.account.PasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, and the views are updated outside it. A
        // setVm call during the pass sets 0x1 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.PasswordViewModel vm = mVm;
        kotlin.Pair<java.lang.String,java.lang.String> vmStringKeyCommonProfileDescription = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        kotlin.Pair<java.lang.String,java.lang.String> vmStringKeyCommonUpdateUpper = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If vm, stringKey or common is null, both texts are set from null.
                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                }


                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.profileDescription
                    vmStringKeyCommonProfileDescription = vmStringKeyCommon.getProfileDescription();
                    // read vm.stringKey.common.updateUpper
                    vmStringKeyCommonUpdateUpper = vmStringKeyCommon.getUpdateUpper();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvPasswordUpdate, vmStringKeyCommonUpdateUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvProfileMsg, vmStringKeyCommonProfileDescription, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
