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
import com.obsavio.forever21.ui.cart.CartViewModel;
import com.obsavio.forever21.ui.cart.FreeShippingView;
import com.obsavio.forever21.ui.common.StickyScrollView;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for R.layout.fragment_main_cart. It exposes the views that have ids and the
 * CartViewModel variable.
 */
public abstract class FragmentMainCartBinding extends ViewDataBinding {



  public final LayoutCartOrderSummaryBinding layoutCartOrderSummary;
  @NonNull
  public final FreeShippingView layoutFreeShippingView;
  @NonNull
  public final LinearLayout llCartContainer;
  @NonNull
  public final LinearLayout llCartEmptyContainer;
  @NonNull
  public final LinearLayout llCartRecentlyContainer;
  @NonNull
  public final LinearLayout llCartRecommendationContainer;
  @NonNull
  public final LinearLayout llGwpContainer;
  @NonNull
  public final LinearLayout llGwpMessageContainer;
  @NonNull
  public final LinearLayout llSaveInfoContainer;
  @NonNull
  public final LinearLayout llTopRemoveAllContainer;
  @NonNull
  public final LinearLayout rlCartDonationContainer;
  @NonNull
  public final RelativeLayout rlCheckoutContainer;
  @NonNull
  public final RelativeLayout rlGwpMessageContainer;
  @NonNull
  public final RelativeLayout rlSaveContainer;
  @NonNull
  public final RelativeLayout rlTopContainer;
  @NonNull
  public final RecyclerView rvCart;
  @NonNull
  public final RecyclerView rvDonations;
  @NonNull
  public final RecyclerView rvGwpList;
  @NonNull
  public final RecyclerView rvRecentluviewList;
  @NonNull
  public final RecyclerView rvRecommendationList;
  @NonNull
  public final RecyclerView rvSaveForLater;
  @NonNull
  public final StickyScrollView ssvContainer;
  @NonNull
  public final TopNavi topNavi;
  @NonNull
  public final TextView tvCartDonationTitle;
  @NonNull
  public final TextView tvCartEmptyShopNow;
  @NonNull
  public final TextView tvCartEmptyTitle;
  @NonNull
  public final TextView tvCartRecentlyviewTitle;
  @NonNull
  public final TextView tvCartRemoveAll;
  @NonNull
  public final TextView tvCartTab;
  @NonNull
  public final TextView tvCartTotal;
  @NonNull
  public final TextView tvCheckoutBtn;
  @NonNull
  public final TextView tvFreeGiftMessage;
  @NonNull
  public final TextView tvHasmatMsg;
  @NonNull
  public final TextView tvSaveSignin;
  @NonNull
  public final TextView tvSaveTab;
  @NonNull
  public final TextView tvSomeItemsAvailableAlert;
  @NonNull
  public final TextView tvTopRemoveAllMsg;
  @NonNull
  public final View vCartDonationTopDivider;
  /**
   * Only the subclass's setVm writes mVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected CartViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Callers must pass the
   * views in exactly this parameter order, because the fields are assigned positionally.
   */
  protected FragmentMainCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCartOrderSummaryBinding layoutCartOrderSummary, FreeShippingView layoutFreeShippingView,
      LinearLayout llCartContainer, LinearLayout llCartEmptyContainer,
      LinearLayout llCartRecentlyContainer, LinearLayout llCartRecommendationContainer,
      LinearLayout llGwpContainer, LinearLayout llGwpMessageContainer,
      LinearLayout llSaveInfoContainer, LinearLayout llTopRemoveAllContainer,
      LinearLayout rlCartDonationContainer, RelativeLayout rlCheckoutContainer,
      RelativeLayout rlGwpMessageContainer, RelativeLayout rlSaveContainer,
      RelativeLayout rlTopContainer, RecyclerView rvCart, RecyclerView rvDonations,
      RecyclerView rvGwpList, RecyclerView rvRecentluviewList, RecyclerView rvRecommendationList,
      RecyclerView rvSaveForLater, StickyScrollView ssvContainer, TopNavi topNavi,
      TextView tvCartDonationTitle, TextView tvCartEmptyShopNow, TextView tvCartEmptyTitle,
      TextView tvCartRecentlyviewTitle, TextView tvCartRemoveAll, TextView tvCartTab,
      TextView tvCartTotal, TextView tvCheckoutBtn, TextView tvFreeGiftMessage,
      TextView tvHasmatMsg, TextView tvSaveSignin, TextView tvSaveTab,
      TextView tvSomeItemsAvailableAlert, TextView tvTopRemoveAllMsg, View vCartDonationTopDivider) {
    // The superclass must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCartOrderSummary = layoutCartOrderSummary;
    this.layoutFreeShippingView = layoutFreeShippingView;
    this.llCartContainer = llCartContainer;
    this.llCartEmptyContainer = llCartEmptyContainer;
    this.llCartRecentlyContainer = llCartRecentlyContainer;
    this.llCartRecommendationContainer = llCartRecommendationContainer;
    this.llGwpContainer = llGwpContainer;
    this.llGwpMessageContainer = llGwpMessageContainer;
    this.llSaveInfoContainer = llSaveInfoContainer;
    this.llTopRemoveAllContainer = llTopRemoveAllContainer;
    this.rlCartDonationContainer = rlCartDonationContainer;
    this.rlCheckoutContainer = rlCheckoutContainer;
    this.rlGwpMessageContainer = rlGwpMessageContainer;
    this.rlSaveContainer = rlSaveContainer;
    this.rlTopContainer = rlTopContainer;
    this.rvCart = rvCart;
    this.rvDonations = rvDonations;
    this.rvGwpList = rvGwpList;
    this.rvRecentluviewList = rvRecentluviewList;
    this.rvRecommendationList = rvRecommendationList;
    this.rvSaveForLater = rvSaveForLater;
    this.ssvContainer = ssvContainer;
    this.topNavi = topNavi;
    this.tvCartDonationTitle = tvCartDonationTitle;
    this.tvCartEmptyShopNow = tvCartEmptyShopNow;
    this.tvCartEmptyTitle = tvCartEmptyTitle;
    this.tvCartRecentlyviewTitle = tvCartRecentlyviewTitle;
    this.tvCartRemoveAll = tvCartRemoveAll;
    this.tvCartTab = tvCartTab;
    this.tvCartTotal = tvCartTotal;
    this.tvCheckoutBtn = tvCheckoutBtn;
    this.tvFreeGiftMessage = tvFreeGiftMessage;
    this.tvHasmatMsg = tvHasmatMsg;
    this.tvSaveSignin = tvSaveSignin;
    this.tvSaveTab = tvSaveTab;
    this.tvSomeItemsAvailableAlert = tvSomeItemsAvailableAlert;
    this.tvTopRemoveAllMsg = tvTopRemoveAllMsg;
    this.vCartDonationTopDivider = vCartDonationTopDivider;
  }

  /**
   * Implementations store the model, mark bindings dirty and schedule a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable CartViewModel Vm);

  @Nullable
  public CartViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated tree to root; root may be null when nothing is attached.
   */
  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id fixes which binding class is produced.
    return ViewDataBinding.<FragmentMainCartBinding>inflateInternal(inflater, R.layout.fragment_main_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the root are not resolved against one.
    return ViewDataBinding.<FragmentMainCartBinding>inflateInternal(inflater, R.layout.fragment_main_cart, null, false, component);
  }

  /**
   * view must come from a fragment_main_cart layout, since the result is cast to this type.
   */
  public static FragmentMainCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component instead of the default one.
    return (FragmentMainCartBinding)bind(component, view, R.layout.fragment_main_cart);
  }
}
