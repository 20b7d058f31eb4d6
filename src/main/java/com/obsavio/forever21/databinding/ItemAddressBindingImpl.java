package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds an AddressInformation to one address row: the full-name text and its visibility, plus
 * tvAddressAddName through setAddressText.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Views with no entry here (slots 0 to 2)
        // are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_address_item_container, 3);
        sViewsWithIds.put(R.id.ll_address_item_button, 4);
        sViewsWithIds.put(R.id.tv_address_edit, 5);
        sViewsWithIds.put(R.id.tv_address_delete, 6);
        sViewsWithIds.put(R.id.tv_address_default, 7);
        sViewsWithIds.put(R.id.rb_address_radio, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root, 1 and 2 are the two text views bound by expression, and 3 to 8
        // are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ItemAddressBinding constructor, not slot order. For
        // example, llAddressItemButton is slot 4 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views, so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.tvAddressAddName.setTag(null);
        this.tvAddressUserName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds every view even before an address is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 alone is enough because every
                // check below tests 0x3.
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
        // 3 is the id for address. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setAddress((com.obsavio.forever21.model.azure.address.AddressInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.obsavio.forever21.model.azure.address.AddressInformation Address) {
        this.mAddress = Address;
        // Locked because executeBindings reads and clears the same field under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setAddress arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addressGroupViewVISIBLEAddressGroupViewGONE = 0;
        com.obsavio.forever21.model.azure.address.AddressInformation address = mAddress;
        boolean TextUtilsIsEmptyAddressLastName = false;
        java.lang.String addressLastName = null;
        java.lang.String addressFirstName = null;
        boolean TextUtilsIsEmptyAddressFirstName = false;
        java.lang.String AddressFirstNameAddressLastName = null;

        // 0x3 is address-changed or invalidate-all; either one recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address both names stay null, so the text becomes "null null" and
                // stays visible.
                if (address != null) {
                    // read address.lastName
                    addressLastName = address.getLastName();
                    // read address.firstName
                    addressFirstName = address.getFirstName();
                }


                // read (address.firstName + ' ') + address.lastName
                AddressFirstNameAddressLastName = (addressFirstName) + (" ") + (addressLastName);
            // A null first name counts as not empty, so the name line stays visible. For example,
            // first null and last "Lee" shows "null Lee".
            if (addressFirstName != null) {
                // read address.firstName.isEmpty()
                TextUtilsIsEmptyAddressFirstName = addressFirstName.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyAddressFirstName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The last name is checked only when the first name is empty, which is when bit 0x20 was
        // set just above.
        if ((dirtyFlags & 0x20L) != 0) {

            if (addressLastName != null) {
                // read address.lastName.isEmpty()
                TextUtilsIsEmptyAddressLastName = addressLastName.isEmpty();
            }
        }

        // Hidden only when both parts are empty. "" and "" gives GONE; "" and "Lee", or "Ann" and
        // "", gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read address.firstName.isEmpty() ? address.lastName.isEmpty() : false
                TextUtilsIsEmptyAddressLastName = TextUtilsIsEmptyAddressFirstName ? TextUtilsIsEmptyAddressLastName : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyAddressLastName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read address.firstName.isEmpty() ? address.lastName.isEmpty() : false ? View.GONE : View.VISIBLE
                addressGroupViewVISIBLEAddressGroupViewGONE = TextUtilsIsEmptyAddressLastName ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every full pass, including one with a null address.
            com.obsavio.forever21.ui.address.AddressAdapterKt.setAddressText(this.tvAddressAddName, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressUserName, AddressFirstNameAddressLastName);
            this.tvAddressUserName.setVisibility(addressGroupViewVISIBLEAddressGroupViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
        flag 2 (0x4L): address.firstName.isEmpty() ? address.lastName.isEmpty() : false ? View.GONE : View.VISIBLE
        flag 3 (0x8L): address.firstName.isEmpty() ? address.lastName.isEmpty() : false ? View.GONE : View.VISIBLE
        flag 4 (0x10L): address.firstName.isEmpty() ? address.lastName.isEmpty() : false
        flag 5 (0x20L): address.firstName.isEmpty() ? address.lastName.isEmpty() : false
    flag mapping end*/
}
