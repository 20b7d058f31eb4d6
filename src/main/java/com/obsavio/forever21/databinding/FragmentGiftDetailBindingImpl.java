package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentGiftDetailBindingImpl extends FragmentGiftDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must equal the count passed to mapBindings and cover every index read from
        // bindings[].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include sits inside the view at index 2. Its layout_detail_info binding lands in
        // bindings[13], which the constructor casts to LayoutDetailInfoBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_detail_info"},
            new int[] {13},
            new int[] {com.obsavio.forever21.R.layout.layout_detail_info});
        // Views known only by id are mapped to slots 14-28 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_detail_top_navi_parent, 14);
        sViewsWithIds.put(com.obsavio.forever21.R.id.btn_pdp_back, 15);
        sViewsWithIds.put(com.obsavio.forever21.R.id.detailNestedScrollView, 16);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_detail_img_pager_container, 17);
        sViewsWithIds.put(com.obsavio.forever21.R.id.vp_gift_detail_img_pager, 18);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_img_pager_indicator, 19);
        sViewsWithIds.put(com.obsavio.forever21.R.id.pi_detail_img_pager_indicator, 20);
        sViewsWithIds.put(com.obsavio.forever21.R.id.iv_detail_video, 21);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_detail_msg, 22);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_color_filter, 23);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_detail_loading, 24);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_detail_select_size_msg, 25);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_bottom_temp, 26);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_addtocart_btn, 27);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_pdp_addtocart_parent, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed field slots (0-4) handled in onFieldChange. The casts follow
        // the parameter order of the FragmentGiftDetailBinding constructor; a swapped index
        // assigns the wrong view or fails the cast.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (com.obsavio.forever21.databinding.LayoutDetailInfoBinding) bindings[13]
            , (com.obsavio.forever21.ui.common.DetailNestedScrollView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obsavio.forever21.ui.common.PagerIndicator) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[26]
            , (com.obsavio.forever21.ui.common.CustomViewPager) bindings[18]
            );
        // This clears the tag mapBindings used to find this view.
        this.btnDetailCart.setTag(null);
        setContainedBinding(this.detailInfo);
        // Views bound by index with no id are held only in these private fields.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.parentView.setTag(null);
        this.rvDetailColorList.setTag(null);
        this.rvDetailSizeList.setTag(null);
        this.tvDetailColorTitle.setTag(null);
        this.tvDetailProductName.setTag(null);
        this.tvDetailSizeTitle.setTag(null);
        this.tvDetailTopnaviTitle.setTag(null);
        // This ties the binding to root, so later lookups by that view return this instance.
        setRootTag(root);
        // The first full bind is scheduled here rather than run during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed. Bit 7 alone passes every mask in
                // executeBindings, since each mask includes 0x80. When called from the
                // constructor, this also replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        detailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 22 are the ids that setVm and setStringKey pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (28 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setVm((com.obsavio.forever21.ui.detail.DetailViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.detail.DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 (0x20) is in every vm mask, so a new vm re-reads and re-registers all four
            // LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        this.mStringKey = StringKey;
        synchronized(this) {
            // Bit 6 (0x40) only reaches the 0xc0 label block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes its LiveData under the same
        // lifecycle.
        detailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0-3), or 4 for detailInfo,
        // matching the count 5 passed to the superclass. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedSizes((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Sizes>) object, fieldId);
            case 1 :
                return onChangeVmProductData((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct>) object, fieldId);
            case 2 :
                return onChangeVmIsSizeCartVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSelectedVariants((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Variants>) object, fieldId);
            case 4 :
                return onChangeDetailInfo((com.obsavio.forever21.databinding.LayoutDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedSizes(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Sizes> VmSelectedSizes, int fieldId) {
        // Only BR._all marks the field dirty. The boolean returned tells the caller whether a
        // rebind is needed.
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductData(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> VmProductData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSizeCartVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsSizeCartVisible, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedVariants(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Variants> VmSelectedVariants, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailInfo(com.obsavio.forever21.databinding.LayoutDetailInfoBinding DetailInfo, int fieldId) {
        // This sets 0x10, a bit that no mask in executeBindings tests.
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, then the pass works on the local copy. A
        // setter or LiveData change that arrives during the pass sets a fresh bit and schedules
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and stringKey are read once, so the whole pass uses one pair even if a setter runs
        // meanwhile.
        com.obsavio.forever21.ui.detail.DetailViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion stringKey = mStringKey;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Sizes> vmSelectedSizes = null;
        java.lang.String vmSelectedSizesSizeName = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> vmProductData = null;
        com.obsavio.forever21.model.azure.product.CatalogProduct vmProductDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsSizeCartVisible = null;
        int vmIsSizeCartVisibleValueInt0 = 0;
        java.lang.Integer vmIsSizeCartVisibleValue = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Sizes> vmSelectedVariantsSortSizes = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Variants> vmProductDataVariants = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Variants> vmSelectedVariants = null;
        com.obsavio.forever21.model.azure.product.Variants vmSelectedVariantsValue = null;
        java.lang.String vmSelectedVariantsColorName = null;
        java.lang.String vmProductDataDisplayName = null;
        com.obsavio.forever21.Common.Companion stringKeyCommon = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonAddToCart = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyCommonColor = null;
        com.obsavio.forever21.Product.Companion stringKeyProduct = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyProductFreeGiftUpper = null;
        com.obsavio.forever21.model.azure.product.Sizes vmSelectedSizesValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyProductChooseFreeGiftUpper = null;
        kotlin.Pair<java.lang.String,java.lang.String> stringKeyProductSizeUpper = null;
        java.lang.String getGlobalStringStringKeyCommonAddToCart = null;
        java.lang.String getGlobalStringStringKeyCommonColor = null;
        java.lang.String getGlobalStringStringKeyProductFreeGiftUpper = null;
        java.lang.String getGlobalStringStringKeyProductChooseFreeGiftUpper = null;
        java.lang.String getGlobalStringStringKeyProductSizeUpper = null;
        java.lang.String getGlobalStringStringKeyCommonColorJavaLangString = null;
        java.lang.String getGlobalStringStringKeyProductSizeUpperJavaLangString = null;

        // 0xaf is bit 7 (invalidateAll), bit 5 (vm) and bits 0-3 (the four LiveData fields). Bit 4
        // (0x10, detailInfo) is not in it, so a change reported by the included layout recomputes
        // nothing here.
        if ((dirtyFlags & 0xafL) != 0) {
            // 0xa1 = 0x80 | 0x20 | 0x01: a full invalidate, a new vm, or a change in
            // vm.selectedSizes. The same mask gates the mboundView9 text below, so both blocks
            // must change together.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.selectedSizes
                        vmSelectedSizes = vm.getSelectedSizes();
                    }
                // This registers on slot 0, which onFieldChange routes to onChangeVmSelectedSizes,
                // so the slot numbers here and in that switch must match. Passing null when vm is
                // null drops the earlier registration.
                updateLiveDataRegistration(0, vmSelectedSizes);
            
                if (vmSelectedSizes != null) {
                    // read vm.selectedSizes.getValue()
                    vmSelectedSizesValue = vmSelectedSizes.getValue();
                }
                if (vmSelectedSizesValue != null) {
                    // read vm.selectedSizes.getValue().sizeName
                    vmSelectedSizesSizeName = vmSelectedSizesValue.getSizeName();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (vm != null) {
                        // read vm.productData
                        vmProductData = vm.getProductData();
                    }
                updateLiveDataRegistration(1, vmProductData);
            
                if (vmProductData != null) {
                    // read vm.productData.getValue()
                    vmProductDataValue = vmProductData.getValue();
                }
                if (vmProductDataValue != null) {
                    // read vm.productData.getValue().variants
                    vmProductDataVariants = vmProductDataValue.getVariants();
                    // read vm.productData.getValue().displayName
                    vmProductDataDisplayName = vmProductDataValue.getDisplayName();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (vm != null) {
                        // read vm.isSizeCartVisible
                        vmIsSizeCartVisible = vm.isSizeCartVisible();
                    }
                updateLiveDataRegistration(2, vmIsSizeCartVisible);
            
                // With no vm or no value, safeUnbox leaves vmIsSizeCartVisibleValueInt0 at 0. That
                // is View.VISIBLE, so mboundView10 is shown by default.
                if (vmIsSizeCartVisible != null) {
                    // read vm.isSizeCartVisible.getValue()
                    vmIsSizeCartVisibleValue = vmIsSizeCartVisible.getValue();
                }


                // read safeUnbox(vm.isSizeCartVisible.getValue())
                vmIsSizeCartVisibleValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSizeCartVisibleValue);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (vm != null) {
                        // read vm.selectedVariants
                        vmSelectedVariants = vm.getSelectedVariants();
                    }
                updateLiveDataRegistration(3, vmSelectedVariants);
            
                if (vmSelectedVariants != null) {
                    // read vm.selectedVariants.getValue()
                    vmSelectedVariantsValue = vmSelectedVariants.getValue();
                }
                if (vmSelectedVariantsValue != null) {
                    // read vm.selectedVariants.getValue().sortSizes
                    vmSelectedVariantsSortSizes = vmSelectedVariantsValue.getSortSizes();
                    // read vm.selectedVariants.getValue().colorName
                    vmSelectedVariantsColorName = vmSelectedVariantsValue.getColorName();
                }
            }
        }
        // 0xc0 = invalidateAll | stringKey. Only these two refresh the localized labels; vm
        // changes never touch them.
        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null stringKey every Pair stays null, and getGlobalString then receives
                // null.
                if (stringKey != null) {
                    // read StringKey.Companion.getCommon()
                    stringKeyCommon = stringKey.getCommon();
                    // read StringKey.Companion.getProduct()
                    stringKeyProduct = stringKey.getProduct();
                }


                if (stringKeyCommon != null) {
                    // read StringKey.Companion.getCommon().getAddToCart()
                    stringKeyCommonAddToCart = stringKeyCommon.getAddToCart();
                    // read StringKey.Companion.getCommon().getColor()
                    stringKeyCommonColor = stringKeyCommon.getColor();
                }
                if (stringKeyProduct != null) {
                    // read StringKey.Companion.getProduct().getFreeGiftUpper()
                    stringKeyProductFreeGiftUpper = stringKeyProduct.getFreeGiftUpper();
                    // read StringKey.Companion.getProduct().getChooseFreeGiftUpper()
                    stringKeyProductChooseFreeGiftUpper = stringKeyProduct.getChooseFreeGiftUpper();
                    // read StringKey.Companion.getProduct().getSizeUpper()
                    stringKeyProductSizeUpper = stringKeyProduct.getSizeUpper();
                }


                // read GlobalStringKt.getGlobalString(StringKey.Companion.getCommon().getAddToCart())
                getGlobalStringStringKeyCommonAddToCart = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyCommonAddToCart);
                // read GlobalStringKt.getGlobalString(StringKey.Companion.getCommon().getColor())
                getGlobalStringStringKeyCommonColor = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyCommonColor);
                // read GlobalStringKt.getGlobalString(StringKey.Companion.getProduct().getFreeGiftUpper())
                getGlobalStringStringKeyProductFreeGiftUpper = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyProductFreeGiftUpper);
                // read GlobalStringKt.getGlobalString(StringKey.Companion.getProduct().getChooseFreeGiftUpper())
                getGlobalStringStringKeyProductChooseFreeGiftUpper = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyProductChooseFreeGiftUpper);
                // read GlobalStringKt.getGlobalString(StringKey.Companion.getProduct().getSizeUpper())
                getGlobalStringStringKeyProductSizeUpper = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyProductSizeUpper);


                // read (GlobalStringKt.getGlobalString(StringKey.Companion.getCommon().getColor())).plus(": ")
                getGlobalStringStringKeyCommonColorJavaLangString = (getGlobalStringStringKeyCommonColor) + (": ");
                // read (GlobalStringKt.getGlobalString(StringKey.Companion.getProduct().getSizeUpper())).plus(": ")
                getGlobalStringStringKeyProductSizeUpperJavaLangString = (getGlobalStringStringKeyProductSizeUpper) + (": ");
            }

        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.btnDetailCart, getGlobalStringStringKeyCommonAddToCart);
            // Setting stringKey on detailInfo here, before executeBindingsOn at the end, lets the
            // included layout bind the new value in the same pass.
            this.detailInfo.setStringKey(stringKey);
            TextViewBindingAdapter.setText(this.mboundView4, getGlobalStringStringKeyProductFreeGiftUpper);
            // The two title labels get ": " appended, e.g. "Color" becomes "Color: ". A null from
            // getGlobalString would show as "null: " under Java string concatenation.
            TextViewBindingAdapter.setText(this.tvDetailColorTitle, getGlobalStringStringKeyCommonColorJavaLangString);
            TextViewBindingAdapter.setText(this.tvDetailSizeTitle, getGlobalStringStringKeyProductSizeUpperJavaLangString);
            TextViewBindingAdapter.setText(this.tvDetailTopnaviTitle, getGlobalStringStringKeyProductChooseFreeGiftUpper);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The Integer reaches setVisibility unchanged, e.g. 0 for View.VISIBLE or 8 for
            // View.GONE.
            this.mboundView10.setVisibility(vmIsSizeCartVisibleValueInt0);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmSelectedVariantsColorName);
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailSizeList, vmSelectedVariantsSortSizes);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, vmSelectedSizesSizeName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailColorList, vmProductDataVariants);
            TextViewBindingAdapter.setText(this.tvDetailProductName, vmProductDataDisplayName);
        }
        // The included layout runs its pending bindings last, after its variables were set above.
        executeBindingsOn(detailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedSizes
        flag 1 (0x2L): vm.productData
        flag 2 (0x4L): vm.isSizeCartVisible
        flag 3 (0x8L): vm.selectedVariants
        flag 4 (0x10L): detailInfo
        flag 5 (0x20L): vm
        flag 6 (0x40L): stringKey
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
