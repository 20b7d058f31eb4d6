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
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;

/**
 * Binding for the item_detail_melrifen_outfit layout. It shows a product's image, name and price
 * plus a shop-now label.
 */
public abstract class ItemDetailMelrifenOutfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMelrifenImg;

  @NonNull
  public final TextView tvMelrifenOutfitShopNow;

  /**
   * Set through setModel, which is the only setter here that triggers a rebind.
   */
  @Bindable
  protected CatalogProduct mModel;

  /**
   * Stored but never read when binding. The shop-now text comes from StringKey.Companion.
   */
  @Bindable
  protected StringKey mStringKey;

  protected ItemDetailMelrifenOutfitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMelrifenImg, TextView tvMelrifenOutfitShopNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMelrifenImg = ivMelrifenImg;
    this.tvMelrifenOutfitShopNow = tvMelrifenOutfitShopNow;
  }

  /**
   * The Impl marks the model dirty, notifies property 12 and schedules a rebind.
   */
  public abstract void setModel(@Nullable CatalogProduct model);

  @Nullable
  public CatalogProduct getModel() {
    return mModel;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static ItemDetailMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<ItemDetailMelrifenOutfitBinding>inflateInternal(inflater, R.layout.item_detail_melrifen_outfit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ItemDetailMelrifenOutfitBinding>inflateInternal(inflater, R.layout.item_detail_melrifen_outfit, null, false, component);
  }

  public static ItemDetailMelrifenOutfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailMelrifenOutfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_detail_melrifen_outfit layout.
    return (ItemDetailMelrifenOutfitBinding)bind(component, view, R.layout.item_detail_melrifen_outfit);
  }
}
