package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.detail.EGiftBasketViewModel;

public class ActivityEgiftBasketBindingImpl extends ActivityEgiftBasketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array built by mapBindings. Slots 1 and 2 are missing here because
    // those two text views are found by tag, not by id.
    sViewsWithIds.put(R.id.topNavi, 3);
    sViewsWithIds.put(R.id.sv_container, 4);
    sViewsWithIds.put(R.id.ce_egift_add_name, 5);
    sViewsWithIds.put(R.id.ce_egift_add_email, 6);
    sViewsWithIds.put(R.id.tv_date_title, 7);
    sViewsWithIds.put(R.id.btn_day, 8);
    sViewsWithIds.put(R.id.tv_check_day_of_month, 9);
    sViewsWithIds.put(R.id.ce_egift_sender_message, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityEgiftBasketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0, two tagged text views at 1 and 2, and eight id views at 3 to
    // 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityEgiftBasketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match its slot in the id map above. The argument order must follow the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
        , (com.obsavio.forever21.ui.common.CustomEdit) bindings[5]
        , (com.obsavio.forever21.ui.common.CustomEdit) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the views this class binds, so those tags are free once mapping is
    // done.
    this.tvEgiftAddToCart.setTag(null);
    this.tvEgiftRecipientTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is stale. Bit 0x1, set by setVm, means only the view model
      // changed.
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
    // Id 28 is the only variable accepted, as the view model. Any other id returns false and
    // leaves the state unchanged.
    if (28 == variableId) {
      setVm((EGiftBasketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable EGiftBasketViewModel Vm) {
    this.mVm = Vm;
    // The flag is updated under the lock because executeBindings reads and clears it under the
    // same lock.
    synchronized(this) {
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
    // Takes a snapshot, then clears. A setVm that lands during this pass sets the bit again and is
    // handled on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EGiftBasketViewModel vm = mVm;
    com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
    com.obsavio.forever21.Product.Companion vmStringKeyProduct = null;
    kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonAddToCart = null;
    com.obsavio.forever21.StringKey.Companion vmStringKey = null;
    kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyProductRecipient = null;

    // Either bit, 0x1 or 0x2, triggers reading both text pairs.
    if ((dirtyFlags & 0x3L) != 0) {

      // If any link in vm.stringKey.common or vm.stringKey.product is null, that pair stays null
      // and null is passed to the view.
      if (vm != null) {
        // read vm.stringKey
        vmStringKey = vm.getStringKey();
      }

      if (vmStringKey != null) {
        // read vm.stringKey.common
        vmStringKeyCommon = vmStringKey.getCommon();
      }
      if (vmStringKey != null) {
        // read vm.stringKey.product
        vmStringKeyProduct = vmStringKey.getProduct();
      }

      if (vmStringKeyCommon != null) {
        // read vm.stringKey.common.addToCart
        vmStringKeyCommonAddToCart = vmStringKeyCommon.getAddToCart();
      }
      if (vmStringKeyProduct != null) {
        // read vm.stringKey.product.recipient
        vmStringKeyProductRecipient = vmStringKeyProduct.getRecipient();
      }
    }
    // Both labels are always rewritten together, with the same false flag.
    if ((dirtyFlags & 0x3L) != 0) {
      com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEgiftAddToCart, vmStringKeyCommonAddToCart, false);
      com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEgiftRecipientTitle, vmStringKeyProductRecipient, false);
    }
  }
}
