package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.category.F21MenuItem;

/**
 * Abstract binding for item_sub_category_list. It exposes a container and a title text, and holds
 * an F21MenuItem.
 */
public abstract class ItemSubCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contianer;

  @NonNull
  public final TextView tvCategoryLinearTitle;

  @Bindable
  protected F21MenuItem mModel;

  /**
   * The argument order must match the casts in the subclass constructor.
   */
  protected ItemSubCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contianer, TextView tvCategoryLinearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contianer = contianer;
    this.tvCategoryLinearTitle = tvCategoryLinearTitle;
  }

  public abstract void setModel(@Nullable F21MenuItem Model);

  @Nullable
  public F21MenuItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast relies on that.
    return (ItemSubCategoryListBinding)ViewDataBinding.<ItemSubCategoryListBinding>inflateInternal(inflater, R.layout.item_sub_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller adds the returned root.
    return (ItemSubCategoryListBinding)ViewDataBinding.<ItemSubCategoryListBinding>inflateInternal(inflater, R.layout.item_sub_category_list, null, false, component);
  }

  /**
   * The view must come from item_sub_category_list.
   */
  public static ItemSubCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubCategoryListBinding)bind(component, view, R.layout.item_sub_category_list);
  }
}
