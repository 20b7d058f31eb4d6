package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.category.F21MenuItem;

/**
 * Typed binding for layout_item_category_3depth. It exposes the three views that have ids and one
 * bindable variable, catalog. A subclass supplies setCatalog and all binding behaviour.
 */
public abstract class LayoutItemCategory3depthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llCategoryNameContainer;

  @NonNull
  public final TextView tvCategory;

  /**
   * Written only through setCatalog. getCatalog returns the last value set, or null if none has
   * been set.
   */
  @Bindable
  protected F21MenuItem mCatalog;

  protected LayoutItemCategory3depthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCategory, LinearLayout llCategoryNameContainer,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.llCategoryNameContainer = llCategoryNameContainer;
    this.tvCategory = tvCategory;
  }

  public abstract void setCatalog(@Nullable F21MenuItem catalog);

  @Nullable
  public F21MenuItem getCatalog() {
    return mCatalog;
  }

  @NonNull
  public static LayoutItemCategory3depthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCategory3depthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. When it is true, root must be the parent that
    // receives the inflated view.
    return ViewDataBinding.<LayoutItemCategory3depthBinding>inflateInternal(inflater, R.layout.layout_item_category_3depth, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCategory3depthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCategory3depthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutItemCategory3depthBinding>inflateInternal(inflater, R.layout.layout_item_category_3depth, null, false, component);
  }

  public static LayoutItemCategory3depthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCategory3depthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_item_category_3depth inflation, because the result is
    // cast to this type.
    return (LayoutItemCategory3depthBinding)bind(component, view, R.layout.layout_item_category_3depth);
  }
}
