package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;

/**
 * Base binding for a product set entry. It covers the image pager, colour list, size, fit and
 * hazmat sections, and final sale and add-to-cart labels. It is bound to a CatalogProduct and a
 * StringKey.
 */
public abstract class ItemDetailProductSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductsetFitContainer;

  @NonNull
  public final LinearLayout llProductsetHazmatContainer;

  @NonNull
  public final RelativeLayout rlProductsetSizeContainer;

  @NonNull
  public final RecyclerView rvProductsetColorList;

  @NonNull
  public final TextView tvProductsetAddtocart;

  @NonNull
  public final TextView tvProductsetColor;

  @NonNull
  public final TextView tvProductsetFinalSale;

  @NonNull
  public final TextView tvProductsetFitPlusSize;

  @NonNull
  public final TextView tvProductsetFitStandard;

  @NonNull
  public final TextView tvProductsetHazmatMsg;

  @NonNull
  public final TextView tvProductsetHazmatTitle;

  @NonNull
  public final TextView tvProductsetSelectSizeMsg;

  @NonNull
  public final TextView tvProductsetSize;

  @NonNull
  public final TextView tvProductsetSizeTitle;

  @NonNull
  public final ViewPager vpProductsetImg;

  /**
   * Set through the subclass's setModel, which marks the binding dirty.
   */
  @Bindable
  protected CatalogProduct mModel;

  /**
   * Only stored by the subclass's setStringKey. The labels do not read this field.
   */
  @Bindable
  protected StringKey mStringKey;

  /**
   * The view parameter order must match the casts the subclass passes from its bindings array.
   */
  protected ItemDetailProductSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProductsetFitContainer, LinearLayout llProductsetHazmatContainer,
      RelativeLayout rlProductsetSizeContainer, RecyclerView rvProductsetColorList,
      TextView tvProductsetAddtocart, TextView tvProductsetColor, TextView tvProductsetFinalSale,
      TextView tvProductsetFitPlusSize, TextView tvProductsetFitStandard,
      TextView tvProductsetHazmatMsg, TextView tvProductsetHazmatTitle,
      TextView tvProductsetSelectSizeMsg, TextView tvProductsetSize, TextView tvProductsetSizeTitle,
      ViewPager vpProductsetImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductsetFitContainer = llProductsetFitContainer;
    this.llProductsetHazmatContainer = llProductsetHazmatContainer;
    this.rlProductsetSizeContainer = rlProductsetSizeContainer;
    this.rvProductsetColorList = rvProductsetColorList;
    this.tvProductsetAddtocart = tvProductsetAddtocart;
    this.tvProductsetColor = tvProductsetColor;
    this.tvProductsetFinalSale = tvProductsetFinalSale;
    this.tvProductsetFitPlusSize = tvProductsetFitPlusSize;
    this.tvProductsetFitStandard = tvProductsetFitStandard;
    this.tvProductsetHazmatMsg = tvProductsetHazmatMsg;
    this.tvProductsetHazmatTitle = tvProductsetHazmatTitle;
    this.tvProductsetSelectSizeMsg = tvProductsetSelectSizeMsg;
    this.tvProductsetSize = tvProductsetSize;
    this.tvProductsetSizeTitle = tvProductsetSizeTitle;
    this.vpProductsetImg = vpProductsetImg;
  }

  /**
   * The subclass stores the model and schedules a rebind of the name, price and colour list.
   */
  public abstract void setModel(@Nullable CatalogProduct model);

  @Nullable
  public CatalogProduct getModel() {
    return mModel;
  }

  /**
   * The subclass only stores the value, and no rebind follows.
   */
  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static ItemDetailProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload, inflate(inflater) and bind(view) use the default DataBindingComponent and
    // delegate to the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for item_detail_product_set.
    return ViewDataBinding.<ItemDetailProductSetBinding>inflateInternal(inflater, R.layout.item_detail_product_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailProductSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailProductSetBinding>inflateInternal(inflater, R.layout.item_detail_product_set, null, false, component);
  }

  public static ItemDetailProductSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailProductSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_detail_product_set.
    return (ItemDetailProductSetBinding)bind(component, view, R.layout.item_detail_product_set);
  }
}
