package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.BR;
import com.obsavio.forever21.Basket;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

/**
 * Observes three local fields. Slot 0 is the included empty-layout binding, slot 1 is vm.signIn
 * and slot 2 is vm.wishList.
 */
public class FragmentMainWishBindingImpl extends FragmentMainWishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7-entry bindings array. layout_wish_empty is included under the root (index
        // 0), and its binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wish_empty"},
            new int[] {4},
            new int[] {com.obsavio.forever21.R.layout.layout_wish_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 5);
        sViewsWithIds.put(R.id.tv_some_items_available_alert, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View mboundView3;

    public FragmentMainWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Entries: 0 root, 1 count text, 2 list, 3 plain view, 4 included binding, 5 and 6 found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.obsavio.forever21.databinding.LayoutWishEmptyBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one, so it is treated as a child when rebinding.
        setContainedBinding(this.layoutWishEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rvWishList.setTag(null);
        this.tvWishCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It appears in every mask below (0x2c, 0x2a,
                // 0x30, 0x28), so a full invalidate runs every block.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        layoutWishEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (layoutWishEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 maps to vm and 22 to stringKey, matching the ids each setter notifies with.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.wish.WishViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.wish.WishViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        this.mStringKey = StringKey;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData expressions are observed
        // too.
        layoutWishEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWishEmpty((com.obsavio.forever21.databinding.LayoutWishEmptyBinding) object, fieldId);
            case 1 :
                return onChangeVmSignIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWishList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWishEmpty(com.obsavio.forever21.databinding.LayoutWishEmptyBinding LayoutWishEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSignIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWishList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmWishList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copy-and-clear under the lock, so changes made during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        Basket.Companion stringKeyBasket = null;
        com.obsavio.forever21.ui.wish.WishViewModel vm = mVm;
        com.obsavio.forever21.StringKey stringKey = mStringKey;
        kotlin.Pair<java.lang.String, java.lang.String> stringKeyBasketWishListitemDescription = null;
        java.lang.String GlobalStringStringKeyBasketWishListitemDescription = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct> vmWishListGetValue = null;
        java.lang.String vmWishListStringKeyBasketWishListitemDescription = null;
        java.lang.String vmWishListInteger = null;
        java.lang.Boolean vmSignInGetValue = null;
        int vmSignInViewVISIBLEViewGONE = 0;
        int vmWishListSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSignInGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmWishList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSignIn = null;

        // Mask 0x2c covers wishList, vm and invalidate-all. The text reads the static
        // StringKey.Companion.getBasket(), not the bound stringKey, so setStringKey alone does not
        // rebuild this text.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read StringKey.basket
                stringKeyBasket = StringKey.Companion.getBasket();


                if (stringKeyBasket != null) {
                    // read StringKey.basket.getWishListitemDescription()
                    stringKeyBasketWishListitemDescription = stringKeyBasket.getWishListitemDescription();
                }


                // read GlobalString(StringKey.basket.getWishListitemDescription())
                GlobalStringStringKeyBasketWishListitemDescription = GlobalStringKt.getGlobalString(stringKeyBasketWishListitemDescription);
        }

        // Mask 0x2a covers signIn, vm and invalidate-all.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.signIn
                    vmSignIn = vm.getSignIn();
                }
                // Slot 1. A null LiveData drops the observation.
                updateLiveDataRegistration(1, vmSignIn);


                if (vmSignIn != null) {
                    // read vm.signIn.getValue()
                    vmSignInGetValue = vmSignIn.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.signIn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmSignInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSignInGetValue);
            if((dirtyFlags & 0x2aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSignInGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.signIn.getValue()) ? View.VISIBLE : View.GONE
                vmSignInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSignInGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.wishList
                    vmWishList = vm.getWishList();
                }
                // Slot 2. A null LiveData drops the observation.
                updateLiveDataRegistration(2, vmWishList);


                if (vmWishList != null) {
                    // read vm.wishList.getValue()
                    vmWishListGetValue = vmWishList.getValue();
                }
                // A null list keeps the size at 0. Example: 3 items give "3 " followed by the
                // description, and a null description is appended as the text "null".
                if (vmWishListGetValue != null) {
                    // read vm.wishList.getValue().size()
                    vmWishListSize = vmWishListGetValue.size();
                }


                // read vmWishList.getValue().size() + " "
                vmWishListInteger = vmWishListSize + " ";


                // read ((vmWishList.getValue().size()) + (" ")) + (GlobalString(StringKey.basket.getWishListitemDescription()))
                vmWishListStringKeyBasketWishListitemDescription = vmWishListInteger + GlobalStringStringKeyBasketWishListitemDescription;
        }
        // Mask 0x30 covers stringKey and invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutWishEmpty.setStringKey(stringKey);
        }
        // Mask 0x28 covers vm and invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutWishEmpty.setVm(vm);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView3.setVisibility(vmSignInViewVISIBLEViewGONE);
            this.tvWishCount.setVisibility(vmSignInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives the raw list, which is null when the model or its value is absent.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvWishList, vmWishListGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWishCount, vmWishListStringKeyBasketWishListitemDescription);
        }
        // Runs after the included binding's variables are set above, so it binds the new values in
        // this same pass.
        executeBindingsOn(layoutWishEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWishEmpty
        flag 1 (0x2L): vm.signIn
        flag 2 (0x4L): vm.wishList
        flag 3 (0x8L): vm
        flag 4 (0x10L): stringKey
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.signIn.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.signIn.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
