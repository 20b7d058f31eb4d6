package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;

/**
 * Base binding for layout_sign_auto_complete. It exposes the scroll container and the address
 * suggestion list, and declares no variables.
 */
public abstract class LayoutSignAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvAutoCompleteContainer;

  @NonNull
  public final RecyclerView rvAddressAutoComplete;

  /**
   * The views arrive already cast. The Impl passes 0 as _localFieldCount because nothing is
   * observed.
   */
  protected LayoutSignAutoCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsvAutoCompleteContainer,
      RecyclerView rvAddressAutoComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvAutoCompleteContainer = nsvAutoCompleteContainer;
    this.rvAddressAutoComplete = rvAddressAutoComplete;
  }

  @NonNull
  public static LayoutSignAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignAutoCompleteBinding>inflateInternal(inflater, R.layout.layout_sign_auto_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view.
   */
  @NonNull
  public static LayoutSignAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignAutoCompleteBinding>inflateInternal(inflater, R.layout.layout_sign_auto_complete, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_sign_auto_complete.
   */
  public static LayoutSignAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignAutoCompleteBinding)bind(component, view, R.layout.layout_sign_auto_complete);
  }
}
