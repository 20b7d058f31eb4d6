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
import com.obsavio.forever21.ui.barcode.EnterBarcodeViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base for the enter-barcode layout. It exposes the id'd views as final fields and holds the view
 * model.
 */
public abstract class ActivityEnterBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit cetEnterDigitsTitle;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvEnterBarcodeConnectionDesc;

  @NonNull
  public final TextView tvEnterBarcodeConnectionTitle;

  @NonNull
  public final TextView tvEnterBarcodeProblemDesc;

  @NonNull
  public final TextView tvEnterBarcodeProblemTitle;

  /**
   * Assigned only through setVm. It stays null until a view model is set.
   */
  @Bindable
  protected EnterBarcodeViewModel mVm;

  /**
   * The parameter order must stay aligned with the bindings indices the subclass passes in. A
   * mismatch sends views to the wrong fields or fails a cast.
   */
  protected ActivityEnterBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit cetEnterDigitsTitle, TopNavi tnTopNavi, TextView tvEnterBarcodeConnectionDesc,
      TextView tvEnterBarcodeConnectionTitle, TextView tvEnterBarcodeProblemDesc,
      TextView tvEnterBarcodeProblemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetEnterDigitsTitle = cetEnterDigitsTitle;
    this.tnTopNavi = tnTopNavi;
    this.tvEnterBarcodeConnectionDesc = tvEnterBarcodeConnectionDesc;
    this.tvEnterBarcodeConnectionTitle = tvEnterBarcodeConnectionTitle;
    this.tvEnterBarcodeProblemDesc = tvEnterBarcodeProblemDesc;
    this.tvEnterBarcodeProblemTitle = tvEnterBarcodeProblemTitle;
  }

  public abstract void setVm(@Nullable EnterBarcodeViewModel vm);

  @Nullable
  public EnterBarcodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view is not attached.
    return ViewDataBinding.<ActivityEnterBarcodeBinding>inflateInternal(inflater, R.layout.activity_enter_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params.
    return ViewDataBinding.<ActivityEnterBarcodeBinding>inflateInternal(inflater, R.layout.activity_enter_barcode, null, false, component);
  }

  public static ActivityEnterBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_enter_barcode.
    return (ActivityEnterBarcodeBinding)bind(component, view, R.layout.activity_enter_barcode);
  }
}
