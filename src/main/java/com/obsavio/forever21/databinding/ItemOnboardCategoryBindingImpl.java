package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.model.core.category.ChildMenus;

/**
 * Dirty bits: 0x1 means childMenu was set and 0x2 means a full refresh. Either one refreshes the
 * title through mask 0x3.
 */
public class ItemOnboardCategoryBindingImpl extends ItemOnboardCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids without bound values, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOnboardCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOnboardCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnboardCategoryTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the title even if setChildMenu is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with 0x2.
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
        // 7 is the only variable id handled; any other id returns false.
        if (7 == variableId) {
            setChildMenu((com.obsavio.forever21.model.core.category.ChildMenus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildMenu(@Nullable ChildMenus ChildMenu) {
        this.mChildMenu = ChildMenu;
        synchronized(this) {
            // 0x1 alone is enough to hit the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a set during binding triggers another pass instead of
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childMenuName = null;
        com.obsavio.forever21.model.core.category.ChildMenus childMenu = mChildMenu;

        // If childMenu is null, the name stays null and null is pushed to the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (childMenu != null) {
                    // read childMenu.name
                    childMenuName = childMenu.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnboardCategoryTitle, childMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
