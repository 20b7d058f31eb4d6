package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.detail.PhotoReviewViewModel;

/**
 * Abstract view holder for activity_photo_review. It exposes thirteen views and the vm variable,
 * and the subclass binds them.
 */
public abstract class ActivityPhotoReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivReviewPhoto;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPageNavigation;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RatingBar rbRatingBar;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Written by the subclass's setVm. It is null until a model is set.
   */
  @Bindable
  protected PhotoReviewViewModel mVm;

  /**
   * The views are stored in the order given. The subclass must pass them in this order. Several
   * arguments share a type, so a swap would still compile.
   */
  protected ActivityPhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBefore, ImageView ivNext, ImageView ivReviewPhoto, LinearLayout llContainer,
      LinearLayout llPageNavigation, NestedScrollView nvScroll, RatingBar rbRatingBar,
      TopNavi tnTopNavi, TextView tvDetailContent, TextView tvDetailTitle, TextView tvTitle,
      TextView tvTotal, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBefore = ivBefore;
    this.ivNext = ivNext;
    this.ivReviewPhoto = ivReviewPhoto;
    this.llContainer = llContainer;
    this.llPageNavigation = llPageNavigation;
    this.nvScroll = nvScroll;
    this.rbRatingBar = rbRatingBar;
    this.tnTopNavi = tnTopNavi;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete class.
   */
  public abstract void setVm(@Nullable PhotoReviewViewModel vm);

  @Nullable
  public PhotoReviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding. Attaching to root follows attachToRoot.
    return ViewDataBinding.<ActivityPhotoReviewBinding>inflateInternal(inflater, R.layout.activity_photo_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view.
    return ViewDataBinding.<ActivityPhotoReviewBinding>inflateInternal(inflater, R.layout.activity_photo_review, null, false, component);
  }

  @NonNull
  public static ActivityPhotoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ActivityPhotoReviewBinding)bind(component, view, R.layout.activity_photo_review);
  }
}
