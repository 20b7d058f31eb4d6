package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds the wait-list screen to a WaitListViewModel. Each bit in mDirtyFlags marks an input that
 * changed, so executeBindings rewrites only the views that depend on it. Clicks on cbReceiveInfo
 * come back through the Listener interface.
 */
public class ActivityWaitListBindingImpl extends ActivityWaitListBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 12 to 17 hold views reached only by id. Slots 0 to 11 hold the root and the views
        // with bound values. The slot count passed to mapBindings must exceed the highest slot
        // here.
        sViewsWithIds.put(R.id.topNavi, 12);
        sViewsWithIds.put(R.id.rl_wait_item_parent, 13);
        sViewsWithIds.put(R.id.iv_wait_variant_dropdown, 14);
        sViewsWithIds.put(R.id.iv_wait_size_dropdown, 15);
        sViewsWithIds.put(R.id.ll_wait_sold_out, 16);
        sViewsWithIds.put(R.id.cet_wait_email, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWaitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest being cet_wait_email at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWaitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: productData is slot 0 and variantId is
        // slot 1. These must match the ids in onFieldChange and updateLiveDataRegistration. The
        // casts must follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[8]
            , (com.obsavio.forever21.ui.common.CustomEdit) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are held in fields, their tags are no longer needed to find them, so they
        // are cleared.
        this.cbReceiveInfo.setTag(null);
        this.ivWaitItemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWaitItemPrice.setTag(null);
        this.tvWaitItemTitle.setTag(null);
        this.tvWaitListCheckDesc.setTag(null);
        this.tvWaitListDesc.setTag(null);
        this.tvWaitListSoldOutDesc.setTag(null);
        this.tvWaitListSoldOutTitle.setTag(null);
        this.tvWaitSizeTitle.setTag(null);
        this.tvWaitSubmit.setTag(null);
        this.tvWaitVariantTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone forces a full pass, because every
                // mask tested in executeBindings (0xf, 0xd, 0xc, 0x8) contains it.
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
        // 22 is the id of the vm variable, the same one passed to notifyPropertyChanged. Any other
        // id returns false because this layout declares no other variable.
        if (22 == variableId) {
            setVm((com.obsavio.forever21.ui.wait.WaitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.wait.WaitListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xf, 0xd and 0xc, so every vm-derived view refreshes. Only
            // the 0x8 block, which attaches the click listener, is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 match the registration slots used in executeBindings. A true result
        // marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductData((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct>) object, fieldId);
            case 1 :
                return onChangeVmVariantId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductData(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> VmProductData, int fieldId) {
        // Only a BR._all notification counts as a change; any other field id is ignored.
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds masks 0xf and 0xd, which cover the image, size name, variant
                    // name, price and title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVariantId(androidx.lifecycle.MutableLiveData<java.lang.String> VmVariantId, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only mask 0xf. Price and title do not depend on the selected
                    // variant.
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
            // Flags are read and cleared under the same lock. A change that arrives during the
            // pass then sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.wait.WaitListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVariantId = null;
        java.lang.String vmVariantIdGetValue = null;
        java.lang.String vmRepColorCode = null;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        com.obsavio.forever21.Common.Companion vmCommon = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> vmProductData = null;
        com.obsavio.forever21.model.azure.product.CatalogProduct vmProductDataGetValue = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Sizes> vmVariantsGetSizes = null;
        com.obsavio.forever21.Basket.Companion vmBasket = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Variants> vmProductDataGetVariants = null;
        float vmProductDataListPrice = 0f;
        java.lang.String vmProductDataDisplayName = null;
        float vmProductDataOriginalPrice = 0f;
        com.obsavio.forever21.model.azure.product.Variants vmVariantsGetVariantsVariantsVariants = null;
        com.obsavio.forever21.Product.Companion vmProduct = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmCommonSubmit = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmCommonSoldOut = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmBasketSoldOutDetailWishList = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmProductWaitListDescription = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmProductWaitListSubscribe = null;

        // Mask 0xf means any input changed. This block also produces vmProductDataGetValue for the
        // 0xd block. Because 0xd is a subset of 0xf, this block has always run whenever the 0xd
        // block runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.productData
                    vmProductData = vm.getProductData();
                    // read vm.variantId
                    vmVariantId = vm.getVariantId();
                }
                // This runs even when vm or its LiveData is null. Registering null drops the
                // previous observer, so a replaced vm's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, vmProductData);
                updateLiveDataRegistration(1, vmVariantId);


                if (vmProductData != null) {
                    // read vm.productData.getValue()
                    vmProductDataGetValue = vmProductData.getValue();
                }
                if (vmVariantId != null) {
                    // read vm.variantId.getValue()
                    vmVariantIdGetValue = vmVariantId.getValue();
                }


                if (vmProductDataGetValue != null) {
                    // read vm.productData.getValue().getRepColorCode()
                    vmRepColorCode = vmProductDataGetValue.getRepColorCode();
                    // read vm.productData.getValue().getVariants()
                    vmProductDataGetVariants = vmProductDataGetValue.getVariants();
                }
                // read com.obsavio.forever21.utils.UtilsKt.getSelectedVariants(vm.variantId.getValue(), vm.productData.getValue().getVariants())
                vmVariantsGetVariantsVariantsVariants = com.obsavio.forever21.utils.UtilsKt.getSelectedVariants(vmVariantIdGetValue, vmProductDataGetVariants, false);


                if (vmVariantsGetVariantsVariantsVariants != null) {
                    // read com.obsavio.forever21.utils.UtilsKt.getSelectedVariants(vm.variantId.getValue(), vm.productData.getValue().getVariants()).getSizes()
                    vmVariantsGetSizes = vmVariantsGetVariantsVariantsVariants.getSizes();
                }

        }
        // Mask 0xd covers productData, vm and full invalidation, but not variantId.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vmProductDataGetValue != null) {
                    // read vm.productData.getValue().getListPrice()
                    vmProductDataListPrice = vmProductDataGetValue.getListPrice();
                    // read vm.productData.getValue().getDisplayName()
                    vmProductDataDisplayName = vmProductDataGetValue.getDisplayName();
                    // read vm.productData.getValue().getOriginalPrice()
                    vmProductDataOriginalPrice = vmProductDataGetValue.getOriginalPrice();
                }
        }
        // Mask 0xc fires only when vm is set or everything is invalidated. vm.stringKey is not
        // observed, so changes inside it reach these texts only on the next setVm or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.stringKey
                    vmStringKey = vm.getStringKey();
                }


                if (vmStringKey != null) {
                    // read vm.stringKey.common
                    vmCommon = vmStringKey.getCommon();
                    // read vm.stringKey.basket
                    vmBasket = vmStringKey.getBasket();
                    // read vm.stringKey.product
                    vmProduct = vmStringKey.getProduct();
                }


                if (vmCommon != null) {
                    // read vm.stringKey.common.submit
                    vmCommonSubmit = vmCommon.getSubmit();
                    // read vm.stringKey.common.soldOut
                    vmCommonSoldOut = vmCommon.getSoldOut();
                }
                if (vmBasket != null) {
                    // read vm.stringKey.basket.soldOutDetailWishList
                    vmBasketSoldOutDetailWishList = vmBasket.getSoldOutDetailWishList();
                }
                if (vmProduct != null) {
                    // read vm.stringKey.product.waitListDescription
                    vmProductWaitListDescription = vmProduct.getWaitListDescription();
                    // read vm.stringKey.product.waitListSubscribe
                    vmProductWaitListSubscribe = vmProduct.getWaitListSubscribe();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation, since setVm never sets bit 0x8.
            this.cbReceiveInfo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivWaitItemImg, vmRepColorCode, vmVariantIdGetValue, vmProductDataGetVariants);
            com.obsavio.forever21.utils.BindingManagerKt.setSelectedSizeName(this.tvWaitSizeTitle, vmVariantIdGetValue, vmVariantsGetSizes, false, false);
            com.obsavio.forever21.utils.BindingManagerKt.setSelectedVariantName(this.tvWaitVariantTitle, vmVariantIdGetValue, vmProductDataGetVariants, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no product value, both prices are passed as 0f.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.tvWaitItemPrice, vmProductDataOriginalPrice, vmProductDataListPrice, false, null, null, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitItemTitle, vmProductDataDisplayName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvWaitListCheckDesc, vmProductWaitListSubscribe, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvWaitListDesc, vmProductWaitListDescription, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvWaitListSoldOutDesc, vmBasketSoldOutDetailWishList, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvWaitListSoldOutTitle, vmCommonSoldOut, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvWaitSubmit, vmCommonSubmit, false);
        }
    }
    /**
     * sourceId is not checked because only callback 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // toggle the clicked view's selected state
        if (callbackArg_0 != null) {
            callbackArg_0.setSelected(!callbackArg_0.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.productData
        flag 1 (0x2L): vm.variantId
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
