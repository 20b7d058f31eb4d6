/*
 * Exposes the sign-in screen's single FrameLayout, which activities fill with fragments, as a
 * final field, with no data variables. Static factories inflate the layout or attach to a view
 * that is already inflated. Each one passes this layout's id to the ViewDataBinding base, which
 * builds the concrete subclass. The binding never adds or removes children itself.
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
 * Binding for R.layout.activity_sign_in_main: the container that holds the sign-in fragments.
 */
public abstract class ActivitySignInMainBinding extends ViewDataBinding {
  /**
   * Container to pass to fragment transactions; the binding never adds children to it.
   */
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The subclass supplies the container already found; it is stored once as a final field.
   */
  protected ActivitySignInMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivitySignInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params; a null
    // root gives neither.
    return ViewDataBinding.<ActivitySignInMainBinding>inflateInternal(inflater, R.layout.activity_sign_in_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply until the view is added.
    return ViewDataBinding.<ActivitySignInMainBinding>inflateInternal(inflater, R.layout.activity_sign_in_main, null, false, component);
  }

  @NonNull
  public static ActivitySignInMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivitySignInMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; a view that already has a binding returns that
    // binding.
    return (ActivitySignInMainBinding)bind(component, view, R.layout.activity_sign_in_main);
  }
}
