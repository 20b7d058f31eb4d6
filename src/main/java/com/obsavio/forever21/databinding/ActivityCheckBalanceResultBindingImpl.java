package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.BR;
import com.obsavio.forever21.R;

/**
 * Binds the result screen. The labels come from vm's string keys; the card number and balance come
 * from two MutableLiveData fields that are observed for changes.
 */
public class ActivityCheckBalanceResultBindingImpl extends ActivityCheckBalanceResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top navigation is found by id, in slot 9. Slots 0 to 8 are found by layout
        // tags, which is why each of those views gets setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityCheckBalanceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCheckBalanceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for vm.cardNum and 1 for vm.balance. These match
        // onFieldChange and the flag map below.
        super(bindingComponent, root, 2
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalanceResultBalance.setTag(null);
        this.tvBalanceResultBalanceTitle.setTag(null);
        this.tvBalanceResultCard.setTag(null);
        this.tvBalanceResultCardTitle.setTag(null);
        this.tvCheckBalanceResultCheck.setTag(null);
        this.tvCheckBalanceResultDesc.setTag(null);
        this.tvCheckBalanceResultNeedToDesc.setTag(null);
        this.tvCheckBalanceResultNeedToKnow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit. It lies in all three masks (0xc, 0xd and 0xe), so
                // every view is refreshed.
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
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.account.CheckBalanceResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.account.CheckBalanceResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 also lies in all three masks, because a new vm brings new string keys and new
            // LiveData to observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here have to match those passed to updateLiveDataRegistration in
        // executeBindings. An unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmCardNum, int fieldId) {
        // Only BR._all counts as a change. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmBalance, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.account.CheckBalanceResultViewModel vm = mVm;
        kotlin.Pair vmProductStringKeyGetBalance = null;
        kotlin.Pair vmCommonStringKeyGetCardNumber = null;
        java.lang.String vmCardNumGetValue = null;
        com.obsavio.forever21.Product.Companion vmProductStringKey = null;
        kotlin.Pair vmProductStringKeyGetCheckAnother = null;
        java.lang.String vmBalanceGetValue = null;
        kotlin.Pair vmProductStringKeyGetCheckBalanceDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardNum = null;
        com.obsavio.forever21.Common.Companion vmCommonStringKey = null;
        kotlin.Pair vmCommonStringKeyGetGiftCardInfo = null;
        kotlin.Pair vmCommonStringKeyGetNeedToKnow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBalance = null;

        // 0xc is vm|all, so LiveData updates skip the labels. Example: a cardNum change sets 0x1,
        // and 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.productStringKey
                    vmProductStringKey = vm.getProductStringKey();
                    // read vm.commonStringKey
                    vmCommonStringKey = vm.getCommonStringKey();
                }


                if (vmProductStringKey != null) {
                    // read vm.productStringKey.balance
                    vmProductStringKeyGetBalance = vmProductStringKey.getBalance();
                    // read vm.productStringKey.checkAnother
                    vmProductStringKeyGetCheckAnother = vmProductStringKey.getCheckAnother();
                }
                if (vmCommonStringKey != null) {
                    // read vm.commonStringKey.cardNumber
                    vmCommonStringKeyGetCardNumber = vmCommonStringKey.getCardNumber();
                }


                if (vmProductStringKey != null) {
                    // read vm.productStringKey.checkBalanceDescription
                    vmProductStringKeyGetCheckBalanceDescription = vmProductStringKey.getCheckBalanceDescription();
                }


                if (vmCommonStringKey != null) {
                    // read vm.commonStringKey.giftCardInfo
                    vmCommonStringKeyGetGiftCardInfo = vmCommonStringKey.getGiftCardInfo();
                    // read vm.commonStringKey.needToKnow
                    vmCommonStringKeyGetNeedToKnow = vmCommonStringKey.getNeedToKnow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBalanceResultBalanceTitle, vmProductStringKeyGetBalance, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBalanceResultCardTitle, vmCommonStringKeyGetCardNumber, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckBalanceResultCheck, vmProductStringKeyGetCheckAnother, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckBalanceResultDesc, vmCommonStringKeyGetGiftCardInfo, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckBalanceResultNeedToDesc, vmProductStringKeyGetCheckBalanceDescription, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckBalanceResultNeedToKnow, vmCommonStringKeyGetNeedToKnow, false);
        }
        // 0xd is cardNum|vm|all. In the example above, 0x1 & 0xd is 1, so only the card text is
        // rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.cardNum
                    vmCardNum = vm.getCardNum();
                }
            // Registration runs even when vmCardNum is null, so slot 0 follows whichever LiveData
            // the current vm holds.
            updateLiveDataRegistration(0, vmCardNum);


                if (vmCardNum != null) {
                    // read vm.cardNum.getValue()
                    vmCardNumGetValue = vmCardNum.getValue();
                }
        }
        // 0xe is balance|vm|all. A balance change (0x2) refreshes only the balance text.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.balance
                    vmBalance = vm.getBalance();
                }
            updateLiveDataRegistration(1, vmBalance);


                if (vmBalance != null) {
                    // read vm.balance.getValue()
                    vmBalanceGetValue = vmBalance.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null LiveData or a null value is passed through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceResultBalance, vmBalanceGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceResultCard, vmCardNumGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.cardNum
        flag 1 (0x2L): vm.balance
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
