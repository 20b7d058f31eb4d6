/*
 * Gives typed access to the container and the title text of R.layout.item_recent_search, a layout
 * with no variables. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and call their deprecated twins. Those twins go through ViewDataBinding with
 * that layout id. A subclass such as ItemRecentSearchBindingImpl supplies both views to the
 * protected constructor.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for R.layout.item_recent_search: one recent search term.
 */
public abstract class ItemRecentSearchBinding extends ViewDataBinding {
  /**
   * ItemRecentSearchBindingImpl passes the root view here, so this is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout rlListContainer;

  @NonNull
  public final TextView tvAutoCompleteTitle;

  /**
   * Both fields are final and set once; the subclass passes them in this order.
   */
  protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlListContainer, TextView tvAutoCompleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlListContainer = rlListContainer;
    this.tvAutoCompleteTitle = tvAutoCompleteTitle;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, which only lends layout parameters;
    // root may be null.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, null, false, component);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.item_recent_search.
    return (ItemRecentSearchBinding)bind(component, view, R.layout.item_recent_search);
  }
}
