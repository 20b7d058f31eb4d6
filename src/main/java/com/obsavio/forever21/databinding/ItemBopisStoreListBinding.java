package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.order.adyen.F21Store;

/**
 * Typed holder for the views of R.layout.item_bopis_store_list and its bindable F21Store model.
 */
@SuppressWarnings("unchecked")
public abstract class ItemBopisStoreListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStoreHoursIcon;

    @NonNull
    public final LinearLayout llStoreContainer;

    @NonNull
    public final LinearLayout llStoreDayOfWeek;

    @NonNull
    public final LinearLayout llStoreHoursContainer;

    @NonNull
    public final RadioButton rbStoreRadio;

    @NonNull
    public final RelativeLayout rlStoreParent;

    @NonNull
    public final TextView tvStoreHours;

    @NonNull
    public final TextView tvStoreHoursTitle;

    @NonNull
    public final TextView tvStoreListDescription;

    @NonNull
    public final TextView tvStoreListDistance;

    @NonNull
    public final TextView tvStoreListName;

    @NonNull
    public final TextView tvStoreListState;

    @NonNull
    public final TextView tvStoreWeek;

    /**
     * Exposed through getModel and written by setModel in the subclass.
     */
    @Bindable
    protected F21Store mModel;

    /**
     * Views arrive in this fixed order from the subclass constructor, which takes them from its
     * bindings array.
     */
    protected ItemBopisStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                ImageView ivStoreHoursIcon, LinearLayout llStoreContainer, LinearLayout llStoreDayOfWeek,
                LinearLayout llStoreHoursContainer, RadioButton rbStoreRadio, RelativeLayout rlStoreParent,
                TextView tvStoreHours, TextView tvStoreHoursTitle, TextView tvStoreListDescription,
                TextView tvStoreListDistance, TextView tvStoreListName, TextView tvStoreListState,
                TextView tvStoreWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoreHoursIcon = ivStoreHoursIcon;
        this.llStoreContainer = llStoreContainer;
        this.llStoreDayOfWeek = llStoreDayOfWeek;
        this.llStoreHoursContainer = llStoreHoursContainer;
        this.rbStoreRadio = rbStoreRadio;
        this.rlStoreParent = rlStoreParent;
        this.tvStoreHours = tvStoreHours;
        this.tvStoreHoursTitle = tvStoreHoursTitle;
        this.tvStoreListDescription = tvStoreListDescription;
        this.tvStoreListDistance = tvStoreListDistance;
        this.tvStoreListName = tvStoreListName;
        this.tvStoreListState = tvStoreListState;
        this.tvStoreWeek = tvStoreWeek;
    }

    /**
     * Null is accepted.
     */
    public abstract void setModel(@Nullable F21Store model);

    @Nullable
    public F21Store getModel() {
        return mModel;
    }

    /**
     * The parent supplies layout params; with attachToRoot true the row is also added to it.
     */
    @NonNull
    public static ItemBopisStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given binding component instead of the default from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static ItemBopisStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBopisStoreListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_bopis_store_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied.
     */
    @NonNull
    public static ItemBopisStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBopisStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemBopisStoreListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_bopis_store_list, null, false, component);
    }

    /**
     * The view must be the root of an item_bopis_store_list layout.
     */
    @NonNull
    public static ItemBopisStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBopisStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBopisStoreListBinding)bind(component, view, R.layout.item_bopis_store_list);
    }
}
