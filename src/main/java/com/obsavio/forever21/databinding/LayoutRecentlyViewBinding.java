package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obsavio.forever21.ui.home.HomeNavigationViewModel;

/**
 * Base binding for layout_recently_view. It holds the recent and recommendation lists, their
 * titles and a HomeNavigationViewModel.
 */
public abstract class LayoutRecentlyViewBinding extends ViewDataBinding {
  /**
   * This is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View linerFooter;

  /**
   * Go by the declared types: llTitleContainer is a RelativeLayout and rlHomeRecentContainer is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llTitleContainer;

  @NonNull
  public final LinearLayout rlHomeRecentContainer;

  @NonNull
  public final RelativeLayout rlRecommendationContainer;

  @NonNull
  public final RecyclerView rvRecentleyViewList;

  @NonNull
  public final RecyclerView rvRecommendationViewList;

  @NonNull
  public final TextView tvHomeRecentTitle;

  @NonNull
  public final TextView tvRecommendationTitle;

  @Bindable
  protected HomeNavigationViewModel mVm;

  protected LayoutRecentlyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linerFooter, RelativeLayout llTitleContainer, LinearLayout rlHomeRecentContainer,
      RelativeLayout rlRecommendationContainer, RecyclerView rvRecentleyViewList,
      RecyclerView rvRecommendationViewList, TextView tvHomeRecentTitle,
      TextView tvRecommendationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerFooter = linerFooter;
    this.llTitleContainer = llTitleContainer;
    this.rlHomeRecentContainer = rlHomeRecentContainer;
    this.rlRecommendationContainer = rlRecommendationContainer;
    this.rvRecentleyViewList = rvRecentleyViewList;
    this.rvRecommendationViewList = rvRecommendationViewList;
    this.tvHomeRecentTitle = tvHomeRecentTitle;
    this.tvRecommendationTitle = tvRecommendationTitle;
  }

  /**
   * The model is stored in mVm and read back by getVm. A subclass must implement this setter.
   */
  public abstract void setVm(@Nullable HomeNavigationViewModel vm);

  @Nullable
  public HomeNavigationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutRecentlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<LayoutRecentlyViewBinding>inflateInternal(inflater, R.layout.layout_recently_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutRecentlyViewBinding>inflateInternal(inflater, R.layout.layout_recently_view, null, false, component);
  }

  public static LayoutRecentlyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentlyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_recently_view, or the cast to this binding fails.
    return (LayoutRecentlyViewBinding)bind(component, view, R.layout.layout_recently_view);
  }
}
