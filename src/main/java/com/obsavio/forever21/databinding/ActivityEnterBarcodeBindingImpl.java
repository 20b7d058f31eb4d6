package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.barcode.EnterBarcodeViewModel;

public class ActivityEnterBarcodeBindingImpl extends ActivityEnterBarcodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 and 6 come from ids. Slots 1 to 4 are the four text views found by tag.
    sViewsWithIds.put(R.id.tn_top_navi, 5);
    sViewsWithIds.put(R.id.cet_enter_digits_title, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityEnterBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, four tagged text views, the top navigation and the edit field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityEnterBarcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices 4 down to 1 fill the four text views. Which view gets which index is set by the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
        , (com.obsavio.forever21.ui.common.TopNavi) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the four bound text views once mapping is done.
    this.tvEnterBarcodeConnectionDesc.setTag(null);
    this.tvEnterBarcodeConnectionTitle.setTag(null);
    this.tvEnterBarcodeProblemDesc.setTag(null);
    this.tvEnterBarcodeProblemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks everything stale. 0x1 marks only a view model change.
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
    // Id 28 is the view model. Any other id returns false and leaves the state unchanged.
    if (28 == variableId) {
      setVm((EnterBarcodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable EnterBarcodeViewModel Vm) {
    this.mVm = Vm;
    // Updated under the same lock that executeBindings uses to read and clear the flags.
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
    synchronized(this) {
      // Takes a snapshot, then clears, so a setVm during this pass is rebound on the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EnterBarcodeViewModel vm = mVm;
    kotlin.Pair<java.lang.String, java.lang.String> vmHomeStringKeyProblemScan = null;
    kotlin.Pair<java.lang.String, java.lang.String> vmHomeStringKeyProblemScanDescription = null;
    com.obsavio.forever21.Home.Companion vmHomeStringKey = null;
    kotlin.Pair<java.lang.String, java.lang.String> vmHomeStringKeyInternetConnectDescription = null;
    kotlin.Pair<java.lang.String, java.lang.String> vmHomeStringKeyInternetConnect = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (vm != null) {
        // read vm.homeStringKey
        vmHomeStringKey = vm.getHomeStringKey();
      }

      // One null check covers all four reads. If homeStringKey is null, all four pairs stay null
      // and reach the views as null.
      if (vmHomeStringKey != null) {
        // read vm.homeStringKey.problemScan
        vmHomeStringKeyProblemScan = vmHomeStringKey.getProblemScan();
        // read vm.homeStringKey.problemScanDescription
        vmHomeStringKeyProblemScanDescription = vmHomeStringKey.getProblemScanDescription();
        // read vm.homeStringKey.internetConnect
        vmHomeStringKeyInternetConnect = vmHomeStringKey.getInternetConnect();
        // read vm.homeStringKey.internetConnectDescription
        vmHomeStringKeyInternetConnectDescription = vmHomeStringKey.getInternetConnectDescription();
      }
    }
    // All four labels are rewritten whenever either flag bit is set.
    if ((dirtyFlags & 0x3L) != 0) {
      com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEnterBarcodeConnectionDesc, vmHomeStringKeyInternetConnectDescription, false);
      com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEnterBarcodeConnectionTitle, vmHomeStringKeyInternetConnect, false);
      com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEnterBarcodeProblemDesc, vmHomeStringKeyProblemScanDescription, false);
      com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEnterBarcodeProblemTitle, vmHomeStringKeyProblemScan, false);
    }
  }
}
