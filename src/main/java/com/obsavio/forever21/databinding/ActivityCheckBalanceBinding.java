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
import com.obsavio.forever21.ui.account.CheckBalanceViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for activity_check_balance, with two CustomEdit fields, a top bar, four text views and
 * the vm variable.
 */
public abstract class ActivityCheckBalanceBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit ceCheckBalanceCartNum;

  @NonNull
  public final CustomEdit ceCheckBalancePinNum;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvCheckBalanceCheck;

  @NonNull
  public final TextView tvCheckBalanceDesc;

  @NonNull
  public final TextView tvCheckBalanceNeedToDesc;

  @NonNull
  public final TextView tvCheckBalanceNeedToKnow;

  @Bindable
  protected CheckBalanceViewModel mVm;

  /**
   * Each view is stored as given, so parameter order decides which view lands in which field.
   */
  protected ActivityCheckBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit ceCheckBalanceCartNum, CustomEdit ceCheckBalancePinNum, TopNavi tnTopNavi,
      TextView tvCheckBalanceCheck, TextView tvCheckBalanceDesc,
      TextView tvCheckBalanceNeedToDesc, TextView tvCheckBalanceNeedToKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceCheckBalanceCartNum = ceCheckBalanceCartNum;
    this.ceCheckBalancePinNum = ceCheckBalancePinNum;
    this.tnTopNavi = tnTopNavi;
    this.tvCheckBalanceCheck = tvCheckBalanceCheck;
    this.tvCheckBalanceDesc = tvCheckBalanceDesc;
    this.tvCheckBalanceNeedToDesc = tvCheckBalanceNeedToDesc;
    this.tvCheckBalanceNeedToKnow = tvCheckBalanceNeedToKnow;
  }

  /**
   * Left to the concrete class, which decides how a new vm leads to a rebind.
   */
  public abstract void setVm(@Nullable CheckBalanceViewModel vm);

  @Nullable
  public CheckBalanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityCheckBalanceBinding>inflateInternal(inflater, R.layout.activity_check_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no container layout params.
    return ViewDataBinding.<ActivityCheckBalanceBinding>inflateInternal(inflater, R.layout.activity_check_balance, null, false, component);
  }

  public static ActivityCheckBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_check_balance, or the cast fails.
    return (ActivityCheckBalanceBinding)bind(component, view, R.layout.activity_check_balance);
  }
}
