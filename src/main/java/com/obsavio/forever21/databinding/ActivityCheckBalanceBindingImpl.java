package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds the check-balance layout. Only tvCheckBalanceDesc takes a value from vm; the other views
 * are plain references.
 */
public class ActivityCheckBalanceBindingImpl extends ActivityCheckBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number is each view's slot in the bindings array. Slots 0 and 1 are not listed here,
        // so the root and tvCheckBalanceDesc are found by their layout tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 2);
        sViewsWithIds.put(R.id.ce_check_balance_cart_num, 3);
        sViewsWithIds.put(R.id.ce_check_balance_pin_num, 4);
        sViewsWithIds.put(R.id.tv_check_balance_check, 5);
        sViewsWithIds.put(R.id.tv_check_balance_need_to_know, 6);
        sViewsWithIds.put(R.id.tv_check_balance_need_to_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityCheckBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array and has to cover the highest slot used, here 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[3]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the views once the bindings array is filled.
        this.mboundView0.setTag(null);
        this.tvCheckBalanceDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit and replaces the -1 start value. executeBindings
                // tests 0x3, so either this bit or the vm bit 0x1 refreshes the description.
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
        // 28 is the id this binding accepts for vm, and setVm announces the same id. Any other id
        // leaves the variable unset and returns false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.account.CheckBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.account.CheckBalanceViewModel Vm) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during the run
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.CheckBalanceViewModel vm = mVm;
        kotlin.Pair vmCommonStringKeyGetGiftCardInfo = null;
        com.obsavio.forever21.Common.Companion vmCommonStringKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.commonStringKey
                    vmCommonStringKey = vm.getCommonStringKey();
                }


                // A null vm or a null commonStringKey leaves the pair null, and the description is
                // still set with that null value.
                if (vmCommonStringKey != null) {
                    // read vm.commonStringKey.giftCardInfo
                    vmCommonStringKeyGetGiftCardInfo = vmCommonStringKey.getGiftCardInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckBalanceDesc, vmCommonStringKeyGetGiftCardInfo, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
