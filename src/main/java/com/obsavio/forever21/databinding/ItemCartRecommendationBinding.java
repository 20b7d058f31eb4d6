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
import com.obsavio.forever21.model.azure.product.CatalogProduct;

/**
 * Holds the views of R.layout.item_cart_recommendation and the catalog variable.
 */
public abstract class ItemCartRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailMoreImg;

  @NonNull
  public final TextView tvDetailMoreTitle;

  @Bindable
  protected CatalogProduct mCatalog;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view fields are final and fixed once
   * the binding is built.
   */
  protected ItemCartRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetailMoreImg, TextView tvDetailMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailMoreImg = ivDetailMoreImg;
    this.tvDetailMoreTitle = tvDetailMoreTitle;
  }

  public abstract void setCatalog(@Nullable CatalogProduct catalog);

  @Nullable
  public CatalogProduct getCatalog() {
    return mCatalog;
  }

  @NonNull
  public static ItemCartRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecommendationBinding>inflateInternal(inflater, R.layout.item_cart_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecommendationBinding>inflateInternal(inflater, R.layout.item_cart_recommendation, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cart_recommendation layout, because the binding
   * is looked up by that layout id.
   */
  public static ItemCartRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartRecommendationBinding)bind(component, view, R.layout.item_cart_recommendation);
  }
}
