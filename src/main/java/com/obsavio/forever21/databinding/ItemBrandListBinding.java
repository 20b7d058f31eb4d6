package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.category.F21MenuItem;

/**
 * Typed holder for the views of R.layout.item_brand_list and its bindable F21MenuItem model.
 */
@SuppressWarnings("unchecked")
public abstract class ItemBrandListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCategoryLinearNext;

    @NonNull
    public final ImageView ivRileyroseIcon;

    @NonNull
    public final RelativeLayout rlCategoryLinearContainer;

    @NonNull
    public final TextView tvCategoryLinearTitle;

    @NonNull
    public final View vCategoryLinearDivider;

    /**
     * Read by executeBindings in the subclass; set via setModel so that a rebind is scheduled.
     */
    @Bindable
    protected F21MenuItem mModel;

    protected ItemBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                ImageView ivCategoryLinearNext, ImageView ivRileyroseIcon, RelativeLayout rlCategoryLinearContainer,
                TextView tvCategoryLinearTitle, View vCategoryLinearDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryLinearNext = ivCategoryLinearNext;
        this.ivRileyroseIcon = ivRileyroseIcon;
        this.rlCategoryLinearContainer = rlCategoryLinearContainer;
        this.tvCategoryLinearTitle = tvCategoryLinearTitle;
        this.vCategoryLinearDivider = vCategoryLinearDivider;
    }

    /**
     * Null is accepted and leaves the title empty.
     */
    public abstract void setModel(@Nullable F21MenuItem model);

    @Nullable
    public F21MenuItem getModel() {
        return mModel;
    }

    /**
     * The parent supplies layout params; with attachToRoot true the row is also added to it.
     */
    @NonNull
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given binding component instead of the default from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBrandListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_list,
                root, attachToRoot, component);
    }

    /**
     * No parent, so the row is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemBrandListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_list,
                null, false, component);
    }

    /**
     * The view must be the root of an item_brand_list layout.
     */
    @NonNull
    public static ItemBrandListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrandListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBrandListBinding)bind(component, view, R.layout.item_brand_list);
    }
}
