package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.address.AddressViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base type for fragment_address bindings. It keeps vm so getVm works for every subclass; view
 * wiring and setVm behaviour belong to the subclass.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAddressConatiner;

    @NonNull
    public final RecyclerView rvAddressList;

    @NonNull
    public final TopNavi topNavi;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final TextView tvAddressEmpty;

    @NonNull
    public final TextView tvAddressWarningDesc;

    @Bindable
    protected AddressViewModel mVm;

    /**
     * localFieldCount is the number of observable fields the subclass may register. The views
     * passed in must already be resolved from the inflated layout.
     */
    protected FragmentAddressBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clAddressConatiner, RecyclerView rvAddressList, TopNavi topNavi, TextView tvAddAddress, TextView tvAddressEmpty, TextView tvAddressWarningDesc) {
        super(bindingComponent, root, localFieldCount);
        this.clAddressConatiner = clAddressConatiner;
        this.rvAddressList = rvAddressList;
        this.topNavi = topNavi;
        this.tvAddAddress = tvAddAddress;
        this.tvAddressEmpty = tvAddressEmpty;
        this.tvAddressWarningDesc = tvAddressWarningDesc;
    }

    /**
     * Null is accepted.
     */
    public abstract void setVm(@Nullable AddressViewModel vm);

    @Nullable
    public AddressViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; the deprecated overload lets a caller
        // pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address, null, false, bindingComponent);
    }

    public static FragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast and layout id assume view was inflated from fragment_address.
        return (FragmentAddressBinding) bind(bindingComponent, view, R.layout.fragment_address);
    }
}
