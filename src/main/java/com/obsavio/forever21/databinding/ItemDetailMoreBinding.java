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
 * This binding is for the item_detail_more layout. It exposes the image, price, promo and title
 * views and holds a nullable CatalogProduct that the concrete subclass binds into them.
 */
public abstract class ItemDetailMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailMoreImg;

  @NonNull
  public final TextView tvDetailMorePrice;

  @NonNull
  public final TextView tvDetailMorePromo;

  @NonNull
  public final TextView tvDetailMoreTitle;

  @Nullable
  @Bindable
  protected CatalogProduct mCatalog;

  protected ItemDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailMoreImg, TextView tvDetailMorePrice, TextView tvDetailMorePromo,
      TextView tvDetailMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailMoreImg = ivDetailMoreImg;
    this.tvDetailMorePrice = tvDetailMorePrice;
    this.tvDetailMorePromo = tvDetailMorePromo;
    this.tvDetailMoreTitle = tvDetailMoreTitle;
  }

  public abstract void setCatalog(@Nullable CatalogProduct catalog);

  @Nullable
  public CatalogProduct getCatalog() {
    return mCatalog;
  }

  @NonNull
  public static ItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // Attachment to root follows attachToRoot. root also supplies the layout params.
    return ViewDataBinding.<ItemDetailMoreBinding>inflateInternal(inflater, R.layout.item_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ItemDetailMoreBinding>inflateInternal(inflater, R.layout.item_detail_more, null, false, component);
  }

  @NonNull
  public static ItemDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_detail_more layout for the cast to succeed.
    return (ItemDetailMoreBinding)bind(component, view, R.layout.item_detail_more);
  }
}
