/*
 * Maps the inflated guest dialog views into the parent's fields and keeps the dirty-flag
 * bookkeeping. No expression reads the vm variable, so a rebind only takes and clears the flags.
 * The constructor casts the views out of the mapped slots, clears the root tag and requests the
 * first rebind; setVariable routes variable id 28 to setVm.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the guest sign-in dialog. GuestDialog writes the title, description and button texts, so
 * vm is only stored.
 */
public class LayoutGuestDialogBindingImpl extends LayoutGuestDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the array mapBindings fills. Slot 0 is the root, so these
        // run from 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_secure_sign_in_btn, 3);
        sViewsWithIds.put(R.id.tv_secure_new_guest_btn, 4);
        sViewsWithIds.put(R.id.view_guest_divider, 5);
        sViewsWithIds.put(R.id.tv_secure_cancel_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGuestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: one for the root plus one for each of the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGuestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The arguments follow the parent
        // constructor's order, not slot order; for example slot 2, tv_description, is passed
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding used to locate the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for no variable, so a full invalidation sets only it.
                // The vm bit 0x1 is never set because setVm leaves the flags alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them. The result is true from an
            // invalidation until the next executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 28 gives false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.cart.guest.GuestDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the vm: no expression of the layout reads it.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.cart.guest.GuestDialogViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; there are no expressions to apply afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
