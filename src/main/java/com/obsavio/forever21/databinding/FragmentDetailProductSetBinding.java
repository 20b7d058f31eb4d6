package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.common.DetailNestedScrollView;
import com.obsavio.forever21.ui.common.PagerIndicator;
import com.obsavio.forever21.ui.detail.DetailProductSetViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract holder of the view references for R.layout.fragment_detail_product_set. Subclasses
 * supply the setters and the binding logic, so callers should depend on this type, not on a
 * concrete one.
 */
public abstract class FragmentDetailProductSetBinding extends ViewDataBinding {
  @NonNull
  public final View atcGrayOverlay;

  @NonNull
  public final TextView btnAtcCheckout;

  @NonNull
  public final TextView btnKeepShopping;

  @NonNull
  public final ImageButton btnPdpBack;

  @NonNull
  public final LayoutDetailInfoBinding detailInfo;

  @NonNull
  public final DetailNestedScrollView detailNestedScrollView;

  @NonNull
  public final ImageView ivAtcImage;

  @NonNull
  public final ImageView ivDetailMelrifenWearIt;

  @NonNull
  public final ImageView ivDetailVideo;

  @NonNull
  public final SlidingUpPanelLayout layoutSlidingPanel;

  @NonNull
  public final LinearLayout llDetailAlsoLikeContainer;

  @NonNull
  public final LinearLayout llDetailCompleteLookContainer;

  @NonNull
  public final LinearLayout llDetailImgPagerIndicator;

  @NonNull
  public final LinearLayout llDetailOftenBoughtWithContainer;

  @NonNull
  public final LinearLayout llDetailRecentlyViewContainer;

  @NonNull
  public final LinearLayout llDetailMelrifenCompleteLookContainer;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final PagerIndicator piDetailImgPagerIndicator;

  @NonNull
  public final ConstraintLayout rlAtcPanel;

  @NonNull
  public final RelativeLayout rlDetailImgPagerContainer;

  @NonNull
  public final RelativeLayout rlDetailTopNaviParent;

  @NonNull
  public final RelativeLayout rlPanelButton;

  @NonNull
  public final RelativeLayout rlPdpPanelParent;

  @NonNull
  public final RecyclerView rvAtcRecommendation;

  @NonNull
  public final RecyclerView rvDetailAlsoLikeList;

  @NonNull
  public final RecyclerView rvDetailCompleteList;

  @NonNull
  public final RecyclerView rvDetailOftenBoughtWithList;

  @NonNull
  public final RecyclerView rvDetailProductSetList;

  @NonNull
  public final RecyclerView rvDetailRecentlyViewList;

  @NonNull
  public final RecyclerView rvDetailMelrifenCompleteList;

  /**
   * Despite the tv prefix this is an ImageView, so casting it to TextView fails at runtime.
   */
  @NonNull
  public final ImageView tvAtcClose;

  @NonNull
  public final TextView tvAtcProductColor;

  @NonNull
  public final TextView tvAtcProductSize;

  @NonNull
  public final TextView tvAtcProductTitle;

  @NonNull
  public final TextView tvAtcRecommendationTitle;

  @NonNull
  public final TextView tvAtcSubtotal;

  @NonNull
  public final TextView tvAtcTitle;

  @NonNull
  public final TextView tvAtcTotalCount;

  @NonNull
  public final TextView tvDetailCompleteTitle;

  @NonNull
  public final TextView tvDetailMightTitle;

  @NonNull
  public final TextView tvDetailMsg;

  @NonNull
  public final TextView tvDetailOftenBoughtWithTitle;

  @NonNull
  public final TextView tvDetailProductSetPromo;

  @NonNull
  public final TextView tvDetailProductSetTitle;

  @NonNull
  public final TextView tvDetailRecentlyViewTitle;

  @NonNull
  public final TextView tvDetailMelrifenCompleteTitle;

  @NonNull
  public final TextView tvDetailTopnaviTitle;

  @NonNull
  public final View vDetailAlsoLikeDivider;

  @NonNull
  public final View vDetailBottomTemp;

  @NonNull
  public final View vDetailCompleteLookDivider;

  @NonNull
  public final View vDetailOftenBoughtWithDivider;

  @NonNull
  public final View vDetailProducSetInfoDivider;

  @NonNull
  public final View vDetailRecentlyViewDivider;

