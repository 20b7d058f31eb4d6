package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Only the model drives a binding pass. That pass fills the circle tag, the price and both titles;
 * all other views are left to callers.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 27 come from view IDs. Slot 0 is the root, and slots 1 to 4 are the
        // expression-bound views, which are mapped without an entry here.
        sViewsWithIds.put(R.id.cl_product_list_container, 5);
        sViewsWithIds.put(R.id.iv_product_list_item_img, 6);
        sViewsWithIds.put(R.id.vp_product_img_pager, 7);
        sViewsWithIds.put(R.id.rl_product_melrifen_container, 8);
        sViewsWithIds.put(R.id.tv_product_melrifen_title, 9);
        sViewsWithIds.put(R.id.vp_product_melrifen_img_pager, 10);
        sViewsWithIds.put(R.id.pi_product_melrifen_img_pager_indicator, 11);
        sViewsWithIds.put(R.id.tv_product_melrifen_shop_now, 12);
        sViewsWithIds.put(R.id.iv_product_list_item_wish, 13);
        sViewsWithIds.put(R.id.ll_product_list_item_wait_container, 14);
        sViewsWithIds.put(R.id.tv_product_list_item_waitlist, 15);
        sViewsWithIds.put(R.id.cl_product_list_content_container, 16);
        sViewsWithIds.put(R.id.rv_color_chip, 17);
        sViewsWithIds.put(R.id.v_color_space, 18);
        sViewsWithIds.put(R.id.tv_product_list_compare_value, 19);
        sViewsWithIds.put(R.id.tv_product_list_brand_name, 20);
        sViewsWithIds.put(R.id.tv_product_list_item_promotion, 21);
        sViewsWithIds.put(R.id.rb_product_rating_bar, 22);
        sViewsWithIds.put(R.id.tv_product_list_item_tag, 23);
        sViewsWithIds.put(R.id.ll_product_set_content_container, 24);
        sViewsWithIds.put(R.id.tv_product_set_item_promotion, 25);
        sViewsWithIds.put(R.id.tv_product_set_msg, 26);
        sViewsWithIds.put(R.id.tv_product_set_item_price, 27);
    }

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root, four expression-bound views and 23 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must name the view whose type is cast here, in the parent constructor's
        // parameter order. A mismatched index fails with ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obsavio.forever21.ui.common.PagerIndicator) bindings[11]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // These are the views mapped by their layout tags. The tag is only needed for mapping, so
        // it is cleared here.
        this.parentView.setTag(null);
        this.tvProductCircleTag.setTag(null);
        this.tvProductListItemPrice.setTag(null);
        this.tvProductListItemTitle.setTag(null);
        this.tvProductSetItemTitle.setTag(null);
        setRootTag(root);
        // The first pass fills the bound views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. Together with the model flag 0x1 it forms the 0x9
                // mask checked in executeBindings.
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
        // 12 routes to the model, 26 to the view and 22 to the string key. An unknown ID returns
        // false so the caller can report it.
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.product.CatalogProduct) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obsavio.forever21.model.azure.product.CatalogProduct Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit under the same lock that executeBindings uses to take and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same ID that setVariable routes to setModel.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a model set during this
            // pass marks the flags again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are passed on when the model is null: prices of 0, false flags and null
        // strings.
        float modelComparablePrice = 0f;
        boolean modelGiftCard = false;
        float modelOriginalPrice = 0f;
        java.util.ArrayList<com.obsavio.forever21.model.azure.product.Variants> modelVariants = null;
        java.lang.String modelVariantId = null;
        boolean modelIsOOS = false;
        java.lang.String modelItemTag5 = null;
        java.lang.String modelItemTag5Text = null;
        java.lang.String modelItemTagText = null;
        com.obsavio.forever21.model.azure.product.CatalogProduct model = mModel;
        float modelListPrice = 0f;
        java.lang.String modelDisplayName = null;
        java.lang.String modelItemTag = null;
        float modelComparablePricePercent = 0f;
        com.obsavio.forever21.model.azure.product.Variants modelAzureProductVariantsColor = null;

        // 0x9 means a model change (0x1) or a full refresh (0x8); with neither, the pass writes
        // nothing.
        if ((dirtyFlags & 0x9L) != 0) {



                // Even when the model is null, getSelectedVariants still runs, with a null variant
                // ID, null variants and a false gift card flag.
                if (model != null) {
                    // read model.comparablePrice
                    modelComparablePrice = model.getComparablePrice();
                    // read model.listPrice
                    modelListPrice = model.getListPrice();
                    // read model.originalPrice
                    modelOriginalPrice = model.getOriginalPrice();
                    // read model.variants
                    modelVariants = model.getVariants();
                    // read model.variantId
                    modelVariantId = model.getVariantId();
                    // read model.itemTag5
                    modelItemTag5 = model.getItemTag5();
                    // read model.isGiftCard
                    modelGiftCard = model.isGiftCard();
                    // read model.itemTag5Text
                    modelItemTag5Text = model.getItemTag5Text();
                    // read model.itemTagText
                    modelItemTagText = model.getItemTagText();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.itemTag
                    modelItemTag = model.getItemTag();
                    // read model.isOOS
                    modelIsOOS = model.isOOS();
                    // read model.comparablePricePercent
                    modelComparablePricePercent = model.getComparablePricePercent();
                }


                // read UtilsKt.getSelectedVariants(model.variantId,model.variants,model.giftCard)
                modelAzureProductVariantsColor = com.obsavio.forever21.utils.UtilsKt.getSelectedVariants(modelVariantId, modelVariants, modelGiftCard);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The circle tag is derived from both tag/text pairs plus the out-of-stock flag.
            com.obsavio.forever21.ui.product.ProductViewModelKt.circleTagLoadImage(this.tvProductCircleTag, modelItemTag, modelItemTagText, modelItemTag5, modelItemTag5Text, modelIsOOS);
            // The null argument and the fixed true/false flags are the same on every pass; only
            // the prices, gift card flag and selected variant vary.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceTextWishtPercent(this.tvProductListItemPrice, modelOriginalPrice, modelListPrice, modelGiftCard, null, modelAzureProductVariantsColor, true, false, modelComparablePrice, modelComparablePricePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductListItemTitle, modelDisplayName);
            // The set title shows the same display name as the list title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSetItemTitle, modelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
