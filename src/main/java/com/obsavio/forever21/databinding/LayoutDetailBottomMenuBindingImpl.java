package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the detail bottom menu to a DetailViewModel and a StringKey.Companion. mDirtyFlags records
 * what must be re-read: 0x1 productData, 0x2 isEnableAddToCart, 0x4 selectedVariants, 0x8
 * isBottomMenuOpen, 0x10 wishMark, 0x20 vm, 0x40 stringKey, 0x80 full rebind. Bits from 0x100 up
 * are set only inside executeBindings to record which branch a value took.
 */
public class LayoutDetailBottomMenuBindingImpl extends LayoutDetailBottomMenuBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, keyed to their slot in the 20-entry
        // bindings array. They fill slots 16 to 19 so they can still be passed to the base class
        // as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_wait_list, 16);
        sViewsWithIds.put(R.id.iv_default_color_img, 17);
        sViewsWithIds.put(R.id.iv_default_color_cover, 18);
        sViewsWithIds.put(R.id.tv_default_color_name, 19);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public LayoutDetailBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must cover the highest slot used (19). Changing the layout without resizing this
        // array leaves slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots. It must match the localFieldId cases 0 to 4
        // in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings read to locate each bound view, so those tags are not
        // left on the views.
        this.ivDefaultWish.setTag(null);
        this.ivDetailWish.setTag(null);
        this.llDetailBottomDefaultContainer.setTag(null);
        this.llDetailBottomDetailContainer.setTag(null);
        this.llDetailBottomParent.setTag(null);
        this.llDetailColorFilter.setTag(null);
        this.rlBottomMenuClose.setTag(null);
        this.rlBottomMenuOpen.setTag(null);
        this.rlDefaultColorParent.setTag(null);
        this.rvDetailColorList.setTag(null);
        this.rvDetailSizeList.setTag(null);
        this.tvDefaultCartBtn.setTag(null);
        this.tvDefaultColorMore.setTag(null);
        this.tvDetailCartBtn.setTag(null);
        this.tvDetailColorTitle.setTag(null);
        this.tvDetailWaitListTitle.setTag(null);
        // Attaches this binding to the root so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        // 22 and 18 are the same ids that setVm and setStringKey pass to notifyPropertyChanged.
        // Any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (22 == variableId) {
            setVm((com.obsavio.forever21.ui.detail.DetailViewModel) variable);
        }
        else if (18 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.detail.DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every vm-derived mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so swapping
            // the view model re-reads all five LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        this.mStringKey = StringKey;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, slot 3 is
        // isBottomMenuOpen and maps to bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductData((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct>) object, fieldId);
            case 1 :
                return onChangeVmIsEnableAddToCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectedVariants((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Variants>) object, fieldId);
            case 3 :
                return onChangeVmIsBottomMenuOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmWishMark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductData(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> VmProductData, int fieldId) {
        // Only a whole-value change marks the field dirty. Any other fieldId returns false and
        // does not trigger a rebind.
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnableAddToCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnableAddToCart, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedVariants(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Variants> VmSelectedVariants, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBottomMenuOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBottomMenuOpen, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWishMark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWishMark, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> vmProductData = null;
        com.obsavio.forever21.model.azure.product.CatalogProduct vmProductDataGetValue = null;
        java.lang.String vmProductDataGetValueProductId = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Variants> vmProductDataGetValueVariants = null;
        boolean vmProductDataGetValueIsOOSProduct = false;
        boolean vmProductDataGetValueIsGiftCard = false;
        int vmProductDataGetValueVariantsSize = 0;
        int vmProductDataGetValueIsOOSProductViewVISIBLEViewGONE = 0;
        int vmProductDataGetValueIsGiftCardViewVISIBLEViewGONE = 0;
        int colorVariantsLimitViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnableAddToCart = null;
        boolean vmIsEnableAddToCartGetValue = false;
        float vmIsEnableAddToCartGetValueF10f4f = 0f;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.Variants> vmSelectedVariants = null;
        com.obsavio.forever21.model.azure.product.Variants vmSelectedVariantsGetValue = null;
        boolean vmSelectedVariantsGetValueIsGiftCard = false;
        java.lang.String vmSelectedVariantsGetValueGetColorName = null;
        java.util.ArrayList vmSelectedVariantsGetValueGetGiftSortSizes = null;
        java.util.ArrayList vmSelectedVariantsGetValueGetSortSizes = null;
        java.util.ArrayList vmSelectedVariantsSizes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBottomMenuOpen = null;
        boolean vmIsBottomMenuOpenGetValueSafeUnboxVmIsBottomMenuOpenGetValue = false;
        int vmIsBottomMenuOpenGetValueViewVISIBLEViewGONE = 0;
        int vmIsBottomMenuOpenGetValueViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWishMark = null;
        boolean vmWishMarkGetValueSafeUnboxVmWishMarkGetValue = false;
        com.obsavio.forever21.Common.Companion stringKeyCommon = null;
        com.obsavio.forever21.Category.Companion stringKeyCategory = null;
        kotlin.Pair stringKeyCommonAddToCart = null;
        kotlin.Pair stringKeyCommonWaitList = null;
        kotlin.Pair stringKeyCategoryMoreColors = null;
        java.lang.String commonAddToCart = null;
        java.lang.String commonWaitList = null;
        java.lang.String categoryMoreColors = null;
        com.obsavio.forever21.ui.detail.DetailViewModel vm = mVm;
        com.obsavio.forever21.StringKey.Companion stringKey = mStringKey;

        // 0xbf is every vm-related bit except stringKey (0x40). Each inner mask is one LiveData
        // bit plus 0x20 (vm) and 0x80 (full).
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.productData
                    vmProductData = vm.getProductData();
                }
                // Passing null, when vm is null, drops the observer previously held in slot 0.
                updateLiveDataRegistration(0, vmProductData);

                if (vmProductData != null) {
                    // read vm.productData.value
                    vmProductDataGetValue = vmProductData.getValue();
                }

                if (vmProductDataGetValue != null) {
                    // read vm.productData.value.productId
                    vmProductDataGetValueProductId = vmProductDataGetValue.getProductId();
                    // read vm.productData.value.variants
                    vmProductDataGetValueVariants = vmProductDataGetValue.getVariants();
                    // read vm.productData.value.isOOSProduct
                    vmProductDataGetValueIsOOSProduct = vmProductDataGetValue.isOOSProduct();
                }
                // These branch bits are never read later in the pass. They record only which side
                // of isOOSProduct was taken.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmProductDataGetValueIsOOSProduct) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read vm.checkEGiftCard(vm.productData.value.productId)
                vmProductDataGetValueIsGiftCard = (vm) != (null) ? vm.checkEGiftCard(vmProductDataGetValueProductId) : false;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmProductDataGetValueIsGiftCard) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                if (vmProductDataGetValueVariants != null) {
                    // read vm.productData.value.variants.size()
                    vmProductDataGetValueVariantsSize = vmProductDataGetValueVariants.size();
                }

                    // read vm.productData.value.isOOSProduct ? View.GONE : View.VISIBLE
                    vmProductDataGetValueIsOOSProductViewVISIBLEViewGONE = ((vmProductDataGetValueIsOOSProduct) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.checkEGiftCard(vm.productData.value.productId) ? View.GONE : View.VISIBLE
                    vmProductDataGetValueIsGiftCardViewVISIBLEViewGONE = ((vmProductDataGetValueIsGiftCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // With 0 or 1 variant, or a null list (size stays 0), the "more colours" text is
                // GONE. With 2 or more it is VISIBLE.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmProductDataGetValueVariantsSize > 1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.productData.value.variants.size() > 1 ? View.VISIBLE : View.GONE
                    colorVariantsLimitViewVISIBLEViewGONE = ((vmProductDataGetValueVariantsSize) > (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // A disabled cart button is kept visible but dimmed. false gives alpha 0.4f and
            // setEnabled(false), while true gives 1.0f.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.isEnableAddToCart
                    vmIsEnableAddToCart = vm.isEnableAddToCart();
                }
                updateLiveDataRegistration(1, vmIsEnableAddToCart);

                // read vm.isEnableAddToCart.value
                vmIsEnableAddToCartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnableAddToCart != null ? vmIsEnableAddToCart.getValue() : null);

                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmIsEnableAddToCartGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read vm.isEnableAddToCart.value ? 1.0f : 0.4f
                    vmIsEnableAddToCartGetValueF10f4f = ((vmIsEnableAddToCartGetValue) ? (1.0f) : (0.4f));
            }
            // The gift-card flag comes from vm.checkGiftCard(), not from the selected variant
            // itself.
            if((dirtyFlags & 0xa4L) != 0L) {

                if (vm != null) {
                    // read vm.selectedVariants
                    vmSelectedVariants = vm.getSelectedVariants();
                    // read vm.checkGiftCard()
                    vmSelectedVariantsGetValueIsGiftCard = vm.checkGiftCard();
                }
                updateLiveDataRegistration(2, vmSelectedVariants);

                // 0x2000 and 0x1000 do matter. They choose which sizes list is fetched below, so
                // only one getter is ever called per pass.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(vmSelectedVariantsGetValueIsGiftCard) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if (vmSelectedVariants != null) {
                    // read vm.selectedVariants.value
                    vmSelectedVariantsGetValue = vmSelectedVariants.getValue();
                }
                if (vmSelectedVariantsGetValue != null) {
                    // read vm.selectedVariants.value.colorName
                    vmSelectedVariantsGetValueGetColorName = vmSelectedVariantsGetValue.getColorName();
                }
            }
            if((dirtyFlags & 0xa8L) != 0L) {

                if (vm != null) {
                    // read vm.isBottomMenuOpen
                    vmIsBottomMenuOpen = vm.isBottomMenuOpen();
                }
                updateLiveDataRegistration(3, vmIsBottomMenuOpen);


                // read vm.isBottomMenuOpen.value
                vmIsBottomMenuOpenGetValueSafeUnboxVmIsBottomMenuOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomMenuOpen != null ? vmIsBottomMenuOpen.getValue() : null);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmIsBottomMenuOpenGetValueSafeUnboxVmIsBottomMenuOpenGetValue) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.isBottomMenuOpen.value ? View.VISIBLE : View.GONE
                    vmIsBottomMenuOpenGetValueViewVISIBLEViewGONE = ((vmIsBottomMenuOpenGetValueSafeUnboxVmIsBottomMenuOpenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isBottomMenuOpen.value ? View.GONE : View.VISIBLE
                    vmIsBottomMenuOpenGetValueViewVISIBLEViewGONE1 = ((vmIsBottomMenuOpenGetValueSafeUnboxVmIsBottomMenuOpenGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0xb0L) != 0L) {

                if (vm != null) {
                    // read vm.wishMark
                    vmWishMark = vm.getWishMark();
                }
                updateLiveDataRegistration(4, vmWishMark);


                // read vm.wishMark.value
                vmWishMarkGetValueSafeUnboxVmWishMarkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWishMark != null ? vmWishMark.getValue() : null);
            }
        }
        // Labels are re-read only when stringKey changes or on a full rebind. A null stringKey
        // leaves all three pairs null before getGlobalString is called.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (stringKey != null) {
                // read stringKey.common
                stringKeyCommon = stringKey.getCommon();
                // read stringKey.category
                stringKeyCategory = stringKey.getCategory();
            }
            if (stringKeyCommon != null) {
                // read stringKey.common.addToCart
                stringKeyCommonAddToCart = stringKeyCommon.getAddToCart();
                // read stringKey.common.waitList
                stringKeyCommonWaitList = stringKeyCommon.getWaitList();
            }
            if (stringKeyCategory != null) {
                // read stringKey.category.moreColors
                stringKeyCategoryMoreColors = stringKeyCategory.getMoreColors();
            }
            commonAddToCart = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyCommonAddToCart);
            commonWaitList = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyCommonWaitList);
            categoryMoreColors = com.obsavio.forever21.GlobalStringKt.getGlobalString(stringKeyCategoryMoreColors);
        }

        // Both branch bits are clear unless 0xa4 matched, so neither sizes list is read on
        // unrelated updates.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vmSelectedVariantsGetValue != null) {
                // read vm.selectedVariants.value.giftSortSizes
                vmSelectedVariantsGetValueGetGiftSortSizes = vmSelectedVariantsGetValue.getGiftSortSizes();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vmSelectedVariantsGetValue != null) {
                // read vm.selectedVariants.value.sortSizes
                vmSelectedVariantsGetValueGetSortSizes = vmSelectedVariantsGetValue.getSortSizes();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // read vm.checkGiftCard() ? vm.selectedVariants.value?.giftSortSizes : vm.selectedVariants.value?.sortSizes
            vmSelectedVariantsSizes = ((vmSelectedVariantsGetValueIsGiftCard) ? (vmSelectedVariantsGetValueGetGiftSortSizes) : (vmSelectedVariantsGetValueGetSortSizes));
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                this.ivDefaultWish.setVisibility(vmProductDataGetValueIsGiftCardViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                this.ivDetailWish.setVisibility(vmProductDataGetValueIsGiftCardViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // An out-of-stock product hides the whole bottom menu parent, not only the cart
                // buttons.
                this.llDetailBottomParent.setVisibility(vmProductDataGetValueIsOOSProductViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // A gift card hides both wish icons, the colour filter and the default colour row
                // together.
                this.llDetailColorFilter.setVisibility(vmProductDataGetValueIsGiftCardViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                this.rlDefaultColorParent.setVisibility(vmProductDataGetValueIsGiftCardViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailColorList, vmProductDataGetValueVariants);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                this.tvDefaultColorMore.setVisibility(colorVariantsLimitViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.ivDefaultWish, vmWishMarkGetValueSafeUnboxVmWishMarkGetValue);
            com.obsavio.forever21.utils.BindingManagerKt.setSelected(this.ivDetailWish, vmWishMarkGetValueSafeUnboxVmWishMarkGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.llDetailBottomDefaultContainer.setVisibility(vmIsBottomMenuOpenGetValueViewVISIBLEViewGONE1);
            this.llDetailBottomDetailContainer.setVisibility(vmIsBottomMenuOpenGetValueViewVISIBLEViewGONE);
        }
        // Click listeners are set only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rlBottomMenuClose.setOnClickListener(mCallback3);
            this.rlBottomMenuOpen.setOnClickListener(mCallback4);
            this.rlDefaultColorParent.setOnClickListener(mCallback5);
            this.tvDefaultCartBtn.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailSizeList, vmSelectedVariantsSizes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailColorTitle, vmSelectedVariantsGetValueGetColorName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultCartBtn, commonAddToCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultColorMore, categoryMoreColors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailCartBtn, commonAddToCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailWaitListTitle, commonWaitList);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the dimming but still
            // disable the button.
            if(getBuildSdkInt() >= 11) {
                this.tvDetailCartBtn.setAlpha(vmIsEnableAddToCartGetValueF10f4f);
            }
            this.tvDetailCartBtn.setEnabled(vmIsEnableAddToCartGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.obsavio.forever21.ui.detail.DetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // When vm is null every click is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Only sourceId 1 closes the menu.
                    vm.setBottomMenuVisible(false);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.setBottomMenuVisible(true);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.setBottomMenuVisible(true);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // The default cart button opens the bottom menu. It does not add to cart
                    // directly.
                    vm.setBottomMenuVisible(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
