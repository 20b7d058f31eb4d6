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
import com.obsavio.forever21.model.azure.product.Variants;

/**
 * This binding is for the item_detail_donation_price layout. It exposes the price text view and
 * holds a nullable Variants variable, which the concrete subclass stores through setVariants.
 */
public abstract class ItemDetailDonationPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailPrice;

  @Nullable
  @Bindable
  protected Variants mVariants;

  protected ItemDetailDonationPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetailPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailPrice = tvDetailPrice;
  }

  public abstract void setVariants(@Nullable Variants variants);

  @Nullable
  public Variants getVariants() {
    return mVariants;
  }

  @NonNull
  public static ItemDetailDonationPriceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemDetailDonationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // Attachment to root follows attachToRoot. root also supplies the layout params.
    return ViewDataBinding.<ItemDetailDonationPriceBinding>inflateInternal(inflater, R.layout.item_detail_donation_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailDonationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailDonationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is left detached for the caller to add.
    return ViewDataBinding.<ItemDetailDonationPriceBinding>inflateInternal(inflater, R.layout.item_detail_donation_price, null, false, component);
  }

  @NonNull
  public static ItemDetailDonationPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailDonationPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_detail_donation_price layout for the cast to
    // hold.
    return (ItemDetailDonationPriceBinding)bind(component, view, R.layout.item_detail_donation_price);
  }
}
