package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem;

/**
 * Typed view holder for the item_f21xme_datail layout. The product views are public and non-null,
 * and the bound item is held in mModel.
 */
abstract public class ItemF21xmeDatailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductListItemImg;

  @NonNull
  public final ImageView ivProductListItemWish;

  @NonNull
  public final RatingBar rbProductRatingBar;

  @NonNull
  public final AppCompatTextView tvProductListItemPrice;

  @NonNull
  public final TextView tvProductListItemTitle;

  @Bindable
  protected F21xMeProductItem mModel;

  protected ItemF21xmeDatailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductListItemImg, ImageView ivProductListItemWish, RatingBar rbProductRatingBar,
      AppCompatTextView tvProductListItemPrice, TextView tvProductListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductListItemImg = ivProductListItemImg;
    this.ivProductListItemWish = ivProductListItemWish;
    this.rbProductRatingBar = rbProductRatingBar;
    this.tvProductListItemPrice = tvProductListItemPrice;
    this.tvProductListItemTitle = tvProductListItemTitle;
  }

  /**
   * Setting a model triggers a rebind in the implementing class. A null model is allowed.
   */
  public abstract void setModel(@Nullable F21xMeProductItem model);

  @Nullable
  public F21xMeProductItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemF21xmeDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemF21xmeDatailBinding>inflateInternal(inflater, R.layout.item_f21xme_datail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemF21xmeDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ItemF21xmeDatailBinding>inflateInternal(inflater, R.layout.item_f21xme_datail, null, false, component);
  }

  public static ItemF21xmeDatailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemF21xmeDatailBinding bind(@NonNull View view, @Nullable Object component) {
    // This ties the cast to R.layout.item_f21xme_datail, so the view should come from that layout.
    return (ItemF21xmeDatailBinding)bind(component, view, R.layout.item_f21xme_datail);
  }
}
