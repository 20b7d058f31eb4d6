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
import com.obsavio.forever21.ui.main.AppUpdateViewModel;

/**
 * Binding for activity_app_update, with four text views and two variables, view and vm.
 */
public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppUpdate;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateMaybeLater;

  @NonNull
  public final TextView tvUpdateTitle;

  @Bindable
  protected View mView;

  @Bindable
  protected AppUpdateViewModel mVm;

  protected ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppUpdate, TextView tvUpdateDesc, TextView tvUpdateMaybeLater,
      TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppUpdate = tvAppUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateMaybeLater = tvUpdateMaybeLater;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * Implemented by the concrete binding class; getView returns whatever was last stored.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * In the concrete class this marks vm dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable AppUpdateViewModel vm);

  @Nullable
  public AppUpdateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no container layout params.
    return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, null, false, component);
  }

  public static ActivityAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_app_update, or the cast fails.
    return (ActivityAppUpdateBinding)bind(component, view, R.layout.activity_app_update);
  }
}
