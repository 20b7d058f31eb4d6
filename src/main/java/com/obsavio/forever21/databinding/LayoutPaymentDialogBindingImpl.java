package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Checkout;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.checkout.adyen.PaymentDialogViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;

import kotlin.Pair;

/**
 * Binds the string keys of a PaymentDialogViewModel to four text views. Nothing is observed, so
 * only setVm or invalidateAll cause a rebind.
 */
public class LayoutPaymentDialogBindingImpl extends LayoutPaymentDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPaymentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the text
        // views. With no includes and no id map, every slot is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable field is registered, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditPaymentCancel.setTag(null);
        this.tvEditPaymentCard.setTag(null);
        this.tvEditPaymentSelect.setTag(null);
        this.tvEditPaymentType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the no-variable flag. executeBindings tests the mask 0x3, so
                // either this flag or the vm flag rebinds all four texts.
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
        // 28 is the id of the vm variable. Any other id returns false so the caller knows the
        // variable was not taken.
        if (28 == variableId) {
            setVm((PaymentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PaymentDialogViewModel Vm) {
        this.mVm = Vm;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringKey.Companion stringKey = null;
        Common.Companion stringKeyCommon = null;
        Checkout.Companion checkout = null;
        PaymentDialogViewModel vm = mVm;
        Pair<String, String> commonCancel = null;
        Pair<String, String> editCreditCard = null;
        Pair<String, String> changePaymentType = null;
        Pair<String, String> selectAddCreditCard = null;

        // Each lookup stops when the previous step is null. A null vm leaves all four pairs null,
        // and each text view is still set, with a null pair.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.stringKey
                    stringKey = vm.getStringKey();
                }

                if (stringKey != null) {
                    // read StringKey.common
                    stringKeyCommon = stringKey.getCommon();
                    // read StringKey.checkout
                    checkout = stringKey.getCheckout();
                }

                if (stringKeyCommon != null) {
                    // read Common.cancel
                    commonCancel = stringKeyCommon.getCancel();
                    // read Common.editCreditCard
                    editCreditCard = stringKeyCommon.getEditCreditCard();
                }
                if (checkout != null) {
                    // read Checkout.changePaymentType
                    changePaymentType = checkout.getChangePaymentType();
                    // read Checkout.selectAddCreditCard
                    selectAddCreditCard = checkout.getSelectAddCreditCard();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditPaymentCancel, commonCancel, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditPaymentCard, editCreditCard, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditPaymentSelect, selectAddCreditCard, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditPaymentType, changePaymentType, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
