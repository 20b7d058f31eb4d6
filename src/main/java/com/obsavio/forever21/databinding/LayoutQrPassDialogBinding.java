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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.barcode.UserEmailBarcodeViewModel;

/**
 * Base binding for layout_qr_pass_dialog. It holds the dialog's views and the
 * UserEmailBarcodeViewModel in mVm.
 */
public abstract class LayoutQrPassDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBrightness;

  @NonNull
  public final ImageView ivEmailBarcode;

  @NonNull
  public final LinearLayout llBrightnessContainer;

  @NonNull
  public final RelativeLayout rlQrBackground;

  @NonNull
  public final TextView tvBrightnessBtn;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected UserEmailBarcodeViewModel mVm;

  protected LayoutQrPassDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBrightness, ImageView ivEmailBarcode, LinearLayout llBrightnessContainer,
      RelativeLayout rlQrBackground, TextView tvBrightnessBtn, ImageView tvClose, TextView tvDesc,
      TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBrightness = imBrightness;
    this.ivEmailBarcode = ivEmailBarcode;
    this.llBrightnessContainer = llBrightnessContainer;
    this.rlQrBackground = rlQrBackground;
    this.tvBrightnessBtn = tvBrightnessBtn;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * LayoutQrPassDialogBindingImpl implements this. It stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable UserEmailBarcodeViewModel vm);

  @Nullable
  public UserEmailBarcodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutQrPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQrPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a real parent for the view to be added to it.
    return ViewDataBinding.<LayoutQrPassDialogBinding>inflateInternal(inflater, R.layout.layout_qr_pass_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQrPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQrPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is not attached, and no parent layout params are applied to its
    // root.
    return ViewDataBinding.<LayoutQrPassDialogBinding>inflateInternal(inflater, R.layout.layout_qr_pass_dialog, null, false, component);
  }

  public static LayoutQrPassDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQrPassDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_qr_pass_dialog; otherwise the cast or the lookup fails.
    return (LayoutQrPassDialogBinding)bind(component, view, R.layout.layout_qr_pass_dialog);
  }
}
