package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;

public class ActivityAppUpdateBindingImpl extends ActivityAppUpdateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the text views at 1 to 4. With sViewsWithIds null, each is
    // located by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which holds the maybeLaterBtnVisible LiveData. The bindings indices
    // must stay aligned with the parameter order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAppUpdate.setTag(null);
    this.tvUpdateDesc.setTag(null);
    this.tvUpdateMaybeLater.setTag(null);
    this.tvUpdateTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It lies in both masks, 0xb and 0xa, so every view is
        // rewritten.
        mDirtyFlags = 0x8L;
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
    // 28 routes to setVm and 26 to setView. Any other id leaves variableSet false.
    if (28 == variableId) {
      setVm((com.obsavio.forever21.ui.main.AppUpdateViewModel) variable);
    }
    else if (26 == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.obsavio.forever21.ui.main.AppUpdateViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x2 is in both masks, so a new vm refreshes visibility and all four texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setView(@Nullable android.view.View view) {
    this.mView = view;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmMaybeLaterBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMaybeLaterBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMaybeLaterBtnVisible, int fieldId) {
    switch (fieldId) {
      // LiveData changes arrive with fieldId 0. Setting 0x1 and returning true schedules a pass
      // that touches only visibility.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass stay pending for the
        // next one.
        mDirtyFlags = 0;
    }
        java.lang.Boolean vmMaybeLaterBtnVisible = null;
        boolean vmMaybeLaterBtnVisibleCastToInt = false;
        Pair<java.lang.String, java.lang.String> vmStringKeyUpdateMaybeLater = null;
        Pair<java.lang.String, java.lang.String> vmStringKeyNewVersionDetail = null;
        com.obsavio.forever21.ui.main.AppUpdateViewModel vm = mVm;
        Pair<java.lang.String, java.lang.String> vmStringKeyUpdateTitle = null;
        Pair<java.lang.String, java.lang.String> vmStringKeyUpdateApp = null;
        com.obsavio.forever21.Common.Companion vmCommonStringKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMaybeLaterBtnVisible1 = null;
        int maybeLaterVisibility = 0;
        com.obsavio.forever21.Setting.Companion vmSettingStringKey = null;

        // 0xb is 0x8 | 0x2 | 0x1: a full refresh, a new vm, or a LiveData change.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.maybeLaterBtnVisible
                    vmMaybeLaterBtnVisible1 = vm.getMaybeLaterBtnVisible();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current vm's
                // LiveData.
                updateLiveDataRegistration(0, vmMaybeLaterBtnVisible1);


                if (vmMaybeLaterBtnVisible1 != null) {
                    // read vm.maybeLaterBtnVisible.getValue()
                    vmMaybeLaterBtnVisible = vmMaybeLaterBtnVisible1.getValue();
                }


                // read safeUnbox(vm.maybeLaterBtnVisible.getValue())
                vmMaybeLaterBtnVisibleCastToInt = androidx.databinding.ViewDataBinding.safeUnbox(vmMaybeLaterBtnVisible);
            if((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null vm, LiveData or value into false, so the button then
                // defaults to GONE.
                if(vmMaybeLaterBtnVisibleCastToInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vmMaybeLaterBtnVisibleCastToInt ? View.VISIBLE : View.GONE
                maybeLaterVisibility = ((vmMaybeLaterBtnVisibleCastToInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is 0x8 | 0x2, so texts are reread only on a full refresh or a new vm, never on a
        // LiveData change.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                    // read vm.getCommonStringKey()
                    vmCommonStringKey = vm.getCommonStringKey();
                    // read vm.getSettingStringKey()
                    vmSettingStringKey = vm.getSettingStringKey();
                }


                // Either key holder may be null. The matching Pairs then stay null and are passed
                // on as null.
                if (vmCommonStringKey != null) {
                    // read vm.getCommonStringKey().getUpdateUpper()
                    vmStringKeyUpdateApp = vmCommonStringKey.getUpdateUpper();
                }
                if (vmSettingStringKey != null) {
                    // read vm.getSettingStringKey().getNewVersionDetail()
                    vmStringKeyNewVersionDetail = vmSettingStringKey.getNewVersionDetail();
                    // read vm.getSettingStringKey().getNewVersion()
                    vmStringKeyUpdateTitle = vmSettingStringKey.getNewVersion();
                    // read vm.getSettingStringKey().getMaybeLaterUpper()
                    vmStringKeyUpdateMaybeLater = vmSettingStringKey.getMaybeLaterUpper();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility is set before the text calls below.
            this.tvUpdateMaybeLater.setVisibility(maybeLaterVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvAppUpdate, vmStringKeyUpdateApp, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdateDesc, vmStringKeyNewVersionDetail, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdateMaybeLater, vmStringKeyUpdateMaybeLater, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvUpdateTitle, vmStringKeyUpdateTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maybeLaterBtnVisible
        flag 1 (0x2L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vmMaybeLaterBtnVisibleCastToInt ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vmMaybeLaterBtnVisibleCastToInt ? View.VISIBLE : View.GONE
    flag mapping end*/
}
