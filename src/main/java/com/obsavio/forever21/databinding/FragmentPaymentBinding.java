package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_payment bindings. The views are fixed at construction, and the model is set
 * through the subclass's setVm.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConatiner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCreditCardList;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @NonNull
    public final android.widget.TextView tvCreditCardAddNew;
    @NonNull
    public final android.widget.TextView tvCreditCardAddNewDesc;
    @Bindable
    protected com.obsavio.forever21.ui.payment.PaymentViewModel mVm;

    /**
     * _localFieldCount is how many observable values the subclass tracks; the implementation
     * passes 1.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clConatiner
        , androidx.recyclerview.widget.RecyclerView rvCreditCardList
        , com.obsavio.forever21.ui.common.TopNavi topNavi
        , android.widget.TextView tvCreditCardAddNew
        , android.widget.TextView tvCreditCardAddNewDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clConatiner = clConatiner;
        this.rvCreditCardList = rvCreditCardList;
        this.topNavi = topNavi;
        this.tvCreditCardAddNew = tvCreditCardAddNew;
        this.tvCreditCardAddNewDesc = tvCreditCardAddNewDesc;
    }
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.payment.PaymentViewModel Vm);
    @Nullable
    public com.obsavio.forever21.ui.payment.PaymentViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_payment, null, false, component);
    }
    /**
     * The view must be the root of a fragment_payment layout, because the result is cast to this
     * type.
     */
    public static FragmentPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPaymentBinding)bind(component, view, com.obsavio.forever21.R.layout.fragment_payment);
    }
}
