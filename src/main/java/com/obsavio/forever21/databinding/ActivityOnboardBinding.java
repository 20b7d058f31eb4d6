/*
 * Gives typed access to the onboarding layout. The concrete subclass hands in seven views, which
 * become public final fields. Two bindable models, a CountryMainViewModel and an OnBoardViewModel,
 * are stored through abstract setters whose behaviour the subclass defines. Callers obtain an
 * instance through the static inflate and bind methods, which resolve that subclass for
 * activity_onboard.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.country.CountryMainViewModel;
import com.obsavio.forever21.ui.onboard.OnBoardViewModel;

/**
 * Binding for R.layout.activity_onboard with a CountryMainViewModel variable named country and an
 * OnBoardViewModel variable named vm: the background image, the shop-in and country texts, and the
 * language and category lists.
 */
public abstract class ActivityOnboardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; like every view field here, it is non-null and never
   * reassigned.
   */
  @NonNull
  public final ImageView fivOnboardBackground;

  @NonNull
  public final LinearLayout llOnboardCountryContainer;

  @NonNull
  public final RecyclerView rvOnboardCategoryList;

  @NonNull
  public final RecyclerView rvOnboardLanguage;

  @NonNull
  public final TextView tvOnboardChange;

  @NonNull
  public final TextView tvOnboardChangeCountry;

  @NonNull
  public final TextView tvOnboardShopIn;

  /**
   * Set through setCountry and read back by getCountry; null until the first call.
   */
  @Bindable
  protected CountryMainViewModel mCountry;

  /**
   * Independent of mCountry: the two models are set and read separately, and either may be null.
   */
  @Bindable
  protected OnBoardViewModel mVm;

  /**
   * The subclass must pass the views in exactly this order, since each argument is stored in the
   * field of the same name.
   */
  protected ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fivOnboardBackground, LinearLayout llOnboardCountryContainer, RecyclerView rvOnboardCategoryList, RecyclerView rvOnboardLanguage, TextView tvOnboardChange, TextView tvOnboardChangeCountry, TextView tvOnboardShopIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivOnboardBackground = fivOnboardBackground;
    this.llOnboardCountryContainer = llOnboardCountryContainer;
    this.rvOnboardCategoryList = rvOnboardCategoryList;
    this.rvOnboardLanguage = rvOnboardLanguage;
    this.tvOnboardChange = tvOnboardChange;
    this.tvOnboardChangeCountry = tvOnboardChangeCountry;
    this.tvOnboardShopIn = tvOnboardShopIn;
  }

  /**
   * Abstract, so the subclass decides whether a new country model also requests a rebind.
   */
  public abstract void setCountry(@Nullable CountryMainViewModel country);

  @Nullable
  public CountryMainViewModel getCountry() {
    return mCountry;
  }

  /**
   * Same contract as setCountry, for the onboarding model.
   */
  public abstract void setVm(@Nullable OnBoardViewModel vm);

  @Nullable
  public OnBoardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_onboard and lets the library choose the subclass that fills these fields.
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, null, false, component);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for activity_onboard on this view.
    return (ActivityOnboardBinding)bind(component, view, R.layout.activity_onboard);
  }
}
