package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavio.forever21.Basket;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.model.azure.product.Sizes;
import com.obsavio.forever21.model.azure.product.Variants;
import com.obsavio.forever21.ui.viewmodel.PickerViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;
import com.obsavio.forever21.utils.UtilsKt;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Concrete binding for item_product_wish_cart. It also receives the three picker clicks through
 * the generated OnClickListener, with source IDs 1 to 3.
 */
public class ItemProductWishCartBindingImpl extends ItemProductWishCartBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The views listed here have IDs but no expressions and fill bindings
        // indices 14 to 29. Indices 0 to 13 hold the expression-bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_save_container, 14);
        sViewsWithIds.put(R.id.tv_banner, 15);
        sViewsWithIds.put(R.id.rl_save_item_container, 16);
        sViewsWithIds.put(R.id.ll_item_detail, 17);
        sViewsWithIds.put(R.id.ll_save_variant_size_container, 18);
        sViewsWithIds.put(R.id.rl_save_variant_btn, 19);
        sViewsWithIds.put(R.id.iv_save_variant_dropdown, 20);
        sViewsWithIds.put(R.id.iv_save_size_dropdown, 21);
        sViewsWithIds.put(R.id.ll_save_qty_container, 22);
        sViewsWithIds.put(R.id.rl_save_qty_btn, 23);
        sViewsWithIds.put(R.id.iv_save_qty_dropdown, 24);
        sViewsWithIds.put(R.id.ll_sold_out, 25);
        sViewsWithIds.put(R.id.layout_option_view, 26);
        sViewsWithIds.put(R.id.layout_shipping_addr, 27);
        sViewsWithIds.put(R.id.cart_bopis_view, 28);
        sViewsWithIds.put(R.id.v_save_divider, 29);
    }
    // bit 0x1: product, bit 0x4: picker, bit 0x20: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemProductWishCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one slot for each index 0 to 29. It must grow if a
        // view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemProductWishCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.obsavio.forever21.ui.bopis.selector.SelectorBOPISView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.obsavio.forever21.ui.common.ItemActionOptionView) bindings[26]
            , (com.obsavio.forever21.ui.common.ItemAddressView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the expression views now that mapBindings has resolved them
        // into the array.
        this.ivSaveItemImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlSaveSizeBtn.setTag(null);
        this.tvSaveItemPrice.setTag(null);
        this.tvSaveItemTitle.setTag(null);
        this.tvSaveQtyTitle.setTag(null);
        this.tvSaveSizeTitle.setTag(null);
        this.tvSaveSoldOut.setTag(null);
        this.tvSaveSoldOutDesc.setTag(null);
        this.tvSaveVariantTitle.setTag(null);
        this.viewQuantityClick.setTag(null);
        this.viewSizeClick.setTag(null);
        this.viewVariantClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every expression view gets filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone makes executeBindings take every branch,
                // including those masked with 0x21.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one whose change alters no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs return false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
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

    public void setProduct(@Nullable com.obsavio.forever21.model.azure.product.CatalogProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Marks only the product bit. executeBindings then re-reads every product-derived
            // value under mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Stored only, with no dirty bit or rebind, because executeBindings never reads mView. Option
     * and stringKey behave the same way; the sold-out texts come from StringKey.Companion, not
     * from this field.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setPicker(@Nullable com.obsavio.forever21.ui.viewmodel.PickerViewModel Picker) {
        // The click handlers read mPicker at click time, so a new picker takes effect on the next
        // tap.
        this.mPicker = Picker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setOption(@Nullable com.obsavio.forever21.ui.viewmodel.OptionViewModel Option) {
        this.mOption = Option;
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits
        // and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CatalogProduct product = mProduct;
        PickerViewModel picker = mPicker;
        Basket.Companion stringKeyBasket = null;
        Pair<String, String> stringKeyBasketSoldOutDetailWishList = null;
        Common.Companion stringKeyCommon = null;
        Pair stringKeyCommonQty = null;
        Pair<String, String> stringKeySoldOut = null;
        String productDefaultProductImage = null;
        String productDisplayName = null;
        String productVariantId = null;
        int productType = 0;
        int productSelectedCartQuantity = 0;
        ArrayList<Variants> productVariants = null;
        boolean productIsOOS = false;
        boolean productIsDonation = false;
        boolean productIsGiftCard = false;
        boolean productTypeInt0 = false;
        int productIsDonationVisibility = 0;
        Variants productSelectedVariants = null;
        ArrayList<Sizes> productSelectedVariantsSizes = null;
        String qtyText = null;
        float productListPrice = 0f;
        float productListPriceTotalMoney = 0f;
        float displayPrice = 0f;
        float originalPrice = 0f;

        // Sold-out strings come from global StringKey data, not from the product, so they are read
        // only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
                // read StringKey.basket
                stringKeyBasket = StringKey.Companion.getBasket();
                if (stringKeyBasket != null) {
                    // read Basket.soldOutDetailWishList
                    stringKeyBasketSoldOutDetailWishList = stringKeyBasket.getSoldOutDetailWishList();
                }
        }
        // With a null product every derived value keeps its default: null texts, quantity 0, type
        // 0, and a visible size picker.
        if ((dirtyFlags & 0x21L) != 0) {
                // read StringKey.common
                stringKeyCommon = StringKey.Companion.getCommon();

                if (product != null) {
                    productDefaultProductImage = product.getDefaultProductImage();
                    productDisplayName = product.getDisplayName();
                    productVariantId = product.getVariantId();
                    productType = product.getType();
                    productSelectedCartQuantity = product.getSelectedCartQuantity();
                    productVariants = product.getVariants();
                    productIsOOS = product.isOOS();
                    productIsDonation = product.isDonation();
                    productIsGiftCard = product.isGiftCard();
                }
            if ((dirtyFlags & 0x21L) != 0) {
                if (productIsDonation) {
                        // These branch bits live only in the local copy and never reach
                        // mDirtyFlags. They steer which later blocks run in this pass.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (stringKeyCommon != null) {
                    // read Common.qty
                    stringKeyCommonQty = stringKeyCommon.getQty();
                }
                productTypeInt0 = productType == 0;
                // donations hide the size picker
                if (productIsDonation) {
                        productIsDonationVisibility = android.view.View.INVISIBLE;
                }
                else {
                        productIsDonationVisibility = android.view.View.VISIBLE;
                }
                productSelectedVariants = UtilsKt.getSelectedVariants(productVariantId, productVariants, productIsGiftCard);
                String globalStringQty = GlobalStringKt.getGlobalString(stringKeyCommonQty);
            // price source depends on the product type
            if ((dirtyFlags & 0x21L) != 0) {
                // 0x80/0x800 mark type 0 (unit price) and 0x40/0x400 mark other types (list price
                // times quantity). One pair is always set, so the 0xcc0 block runs whenever the
                // product is dirty.
                if (productTypeInt0) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
                if (productSelectedVariants != null) {
                    // read selectedVariants.sizes
                    productSelectedVariantsSizes = productSelectedVariants.getSizes();
                }
                // Example: a label "Qty " and a cart quantity of 2 give "Qty 2". A null product
                // gives the label followed by 0.
                qtyText = globalStringQty + productSelectedCartQuantity;
                // Read here but applied only in the 0x20 view block, so a product-only change
                // leaves the sold-out label untouched.
                if ((dirtyFlags & 0x20L) != 0 && stringKeyCommon != null) {
                    // read Common.soldOut
                    stringKeySoldOut = stringKeyCommon.getSoldOut();
                }
        }
        if ((dirtyFlags & 0xcc0L) != 0) {
                if (product != null) {
                    // read product.listPrice
                    productListPrice = product.getListPrice();
                }
                // Example: quantity 3 at list price 12.5 gives 37.5. This is float arithmetic, so
                // values that are not exact binary fractions can carry rounding error.
                if ((dirtyFlags & 0x400L) != 0) {
                    productListPriceTotalMoney = productSelectedCartQuantity * productListPrice;
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Type 0 shows the unit list price, and other types show the quantity total. The
                // original price passed alongside is always the unit list price.
                displayPrice = productTypeInt0 ? productListPrice : productListPriceTotalMoney;
                originalPrice = productListPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            BindingManagerKt.loadImageUrl(this.ivSaveItemImg, productDefaultProductImage, null);
            // INVISIBLE, unlike GONE, keeps the layout space, so sibling views do not shift for
            // donations.
            this.mboundView6.setVisibility(productIsDonationVisibility);
            this.rlSaveSizeBtn.setVisibility(productIsDonationVisibility);
            BindingManagerKt.setPriceText(this.tvSaveItemPrice, displayPrice, originalPrice, productIsGiftCard, product, null, false, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.tvSaveItemTitle, productDisplayName);
            TextViewBindingAdapter.setText(this.tvSaveQtyTitle, qtyText);
            // Runs after the plain setText, so it sees, and may replace, the qtyText just set.
            BindingManagerKt.setQuantity(this.tvSaveQtyTitle, productSelectedCartQuantity, productIsOOS);
            BindingManagerKt.setSelectedSizeName(this.tvSaveSizeTitle, productVariantId, productSelectedVariantsSizes, productIsGiftCard, false);
            BindingManagerKt.setSelectedVariantName(this.tvSaveVariantTitle, productVariantId, productVariants, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.tvSaveSoldOut, stringKeySoldOut, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvSaveSoldOutDesc, stringKeyBasketSoldOutDetailWishList, false);
            // The listeners are fixed objects, so attaching them on each full rebind is enough.
            // They look up the current picker and product only when tapped.
            this.viewQuantityClick.setOnClickListener(mCallback6);
            this.viewSizeClick.setOnClickListener(mCallback5);
            this.viewVariantClick.setOnClickListener(mCallback4);
        }
    }
    /**
     * Dispatches the picker clicks by sourceId. A null picker drops the click, and a null product
     * is passed to the dialog unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // picker
                com.obsavio.forever21.ui.viewmodel.PickerViewModel picker = mPicker;
                // product
                com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
                // picker != null
                boolean pickerJavaLangObjectNull = false;



                pickerJavaLangObjectNull = (picker) != (null);
                if (pickerJavaLangObjectNull) {


                    picker.showVariantsDialog(getRoot().getContext(), product);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // picker
                com.obsavio.forever21.ui.viewmodel.PickerViewModel picker = mPicker;
                // product
                com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
                // picker != null
                boolean pickerJavaLangObjectNull = false;



                pickerJavaLangObjectNull = (picker) != (null);
                if (pickerJavaLangObjectNull) {


                    picker.showSizeDialog(getRoot().getContext(), product);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // picker
                com.obsavio.forever21.ui.viewmodel.PickerViewModel picker = mPicker;
                // product
                com.obsavio.forever21.model.azure.product.CatalogProduct product = mProduct;
                // picker != null
                boolean pickerJavaLangObjectNull = false;



                pickerJavaLangObjectNull = (picker) != (null);
                if (pickerJavaLangObjectNull) {


                    picker.showQuantityDialog(getRoot().getContext(), product);
                }
                break;
            }
        }
    }
}
