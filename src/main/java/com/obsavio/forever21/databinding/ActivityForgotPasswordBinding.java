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

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.sign.ForgotPasswordViewModel;

/**
 * Abstract binding for R.layout.activity_forgot_password. The views are final fields, set once in
 * the constructor. The subclass implements setVm and the rebinding logic.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit cetEmail;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvForgotPwDesc;

  @NonNull
  public final TextView tvForgotPwTitle;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ForgotPasswordViewModel mVm;

  /**
   * Views arrive already cast, in this parameter order. The subclass picks each one from its
   * bindings array by index, so a change to this order must be mirrored there.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit cetEmail, TopNavi topNavi, TextView tvForgotPwDesc, TextView tvForgotPwTitle,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetEmail = cetEmail;
    this.topNavi = topNavi;
    this.tvForgotPwDesc = tvForgotPwDesc;
    this.tvForgotPwTitle = tvForgotPwTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation stores the view model and schedules a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable ForgotPasswordViewModel vm);

  @Nullable
  public ForgotPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * Resolves the default component and delegates. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * The view must be the root of activity_forgot_password, because the result is cast to this
   * type.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
