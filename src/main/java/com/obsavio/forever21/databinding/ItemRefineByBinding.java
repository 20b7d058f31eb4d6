/*
 * Gives typed access to the title, value and divider views of R.layout.item_refine_by and to its
 * model variable. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins work through ViewDataBinding with that
 * layout id. A subclass such as ItemRefineByBindingImpl finds the views, passes them to the
 * protected constructor and implements setModel, whose value getModel returns.
 */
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
import com.obsavio.forever21.ui.product.RefineFormatModel;

/**
 * Binding for R.layout.item_refine_by with a RefineFormatModel variable named model: the group title,
 * its selected values and the divider.
 */
public abstract class ItemRefineByBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefineTitle;

  @NonNull
  public final TextView tvRefineValue;

  @NonNull
  public final View vRefineDivider;

  /**
   * Null until setModel runs; the subclass writes it there and reads it when it binds the two
   * texts.
   */
  @Bindable
  protected RefineFormatModel mModel;

  /**
   * The fields are final; the subclass must pass title, value and divider in this order.
   */
  protected ItemRefineByBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRefineTitle, TextView tvRefineValue, View vRefineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefineTitle = tvRefineTitle;
    this.tvRefineValue = tvRefineValue;
    this.vRefineDivider = vRefineDivider;
  }

  /**
   * In ItemRefineByBindingImpl this also marks the binding dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable RefineFormatModel model);

  @Nullable
  public RefineFormatModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefineByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRefineByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row out of root, which only supplies layout parameters.
    return ViewDataBinding.<ItemRefineByBinding>inflateInternal(inflater, R.layout.item_refine_by, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefineByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRefineByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters.
    return ViewDataBinding.<ItemRefineByBinding>inflateInternal(inflater, R.layout.item_refine_by, null, false, component);
  }

  @NonNull
  public static ItemRefineByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemRefineByBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_refine_by.
    return (ItemRefineByBinding)bind(component, view, R.layout.item_refine_by);
  }
}
