package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.adyen.MyBagListViewModel;

/**
 * Binds vm.products to rvProductList. The other views are only looked up.
 */
public class FragmentMyBagBindingImpl extends FragmentMyBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is kept for rvProductList, which carries a binding expression and so needs no id
        // entry. The six slots run from 0 to 5.
        sViewsWithIds.put(R.id.tn_top_navi, 2);
        sViewsWithIds.put(R.id.ll_item_summary, 3);
        sViewsWithIds.put(R.id.tvCartCount, 4);
        sViewsWithIds.put(R.id.tvCartSumPrice, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tag on the list view too, since the list and the root are the bound
        // views.
        this.rvProductList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It falls inside the 0x7 mask in executeBindings, so
                // the product list is rebound.
                mDirtyFlags = 0x4L;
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
        // 28 is the id of the vm variable; setVm notifies with the same id.
        if (28 == variableId) {
            setVm((MyBagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyBagListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm as replaced. Because it is within the 0x7 mask, a new vm refreshes the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData returned by vm.getProducts(), which
                // executeBindings registers.
                return onChangeVmProducts((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProducts(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>> Vm, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Returning true sets flag 0x1 and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct> vmProductsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmProducts = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that lands during binding sets
            // fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.checkout.adyen.MyBagListViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.products
                    vmProducts = vm.getProducts();
                }
                // Registration runs even when vmProducts is null, so a previous vm's LiveData is
                // no longer observed.
                updateLiveDataRegistration(0, vmProducts);


                if (vmProducts != null) {
                    // read vm.products.getValue()
                    vmProductsGetValue = vmProducts.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of flags 0x1, 0x2 or 0x4 rebinds the list. A null vm, products or value passes
            // null to replaceAll.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvProductList, vmProductsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.products
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
