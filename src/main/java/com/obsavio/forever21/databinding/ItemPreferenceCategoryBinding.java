package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.core.category.ChildMenus;

/**
 * Row with a radio button and a title, bound to a ChildMenus item.
 */
public abstract class ItemPreferenceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbPreferenceCategory;

  @NonNull
  public final TextView tvPreferenceCategoryTitle;

  /**
   * Null until setChildMenu is called.
   */
  @Bindable
  protected ChildMenus mChildMenu;

  protected ItemPreferenceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbPreferenceCategory, TextView tvPreferenceCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPreferenceCategory = rbPreferenceCategory;
    this.tvPreferenceCategoryTitle = tvPreferenceCategoryTitle;
  }

  public abstract void setChildMenu(@Nullable ChildMenus childMenu);

  @Nullable
  public ChildMenus getChildMenu() {
    return mChildMenu;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreferenceCategoryBinding>inflateInternal(inflater, R.layout.item_preference_category, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreferenceCategoryBinding>inflateInternal(inflater, R.layout.item_preference_category, null, false, component);
  }

  /**
   * The lookup goes by layout id, so the view must have been inflated from
   * item_preference_category.
   */
  public static ItemPreferenceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferenceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreferenceCategoryBinding)bind(component, view, R.layout.item_preference_category);
  }
}
