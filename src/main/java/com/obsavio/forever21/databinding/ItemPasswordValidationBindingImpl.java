package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

public class ItemPasswordValidationBindingImpl extends ItemPasswordValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the container is found by id. Slots 1 to 4 (ivDefault, ivCorrect, ivWarning,
        // tvValidationMsg) are found by their layout tags, which is why those views get
        // setTag(null) below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_validation_icon_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPasswordValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPasswordValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find these views during mapping.
        this.ivCorrect.setTag(null);
        this.ivDefault.setTag(null);
        this.ivWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValidationMsg.setTag(null);
        setRootTag(root);
        // The field starts as all ones, so the first pass always runs the 0x3L branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L requests a full rebind; executeBindings treats it like a validation change
                // through the 0x3L mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the same id setValidation passes to notifyPropertyChanged. Any other id returns
        // false.
        if (24 == variableId) {
            setValidation((com.obsavio.forever21.model.azure.account.PasswordValidation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidation(@Nullable com.obsavio.forever21.model.azure.account.PasswordValidation Validation) {
        this.mValidation = Validation;
        synchronized(this) {
            // 0x1L records the change. It is set under the same lock executeBindings uses to take
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Flags are taken and cleared in one locked step. A setValidation arriving during the
            // pass therefore sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.account.PasswordValidation validation = mValidation;
        boolean validationIsValidWarningMsg = false;
        java.lang.String validationMsg = null;
        int validationStatus = 0;
        boolean validationIsValidOkMsgValidationSta = false;
        boolean validationIsValidDefaultMsgValida = false;
        int ivWarningAndroidVisibilityValidationIs = 0;
        int ivCorrectAndroidVisibilityValidationIs = 0;
        int ivDefaultAndroidVisibilityValidationIs = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null validation leaves status 0 and message null, so the default icon shows
                // and the text is cleared.
                if (validation != null) {
                    // read validation.status
                    validationStatus = validation.getStatus();
                    // read validation.validationMsg
                    validationMsg = validation.getValidationMsg();
                }


                // status 2 shows the warning icon
                validationIsValidWarningMsg = validationStatus == 2;
                // status 1 shows the correct icon
                validationIsValidOkMsgValidationSta = validationStatus == 1;
                // status 0 shows the default icon
                validationIsValidDefaultMsgValida = validationStatus == 0;
            // These bits only record which branch was taken on the local copy; nothing later reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(validationIsValidWarningMsg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(validationIsValidOkMsgValidationSta) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(validationIsValidDefaultMsgValida) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read validationIsValidWarningMsg ? View.VISIBLE : View.GONE
                ivWarningAndroidVisibilityValidationIs = validationIsValidWarningMsg ? android.view.View.VISIBLE : android.view.View.GONE;
                // read validationIsValidOkMsgValidationSta ? View.VISIBLE : View.GONE
                ivCorrectAndroidVisibilityValidationIs = validationIsValidOkMsgValidationSta ? android.view.View.VISIBLE : android.view.View.GONE;
                // read validationIsValidDefaultMsgValida ? View.VISIBLE : View.GONE
                ivDefaultAndroidVisibilityValidationIs = validationIsValidDefaultMsgValida ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // At most one icon is visible: status 0, 1 or 2 shows default, correct or warning. Any
        // other value, such as 3, hides all three but still sets the message.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCorrect.setVisibility(ivCorrectAndroidVisibilityValidationIs);
            this.ivDefault.setVisibility(ivDefaultAndroidVisibilityValidationIs);
            this.ivWarning.setVisibility(ivWarningAndroidVisibilityValidationIs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidationMsg, validationMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validation
        flag 1 (0x2L): null
        flag 2 (0x4L): validationIsValidDefaultMsgValida ? View.VISIBLE : View.GONE
        flag 3 (0x8L): validationIsValidDefaultMsgValida ? View.VISIBLE : View.GONE
        flag 4 (0x10L): validationIsValidOkMsgValidationSta ? View.VISIBLE : View.GONE
        flag 5 (0x20L): validationIsValidOkMsgValidationSta ? View.VISIBLE : View.GONE
        flag 6 (0x40L): validationIsValidWarningMsg ? View.VISIBLE : View.GONE
        flag 7 (0x80L): validationIsValidWarningMsg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
