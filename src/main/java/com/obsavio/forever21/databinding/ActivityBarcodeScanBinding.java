package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.barcode.BarcodeViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for activity_barcode_scan, exposing the scanner frame, top bar and two text views, plus
 * the vm variable.
 */
public abstract class ActivityBarcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvBarcodeDesc;

  @NonNull
  public final TextView tvEnterManually;

  @Bindable
  protected BarcodeViewModel mVm;

  protected ActivityBarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScanner, TopNavi tnTopNavi, TextView tvBarcodeDesc,
      TextView tvEnterManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScanner = flScanner;
    this.tnTopNavi = tnTopNavi;
    this.tvBarcodeDesc = tvBarcodeDesc;
    this.tvEnterManually = tvEnterManually;
  }

  /**
   * In the concrete class this marks vm dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable BarcodeViewModel vm);

  @Nullable
  public BarcodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityBarcodeScanBinding>inflateInternal(inflater, R.layout.activity_barcode_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no container layout params.
    return ViewDataBinding.<ActivityBarcodeScanBinding>inflateInternal(inflater, R.layout.activity_barcode_scan, null, false, component);
  }

  public static ActivityBarcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_barcode_scan, or the cast fails.
    return (ActivityBarcodeScanBinding)bind(component, view, R.layout.activity_barcode_scan);
  }
}
