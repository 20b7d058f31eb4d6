package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.onboard.OnBoardingMainViewModel;

/**
 * Base type for activity_onboarding_main. It exposes the views that have IDs and the bindable vm;
 * the concrete subclass supplies setVm.
 */
public abstract class ActivityOnboardingMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fivOnboardBackground;

  @NonNull
  public final RelativeLayout rlMainNativeLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvSignIn;

  @Bindable
  protected OnBoardingMainViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityOnboardingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fivOnboardBackground, RelativeLayout rlMainNativeLogo, TextView tvDesc,
      TextView tvJoin, TextView tvMaybeLater, TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivOnboardBackground = fivOnboardBackground;
    this.rlMainNativeLogo = rlMainNativeLogo;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvMaybeLater = tvMaybeLater;
    this.tvSignIn = tvSignIn;
  }

  public abstract void setVm(@Nullable OnBoardingMainViewModel vm);

  @Nullable
  public OnBoardingMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    // The component overloads are deprecated; the overloads without a component pass the default
    // one.
    return ViewDataBinding.<ActivityOnboardingMainBinding>inflateInternal(inflater, R.layout.activity_onboarding_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is detached, so no parent layout params apply.
    return ViewDataBinding.<ActivityOnboardingMainBinding>inflateInternal(inflater, R.layout.activity_onboarding_main, null, false, component);
  }

  public static ActivityOnboardingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_onboarding_main layout, or the cast fails.
    return (ActivityOnboardingMainBinding)bind(component, view, R.layout.activity_onboarding_main);
  }
}
