package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Holds the views of layout_checkout_pickupinstore and a PickUpInStoreViewModel variable. A
 * concrete subclass does the view lookup and the binding.
 */
public abstract class LayoutCheckoutPickupinstoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCheckoutPickupinstoreIcon;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutPickupinstoreContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckoutPickupinstore;

    @NonNull
    public final android.widget.TextView tvCheckoutPickupinstoreCount;

    @NonNull
    public final android.widget.TextView tvCheckoutPickupinstoreTitle;

    @Bindable
    protected com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreViewModel mVm;

    /**
     * The argument order must match what the subclass passes. The count and title TextViews are
     * adjacent, so swapping them compiles but shows each text in the other's place.
     */
    protected LayoutCheckoutPickupinstoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheckoutPickupinstoreIcon
        , android.widget.RelativeLayout rlCheckoutPickupinstoreContainer
        , androidx.recyclerview.widget.RecyclerView rvCheckoutPickupinstore
        , android.widget.TextView tvCheckoutPickupinstoreCount
        , android.widget.TextView tvCheckoutPickupinstoreTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckoutPickupinstoreIcon = ivCheckoutPickupinstoreIcon;
        this.rlCheckoutPickupinstoreContainer = rlCheckoutPickupinstoreContainer;
        this.rvCheckoutPickupinstore = rvCheckoutPickupinstore;
        this.tvCheckoutPickupinstoreCount = tvCheckoutPickupinstoreCount;
        this.tvCheckoutPickupinstoreTitle = tvCheckoutPickupinstoreTitle;
    }
    /**
     * Implementations store the vm and request a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreViewModel vm);
    @Nullable
    public com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static LayoutCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutCheckoutPickupinstoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_pickupinstore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutCheckoutPickupinstoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_pickupinstore, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutCheckoutPickupinstoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutPickupinstoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutCheckoutPickupinstoreBinding)bind(bindingComponent, view, R.layout.layout_checkout_pickupinstore);
    }
}
