/*
 * Holds the side menu's views and its vm variable as fields for code that drives the menu.
 * Factories either inflate layout_home_navigation or bind to a root view already inflated from it.
 * The plain factories pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding. The subclass supplies setVm and turns the vm into view updates.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.home.HomeNavigationViewModel;

/**
 * Binding for R.layout.layout_home_navigation with a HomeNavigationViewModel variable named vm: the
 * brand list, the category title bar and the category lists of the side menu.
 */
public abstract class LayoutHomeNavigationBinding extends ViewDataBinding {
  /**
   * Every view field is final, set once in the constructor from views the subclass found in the
   * layout, so none is null.
   */
  @NonNull
  public final ExpandableListView elCategoryList;

  @NonNull
  public final ImageView ivCategoryLinearBack;

  @NonNull
  public final ImageView ivCategoryLinearIcon;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RecyclerView rlBrandList;

  @NonNull
  public final RecyclerView rlSubCategoryList;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Only the subclass setVm writes this field. getVm returns the last vm set, or null before any.
   */
  @Bindable
  protected HomeNavigationViewModel mVm;

  /**
   * _localFieldCount is how many observed fields the subclass will register; ViewDataBinding
   * receives it unchanged.
   */
  protected LayoutHomeNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView elCategoryList, ImageView ivCategoryLinearBack, ImageView ivCategoryLinearIcon, LinearLayout llTitleContainer, RecyclerView rlBrandList, RecyclerView rlSubCategoryList, TextView tvParentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elCategoryList = elCategoryList;
    this.ivCategoryLinearBack = ivCategoryLinearBack;
    this.ivCategoryLinearIcon = ivCategoryLinearIcon;
    this.llTitleContainer = llTitleContainer;
    this.rlBrandList = rlBrandList;
    this.rlSubCategoryList = rlSubCategoryList;
    this.tvParentTitle = tvParentTitle;
  }

  public abstract void setVm(@Nullable HomeNavigationViewModel vm);

  @Nullable
  public HomeNavigationViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the menu to root, while false only uses root
   * for layout parameters.
   */
  @NonNull
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the menu layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<LayoutHomeNavigationBinding>inflateInternal(inflater, R.layout.layout_home_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutHomeNavigationBinding>inflateInternal(inflater, R.layout.layout_home_navigation, null, false, component);
  }

  @NonNull
  public static LayoutHomeNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_home_navigation for this cast to hold.
    return (LayoutHomeNavigationBinding)bind(component, view, R.layout.layout_home_navigation);
  }
}
