package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.product.Variants;

/**
 * The price text is never filled from Variants. setVariants only stores the value, and
 * executeBindings only clears the flags.
 */
public class ItemDetailDonationPriceBindingImpl extends ItemDetailDonationPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Index 1 must match the TextView cast in the constructor. Index 0 is the root.
    sViewsWithIds.put(R.id.tv_detail_price, 1);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemDetailDonationPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 2 slots: the root and the price text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDetailDonationPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    mboundView0 = (android.widget.RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This makes hasPendingBindings true until the first executeBindings, even though nothing is
      // bound.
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
    // Any id other than 25 returns false without touching mVariants.
    if (25 == variableId) {
      setVariants((Variants) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVariants(@Nullable Variants Variants) {
    // No dirty flag or notification is raised, so a new Variants does not trigger a rebind.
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
