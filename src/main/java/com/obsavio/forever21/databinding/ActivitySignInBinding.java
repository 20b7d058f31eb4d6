package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.sign.SignInViewModel;

/**
 * Binding base for R.layout.activity_sign_in, with the views set once in the constructor and a
 * single SignInViewModel variable.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit cetEmail;

  @NonNull
  public final CustomEdit cetPW;

  @NonNull
  public final ImageView ivRemember;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvAccountText;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final TextView tvRememberTitle;

  @NonNull
  public final TextView tvSinginSubmit;

  @Bindable
  protected SignInViewModel mVm;

  /**
   * The arguments are matched positionally by the implementation's bindings array; reordering them
   * would mix up the views.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit cetEmail, CustomEdit cetPW, ImageView ivRemember, TopNavi topNavi,
      TextView tvAccountText, TextView tvPasswordInfo, TextView tvRememberTitle,
      TextView tvSinginSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetEmail = cetEmail;
    this.cetPW = cetPW;
    this.ivRemember = ivRemember;
    this.topNavi = topNavi;
    this.tvAccountText = tvAccountText;
    this.tvPasswordInfo = tvPasswordInfo;
    this.tvRememberTitle = tvRememberTitle;
    this.tvSinginSubmit = tvSinginSubmit;
  }

  /**
   * Implementations store vm and request a rebind of every text. A null vm leaves clicks with no
   * effect.
   */
  public abstract void setVm(@Nullable SignInViewModel vm);

  @Nullable
  public SignInViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_in for the cast to hold.
    return (ActivitySignInBinding)bind(component, view, com.obsavio.forever21.R.layout.activity_sign_in);
  }
}
