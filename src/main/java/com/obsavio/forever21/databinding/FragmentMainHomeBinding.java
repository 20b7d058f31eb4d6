package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.home.HomeViewModel;
import com.obsavio.forever21.ui.search.SearchBar;

/**
 * Base binding for R.layout.fragment_main_home. It carries two variables, a HomeViewModel and a
 * StringKey.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {



  @NonNull
  public final LinearLayout llBopisContainer;
  @NonNull
  public final NestedScrollView nsHomeBannerContainer;
  @NonNull
  public final RelativeLayout rlDyHomeRecentContainer;
  @NonNull
  public final RelativeLayout rlHomeRecommendationContainer;
  @NonNull
  public final RecyclerView rvDyRecentleyViewList;
  @NonNull
  public final RecyclerView rvHomeBestSellerList;
  @NonNull
  public final RecyclerView rvRecommendationViewList;
  @NonNull
  public final SearchBar sbSearchBar;
  @NonNull
  public final TopNavi tnTopNavi;
  @NonNull
  public final TextView tvDyHomeRecentTitle;
  @NonNull
  public final TextView tvHomeBestSellerTitle;
  @NonNull
  public final TextView tvHomeGuestMessage;
  @NonNull
  public final TextView tvHomeMystore;
  @NonNull
  public final TextView tvHomeRecommendationTitle;
  @NonNull
  public final TextView tvHomeUserName;
  @NonNull
  public final WebView wbBanners;
  /**
   * Set through the subclass's setVm; null until a model is supplied.
   */
  @Bindable
  protected HomeViewModel mVm;
  /**
   * Kept apart from mVm, so text keys and the model can be replaced independently.
   */
  @Bindable
  protected StringKey mStringKey;

  /**
   * Views must be passed in this parameter order; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBopisContainer, NestedScrollView nsHomeBannerContainer,
      RelativeLayout rlDyHomeRecentContainer, RelativeLayout rlHomeRecommendationContainer,
      RecyclerView rvDyRecentleyViewList, RecyclerView rvHomeBestSellerList,
      RecyclerView rvRecommendationViewList, SearchBar sbSearchBar, TopNavi tnTopNavi,
      TextView tvDyHomeRecentTitle, TextView tvHomeBestSellerTitle, TextView tvHomeGuestMessage,
      TextView tvHomeMystore, TextView tvHomeRecommendationTitle, TextView tvHomeUserName,
      WebView wbBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBopisContainer = llBopisContainer;
    this.nsHomeBannerContainer = nsHomeBannerContainer;
    this.rlDyHomeRecentContainer = rlDyHomeRecentContainer;
    this.rlHomeRecommendationContainer = rlHomeRecommendationContainer;
    this.rvDyRecentleyViewList = rvDyRecentleyViewList;
    this.rvHomeBestSellerList = rvHomeBestSellerList;
    this.rvRecommendationViewList = rvRecommendationViewList;
    this.sbSearchBar = sbSearchBar;
    this.tnTopNavi = tnTopNavi;
    this.tvDyHomeRecentTitle = tvDyHomeRecentTitle;
    this.tvHomeBestSellerTitle = tvHomeBestSellerTitle;
    this.tvHomeGuestMessage = tvHomeGuestMessage;
    this.tvHomeMystore = tvHomeMystore;
    this.tvHomeRecommendationTitle = tvHomeRecommendationTitle;
    this.tvHomeUserName = tvHomeUserName;
    this.wbBanners = wbBanners;
  }

  public abstract void setVm(@Nullable HomeViewModel Vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted; implementations decide how views render without keys.
   */
  public abstract void setStringKey(@Nullable StringKey StringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot needs a non-null root to attach anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes stay unresolved until it is
    // added somewhere.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  /**
   * view must be the root of a fragment_main_home layout for the cast to succeed.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
