package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.PagerIndicator;
import com.obsavio.forever21.ui.common.SwipeLockableviewPager;
import com.obsavio.forever21.ui.onboard.OnBoardingSubViewModel;

/**
 * Base type for activity_onboarding_sub: a page indicator and a swipe-lockable pager plus a
 * bindable vm. Subclasses provide setVm and the binding logic.
 */
public abstract class ActivityOnboardingSubBinding extends ViewDataBinding {
  @NonNull
  public final PagerIndicator contentPagerIndicator;

  @NonNull
  public final SwipeLockableviewPager vpOnboardingContent;

  @Bindable
  protected OnBoardingSubViewModel mVm;

  /**
   * Both views are marked non-null and are fixed for the binding's lifetime.
   */
  protected ActivityOnboardingSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerIndicator contentPagerIndicator,
      SwipeLockableviewPager vpOnboardingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPagerIndicator = contentPagerIndicator;
    this.vpOnboardingContent = vpOnboardingContent;
  }

  public abstract void setVm(@Nullable OnBoardingSubViewModel vm);

  @Nullable
  public OnBoardingSubViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityOnboardingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    return ViewDataBinding.<ActivityOnboardingSubBinding>inflateInternal(inflater, R.layout.activity_onboarding_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is detached.
    return ViewDataBinding.<ActivityOnboardingSubBinding>inflateInternal(inflater, R.layout.activity_onboarding_sub, null, false, component);
  }

  public static ActivityOnboardingSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_onboarding_sub layout, or the cast fails.
    return (ActivityOnboardingSubBinding)bind(component, view, R.layout.activity_onboarding_sub);
  }
}
