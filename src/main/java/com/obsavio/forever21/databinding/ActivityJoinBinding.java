package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.PasswordEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.join.JoinViewModel;

/**
 * Binding base for R.layout.activity_join. The view fields are filled once in the constructor and
 * never reassigned. mVm is the single variable the layout reads.
 */
public abstract class ActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDay;

  @NonNull
  public final Button btnNewsletter;

  @NonNull
  public final Button btnNewsletterSms;

  @NonNull
  public final CustomEdit cetConfirmPasswordTitle;

  @NonNull
  public final CustomEdit cetEmailTitle;

  @NonNull
  public final CustomEdit cetFirstNameTitle;

  @NonNull
  public final CustomEdit cetLastNameTitle;

  @NonNull
  public final CustomEdit cetMobileTitle;

  @NonNull
  public final PasswordEdit cetPasswordTitle;

  @NonNull
  public final RecyclerView rvJoinGenderList;

  @NonNull
  public final RecyclerView rvJoinLanguageList;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvCheckDayOfMonth;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvJoinDateTitle;

  @NonNull
  public final TextView tvJoinLangTitle;

  @NonNull
  public final TextView tvJoinMarketingEmailDescriptionTitle;

  @NonNull
  public final TextView tvJoinMarketingSmsDescriptionTitle;

  @NonNull
  public final TextView tvJoinSubmit;

  @NonNull
  public final TextView tvOptionalTitle;

  /**
   * Written only through setVm in the implementation, which also schedules a rebind. Assigning it
   * directly would not refresh the views.
   */
  @Bindable
  protected JoinViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the implementation watches. The arguments
   * must arrive in this exact order, because the subclass passes them positionally from its
   * bindings array.
   */
  protected ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDay, Button btnNewsletter, Button btnNewsletterSms,
      CustomEdit cetConfirmPasswordTitle, CustomEdit cetEmailTitle,
      CustomEdit cetFirstNameTitle, CustomEdit cetLastNameTitle, CustomEdit cetMobileTitle,
      PasswordEdit cetPasswordTitle, RecyclerView rvJoinGenderList,
      RecyclerView rvJoinLanguageList, NestedScrollView svContainer, TopNavi tnTopNavi,
      TextView tvCheckDayOfMonth, TextView tvFooter, TextView tvGenderTitle,
      TextView tvJoinDateTitle, TextView tvJoinLangTitle, TextView tvJoinMarketingEmailDescriptionTitle,
      TextView tvJoinMarketingSmsDescriptionTitle, TextView tvJoinSubmit, TextView tvOptionalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay = btnDay;
    this.btnNewsletter = btnNewsletter;
    this.btnNewsletterSms = btnNewsletterSms;
    this.cetConfirmPasswordTitle = cetConfirmPasswordTitle;
    this.cetEmailTitle = cetEmailTitle;
    this.cetFirstNameTitle = cetFirstNameTitle;
    this.cetLastNameTitle = cetLastNameTitle;
    this.cetMobileTitle = cetMobileTitle;
    this.cetPasswordTitle = cetPasswordTitle;
    this.rvJoinGenderList = rvJoinGenderList;
    this.rvJoinLanguageList = rvJoinLanguageList;
    this.svContainer = svContainer;
    this.tnTopNavi = tnTopNavi;
    this.tvCheckDayOfMonth = tvCheckDayOfMonth;
    this.tvFooter = tvFooter;
    this.tvGenderTitle = tvGenderTitle;
    this.tvJoinDateTitle = tvJoinDateTitle;
    this.tvJoinLangTitle = tvJoinLangTitle;
    this.tvJoinMarketingEmailDescriptionTitle = tvJoinMarketingEmailDescriptionTitle;
    this.tvJoinMarketingSmsDescriptionTitle = tvJoinMarketingSmsDescriptionTitle;
    this.tvJoinSubmit = tvJoinSubmit;
    this.tvOptionalTitle = tvOptionalTitle;
  }

  /**
   * Implementations mark vm dirty and request a rebind. Passing null is allowed; bound texts and
   * lists then receive null.
   */
  public abstract void setVm(@Nullable JoinViewModel vm);

  @Nullable
  public JoinViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component. inflateInternal ties the result to the
   * activity_join layout.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.activity_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, com.obsavio.forever21.R.layout.activity_join, null, false, component);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_join; otherwise the cast or the lookup
    // fails.
    return (ActivityJoinBinding)bind(component, view, com.obsavio.forever21.R.layout.activity_join);
  }
}
