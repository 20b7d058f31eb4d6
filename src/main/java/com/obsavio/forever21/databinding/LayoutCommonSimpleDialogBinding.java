package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for layout_common_simple_dialog that exposes its two views with ids. Instances come only
 * from inflateInternal or bind, which build the concrete subclass.
 */
public abstract class LayoutCommonSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView tvDesc;

  protected LayoutCommonSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseBtn, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBtn = ivCloseBtn;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutCommonSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters registered on
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonSimpleDialogBinding>inflateInternal(inflater, R.layout.layout_common_simple_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<LayoutCommonSimpleDialogBinding>inflateInternal(inflater, R.layout.layout_common_simple_dialog, null, false, component);
  }

  public static LayoutCommonSimpleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonSimpleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_common_simple_dialog. The cast assumes the binding found
    // for that layout id is this type.
    return (LayoutCommonSimpleDialogBinding)bind(component, view, R.layout.layout_common_simple_dialog);
  }
}
