package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.product.Variants;

/**
 * This binding is for the item_detail_color_list layout. It exposes the cover and image views and
 * holds a nullable Variants variable. setVariants is implemented by the concrete subclass.
 */
public abstract class ItemDetailColorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailColorCover;

  @NonNull
  public final ImageView ivDetailColorImg;

  @Nullable
  @Bindable
  protected Variants mVariants;

  protected ItemDetailColorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailColorCover, ImageView ivDetailColorImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailColorCover = ivDetailColorCover;
    this.ivDetailColorImg = ivDetailColorImg;
  }

  public abstract void setVariants(@Nullable Variants variants);

  @Nullable
  public Variants getVariants() {
    return mVariants;
  }

  @NonNull
  public static ItemDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // This passes the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // Whether the inflated root is added to root is controlled by attachToRoot. root is still used
    // for layout params.
    return ViewDataBinding.<ItemDetailColorListBinding>inflateInternal(inflater, R.layout.item_detail_color_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is never attached, and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ItemDetailColorListBinding>inflateInternal(inflater, R.layout.item_detail_color_list, null, false, component);
  }

  @NonNull
  public static ItemDetailColorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailColorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_detail_color_list layout for the cast to
    // succeed.
    return (ItemDetailColorListBinding)bind(component, view, R.layout.item_detail_color_list);
  }
}
