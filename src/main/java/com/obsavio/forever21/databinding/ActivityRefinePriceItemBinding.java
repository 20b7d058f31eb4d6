/*
 * Exposes the price-refine screen's views as final fields: the slider, the minimum and maximum
 * labels, the error and title texts, the apply button and the top navigation, plus a
 * RefineByPriceItemViewModel slot. Static factories create the binding by inflating the layout or
 * by attaching to a view that is already inflated. Each factory passes this layout's id to the
 * ViewDataBinding base, which builds the concrete subclass and fills the fields. Callers then read
 * the fields and call setVm; the constructor is protected.
 */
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

import com.google.android.material.slider.RangeSlider;
import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.product.RefineByPriceItemViewModel;

/**
 * Binding for R.layout.activity_refine_price_item with a RefineByPriceItemViewModel variable named
 * vm: the price range slider, its two price labels, the error text and the apply button.
 */
public abstract class ActivityRefinePriceItemBinding extends ViewDataBinding {
  /**
   * Label for the upper end of the slider's range; the shown code sets no text on it.
   */
  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  /**
   * Material RangeSlider that holds the selected range; no binding expression reads or writes its
   * values.
   */
  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvRefineApply;

  @NonNull
  public final TextView tvRefinePriceError;

  @NonNull
  public final TextView tvRefinePriceTitle;

  /**
   * Written only by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected RefineByPriceItemViewModel mVm;

  /**
   * The parameters follow the alphabetical order of the fields, not their order in the layout; the
   * subclass must pass the views in this exact order.
   */
  protected ActivityRefinePriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView maxPrice, TextView minPrice, RangeSlider priceSlider, TopNavi tnTopNavi, TextView tvRefineApply, TextView tvRefinePriceError, TextView tvRefinePriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.priceSlider = priceSlider;
    this.tnTopNavi = tnTopNavi;
    this.tvRefineApply = tvRefineApply;
    this.tvRefinePriceError = tvRefinePriceError;
    this.tvRefinePriceTitle = tvRefinePriceTitle;
  }

  public abstract void setVm(@Nullable RefineByPriceItemViewModel vm);

  @Nullable
  public RefineByPriceItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefinePriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefinePriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // params; a null root gives neither.
    return ViewDataBinding.<ActivityRefinePriceItemBinding>inflateInternal(inflater, R.layout.activity_refine_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefinePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefinePriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityRefinePriceItemBinding>inflateInternal(inflater, R.layout.activity_refine_price_item, null, false, component);
  }

  @NonNull
  public static ActivityRefinePriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefinePriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; if the view is already bound, its existing binding
    // is returned.
    return (ActivityRefinePriceItemBinding)bind(component, view, R.layout.activity_refine_price_item);
  }
}
