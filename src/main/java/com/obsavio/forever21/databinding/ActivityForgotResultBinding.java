package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for R.layout.activity_forgot_result. The layout declares no variables, so there is no vm
 * accessor. Views are reached only through these fields.
 */
public abstract class ActivityForgotResultBinding extends ViewDataBinding {
  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvForgotPwEmail;

  @NonNull
  public final TextView tvForgotPwResend;

  @NonNull
  public final TextView tvForgotPwResultFail;

  @NonNull
  public final TextView tvForgotPwResultSuccess;

  @NonNull
  public final TextView tvForgotPwResultTitle;

  /**
   * Parameter order must match the index casts in the subclass constructor.
   */
  protected ActivityForgotResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopNavi topNavi, TextView tvForgotPwEmail, TextView tvForgotPwResend,
      TextView tvForgotPwResultFail, TextView tvForgotPwResultSuccess,
      TextView tvForgotPwResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavi = topNavi;
    this.tvForgotPwEmail = tvForgotPwEmail;
    this.tvForgotPwResend = tvForgotPwResend;
    this.tvForgotPwResultFail = tvForgotPwResultFail;
    this.tvForgotPwResultSuccess = tvForgotPwResultSuccess;
    this.tvForgotPwResultTitle = tvForgotPwResultTitle;
  }

  /**
   * Resolves the default component and delegates. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityForgotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotResultBinding>inflateInternal(inflater, R.layout.activity_forgot_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view.
    return ViewDataBinding.<ActivityForgotResultBinding>inflateInternal(inflater, R.layout.activity_forgot_result, null, false, component);
  }

  /**
   * The view must be the root of activity_forgot_result, because the result is cast to this type.
   */
  @NonNull
  public static ActivityForgotResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgotResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotResultBinding)bind(component, view, R.layout.activity_forgot_result);
  }
}
