package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.offers.OfferData;

/**
 * Binding for R.layout.item_offers_detail. It holds the nine views by field plus the StringKey and
 * OfferData variables that the concrete subclass binds into them.
 */
public abstract class ItemOffersDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShopNow;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final RecyclerView rlPromoCode;

  @NonNull
  public final TextView tvNoImage;

  @NonNull
  public final TextView tvOffersDesc;

  @NonNull
  public final TextView tvOffersTitle;

  @NonNull
  public final TextView tvViewMore;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected OfferData mOfferData;

  /**
   * Each view argument is kept as given in its final field. The subclass supplies them cast from
   * its bindings array, so the argument order must match the field list.
   */
  protected ItemOffersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShopNow, ImageView ivOfferImage, ImageView ivViewMore, LinearLayout llViewMore,
      RecyclerView rlPromoCode, TextView tvNoImage, TextView tvOffersDesc, TextView tvOffersTitle,
      TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopNow = btnShopNow;
    this.ivOfferImage = ivOfferImage;
    this.ivViewMore = ivViewMore;
    this.llViewMore = llViewMore;
    this.rlPromoCode = rlPromoCode;
    this.tvNoImage = tvNoImage;
    this.tvOffersDesc = tvOffersDesc;
    this.tvOffersTitle = tvOffersTitle;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Abstract: the subclass decides whether setting this marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  public abstract void setOfferData(@Nullable OfferData offerData);

  @Nullable
  public OfferData getOfferData() {
    return mOfferData;
  }

  @NonNull
  public static ItemOffersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffersDetailBinding>inflateInternal(inflater, R.layout.item_offers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffersDetailBinding>inflateInternal(inflater, R.layout.item_offers_detail, null, false, component);
  }

  public static ItemOffersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_offers_detail layout.
    return (ItemOffersDetailBinding)bind(component, view, R.layout.item_offers_detail);
  }
}
