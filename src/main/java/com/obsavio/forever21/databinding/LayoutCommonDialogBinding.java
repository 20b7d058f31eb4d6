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
import com.obsavio.forever21.ui.common.CommonDialogViewModel;

/**
 * Base binding for layout_common_dialog. It exposes the title, description and two button
 * TextViews, plus the CommonDialogViewModel they show.
 */
public abstract class LayoutCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegativeBtn;

  @NonNull
  public final TextView tvPositiveBtn;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CommonDialogViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData fields the concrete binding observes. It sizes the
   * observer slots in ViewDataBinding.
   */
  protected LayoutCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvNegativeBtn, TextView tvPositiveBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNegativeBtn = tvNegativeBtn;
    this.tvPositiveBtn = tvPositiveBtn;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CommonDialogViewModel vm);

  @Nullable
  public CommonDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDialogBinding>inflateInternal(inflater, R.layout.layout_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller must add the root to a
    // container.
    return ViewDataBinding.<LayoutCommonDialogBinding>inflateInternal(inflater, R.layout.layout_common_dialog, null, false, component);
  }

  @NonNull
  public static LayoutCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is layout_common_dialog.
    return (LayoutCommonDialogBinding)bind(component, view, R.layout.layout_common_dialog);
  }
}
