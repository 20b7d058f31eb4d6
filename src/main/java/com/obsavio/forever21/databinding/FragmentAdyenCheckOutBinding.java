package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obsavio.forever21.R;

/**
 * Holds the checkout screen's views as final fields, plus the bound AdyenCheckOutViewModel. The
 * subclass decides which views receive texts.
 */
public abstract class FragmentAdyenCheckOutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.obsavio.forever21.ui.checkout.adyen.AmountView amountView;
    @NonNull
    public final com.obsavio.forever21.ui.common.CustomEdit ceCheckoutConfirmPw;
    @NonNull
    public final com.obsavio.forever21.ui.common.CustomEdit ceCheckoutPw;
    @NonNull
    public final android.widget.ImageView ivCheckoutMarketingEmailCheck;
    @NonNull
    public final android.widget.ImageView ivCheckoutMarketingSmsCheck;
    @NonNull
    public final android.widget.LinearLayout llCheckoutPlaceOrderContainer;
    @NonNull
    public final android.widget.LinearLayout llOptinFasterCheckoutContainer;
    @NonNull
    public final com.obsavio.forever21.ui.checkout.adyen.MyBagView mybagView;
    @NonNull
    public final com.obsavio.forever21.ui.checkout.adyen.PaymentView paymentView;
    @NonNull
    public final com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreView pickUpInStoreView;
    @NonNull
    public final com.obsavio.forever21.ui.checkout.adyen.AddressView shippingAddressView;
    @NonNull
    public final com.obsavio.forever21.ui.checkout.adyen.ShippingMethodView shippingMethodView;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @NonNull
    public final android.widget.TextView tvCheckoutDescWarning;
    @NonNull
    public final android.widget.TextView tvCheckoutFasterDesc;
    @NonNull
    public final android.widget.TextView tvCheckoutFasterSubtitle;
    @NonNull
    public final android.widget.TextView tvCheckoutFasterTitle;
    @NonNull
    public final android.widget.TextView tvCheckoutMarketingEmailDesc;
    @NonNull
    public final android.widget.TextView tvCheckoutMarketingSmsDesc;
    @NonNull
    public final android.widget.TextView tvCheckoutPlaceOrder;
    @NonNull
    public final android.widget.TextView tvCheckoutValidationMessage;
    /**
     * Starts null until setVm is called; getVm returns it as is.
     */
    @Bindable
    @Nullable
    protected com.obsavio.forever21.ui.checkout.adyen.AdyenCheckOutViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. The views arrive
     * already cast from the bindings array, in exactly this order.
     */
    protected FragmentAdyenCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obsavio.forever21.ui.checkout.adyen.AmountView amountView
        , com.obsavio.forever21.ui.common.CustomEdit ceCheckoutConfirmPw
        , com.obsavio.forever21.ui.common.CustomEdit ceCheckoutPw
        , android.widget.ImageView ivCheckoutMarketingEmailCheck
        , android.widget.ImageView ivCheckoutMarketingSmsCheck
        , android.widget.LinearLayout llCheckoutPlaceOrderContainer
        , android.widget.LinearLayout llOptinFasterCheckoutContainer
        , com.obsavio.forever21.ui.checkout.adyen.MyBagView mybagView
        , com.obsavio.forever21.ui.checkout.adyen.PaymentView paymentView
        , com.obsavio.forever21.ui.checkout.adyen.PickUpInStoreView pickUpInStoreView
        , com.obsavio.forever21.ui.checkout.adyen.AddressView shippingAddressView
        , com.obsavio.forever21.ui.checkout.adyen.ShippingMethodView shippingMethodView
        , com.obsavio.forever21.ui.common.TopNavi topNavi
        , android.widget.TextView tvCheckoutDescWarning
        , android.widget.TextView tvCheckoutFasterDesc
        , android.widget.TextView tvCheckoutFasterSubtitle
        , android.widget.TextView tvCheckoutFasterTitle
        , android.widget.TextView tvCheckoutMarketingEmailDesc
        , android.widget.TextView tvCheckoutMarketingSmsDesc
        , android.widget.TextView tvCheckoutPlaceOrder
        , android.widget.TextView tvCheckoutValidationMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.ceCheckoutConfirmPw = ceCheckoutConfirmPw;
        this.ceCheckoutPw = ceCheckoutPw;
        this.ivCheckoutMarketingEmailCheck = ivCheckoutMarketingEmailCheck;
        this.ivCheckoutMarketingSmsCheck = ivCheckoutMarketingSmsCheck;
        this.llCheckoutPlaceOrderContainer = llCheckoutPlaceOrderContainer;
        this.llOptinFasterCheckoutContainer = llOptinFasterCheckoutContainer;
        this.mybagView = mybagView;
        this.paymentView = paymentView;
        this.pickUpInStoreView = pickUpInStoreView;
        this.shippingAddressView = shippingAddressView;
        this.shippingMethodView = shippingMethodView;
        this.topNavi = topNavi;
        this.tvCheckoutDescWarning = tvCheckoutDescWarning;
        this.tvCheckoutFasterDesc = tvCheckoutFasterDesc;
        this.tvCheckoutFasterSubtitle = tvCheckoutFasterSubtitle;
        this.tvCheckoutFasterTitle = tvCheckoutFasterTitle;
        this.tvCheckoutMarketingEmailDesc = tvCheckoutMarketingEmailDesc;
        this.tvCheckoutMarketingSmsDesc = tvCheckoutMarketingSmsDesc;
        this.tvCheckoutPlaceOrder = tvCheckoutPlaceOrder;
        this.tvCheckoutValidationMessage = tvCheckoutValidationMessage;
    }

    /**
     * Implementations store the vm and schedule a rebind rather than updating views at once.
     */
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.AdyenCheckOutViewModel vm);

    @Nullable
    public com.obsavio.forever21.ui.checkout.adyen.AdyenCheckOutViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates fragment_adyen_check_out with the default binding component. When attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    public static FragmentAdyenCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads take an explicit binding component; the plain overloads pass the
     * default one.
     */
    @NonNull
    @Deprecated
    public static FragmentAdyenCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentAdyenCheckOutBinding>inflateInternal(inflater, R.layout.fragment_adyen_check_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdyenCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static FragmentAdyenCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentAdyenCheckOutBinding>inflateInternal(inflater, R.layout.fragment_adyen_check_out, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the view must come from fragment_adyen_check_out.
     */
    @NonNull
    public static FragmentAdyenCheckOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdyenCheckOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAdyenCheckOutBinding)bind(bindingComponent, view, R.layout.fragment_adyen_check_out);
    }
}
