package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.address.AddressInformation;

/**
 * Typed holder for the views of R.layout.item_address and its single bindable variable, the
 * address shown in the row.
 */
@SuppressWarnings("unchecked")
public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAddressItemButton;

    @NonNull
    public final LinearLayout llAddressItemContainer;

    @NonNull
    public final RadioButton rbAddressRadio;

    @NonNull
    public final TextView tvAddressAddName;

    @NonNull
    public final TextView tvAddressDefault;

    @NonNull
    public final TextView tvAddressDelete;

    @NonNull
    public final TextView tvAddressEdit;

    @NonNull
    public final TextView tvAddressUserName;

    /**
     * Read by getAddress and by executeBindings in the subclass; set through setAddress so that a
     * rebind is scheduled.
     */
    @Bindable
    protected AddressInformation mAddress;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                LinearLayout llAddressItemButton, LinearLayout llAddressItemContainer, RadioButton rbAddressRadio,
                TextView tvAddressAddName, TextView tvAddressDefault, TextView tvAddressDelete, TextView tvAddressEdit,
                TextView tvAddressUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddressItemButton = llAddressItemButton;
        this.llAddressItemContainer = llAddressItemContainer;
        this.rbAddressRadio = rbAddressRadio;
        this.tvAddressAddName = tvAddressAddName;
        this.tvAddressDefault = tvAddressDefault;
        this.tvAddressDelete = tvAddressDelete;
        this.tvAddressEdit = tvAddressEdit;
        this.tvAddressUserName = tvAddressUserName;
    }

    /**
     * Null is accepted; the name line is then built from null parts.
     */
    public abstract void setAddress(@Nullable AddressInformation address);

    @Nullable
    public AddressInformation getAddress() {
        return mAddress;
    }

    /**
     * The parent supplies layout params; with attachToRoot true the row is also added to it.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given binding component instead of the default from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address,
                root, attachToRoot, component);
    }

    /**
     * No parent, so the row is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address,
                null, false, component);
    }

    /**
     * The view must be the root of an item_address layout.
     */
    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
