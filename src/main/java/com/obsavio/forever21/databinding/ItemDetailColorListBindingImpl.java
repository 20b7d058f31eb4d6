package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.product.Variants;

/**
 * None of the views are bound from Variants. setVariants only stores the field, and
 * executeBindings only clears the flags.
 */
public class ItemDetailColorListBindingImpl extends ItemDetailColorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These indices must match the casts in the constructor: 1 is the image and 2 is the cover. 0
    // is the root layout.
    sViewsWithIds.put(R.id.iv_detail_color_img, 1);
    sViewsWithIds.put(R.id.iv_detail_color_cover, 2);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemDetailColorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 slots: the root plus the two id-mapped image views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDetailColorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    mboundView0 = (android.widget.RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no expressions to run, this still makes hasPendingBindings report true until the
      // first executeBindings.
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
    // Any id other than 25 returns false and leaves mVariants unchanged.
    if (25 == variableId) {
      setVariants((Variants) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVariants(@Nullable Variants Variants) {
    // No dirty bit is set and no change is notified, so assigning a new Variants never schedules a
    // rebind.
    this.mVariants = Variants;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
