package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.sign.InputPasswordViewModel;

/**
 * Public fields hold the layout's id-bearing views. Expression handling and dirty tracking live in
 * the Impl subclass.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSigninClose;

  @NonNull
  public final CustomEdit cetPW;

  @NonNull
  public final ImageView ivRemember;

  @NonNull
  public final RelativeLayout rlPwTitleParent;

  @NonNull
  public final TextView tvEmailEdit;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvInputEmail;

  @NonNull
  public final TextView tvRememberTitle;

  /**
   * Set only through setVm, which the subclass implements so that it marks the vm dirty and
   * schedules a rebind.
   */
  @Bindable
  protected InputPasswordViewModel mVm;

  protected FragmentInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSigninClose, CustomEdit cetPW, ImageView ivRemember,
      RelativeLayout rlPwTitleParent, TextView tvEmailEdit, TextView tvForgotPassword,
      TextView tvInputEmail, TextView tvRememberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSigninClose = btnSigninClose;
    this.cetPW = cetPW;
    this.ivRemember = ivRemember;
    this.rlPwTitleParent = rlPwTitleParent;
    this.tvEmailEdit = tvEmailEdit;
    this.tvForgotPassword = tvForgotPassword;
    this.tvInputEmail = tvInputEmail;
    this.tvRememberTitle = tvRememberTitle;
  }

  public abstract void setVm(@Nullable InputPasswordViewModel vm);

  @Nullable
  public InputPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Null is accepted by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked. It holds only while fragment_input_password maps to this binding
    // type.
    return ViewDataBinding.<FragmentInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the root
    // is never attached.
    return ViewDataBinding.<FragmentInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_input_password, null, false, component);
  }

  public static FragmentInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_input_password. Any other view fails the
    // cast or the lookup.
    return (FragmentInputPasswordBinding)bind(component, view, R.layout.fragment_input_password);
  }
}
