package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.product.CatalogProduct;

/**
 * mDirtyFlags bits: 0x1 means the catalog changed and 0x2 means a full refresh. Both are covered
 * by the 0x3 mask in executeBindings.
 */
public class ItemCartGwpBindingImpl extends ItemCartGwpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_detail_more_select has an id but no binding expression. It takes slot 3, after the
        // root at 0 and the bound views at 1 and 2.
        sViewsWithIds.put(R.id.tv_detail_more_select, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartGwpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two bound views and one id-only view, in the order the next
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartGwpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDetailMoreImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailMoreTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, so the first pass rewrites the image and the
                // title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 6 is not declared by this layout and returns false.
        if (6 == variableId) {
            setCatalog((CatalogProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCatalog(@Nullable CatalogProduct Catalog) {
        this.mCatalog = Catalog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        // Flags are read and cleared under the lock. A setCatalog call during the pass sets 0x1
        // again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String catalogDefaultProductImage = null;
        com.obsavio.forever21.model.azure.product.CatalogProduct catalog = mCatalog;
        java.lang.String catalogDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null catalog leaves the image URL and the title null, and both views are set
                // with null.
                if (catalog != null) {
                    // read catalog.defaultProductImage
                    catalogDefaultProductImage = catalog.getDefaultProductImage();
                    // read catalog.displayName
                    catalogDisplayName = catalog.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivDetailMoreImg, catalogDefaultProductImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMoreTitle, catalogDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalog
        flag 1 (0x2L): null
    flag mapping end*/
}
