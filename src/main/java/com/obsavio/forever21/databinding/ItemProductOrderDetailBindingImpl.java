package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

/**
 * Fills the layout's views from orderItem. Dirty bit 0x1 marks a new orderItem and 0x8 marks a
 * full invalidation. executeBindings rewrites the views when either bit is set (mask 0x9).
 */
public class ItemProductOrderDetailBindingImpl extends ItemProductOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, each mapped to its slot in the
        // bindings array. Slots 1 to 5 are views found through their binding tag, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_product_container, 6);
        sViewsWithIds.put(R.id.rl_product_detail_container, 7);
        sViewsWithIds.put(R.id.ll_product_price_container, 8);
        sViewsWithIds.put(R.id.tv_product_price, 9);
        sViewsWithIds.put(R.id.tv_product_sale_price, 10);
        sViewsWithIds.put(R.id.rl_product_detail_variant_btn, 11);
        sViewsWithIds.put(R.id.tv_save_variant_title, 12);
        sViewsWithIds.put(R.id.tv_save_size_title, 13);
        sViewsWithIds.put(R.id.rl_save_qty_btn, 14);
        sViewsWithIds.put(R.id.ll_promotion_container, 15);
        sViewsWithIds.put(R.id.tv_promotion_final_sale, 16);
        sViewsWithIds.put(R.id.tv_promotion_msg, 17);
        sViewsWithIds.put(R.id.layout_shipping_addr, 18);
        sViewsWithIds.put(R.id.v_save_divider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array. It covers slots 0 through 19, and 19 is the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProductOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view type the base constructor expects in that position. A
        // mismatch throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.obsavio.forever21.ui.common.ItemAddressView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Clears the binding tags on the tagged views once they are mapped.
        this.ivProductItemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSaveSizeBtn.setTag(null);
        this.tvNoImage.setTag(null);
        this.tvProductDetailTitle.setTag(null);
        this.tvSaveQtyTitle.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Forces a full first pass. The image placeholder is only read under bit 0x8, so it would
        // never be shown without this.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. During construction this overwrites
                // the all-ones initializer and leaves 0x8.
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
        // Any id other than these three returns false, which tells the caller this layout has no
        // such variable.
        if (16 == variableId) {
            setOrderItem((com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary) variable);
        }
        else if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings, which takes and
            // clears the flags, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only orderItem requests a rebind. setStringKey and setView just store the field and
        // leave the views unchanged.
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable StringKey StringKey) {
        this.mStringKey = StringKey;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String orderItemDisplayName = null;
        java.lang.String productImgSrc = null;
        int quantity = 0;
        kotlin.Pair imagePlaceHolder = null;
        java.lang.String orderItemSaveSizeText = null;
        boolean orderItemIsDonation = false;
        int saveSizeBtnVisible = 0;

        // Takes the pending bits and clears them in one step. A change made during this pass
        // therefore schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary orderItem = mOrderItem;
        if ((dirtyFlags & 0x9L) != 0) {
                // read StringKey.Companion.getCommon()
                Common.Companion common = StringKey.Companion.getCommon();
                // With a null orderItem the title and image source stay null, quantity is 0 and
                // isDonation is false. As a result the size button is shown.
                if (orderItem != null) {
                    // read orderItem.displayName
                    orderItemDisplayName = orderItem.getDisplayName();
                    // read orderItem.imageFileSrc
                    productImgSrc = orderItem.getImageFileSrc();
                    // read orderItem.quantity
                    quantity = orderItem.getQuantity();
                    // read orderItem.isDonation
                    orderItemIsDonation = orderItem.isDonation();
                }

                if(orderItemIsDonation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read common.getQty()
                kotlin.Pair qty = common != null ? common.getQty() : null;
                // read orderItem.isDonation ? View.GONE : View.VISIBLE
                saveSizeBtnVisible = ((orderItemIsDonation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read GlobalStringKt.getGlobalString(common.getQty()) + quantity
                orderItemSaveSizeText = GlobalStringKt.getGlobalString(qty) + (quantity);
                // The placeholder is read only on a full invalidation. Setting another orderItem
                // keeps the placeholder text already shown.
                if ((dirtyFlags & 0x8L) != 0 && common != null) {
                    // read common.getImagePlaceHolder()
                    imagePlaceHolder = common.getImagePlaceHolder();
                }
        }
        // All views that depend on orderItem are written together, and null values are passed
        // through as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivProductItemImg, productImgSrc, null);
            this.rlSaveSizeBtn.setVisibility(saveSizeBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDetailTitle, orderItemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveQtyTitle, orderItemSaveSizeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvNoImage, imagePlaceHolder, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
