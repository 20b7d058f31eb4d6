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
 * Holds the views of layout_checkout_payment and its vm variable. LayoutCheckoutPaymentBindingImpl
 * does the view lookup and sets the title texts.
 */
public abstract class LayoutCheckoutPaymentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etCheckoutCvv;

    @NonNull
    public final android.widget.ImageView ivAfterPaymentTitle;

    @NonNull
    public final android.widget.ImageView ivCheckoutCvv;

    @NonNull
    public final android.widget.ImageView ivCheckoutPaymentTypeImg;

    @NonNull
    public final android.widget.ImageView ivCheckoutPaymentTypeOtherImg;

    @NonNull
    public final android.widget.ImageView ivKlarnaPaymentInfo;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutBillingContainer;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutCardContainer;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutCvvContainer;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutPaymentContainer;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutPaymentCreditContainer;

    @NonNull
    public final android.widget.RelativeLayout rlCheckoutPaymentOtherContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCardIconList;

    @NonNull
    public final android.widget.TextView tvCheckoutAddPayment;

    @NonNull
    public final android.widget.TextView tvCheckoutBillingAddress;

    @NonNull
    public final android.widget.TextView tvCheckoutBillingTitle;

    @NonNull
    public final android.widget.TextView tvCheckoutCardEndNumber;

    @NonNull
    public final android.widget.TextView tvCheckoutCardExpDate;

    @NonNull
    public final android.widget.TextView tvCheckoutCardUserName;

    @NonNull
    public final android.widget.TextView tvCheckoutCvvTitle;

    @NonNull
    public final android.widget.TextView tvCheckoutPaymentOtherTitle;

    @NonNull
    public final android.widget.TextView tvCheckoutPaymentTitle;

    @NonNull
    public final android.widget.TextView tvCheckoutPlccMessage;

    @NonNull
    public final android.widget.TextView tvCreditCardChangeBtn;

    @NonNull
    public final android.widget.TextView tvPaymentTypeOtherChangeBtn;

    /**
     * Read through getVm. It is written only by the subclass's setVm, which also marks the vm
     * dirty and schedules a rebind.
     */
    @Bindable
    protected com.obsavio.forever21.ui.checkout.adyen.PaymentViewModel mVm;

    /**
     * The argument order must match the casts in the subclass's super call. Many arguments share a
     * type, so swapping two of them still compiles but points a field at the wrong widget.
     */
    protected LayoutCheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCheckoutCvv
        , android.widget.ImageView ivAfterPaymentTitle
        , android.widget.ImageView ivCheckoutCvv
        , android.widget.ImageView ivCheckoutPaymentTypeImg
        , android.widget.ImageView ivCheckoutPaymentTypeOtherImg
        , android.widget.ImageView ivKlarnaPaymentInfo
        , android.widget.RelativeLayout rlCheckoutBillingContainer
        , android.widget.RelativeLayout rlCheckoutCardContainer
        , android.widget.RelativeLayout rlCheckoutCvvContainer
        , android.widget.RelativeLayout rlCheckoutPaymentContainer
        , android.widget.RelativeLayout rlCheckoutPaymentCreditContainer
        , android.widget.RelativeLayout rlCheckoutPaymentOtherContainer
        , androidx.recyclerview.widget.RecyclerView rvCardIconList
        , android.widget.TextView tvCheckoutAddPayment
        , android.widget.TextView tvCheckoutBillingAddress
        , android.widget.TextView tvCheckoutBillingTitle
        , android.widget.TextView tvCheckoutCardEndNumber
        , android.widget.TextView tvCheckoutCardExpDate
        , android.widget.TextView tvCheckoutCardUserName
        , android.widget.TextView tvCheckoutCvvTitle
        , android.widget.TextView tvCheckoutPaymentOtherTitle
        , android.widget.TextView tvCheckoutPaymentTitle
        , android.widget.TextView tvCheckoutPlccMessage
        , android.widget.TextView tvCreditCardChangeBtn
        , android.widget.TextView tvPaymentTypeOtherChangeBtn
    ) {
        // The subclass passes 0 as _localFieldCount, so it observes no fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCheckoutCvv = etCheckoutCvv;
        this.ivAfterPaymentTitle = ivAfterPaymentTitle;
        this.ivCheckoutCvv = ivCheckoutCvv;
        this.ivCheckoutPaymentTypeImg = ivCheckoutPaymentTypeImg;
        this.ivCheckoutPaymentTypeOtherImg = ivCheckoutPaymentTypeOtherImg;
        this.ivKlarnaPaymentInfo = ivKlarnaPaymentInfo;
        this.rlCheckoutBillingContainer = rlCheckoutBillingContainer;
        this.rlCheckoutCardContainer = rlCheckoutCardContainer;
        this.rlCheckoutCvvContainer = rlCheckoutCvvContainer;
        this.rlCheckoutPaymentContainer = rlCheckoutPaymentContainer;
        this.rlCheckoutPaymentCreditContainer = rlCheckoutPaymentCreditContainer;
        this.rlCheckoutPaymentOtherContainer = rlCheckoutPaymentOtherContainer;
        this.rvCardIconList = rvCardIconList;
        this.tvCheckoutAddPayment = tvCheckoutAddPayment;
        this.tvCheckoutBillingAddress = tvCheckoutBillingAddress;
        this.tvCheckoutBillingTitle = tvCheckoutBillingTitle;
        this.tvCheckoutCardEndNumber = tvCheckoutCardEndNumber;
        this.tvCheckoutCardExpDate = tvCheckoutCardExpDate;
        this.tvCheckoutCardUserName = tvCheckoutCardUserName;
        this.tvCheckoutCvvTitle = tvCheckoutCvvTitle;
        this.tvCheckoutPaymentOtherTitle = tvCheckoutPaymentOtherTitle;
        this.tvCheckoutPaymentTitle = tvCheckoutPaymentTitle;
        this.tvCheckoutPlccMessage = tvCheckoutPlccMessage;
        this.tvCreditCardChangeBtn = tvCreditCardChangeBtn;
        this.tvPaymentTypeOtherChangeBtn = tvPaymentTypeOtherChangeBtn;
    }
    /**
     * Implementations store the vm, set its dirty bit and request a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.PaymentViewModel vm);
    @Nullable
    public com.obsavio.forever21.ui.checkout.adyen.PaymentViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static LayoutCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout's binding is always of this type.
        return (LayoutCheckoutPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutCheckoutPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_payment, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutCheckoutPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The bindingComponent may be null, and the default-component overload just above passes
        // whatever default is registered.
        return (LayoutCheckoutPaymentBinding)bind(bindingComponent, view, R.layout.layout_checkout_payment);
    }
}
