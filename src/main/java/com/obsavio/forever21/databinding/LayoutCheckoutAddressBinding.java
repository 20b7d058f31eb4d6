package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.adyen.AddressViewModel;

/**
 * Abstract binding for layout_checkout_address. It exposes the shipping address container, name,
 * address, title, edit and add-address views, and holds the AddressViewModel. The constructor
 * arguments must stay in the same order as the fields they fill.
 */
public abstract class LayoutCheckoutAddressBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlCheckoutAddressContainer;
    @NonNull
    public final RelativeLayout rlCheckoutShippingAddressContainer;
    @NonNull
    public final TextView tvCheckoutAddAddress;
    @NonNull
    public final TextView tvCheckoutShippingAddress;
    @NonNull
    public final TextView tvCheckoutShippingAddressTitle;
    @NonNull
    public final TextView tvCheckoutShippingEdit;
    @NonNull
    public final TextView tvCheckoutShippingUserName;
    @Bindable
    protected AddressViewModel mVm;

    protected LayoutCheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlCheckoutAddressContainer
        , RelativeLayout rlCheckoutShippingAddressContainer
        , TextView tvCheckoutAddAddress
        , TextView tvCheckoutShippingAddress
        , TextView tvCheckoutShippingAddressTitle
        , TextView tvCheckoutShippingEdit
        , TextView tvCheckoutShippingUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCheckoutAddressContainer = rlCheckoutAddressContainer;
        this.rlCheckoutShippingAddressContainer = rlCheckoutShippingAddressContainer;
        this.tvCheckoutAddAddress = tvCheckoutAddAddress;
        this.tvCheckoutShippingAddress = tvCheckoutShippingAddress;
        this.tvCheckoutShippingAddressTitle = tvCheckoutShippingAddressTitle;
        this.tvCheckoutShippingEdit = tvCheckoutShippingEdit;
        this.tvCheckoutShippingUserName = tvCheckoutShippingUserName;
    }
    /**
     * The concrete class decides whether setting vm schedules a rebind. getVm returns whatever
     * value was last stored.
     */
    public abstract void setVm(@Nullable AddressViewModel Vm);
    @Nullable
    public AddressViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static LayoutCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckoutAddressBinding>inflateInternal(inflater, R.layout.layout_checkout_address, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckoutAddressBinding>inflateInternal(inflater, R.layout.layout_checkout_address, null, false, component);
    }
    @NonNull
    public static LayoutCheckoutAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_checkout_address. The result is cast to this type.
        return (LayoutCheckoutAddressBinding)bind(component, view, R.layout.layout_checkout_address);
    }
}
