package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;
import com.obsavio.forever21.utils.BindingManagerKt;

public class FragmentEditForeverCreditBindingImpl extends FragmentEditForeverCreditBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression. Indices 6 to 10 follow the bound views 0 to 5, which
        // is why mapBindings is sized 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 6);
        sViewsWithIds.put(R.id.cet_card_number, 7);
        sViewsWithIds.put(R.id.cet_name_on_card, 8);
        sViewsWithIds.put(R.id.ll_credit_card_default_container, 9);
        sViewsWithIds.put(R.id.ll_edit_credit_default_container, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentEditForeverCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditForeverCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. No LiveData is registered, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[7]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cbCreditCardDefault.setTag(null);
        this.cbEditCreditDefault.setTag(null);
        this.clConatiner.setTag(null);
        this.tvCreditCardDefaultTitle.setTag(null);
        this.tvCreditCardUpdate.setTag(null);
        this.tvEditCreditDefaultTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings attach both listeners and set every text.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means vm was replaced and 0x2 a full rebind. Only 0x2 attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field starts with all bits set, so it counts as pending even before invalidateAll runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the vm variable id. Any other id returns false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.payment.EditForeverCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.payment.EditForeverCreditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 refreshes the texts but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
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
        com.obsavio.forever21.ui.payment.EditForeverCreditViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSaveDefaultPayment = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmStringKeyCommon = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonDefaultPayment = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCommonSubmit = null;

        // String keys are read only on a new vm or a full rebind. A null vm leaves every text
        // value null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.getStringKey()
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmStringKeyCommon = vmStringKey.getCommon();
                }


                if (vmStringKeyCommon != null) {
                    // read vm.stringKey.common.saveDefaultPayment
                    vmStringKeyCommonSaveDefaultPayment = vmStringKeyCommon.getSaveDefaultPayment();
                    // read vm.stringKey.common.submit
                    vmStringKeyCommonSubmit = vmStringKeyCommon.getSubmit();
                    // read vm.stringKey.common.defaultPayment
                    vmStringKeyCommonDefaultPayment = vmStringKeyCommon.getDefaultPayment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends on no model value, so it is attached only on a full rebind.
            this.cbCreditCardDefault.setOnClickListener(mCallback23);
            this.cbEditCreditDefault.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCreditCardDefaultTitle, vmStringKeyCommonDefaultPayment, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCreditCardUpdate, vmStringKeyCommonSubmit, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvEditCreditDefaultTitle, vmStringKeyCommonSaveDefaultPayment, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both default checkboxes toggle their own selection
        switch(sourceId) {
            // Flips View selected state, not the CheckBox checked state. An id other than 1 or 2
            // does nothing.
            case 1: {
                if(callbackArg_0 != null) {
                    callbackArg_0.setSelected(!callbackArg_0.isSelected());
                }
                break;
            }
            case 2: {
                if(callbackArg_0 != null) {
                    callbackArg_0.setSelected(!callbackArg_0.isSelected());
                }
                break;
            }
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
