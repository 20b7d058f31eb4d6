package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obsavio.forever21.R;

/**
 * Holds the top navigation bar and the WebView of fragment_center_message, plus the bound
 * CenterMessageViewModel.
 */
public abstract class FragmentCenterMessageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi tnTopNavi;
    @NonNull
    public final android.webkit.WebView wvContent;
    /**
     * Starts null until setVm is called.
     */
    @Bindable
    @Nullable
    protected com.obsavio.forever21.ui.notification.CenterMessageViewModel mVm;

    /**
     * Views must be passed in this order, already cast from the bindings array.
     */
    protected FragmentCenterMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obsavio.forever21.ui.common.TopNavi tnTopNavi
        , android.webkit.WebView wvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tnTopNavi = tnTopNavi;
        this.wvContent = wvContent;
    }

    public abstract void setVm(@Nullable com.obsavio.forever21.ui.notification.CenterMessageViewModel vm);

    @Nullable
    public com.obsavio.forever21.ui.notification.CenterMessageViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates fragment_center_message with the default binding component. When attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    public static FragmentCenterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCenterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCenterMessageBinding>inflateInternal(inflater, R.layout.fragment_center_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCenterMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCenterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCenterMessageBinding>inflateInternal(inflater, R.layout.fragment_center_message, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; it must come from fragment_center_message.
     */
    @NonNull
    public static FragmentCenterMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCenterMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCenterMessageBinding)bind(bindingComponent, view, R.layout.fragment_center_message);
    }
}
