/*
 * Gives typed access to the check mark, title and divider views of R.layout.item_refine_list and
 * to its FilterItem model variable. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins work through
 * ViewDataBinding with that layout id. A subclass such as ItemRefineListBindingImpl finds the
 * views, passes them to the protected constructor and implements setModel, whose stored value
 * getModel returns.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.product.FilterItem;

/**
 * Binding for R.layout.item_refine_list with a FilterItem variable named model: the option title, its
 * check mark and the divider.
 */
public abstract class ItemRefineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefineItemCheck;

  @NonNull
  public final TextView tvRefineItemTitle;

  @NonNull
  public final View vRefineItemDivider;

  /**
   * Null until setModel runs; the subclass reads it when setting the title and the check mark.
   */
  @Bindable
  protected FilterItem mModel;

  /**
   * The fields are final; the subclass passes check mark, title and divider in this order, which
   * differs from their slot numbers.
   */
  protected ItemRefineListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRefineItemCheck, TextView tvRefineItemTitle, View vRefineItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefineItemCheck = ivRefineItemCheck;
    this.tvRefineItemTitle = tvRefineItemTitle;
    this.vRefineItemDivider = vRefineItemDivider;
  }

  /**
   * ItemRefineListBindingImpl also marks the binding dirty and schedules a rebind here.
   */
  public abstract void setModel(@Nullable FilterItem model);

  @Nullable
  public FilterItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row out of root, which only supplies layout parameters; root
    // may be null.
    return ViewDataBinding.<ItemRefineListBinding>inflateInternal(inflater, R.layout.item_refine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters.
    return ViewDataBinding.<ItemRefineListBinding>inflateInternal(inflater, R.layout.item_refine_list, null, false, component);
  }

  @NonNull
  public static ItemRefineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemRefineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_refine_list.
    return (ItemRefineListBinding)bind(component, view, R.layout.item_refine_list);
  }
}
