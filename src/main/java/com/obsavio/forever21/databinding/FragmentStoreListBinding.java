package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.bopis.findstore.StoreListViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Holds the views of fragment_store_list that have ids, plus the bound StoreListViewModel;
 * subclasses decide how setting it triggers a rebind.
 */
public abstract class FragmentStoreListBinding extends ViewDataBinding {

    public final RecyclerView rvStoreList;

    public final TopNavi topNavi;

    public final TextView tvStoreListSummary;

    /**
     * Only setVm writes this; getVm returns it unchanged.
     */
    @Bindable
    protected StoreListViewModel mVm;

    protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStoreList, TopNavi topNavi, TextView tvStoreListSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoreList = rvStoreList;
        this.topNavi = topNavi;
        this.tvStoreListSummary = tvStoreListSummary;
    }

    /**
     * Implementations store vm in mVm and schedule a rebind; null is accepted and binds a null
     * store list.
     */
    public abstract void setVm(@Nullable StoreListViewModel vm);

    @Nullable
    public StoreListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as an Object.
     */
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentStoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as an Object; the inflated view is not attached.
     */
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root itself.
        return ((FragmentStoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_list, null, false, component));
    }

    /**
     * Receives the binding component as an Object.
     */
    @Deprecated
    public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_store_list layout, or the cast fails.
        return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
    }

    public static FragmentStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
