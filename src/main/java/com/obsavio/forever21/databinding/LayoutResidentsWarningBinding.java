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
 * Binding for layout_residents_warning. It exposes the close icon and the description text and
 * declares no bindable variables.
 */
public abstract class LayoutResidentsWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResidentsWarnClose;

  @NonNull
  public final TextView tvResidentsDesc;

  protected LayoutResidentsWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResidentsWarnClose, TextView tvResidentsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResidentsWarnClose = ivResidentsWarnClose;
    this.tvResidentsDesc = tvResidentsDesc;
  }

  @NonNull
  public static LayoutResidentsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent. The overload taking an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResidentsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResidentsWarningBinding>inflateInternal(inflater, R.layout.layout_residents_warning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResidentsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResidentsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and no parent layout
    // params are applied when inflating.
    return ViewDataBinding.<LayoutResidentsWarningBinding>inflateInternal(inflater, R.layout.layout_residents_warning, null, false, component);
  }

  public static LayoutResidentsWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResidentsWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists rather than inflating a new one.
    return (LayoutResidentsWarningBinding)bind(component, view, R.layout.layout_residents_warning);
  }
}
