package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds fragment_payment to a PaymentViewModel. It observes the card list LiveData and sends
 * clicks on the add-new text to the model.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlCreditCardContainer;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are tagged views, and 5 is the top bar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the observed cardListData LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clConatiner.setTag(null);
        this.rlCreditCardContainer = (android.widget.RelativeLayout) bindings[1];
        this.rlCreditCardContainer.setTag(null);
        this.rvCreditCardList.setTag(null);
        this.tvCreditCardAddNew.setTag(null);
        this.tvCreditCardAddNewDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 card list changed, 0x2 new model, 0x4 full refresh. Only 0x4 attaches
                // the click listener.
                mDirtyFlags = 0x4L;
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
            setVm((com.obsavio.forever21.ui.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.payment.PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardListData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.wallet.CreditCardInformation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardListData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.wallet.CreditCardInformation>> VmCardListData, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.payment.PaymentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.wallet.CreditCardInformation>> vmCardListData = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.wallet.CreditCardInformation> vmCardListDataValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> vmStringKeyCommonAddNewCard = null;
        boolean vmCardListDataValueGetSizeGe5 = false;
        int vmCardListDataValueGetSize = 0;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.UserInfo.Companion vmStringKeyUserInfo = null;
        boolean vmCardListDataValueIsEmpty = false;
        kotlin.Pair<java.lang.String,java.lang.String> vmStringKeyUserInfoWalletNoData = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.cardListData
                    vmCardListData = vm.getCardListData();
                }
            // This runs even when the model or its LiveData is null, so the previously observed
            // LiveData is dropped when the model changes.
            updateLiveDataRegistration(0, vmCardListData);


                if (vmCardListData != null) {
                    // read vm.cardListData.getValue()
                    vmCardListDataValue = vmCardListData.getValue();
                }


                // For a null list the defaults stay (isEmpty false, size 0). Both the list and the
                // add-card container then stay visible, and replaceAll receives null.
                if (vmCardListDataValue != null) {
                    // read vm.cardListData.getValue().isEmpty()
                    vmCardListDataValueIsEmpty = vmCardListDataValue.isEmpty();
                    // read vm.cardListData.getValue().size()
                    vmCardListDataValueGetSize = vmCardListDataValue.size();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmCardListDataValueIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.cardListData.getValue().size() >= 5
                vmCardListDataValueGetSizeGe5 = vmCardListDataValueGetSize >= 5;
                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmCardListDataValueGetSizeGe5) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // Strings are re-read only for a new model or a full refresh (0x6). A list change
            // alone (0x1) leaves the texts as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                    // read vm.stringKey.userInfo
                    vmStringKeyUserInfo = vmStringKey.getUserInfo();
                }


                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.AddNewCard
                    vmStringKeyCommonAddNewCard = vmStringKeyCommon.getAddNewCard();
                }


                if (vmStringKeyUserInfo != null) {
                    // read vm.stringKey.userInfo.walletNoData
                    vmStringKeyUserInfoWalletNoData = vmStringKeyUserInfo.getWalletNoData();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.rlCreditCardContainer.setVisibility(vmCardListDataValueGetSizeGe5 ? android.view.View.GONE : android.view.View.VISIBLE);

                // An empty list hides the recycler view; a null list does not.
                this.rvCreditCardList.setVisibility(vmCardListDataValueIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
                com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvCreditCardList, vmCardListDataValue);
        }
        // Example: setVm sets 0x2, and 0x2 & 0x4 is 0, so the listener is not set again and stays
        // from the first full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCreditCardAddNew.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCreditCardAddNew, vmStringKeyCommonAddNewCard, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCreditCardAddNewDesc, vmStringKeyUserInfoWalletNoData, false);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int flag,android.view.View callbackArg_0) {
        // vm moveToNewCard
        com.obsavio.forever21.ui.payment.PaymentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The model is read at click time, so a click after setVm goes to the newest model. With
        // no model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.moveToNewCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
