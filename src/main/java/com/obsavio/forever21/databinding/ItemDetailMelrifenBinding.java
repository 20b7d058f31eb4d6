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

/**
 * Binding for the item_detail_melrifen layout. It holds two image views, the shop-now text and a
 * StringKey variable.
 */
public abstract class ItemDetailMelrifenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailMelrifenImg;

  @NonNull
  public final ImageView ivDetailMelrifenShopthelook;

  @NonNull
  public final TextView tvDetailMelrifenShopNow;

  /**
   * Plain StringKey here, while the size-list binding takes StringKey.Companion for the same id
   * 22. Passing the wrong one throws in setVariable.
   */
  @Bindable
  protected StringKey mStringKey;

  protected ItemDetailMelrifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailMelrifenImg, ImageView ivDetailMelrifenShopthelook,
      TextView tvDetailMelrifenShopNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailMelrifenImg = ivDetailMelrifenImg;
    this.ivDetailMelrifenShopthelook = ivDetailMelrifenShopthelook;
    this.tvDetailMelrifenShopNow = tvDetailMelrifenShopNow;
  }

  /**
   * The Impl only stores the value. The shop-now text is read from StringKey.Companion, not from
   * this field.
   */
  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static ItemDetailMelrifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMelrifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailMelrifenBinding>inflateInternal(inflater, R.layout.item_detail_melrifen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailMelrifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMelrifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller must add the root to a hierarchy.
    return ViewDataBinding.<ItemDetailMelrifenBinding>inflateInternal(inflater, R.layout.item_detail_melrifen, null, false, component);
  }

  public static ItemDetailMelrifenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailMelrifenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_detail_melrifen layout.
    return (ItemDetailMelrifenBinding)bind(component, view, R.layout.item_detail_melrifen);
  }
}
