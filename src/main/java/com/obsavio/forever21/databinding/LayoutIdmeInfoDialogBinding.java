/*
 * Gives typed access to the close button, title and description views of layout_idme_info_dialog.
 * Factories either inflate that layout or bind to a root view already inflated from it. The plain
 * factories pass DataBindingUtil's default component to the deprecated ones. With no variables in
 * the layout, there are no setters or getters.
 */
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
 * Binding for R.layout.layout_idme_info_dialog: the ID.me information dialog.
 */
public abstract class LayoutIdmeInfoDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views the subclass found, so
   * none is null.
   */
  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the views arrive already cast by the
   * subclass.
   */
  protected LayoutIdmeInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseBtn, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseBtn = ivCloseBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the dialog view to root, while false only takes
   * root's layout parameters.
   */
  @NonNull
  public static LayoutIdmeInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutIdmeInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<LayoutIdmeInfoDialogBinding>inflateInternal(inflater, R.layout.layout_idme_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdmeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutIdmeInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root stays detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutIdmeInfoDialogBinding>inflateInternal(inflater, R.layout.layout_idme_info_dialog, null, false, component);
  }

  @NonNull
  public static LayoutIdmeInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutIdmeInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_idme_info_dialog for this cast to hold.
    return (LayoutIdmeInfoDialogBinding)bind(component, view, R.layout.layout_idme_info_dialog);
  }
}
