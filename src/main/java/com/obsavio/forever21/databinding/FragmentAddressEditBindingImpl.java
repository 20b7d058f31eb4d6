package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the address edit layout to an AddressEditViewModel. It shows the shipping check row only
 * when adding an address with enter type 0, fills the save and submit texts, and flips the
 * checkbox's selected state on click.
 */
public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 4 hold views tagged in
        // the layout, so mapBindings is asked for 16 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 5);
        sViewsWithIds.put(R.id.ce_new_address_country, 6);
        sViewsWithIds.put(R.id.ce_new_address_first_name, 7);
        sViewsWithIds.put(R.id.ce_new_address_last_name, 8);
        sViewsWithIds.put(R.id.ce_new_address_company, 9);
        sViewsWithIds.put(R.id.ce_new_address_main, 10);
        sViewsWithIds.put(R.id.ce_new_address_optional, 11);
        sViewsWithIds.put(R.id.ce_new_address_city, 12);
        sViewsWithIds.put(R.id.ce_new_address_state, 13);
        sViewsWithIds.put(R.id.ce_new_address_zip, 14);
        sViewsWithIds.put(R.id.ce_new_address_tel, 15);
    }
    /**
     * Starts with every bit set, so nothing counts as bound before the first pass. Bits: 0x1
     * enterType changed, 0x2 isUpdate changed, 0x4 vm replaced, 0x8 full rebind. 0x10 to 0x80 only
     * record branches taken inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView tvSaveAsPreferred;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor order. The 2 is the number of observed
        // LiveData fields: enterType at 0 and isUpdate at 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[12]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[9]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[6]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[7]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[8]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[10]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[11]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[13]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[15]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to locate these views.
        this.cbNewAddressShippingCheck.setTag(null);
        this.clAddressEditConatiner.setTag(null);
        this.llNewAddressShippingCheck.setTag(null);
        this.tvSaveAsPreferred = (android.widget.TextView) bindings[3];
        this.tvSaveAsPreferred.setTag(null);
        this.tvNewAddressSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which is the only pass that attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, since a full rebind covers every
                // dependent binding. 0x8 is the only bit that attaches the click listener.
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
        // 28 is the id of the vm variable; any other id is reported as not handled.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.address.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.address.AddressEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only marks vm-dependent bindings dirty; texts and visibility are recomputed on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots below: 0 for enterType, 1 for
        // isUpdate.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnterType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnterType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEnterType, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Any other id leaves the binding
        // clean and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmEnterTypeGetValue = null;
        com.obsavio.forever21.ui.address.AddressEditViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEnterType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUpdate = null;
        boolean vmIsUpdateGetValueNot = false;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSubmitGetValue = null;
        boolean vmIsUpdateGetValueBoolean = false;
        java.lang.Boolean vmIsUpdateGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSaveAsPreferredGetValue = null;
        boolean shippingCheckVisible = false;
        int shippingCheckVisibility = 0;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (vm != null) {
                    // read vm.isUpdate()
                    vmIsUpdate = vm.isUpdate();
                }
                // Registering null drops the observer in this slot, so a null vm stops isUpdate
                // updates.
                updateLiveDataRegistration(1, vmIsUpdate);


                if (vmIsUpdate != null) {
                    // read vm.isUpdate().getValue()
                    vmIsUpdateGetValue = vmIsUpdate.getValue();
                }
                // read safeUnbox(vm.isUpdate().getValue())
                vmIsUpdateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUpdateGetValue);
                // read !safeUnbox(vm.isUpdate().getValue())
                vmIsUpdateGetValueNot = !vmIsUpdateGetValueBoolean;
            if((dirtyFlags & 0xfL) != 0) {
                if(vmIsUpdateGetValueNot) {
                        // Records the branch taken; enterType is read and observed below only on
                        // the not-updating branch.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                }
                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.submit
                    vmStringKeyCommonSubmitGetValue = vmStringKeyCommon.getSubmit();
                    // read vm.stringKey.common.saveAsPreferred
                    vmStringKeyCommonSaveAsPreferredGetValue = vmStringKeyCommon.getSaveAsPreferred();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (vm != null) {
                    // read vm.enterType
                    vmEnterType = vm.getEnterType();
                }
                updateLiveDataRegistration(0, vmEnterType);

                if (vmEnterType != null) {
                    // read vm.enterType.getValue()
                    vmEnterTypeGetValue = vmEnterType.getValue();
                }
                // A null enterType unboxes to 0 and so shows the row. For example, isUpdate false
                // with enterType null gives VISIBLE.
                shippingCheckVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmEnterTypeGetValue) == 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // the shipping check row is shown only for a new address whose enter type is 0
                if (!vmIsUpdateGetValueNot) {
                        shippingCheckVisible = false;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(shippingCheckVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Uses GONE, so the hidden row takes no space.
                shippingCheckVisibility = ((shippingCheckVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener stays attached across later passes, so it is set only on a full rebind.
            this.cbNewAddressShippingCheck.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.llNewAddressShippingCheck.setVisibility(shippingCheckVisibility);
        }
        // String keys are not observed; the save and submit texts refresh only when vm is set or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSaveAsPreferred, vmStringKeyCommonSaveAsPreferredGetValue, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvNewAddressSubmit, vmStringKeyCommonSubmitGetValue, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each click flips the clicked view's selected state. sourceId is not checked, since only
        // callback 1 exists.
        if (callbackArg_0 != null) {
            callbackArg_0.setSelected(!callbackArg_0.isSelected());
        }
    }
}
