package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

import kotlin.Pair;

public class ActivityBarcodeScanBindingImpl extends ActivityBarcodeScanBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These two views have ids but no bound expressions. They take slots 3 and 4, after the tagged
    // views at 1 and 2, and the constructor casts must match.
    sViewsWithIds.put(R.id.tn_top_navi, 3);
    sViewsWithIds.put(R.id.fl_scanner, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityBarcodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, two bound text views and two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBarcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. vm is a plain variable and nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBarcodeDesc.setTag(null);
    // Only the root and the bound views carry tags to clear. The top bar and scanner are found by
    // id.
    this.tvEnterManually.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Together with vm's 0x1 it forms the mask 0x3.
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
    // 28 is the only id handled here. Any other id leaves variableSet false.
    if (28 == variableId) {
      setVm((com.obsavio.forever21.ui.barcode.BarcodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.obsavio.forever21.ui.barcode.BarcodeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Setting 0x1 means the next pass rereads both strings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a setVm that lands during the pass schedules
        // another one.
        mDirtyFlags = 0;
    }
        Pair<java.lang.String, java.lang.String> vmHomeStringKeyScanBarcodeExplain = null;
        com.obsavio.forever21.ui.barcode.BarcodeViewModel vm = mVm;
        Pair<java.lang.String, java.lang.String> vmHomeStringKeyEnterManually = null;
        com.obsavio.forever21.Home.Companion vmHomeStringKey = null;

        // 0x3 means vm was set or a full refresh was requested. Otherwise nothing is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getHomeStringKey()
                    vmHomeStringKey = vm.getHomeStringKey();
                }


                // A null vm or key holder leaves both Pairs null, and those nulls are still passed
                // to setTextAndCapitalizeWord.
                if (vmHomeStringKey != null) {
                    // read vm.getHomeStringKey().getScanBarcodeExplain()
                    vmHomeStringKeyScanBarcodeExplain = vmHomeStringKey.getScanBarcodeExplain();
                    // read vm.getHomeStringKey().getEnterManually()
                    vmHomeStringKeyEnterManually = vmHomeStringKey.getEnterManually();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBarcodeDesc, vmHomeStringKeyScanBarcodeExplain, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvEnterManually, vmHomeStringKeyEnterManually, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
