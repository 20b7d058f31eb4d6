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

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.onboard.OnBoardingSubViewModel;

/**
 * Holds the views of item_onboarding_pager and the bindable view model; the concrete subclass
 * supplies setVm and the binding pass.
 */
public abstract class ItemOnboardingPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivPermission2;

  @NonNull
  public final ImageView ivPermission3;

  @NonNull
  public final RecyclerView rvOnboardCategoryList;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVm is called; read back through getVm.
   */
  @Bindable
  protected OnBoardingSubViewModel mVm;

  /**
   * The view fields are final, so a binding always refers to the views it was built with.
   */
  protected ItemOnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPermission, ImageView ivPermission2, ImageView ivPermission3,
      RecyclerView rvOnboardCategoryList, TextView tvContinue, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermission = ivPermission;
    this.ivPermission2 = ivPermission2;
    this.ivPermission3 = ivPermission3;
    this.rvOnboardCategoryList = rvOnboardCategoryList;
    this.tvContinue = tvContinue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable OnBoardingSubViewModel vm);

  @Nullable
  public OnBoardingSubViewModel getVm() {
    return mVm;
  }

  /**
   * Passing root gives the inflated view layout parameters from that parent; attachToRoot decides
   * whether it is also added to it.
   */
  @NonNull
  public static ItemOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingPagerBinding>inflateInternal(inflater, R.layout.item_onboarding_pager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied until the caller adds
   * the view to a container.
   */
  @NonNull
  public static ItemOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingPagerBinding>inflateInternal(inflater, R.layout.item_onboarding_pager, null, false, component);
  }

  /**
   * The lookup goes by layout id, so the view must have been inflated from item_onboarding_pager.
   */
  public static ItemOnboardingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnboardingPagerBinding)bind(component, view, R.layout.item_onboarding_pager);
  }
}
