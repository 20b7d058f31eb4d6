package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;

public class ItemDetailMelrifenOutfitBindingImpl extends ItemDetailMelrifenOutfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. All four child views are found through their binding
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDetailMelrifenOutfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, the image, the name, the price and the shop-now text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailMelrifenOutfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image is slot 1 and the shop-now text is slot 4. Slots 2 (name) and 3 (price) are
        // kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivMelrifenImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMelrifenOutfitShopNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for model, 0x2 for the string key and 0x4 for invalidate-all.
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
        // Id 12 is the model and id 22 is the string key. Other ids return false.
        if (12 == variableId) {
            setModel((CatalogProduct) variable);
        }
        else if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CatalogProduct Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the next pass sees the
            // model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable StringKey StringKey) {
        // Nothing sets or reads bit 0x2, so changing the string key alone never redraws anything.
        this.mStringKey = StringKey;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when model is null: prices bind as 0 and the name and image as
        // null.
        float modelListPrice = 0f;
        java.lang.String modelDisplayName = null;
        float modelOriginalPrice = 0f;
        java.lang.String modelDefaultProductImage = null;
        com.obsavio.forever21.model.azure.product.CatalogProduct model = mModel;
        kotlin.Pair<java.lang.String, java.lang.String> stringKeyCommonShopNow = null;
        Common.Companion stringKeyCommon = null;

        // 0x5 covers the model bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.listPrice
                    modelListPrice = model.getListPrice();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.originalPrice
                    modelOriginalPrice = model.getOriginalPrice();
                    // read model.defaultProductImage
                    modelDefaultProductImage = model.getDefaultProductImage();
                }
        }
        // Only invalidate-all refreshes the shop-now text. setModel leaves it unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

                // read StringKey.Companion.common
                stringKeyCommon = StringKey.Companion.getCommon();


                if (stringKeyCommon != null) {
                    // read common.shopNow
                    stringKeyCommonShopNow = stringKeyCommon.getShopNow();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null URL still goes to loadImageUrl, with no placeholder drawable.
            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivMelrifenImg, modelDefaultProductImage, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDisplayName);
            // Original price is passed before list price. With a null model both are 0f.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.mboundView3, modelOriginalPrice, modelListPrice, false, null, null, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvMelrifenOutfitShopNow, stringKeyCommonShopNow, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
