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
import com.obsavio.forever21.model.azure.product.Variants;

/**
 * Holds the views of item_product_color_chip and a Variants model. The concrete subclass decides
 * whether setting the model schedules a rebind.
 */
public abstract class ItemProductColorChipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvColorMore;

  @Bindable
  protected Variants mModel;

  protected ItemProductColorChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, TextView tvColorMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.tvColorMore = tvColorMore;
  }

  public abstract void setModel(Variants model);

  public Variants getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_color_chip and returns its binding. When attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemProductColorChipBinding>inflateInternal(inflater, R.layout.item_product_color_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductColorChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied to the inflated root.
    return ViewDataBinding.<ItemProductColorChipBinding>inflateInternal(inflater, R.layout.item_product_color_chip, null, false, component);
  }

  public static ItemProductColorChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductColorChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_color_chip.
    return (ItemProductColorChipBinding)bind(component, view, R.layout.item_product_color_chip);
  }
}
