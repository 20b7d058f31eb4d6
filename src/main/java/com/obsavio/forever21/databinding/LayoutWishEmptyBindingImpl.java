package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.BR;
import com.obsavio.forever21.Basket;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.ui.wish.WishViewModel;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Binds the empty wish-list panel. Visibility follows vm.signIn and vm.wishList, and texts come
 * from StringKey. Dirty bits: 0x1 signIn, 0x2 wishList, 0x4 vm, 0x10 all.
 */
public class LayoutWishEmptyBindingImpl extends LayoutWishEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This image has no binding expression, so it is found by id into slot 5 of the six mapped
        // views.
        sViewsWithIds.put(R.id.iv_empty_img, 5);
    }

    public LayoutWishEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWishEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 is signIn and 1 is wishList, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate bound views, so they carry no leftover tag.
        this.llEmptyContainer.setTag(null);
        this.tvEmptyDesc.setTag(null);
        this.tvEmptyShopNow.setTag(null);
        this.tvEmptySignIn.setTag(null);
        this.tvEmptyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because it is part of both visibility masks (0x15, 0x16)
                // and is the text mask.
                mDirtyFlags = 0x10L;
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
        // 28: vm
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.wish.WishViewModel) variable);
        }
        // 22: stringKey
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.wish.WishViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches both 0x15 and 0x16 but not 0x10. A new vm refreshes visibility and
            // leaves the texts alone.
            mDirtyFlags |= 0x4L;
        }
        // 28 is the same id that setVariable maps to vm.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        // Only stores the field. No dirty bit is set and no rebind is requested, and the texts
        // below read StringKey.Companion rather than this field.
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 or 1. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWishList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSignIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSignIn, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks the signIn bit. Other field ids report no change.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWishList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmWishList, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks the wishList bit. Other field ids report no change.
            case BR._all: {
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
        // Flags are taken and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSignInViewVISIBLEVmWishListInt0ViewGONE = 0;
        WishViewModel vm = mVm;
        boolean VmSignInGetValueBooleanTrueBooleanFalse = false;
        MutableLiveData<Boolean> vm_SignIn = null;
        int vmSignInViewGONE = 0;
        Boolean vmSignInValue = null;
        String stringKeyCommonGetShopNowUpperStringKey = null;
        boolean VmWishListGetValueSize0Int0 = false;
        int vmWishListValueSize = 0;
        MutableLiveData<ArrayList<CatalogProduct>> vm_WishList = null;
        int VmWishListGetValueSize0Int0Int0ViewVISIBLEViewGONE = 0;
        ArrayList<CatalogProduct> vmWishListValue = null;
        String stringKeyBasketGetWishListEmptyStringKey = null;
        String stringKeyBasketGetWishListEmptySignDescriptionStringKey = null;
        Basket.Companion BasketGetBasket = null;
        Common.Companion CommonGetCommon = null;
        Pair<String, String> BasketGetWishListEmpty = null;
        Pair<String, String> BasketGetWishListEmptySignDescription = null;
        Pair<String, String> CommonGetShopNowUpper = null;

        // 0x15 is signIn, vm or all. Example: setVm gives 0x4, and 0x4 & 0x15 = 0x4, so this runs.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.signIn
                    vm_SignIn = vm.getSignIn();
                }
                // Re-registers slot 0 on each pass, so a replaced vm or LiveData is observed
                // instead of the old one. With null, the slot is cleared.
                updateLiveDataRegistration(0, vm_SignIn);


                if (vm_SignIn != null) {
                    // read vm.signIn.getValue()
                    vmSignInValue = vm_SignIn.getValue();
                }
                // read VmSignIn.getValue()
                VmSignInGetValueBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmSignInValue);
            if((dirtyFlags & 0x15L) != 0) {
                // The branch bits only record which side of each ternary below applies.
                if(VmSignInGetValueBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
        }
        // 0x16 is wishList, vm or all.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.wishList
                    vm_WishList = vm.getWishList();
                }
                updateLiveDataRegistration(1, vm_WishList);


                if (vm_WishList != null) {
                    // read vm.wishList.getValue()
                    vmWishListValue = vm_WishList.getValue();
                }


                if (vmWishListValue != null) {
                    // read vm.wishList.getValue().size()
                    vmWishListValueSize = vmWishListValue.size();
                }
                // a missing list counts as empty
                VmWishListGetValueSize0Int0 = (vmWishListValueSize == 0);
            if((dirtyFlags & 0x16L) != 0) {
                if(VmWishListGetValueSize0Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Texts are read only on a full invalidate. A setVm or LiveData change never re-reads
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

                // read StringKey.getBasket()
                BasketGetBasket = StringKey.Companion.getBasket();
                // read StringKey.getCommon()
                CommonGetCommon = StringKey.Companion.getCommon();


                if (BasketGetBasket != null) {
                    // read StringKey.getBasket().getWishListEmpty()
                    BasketGetWishListEmpty = BasketGetBasket.getWishListEmpty();
                    // read StringKey.getBasket().getWishListEmptySignDescription()
                    BasketGetWishListEmptySignDescription = BasketGetBasket.getWishListEmptySignDescription();
                }


                if (CommonGetCommon != null) {
                    // read StringKey.getCommon().getShopNowUpper()
                    CommonGetShopNowUpper = CommonGetCommon.getShopNowUpper();
                }

                // read GlobalStringKt.(StringKey.getCommon().getShopNowUpper())
                stringKeyCommonGetShopNowUpperStringKey = GlobalStringKt.getGlobalString(CommonGetShopNowUpper);
                // read GlobalStringKt.(StringKey.getBasket().getWishListEmpty())
                stringKeyBasketGetWishListEmptyStringKey = GlobalStringKt.getGlobalString(BasketGetWishListEmpty);
                // read GlobalStringKt.(StringKey.getBasket().getWishListEmptySignDescription())
                stringKeyBasketGetWishListEmptySignDescriptionStringKey = GlobalStringKt.getGlobalString(BasketGetWishListEmptySignDescription);
        }
        // An empty or missing list shows the container; any item hides it.
        if ((dirtyFlags & 0x16L) != 0) {

                // read (vm.wishList.getValue().size()) == (0) ? View.VISIBLE : View.GONE
                VmWishListGetValueSize0Int0Int0ViewVISIBLEViewGONE = ((VmWishListGetValueSize0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null signIn unboxes to false. It then counts as signed out: description and sign-in
        // shown, shop-now hidden.
        if ((dirtyFlags & 0x15L) != 0) {

                // read VmSignIn.getValue() ? View.GONE : View.VISIBLE
                vmSignInViewGONE = ((VmSignInGetValueBooleanTrueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read VmSignIn.getValue() ? View.VISIBLE : View.GONE
                vmSignInViewVISIBLEVmWishListInt0ViewGONE = ((VmSignInGetValueBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x16L) != 0) {
            this.llEmptyContainer.setVisibility(VmWishListGetValueSize0Int0Int0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvEmptyDesc.setVisibility(vmSignInViewGONE);
            this.tvEmptyShopNow.setVisibility(vmSignInViewVISIBLEVmWishListInt0ViewGONE);
            this.tvEmptySignIn.setVisibility(vmSignInViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyDesc, stringKeyBasketGetWishListEmptySignDescriptionStringKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyShopNow, stringKeyCommonGetShopNowUpperStringKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTitle, stringKeyBasketGetWishListEmptyStringKey);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then leaves exactly 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.signIn
        0x2L: vm.wishList
        0x4L: vm
        0x10L: all bindings (set by invalidateAll)
    flag mapping end*/
}
