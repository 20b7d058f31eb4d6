package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.PasswordEdit;
import com.obsavio.forever21.ui.sign.JoinViewModel;

/**
 * Binding for R.layout.fragment_join. It exposes the views that have ids, plus the single layout
 * variable vm of type JoinViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentJoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Button btnNewsletterEmail;

  @NonNull
  public final Button btnNewsletterSms;

  @NonNull
  public final Button btnSigninClose;

  @NonNull
  public final CustomEdit cetFirstNameTitle;

  @NonNull
  public final CustomEdit cetLastNameTitle;

  @NonNull
  public final CustomEdit cetMobileTitle;

  @NonNull
  public final PasswordEdit cetPasswordTitle;

  @NonNull
  public final RelativeLayout rlJoinTitleParent;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvEmailEdit;

  @NonNull
  public final TextView tvInputEmail;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinMarketingEmailDescription;

  @NonNull
  public final TextView tvJoinMarketingSmsDescription;

  @Bindable
  protected JoinViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * FragmentJoinBindingImpl passes 3: marketing SMS, marketing and email. The view arguments are
   * positional, so their order must match the field list.
   */
  protected FragmentJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateAccount, Button btnNewsletterEmail, Button btnNewsletterSms,
      Button btnSigninClose, CustomEdit cetFirstNameTitle, CustomEdit cetLastNameTitle,
      CustomEdit cetMobileTitle, PasswordEdit cetPasswordTitle, RelativeLayout rlJoinTitleParent,
      NestedScrollView svContainer, TextView tvEmailEdit, TextView tvInputEmail,
      TextView tvJoinDescription, TextView tvJoinMarketingEmailDescription,
      TextView tvJoinMarketingSmsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnNewsletterEmail = btnNewsletterEmail;
    this.btnNewsletterSms = btnNewsletterSms;
    this.btnSigninClose = btnSigninClose;
    this.cetFirstNameTitle = cetFirstNameTitle;
    this.cetLastNameTitle = cetLastNameTitle;
    this.cetMobileTitle = cetMobileTitle;
    this.cetPasswordTitle = cetPasswordTitle;
    this.rlJoinTitleParent = rlJoinTitleParent;
    this.svContainer = svContainer;
    this.tvEmailEdit = tvEmailEdit;
    this.tvInputEmail = tvInputEmail;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinMarketingEmailDescription = tvJoinMarketingEmailDescription;
    this.tvJoinMarketingSmsDescription = tvJoinMarketingSmsDescription;
  }

  /**
   * Setting vm queues a rebind of every expression that reads it. A null vm is accepted:
   * checkboxes then unbind to false, and texts to null.
   */
  public abstract void setVm(@Nullable JoinViewModel vm);

  @Nullable
  public JoinViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. root follows the usual LayoutInflater rules, so it
   * supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinBinding>inflateInternal(inflater, R.layout.fragment_join, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinBinding>inflateInternal(inflater, R.layout.fragment_join, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_join layout, because the result is cast to
   * FragmentJoinBinding.
   */
  public static FragmentJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinBinding)bind(component, view, R.layout.fragment_join);
  }
}
