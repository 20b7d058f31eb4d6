package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds a PickUpInStoreViewModel to this layout. The container's visibility follows vm.isVisible,
 * the RecyclerView's items follow vm.storeList, and the title text comes from
 * vm.stringKey.checkout.pickupfromStore.
 */
public class LayoutCheckoutPickupinstoreBindingImpl extends LayoutCheckoutPickupinstoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and count views have ids but no binding expressions. They take slots 3 and 4 of
        // the bindings array, after the bound views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_checkout_pickupinstore_icon, 3);
        sViewsWithIds.put(R.id.tv_checkout_pickupinstore_count, 4);
    }

    public LayoutCheckoutPickupinstoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indexes 0 to 4. It must cover every index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutPickupinstoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: isVisible at local index 0 and storeList at
        // index 1. These indexes must match onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags are only needed by mapBindings to find these views, so they are cleared
        // once the views are held in fields.
        this.rlCheckoutPickupinstoreContainer.setTag(null);
        this.rvCheckoutPickupinstore.setTag(null);
        this.tvCheckoutPickupinstoreTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It is part of every mask below (0xd, 0xe, 0xc), so every view is
                // rebound on the next pass.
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
        // 28 is the variable id of vm. Any other id leaves state unchanged and returns false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks vm itself. It is part of all three masks because every expression reads
            // through vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStoreList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the field dirty. Any other
        // id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>> VmStoreList, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsVisibleGetValue = null;
        int vmIsVisibleViewVISIBLEViewGONE = 0;
        com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store>> vmStoreList = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.order.adyen.F21Store> vmStoreListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisible = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmStringKeyCheckoutGetPickupfromStore = null;
        com.obsavio.forever21.Checkout.Companion vmStringKeyCheckout = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isVisible (0x1), vm (0x4) and the full-rebind bit (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.isVisible
                        vmIsVisible = Vm.isVisible();
                    }
                    // Registration runs even when vmIsVisible is null, so replacing or clearing vm
                    // drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, vmIsVisible);


                    if (vmIsVisible != null) {
                        // read Vm.isVisible.getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isVisible.getValue())
                    boolean vmIsVisibleViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIsVisibleViewVISIBLEViewGONEGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmIsVisibleGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isVisible.getValue()) ? View.VISIBLE : View.GONE
                        vmIsVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is storeList (0x2), vm (0x4) and the full-rebind bit (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.storeList
                        vmStoreList = Vm.getStoreList();
                    }
                    updateLiveDataRegistration(1, vmStoreList);


                    if (vmStoreList != null) {
                        // read Vm.storeList.getValue()
                        vmStoreListGetValue = vmStoreList.getValue();
                    }
            }
            // 0xc has no LiveData bit because stringKey is not observed. The title changes only
            // when vm is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Vm != null) {
                        // read Vm.stringKey
                        vmStringKey = Vm.getStringKey();
                    }


                    if (vmStringKey != null) {
                        // read Vm.stringKey.checkout
                        vmStringKeyCheckout = vmStringKey.getCheckout();
                    }


                    if (vmStringKeyCheckout != null) {
                        // read Vm.stringKey.checkout.pickupfromStore
                        vmStringKeyCheckoutGetPickupfromStore = vmStringKeyCheckout.getPickupfromStore();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm, a null LiveData or a null value all unbox to false, so the container is
            // GONE unless isVisible holds true.
            this.rlCheckoutPickupinstoreContainer.setVisibility(vmIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmStoreListGetValue is null when vm, storeList or its value is null, and replaceAll
            // receives it as is.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvCheckoutPickupinstore, vmStoreListGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutPickupinstoreTitle, vmStringKeyCheckoutGetPickupfromStore, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVisible
        flag 1 (0x2L): vm.storeList
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isVisible.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
