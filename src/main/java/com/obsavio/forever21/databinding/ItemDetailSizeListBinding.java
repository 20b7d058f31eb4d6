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
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.Sizes;

/**
 * Binding for the item_detail_size_list layout. It exposes the low-stock and size text views and
 * holds two bindable variables that no view reads.
 */
public abstract class ItemDetailSizeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailLowStock;

  @NonNull
  public final TextView tvDetailSize;

  @Bindable
  protected Sizes mSizes;

  @Bindable
  protected StringKey.Companion mStringKey;

  protected ItemDetailSizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailLowStock, TextView tvDetailSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailLowStock = tvDetailLowStock;
    this.tvDetailSize = tvDetailSize;
  }

  /**
   * In the Impl this only stores the value. It marks nothing dirty and requests no rebind, so
   * setting sizes changes no view.
   */
  public abstract void setSizes(@Nullable Sizes sizes);

  @Nullable
  public Sizes getSizes() {
    return mSizes;
  }

  /**
   * Typed as StringKey.Companion. Another layout's binding takes plain StringKey for the same
   * variable id, so callers must pass the matching type.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static ItemDetailSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemDetailSizeListBinding>inflateInternal(inflater, R.layout.item_detail_size_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSizeListBinding>inflateInternal(inflater, R.layout.item_detail_size_list, null, false, component);
  }

  public static ItemDetailSizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_detail_size_list layout for the cast to this type to
    // hold.
    return (ItemDetailSizeListBinding)bind(component, view, R.layout.item_detail_size_list);
  }
}
