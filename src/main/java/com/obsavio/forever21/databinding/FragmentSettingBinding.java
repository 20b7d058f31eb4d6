package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.setting.SettingViewModel;

/**
 * Binding for the fragment_setting layout. Every public view field is set once in the constructor
 * and is non-null; only the view model changes later, through setVm.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingCountryArrow;

  @NonNull
  public final ImageView ivSettingCurrencyArrow;

  @NonNull
  public final ImageView ivSettingLangArrow;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final RelativeLayout llLanguage;

  @NonNull
  public final RelativeLayout llNotifications;

  @NonNull
  public final RelativeLayout llOneTrust;

  @NonNull
  public final RelativeLayout llPrivacyPolicy;

  @NonNull
  public final RelativeLayout llShopPreference;

  @NonNull
  public final RelativeLayout llTermsConditions;

  @NonNull
  public final LinearLayout llVersionContainer;

  @NonNull
  public final SwitchCompat scNotiSwitch;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSettingCountryName;

  @NonNull
  public final TextView tvSettingCurrencyTitle;

  @NonNull
  public final TextView tvSettingLangName;

  @NonNull
  public final TextView tvSettingLangTitle;

  @NonNull
  public final TextView tvSettingNotiTitle;

  @NonNull
  public final TextView tvSettingOnetrustTitle;

  @NonNull
  public final ImageView tvSettingPrefArrow;

  @NonNull
  public final TextView tvSettingPrefTitle;

  @NonNull
  public final TextView tvSettingPrivacyTitle;

  @NonNull
  public final TextView tvSettingTermsTitle;

  @NonNull
  public final TextView tvShopPreference;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionStr;

  /**
   * Holds the last value passed to setVm, and is null before that. The click handlers read it at
   * click time, not at bind time.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * The view arguments must arrive in the order the fields are declared. _localFieldCount is the
   * number of observable fields the subclass watches; FragmentSettingBindingImpl passes 0.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingCountryArrow, ImageView ivSettingCurrencyArrow,
      ImageView ivSettingLangArrow, RelativeLayout llCountry, RelativeLayout llLanguage,
      RelativeLayout llNotifications, RelativeLayout llOneTrust, RelativeLayout llPrivacyPolicy,
      RelativeLayout llShopPreference, RelativeLayout llTermsConditions,
      LinearLayout llVersionContainer, SwitchCompat scNotiSwitch, TopNavi topNavi,
      TextView tvCurrency, TextView tvSettingCountryName, TextView tvSettingCurrencyTitle,
      TextView tvSettingLangName, TextView tvSettingLangTitle, TextView tvSettingNotiTitle,
      TextView tvSettingOnetrustTitle, ImageView tvSettingPrefArrow, TextView tvSettingPrefTitle,
      TextView tvSettingPrivacyTitle, TextView tvSettingTermsTitle, TextView tvShopPreference,
      TextView tvVersion, TextView tvVersionStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingCountryArrow = ivSettingCountryArrow;
    this.ivSettingCurrencyArrow = ivSettingCurrencyArrow;
    this.ivSettingLangArrow = ivSettingLangArrow;
    this.llCountry = llCountry;
    this.llLanguage = llLanguage;
    this.llNotifications = llNotifications;
    this.llOneTrust = llOneTrust;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llShopPreference = llShopPreference;
    this.llTermsConditions = llTermsConditions;
    this.llVersionContainer = llVersionContainer;
    this.scNotiSwitch = scNotiSwitch;
    this.topNavi = topNavi;
    this.tvCurrency = tvCurrency;
    this.tvSettingCountryName = tvSettingCountryName;
    this.tvSettingCurrencyTitle = tvSettingCurrencyTitle;
    this.tvSettingLangName = tvSettingLangName;
    this.tvSettingLangTitle = tvSettingLangTitle;
    this.tvSettingNotiTitle = tvSettingNotiTitle;
    this.tvSettingOnetrustTitle = tvSettingOnetrustTitle;
    this.tvSettingPrefArrow = tvSettingPrefArrow;
    this.tvSettingPrefTitle = tvSettingPrefTitle;
    this.tvSettingPrivacyTitle = tvSettingPrivacyTitle;
    this.tvSettingTermsTitle = tvSettingTermsTitle;
    this.tvShopPreference = tvShopPreference;
    this.tvVersion = tvVersion;
    this.tvVersionStr = tvVersionStr;
  }

  /**
   * A null model is accepted. The texts then bind to null, the language arrow is hidden, and every
   * row click is ignored.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads pass DataBindingUtil's
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes are not resolved against any container,
   * and the view stays detached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The view must be the root of a fragment_setting layout, because the binding is looked up by
   * that layout id.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
