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
import com.obsavio.forever21.ui.checkout.adyen.PaymentDialogViewModel;

/**
 * Base binding for layout_payment_dialog. It exposes four TextViews and a PaymentDialogViewModel,
 * and the subclass implements setVm and the binding logic.
 */
public abstract class LayoutPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEditPaymentCancel;

  @NonNull
  public final TextView tvEditPaymentCard;

  @NonNull
  public final TextView tvEditPaymentSelect;

  @NonNull
  public final TextView tvEditPaymentType;

  /**
   * Written by the subclass's setVm. It may be null, and getVm returns it as is.
   */
  @Bindable
  protected PaymentDialogViewModel mVm;

  /**
   * View arguments must be given in this order. _localFieldCount is how many observable slots the
   * subclass uses.
   */
  protected LayoutPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEditPaymentCancel, TextView tvEditPaymentCard, TextView tvEditPaymentSelect,
      TextView tvEditPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditPaymentCancel = tvEditPaymentCancel;
    this.tvEditPaymentCard = tvEditPaymentCard;
    this.tvEditPaymentSelect = tvEditPaymentSelect;
    this.tvEditPaymentType = tvEditPaymentType;
  }

  public abstract void setVm(@Nullable PaymentDialogViewModel vm);

  @Nullable
  public PaymentDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<LayoutPaymentDialogBinding>inflateInternal(inflater, R.layout.layout_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentDialogBinding>inflateInternal(inflater, R.layout.layout_payment_dialog, null, false, component);
  }

  /**
   * The view must be the root of a layout_payment_dialog inflation, or the cast below fails.
   */
  public static LayoutPaymentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaymentDialogBinding)bind(component, view, R.layout.layout_payment_dialog);
  }
}
