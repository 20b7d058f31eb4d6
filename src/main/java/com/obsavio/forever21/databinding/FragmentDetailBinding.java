package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obsavio.forever21.ui.bopis.selector.SelectorBOPISView;
import com.obsavio.forever21.ui.common.DetailNestedScrollView;
import com.obsavio.forever21.ui.common.PagerIndicator;
import com.obsavio.forever21.ui.detail.DetailViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds one typed reference for each view with an id in fragment_detail, plus the two bindable
 * variables vm and stringKey. A subclass supplies setVm, setStringKey and the binding logic. This
 * class only stores references and offers the inflate and bind entry points.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View atcGrayOverlay;

  @NonNull
  public final TextView btnAtcCheckout;

  @NonNull
  public final Button btnDetailCart;

  @NonNull
  public final ImageView btnDetailVideo;

  @NonNull
  public final TextView btnKeepShopping;

  @NonNull
  public final ImageButton btnPdpBack;

  @NonNull
  public final Button btnPdpShare;

  @NonNull
  public final SelectorBOPISView detailBopisView;

  /**
   * This field is a nested binding for an included layout, not a View. Views and variables inside
   * that layout are reached through it.
   */
  @NonNull
  public final LayoutDetailInfoBinding detailInfo;

  @NonNull
  public final DetailNestedScrollView detailNestedScrollView;

  @NonNull
  public final ImageView ivAtcImage;

  @NonNull
  public final ImageView ivDetailVideo;

  @NonNull
  public final ImageView ivDetailWish;

  @NonNull
  public final ImageView ivPdpSocialProofClose;

  @NonNull
  public final SlidingUpPanelLayout layoutSlidingPanel;

  @NonNull
  public final LinearLayout llDetailAlsoLikeContainer;

  @NonNull
  public final LinearLayout llDetailColorFilter;

  @NonNull
  public final LinearLayout llDetailCompleteLookContainer;

  @NonNull
  public final LinearLayout llDetailFitContainer;

  @NonNull
  public final LinearLayout llDetailImgPagerIndicator;

  @NonNull
  public final LinearLayout llDetailKlarnaParent;

  @NonNull
  public final LinearLayout llDetailOftenBoughtWithContainer;

  @NonNull
  public final LinearLayout llDetailPurchaseContainer;

  @NonNull
  public final LinearLayout llDetailRecentlyViewContainer;

  @NonNull
  public final LinearLayout llDetailSimilarContainer;

  @NonNull
  public final LinearLayout llGiftcardCheckboxParent;

  @NonNull
  public final LinearLayout llPdpAddtocartParent;

  @NonNull
  public final LinearLayout llPhotoReviewContainer;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final PagerIndicator piDetailImgPagerIndicator;

  @NonNull
  public final ConstraintLayout rlAtcPanel;

  @NonNull
  public final RelativeLayout rlDetailImgPagerContainer;

  @NonNull
  public final RelativeLayout rlDetailInfoPricingDetailsContainer;

  @NonNull
  public final RelativeLayout rlDetailLoading;

  @NonNull
  public final RelativeLayout rlDetailTopNaviParent;

  @NonNull
  public final RelativeLayout rlPanelButton;

  @NonNull
  public final RelativeLayout rlPdpPanelParent;

  @NonNull
  public final RelativeLayout rlPdpSocialProofParent;

  @NonNull
  public final RecyclerView rvAtcRecommendation;

  @NonNull
  public final RecyclerView rvDetailAlsoLikeList;

  @NonNull
  public final RecyclerView rvDetailColorList;

  @NonNull
  public final RecyclerView rvDetailCompleteList;

  @NonNull
  public final RecyclerView rvDetailDonationPriceList;

  @NonNull
  public final RecyclerView rvDetailOftenBoughtWithList;

  @NonNull
  public final RecyclerView rvDetailPhotoReviewList;

  @NonNull
  public final RecyclerView rvDetailPurchaseList;

  @NonNull
  public final RecyclerView rvDetailRecentlyViewList;

  @NonNull
  public final RecyclerView rvDetailSimilarList;

  @NonNull
  public final RecyclerView rvDetailSizeList;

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
  public final TextView tvDetailCartMsg;

  @NonNull
  public final TextView tvDetailColorTitle;

  @NonNull
  public final TextView tvDetailCompPrice;

  @NonNull
  public final TextView tvDetailCompleteTitle;

  @NonNull
  public final TextView tvDetailFitPlusSize;

  @NonNull
  public final TextView tvDetailFitStandard;

  @NonNull
  public final TextView tvDetailItemPrice;

  @NonNull
  public final TextView tvDetailKlarnaMsg;

  @NonNull
  public final TextView tvDetailMightTitle;

  @NonNull
  public final TextView tvDetailMsg;

  @NonNull
  public final TextView tvDetailOftenBoughtWithTitle;

  @NonNull
  public final TextView tvDetailPhotoReviewTitle;

  @NonNull
  public final TextView tvDetailPurchaseTitle;

  @NonNull
  public final TextView tvDetailRecentlyViewTitle;

  @NonNull
  public final TextView tvDetailSelectSizeMsg;

  @NonNull
  public final TextView tvDetailSimilarTitle;

  @NonNull
  public final TextView tvDetailSizeGuide;

  @NonNull
  public final TextView tvDetailSizeTitle;

  @NonNull
  public final TextView tvDetailTopnaviTitle;

  @NonNull
  public final TextView tvPdpSocialProofMessage;

  @NonNull
  public final View vDetailAlsoLikeDivider;

  @NonNull
  public final View vDetailBottomTemp;

  @NonNull
  public final View vDetailCompleteLookDivider;

  @NonNull
  public final View vDetailInfoPricingDetailsDivider;

  @NonNull
  public final View vDetailOftenBoughtWithDivider;

  @NonNull
  public final View vDetailPurchaseDivider;

  @NonNull
  public final View vDetailRecentlyViewDivider;

  @NonNull
  public final View vDetailSimilarDivider;

  @NonNull
  public final View vPdpAddtocartTemp;

  @NonNull
  public final ViewPager vpDetailImgPager;

  /**
   * Holds whatever setStringKey last received. It is null until a value is set, so getStringKey
   * callers must handle null.
   */
  @Bindable
  protected StringKey.Companion mStringKey;

  /**
   * Holds whatever setVm last received. It stays null until a view model is supplied, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected DetailViewModel mVm;

  /**
   * Arguments are positional and many share a type. Swapping two TextView or RecyclerView
   * arguments still compiles but wires the wrong view to a field. _localFieldCount is passed
   * straight to the superclass and sizes how many observable fields a subclass may register.
   */
  protected FragmentDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View atcGrayOverlay, @NonNull TextView btnAtcCheckout,
      @NonNull Button btnDetailCart, @NonNull ImageView btnDetailVideo,
      @NonNull TextView btnKeepShopping, @NonNull ImageButton btnPdpBack,
      @NonNull Button btnPdpShare, @NonNull SelectorBOPISView detailBopisView,
      @NonNull LayoutDetailInfoBinding detailInfo,
      @NonNull DetailNestedScrollView detailNestedScrollView, @NonNull ImageView ivAtcImage,
      @NonNull ImageView ivDetailVideo, @NonNull ImageView ivDetailWish,
      @NonNull ImageView ivPdpSocialProofClose, @NonNull SlidingUpPanelLayout layoutSlidingPanel,
      @NonNull LinearLayout llDetailAlsoLikeContainer, @NonNull LinearLayout llDetailColorFilter,
      @NonNull LinearLayout llDetailCompleteLookContainer, @NonNull LinearLayout llDetailFitContainer,
      @NonNull LinearLayout llDetailImgPagerIndicator, @NonNull LinearLayout llDetailKlarnaParent,
      @NonNull LinearLayout llDetailOftenBoughtWithContainer,
      @NonNull LinearLayout llDetailPurchaseContainer,
      @NonNull LinearLayout llDetailRecentlyViewContainer,
      @NonNull LinearLayout llDetailSimilarContainer,
      @NonNull LinearLayout llGiftcardCheckboxParent, @NonNull LinearLayout llPdpAddtocartParent,
      @NonNull LinearLayout llPhotoReviewContainer, @NonNull ConstraintLayout parentView,
      @NonNull PagerIndicator piDetailImgPagerIndicator, @NonNull ConstraintLayout rlAtcPanel,
      @NonNull RelativeLayout rlDetailImgPagerContainer,
      @NonNull RelativeLayout rlDetailInfoPricingDetailsContainer,
      @NonNull RelativeLayout rlDetailLoading, @NonNull RelativeLayout rlDetailTopNaviParent,
      @NonNull RelativeLayout rlPanelButton, @NonNull RelativeLayout rlPdpPanelParent,
      @NonNull RelativeLayout rlPdpSocialProofParent, @NonNull RecyclerView rvAtcRecommendation,
      @NonNull RecyclerView rvDetailAlsoLikeList, @NonNull RecyclerView rvDetailColorList,
      @NonNull RecyclerView rvDetailCompleteList,
      @NonNull RecyclerView rvDetailDonationPriceList,
      @NonNull RecyclerView rvDetailOftenBoughtWithList,
      @NonNull RecyclerView rvDetailPhotoReviewList, @NonNull RecyclerView rvDetailPurchaseList,
      @NonNull RecyclerView rvDetailRecentlyViewList, @NonNull RecyclerView rvDetailSimilarList,
      @NonNull RecyclerView rvDetailSizeList, @NonNull ImageView tvAtcClose,
      @NonNull TextView tvAtcProductColor, @NonNull TextView tvAtcProductSize,
      @NonNull TextView tvAtcProductTitle, @NonNull TextView tvAtcRecommendationTitle,
      @NonNull TextView tvAtcSubtotal, @NonNull TextView tvAtcTitle,
      @NonNull TextView tvAtcTotalCount, @NonNull TextView tvDetailCartMsg,
      @NonNull TextView tvDetailColorTitle, @NonNull TextView tvDetailCompPrice,
      @NonNull TextView tvDetailCompleteTitle, @NonNull TextView tvDetailFitPlusSize,
      @NonNull TextView tvDetailFitStandard, @NonNull TextView tvDetailItemPrice,
      @NonNull TextView tvDetailKlarnaMsg, @NonNull TextView tvDetailMightTitle,
      @NonNull TextView tvDetailMsg, @NonNull TextView tvDetailOftenBoughtWithTitle,
      @NonNull TextView tvDetailPhotoReviewTitle, @NonNull TextView tvDetailPurchaseTitle,
      @NonNull TextView tvDetailRecentlyViewTitle, @NonNull TextView tvDetailSelectSizeMsg,
      @NonNull TextView tvDetailSimilarTitle, @NonNull TextView tvDetailSizeGuide,
      @NonNull TextView tvDetailSizeTitle, @NonNull TextView tvDetailTopnaviTitle,
      @NonNull TextView tvPdpSocialProofMessage, @NonNull View vDetailAlsoLikeDivider,
      @NonNull View vDetailBottomTemp, @NonNull View vDetailCompleteLookDivider,
      @NonNull View vDetailInfoPricingDetailsDivider,
      @NonNull View vDetailOftenBoughtWithDivider, @NonNull View vDetailPurchaseDivider,
      @NonNull View vDetailRecentlyViewDivider, @NonNull View vDetailSimilarDivider,
      @NonNull View vPdpAddtocartTemp, @NonNull ViewPager vpDetailImgPager) {
    // The superclass must be set up first. Every view field is then assigned exactly once and,
    // being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.atcGrayOverlay = atcGrayOverlay;
    this.btnAtcCheckout = btnAtcCheckout;
    this.btnDetailCart = btnDetailCart;
    this.btnDetailVideo = btnDetailVideo;
    this.btnKeepShopping = btnKeepShopping;
    this.btnPdpBack = btnPdpBack;
    this.btnPdpShare = btnPdpShare;
    this.detailBopisView = detailBopisView;
    this.detailInfo = detailInfo;
    this.detailNestedScrollView = detailNestedScrollView;
    this.ivAtcImage = ivAtcImage;
    this.ivDetailVideo = ivDetailVideo;
    this.ivDetailWish = ivDetailWish;
    this.ivPdpSocialProofClose = ivPdpSocialProofClose;
    this.layoutSlidingPanel = layoutSlidingPanel;
    this.llDetailAlsoLikeContainer = llDetailAlsoLikeContainer;
    this.llDetailColorFilter = llDetailColorFilter;
    this.llDetailCompleteLookContainer = llDetailCompleteLookContainer;
    this.llDetailFitContainer = llDetailFitContainer;
    this.llDetailImgPagerIndicator = llDetailImgPagerIndicator;
    this.llDetailKlarnaParent = llDetailKlarnaParent;
    this.llDetailOftenBoughtWithContainer = llDetailOftenBoughtWithContainer;
    this.llDetailPurchaseContainer = llDetailPurchaseContainer;
    this.llDetailRecentlyViewContainer = llDetailRecentlyViewContainer;
    this.llDetailSimilarContainer = llDetailSimilarContainer;
    this.llGiftcardCheckboxParent = llGiftcardCheckboxParent;
    this.llPdpAddtocartParent = llPdpAddtocartParent;
    this.llPhotoReviewContainer = llPhotoReviewContainer;
    this.parentView = parentView;
    this.piDetailImgPagerIndicator = piDetailImgPagerIndicator;
    this.rlAtcPanel = rlAtcPanel;
    this.rlDetailImgPagerContainer = rlDetailImgPagerContainer;
    this.rlDetailInfoPricingDetailsContainer = rlDetailInfoPricingDetailsContainer;
    this.rlDetailLoading = rlDetailLoading;
    this.rlDetailTopNaviParent = rlDetailTopNaviParent;
    this.rlPanelButton = rlPanelButton;
    this.rlPdpPanelParent = rlPdpPanelParent;
    this.rlPdpSocialProofParent = rlPdpSocialProofParent;
    this.rvAtcRecommendation = rvAtcRecommendation;
    this.rvDetailAlsoLikeList = rvDetailAlsoLikeList;
    this.rvDetailColorList = rvDetailColorList;
    this.rvDetailCompleteList = rvDetailCompleteList;
    this.rvDetailDonationPriceList = rvDetailDonationPriceList;
    this.rvDetailOftenBoughtWithList = rvDetailOftenBoughtWithList;
    this.rvDetailPhotoReviewList = rvDetailPhotoReviewList;
    this.rvDetailPurchaseList = rvDetailPurchaseList;
    this.rvDetailRecentlyViewList = rvDetailRecentlyViewList;
    this.rvDetailSimilarList = rvDetailSimilarList;
    this.rvDetailSizeList = rvDetailSizeList;
    this.tvAtcClose = tvAtcClose;
    this.tvAtcProductColor = tvAtcProductColor;
    this.tvAtcProductSize = tvAtcProductSize;
    this.tvAtcProductTitle = tvAtcProductTitle;
    this.tvAtcRecommendationTitle = tvAtcRecommendationTitle;
    this.tvAtcSubtotal = tvAtcSubtotal;
    this.tvAtcTitle = tvAtcTitle;
    this.tvAtcTotalCount = tvAtcTotalCount;
    this.tvDetailCartMsg = tvDetailCartMsg;
    this.tvDetailColorTitle = tvDetailColorTitle;
    this.tvDetailCompPrice = tvDetailCompPrice;
    this.tvDetailCompleteTitle = tvDetailCompleteTitle;
    this.tvDetailFitPlusSize = tvDetailFitPlusSize;
    this.tvDetailFitStandard = tvDetailFitStandard;
    this.tvDetailItemPrice = tvDetailItemPrice;
    this.tvDetailKlarnaMsg = tvDetailKlarnaMsg;
    this.tvDetailMightTitle = tvDetailMightTitle;
    this.tvDetailMsg = tvDetailMsg;
    this.tvDetailOftenBoughtWithTitle = tvDetailOftenBoughtWithTitle;
    this.tvDetailPhotoReviewTitle = tvDetailPhotoReviewTitle;
    this.tvDetailPurchaseTitle = tvDetailPurchaseTitle;
    this.tvDetailRecentlyViewTitle = tvDetailRecentlyViewTitle;
    this.tvDetailSelectSizeMsg = tvDetailSelectSizeMsg;
    this.tvDetailSimilarTitle = tvDetailSimilarTitle;
    this.tvDetailSizeGuide = tvDetailSizeGuide;
    this.tvDetailSizeTitle = tvDetailSizeTitle;
    this.tvDetailTopnaviTitle = tvDetailTopnaviTitle;
    this.tvPdpSocialProofMessage = tvPdpSocialProofMessage;
    this.vDetailAlsoLikeDivider = vDetailAlsoLikeDivider;
    this.vDetailBottomTemp = vDetailBottomTemp;
    this.vDetailCompleteLookDivider = vDetailCompleteLookDivider;
    this.vDetailInfoPricingDetailsDivider = vDetailInfoPricingDetailsDivider;
    this.vDetailOftenBoughtWithDivider = vDetailOftenBoughtWithDivider;
    this.vDetailPurchaseDivider = vDetailPurchaseDivider;
    this.vDetailRecentlyViewDivider = vDetailRecentlyViewDivider;
    this.vDetailSimilarDivider = vDetailSimilarDivider;
    this.vPdpAddtocartTemp = vPdpAddtocartTemp;
    this.vpDetailImgPager = vpDetailImgPager;
  }

  /**
   * getStringKey only reads mStringKey, so an implementation has to write that field for the
   * getter to reflect this call.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  /**
   * getVm only reads mVm, so an implementation has to write that field for the getter to reflect
   * this call.
   */
  public abstract void setVm(@Nullable DetailViewModel vm);

  @Nullable
  public DetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated hierarchy is
    // added to root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_detail. Changing the layout id in one
    // overload but not the others would make them build different screens.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false is what keeps the result detached.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_detail. The default component is used.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view comes from fragment_detail.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
