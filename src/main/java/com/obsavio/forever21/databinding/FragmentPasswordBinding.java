package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the password screen's views and the view model; subclasses decide how setVm rebinds them.
 */
public abstract class FragmentPasswordBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    @Bindable
    protected com.obsavio.forever21.ui.account.PasswordViewModel mVm;
    @NonNull
    public final com.obsavio.forever21.ui.common.CustomEdit cetConfirmPassword;
    @NonNull
    public final com.obsavio.forever21.ui.common.PasswordEdit cetNewPassword;
    @NonNull
    public final com.obsavio.forever21.ui.common.CustomEdit cetPassword;
    @NonNull
    public final com.obsavio.forever21.ui.common.TopNavi topNavi;
    @NonNull
    public final android.widget.TextView tvPasswordUpdate;
    @NonNull
    public final android.widget.TextView tvProfileMsg;

    protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.obsavio.forever21.ui.common.CustomEdit cetConfirmPassword
    , com.obsavio.forever21.ui.common.PasswordEdit cetNewPassword
    , com.obsavio.forever21.ui.common.CustomEdit cetPassword
    , com.obsavio.forever21.ui.common.TopNavi topNavi
    , android.widget.TextView tvPasswordUpdate
    , android.widget.TextView tvProfileMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetConfirmPassword = cetConfirmPassword;
        this.cetNewPassword = cetNewPassword;
        this.cetPassword = cetPassword;
        this.topNavi = topNavi;
        this.tvPasswordUpdate = tvPasswordUpdate;
        this.tvProfileMsg = tvProfileMsg;
    }
    /**
     * Implementations store the model in mVm and schedule a rebind. The getter simply returns mVm
     * and may return null before setVm is called.
     */
    public abstract void setVm(@Nullable com.obsavio.forever21.ui.account.PasswordViewModel vm);
    @Nullable
    public com.obsavio.forever21.ui.account.PasswordViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.fragment_password, null, false, component);
    }
    @NonNull
    public static FragmentPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static FragmentPasswordBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentPasswordBinding)bind(component, view, com.obsavio.forever21.R.layout.fragment_password);
    }
}
