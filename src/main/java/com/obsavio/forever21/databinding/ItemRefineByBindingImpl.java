/*
 * setModel stores a RefineFormatModel, sets the 0x1 dirty bit, notifies listeners and requests a
 * rebind; executeBindings later copies the model's strings into the two text views. invalidateAll
 * sets the 0x2 bit instead. executeBindings tests both bits with the 0x3 mask, so either a new
 * model or a full invalidation rewrites both texts. The flag word is read and written only under
 * the object's monitor.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds one refine group row: the title and the selected values come from model.
 */
public class ItemRefineByBindingImpl extends ItemRefineByBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is listed; slots 1 and 2, the title and the value, are filled by
        // mapBindings without an id entry, and the constructor clears their tags.
        sViewsWithIds.put(R.id.v_refine_divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefineByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, value and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefineByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefineTitle.setTag(null);
        this.tvRefineValue.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes both texts even if no model was ever
        // set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.obsavio.forever21.ui.product.RefineFormatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obsavio.forever21.ui.product.RefineFormatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 12 changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.product.RefineFormatModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSelectedRefineValues = null;
        // Example: after setModel on a clean binding the flags are 0x1, and 0x1 & 0x3 is nonzero;
        // after invalidateAll they are 0x2, also nonzero; at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both strings null, which empties the two text views.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.selectedRefineValues
                modelSelectedRefineValues = model.getSelectedRefineValues();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout of the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefineTitle, modelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefineValue, modelSelectedRefineValues);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
