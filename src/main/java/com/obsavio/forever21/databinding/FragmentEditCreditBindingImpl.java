package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;
import com.obsavio.forever21.utils.BindingManagerKt;

/**
 * Implements the click listener so that checkbox clicks come back through _internalCallbackOnClick
 * with a source id.
 */
public class FragmentEditCreditBindingImpl extends FragmentEditCreditBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression. Indices 9 to 11 follow the bound views 0 to 8, which
        // is why mapBindings is sized 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 9);
        sViewsWithIds.put(R.id.iv_edit_credit_card_img, 10);
        sViewsWithIds.put(R.id.ll_edit_credit_default_container, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentEditCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is vm.addressInfo and 1 is vm.cardData. These ids must match
        // updateLiveDataRegistration and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find bound views while mapping. The views are held in fields
        // from here on.
        this.cbEditCreditDefault.setTag(null);
        this.clEditCreditContainer.setTag(null);
        this.tvEditCreditAddress.setTag(null);
        this.tvEditCreditAddressOp.setTag(null);
        this.tvEditCreditContinue.setTag(null);
        this.tvEditCreditCountry.setTag(null);
        this.tvEditCreditDefaultTitle.setTag(null);
        this.tvEditCreditEndingIn.setTag(null);
        this.tvEditCreditName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings attach the listener and run every branch.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the addressInfo value changed, 0x2 the cardData value, 0x4 vm was
     * replaced, and 0x8 a full rebind. Masks 0xd, 0xe and 0xc all contain 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 already covers every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so it counts as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the vm variable id. Any other id returns false, so the caller can tell the
        // variable was not consumed.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.payment.EditCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.payment.EditCreditViewModel Vm) {
        // Stored before the flag is raised, so the rebind reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new model refreshes address, card and
            // string texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the registration ids 0 and 1 used in executeBindings.
                return onChangeVmAddressInfo((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation>) object, fieldId);
            case 1 :
                return onChangeVmCardData((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.checkout.CreditCardResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressInfo(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation> VmAddressInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed. Returning true asks for a rebind;
            // any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCardData(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.checkout.CreditCardResponse> VmCardData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock. A change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardDataCardHolder = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.checkout.CreditCardResponse> vmCardData = null;
        com.obsavio.forever21.model.azure.checkout.CreditCardResponse vmCardDataGetValue = null;
        com.obsavio.forever21.model.azure.address.AddressInformation vmAddressInfoGetValue = null;
        com.obsavio.forever21.ui.payment.EditCreditViewModel vm = mVm;
        java.lang.String vmAddressText = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSubmit = null;
        java.lang.String vmOptionText = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSaveDefaultPayment = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        java.lang.String vmCountry = null;
        java.lang.String vmCardEnding = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.address.AddressInformation> vmAddressInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: the address value changed, vm was replaced, or a full
            // rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.addressInfo
                    vmAddressInfo = vm.getAddressInfo();
                }
                // Runs even when vmAddressInfo is null, so the observer on a previous model's
                // LiveData is released.
                updateLiveDataRegistration(0, vmAddressInfo);


                if (vmAddressInfo != null) {
                    // read vm.addressInfo.getValue()
                    vmAddressInfoGetValue = vmAddressInfo.getValue();
                }


                // Both texts are still computed when the address value is null; the view model
                // receives the null.
                if (vm != null) {
                    // read vm.setAddressText(vmAddressInfoGetValue)
                    vmAddressText = vm.setAddressText(vmAddressInfoGetValue);
                    // read vm.setOptionText(vmAddressInfoGetValue)
                    vmOptionText = vm.setOptionText(vmAddressInfoGetValue);
                }


                if (vmAddressInfoGetValue != null) {
                    // read vmAddressInfo.getValue().getCountryName()
                    vmCountry = vmAddressInfoGetValue.getCountryName();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: the card value changed, vm was replaced, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.cardData
                    vmCardData = vm.getCardData();
                }
                updateLiveDataRegistration(1, vmCardData);


                if (vmCardData != null) {
                    // read vm.cardData.getValue()
                    vmCardDataGetValue = vmCardData.getValue();
                }


                if (vm != null) {
                    // read vm.setCardEnding(vmCardDataGetValue)
                    vmCardEnding = vm.setCardEnding(vmCardDataGetValue);
                }


                if (vmCardDataGetValue != null) {
                    // read vm.cardData.getValue().getCardHolder()
                    vmCardDataCardHolder = vmCardDataGetValue.getCardHolder();
                }
            }
            // 0xc is 0x4 and 0x8 only. String keys are not observed, so they refresh only on a new
            // vm or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.getStringKey()
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                }


                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.submit
                    vmStringKeyCommonSubmit = vmStringKeyCommon.getSubmit();
                    // read vm.stringKey.common.saveDefaultPayment
                    vmStringKeyCommonSaveDefaultPayment = vmStringKeyCommon.getSaveDefaultPayment();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Depends on no model value, so it is attached only on a full rebind.
            this.cbEditCreditDefault.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // These values were computed under the same 0xd mask, so a view is never written with
            // a value that was skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCreditAddress, vmAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCreditAddressOp, vmOptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCreditCountry, vmCountry);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditCreditContinue, vmStringKeyCommonSubmit, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditCreditDefaultTitle, vmStringKeyCommonSaveDefaultPayment, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCreditEndingIn, vmCardEnding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCreditName, vmCardDataCardHolder);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // toggle the default checkbox selection
        if(callbackArg_0 != null) {
            // Flips View selected state, which is separate from the CheckBox checked state.
            // sourceId is not examined because only one callback exists.
            callbackArg_0.setSelected(!callbackArg_0.isSelected());
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
