package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Base binding for fragment_do_not_sell_my_info. It exposes the switch, the navigation bar, the
 * text views and the WebView as public final fields, and holds the DoNotSellMyInfoViewModel
 * variable.
 */
public abstract class FragmentDoNotSellMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scDonotsellSwitch;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @NonNull
    public final android.widget.TextView tvDonotsell;
    @NonNull
    public final android.widget.TextView tvDonotsellActive;
    @NonNull
    public final android.widget.TextView tvDonotsellmyinfoDescriptionRed;
    @NonNull
    public final android.widget.TextView tvDonotsellmyinfoUrltext;
    @NonNull
    public final android.webkit.WebView wvDonotsellmyinfoDescription;
    /**
     * This is the vm variable. It is written only by the subclass setVm and may be null.
     */
    @Bindable
    protected com.obsavio.forever21.ui.setting.DoNotSellMyInfoViewModel mVm;

    protected FragmentDoNotSellMyInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat scDonotsellSwitch
        , com.obsavio.forever21.ui.common.TopNavi topNavi
        , android.widget.TextView tvDonotsell
        , android.widget.TextView tvDonotsellActive
        , android.widget.TextView tvDonotsellmyinfoDescriptionRed
        , android.widget.TextView tvDonotsellmyinfoUrltext
        , android.webkit.WebView wvDonotsellmyinfoDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scDonotsellSwitch = scDonotsellSwitch;
        this.topNavi = topNavi;
        this.tvDonotsell = tvDonotsell;
        this.tvDonotsellActive = tvDonotsellActive;
        this.tvDonotsellmyinfoDescriptionRed = tvDonotsellmyinfoDescriptionRed;
        this.tvDonotsellmyinfoUrltext = tvDonotsellmyinfoUrltext;
        this.wvDonotsellmyinfoDescription = wvDonotsellmyinfoDescription;
    }

    public abstract void setVm(@Nullable com.obsavio.forever21.ui.setting.DoNotSellMyInfoViewModel Vm);

    @Nullable
    public com.obsavio.forever21.ui.setting.DoNotSellMyInfoViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params and
     * the caller attaches the view.
     */
    @NonNull
    public static FragmentDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoNotSellMyInfoBinding>inflateInternal(inflater, R.layout.fragment_do_not_sell_my_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent. The returned root must be added to a container by
        // the caller.
        return ViewDataBinding.<FragmentDoNotSellMyInfoBinding>inflateInternal(inflater, R.layout.fragment_do_not_sell_my_info, null, false, component);
    }

    @NonNull
    public static FragmentDoNotSellMyInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDoNotSellMyInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_do_not_sell_my_info layout.
        return (FragmentDoNotSellMyInfoBinding)bind(component, view, R.layout.fragment_do_not_sell_my_info);
    }
}
