package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.ui.common.PagerIndicator;

/**
 * Holds every view of item_product_list plus three bindable variables. Which of those variables
 * trigger a rebind is decided by the subclass.
 */
public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductListContainer;

  @NonNull
  public final ConstraintLayout clProductListContentContainer;

  @NonNull
  public final ImageView ivProductListItemImg;

  @NonNull
  public final ImageView ivProductListItemWish;

  @NonNull
  public final LinearLayout llProductListItemWaitContainer;

  @NonNull
  public final LinearLayout llProductSetContentContainer;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final PagerIndicator piProductMelrifenImgPagerIndicator;

  @NonNull
  public final RatingBar rbProductRatingBar;

  @NonNull
  public final RelativeLayout rlProductMelrifenContainer;

  @NonNull
  public final RecyclerView rvColorChip;

  @NonNull
  public final AppCompatTextView tvProductCircleTag;

  @NonNull
  public final TextView tvProductListBrandName;

  @NonNull
  public final TextView tvProductListCompareValue;

  @NonNull
  public final AppCompatTextView tvProductListItemPrice;

  @NonNull
  public final TextView tvProductListItemPromotion;

  @NonNull
  public final TextView tvProductListItemTag;

  @NonNull
  public final TextView tvProductListItemTitle;

  @NonNull
  public final TextView tvProductListItemWaitlist;

  @NonNull
  public final AppCompatTextView tvProductSetItemPrice;

  @NonNull
  public final TextView tvProductSetItemPromotion;

  @NonNull
  public final TextView tvProductSetItemTitle;

  @NonNull
  public final TextView tvProductSetMsg;

  @NonNull
  public final TextView tvProductMelrifenShopNow;

  @NonNull
  public final TextView tvProductMelrifenTitle;

  @NonNull
  public final View vColorSpace;

  @NonNull
  public final ViewPager vpProductImgPager;

  @NonNull
  public final ViewPager vpProductMelrifenImgPager;

  @Bindable
  protected StringKey.Companion mStringKey;

  @Bindable
  protected View mView;

  @Bindable
  protected CatalogProduct mModel;

  /**
   * Parameter order is the contract with the subclass, which passes its slot casts in this exact
   * sequence. Several parameters share a type, so swapping two of them still compiles but binds
   * the wrong views.
   */
  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductListContainer, ConstraintLayout clProductListContentContainer,
      ImageView ivProductListItemImg, ImageView ivProductListItemWish,
      LinearLayout llProductListItemWaitContainer, LinearLayout llProductSetContentContainer,
      ConstraintLayout parentView, PagerIndicator piProductMelrifenImgPagerIndicator,
      RatingBar rbProductRatingBar, RelativeLayout rlProductMelrifenContainer,
      RecyclerView rvColorChip, AppCompatTextView tvProductCircleTag,
      TextView tvProductListBrandName, TextView tvProductListCompareValue,
      AppCompatTextView tvProductListItemPrice, TextView tvProductListItemPromotion,
      TextView tvProductListItemTag, TextView tvProductListItemTitle,
      TextView tvProductListItemWaitlist, AppCompatTextView tvProductSetItemPrice,
      TextView tvProductSetItemPromotion, TextView tvProductSetItemTitle,
      TextView tvProductSetMsg, TextView tvProductMelrifenShopNow,
      TextView tvProductMelrifenTitle, View vColorSpace, ViewPager vpProductImgPager,
      ViewPager vpProductMelrifenImgPager) {
    // The local field count is the number of observable fields the subclass tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductListContainer = clProductListContainer;
    this.clProductListContentContainer = clProductListContentContainer;
    this.ivProductListItemImg = ivProductListItemImg;
    this.ivProductListItemWish = ivProductListItemWish;
    this.llProductListItemWaitContainer = llProductListItemWaitContainer;
    this.llProductSetContentContainer = llProductSetContentContainer;
    this.parentView = parentView;
    this.piProductMelrifenImgPagerIndicator = piProductMelrifenImgPagerIndicator;
    this.rbProductRatingBar = rbProductRatingBar;
    this.rlProductMelrifenContainer = rlProductMelrifenContainer;
    this.rvColorChip = rvColorChip;
    this.tvProductCircleTag = tvProductCircleTag;
    this.tvProductListBrandName = tvProductListBrandName;
    this.tvProductListCompareValue = tvProductListCompareValue;
    this.tvProductListItemPrice = tvProductListItemPrice;
    this.tvProductListItemPromotion = tvProductListItemPromotion;
    this.tvProductListItemTag = tvProductListItemTag;
    this.tvProductListItemTitle = tvProductListItemTitle;
    this.tvProductListItemWaitlist = tvProductListItemWaitlist;
    this.tvProductSetItemPrice = tvProductSetItemPrice;
    this.tvProductSetItemPromotion = tvProductSetItemPromotion;
    this.tvProductSetItemTitle = tvProductSetItemTitle;
    this.tvProductSetMsg = tvProductSetMsg;
    this.tvProductMelrifenShopNow = tvProductMelrifenShopNow;
    this.tvProductMelrifenTitle = tvProductMelrifenTitle;
    this.vColorSpace = vColorSpace;
    this.vpProductImgPager = vpProductImgPager;
    this.vpProductMelrifenImgPager = vpProductMelrifenImgPager;
  }

  /**
   * In the shown subclass this setter only stores the value. It schedules no rebind, and the
   * binding pass never reads the value.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  /**
   * In the shown subclass this setter only stores the value. It schedules no rebind, and the
   * binding pass never reads the value.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The only variable whose change makes the shown subclass refresh the title, price and tag
   * views.
   */
  public abstract void setModel(@Nullable CatalogProduct model);

  @Nullable
  public CatalogProduct getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied.
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
  }

  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_list.
    return (ItemProductListBinding)bind(component, view, R.layout.item_product_list);
  }
}
