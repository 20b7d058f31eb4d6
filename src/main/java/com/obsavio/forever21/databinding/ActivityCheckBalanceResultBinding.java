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
import com.obsavio.forever21.ui.account.CheckBalanceResultViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base type for the check-balance result screen. It exposes the views and the vm variable, while
 * ActivityCheckBalanceResultBindingImpl does the binding.
 */
public abstract class ActivityCheckBalanceResultBinding extends ViewDataBinding {
  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvBalanceResultBalance;

  @NonNull
  public final TextView tvBalanceResultBalanceTitle;

  @NonNull
  public final TextView tvBalanceResultCard;

  @NonNull
  public final TextView tvBalanceResultCardTitle;

  @NonNull
  public final TextView tvCheckBalanceResultCheck;

  @NonNull
  public final TextView tvCheckBalanceResultDesc;

  @NonNull
  public final TextView tvCheckBalanceResultNeedToDesc;

  @NonNull
  public final TextView tvCheckBalanceResultNeedToKnow;

  @Bindable
  protected CheckBalanceResultViewModel mVm;

  /**
   * The arguments arrive in the same order as the fields. The Impl passes them from its bindings
   * array, so any reordering here has to match the casts there.
   */
  protected ActivityCheckBalanceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopNavi tnTopNavi, TextView tvBalanceResultBalance,
      TextView tvBalanceResultBalanceTitle, TextView tvBalanceResultCard,
      TextView tvBalanceResultCardTitle, TextView tvCheckBalanceResultCheck,
      TextView tvCheckBalanceResultDesc, TextView tvCheckBalanceResultNeedToDesc,
      TextView tvCheckBalanceResultNeedToKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tnTopNavi = tnTopNavi;
    this.tvBalanceResultBalance = tvBalanceResultBalance;
    this.tvBalanceResultBalanceTitle = tvBalanceResultBalanceTitle;
    this.tvBalanceResultCard = tvBalanceResultCard;
    this.tvBalanceResultCardTitle = tvBalanceResultCardTitle;
    this.tvCheckBalanceResultCheck = tvCheckBalanceResultCheck;
    this.tvCheckBalanceResultDesc = tvCheckBalanceResultDesc;
    this.tvCheckBalanceResultNeedToDesc = tvCheckBalanceResultNeedToDesc;
    this.tvCheckBalanceResultNeedToKnow = tvCheckBalanceResultNeedToKnow;
  }

  /**
   * The shown implementation stores vm in mVm, marks the binding dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable CheckBalanceResultViewModel vm);

  @Nullable
  public CheckBalanceResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCheckBalanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckBalanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCheckBalanceResultBinding>inflateInternal(inflater, R.layout.activity_check_balance_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckBalanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckBalanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityCheckBalanceResultBinding>inflateInternal(inflater, R.layout.activity_check_balance_result, null, false, component);
  }

  public static ActivityCheckBalanceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckBalanceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_check_balance_result.
    return (ActivityCheckBalanceResultBinding)bind(component, view, R.layout.activity_check_balance_result);
  }
}
