package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.address.AddressEditViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for fragment_address_edit. It exposes the ceNewAddress inputs, the shipping
 * checkbox and its row, topNavi and the submit text. Wiring and setVm behaviour belong to the
 * subclass.
 */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbNewAddressShippingCheck;

    @NonNull
    public final CustomEdit ceNewAddressCity;

    @NonNull
    public final CustomEdit ceNewAddressCompany;

    @NonNull
    public final CustomEdit ceNewAddressCountry;

    @NonNull
    public final CustomEdit ceNewAddressFirstName;

    @NonNull
    public final CustomEdit ceNewAddressLastName;

    @NonNull
    public final CustomEdit ceNewAddressMain;

    @NonNull
    public final CustomEdit ceNewAddressOptional;

    @NonNull
    public final CustomEdit ceNewAddressState;

    @NonNull
    public final CustomEdit ceNewAddressTel;

    @NonNull
    public final CustomEdit ceNewAddressZip;

    @NonNull
    public final ConstraintLayout clAddressEditConatiner;

    @NonNull
    public final LinearLayout llNewAddressShippingCheck;

    @NonNull
    public final TopNavi topNavi;

    @NonNull
    public final TextView tvNewAddressSubmit;

    @Bindable
    protected AddressEditViewModel mVm;

    /**
     * Arguments are assigned by position. Swapping two CustomEdit arguments still compiles but
     * binds the wrong inputs to the fields, so the order must match the field list.
     */
    protected FragmentAddressEditBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbNewAddressShippingCheck, CustomEdit ceNewAddressCity, CustomEdit ceNewAddressCompany, CustomEdit ceNewAddressCountry, CustomEdit ceNewAddressFirstName, CustomEdit ceNewAddressLastName, CustomEdit ceNewAddressMain, CustomEdit ceNewAddressOptional, CustomEdit ceNewAddressState, CustomEdit ceNewAddressTel, CustomEdit ceNewAddressZip, ConstraintLayout clAddressEditConatiner, LinearLayout llNewAddressShippingCheck, TopNavi topNavi, TextView tvNewAddressSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.cbNewAddressShippingCheck = cbNewAddressShippingCheck;
        this.ceNewAddressCity = ceNewAddressCity;
        this.ceNewAddressCompany = ceNewAddressCompany;
        this.ceNewAddressCountry = ceNewAddressCountry;
        this.ceNewAddressFirstName = ceNewAddressFirstName;
        this.ceNewAddressLastName = ceNewAddressLastName;
        this.ceNewAddressMain = ceNewAddressMain;
        this.ceNewAddressOptional = ceNewAddressOptional;
        this.ceNewAddressState = ceNewAddressState;
        this.ceNewAddressTel = ceNewAddressTel;
        this.ceNewAddressZip = ceNewAddressZip;
        this.clAddressEditConatiner = clAddressEditConatiner;
        this.llNewAddressShippingCheck = llNewAddressShippingCheck;
        this.topNavi = topNavi;
        this.tvNewAddressSubmit = tvNewAddressSubmit;
    }

    /**
     * Null is accepted.
     */
    public abstract void setVm(@Nullable AddressEditViewModel vm);

    @Nullable
    public AddressEditViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; the deprecated overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params and is not attached.
        return (FragmentAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, null, false, bindingComponent);
    }

    public static FragmentAddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast and layout id assume view was inflated from fragment_address_edit.
        return (FragmentAddressEditBinding) bind(bindingComponent, view, R.layout.fragment_address_edit);
    }
}
