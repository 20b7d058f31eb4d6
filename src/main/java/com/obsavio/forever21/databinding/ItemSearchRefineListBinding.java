/*
 * Declares typed fields for the three views of one refine-list row, plus the model and view
 * variables read through getters. Static factories either inflate item_search_refine_list or
 * attach to a root view already inflated from it. Each plain factory forwards to its deprecated
 * twin with DataBindingUtil's default component, and that twin calls into ViewDataBinding. The
 * abstract setters are implemented by a subclass, which decides how the variables reach the views.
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
import com.obsavio.forever21.model.azure.search.SearchResultFacetFieldsItems;

/**
 * Binding for R.layout.item_search_refine_list with a SearchResultFacetFieldsItems variable named
 * model and a View variable named view: the title, the check mark and the divider of one row.
 */
public abstract class ItemSearchRefineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefineItemCheck;

  @NonNull
  public final TextView tvRefineItemTitle;

  @NonNull
  public final View vRefineItemDivider;

  /**
   * This class never assigns the field, so getModel returns whatever the subclass setModel last
   * stored, or null before any call.
   */
  @Bindable
  protected SearchResultFacetFieldsItems mModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch, passed straight
   * to ViewDataBinding; the views arrive already cast.
   */
  protected ItemSearchRefineListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRefineItemCheck, TextView tvRefineItemTitle, View vRefineItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefineItemCheck = ivRefineItemCheck;
    this.tvRefineItemTitle = tvRefineItemTitle;
    this.vRefineItemDivider = vRefineItemDivider;
  }

  public abstract void setModel(@Nullable SearchResultFacetFieldsItems model);

  @Nullable
  public SearchResultFacetFieldsItems getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the row is added to root, and when false
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemSearchRefineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchRefineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding; the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<ItemSearchRefineListBinding>inflateInternal(inflater, R.layout.item_search_refine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRefineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchRefineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row's root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemSearchRefineListBinding>inflateInternal(inflater, R.layout.item_search_refine_list, null, false, component);
  }

  @NonNull
  public static ItemSearchRefineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchRefineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_refine_list, otherwise this binding
    // type is not what comes back.
    return (ItemSearchRefineListBinding)bind(component, view, R.layout.item_search_refine_list);
  }
}
