package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds a CatalogProduct into one cart row and routes three tap areas (variant, size, quantity) to
 * the PickerViewModel dialogs.
 */
public class ItemProductCartBindingImpl extends ItemProductCartBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no expressions and are found by id in slots 16 to 33. Slots 0 to 15 are
        // views that carry binding expressions.
        sViewsWithIds.put(R.id.rl_product_container, 16);
        sViewsWithIds.put(R.id.iv_product_item_img, 17);
        sViewsWithIds.put(R.id.iv_product_item_img_oos, 18);
        sViewsWithIds.put(R.id.rl_product_detail_parent, 19);
        sViewsWithIds.put(R.id.rl_product_detail_container, 20);
        sViewsWithIds.put(R.id.ll_product_price_container, 21);
        sViewsWithIds.put(R.id.tv_product_price, 22);
        sViewsWithIds.put(R.id.tv_product_sale_price, 23);
        sViewsWithIds.put(R.id.ll_cart_comp_price_container, 24);
        sViewsWithIds.put(R.id.tv_cart_comp_price, 25);
        sViewsWithIds.put(R.id.rl_product_detail_variant_btn, 26);
        sViewsWithIds.put(R.id.ll_sold_out, 27);
        sViewsWithIds.put(R.id.tv_promotion_final_sale, 28);
        sViewsWithIds.put(R.id.tv_promotion_msg, 29);
        sViewsWithIds.put(R.id.layout_shipping_addr, 30);
        sViewsWithIds.put(R.id.layout_option_view, 31);
        sViewsWithIds.put(R.id.cart_bopis_view, 32);
        sViewsWithIds.put(R.id.v_save_divider, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView comparableValueView;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    public ItemProductCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the number of view slots, 0 through 33. It must stay one more than the highest
        // slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemProductCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // cartBopisView comes first but reads slot 32. Reordering either side puts the wrong view
        // into a field.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.bopis.selector.SelectorBOPISView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.obsavio.forever21.ui.common.ItemActionOptionView) bindings[31]
            , (com.obsavio.forever21.ui.common.ItemAddressView) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.llPromotionContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.comparableValueView = (android.widget.TextView) bindings[2];
        this.comparableValueView.setTag(null);
        this.rlSaveQtyBtn.setTag(null);
        this.rlSaveSizeBtn.setTag(null);
        this.tvProductDetailGiftMsg.setTag(null);
        this.tvProductDetailTitle.setTag(null);
        this.tvSaveQtyTitle.setTag(null);
        this.tvSaveSizeTitle.setTag(null);
        this.tvSaveSoldOut.setTag(null);
        this.tvSaveSoldOutDesc.setTag(null);
        this.tvSaveVariantTitle.setTag(null);
        this.tvShippingRestriction.setTag(null);
        this.viewQuantityClick.setTag(null);
        this.viewSizeClick.setTag(null);
        this.viewVariantClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It alone drives the string-label block, and
                // together with 0x1 it drives the product block, so after this call both blocks
                // run.
                mDirtyFlags = 0x20L;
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
        // Variable ids: 18 product, 26 view, 17 picker, 14 option, 22 stringKey. Unknown ids
        // return false.
        if (18 == variableId) {
            setProduct((com.obsavio.forever21.model.azure.product.CatalogProduct) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else if (17 == variableId) {
            setPicker((com.obsavio.forever21.ui.viewmodel.PickerViewModel) variable);
        }
        else if (14 == variableId) {
            setOption((com.obsavio.forever21.ui.viewmodel.OptionViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.obsavio.forever21.model.azure.product.CatalogProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 marks the product as changed. This reruns only the product block (mask 0x21),
            // not the label block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set and no rebind is requested, so no view changes when
        // this is set.
        this.mView = View;
    }
    @Override
    public void setPicker(@Nullable com.obsavio.forever21.ui.viewmodel.PickerViewModel Picker) {
        this.mPicker = Picker;
        synchronized(this) {
            // No binding step tests 0x4. The picker is read from mPicker at click time, so a new
            // picker applies on the next tap without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.obsavio.forever21.ui.viewmodel.OptionViewModel Option) {
        this.mOption = Option;
    }
    @Override
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey stringKey) {
        this.mStringKey = stringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy the flags and clear them under the lock, so a setter that runs during binding
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
        com.obsavio.forever21.ui.viewmodel.PickerViewModel picker = mPicker;

        java.lang.String productDisplayName = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Variants> productVariants = null;
        boolean productIsOOS = false;
        boolean productIsDonation = false;
        java.lang.String productSelectedCartVariantId = null;
        boolean productIsGiftCard = false;
        boolean productIsGWP = false;
        int productSelectedCartQuantity = 0;
        com.obsavio.forever21.model.azure.product.Variants selectedVariants = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Sizes> selectedVariantsSizes = null;
        java.lang.String qtyTitle = null;
        int productIsDonationViewINVISIBLEViewVISIBLE = 0;
        int productIsGWPViewGONEViewVISIBLE = 0;
        int productIsGWPViewVISIBLEViewGONE = 0;
        kotlin.Pair<java.lang.String, java.lang.String> commonQty = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonComparableValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonSoldOut = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonShippingRestriction = null;
        kotlin.Pair<java.lang.String, java.lang.String> basketFreeGift = null;
        kotlin.Pair<java.lang.String, java.lang.String> basketSoldOutDetailWishList = null;
        java.lang.String basketFreeGiftGlobalString = null;

        if ((dirtyFlags & 0x20L) != 0) {

                // read stringKey.basket
                com.obsavio.forever21.Basket.Companion stringKeyBasket = com.obsavio.forever21.StringKey.Companion.getBasket();


                if (stringKeyBasket != null) {
                    // read stringKey.basket.freeGift
                    basketFreeGift = stringKeyBasket.getFreeGift();
                    // read stringKey.basket.soldOutDetailWishList
                    basketSoldOutDetailWishList = stringKeyBasket.getSoldOutDetailWishList();
                }


                // read GlobalString(stringKey.basket.freeGift)
                basketFreeGiftGlobalString = com.obsavio.forever21.GlobalStringKt.getGlobalString(basketFreeGift);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // read stringKey.common
                com.obsavio.forever21.Common.Companion stringKeyCommon = com.obsavio.forever21.StringKey.Companion.getCommon();


                // With a null product the locals keep their defaults: no name, quantity 0, all
                // flags false. The row then shows the non-donation, non-GWP layout.
                if (product != null) {
                    // read product.displayName
                    productDisplayName = product.getDisplayName();
                    // read product.variants
                    productVariants = product.getVariants();
                    // read product.isOOS
                    productIsOOS = product.isOOS();
                    // read product.isDonation
                    productIsDonation = product.isDonation();
                    // read product.selectedCartVariantId
                    productSelectedCartVariantId = product.getSelectedCartVariantId();
                    // read product.isGiftCard
                    productIsGiftCard = product.isGiftCard();
                    // read product.isGWP
                    productIsGWP = product.isGWP();
                    // read product.selectedCartQuantity
                    productSelectedCartQuantity = product.getSelectedCartQuantity();
                }


                if ((dirtyFlags & 0x21L) != 0) {
                    if(productIsDonation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                if ((dirtyFlags & 0x21L) != 0) {
                    if(productIsGWP) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                if (stringKeyCommon != null) {
                    // read stringKey.common.qty
                    commonQty = stringKeyCommon.getQty();
                }
                // read if (product.isDonation)  { View.INVISIBLE } else { View.VISIBLE }
                productIsDonationViewINVISIBLEViewVISIBLE = productIsDonation ? 4 : 0;
                // read the selected variant of the product
                selectedVariants = com.obsavio.forever21.utils.UtilsKt.getSelectedVariants(productSelectedCartVariantId, productVariants, productIsGiftCard);
                // read if (product.isGWP)  { View.GONE } else { View.VISIBLE }
                productIsGWPViewGONEViewVISIBLE = productIsGWP ? 8 : 0;
                // read if (product.isGWP)  { View.VISIBLE } else { View.GONE }
                productIsGWPViewVISIBLEViewGONE = productIsGWP ? 0 : 8;
                if (selectedVariants != null) {
                    // read selectedVariants.sizes
                    selectedVariantsSizes = selectedVariants.getSizes();
                }
                // read GlobalString(stringKey.common.qty) + product.selectedCartQuantity
                qtyTitle = com.obsavio.forever21.GlobalStringKt.getGlobalString(commonQty) + productSelectedCartQuantity;
                // These labels are read only on a full refresh, so a product-only change does not
                // reread them. They are applied under the same 0x20 test below.
                if ((dirtyFlags & 0x20L) != 0) {
                    if (stringKeyCommon != null) {
                        // read stringKey.common.shippingRestriction
                        commonShippingRestriction = stringKeyCommon.getShippingRestriction();
                        // read stringKey.common.comparableValue
                        commonComparableValue = stringKeyCommon.getComparableValue();
                        // read stringKey.common.soldOut
                        commonSoldOut = stringKeyCommon.getSoldOut();
                    }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.llPromotionContainer.setVisibility(productIsGWPViewGONEViewVISIBLE);
            this.rlSaveQtyBtn.setVisibility(productIsGWPViewGONEViewVISIBLE);
            this.rlSaveSizeBtn.setVisibility(productIsDonationViewINVISIBLEViewVISIBLE);
            this.tvProductDetailGiftMsg.setVisibility(productIsGWPViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDetailTitle, productDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveQtyTitle, qtyTitle);
            // This runs after setText on the same view, so whatever setQuantity writes to
            // tvSaveQtyTitle is applied last.
            com.obsavio.forever21.utils.BindingManagerKt.setQuantity(this.tvSaveQtyTitle,  productSelectedCartQuantity, productIsOOS);
            com.obsavio.forever21.utils.BindingManagerKt.setSelectedSizeName(this.tvSaveSizeTitle,  productSelectedCartVariantId, selectedVariantsSizes, productIsGiftCard, true);
            com.obsavio.forever21.utils.BindingManagerKt.setSelectedVariantName(this.tvSaveVariantTitle,  productSelectedCartVariantId, productVariants, true);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.comparableValueView,  commonComparableValue, false);
            // The gift message text is set only on a full refresh. Whether it shows is decided per
            // product above (visible only for GWP).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDetailGiftMsg, basketFreeGiftGlobalString);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSaveSoldOut,  commonSoldOut, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvSaveSoldOutDesc,  basketSoldOutDetailWishList, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvShippingRestriction,  commonShippingRestriction, false);
            // Listeners are attached only on a full refresh. They read mPicker and mProduct when
            // tapped, so later changes to either need no reattachment.
            this.viewQuantityClick.setOnClickListener(mCallback28);
            this.viewSizeClick.setOnClickListener(mCallback27);
            this.viewVariantClick.setOnClickListener(mCallback26);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 variant, 2 size, 3
        // quantity.
        switch(sourceId) {
            case 1: {
                com.obsavio.forever21.ui.viewmodel.PickerViewModel viewModel = mPicker;
                com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null picker makes the tap do nothing. The product is passed on as read, even
                // when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The dialog uses the root view's context, so it opens in whatever context
                    // inflated this row.
                    viewModel.showVariantsDialog(getRoot().getContext(), product);
                }
                break;
            }
            case 2: {
                com.obsavio.forever21.ui.viewmodel.PickerViewModel viewModel = mPicker;
                com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSizeDialog(getRoot().getContext(), product);
                }
                break;
            }
            case 3: {
                com.obsavio.forever21.ui.viewmodel.PickerViewModel viewModel = mPicker;
                com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showQuantityDialog(getRoot().getContext(), product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 2 (0x4L): picker
        flag 5 (0x20L): null
        flag 6 (0x40L): product.isGWP false
        flag 7 (0x80L): product.isGWP true
        flag 8 (0x100L): product.isDonation false
        flag 9 (0x200L): product.isDonation true
        flag 10 (0x400L): product.isGWP false
        flag 11 (0x800L): product.isGWP true
    flag mapping end*/
}
