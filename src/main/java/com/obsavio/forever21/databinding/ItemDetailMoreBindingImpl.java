package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.product.CatalogProduct;

public class ItemDetailMoreBindingImpl extends ItemDetailMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the promo view is found by id, at index 4. The image, title and price are found by
    // binding tags at indices 1 to 3, so the array needs 5 slots.
    sViewsWithIds.put(R.id.tv_detail_more_promo, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDetailMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDetailMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts matters: image is 1, price is 3, promo is 4 and title is 2. Swapping
    // two indices would hand a view to the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Binding tags are cleared once the views are resolved. The promo view is skipped because it
    // was found by id and has no binding tag.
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
      mDirtyFlags = 0x2l;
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
    // Id 6 matches the id that setCatalog passes to notifyPropertyChanged. Other ids return false.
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
      // The bit is OR-ed in so that a pending full invalidation (0x2) is not lost.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(6);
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
      // Reading and clearing happen under one lock, so a setCatalog during this pass sets a new
      // bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obsavio.forever21.model.azure.product.CatalogProduct catalog = mCatalog;
    float priceFactorPriceListPrice = 0;
    java.lang.String title = null;
    float priceFactorPriceOriginalPrice = 0;
    java.lang.String imgUrl = null;
    long dirtyFlagsAny0 = dirtyFlags & 0x3L;
    if (dirtyFlagsAny0 != 0) {
        // With a null catalog, both prices stay 0 and the URL and title stay null. All three views
        // are still updated with those values.
        if (catalog != null) {
            priceFactorPriceListPrice = catalog.getListPrice();
            imgUrl = catalog.getDefaultProductImage();
            // read displayName
            title = catalog.getDisplayName();
            priceFactorPriceOriginalPrice = catalog.getOriginalPrice();
        }
    }
    if (dirtyFlagsAny0 != 0) {
        com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivDetailMoreImg, imgUrl
              , null);
        // The original price is passed before the list price. The promo view is never written
        // here.
        com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.tvDetailMorePrice
              , priceFactorPriceOriginalPrice, priceFactorPriceListPrice, false
              , null, null, false, false, false, false, false, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMoreTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): catalog
      flag 1 (0x2L): null
  flag mapping end*/
}
