package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the three label texts of the checkout address block to strings from the view model's
 * stringKey. Only the vm variable is tracked, and no observable field is watched, so the labels
 * change only when vm is set again or everything is invalidated.
 */
public class LayoutCheckoutAddressBindingImpl extends LayoutCheckoutAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array. Slots 0 to 3 are the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_checkout_address_container, 4);
        sViewsWithIds.put(R.id.tv_checkout_shipping_user_name, 5);
        sViewsWithIds.put(R.id.tv_checkout_shipping_address, 6);
    }

    public LayoutCheckoutAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots (0 to 6). It must cover the highest index used here and in
        // sViewsWithIds, or the lookup of slots 4 to 6 fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because no LiveData or observable is registered. The view arguments
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Tags on the bound views are cleared once mapping is done, so they no longer hold layout
        // lookup markers.
        this.rlCheckoutShippingAddressContainer.setTag(null);
        this.tvCheckoutAddAddress.setTag(null);
        this.tvCheckoutShippingAddressTitle.setTag(null);
        this.tvCheckoutShippingEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Plain assignment is enough because executeBindings
                // treats either bit of mask 0x3 as "rebind everything".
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
        // 28 is the id of the vm variable. Any other id returns false and leaves this binding
        // untouched.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.AddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a full rebind that is already pending.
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
        // Flags are copied and cleared under the lock, so a setVm during binding sets a new bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.checkout.adyen.AddressViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion stringKey = null;
        com.obsavio.forever21.Checkout.Companion checkoutCompanionStrings = null;
        kotlin.Pair<java.lang.String, java.lang.String> ShippingAddressPair = null;
        kotlin.Pair<java.lang.String, java.lang.String> addAddressPair = null;
        com.obsavio.forever21.Common.Companion commonCompanion = null;
        kotlin.Pair<java.lang.String, java.lang.String> editPair = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of vm.stringKey.common/checkout may be null. A null link leaves its
                // pair null, and that null is passed to setTextAndCapitalizeWord.
                if (vm != null) {
                    // read stringKey
                    stringKey = vm.getStringKey();
                }


                if (stringKey != null) {
                    // read stringKey.common
                    commonCompanion = stringKey.getCommon();
                    // read stringKey.checkout
                    checkoutCompanionStrings = stringKey.getCheckout();
                            }


                if (commonCompanion != null) {
                    // read stringKey.common.edit
                    editPair = commonCompanion.getEdit();
                }


                if(checkoutCompanionStrings != null) {
                    // read stringKey.checkout.shippingAddress
                    ShippingAddressPair = checkoutCompanionStrings.getShippingAddress();
                    // read stringKey.checkout.addAddress
                    addAddressPair = checkoutCompanionStrings.getAddAddress();
                }



        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutAddAddress, addAddressPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutShippingAddressTitle, ShippingAddressPair, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutShippingEdit, editPair, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
