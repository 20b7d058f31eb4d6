/*
 * Gives typed access to the zip-code input layout, which has no variables. Callers inflate or bind
 * it through the static methods and reach the container view through mainContainer, which the
 * concrete subclass supplies from its mapped views.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for R.layout.activity_input_zipcode: the container that holds the zip-code fragment.
 */
public abstract class ActivityInputZipcodeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and never reassigned.
   */
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The container arrives as an argument, so the base class needs no lookup of its own; the local
   * field count is passed on unchanged.
   */
  protected ActivityInputZipcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityInputZipcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityInputZipcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputZipcodeBinding>inflateInternal(inflater, R.layout.activity_input_zipcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityInputZipcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityInputZipcodeBinding>inflateInternal(inflater, R.layout.activity_input_zipcode, null, false, component);
  }

  @NonNull
  public static ActivityInputZipcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityInputZipcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_input_zipcode on this view and casts the result.
    return (ActivityInputZipcodeBinding)bind(component, view, R.layout.activity_input_zipcode);
  }
}
