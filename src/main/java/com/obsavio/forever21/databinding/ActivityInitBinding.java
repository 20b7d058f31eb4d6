/*
 * Gives typed access to the launch-screen layout and its view model. The static inflate and bind
 * methods build or attach the binding through the data-binding library, which returns the concrete
 * subclass, and callers then pass an InitViewModel to setVm.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.init.InitViewModel;

/**
 * Binding for R.layout.activity_init, the launch screen, with an InitViewModel variable named vm.
 */
public abstract class ActivityInitBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setVm; it stays null until then, and getVm returns it as is.
   */
  @Bindable
  protected InitViewModel mVm;

  /**
   * The local field count tells the base class how many observable values it may track; subclasses
   * pass it along with the inflated root.
   */
  protected ActivityInitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable InitViewModel vm);

  @Nullable
  public InitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInitBinding>inflateInternal(inflater, R.layout.activity_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, so no parent's layout parameters are applied
    // and the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInitBinding>inflateInternal(inflater, R.layout.activity_init, null, false, component);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInitBinding)bind(component, view, R.layout.activity_init);
  }
}
