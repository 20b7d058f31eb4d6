package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CommonWebViewDialogViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for layout_common_dialog_web. It exposes the top navigation bar and the WebView,
 * plus a CommonWebViewDialogViewModel slot.
 */
public abstract class LayoutCommonDialogWebBinding extends ViewDataBinding {
  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final WebView wVF21;

  /**
   * Holds the vm for getVm only. No view in this layout reads from it.
   */
  @Bindable
  protected CommonWebViewDialogViewModel mVm;

  /**
   * _localFieldCount is the number of observed LiveData fields in the concrete binding.
   */
  protected LayoutCommonDialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopNavi tnTopNavi, WebView wVF21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tnTopNavi = tnTopNavi;
    this.wVF21 = wVF21;
  }

  public abstract void setVm(@Nullable CommonWebViewDialogViewModel vm);

  @Nullable
  public CommonWebViewDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCommonDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDialogWebBinding>inflateInternal(inflater, R.layout.layout_common_dialog_web, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller adds the root to a
    // container.
    return ViewDataBinding.<LayoutCommonDialogWebBinding>inflateInternal(inflater, R.layout.layout_common_dialog_web, null, false, component);
  }

  @NonNull
  public static LayoutCommonDialogWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is layout_common_dialog_web.
    return (LayoutCommonDialogWebBinding)bind(component, view, R.layout.layout_common_dialog_web);
  }
}
