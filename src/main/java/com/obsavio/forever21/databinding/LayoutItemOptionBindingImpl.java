package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.ui.viewmodel.OptionViewModel;

public class LayoutItemOptionBindingImpl extends LayoutItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone. All three buttons carry binding expressions, so they
        // are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each visibility LiveData. Slot 0 is saveForLater, 1 is
        // moveToBag and 2 is delete. These indexes must match updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views have been mapped.
        this.btnMoveToBag.setTag(null);
        this.btnRemove.setTag(null);
        this.btnSaveForLater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It is in every mask executeBindings tests
                // (0x28, 0x29, 0x2a, 0x2c), so the next pass recomputes every text and visibility.
                mDirtyFlags = 0x20L;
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
        // Variable id 14 is option and 26 is view. Any other id returns false.
        if (14 == variableId) {
            setOption((OptionViewModel) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setOption(@Nullable OptionViewModel Option) {
        // Sets bit 0x8, which is in every mask. Replacing the option therefore re-reads all three
        // strings and moves every LiveData registration to the new option's fields.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionSaveForLaterVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOptionMoveToBagVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOptionDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionSaveForLaterVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OptionSaveForLaterVisible, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, marks the field dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only the saveForLater bit. Mask 0x29 matches it and mask 0x28 does
                    // not, so only that button's visibility is recomputed and the texts are left
                    // alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOptionMoveToBagVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OptionMoveToBagVisible, int fieldId) {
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
    private boolean onChangeOptionDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OptionDeleteVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionStringSaveForLater = null;
        java.lang.Boolean optionSaveForLaterVisibleGetValue = null;
        boolean safeUnboxOptionSaveForLaterVisibleGetValue = false;
        java.lang.Boolean optionDeleteVisibleGetValue = null;
        boolean safeUnboxOptionDeleteVisibleGetValue = false;
        java.lang.Boolean optionMoveToBagVisibleGetValue = null;
        boolean safeUnboxOptionMoveToBagVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> optionSaveForLaterVisible = null;
        OptionViewModel option = mOption;
        java.lang.String optionStringDelete = null;
        java.lang.String optionStringMoveToBag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> optionMoveToBagVisible = null;
        int optionSaveForLaterVisibleViewVISIBLEViewGONE = 0;
        int optionMoveToBagVisibleViewVISIBLEViewGONE = 0;
        int optionDeleteVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> optionDeleteVisible = null;

        // 0x2f covers bits 0–3 and 5. Bit 4 (view) is left out because nothing here depends on
        // view.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x28 is option or full invalidation. The strings depend only on the option object,
            // not on its LiveData.
            if ((dirtyFlags & 0x28L) != 0) {

                    // A null option leaves all three strings null, so the buttons' text is
                    // cleared.
                    if (option != null) {
                        // read option.stringSaveForLater
                        optionStringSaveForLater = option.getStringSaveForLater();
                        // read option.stringDelete
                        optionStringDelete = option.getStringDelete();
                        // read option.stringMoveToBag
                        optionStringMoveToBag = option.getStringMoveToBag();
                    }
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    if (option != null) {
                        // read option.saveForLaterVisible
                        optionSaveForLaterVisible = option.getSaveForLaterVisible();
                    }
                    // Registration runs even when the field is null, so a LiveData from a previous
                    // option stops being observed.
                    updateLiveDataRegistration(0, optionSaveForLaterVisible);


                    // A null option, null LiveData or null value all unbox to false, which makes
                    // the button GONE.
                    if (optionSaveForLaterVisible != null) {
                        // read option.saveForLaterVisible.getValue()
                        optionSaveForLaterVisibleGetValue = optionSaveForLaterVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(option.saveForLaterVisible.getValue())
                    safeUnboxOptionSaveForLaterVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(optionSaveForLaterVisibleGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(safeUnboxOptionSaveForLaterVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(option.saveForLaterVisible.getValue()) ? View.VISIBLE : View.GONE
                    optionSaveForLaterVisibleViewVISIBLEViewGONE = ((safeUnboxOptionSaveForLaterVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (option != null) {
                        // read option.moveToBagVisible
                        optionMoveToBagVisible = option.getMoveToBagVisible();
                    }
                    // Same as saveForLater but in slot 1 with mask 0x2a.
                    updateLiveDataRegistration(1, optionMoveToBagVisible);


                    if (optionMoveToBagVisible != null) {
                        // read option.moveToBagVisible.getValue()
                        optionMoveToBagVisibleGetValue = optionMoveToBagVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(option.moveToBagVisible.getValue())
                    safeUnboxOptionMoveToBagVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(optionMoveToBagVisibleGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(safeUnboxOptionMoveToBagVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(option.moveToBagVisible.getValue()) ? View.VISIBLE : View.GONE
                    optionMoveToBagVisibleViewVISIBLEViewGONE = ((safeUnboxOptionMoveToBagVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x2cL) != 0) {

                    if (option != null) {
                        // read option.deleteVisible
                        optionDeleteVisible = option.getDeleteVisible();
                    }
                    // Same as saveForLater but in slot 2 with mask 0x2c.
                    updateLiveDataRegistration(2, optionDeleteVisible);


                    if (optionDeleteVisible != null) {
                        // read option.deleteVisible.getValue()
                        optionDeleteVisibleGetValue = optionDeleteVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(option.deleteVisible.getValue())
                    safeUnboxOptionDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(optionDeleteVisibleGetValue);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(safeUnboxOptionDeleteVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(option.deleteVisible.getValue()) ? View.VISIBLE : View.GONE
                    optionDeleteVisibleViewVISIBLEViewGONE = ((safeUnboxOptionDeleteVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The view writes use the same masks as the reads. For example, a moveToBag change sets
        // 0x2: 0x2 & 0x2a is nonzero so the visibility is set, but 0x2 & 0x28 is 0 so no text is
        // rewritten.
        if ((dirtyFlags & 0x2fL) != 0) {

            if((dirtyFlags & 0x2aL) != 0) {
                this.btnMoveToBag.setVisibility(optionMoveToBagVisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x28L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMoveToBag, optionStringMoveToBag);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemove, optionStringDelete);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveForLater, optionStringSaveForLater);
            }
            if((dirtyFlags & 0x2cL) != 0) {
                this.btnRemove.setVisibility(optionDeleteVisibleViewVISIBLEViewGONE);
            }
            if((dirtyFlags & 0x29L) != 0) {
                this.btnSaveForLater.setVisibility(optionSaveForLaterVisibleViewVISIBLEViewGONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.saveForLaterVisible
        flag 1 (0x2L): option.moveToBagVisible
        flag 2 (0x4L): option.deleteVisible
        flag 3 (0x8L): option
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
