package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.f21xme.F21xMeItem;

/**
 * Base binding for item_f21xme. The subclass implements setModel and decides which views change
 * when the model changes.
 */
public abstract class ItemF21xmeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemF21MeImg;

  /**
   * Written only by setModel in the subclass. getModel returns the last value set, which may be
   * null.
   */
  @Bindable
  protected F21xMeItem mModel;

  protected ItemF21xmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemF21MeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemF21MeImg = ivItemF21MeImg;
  }

  public abstract void setModel(@Nullable F21xMeItem model);

  @Nullable
  public F21xMeItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemF21xmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The overloads that take a component are deprecated and
    // exist only to pass one through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemF21xmeBinding>inflateInternal(inflater, R.layout.item_f21xme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemF21xmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemF21xmeBinding>inflateInternal(inflater, R.layout.item_f21xme, null, false, component);
  }

  @NonNull
  public static ItemF21xmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_f21xme layout.
    return (ItemF21xmeBinding)bind(component, view, R.layout.item_f21xme);
  }
}
