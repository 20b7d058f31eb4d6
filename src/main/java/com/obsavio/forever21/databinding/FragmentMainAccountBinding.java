package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.account.AccountViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for R.layout.fragment_main_account. It exposes the account header, sign-in, sign-out,
 * log-out and contact rows, the account list and the top bar, with the layout variable vm of type
 * AccountViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMainAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccountHeader;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llLogOut;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSignOut;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvAccountMsg;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vAccountDivider;

  @Bindable
  protected AccountViewModel mVm;

  protected FragmentMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccountHeader, LinearLayout llContactUs, LinearLayout llLogOut,
      LinearLayout llLogin, LinearLayout llSignOut, RecyclerView rvAccountList,
      NestedScrollView svContainer, TopNavi topNavi, TextView tvAccountMsg, TextView tvContactUs,
      TextView tvSignIn, TextView tvSignOut, TextView tvUserName, View vAccountDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountHeader = llAccountHeader;
    this.llContactUs = llContactUs;
    this.llLogOut = llLogOut;
    this.llLogin = llLogin;
    this.llSignOut = llSignOut;
    this.rvAccountList = rvAccountList;
    this.svContainer = svContainer;
    this.topNavi = topNavi;
    this.tvAccountMsg = tvAccountMsg;
    this.tvContactUs = tvContactUs;
    this.tvSignIn = tvSignIn;
    this.tvSignOut = tvSignOut;
    this.tvUserName = tvUserName;
    this.vAccountDivider = vAccountDivider;
  }

  /**
   * Setting vm replaces the bound AccountViewModel and may be null.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAccountBinding>inflateInternal(inflater, R.layout.fragment_main_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAccountBinding>inflateInternal(inflater, R.layout.fragment_main_account, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_main_account layout, because the result is cast
   * to FragmentMainAccountBinding.
   */
  public static FragmentMainAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainAccountBinding)bind(component, view, R.layout.fragment_main_account);
  }
}
