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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.common.CustomViewPager;
import com.obsavio.forever21.ui.common.DetailNestedScrollView;
import com.obsavio.forever21.ui.common.PagerIndicator;
import com.obsavio.forever21.ui.detail.DetailViewModel;

/**
 * Holds the views of fragment_gift_detail and the vm and stringKey variables. Dirty tracking and
 * the actual binding are left to the subclass.
 */
public abstract class FragmentGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetailCart;

  @NonNull
  public final ImageButton btnPdpBack;

  @NonNull
  public final LayoutDetailInfoBinding detailInfo;

  @NonNull
  public final DetailNestedScrollView detailNestedScrollView;

  @NonNull
  public final ImageView ivDetailVideo;

  @NonNull
  public final LinearLayout llDetailColorFilter;

  @NonNull
  public final LinearLayout llDetailImgPagerIndicator;

  @NonNull
  public final LinearLayout llPdpAddtocartParent;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final PagerIndicator piDetailImgPagerIndicator;

  @NonNull
  public final RelativeLayout rlAddtocartBtn;

  @NonNull
  public final RelativeLayout rlDetailImgPagerContainer;

  @NonNull
  public final RelativeLayout rlDetailLoading;

  @NonNull
  public final RelativeLayout rlDetailTopNaviParent;

  @NonNull
  public final RecyclerView rvDetailColorList;

  @NonNull
  public final RecyclerView rvDetailSizeList;

  @NonNull
  public final TextView tvDetailColorTitle;

  @NonNull
  public final TextView tvDetailMsg;

  @NonNull
  public final TextView tvDetailProductName;

  @NonNull
  public final TextView tvDetailSelectSizeMsg;

  @NonNull
  public final TextView tvDetailSizeTitle;

  @NonNull
  public final TextView tvDetailTopnaviTitle;

  @NonNull
  public final View vDetailBottomTemp;

  @NonNull
  public final CustomViewPager vpGiftDetailImgPager;

  @Bindable
  protected StringKey.Companion mStringKey;

  @Bindable
  protected DetailViewModel mVm;

  /**
   * Parameter order must match the casts from the bindings array in FragmentGiftDetailBindingImpl.
   * _localFieldCount sets how many observed field slots exist.
   */
  protected FragmentGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetailCart, ImageButton btnPdpBack, LayoutDetailInfoBinding detailInfo,
      DetailNestedScrollView detailNestedScrollView, ImageView ivDetailVideo,
      LinearLayout llDetailColorFilter, LinearLayout llDetailImgPagerIndicator,
      LinearLayout llPdpAddtocartParent, RelativeLayout parentView,
      PagerIndicator piDetailImgPagerIndicator, RelativeLayout rlAddtocartBtn,
      RelativeLayout rlDetailImgPagerContainer, RelativeLayout rlDetailLoading,
      RelativeLayout rlDetailTopNaviParent, RecyclerView rvDetailColorList,
      RecyclerView rvDetailSizeList, TextView tvDetailColorTitle, TextView tvDetailMsg,
      TextView tvDetailProductName, TextView tvDetailSelectSizeMsg, TextView tvDetailSizeTitle,
      TextView tvDetailTopnaviTitle, View vDetailBottomTemp, CustomViewPager vpGiftDetailImgPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetailCart = btnDetailCart;
    this.btnPdpBack = btnPdpBack;
    this.detailInfo = detailInfo;
    this.detailNestedScrollView = detailNestedScrollView;
    this.ivDetailVideo = ivDetailVideo;
    this.llDetailColorFilter = llDetailColorFilter;
    this.llDetailImgPagerIndicator = llDetailImgPagerIndicator;
    this.llPdpAddtocartParent = llPdpAddtocartParent;
    this.parentView = parentView;
    this.piDetailImgPagerIndicator = piDetailImgPagerIndicator;
    this.rlAddtocartBtn = rlAddtocartBtn;
    this.rlDetailImgPagerContainer = rlDetailImgPagerContainer;
    this.rlDetailLoading = rlDetailLoading;
    this.rlDetailTopNaviParent = rlDetailTopNaviParent;
    this.rvDetailColorList = rvDetailColorList;
    this.rvDetailSizeList = rvDetailSizeList;
    this.tvDetailColorTitle = tvDetailColorTitle;
    this.tvDetailMsg = tvDetailMsg;
    this.tvDetailProductName = tvDetailProductName;
    this.tvDetailSelectSizeMsg = tvDetailSelectSizeMsg;
    this.tvDetailSizeTitle = tvDetailSizeTitle;
    this.tvDetailTopnaviTitle = tvDetailTopnaviTitle;
    this.vDetailBottomTemp = vDetailBottomTemp;
    this.vpGiftDetailImgPager = vpGiftDetailImgPager;
  }

  /**
   * The setters are abstract so the subclass can mark its dirty bits and schedule a rebind. The
   * getters return whatever was set last, which may be null.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion StringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  public abstract void setVm(@Nullable DetailViewModel Vm);

  @Nullable
  public DetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component; the overloads taking an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, null, false, component);
  }

  public static FragmentGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gift_detail.
    return (FragmentGiftDetailBinding)bind(component, view, R.layout.fragment_gift_detail);
  }
}
