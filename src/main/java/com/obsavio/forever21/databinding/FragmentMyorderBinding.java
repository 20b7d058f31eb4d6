package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.order.MyOrderViewModel;

/**
 * Base binding for fragment_myorder. It holds the order list, the top navigation, the empty-state
 * container with its three texts, and the vm variable.
 */
public abstract class FragmentMyorderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyOrderEmptyContainer;

  @NonNull
  public final RecyclerView rvMyOrderList;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvMyOrderEmptyDesc;

  @NonNull
  public final TextView tvMyOrderEmptyShopNow;

  @NonNull
  public final TextView tvMyOrderEmptyTitle;

  @Bindable
  protected MyOrderViewModel mVm;

  /**
   * FragmentMyorderBindingImpl passes 2 for _localFieldCount, one for orderHistoryData and one for
   * isOnlineOrderTab.
   */
  protected FragmentMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyOrderEmptyContainer, RecyclerView rvMyOrderList, TopNavi topNavi,
      TextView tvMyOrderEmptyDesc, TextView tvMyOrderEmptyShopNow, TextView tvMyOrderEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyOrderEmptyContainer = llMyOrderEmptyContainer;
    this.rvMyOrderList = rvMyOrderList;
    this.topNavi = topNavi;
    this.tvMyOrderEmptyDesc = tvMyOrderEmptyDesc;
    this.tvMyOrderEmptyShopNow = tvMyOrderEmptyShopNow;
    this.tvMyOrderEmptyTitle = tvMyOrderEmptyTitle;
  }

  /**
   * Implementations store vm and schedule a rebind. Writing mVm directly does not update the
   * views.
   */
  public abstract void setVm(@Nullable MyOrderViewModel vm);

  @Nullable
  public MyOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyorderBinding>inflateInternal(inflater, R.layout.fragment_myorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FragmentMyorderBinding>inflateInternal(inflater, R.layout.fragment_myorder, null, false, component);
  }

  public static FragmentMyorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_myorder.
    return (FragmentMyorderBinding)bind(component, view, R.layout.fragment_myorder);
  }
}
