package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds layout_top_navi to a TopNaviViewModel. Each of the twelve LiveData properties has one
 * dirty bit. When a bit is set, that property is re-read and its view is re-applied on the next
 * executeBindings pass.
 */
public class LayoutTopNaviBindingImpl extends LayoutTopNaviBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These three views have ids but no expressions. They are placed after the bound slots 0–8, so
     * the indices must stay at 9–11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_left_btn, 9);
        sViewsWithIds.put(R.id.ll_title_container, 10);
        sViewsWithIds.put(R.id.cl_right_container, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public LayoutTopNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array. Slots 0–8 are views that carry binding
        // expressions, and slots 9–11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTopNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 12 is the number of observed LiveData slots (0–11), not the view count passed to
        // mapBindings. It must equal the onFieldChange cases and the ids given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // The tags on bound views were needed only to locate them in mapBindings. Clearing them
        // leaves the views with a null tag.
        this.clConatiner.setTag(null);
        this.ivLeftBtn.setTag(null);
        this.ivRightBtn.setTag(null);
        this.ivTopDropdown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRightBtn.setTag(null);
        this.tvTitle.setTag(null);
        this.vTopDivider.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // This must come after every view field is assigned, because executeBindings dereferences
        // all of them.
        invalidateAll();
    }

    /**
     * This replaces the flags rather than OR-ing into them. 0x2000 is part of every section mask,
     * so this one bit re-binds every view. It also overwrites the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the branch bits, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 is vm's variable id and matches notifyPropertyChanged(28) in setVm. Any other id returns
     * false. A variable that is not a TopNaviViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.common.TopNaviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the next pass reads the new vm. Bit 0x1000
     * makes every section re-read its property and re-register its LiveData. A null vm unregisters
     * all twelve LiveData and gives every view its default.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.common.TopNaviViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that vm changed, separate from the rebind request
        // that follows.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under. Slot n sets bit 1<<n, so slot 6
     * (rightTextBtnBackColor) sets 0x40. An unknown slot returns false and leaves the flags
     * unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightTextBtnValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRightBtnDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmRightBtnClickEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLeftBtnDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmRightTextBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitleDropDownBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRightTextBtnBackColor((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeVmRightTextBtnClickEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmTopNaviDivider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmTitleImageDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeVmTitleClickEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmTopNaviTransparent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the property dirty. Any other id returns false without touching the
     * flags.
     */
    private boolean onChangeVmRightTextBtnValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightTextBtnValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightBtnDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmRightBtnDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightBtnClickEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRightBtnClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftBtnDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmLeftBtnDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightTextBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRightTextBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleDropDownBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTitleDropDownBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightTextBtnBackColor(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmRightTextBtnBackColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightTextBtnClickEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRightTextBtnClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopNaviDivider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTopNaviDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleImageDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleClickEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTitleClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopNaviTransparent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTopNaviTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty property from vm, re-registers its LiveData, and then writes the results to
     * the views. Flag bits 0–11 are the properties, 12 is vm itself, and 13 is invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightTextBtnValueGet = null;
        android.graphics.drawable.Drawable vmRightBtnDrawableGet = null;
        boolean vmRightBtnClickEnableGetValue = false;
        android.graphics.drawable.Drawable vmLeftBtnDrawableGet = null;
        boolean vmRightTextBtnVisibleGetValue = false;
        java.lang.Boolean vmRightTextBtnVisibleGet = null;
        android.graphics.drawable.Drawable vmRightTextBtnBackColorGet = null;
        boolean vmTitleDropDownBtnGetValue = false;
        java.lang.Boolean vmTitleDropDownBtnGet = null;
        boolean vmRightTextBtnClickEnableGetValue = false;
        boolean vmTopNaviDividerGetValue = false;
        java.lang.Boolean vmTopNaviDividerGet = null;
        android.graphics.drawable.Drawable vmTitleImageDrawableGet = null;
        boolean vmTitleClickEnableGetValue = false;
        float vmRightBtnClickEnableFloat0 = 0.0f;
        float vmRightTextBtnClickEnableFloat0 = 0.0f;
        float vmTitleClickEnableFloat0 = 0.0f;
        boolean vmTopNaviTransparentGetValue = false;
        java.lang.Boolean vmTopNaviTransparentGet = null;
        int vmTopNaviTransparentGetValueVmTopNaviTransparentVmTopNaviTransparentVmTopNaviTransparentViewClconatinerColorTransparentClconatinerColor = 0;
        java.lang.Boolean vmTitleClickEnableGetValueVmTitleClickEnable = null;
        java.lang.Boolean vmRightBtnClickEnableGetValueVmRightBtnClickEnableVmRightBtnClickEnable = null;
        java.lang.Boolean vmRightTextBtnClickEnableGetValueVmRightTextBtnClickEnableVmRightTextBtnClickEnableVmRightTextBtnClickEnable = null;
        com.obsavio.forever21.ui.common.TopNaviViewModel vm = mVm;
        int vmRightTextBtnVisibleVmRightTextBtnVisibleVmRightTextBtnVisibleVmRightTextBtnVisibleViewVisibleVmRightTextBtnVisibleGone = 0;
        int vmTitleDropDownBtnVmTitleDropDownBtnVmTitleDropDownBtnVmTitleDropDownBtnViewVisibleVmTitleDropDownBtnGone = 0;
        int vmTopNaviDividerGetValueVmTopNaviDividerVmTopNaviDividerVmTopNaviDividerViewVisibleVmTopNaviDividerGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRightBtnClickEnableVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTitleClickEnableVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightTextBtnValueVm = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmRightTextBtnBackColorVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTitleDropDownBtnVm = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmTitleImageDrawableVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRightTextBtnClickEnableVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRightTextBtnVisibleVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTopNaviDividerVm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTopNaviTransparentVm = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmRightBtnDrawableVm = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmLeftBtnDrawableVm = null;

        // 0x3fff covers bits 0–13, which are all the property, vm and invalidateAll bits.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Every section uses the mask 0x3000 | its property bit. For example, 0x3001 runs when
            // rightTextBtnValue changed, when vm was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.rightTextBtnValue
                        vmRightTextBtnValueVm = vm.getRightTextBtnValue();
                    }
                    // Registering again on every pass lets the observer follow vm when it hands
                    // back a different LiveData. Passing null, which happens when vm is null,
                    // drops the observer for this slot.
                    updateLiveDataRegistration(0, vmRightTextBtnValueVm);


                    if (vmRightTextBtnValueVm != null) {
                        // read vm.rightTextBtnValue.getValue()
                        vmRightTextBtnValueGet = vmRightTextBtnValueVm.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.rightBtnDrawable
                        vmRightBtnDrawableVm = vm.getRightBtnDrawable();
                    }
                    updateLiveDataRegistration(1, vmRightBtnDrawableVm);


                    if (vmRightBtnDrawableVm != null) {
                        // read vm.rightBtnDrawable.getValue()
                        vmRightBtnDrawableGet = vmRightBtnDrawableVm.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.rightBtnClickEnable
                        vmRightBtnClickEnableVm = vm.getRightBtnClickEnable();
                    }
                    updateLiveDataRegistration(2, vmRightBtnClickEnableVm);


                    if (vmRightBtnClickEnableVm != null) {
                        // read vm.rightBtnClickEnable.getValue()
                        vmRightBtnClickEnableGetValueVmRightBtnClickEnableVmRightBtnClickEnable = vmRightBtnClickEnableVm.getValue();
                    }


                    // read safeUnbox(vm.rightBtnClickEnable.getValue())
                    vmRightBtnClickEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRightBtnClickEnableGetValueVmRightBtnClickEnableVmRightBtnClickEnable);
                // Bits 14–27 record which branch of a conditional was taken. They are set only on
                // the local copy, are not read later in this method, and never reach mDirtyFlags.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(vmRightBtnClickEnableGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(vm.rightBtnClickEnable.getValue()) ? 1.0f : 0.4f
                    vmRightBtnClickEnableFloat0 = ((vmRightBtnClickEnableGetValue) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.leftBtnDrawable
                        vmLeftBtnDrawableVm = vm.getLeftBtnDrawable();
                    }
                    updateLiveDataRegistration(3, vmLeftBtnDrawableVm);


                    if (vmLeftBtnDrawableVm != null) {
                        // read vm.leftBtnDrawable.getValue()
                        vmLeftBtnDrawableGet = vmLeftBtnDrawableVm.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.rightTextBtnVisible
                        vmRightTextBtnVisibleVm = vm.getRightTextBtnVisible();
                    }
                    updateLiveDataRegistration(4, vmRightTextBtnVisibleVm);


                    if (vmRightTextBtnVisibleVm != null) {
                        // read vm.rightTextBtnVisible.getValue()
                        vmRightTextBtnVisibleGet = vmRightTextBtnVisibleVm.getValue();
                    }


                    // read safeUnbox(vm.rightTextBtnVisible.getValue())
                    vmRightTextBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRightTextBtnVisibleGet);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(vmRightTextBtnVisibleGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(vm.rightTextBtnVisible.getValue()) ? View.VISIBLE : View.GONE
                    vmRightTextBtnVisibleVmRightTextBtnVisibleVmRightTextBtnVisibleVmRightTextBtnVisibleViewVisibleVmRightTextBtnVisibleGone = ((vmRightTextBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.titleDropDownBtn
                        vmTitleDropDownBtnVm = vm.getTitleDropDownBtn();
                    }
                    updateLiveDataRegistration(5, vmTitleDropDownBtnVm);


                    if (vmTitleDropDownBtnVm != null) {
                        // read vm.titleDropDownBtn.getValue()
                        vmTitleDropDownBtnGet = vmTitleDropDownBtnVm.getValue();
                    }


                    // read safeUnbox(vm.titleDropDownBtn.getValue())
                    vmTitleDropDownBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleDropDownBtnGet);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(vmTitleDropDownBtnGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(vm.titleDropDownBtn.getValue()) ? View.VISIBLE : View.GONE
                    vmTitleDropDownBtnVmTitleDropDownBtnVmTitleDropDownBtnVmTitleDropDownBtnViewVisibleVmTitleDropDownBtnGone = ((vmTitleDropDownBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.rightTextBtnBackColor
                        vmRightTextBtnBackColorVm = vm.getRightTextBtnBackColor();
                    }
                    updateLiveDataRegistration(6, vmRightTextBtnBackColorVm);


                    if (vmRightTextBtnBackColorVm != null) {
                        // read vm.rightTextBtnBackColor.getValue()
                        vmRightTextBtnBackColorGet = vmRightTextBtnBackColorVm.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.rightTextBtnClickEnable
                        vmRightTextBtnClickEnableVm = vm.getRightTextBtnClickEnable();
                    }
                    updateLiveDataRegistration(7, vmRightTextBtnClickEnableVm);


                    if (vmRightTextBtnClickEnableVm != null) {
                        // read vm.rightTextBtnClickEnable.getValue()
                        vmRightTextBtnClickEnableGetValueVmRightTextBtnClickEnableVmRightTextBtnClickEnableVmRightTextBtnClickEnable = vmRightTextBtnClickEnableVm.getValue();
                    }


                    // read safeUnbox(vm.rightTextBtnClickEnable.getValue())
                    vmRightTextBtnClickEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRightTextBtnClickEnableGetValueVmRightTextBtnClickEnableVmRightTextBtnClickEnableVmRightTextBtnClickEnable);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(vmRightTextBtnClickEnableGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(vm.rightTextBtnClickEnable.getValue()) ? 1.0f : 0.4f
                    vmRightTextBtnClickEnableFloat0 = ((vmRightTextBtnClickEnableGetValue) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.topNaviDivider
                        vmTopNaviDividerVm = vm.getTopNaviDivider();
                    }
                    updateLiveDataRegistration(8, vmTopNaviDividerVm);


                    if (vmTopNaviDividerVm != null) {
                        // read vm.topNaviDivider.getValue()
                        vmTopNaviDividerGet = vmTopNaviDividerVm.getValue();
                    }


                    // read safeUnbox(vm.topNaviDivider.getValue())
                    vmTopNaviDividerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTopNaviDividerGet);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(vmTopNaviDividerGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(vm.topNaviDivider.getValue()) ? View.VISIBLE : View.GONE
                    vmTopNaviDividerGetValueVmTopNaviDividerVmTopNaviDividerVmTopNaviDividerViewVisibleVmTopNaviDividerGone = ((vmTopNaviDividerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.titleImageDrawable
                        vmTitleImageDrawableVm = vm.getTitleImageDrawable();
                    }
                    updateLiveDataRegistration(9, vmTitleImageDrawableVm);


                    if (vmTitleImageDrawableVm != null) {
                        // read vm.titleImageDrawable.getValue()
                        vmTitleImageDrawableGet = vmTitleImageDrawableVm.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.titleClickEnable
                        vmTitleClickEnableVm = vm.getTitleClickEnable();
                    }
                    updateLiveDataRegistration(10, vmTitleClickEnableVm);


                    if (vmTitleClickEnableVm != null) {
                        // read vm.titleClickEnable.getValue()
                        vmTitleClickEnableGetValueVmTitleClickEnable = vmTitleClickEnableVm.getValue();
                    }


                    // read safeUnbox(vm.titleClickEnable.getValue())
                    vmTitleClickEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleClickEnableGetValueVmTitleClickEnable);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(vmTitleClickEnableGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(vm.titleClickEnable.getValue()) ? 1.0f : 0.4f
                    vmTitleClickEnableFloat0 = ((vmTitleClickEnableGetValue) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.topNaviTransparent
                        vmTopNaviTransparentVm = vm.getTopNaviTransparent();
                    }
                    updateLiveDataRegistration(11, vmTopNaviTransparentVm);


                    if (vmTopNaviTransparentVm != null) {
                        // read vm.topNaviTransparent.getValue()
                        vmTopNaviTransparentGet = vmTopNaviTransparentVm.getValue();
                    }


                    // read safeUnbox(vm.topNaviTransparent.getValue())
                    vmTopNaviTransparentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTopNaviTransparentGet);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(vmTopNaviTransparentGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(vm.topNaviTransparent.getValue()) ? @color/transparent : @color/F21White
                    vmTopNaviTransparentGetValueVmTopNaviTransparentVmTopNaviTransparentVmTopNaviTransparentViewClconatinerColorTransparentClconatinerColor = ((vmTopNaviTransparentGetValue) ? (getColorFromResource(clConatiner, R.color.transparent)) : (getColorFromResource(clConatiner, R.color.F21White)));
            }
        }
        // Each view write uses the same mask as the read that fills its local. A write under a
        // different mask would apply the null, false or zero defaults instead of the vm value.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clConatiner, androidx.databinding.adapters.Converters.convertColorToDrawable(vmTopNaviTransparentGetValueVmTopNaviTransparentVmTopNaviTransparentVmTopNaviTransparentViewClconatinerColorTransparentClconatinerColor));
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeftBtn, vmLeftBtnDrawableGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRightBtn, vmRightBtnDrawableGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // View.setAlpha exists only from API 11. On older builds the alpha is skipped, but
            // clickability is still applied.
            if (getBuildSdkInt() >= 11) {
                this.ivRightBtn.setAlpha(vmRightBtnClickEnableFloat0);
            }
            // Alpha and clickability come from the same value, so a dimmed button is also
            // unclickable.
            this.ivRightBtn.setClickable(vmRightBtnClickEnableGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.ivTopDropdown.setVisibility(vmTitleDropDownBtnVmTitleDropDownBtnVmTitleDropDownBtnVmTitleDropDownBtnViewVisibleVmTitleDropDownBtnGone);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmTitleImageDrawableGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The text is re-applied whenever rightTextBtnValue, vm or the whole binding is dirty.
            // A null value comes through when vm or the LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBtn, vmRightTextBtnValueGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.tvRightBtn.setVisibility(vmRightTextBtnVisibleVmRightTextBtnVisibleVmRightTextBtnVisibleVmRightTextBtnVisibleViewVisibleVmRightTextBtnVisibleGone);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The drawable comes straight from vm; no color conversion is applied here, unlike the
            // container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRightBtn, vmRightTextBtnBackColorGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.tvRightBtn.setAlpha(vmRightTextBtnClickEnableFloat0);
            }
            this.tvRightBtn.setClickable(vmRightTextBtnClickEnableGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.tvTitle.setAlpha(vmTitleClickEnableFloat0);
            }
            this.tvTitle.setClickable(vmTitleClickEnableGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.vTopDivider.setVisibility(vmTopNaviDividerGetValueVmTopNaviDividerVmTopNaviDividerVmTopNaviDividerViewVisibleVmTopNaviDividerGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rightTextBtnValue
        flag 1 (0x2L): vm.rightBtnDrawable
        flag 2 (0x4L): vm.rightBtnClickEnable
        flag 3 (0x8L): vm.leftBtnDrawable
        flag 4 (0x10L): vm.rightTextBtnVisible
        flag 5 (0x20L): vm.titleDropDownBtn
        flag 6 (0x40L): vm.rightTextBtnBackColor
        flag 7 (0x80L): vm.rightTextBtnClickEnable
        flag 8 (0x100L): vm.topNaviDivider
        flag 9 (0x200L): vm.titleImageDrawable
        flag 10 (0x400L): vm.titleClickEnable
        flag 11 (0x800L): vm.topNaviTransparent
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.rightTextBtnClickEnable ? 1.0f : 0.4f
        flag 15 (0x8000L): vm.rightTextBtnClickEnable ? 1.0f : 0.4f
        flag 16 (0x10000L): vm.rightBtnClickEnable ? 1.0f : 0.4f
        flag 17 (0x20000L): vm.rightBtnClickEnable ? 1.0f : 0.4f
        flag 18 (0x40000L): vm.titleDropDownBtn ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.titleDropDownBtn ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vm.rightTextBtnVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.rightTextBtnVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.topNaviDivider ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.topNaviDivider ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.titleClickEnable ? 1.0f : 0.4f
        flag 25 (0x2000000L): vm.titleClickEnable ? 1.0f : 0.4f
        flag 26 (0x4000000L): vm.topNaviTransparent ? @color/transparent : @color/F21White
        flag 27 (0x8000000L): vm.topNaviTransparent ? @color/transparent : @color/F21White
    flag mapping end*/
}
