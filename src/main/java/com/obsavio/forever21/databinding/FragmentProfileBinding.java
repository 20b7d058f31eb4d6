package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.account.ProfileViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base type for the fragment_profile layout. It exposes the views that have ids as fields and
 * holds a single bindable variable, viewmodel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit cetMobileTitle;

  @NonNull
  public final CustomEdit cetProfileEmail;

  @NonNull
  public final CustomEdit cetProfileFirstName;

  @NonNull
  public final CustomEdit cetProfileLastName;

  @NonNull
  public final CustomEdit cetProfilePassword;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvProfileMarketingEmailDescription;

  @NonNull
  public final TextView tvProfileMarketingSmsDescription;

  @NonNull
  public final TextView tvProfileUpdate;

  /**
   * Changed only through setViewmodel so the implementation can record the change. The getter
   * returns the last value set, and null before any set.
   */
  @Bindable
  protected ProfileViewModel mViewmodel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order.
   * _localFieldCount sets the number of observer slots.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit cetMobileTitle, CustomEdit cetProfileEmail, CustomEdit cetProfileFirstName,
      CustomEdit cetProfileLastName, CustomEdit cetProfilePassword, TopNavi tnTopNavi,
      TextView tvProfileMarketingEmailDescription, TextView tvProfileMarketingSmsDescription,
      TextView tvProfileUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetMobileTitle = cetMobileTitle;
    this.cetProfileEmail = cetProfileEmail;
    this.cetProfileFirstName = cetProfileFirstName;
    this.cetProfileLastName = cetProfileLastName;
    this.cetProfilePassword = cetProfilePassword;
    this.tnTopNavi = tnTopNavi;
    this.tvProfileMarketingEmailDescription = tvProfileMarketingEmailDescription;
    this.tvProfileMarketingSmsDescription = tvProfileMarketingSmsDescription;
    this.tvProfileUpdate = tvProfileUpdate;
  }

  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
