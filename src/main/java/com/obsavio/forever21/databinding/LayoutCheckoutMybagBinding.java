package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.ui.checkout.adyen.MyBagViewModel;

/**
 * Holds the four views of layout_checkout_mybag and the bindable MyBagViewModel. The view fields
 * are final and set once in the constructor.
 */
public abstract class LayoutCheckoutMybagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckoutMybag;
    @NonNull
    public final android.widget.TextView tvCheckoutMybag;
    @NonNull
    public final android.widget.TextView tvCheckoutMybagCount;
    @NonNull
    public final android.widget.TextView tvCheckoutMybagMore;
    @Bindable
    protected MyBagViewModel mVm;

    /**
     * Views arrive by position. The caller must keep this order, since the three TextViews can be
     * swapped without a compile error.
     */
    protected LayoutCheckoutMybagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCheckoutMybag
        , android.widget.TextView tvCheckoutMybag
        , android.widget.TextView tvCheckoutMybagCount
        , android.widget.TextView tvCheckoutMybagMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCheckoutMybag = rvCheckoutMybag;
        this.tvCheckoutMybag = tvCheckoutMybag;
        this.tvCheckoutMybagCount = tvCheckoutMybagCount;
        this.tvCheckoutMybagMore = tvCheckoutMybagMore;
    }

    /**
     * An implementation must store the value in mVm and request a rebind for the views to update.
     */
    public abstract void setVm(@Nullable MyBagViewModel Vm);
    @Nullable
    public MyBagViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCheckoutMybagBinding)ViewDataBinding.inflateInternal(inflater, com.obsavio.forever21.R.layout.layout_checkout_mybag, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutMybagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCheckoutMybagBinding)ViewDataBinding.inflateInternal(inflater, com.obsavio.forever21.R.layout.layout_checkout_mybag, null, false, component);
    }
    /**
     * The view must be the root of an inflated layout_checkout_mybag, or the cast fails.
     */
    @NonNull
    public static LayoutCheckoutMybagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutMybagBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCheckoutMybagBinding)bind(component, view, com.obsavio.forever21.R.layout.layout_checkout_mybag);
    }
}
