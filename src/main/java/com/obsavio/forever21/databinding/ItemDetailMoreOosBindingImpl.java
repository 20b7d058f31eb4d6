package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds one CatalogProduct to an image, a price and a title. The promo text view has an id but no
 * binding, so it is never written here.
 */
public class ItemDetailMoreOosBindingImpl extends ItemDetailMoreOosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes in slot 4 of the bindings array. That slot is passed as the
        // third TextView, the promo text.
        sViewsWithIds.put(R.id.tv_detail_more_promo, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailMoreOosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views: the root at slot 0, the tagged image, title and price at slots 1 to 3,
        // and the promo text at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailMoreOosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDetailMoreImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailMorePrice.setTag(null);
        this.tvDetailMoreTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests it alongside the catalog bit,
                // so every view is written on the first pass even before a catalog is set.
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
        // 6 is the catalog variable id. Any other id returns false, so the caller can tell this
        // layout did not take the variable.
        if (6 == variableId) {
            setCatalog((com.obsavio.forever21.model.azure.product.CatalogProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCatalog(@Nullable com.obsavio.forever21.model.azure.product.CatalogProduct Catalog) {
        this.mCatalog = Catalog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during the pass sets
        // its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.product.CatalogProduct catalog = mCatalog;
        float price = 0f;
        java.lang.String url = null;
        float listPrice = 0f;
        boolean itemIsOOS = false;
        boolean isSet = false;
        java.lang.String title = null;

        // Runs when the catalog changed (0x1) or on a full rebind (0x2). With a null catalog, the
        // views get a null url and title, zero prices and false flags.
        if ((dirtyFlags & 0x3L) != 0) {



                if (catalog != null) {
                    // read catalog.isOOS
                    itemIsOOS = catalog.isOOS();
                    // read catalog.defaultProductImage
                    url = catalog.getDefaultProductImage();
                    // read catalog.set
                    isSet = catalog.getSet();
                    // read catalog.displayName
                    title = catalog.getDisplayName();
                    // read catalog.listPrice
                    listPrice = catalog.getListPrice();
                    // read catalog.originalPrice
                    price = catalog.getOriginalPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivDetailMoreImg, url, null);
            // The arguments are positional. itemIsOOS is the ninth and isSet the eleventh, and
            // every other flag here is fixed.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.tvDetailMorePrice, price, listPrice, false, null, null, false, false, itemIsOOS, false, isSet, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMoreTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalog
        flag 1 (0x2L): null
    flag mapping end*/
}
