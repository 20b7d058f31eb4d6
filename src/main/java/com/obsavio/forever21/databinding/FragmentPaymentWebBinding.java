package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_payment_web bindings. It holds the web view, its two containers, the loading
 * view, the top bar and the PaymentWebViewModel.
 */
public abstract class FragmentPaymentWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlPaymentWebContainer;
    @NonNull
    public final android.widget.RelativeLayout rlPaymentWebParent;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @NonNull
    public final android.view.View vLoadWeb;
    @NonNull
    public final android.webkit.WebView wbPayment;
    @Bindable
    protected com.obsavio.forever21.ui.payment.PaymentWebViewModel mVm;

    /**
     * The subclass passes the views already cast; each is assigned once and never replaced.
     */
    protected FragmentPaymentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlPaymentWebContainer
        , android.widget.RelativeLayout rlPaymentWebParent
        , com.obsavio.forever21.ui.common.TopNavi topNavi
        , android.view.View vLoadWeb
        , android.webkit.WebView wbPayment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPaymentWebContainer = rlPaymentWebContainer;
        this.rlPaymentWebParent = rlPaymentWebParent;
        this.topNavi = topNavi;
        this.vLoadWeb = vLoadWeb;
        this.wbPayment = wbPayment;
    }
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.payment.PaymentWebViewModel Vm);
    @Nullable
    public com.obsavio.forever21.ui.payment.PaymentWebViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPaymentWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentWebBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_payment_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentPaymentWebBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_payment_web, null, false, component);
    }
    /**
     * The view must be the root of a fragment_payment_web layout, because the result is cast to
     * this type.
     */
    public static FragmentPaymentWebBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPaymentWebBinding)bind(component, view, com.obsavio.forever21.R.layout.fragment_payment_web);
    }
}
