package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Holds the store row views. Every view is found by id, and executeBindings sets none of them from
 * the model.
 */
public class ItemBopisStoreListBindingImpl extends ItemBopisStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_store_radio, 1);
        sViewsWithIds.put(R.id.ll_store_container, 2);
        sViewsWithIds.put(R.id.tv_store_list_name, 3);
        sViewsWithIds.put(R.id.tv_store_list_distance, 4);
        sViewsWithIds.put(R.id.tv_store_list_state, 5);
        sViewsWithIds.put(R.id.tv_store_list_description, 6);
        sViewsWithIds.put(R.id.ll_store_hours_container, 7);
        sViewsWithIds.put(R.id.tv_store_hours_title, 8);
        sViewsWithIds.put(R.id.iv_store_hours_icon, 9);
        sViewsWithIds.put(R.id.ll_store_day_of_week, 10);
        sViewsWithIds.put(R.id.tv_store_week, 11);
        sViewsWithIds.put(R.id.tv_store_hours, 12);
    }

    public ItemBopisStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the RelativeLayout root, and 1 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBopisStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ItemBopisStoreListBinding constructor, not slot order.
        // rlStoreParent is the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's layout tag; setRootTag then attaches this binding to the root.
        this.rlStoreParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass as pending, so hasPendingBindings returns true until
                // executeBindings runs.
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
        // 12 is the model id. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.order.adyen.F21Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obsavio.forever21.model.azure.order.adyen.F21Store Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending bits, so hasPendingBindings reports false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
