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
 * Base binding for fragment_chase_web. It holds the id-bearing views as public final fields and
 * the ChaseWebViewModel variable. Subclasses supply setVm.
 */
public abstract class FragmentChaseWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlChaseWebContainer;
    @NonNull
    public final android.widget.RelativeLayout rlChaseWebParent;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @NonNull
    public final android.view.View vLoadWeb;
    @NonNull
    public final android.webkit.WebView wbChase;
    /**
     * getVm returns whatever setVm last stored, which may be null.
     */
    @Bindable
    protected com.obsavio.forever21.ui.payment.ChaseWebViewModel mVm;

    protected FragmentChaseWebBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout rlChaseWebContainer
        , android.widget.RelativeLayout rlChaseWebParent
        , com.obsavio.forever21.ui.common.TopNavi topNavi
        , android.view.View vLoadWeb
        , android.webkit.WebView wbChase
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlChaseWebContainer = rlChaseWebContainer;
        this.rlChaseWebParent = rlChaseWebParent;
        this.topNavi = topNavi;
        this.vLoadWeb = vLoadWeb;
        this.wbChase = wbChase;
    }

    public abstract void setVm(@Nullable com.obsavio.forever21.ui.payment.ChaseWebViewModel Vm);

    @Nullable
    public com.obsavio.forever21.ui.payment.ChaseWebViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component. root and attachToRoot have their LayoutInflater meaning: with
     * attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static FragmentChaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChaseWebBinding>inflateInternal(inflater, R.layout.fragment_chase_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is never attached. The caller must add the
        // root view itself.
        return ViewDataBinding.<FragmentChaseWebBinding>inflateInternal(inflater, R.layout.fragment_chase_web, null, false, component);
    }

    @NonNull
    public static FragmentChaseWebBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChaseWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of an inflated fragment_chase_web layout for the cast to
        // hold.
        return (FragmentChaseWebBinding)bind(component, view, R.layout.fragment_chase_web);
    }
}
