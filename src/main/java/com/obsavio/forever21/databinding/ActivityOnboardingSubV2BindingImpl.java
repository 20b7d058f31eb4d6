package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.onboard.OnBoardingSubViewModel;

import java.util.ArrayList;

/**
 * Binds the preference list in the onboarding v2 layout to vm.preferenceList.
 */
public class ActivityOnboardingSubV2BindingImpl extends ActivityOnboardingSubV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from ids. The RecyclerView in slot 1 has a binding expression, so it
        // is found by its tag. That tag is cleared once it has been mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_logo, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_next_btn, 5);
        sViewsWithIds.put(R.id.lp_progress_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnboardingSubV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the list in slot 1, and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingSubV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPreferenceCategoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 1 only. executeBindings tests 0x3, so this still refreshes the list.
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
            setVm((com.obsavio.forever21.ui.onboard.OnBoardingSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OnBoardingSubViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 plus notifyPropertyChanged(28) let observers of vm see the change. The rebind
            // then pushes the new list on the next pass.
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
            // The flags are copied and cleared under the lock. A setVm that runs during binding
            // marks them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.obsavio.forever21.ui.onboard.OnBoardingSubViewModel vm = mVm;
            ArrayList vmPreferenceList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the list stays null, and replaceAll receives null.
                if (vm != null) {
                    // read vm.preferenceList
                    vmPreferenceList = vm.getPreferenceList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ArrayList is not observed. Changes made to it after binding show up only after
            // setVm or invalidateAll.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvPreferenceCategoryList, vmPreferenceList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
