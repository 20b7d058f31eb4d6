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
import com.obsavio.forever21.model.core.category.ChildMenus;

/**
 * Binding for R.layout.item_onboard_category, with one title view and the ChildMenus variable
 * shown in it.
 */
public abstract class ItemOnboardCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnboardCategoryTitle;

  @Bindable
  protected ChildMenus mChildMenu;

  /**
   * Stores the title view supplied by the subclass from its bindings array.
   */
  protected ItemOnboardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOnboardCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnboardCategoryTitle = tvOnboardCategoryTitle;
  }

  /**
   * Abstract: the subclass marks the title dirty and schedules a rebind.
   */
  public abstract void setChildMenu(@Nullable ChildMenus childMenu);

  @Nullable
  public ChildMenus getChildMenu() {
    return mChildMenu;
  }

  @NonNull
  public static ItemOnboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardCategoryBinding>inflateInternal(inflater, R.layout.item_onboard_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardCategoryBinding>inflateInternal(inflater, R.layout.item_onboard_category, null, false, component);
  }

  public static ItemOnboardCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_onboard_category layout.
    return (ItemOnboardCategoryBinding)bind(component, view, R.layout.item_onboard_category);
  }
}
