package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a CommonDialogViewModel to the dialog. Each text view gets its text from one LiveData and
 * its visibility from a matching Boolean LiveData.
 */
public class LayoutCommonDialogBindingImpl extends LayoutCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so all five slots hold bound views: root 0, title 1, desc 2,
        // negative button 3 and positive button 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed LiveData fields, local indexes 0 to 7. Each index is shared by a case in
        // onFieldChange, a dirty bit 1 << index, and an updateLiveDataRegistration call.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is bound only so its tag can be cleared. The base class does not expose it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNegativeBtn.setTag(null);
        this.tvPositiveBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. It is part of every per-field mask (0x301 to 0x380), so every
                // view is rebound.
                mDirtyFlags = 0x200L;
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
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.common.CommonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.common.CommonDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 marks vm. It is part of every per-field mask because each expression reads
            // through vm.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case order must match the registration indexes in executeBindings. For example, a
        // change on index 4 (titleEnable) must set 0x10, which the 0x310 blocks test.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNegativeTextEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPositiveText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNegativeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTitleEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDescEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPositiveTextEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNegativeTextEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNegativeTextEnable, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the field dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositiveText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPositiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNegativeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmNegativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTitleEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDescEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositiveTextEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPositiveTextEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmNegativeTextEnableGetValue = null;
        int vmNegativeTextEnableViewVISIBLEViewGONE = 0;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmPositiveTextGetValue = null;
        java.lang.String vmNegativeTextGetValue = null;
        com.obsavio.forever21.ui.common.CommonDialogViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNegativeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.Boolean vmTitleEnableGetValue = null;
        java.lang.Boolean vmDescEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNegativeTextEnable = null;
        java.lang.Boolean vmPositiveTextEnableGetValue = null;
        java.lang.String vmDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPositiveText = null;
        int vmPositiveTextEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTitleEnable = null;
        int vmTitleEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPositiveTextEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDescEnable = null;
        int vmDescEnableViewVISIBLEViewGONE = 0;

        // 0x3ff is flags 0 to 9: the eight LiveData bits, vm and full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x300 (vm and full rebind). Here that
            // is 0x1 | 0x300 = 0x301.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (Vm != null) {
                        // read Vm.negativeTextEnable
                        vmNegativeTextEnable = Vm.getNegativeTextEnable();
                    }
                    // Registration runs even when the LiveData is null, so a replaced or cleared
                    // vm stops being observed.
                    updateLiveDataRegistration(0, vmNegativeTextEnable);


                    if (vmNegativeTextEnable != null) {
                        // read Vm.negativeTextEnable.getValue()
                        vmNegativeTextEnableGetValue = vmNegativeTextEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.negativeTextEnable.getValue())
                    boolean vmNegativeTextEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmNegativeTextEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNegativeTextEnableGetValue);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(vmNegativeTextEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmNegativeTextEnableGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.negativeTextEnable.getValue()) ? View.VISIBLE : View.GONE
                        vmNegativeTextEnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmNegativeTextEnableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x302 is title (0x2) plus vm and full rebind.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        vmTitle = Vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read Vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x304 is positiveText (0x4) plus vm and full rebind.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (Vm != null) {
                        // read Vm.positiveText
                        vmPositiveText = Vm.getPositiveText();
                    }
                    updateLiveDataRegistration(2, vmPositiveText);


                    if (vmPositiveText != null) {
                        // read Vm.positiveText.getValue()
                        vmPositiveTextGetValue = vmPositiveText.getValue();
                    }
            }
            // 0x308 is negativeText (0x8) plus vm and full rebind.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (Vm != null) {
                        // read Vm.negativeText
                        vmNegativeText = Vm.getNegativeText();
                    }
                    updateLiveDataRegistration(3, vmNegativeText);


                    if (vmNegativeText != null) {
                        // read Vm.negativeText.getValue()
                        vmNegativeTextGetValue = vmNegativeText.getValue();
                    }
            }
            // 0x310 is titleEnable (0x10) plus vm and full rebind.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (Vm != null) {
                        // read Vm.titleEnable
                        vmTitleEnable = Vm.getTitleEnable();
                    }
                    updateLiveDataRegistration(4, vmTitleEnable);


                    if (vmTitleEnable != null) {
                        // read Vm.titleEnable.getValue()
                        vmTitleEnableGetValue = vmTitleEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.titleEnable.getValue())
                    boolean vmTitleEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmTitleEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleEnableGetValue);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(vmTitleEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmTitleEnableGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.titleEnable.getValue()) ? View.VISIBLE : View.GONE
                        vmTitleEnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmTitleEnableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x320 is descEnable (0x20) plus vm and full rebind.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (Vm != null) {
                        // read Vm.descEnable
                        vmDescEnable = Vm.getDescEnable();
                    }
                    updateLiveDataRegistration(5, vmDescEnable);


                    if (vmDescEnable != null) {
                        // read Vm.descEnable.getValue()
                        vmDescEnableGetValue = vmDescEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.descEnable.getValue())
                    boolean vmDescEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmDescEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDescEnableGetValue);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(vmDescEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmDescEnableGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.descEnable.getValue()) ? View.VISIBLE : View.GONE
                        vmDescEnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmDescEnableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x340 is desc (0x40) plus vm and full rebind.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (Vm != null) {
                        // read Vm.desc
                        vmDesc = Vm.getDesc();
                    }
                    updateLiveDataRegistration(6, vmDesc);


                    if (vmDesc != null) {
                        // read Vm.desc.getValue()
                        vmDescGetValue = vmDesc.getValue();
                    }
            }
            // 0x380 is positiveTextEnable (0x80) plus vm and full rebind.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (Vm != null) {
                        // read Vm.positiveTextEnable
                        vmPositiveTextEnable = Vm.getPositiveTextEnable();
                    }
                    updateLiveDataRegistration(7, vmPositiveTextEnable);


                    if (vmPositiveTextEnable != null) {
                        // read Vm.positiveTextEnable.getValue()
                        vmPositiveTextEnableGetValue = vmPositiveTextEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.positiveTextEnable.getValue())
                    boolean vmPositiveTextEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmPositiveTextEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPositiveTextEnableGetValue);
                    if((dirtyFlags & 0x380L) != 0) {
                        if(vmPositiveTextEnableViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmPositiveTextEnableGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.positiveTextEnable.getValue()) ? View.VISIBLE : View.GONE
                        vmPositiveTextEnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmPositiveTextEnableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Text and visibility are applied under separate masks. A change to desc alone (0x40)
        // leaves tvDesc's visibility as it was.
        if ((dirtyFlags & 0x340L) != 0) {

            // vmDescGetValue is null when vm, desc or its value is null, and that null is passed
            // to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmDescGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null or false descEnable unboxes to false and gives GONE, so each view stays
            // hidden until its enable flag holds true.
            this.tvDesc.setVisibility(vmDescEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeBtn, vmNegativeTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.tvNegativeBtn.setVisibility(vmNegativeTextEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveBtn, vmPositiveTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvPositiveBtn.setVisibility(vmPositiveTextEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvTitle.setVisibility(vmTitleEnableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.negativeTextEnable
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.positiveText
        flag 3 (0x8L): vm.negativeText
        flag 4 (0x10L): vm.titleEnable
        flag 5 (0x20L): vm.descEnable
        flag 6 (0x40L): vm.desc
        flag 7 (0x80L): vm.positiveTextEnable
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.titleEnable.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.titleEnable.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.descEnable.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.descEnable.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.negativeTextEnable.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.negativeTextEnable.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.positiveTextEnable.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.positiveTextEnable.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
