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
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.country.CountryMainViewModel;

/**
 * Base binding for R.layout.fragment_country_main. It holds the views for the country and currency
 * settings and the vm variable.
 */
public abstract class FragmentCountryMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingCountryArrow;

  @NonNull
  public final ImageView ivSettingCurrencyArrow;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final RelativeLayout llCurrency;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvSettingCountryName;

  @NonNull
  public final TextView tvSettingCountryTitle;

  @NonNull
  public final TextView tvSettingCurrencyName;

  @NonNull
  public final TextView tvSettingCurrencyTitle;

  @NonNull
  public final TextView tvSettingDesc;

  @NonNull
  public final TextView tvSettingSave;

  @Bindable
  protected CountryMainViewModel mVm;

  /**
   * Subclasses pass the views in this parameter order, not in slot order.
   */
  protected FragmentCountryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivSettingCountryArrow, @NonNull ImageView ivSettingCurrencyArrow,
      @NonNull RelativeLayout llCountry, @NonNull RelativeLayout llCurrency,
      @NonNull TopNavi topNavi, @NonNull TextView tvSettingCountryName,
      @NonNull TextView tvSettingCountryTitle, @NonNull TextView tvSettingCurrencyName,
      @NonNull TextView tvSettingCurrencyTitle, @NonNull TextView tvSettingDesc,
      @NonNull TextView tvSettingSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingCountryArrow = ivSettingCountryArrow;
    this.ivSettingCurrencyArrow = ivSettingCurrencyArrow;
    this.llCountry = llCountry;
    this.llCurrency = llCurrency;
    this.topNavi = topNavi;
    this.tvSettingCountryName = tvSettingCountryName;
    this.tvSettingCountryTitle = tvSettingCountryTitle;
    this.tvSettingCurrencyName = tvSettingCurrencyName;
    this.tvSettingCurrencyTitle = tvSettingCurrencyTitle;
    this.tvSettingDesc = tvSettingDesc;
    this.tvSettingSave = tvSettingSave;
  }

  public abstract void setVm(@Nullable CountryMainViewModel vm);

  @Nullable
  public CountryMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCountryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null.
    return ViewDataBinding.<FragmentCountryMainBinding>inflateInternal(inflater, R.layout.fragment_country_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so parent layout params are not applied and the view is left unattached.
    return ViewDataBinding.<FragmentCountryMainBinding>inflateInternal(inflater, R.layout.fragment_country_main, null, false, component);
  }

  @NonNull
  public static FragmentCountryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_country_main.
    return (FragmentCountryMainBinding)bind(component, view, R.layout.fragment_country_main);
  }
}
