package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the product name, price and colour variants, and fills localized labels resolved from
 * StringKey's static groups.
 */
public class ItemDetailProductSetBindingImpl extends ItemDetailProductSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with expressions are tagged into slots 0 to 11. Views with only an id follow in
        // slots 12 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_productset_img, 12);
        sViewsWithIds.put(R.id.tv_productset_color, 13);
        sViewsWithIds.put(R.id.rl_productset_size_container, 14);
        sViewsWithIds.put(R.id.tv_productset_size, 15);
        sViewsWithIds.put(R.id.ll_productset_fit_container, 16);
        sViewsWithIds.put(R.id.ll_productset_hazmat_container, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDetailProductSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 11 hold tagged views and 12 to 17 hold id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemDetailProductSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order. For example, bindings[16] is the
        // fit container and bindings[3] is the colour list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvProductsetColorList.setTag(null);
        this.tvProductsetAddtocart.setTag(null);
        this.tvProductsetFinalSale.setTag(null);
        this.tvProductsetFitPlusSize.setTag(null);
        this.tvProductsetFitStandard.setTag(null);
        this.tvProductsetHazmatMsg.setTag(null);
        this.tvProductsetHazmatTitle.setTag(null);
        this.tvProductsetSelectSizeMsg.setTag(null);
        this.tvProductsetSizeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and bit 0x2 is unused. The label block tests only
                // 0x4, so the labels are written only on invalidateAll, never on setModel.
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
        // 12 is the model variable id and 22 the stringKey variable id. Other ids return false.
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.product.CatalogProduct) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obsavio.forever21.model.azure.product.CatalogProduct Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        // Sets no dirty bit and requests no rebind. The labels use StringKey's static groups, not
        // this field.
        this.mStringKey = StringKey;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.product.CatalogProduct model = mModel;
        float listPrice = 0f;
        float originalPrice = 0f;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Variants> modelVariants = null;
        java.lang.String modelDisplayName = null;
        kotlin.Pair basketFinalSale = null;
        kotlin.Pair commonAddToCart = null;
        kotlin.Pair<java.lang.String, java.lang.String> productSizeUpper = null;
        kotlin.Pair<java.lang.String, java.lang.String> productHazmatTitle = null;
        kotlin.Pair<java.lang.String, java.lang.String> productStandardUpper = null;
        kotlin.Pair<java.lang.String, java.lang.String> productPlusSizeUpper = null;
        kotlin.Pair<java.lang.String, java.lang.String> productSelectSize = null;
        kotlin.Pair<java.lang.String, java.lang.String> productHazmatDetail = null;
        java.lang.String basketGlobalStringBasketFinalSale = null;
        java.lang.String commonGlobalStringCommonAddToCart = null;
        java.lang.String productGlobalStringHazmatTitle = null;
        java.lang.String productGlobalStringSelectSize = null;
        java.lang.String productGlobalStringHazmatDetail = null;
        java.lang.String productSizeUpperGlobalString = null;

        // 0x5 is the model bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.listPrice
                    listPrice = model.getListPrice();
                    // read model.originalPrice
                    originalPrice = model.getOriginalPrice();
                    // read model.variants
                    modelVariants = model.getVariants();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // the string groups are read statically from StringKey, not from the bound variable
            com.obsavio.forever21.Basket.Companion stringKeyBasket = com.obsavio.forever21.StringKey.Companion.getBasket();
            com.obsavio.forever21.Common.Companion stringKeyCommon = com.obsavio.forever21.StringKey.Companion.getCommon();
            com.obsavio.forever21.Product.Companion stringKeyProduct = com.obsavio.forever21.StringKey.Companion.getProduct();


            if (stringKeyBasket != null) {
                // read StringKey.basket.finalSale
                basketFinalSale = stringKeyBasket.getFinalSale();
            }
            if (stringKeyCommon != null) {
                // read StringKey.common.addToCart
                commonAddToCart = stringKeyCommon.getAddToCart();
            }
            if (stringKeyProduct != null) {
                // read StringKey.product.sizeUpper
                productSizeUpper = stringKeyProduct.getSizeUpper();
                // read StringKey.product.hazmat_Title
                productHazmatTitle = stringKeyProduct.getHazmat_Title();
                // read StringKey.product.standardUpper
                productStandardUpper = stringKeyProduct.getStandardUpper();
                // read StringKey.product.plusSizeUpper
                productPlusSizeUpper = stringKeyProduct.getPlusSizeUpper();
                // read StringKey.product.selectSize
                productSelectSize = stringKeyProduct.getSelectSize();
                // read StringKey.product.hazmat_Detail
                productHazmatDetail = stringKeyProduct.getHazmat_Detail();
            }


                // A null group leaves its pair null, and the null is passed on here.
                basketGlobalStringBasketFinalSale = com.obsavio.forever21.GlobalStringKt.getGlobalString(basketFinalSale);
                commonGlobalStringCommonAddToCart = com.obsavio.forever21.GlobalStringKt.getGlobalString(commonAddToCart);
                java.lang.String sizeUpperGlobalString = com.obsavio.forever21.GlobalStringKt.getGlobalString(productSizeUpper);
                productGlobalStringHazmatTitle = com.obsavio.forever21.GlobalStringKt.getGlobalString(productHazmatTitle);
                productGlobalStringSelectSize = com.obsavio.forever21.GlobalStringKt.getGlobalString(productSelectSize);
                productGlobalStringHazmatDetail = com.obsavio.forever21.GlobalStringKt.getGlobalString(productHazmatDetail);


                // Java string concatenation appends the colon, for example "SIZE" becomes "SIZE:".
                // A null result becomes "null:".
                productSizeUpperGlobalString = (sizeUpperGlobalString) + (":");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDisplayName);
            // All flag arguments are false here, unlike the out-of-stock row, which passes
            // itemIsOOS and isSet.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.mboundView2, originalPrice, listPrice, false, null, null, false, false, false, false, false, false);
            // Receives null variants when the model is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvProductsetColorList, modelVariants);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsetAddtocart, commonGlobalStringCommonAddToCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsetFinalSale, basketGlobalStringBasketFinalSale);
            // The fit labels get the raw Pair rather than a resolved string, with false as the
            // last argument.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvProductsetFitPlusSize, productPlusSizeUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvProductsetFitStandard, productStandardUpper, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsetHazmatMsg, productGlobalStringHazmatDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsetHazmatTitle, productGlobalStringHazmatTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsetSelectSizeMsg, productGlobalStringSelectSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsetSizeTitle, productSizeUpperGlobalString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
