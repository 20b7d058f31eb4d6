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
import com.obsavio.forever21.ui.viewmodel.OptionViewModel;

/**
 * Typed binding for layout_item_option. It has three text buttons and two variables, view and
 * option.
 */
public abstract class LayoutItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoveToBag;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView btnSaveForLater;

  /**
   * Written only through setView. It is null until set.
   */
  @Bindable
  protected View mView;

  /**
   * Written only through setOption. The buttons' text and visibility come from this object.
   */
  @Bindable
  protected OptionViewModel mOption;

  protected LayoutItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoveToBag, TextView btnRemove, TextView btnSaveForLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveToBag = btnMoveToBag;
    this.btnRemove = btnRemove;
    this.btnSaveForLater = btnSaveForLater;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setOption(@Nullable OptionViewModel option);

  @Nullable
  public OptionViewModel getOption() {
    return mOption;
  }

  @NonNull
  public static LayoutItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated view.
    return ViewDataBinding.<LayoutItemOptionBinding>inflateInternal(inflater, R.layout.layout_item_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached.
    return ViewDataBinding.<LayoutItemOptionBinding>inflateInternal(inflater, R.layout.layout_item_option, null, false, component);
  }

  public static LayoutItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_item_option inflation, because the result is cast to
    // this type.
    return (LayoutItemOptionBinding)bind(component, view, R.layout.layout_item_option);
  }
}
