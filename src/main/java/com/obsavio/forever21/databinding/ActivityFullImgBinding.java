package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.PagerIndicator;
import com.obsavio.forever21.ui.detail.FullScreenImgViewModel;
import com.obsavio.forever21.ui.detail.FullViewPager;

/**
 * Binding for R.layout.activity_full_img with a FullScreenImgViewModel variable named vm. The
 * subclass implements setVm.
 */
public abstract class ActivityFullImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFullImgClose;

  @NonNull
  public final ImageView ivDetailFullVideo;

  @NonNull
  public final PagerIndicator piDetailFullImgPagerIndicator;

  @NonNull
  public final FullViewPager vpDetailFullImgPager;

  @Bindable
  protected FullScreenImgViewModel mVm;

  /**
   * Parameter order must match the index casts in the subclass constructor.
   */
  protected ActivityFullImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFullImgClose, ImageView ivDetailFullVideo,
      PagerIndicator piDetailFullImgPagerIndicator, FullViewPager vpDetailFullImgPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullImgClose = btnFullImgClose;
    this.ivDetailFullVideo = ivDetailFullVideo;
    this.piDetailFullImgPagerIndicator = piDetailFullImgPagerIndicator;
    this.vpDetailFullImgPager = vpDetailFullImgPager;
  }

  /**
   * Null is accepted. getVm returns whatever was last stored.
   */
  public abstract void setVm(@Nullable FullScreenImgViewModel vm);

  @Nullable
  public FullScreenImgViewModel getVm() {
    return mVm;
  }

  /**
   * Resolves the default component and delegates. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFullImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFullImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullImgBinding>inflateInternal(inflater, R.layout.activity_full_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFullImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityFullImgBinding>inflateInternal(inflater, R.layout.activity_full_img, null, false, component);
  }

  /**
   * The view must be the root of activity_full_img, because the result is cast to this type.
   */
  @NonNull
  public static ActivityFullImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityFullImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullImgBinding)bind(component, view, R.layout.activity_full_img);
  }
}
