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
 * Binding for fragment_user_barcode. It exposes the barcode image, the top navigation and the
 * email text, with vm as its only variable.
 */
public abstract class FragmentUserBarcodeBinding extends ViewDataBinding {
  public final ImageView ivEmailBarcode;

  public final TopNavi topNavi;

  public final TextView tvEmail;

  @Bindable
  protected UserEmailBarcodeViewModel mVm;

  /**
   * Parameters follow the field order above. The implementation passes bindings 2, 1, 3 to match.
   */
  protected FragmentUserBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmailBarcode, TopNavi topNavi, TextView tvEmail) {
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
  public static FragmentUserBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload taking an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, no parent
    // layout params apply.
    return ViewDataBinding.<FragmentUserBarcodeBinding>inflateInternal(inflater, R.layout.fragment_user_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentUserBarcodeBinding>inflateInternal(inflater, R.layout.fragment_user_barcode, null, false, component);
  }

  public static FragmentUserBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_user_barcode, or the cast fails.
    return (FragmentUserBarcodeBinding)bind(component, view, R.layout.fragment_user_barcode);
  }
}
