package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_preference bindings: the category list, the top bar and the
 * PreferenceViewModel.
 */
public abstract class FragmentPreferenceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreferenceCategoryList;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @Bindable
    protected com.obsavio.forever21.ui.setting.PreferenceViewModel mVm;

    /**
     * The subclass supplies both views already cast, and each is assigned once.
     */
    protected FragmentPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPreferenceCategoryList
        , com.obsavio.forever21.ui.common.TopNavi topNavi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPreferenceCategoryList = rvPreferenceCategoryList;
        this.topNavi = topNavi;
    }
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.setting.PreferenceViewModel Vm);
    @Nullable
    public com.obsavio.forever21.ui.setting.PreferenceViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreferenceBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_preference, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentPreferenceBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_preference, null, false, component);
    }
    /**
     * The view must be the root of a fragment_preference layout, because the result is cast to
     * this type.
     */
    public static FragmentPreferenceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPreferenceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPreferenceBinding)bind(component, view, com.obsavio.forever21.R.layout.fragment_preference);
    }
}
