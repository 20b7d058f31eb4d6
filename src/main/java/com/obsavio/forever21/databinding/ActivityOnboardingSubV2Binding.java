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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.onboard.OnBoardingSubViewModel;

/**
 * Abstract view holder for activity_onboarding_sub_v2. It exposes the six views and the vm
 * variable. The subclass does the actual binding.
 */
public abstract class ActivityOnboardingSubV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearProgressIndicator lpProgressBar;

  @NonNull
  public final RecyclerView rvPreferenceCategoryList;

  @NonNull
  public final TextView tvNextBtn;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Written by the subclass's setVm. It is null until a model is set.
   */
  @Bindable
  protected OnBoardingSubViewModel mVm;

  /**
   * The view arguments are stored as given. Their order must match the subclass's super call,
   * because swapped views of the same type would still compile.
   */
  protected ActivityOnboardingSubV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMainLogo, ImageView ivTitle,
      LinearProgressIndicator lpProgressBar, RecyclerView rvPreferenceCategoryList,
      TextView tvNextBtn, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainLogo = ivMainLogo;
    this.ivTitle = ivTitle;
    this.lpProgressBar = lpProgressBar;
    this.rvPreferenceCategoryList = rvPreferenceCategoryList;
    this.tvNextBtn = tvNextBtn;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setVm(@Nullable OnBoardingSubViewModel vm);

  @Nullable
  public OnBoardingSubViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnboardingSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding. Attaching to root follows attachToRoot.
    return ViewDataBinding.<ActivityOnboardingSubV2Binding>inflateInternal(inflater, R.layout.activity_onboarding_sub_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingSubV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view.
    return ViewDataBinding.<ActivityOnboardingSubV2Binding>inflateInternal(inflater, R.layout.activity_onboarding_sub_v2, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingSubV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingSubV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ActivityOnboardingSubV2Binding)bind(component, view, R.layout.activity_onboarding_sub_v2);
  }
}
