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
import com.obsavio.forever21.ui.checkout.adyen.MyBagListViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for fragment_my_bag. It exposes the views that have ids as final fields and holds
 * the vm variable, whose setter the subclass supplies.
 */
public abstract class FragmentMyBagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemSummary;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCartSumPrice;

  @Bindable
  protected MyBagListViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks. FragmentMyBagBindingImpl
   * passes 1, for vm.products.
   */
  protected FragmentMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemSummary, RecyclerView rvProductList, TopNavi tnTopNavi,
      TextView tvCartCount, TextView tvCartSumPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemSummary = llItemSummary;
    this.rvProductList = rvProductList;
    this.tnTopNavi = tnTopNavi;
    this.tvCartCount = tvCartCount;
    this.tvCartSumPrice = tvCartSumPrice;
  }

  /**
   * Implementations store vm and schedule a rebind. Assigning mVm directly would leave the views
   * out of date.
   */
  public abstract void setVm(@Nullable MyBagListViewModel vm);

  @Nullable
  public MyBagListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, R.layout.fragment_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, R.layout.fragment_my_bag, null, false, component);
  }

  public static FragmentMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_my_bag.
    return (FragmentMyBagBinding)bind(component, view, R.layout.fragment_my_bag);
  }
}
