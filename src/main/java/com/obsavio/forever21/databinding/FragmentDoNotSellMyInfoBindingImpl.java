package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obsavio.forever21.R;

/**
 * Binds two text views to string pairs read from vm.stringKey.setting. The switch, the WebView and
 * the other views are reachable only by id and have no bound values.
 */
public class FragmentDoNotSellMyInfoBindingImpl extends FragmentDoNotSellMyInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 7 are id-only views, slots 1 and 2 are the bound texts, and slot 0 is the
        // root, giving 8 slots.
        sViewsWithIds.put(R.id.topNavi, 3);
        sViewsWithIds.put(R.id.wv_donotsellmyinfo_description, 4);
        sViewsWithIds.put(R.id.sc_donotsell_switch, 5);
        sViewsWithIds.put(R.id.tv_donotsell_active, 6);
        sViewsWithIds.put(R.id.tv_donotsellmyinfo_urltext, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDoNotSellMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDoNotSellMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is always false. Texts refresh only through setVm
        // or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDonotsell.setTag(null);
        this.tvDonotsellmyinfoDescriptionRed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by the 0x3 mask, so a full pass runs.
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
        if (22 == variableId) {
            setVm((com.obsavio.forever21.ui.setting.DoNotSellMyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.setting.DoNotSellMyInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as changed. It also falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // 22 is the vm variable id, the same one checked in setVariable.
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setVm from being lost; it
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.setting.DoNotSellMyInfoViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Setting.Companion vmSetting = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmSettingDoNotSellMyInfo = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmSettingDoNotSellDescriptionRed = null;

        // Both blocks test the same 0x3 mask, so the values read here are always ready when the
        // texts are set below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm, stringKey or setting leaves both pairs null, and those nulls are then
                // passed to setText.
                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.setting
                    vmSetting = vmStringKey.getSetting();
                }


                if (vmSetting != null) {
                    // read vm.stringKey.setting.doNotSellMyInfo
                    vmSettingDoNotSellMyInfo = vmSetting.getDoNotSellMyInfo();
                    // read vm.stringKey.setting.doNotSellDescriptionRed
                    vmSettingDoNotSellDescriptionRed = vmSetting.getDoNotSellDescriptionRed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvDonotsell, vmSettingDoNotSellMyInfo, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvDonotsellmyinfoDescriptionRed, vmSettingDoNotSellDescriptionRed, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