  @NonNull
  public final View vDetailMelrifenCompleteLookDivider;

  @NonNull
  public final ViewPager vpDetailImgPager;

  /**
   * Protected so a subclass setter can store the value. Both bindable fields stay null until their
   * setters run.
   */
  @Bindable
  protected StringKey.Companion mStringKey;

  @Bindable
  protected DetailProductSetViewModel mVm;

  /**
   * All view fields are final and assigned exactly once here, so their references cannot change
   * for the life of the binding. _localFieldCount goes to the superclass first because it sizes
   * the observable-field tracking before any field is set.
   */
  protected FragmentDetailProductSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View atcGrayOverlay, TextView btnAtcCheckout,
      TextView btnKeepShopping, ImageButton btnPdpBack, LayoutDetailInfoBinding detailInfo,
      DetailNestedScrollView detailNestedScrollView, ImageView ivAtcImage,
      ImageView ivDetailMelrifenWearIt, ImageView ivDetailVideo,
      SlidingUpPanelLayout layoutSlidingPanel, LinearLayout llDetailAlsoLikeContainer,
      LinearLayout llDetailCompleteLookContainer, LinearLayout llDetailImgPagerIndicator,
      LinearLayout llDetailOftenBoughtWithContainer, LinearLayout llDetailRecentlyViewContainer,
      LinearLayout llDetailMelrifenCompleteLookContainer, ConstraintLayout parentView,
      PagerIndicator piDetailImgPagerIndicator, ConstraintLayout rlAtcPanel,
      RelativeLayout rlDetailImgPagerContainer, RelativeLayout rlDetailTopNaviParent,
      RelativeLayout rlPanelButton, RelativeLayout rlPdpPanelParent,
      RecyclerView rvAtcRecommendation, RecyclerView rvDetailAlsoLikeList,
      RecyclerView rvDetailCompleteList, RecyclerView rvDetailOftenBoughtWithList,
      RecyclerView rvDetailProductSetList, RecyclerView rvDetailRecentlyViewList,
      RecyclerView rvDetailMelrifenCompleteList, ImageView tvAtcClose,
      TextView tvAtcProductColor, TextView tvAtcProductSize, TextView tvAtcProductTitle,
      TextView tvAtcRecommendationTitle, TextView tvAtcSubtotal, TextView tvAtcTitle,
      TextView tvAtcTotalCount, TextView tvDetailCompleteTitle, TextView tvDetailMightTitle,
      TextView tvDetailMsg, TextView tvDetailOftenBoughtWithTitle,
      TextView tvDetailProductSetPromo, TextView tvDetailProductSetTitle,
      TextView tvDetailRecentlyViewTitle, TextView tvDetailMelrifenCompleteTitle,
      TextView tvDetailTopnaviTitle, View vDetailAlsoLikeDivider, View vDetailBottomTemp,
      View vDetailCompleteLookDivider, View vDetailOftenBoughtWithDivider,
      View vDetailProducSetInfoDivider, View vDetailRecentlyViewDivider,
      View vDetailMelrifenCompleteLookDivider, ViewPager vpDetailImgPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atcGrayOverlay = atcGrayOverlay;
    this.btnAtcCheckout = btnAtcCheckout;
    this.btnKeepShopping = btnKeepShopping;
    this.btnPdpBack = btnPdpBack;
    // This is the binding object of an included layout, not a View. Reach its views through its
    // own fields.
    this.detailInfo = detailInfo;
    this.detailNestedScrollView = detailNestedScrollView;
    this.ivAtcImage = ivAtcImage;
    this.ivDetailMelrifenWearIt = ivDetailMelrifenWearIt;
    this.ivDetailVideo = ivDetailVideo;
    this.layoutSlidingPanel = layoutSlidingPanel;
    this.llDetailAlsoLikeContainer = llDetailAlsoLikeContainer;
    this.llDetailCompleteLookContainer = llDetailCompleteLookContainer;
    this.llDetailImgPagerIndicator = llDetailImgPagerIndicator;
    this.llDetailOftenBoughtWithContainer = llDetailOftenBoughtWithContainer;
    this.llDetailRecentlyViewContainer = llDetailRecentlyViewContainer;
    this.llDetailMelrifenCompleteLookContainer = llDetailMelrifenCompleteLookContainer;
    this.parentView = parentView;
    this.piDetailImgPagerIndicator = piDetailImgPagerIndicator;
    this.rlAtcPanel = rlAtcPanel;
    this.rlDetailImgPagerContainer = rlDetailImgPagerContainer;
    this.rlDetailTopNaviParent = rlDetailTopNaviParent;
    this.rlPanelButton = rlPanelButton;
    this.rlPdpPanelParent = rlPdpPanelParent;
    this.rvAtcRecommendation = rvAtcRecommendation;
    this.rvDetailAlsoLikeList = rvDetailAlsoLikeList;
    this.rvDetailCompleteList = rvDetailCompleteList;
    this.rvDetailOftenBoughtWithList = rvDetailOftenBoughtWithList;
    this.rvDetailProductSetList = rvDetailProductSetList;
    this.rvDetailRecentlyViewList = rvDetailRecentlyViewList;
    this.rvDetailMelrifenCompleteList = rvDetailMelrifenCompleteList;
    this.tvAtcClose = tvAtcClose;
    this.tvAtcProductColor = tvAtcProductColor;
    this.tvAtcProductSize = tvAtcProductSize;
    this.tvAtcProductTitle = tvAtcProductTitle;
    this.tvAtcRecommendationTitle = tvAtcRecommendationTitle;
    this.tvAtcSubtotal = tvAtcSubtotal;
    this.tvAtcTitle = tvAtcTitle;
    this.tvAtcTotalCount = tvAtcTotalCount;
    this.tvDetailCompleteTitle = tvDetailCompleteTitle;
    this.tvDetailMightTitle = tvDetailMightTitle;
    this.tvDetailMsg = tvDetailMsg;
    this.tvDetailOftenBoughtWithTitle = tvDetailOftenBoughtWithTitle;
    this.tvDetailProductSetPromo = tvDetailProductSetPromo;
    this.tvDetailProductSetTitle = tvDetailProductSetTitle;
    this.tvDetailRecentlyViewTitle = tvDetailRecentlyViewTitle;
    this.tvDetailMelrifenCompleteTitle = tvDetailMelrifenCompleteTitle;
    this.tvDetailTopnaviTitle = tvDetailTopnaviTitle;
    this.vDetailAlsoLikeDivider = vDetailAlsoLikeDivider;
    this.vDetailBottomTemp = vDetailBottomTemp;
    this.vDetailCompleteLookDivider = vDetailCompleteLookDivider;
    this.vDetailOftenBoughtWithDivider = vDetailOftenBoughtWithDivider;
    this.vDetailProducSetInfoDivider = vDetailProducSetInfoDivider;
    this.vDetailRecentlyViewDivider = vDetailRecentlyViewDivider;
    this.vDetailMelrifenCompleteLookDivider = vDetailMelrifenCompleteLookDivider;
    this.vpDetailImgPager = vpDetailImgPager;
  }

  /**
   * Abstract because storing the value and scheduling a rebind belong to the subclass.
   * getStringKey reads only mStringKey, so a setter that skips that field makes the getter return
   * stale data.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  /**
   * Null until setStringKey has stored a value, since the field has no initializer.
   */
  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  public abstract void setVm(@Nullable DetailProductSetViewModel vm);

  /**
   * Null until setVm has stored a view model. Check for null before using it during early
   * lifecycle callbacks.
   */
  @Nullable
  public DetailProductSetViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params, and the
   * caller, such as a fragment returning the view, must add the view itself.
   */
  @NonNull
  public static FragmentDetailProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must stay the one this class describes. Another id would make
    // inflateInternal return a different binding type under this cast.
    return ViewDataBinding.<FragmentDetailProductSetBinding>inflateInternal(inflater, R.layout.fragment_detail_product_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params come from a container and the root view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDetailProductSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means parent-derived layout params are dropped, and
    // match_parent on the root may not apply until it is added to a container.
    return ViewDataBinding.<FragmentDetailProductSetBinding>inflateInternal(inflater, R.layout.fragment_detail_product_set, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_detail_product_set layout. A view
   * from any other layout cannot be bound as this type.
   */
  @NonNull
  public static FragmentDetailProductSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailProductSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being this class, which holds
    // only while the layout id and the class agree.
    return (FragmentDetailProductSetBinding)bind(component, view, R.layout.fragment_detail_product_set);
  }
}
