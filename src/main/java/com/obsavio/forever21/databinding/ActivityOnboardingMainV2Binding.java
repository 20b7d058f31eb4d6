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
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.onboard.OnBoardingMainViewModel;

/**
 * Base type for activity_onboarding_main_v2: two images, four text views, and two bindable
 * variables, stringKey and vm, whose setters the subclass supplies.
 */
public abstract class ActivityOnboardingMainV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvGuestBtn;

  @NonNull
  public final TextView tvJoinBtn;

  @NonNull
  public final TextView tvSignInBtn;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Returned by getStringKey; null until it is set.
   */
  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected OnBoardingMainViewModel mVm;

  /**
   * Views are assigned once here and are marked non-null.
   */
  protected ActivityOnboardingMainV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMainLogo, ImageView ivTitle, TextView tvGuestBtn,
      TextView tvJoinBtn, TextView tvSignInBtn, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainLogo = ivMainLogo;
    this.ivTitle = ivTitle;
    this.tvGuestBtn = tvGuestBtn;
    this.tvJoinBtn = tvJoinBtn;
    this.tvSignInBtn = tvSignInBtn;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  public abstract void setVm(@Nullable OnBoardingMainViewModel vm);

  @Nullable
  public OnBoardingMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnboardingMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    // The component overloads are deprecated; the overloads without a component pass the default
    // one.
    return ViewDataBinding.<ActivityOnboardingMainV2Binding>inflateInternal(inflater, R.layout.activity_onboarding_main_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is detached.
    return ViewDataBinding.<ActivityOnboardingMainV2Binding>inflateInternal(inflater, R.layout.activity_onboarding_main_v2, null, false, component);
  }

  public static ActivityOnboardingMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingMainV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_onboarding_main_v2 layout, or the cast fails.
    return (ActivityOnboardingMainV2Binding)bind(component, view, R.layout.activity_onboarding_main_v2);
  }
}
