package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.bopis.selector.SelectorBOPISView;
import com.obsavio.forever21.ui.common.ItemActionOptionView;
import com.obsavio.forever21.ui.common.ItemAddressView;

/**
 * Base binding for the item_product_cart layout. It exposes its views and five bindable variables,
 * and a concrete subclass decides which variables trigger a rebind.
 */
public abstract class ItemProductCartBinding extends ViewDataBinding {

    /**
     * Instantiate a layout binding
     */
    protected ItemProductCartBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull SelectorBOPISView cartBopisView,
        @NonNull ImageView ivProductItemImg,
        @NonNull ImageView ivProductItemImgOos,
        @NonNull ItemActionOptionView layoutOptionView,
        @NonNull ItemAddressView layoutShippingAddr,
        @NonNull LinearLayout llCartCompPriceContainer,
        @NonNull LinearLayout llProductPriceContainer,
        @NonNull LinearLayout llPromotionContainer,
        @NonNull LinearLayout llSoldOut,
        @NonNull RelativeLayout rlProductContainer,
        @NonNull RelativeLayout rlProductDetailContainer,
        @NonNull RelativeLayout rlProductDetailParent,
        @NonNull RelativeLayout rlProductDetailVariantBtn,
        @NonNull RelativeLayout rlSaveQtyBtn,
        @NonNull RelativeLayout rlSaveSizeBtn,
        @NonNull TextView tvCartCompPrice,
        @NonNull TextView tvProductDetailGiftMsg,
        @NonNull TextView tvProductDetailTitle,
        @NonNull TextView tvProductPrice,
        @NonNull TextView tvProductSalePrice,
        @NonNull TextView tvPromotionFinalSale,
        @NonNull TextView tvPromotionMsg,
        @NonNull TextView tvSaveQtyTitle,
        @NonNull TextView tvSaveSizeTitle,
        @NonNull TextView tvSaveSoldOut,
        @NonNull TextView tvSaveSoldOutDesc,
        @NonNull TextView tvSaveVariantTitle,
        @NonNull TextView tvShippingRestriction,
        @NonNull View vSaveDivider,
        @NonNull View viewQuantityClick,
        @NonNull View viewSizeClick,
        @NonNull View viewVariantClick) {
        // localFieldCount is the number of observable fields the subclass watches. The cart
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cartBopisView = cartBopisView;
        this.ivProductItemImg = ivProductItemImg;
        this.ivProductItemImgOos = ivProductItemImgOos;
        this.layoutOptionView = layoutOptionView;
        this.layoutShippingAddr = layoutShippingAddr;
        this.llCartCompPriceContainer = llCartCompPriceContainer;
        this.llProductPriceContainer = llProductPriceContainer;
        this.llPromotionContainer = llPromotionContainer;
        this.llSoldOut = llSoldOut;
        this.rlProductContainer = rlProductContainer;
        this.rlProductDetailContainer = rlProductDetailContainer;
        this.rlProductDetailParent = rlProductDetailParent;
        this.rlProductDetailVariantBtn = rlProductDetailVariantBtn;
        this.rlSaveQtyBtn = rlSaveQtyBtn;
        this.rlSaveSizeBtn = rlSaveSizeBtn;
        this.tvCartCompPrice = tvCartCompPrice;
        this.tvProductDetailGiftMsg = tvProductDetailGiftMsg;
        this.tvProductDetailTitle = tvProductDetailTitle;
        this.tvProductPrice = tvProductPrice;
        this.tvProductSalePrice = tvProductSalePrice;
        this.tvPromotionFinalSale = tvPromotionFinalSale;
        this.tvPromotionMsg = tvPromotionMsg;
        this.tvSaveQtyTitle = tvSaveQtyTitle;
        this.tvSaveSizeTitle = tvSaveSizeTitle;
        this.tvSaveSoldOut = tvSaveSoldOut;
        this.tvSaveSoldOutDesc = tvSaveSoldOutDesc;
        this.tvSaveVariantTitle = tvSaveVariantTitle;
        this.tvShippingRestriction = tvShippingRestriction;
        this.vSaveDivider = vSaveDivider;
        this.viewQuantityClick = viewQuantityClick;
        this.viewSizeClick = viewSizeClick;
        this.viewVariantClick = viewVariantClick;
    }

    // views
    public final SelectorBOPISView cartBopisView;
    @NonNull
    public final ImageView ivProductItemImg;
    @NonNull
    public final ImageView ivProductItemImgOos;
    @NonNull
    public final ItemActionOptionView layoutOptionView;
    @NonNull
    public final ItemAddressView layoutShippingAddr;
    @NonNull
    public final LinearLayout llCartCompPriceContainer;
    @NonNull
    public final LinearLayout llProductPriceContainer;
    @NonNull
    public final LinearLayout llPromotionContainer;
    @NonNull
    public final LinearLayout llSoldOut;
    @NonNull
    public final RelativeLayout rlProductContainer;
    @NonNull
    public final RelativeLayout rlProductDetailContainer;
    @NonNull
    public final RelativeLayout rlProductDetailParent;
    @NonNull
    public final RelativeLayout rlProductDetailVariantBtn;
    @NonNull
    public final RelativeLayout rlSaveQtyBtn;
    @NonNull
    public final RelativeLayout rlSaveSizeBtn;
    @NonNull
    public final TextView tvCartCompPrice;
    @NonNull
    public final TextView tvProductDetailGiftMsg;
    @NonNull
    public final TextView tvProductDetailTitle;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvProductSalePrice;
    @NonNull
    public final TextView tvPromotionFinalSale;
    @NonNull
    public final TextView tvPromotionMsg;
    @NonNull
    public final TextView tvSaveQtyTitle;
    @NonNull
    public final TextView tvSaveSizeTitle;
    @NonNull
    public final TextView tvSaveSoldOut;
    @NonNull
    public final TextView tvSaveSoldOutDesc;
    @NonNull
    public final TextView tvSaveVariantTitle;
    @NonNull
    public final TextView tvShippingRestriction;
    @NonNull
    public final View vSaveDivider;
    @NonNull
    public final View viewQuantityClick;
    @NonNull
    public final View viewSizeClick;
    @NonNull
    public final View viewVariantClick;
    // variables
    @Bindable
    protected View mView;
    @Bindable
    protected StringKey mStringKey;
    @Bindable
    protected com.obsavio.forever21.model.azure.product.CatalogProduct mProduct;
    @Bindable
    protected com.obsavio.forever21.ui.viewmodel.PickerViewModel mPicker;
    @Bindable
    protected com.obsavio.forever21.ui.viewmodel.OptionViewModel mOption;

    /**
     * Getters return the last value handed to the setter. This may be null, because every setter
     * accepts null.
     */
    public View getView() {
        return mView;
    }
    public StringKey getStringKey() {
        return mStringKey;
    }
    public com.obsavio.forever21.model.azure.product.CatalogProduct getProduct() {
        return mProduct;
    }
    public com.obsavio.forever21.ui.viewmodel.PickerViewModel getPicker() {
        return mPicker;
    }
    public com.obsavio.forever21.ui.viewmodel.OptionViewModel getOption() {
        return mOption;
    }
    /**
     * Storing a variable does not by itself refresh any view. Only implementations that mark a
     * dirty bit and request a rebind do that.
     */
    public abstract void setView(@Nullable View view);
    public abstract void setStringKey(@Nullable StringKey stringKey);
    public abstract void setProduct(@Nullable com.obsavio.forever21.model.azure.product.CatalogProduct product);
    public abstract void setPicker(@Nullable com.obsavio.forever21.ui.viewmodel.PickerViewModel picker);
    public abstract void setOption(@Nullable com.obsavio.forever21.ui.viewmodel.OptionViewModel option);

    @NonNull
    public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.item_product_cart. With attachToRoot true the new view is added
        // to root. With false, root only supplies layout parameters.
        return ViewDataBinding.<ItemProductCartBinding>inflateInternal(inflater, R.layout.item_product_cart, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the caller to add the view and give it layout
        // parameters.
        return ViewDataBinding.<ItemProductCartBinding>inflateInternal(inflater, R.layout.item_product_cart, null, false, component);
    }

    public static ItemProductCartBinding bind(@NonNull View view) {
        // The view must be the root of an item_product_cart inflation, because the layout id
        // passed below is fixed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemProductCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding found for the view belongs to item_product_cart.
        return (ItemProductCartBinding)bind(component, view, R.layout.item_product_cart);
    }
}
