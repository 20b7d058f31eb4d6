package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.ui.checkout.adyen.AmountViewModel;

/**
 * Holds the views of layout_checkout_amount and the bindable AmountViewModel. Every view field is
 * final and assigned once in the constructor, so the references stay fixed for the life of the
 * binding.
 */
public abstract class LayoutCheckoutAmountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGiftClick;
    @NonNull
    public final android.widget.ImageView ivIdmeInfoIcon;
    @NonNull
    public final android.widget.ImageView ivPromotionClick;
    @NonNull
    public final android.widget.LinearLayout llIdmeBtnParent;
    @NonNull
    public final android.widget.LinearLayout llIdmeParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckoutGiftList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckoutPromotionList;
    @NonNull
    public final android.widget.RelativeLayout rvGiftcardContainer;
    @NonNull
    public final android.widget.TextView tvCheckoutGift;
    @NonNull
    public final android.widget.TextView tvCheckoutPromo;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryCoDelivery;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryCoDeliveryTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryDiscount;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryDiscountTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryGiftcard;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryGiftcardTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryShipping;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryShippingTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutSummarySubtotal;
    @NonNull
    public final android.widget.TextView tvCheckoutSummarySubtotalTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryTax;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryTaxTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryTotal;
    @NonNull
    public final android.widget.TextView tvCheckoutSummaryTotalTitle;
    @NonNull
    public final android.widget.TextView tvIdmeInfoText;
    @NonNull
    public final android.view.View vCheckoutSummaryDivider;
    /**
     * Written by setVm and read through getVm. It is null until a view model is set.
     */
    @Bindable
    protected AmountViewModel mVm;

    /**
     * Views arrive by position. Two arguments of the same type can be swapped without a compile
     * error, but the wrong view would then be wired to the field, so callers must keep this order
     * exactly.
     */
    protected LayoutCheckoutAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGiftClick
        , android.widget.ImageView ivIdmeInfoIcon
        , android.widget.ImageView ivPromotionClick
        , android.widget.LinearLayout llIdmeBtnParent
        , android.widget.LinearLayout llIdmeParent
        , androidx.recyclerview.widget.RecyclerView rvCheckoutGiftList
        , androidx.recyclerview.widget.RecyclerView rvCheckoutPromotionList
        , android.widget.RelativeLayout rvGiftcardContainer
        , android.widget.TextView tvCheckoutGift
        , android.widget.TextView tvCheckoutPromo
        , android.widget.TextView tvCheckoutSummaryCoDelivery
        , android.widget.TextView tvCheckoutSummaryCoDeliveryTitle
        , android.widget.TextView tvCheckoutSummaryDiscount
        , android.widget.TextView tvCheckoutSummaryDiscountTitle
        , android.widget.TextView tvCheckoutSummaryGiftcard
        , android.widget.TextView tvCheckoutSummaryGiftcardTitle
        , android.widget.TextView tvCheckoutSummaryShipping
        , android.widget.TextView tvCheckoutSummaryShippingTitle
        , android.widget.TextView tvCheckoutSummarySubtotal
        , android.widget.TextView tvCheckoutSummarySubtotalTitle
        , android.widget.TextView tvCheckoutSummaryTax
        , android.widget.TextView tvCheckoutSummaryTaxTitle
        , android.widget.TextView tvCheckoutSummaryTotal
        , android.widget.TextView tvCheckoutSummaryTotalTitle
        , android.widget.TextView tvIdmeInfoText
        , android.view.View vCheckoutSummaryDivider
    ) {
        // _localFieldCount is the number of observable slots the base class reserves. A subclass
        // that registers observers must pass at least as many as it uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftClick = ivGiftClick;
        this.ivIdmeInfoIcon = ivIdmeInfoIcon;
        this.ivPromotionClick = ivPromotionClick;
        this.llIdmeBtnParent = llIdmeBtnParent;
        this.llIdmeParent = llIdmeParent;
        this.rvCheckoutGiftList = rvCheckoutGiftList;
        this.rvCheckoutPromotionList = rvCheckoutPromotionList;
        this.rvGiftcardContainer = rvGiftcardContainer;
        this.tvCheckoutGift = tvCheckoutGift;
        this.tvCheckoutPromo = tvCheckoutPromo;
        this.tvCheckoutSummaryCoDelivery = tvCheckoutSummaryCoDelivery;
        this.tvCheckoutSummaryCoDeliveryTitle = tvCheckoutSummaryCoDeliveryTitle;
        this.tvCheckoutSummaryDiscount = tvCheckoutSummaryDiscount;
        this.tvCheckoutSummaryDiscountTitle = tvCheckoutSummaryDiscountTitle;
        this.tvCheckoutSummaryGiftcard = tvCheckoutSummaryGiftcard;
        this.tvCheckoutSummaryGiftcardTitle = tvCheckoutSummaryGiftcardTitle;
        this.tvCheckoutSummaryShipping = tvCheckoutSummaryShipping;
        this.tvCheckoutSummaryShippingTitle = tvCheckoutSummaryShippingTitle;
        this.tvCheckoutSummarySubtotal = tvCheckoutSummarySubtotal;
        this.tvCheckoutSummarySubtotalTitle = tvCheckoutSummarySubtotalTitle;
        this.tvCheckoutSummaryTax = tvCheckoutSummaryTax;
        this.tvCheckoutSummaryTaxTitle = tvCheckoutSummaryTaxTitle;
        this.tvCheckoutSummaryTotal = tvCheckoutSummaryTotal;
        this.tvCheckoutSummaryTotalTitle = tvCheckoutSummaryTotalTitle;
        this.tvIdmeInfoText = tvIdmeInfoText;
        this.vCheckoutSummaryDivider = vCheckoutSummaryDivider;
    }

    /**
     * An implementation must store the value in mVm and request a rebind, or the views keep
     * showing the old model.
     */
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.AmountViewModel Vm);
    @Nullable
    public com.obsavio.forever21.ui.checkout.adyen.AmountViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutCheckoutAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only because layout_checkout_amount is bound to this type. Pointing this at
     * another layout would fail at the cast.
     */
    @NonNull
    @Deprecated
    public static LayoutCheckoutAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCheckoutAmountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obsavio.forever21.R.layout.layout_checkout_amount, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no layout parameters from a container are applied.
     */
    @NonNull
    public static LayoutCheckoutAmountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCheckoutAmountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obsavio.forever21.R.layout.layout_checkout_amount, null, false, component);
    }
    /**
     * The view must be the root of an inflated layout_checkout_amount, or the cast fails.
     */
    @NonNull
    public static LayoutCheckoutAmountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutAmountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutCheckoutAmountBinding)bind(component, view, com.obsavio.forever21.R.layout.layout_checkout_amount);
    }
}
