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

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.detail.EGiftBasketViewModel;

/**
 * Base for the e-gift basket layout. It exposes each view that has an id as a final field and
 * holds the view model bound into the layout.
 */
public abstract class ActivityEgiftBasketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDay;

  @NonNull
  public final CustomEdit ceEgiftAddEmail;

  @NonNull
  public final CustomEdit ceEgiftAddName;

  @NonNull
  public final CustomEdit ceEgiftSenderMessage;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvCheckDayOfMonth;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvEgiftAddToCart;

  @NonNull
  public final TextView tvEgiftRecipientTitle;

  /**
   * This is read through getVm and assigned only by the subclass's setVm, which also schedules a
   * rebind. It stays null until a view model is set.
   */
  @Bindable
  protected EGiftBasketViewModel mVm;

  /**
   * The parameter order here must match the order in which the subclass passes entries from its
   * bindings array. Otherwise views land in the wrong fields or the casts fail.
   */
  protected ActivityEgiftBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDay, CustomEdit ceEgiftAddEmail, CustomEdit ceEgiftAddName,
      CustomEdit ceEgiftSenderMessage, NestedScrollView svContainer, TopNavi topNavi,
      TextView tvCheckDayOfMonth, TextView tvDateTitle, TextView tvEgiftAddToCart,
      TextView tvEgiftRecipientTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay = btnDay;
    this.ceEgiftAddEmail = ceEgiftAddEmail;
    this.ceEgiftAddName = ceEgiftAddName;
    this.ceEgiftSenderMessage = ceEgiftSenderMessage;
    this.svContainer = svContainer;
    this.topNavi = topNavi;
    this.tvCheckDayOfMonth = tvCheckDayOfMonth;
    this.tvDateTitle = tvDateTitle;
    this.tvEgiftAddToCart = tvEgiftAddToCart;
    this.tvEgiftRecipientTitle = tvEgiftRecipientTitle;
  }

  public abstract void setVm(@Nullable EGiftBasketViewModel vm);

  @Nullable
  public EGiftBasketViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEgiftBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The four-argument overload lets a caller pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEgiftBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityEgiftBasketBinding>inflateInternal(inflater, R.layout.activity_egift_basket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEgiftBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEgiftBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityEgiftBasketBinding>inflateInternal(inflater, R.layout.activity_egift_basket, null, false, component);
  }

  public static ActivityEgiftBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEgiftBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_egift_basket.
    return (ActivityEgiftBasketBinding)bind(component, view, R.layout.activity_egift_basket);
  }
}
