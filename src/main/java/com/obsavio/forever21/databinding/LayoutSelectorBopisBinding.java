package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * This is the abstract binding for layout_selector_bopis. It holds the view references and the two
 * bindable variables, and the subclass supplies the setters that trigger rebinding.
 */
public abstract class LayoutSelectorBopisBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBopisContainer;
    @NonNull
    public final android.widget.LinearLayout llBopisHomeDelivery;
    @NonNull
    public final android.widget.LinearLayout llBopisStorePickup;
    @NonNull
    public final android.widget.RelativeLayout llBopisStorePickupTextContainer;
    @NonNull
    public final android.widget.LinearLayout llHomeDeliveryDefault;
    @NonNull
    public final android.widget.RadioButton rbHomeDelivery;
    @NonNull
    public final android.widget.RadioButton rbStorePickup;
    @NonNull
    public final android.widget.RelativeLayout rlHomeDeliveryEdd;
    @NonNull
    public final android.widget.TextView tvDetailSizeMessage;
    @NonNull
    public final android.widget.TextView tvHomeDelivery;
    @NonNull
    public final android.widget.TextView tvHomeDeliveryEdd;
    @NonNull
    public final android.widget.TextView tvHomeDeliveryEddStatus;
    @NonNull
    public final android.widget.TextView tvHomeDeliveryEddZipcode;
    @NonNull
    public final android.widget.TextView tvHomeDeliveryStatus;
    @NonNull
    public final android.widget.TextView tvStorePickup;
    @NonNull
    public final android.widget.TextView tvStorePickupAddr;
    @NonNull
    public final android.widget.TextView tvStorePickupStatus;
    // variables
    @Bindable
    protected com.obsavio.forever21.StringKey.Companion mStringKey;
    /**
     * Both variables are read through the getters below. They can only be written through the
     * abstract setters.
     */
    @Bindable
    protected com.obsavio.forever21.ui.bopis.selector.SelectorBOPISViewModel mVm;

    /**
     * The view arguments arrive in a fixed order that the subclass must follow. Swapping two
     * arguments of the same type would compile but bind the wrong view.
     */
    protected LayoutSelectorBopisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBopisContainer
        , android.widget.LinearLayout llBopisHomeDelivery
        , android.widget.LinearLayout llBopisStorePickup
        , android.widget.RelativeLayout llBopisStorePickupTextContainer
        , android.widget.LinearLayout llHomeDeliveryDefault
        , android.widget.RadioButton rbHomeDelivery
        , android.widget.RadioButton rbStorePickup
        , android.widget.RelativeLayout rlHomeDeliveryEdd
        , android.widget.TextView tvDetailSizeMessage
        , android.widget.TextView tvHomeDelivery
        , android.widget.TextView tvHomeDeliveryEdd
        , android.widget.TextView tvHomeDeliveryEddStatus
        , android.widget.TextView tvHomeDeliveryEddZipcode
        , android.widget.TextView tvHomeDeliveryStatus
        , android.widget.TextView tvStorePickup
        , android.widget.TextView tvStorePickupAddr
        , android.widget.TextView tvStorePickupStatus
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBopisContainer = clBopisContainer;
        this.llBopisHomeDelivery = llBopisHomeDelivery;
        this.llBopisStorePickup = llBopisStorePickup;
        this.llBopisStorePickupTextContainer = llBopisStorePickupTextContainer;
        this.llHomeDeliveryDefault = llHomeDeliveryDefault;
        this.rbHomeDelivery = rbHomeDelivery;
        this.rbStorePickup = rbStorePickup;
        this.rlHomeDeliveryEdd = rlHomeDeliveryEdd;
        this.tvDetailSizeMessage = tvDetailSizeMessage;
        this.tvHomeDelivery = tvHomeDelivery;
        this.tvHomeDeliveryEdd = tvHomeDeliveryEdd;
        this.tvHomeDeliveryEddStatus = tvHomeDeliveryEddStatus;
        this.tvHomeDeliveryEddZipcode = tvHomeDeliveryEddZipcode;
        this.tvHomeDeliveryStatus = tvHomeDeliveryStatus;
        this.tvStorePickup = tvStorePickup;
        this.tvStorePickupAddr = tvStorePickupAddr;
        this.tvStorePickupStatus = tvStorePickupStatus;
    }
    /**
     * The subclass implementation is expected to mark the binding dirty. This getter only returns
     * the stored value.
     */
    public abstract void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey);
    @Nullable
    public com.obsavio.forever21.StringKey.Companion getStringKey() {
        return mStringKey;
    }
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.bopis.selector.SelectorBOPISViewModel Vm);
    @Nullable
    public com.obsavio.forever21.ui.bopis.selector.SelectorBOPISViewModel getVm() {
        return mVm;
    }
    /**
     * This uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules: when
     * it is true, the view is added to root.
     */
    @NonNull
    public static LayoutSelectorBopisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed as a plain Object. A null component means no custom binding
     * component is used.
     */
    @NonNull
    @Deprecated
    public static LayoutSelectorBopisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutSelectorBopisBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_selector_bopis, root, attachToRoot, component));
    }
    /**
     * This inflates with no parent, so no layout params from a parent are applied until the caller
     * adds the view.
     */
    @NonNull
    public static LayoutSelectorBopisBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSelectorBopisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false means the returned view is detached.
        return ((LayoutSelectorBopisBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_selector_bopis, null, false, component));
    }
    /**
     * This binds to a view that is already inflated, using the default component.
     */
    public static LayoutSelectorBopisBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSelectorBopisBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding class this view must map to.
        return (LayoutSelectorBopisBinding)bind(component, view, R.layout.layout_selector_bopis);
    }

}
