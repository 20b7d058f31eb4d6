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
import com.obsavio.forever21.model.azure.product.SortData;

/**
 * Holds the title and divider views of item_sort_list; the subclass fills the title from the
 * model.
 */
public abstract class ItemSortListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryLinearTitle;

  @NonNull
  public final View vCategoryLinearDivider;

  /**
   * Written only through setModel, which notifies observers.
   */
  @Bindable
  protected SortData mModel;

  protected ItemSortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryLinearTitle, View vCategoryLinearDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryLinearTitle = tvCategoryLinearTitle;
    this.vCategoryLinearDivider = vCategoryLinearDivider;
  }

  public abstract void setModel(@Nullable SortData model);

  @Nullable
  public SortData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortListBinding>inflateInternal(inflater, R.layout.item_sort_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<ItemSortListBinding>inflateInternal(inflater, R.layout.item_sort_list, null, false, component);
  }

  public static ItemSortListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_sort_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortListBinding)bind(component, view, R.layout.item_sort_list);
  }
}
