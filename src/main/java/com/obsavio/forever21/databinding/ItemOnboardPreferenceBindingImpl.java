package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.onboarding.PreferenceModel;

/**
 * Dirty bits: 0x1 means brand was set and 0x2 means a full refresh. Either one refreshes the name
 * through mask 0x3.
 */
public class ItemOnboardPreferenceBindingImpl extends ItemOnboardPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rb_selector has an id but no bound value, so it takes slot 2, after the root at 0 and
        // the name at 1.
        sViewsWithIds.put(R.id.rb_selector, 2);
    }

    public ItemOnboardPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the name at 1 and the selector at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root doubles as clContainer, so clearing its tag here covers bindings[0]. rbSelector
        // was found by id, so it has no tag to clear.
        this.clContainer.setTag(null);
        this.tvBrandName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the name even if setBrand is never called.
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
        // 4 is the only variable id handled; any other id returns false.
        if (4 == variableId) {
            setBrand((com.obsavio.forever21.model.azure.onboarding.PreferenceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable PreferenceModel Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // 0x1 alone is enough to hit the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        java.lang.String brandDisplayName = null;
        com.obsavio.forever21.model.azure.onboarding.PreferenceModel brand = mBrand;

        // If brand is null, the name stays null and null is pushed to tvBrandName. The radio
        // button is never touched here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brand != null) {
                    // read brand.displayName
                    brandDisplayName = brand.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, brandDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
