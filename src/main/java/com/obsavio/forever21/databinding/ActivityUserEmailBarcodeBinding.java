/*
 * Gives typed access to the views of the e-mail QR code layout and to its vm variable, and builds
 * bindings for that layout. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and calls its deprecated twin. The twin does the work
 * through ViewDataBinding with R.layout.activity_user_email_barcode. A subclass such as
 * ActivityUserEmailBarcodeBindingImpl finds the views, passes them to the protected constructor
 * and implements setVm, which is the only writer of mVm.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.barcode.UserEmailBarcodeViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for R.layout.activity_user_email_barcode with a UserEmailBarcodeViewModel variable named
 * vm: the QR code image of the user's e-mail and the e-mail text.
 */
public abstract class ActivityUserEmailBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmailBarcode;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvEmail;

  /**
   * Stays null until setVm runs, either directly or through setVariable; getVm just returns it.
   */
  @Bindable
  protected UserEmailBarcodeViewModel mVm;

  /**
   * The subclass calls this once the views are found; the view fields are final, so they cannot be
   * swapped after construction.
   */
  protected ActivityUserEmailBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmailBarcode, TopNavi topNavi, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmailBarcode = ivEmailBarcode;
    this.topNavi = topNavi;
    this.tvEmail = tvEmail;
  }

  public abstract void setVm(@Nullable UserEmailBarcodeViewModel vm);

  @Nullable
  public UserEmailBarcodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserEmailBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserEmailBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, and root only lends its layout
    // parameters; root may be null.
    return ViewDataBinding.<ActivityUserEmailBarcodeBinding>inflateInternal(inflater, R.layout.activity_user_email_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEmailBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserEmailBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<ActivityUserEmailBarcodeBinding>inflateInternal(inflater, R.layout.activity_user_email_barcode, null, false, component);
  }

  @NonNull
  public static ActivityUserEmailBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserEmailBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.activity_user_email_barcode.
    return (ActivityUserEmailBarcodeBinding)bind(component, view, R.layout.activity_user_email_barcode);
  }
}
