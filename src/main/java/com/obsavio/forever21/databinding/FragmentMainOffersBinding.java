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

import com.google.android.material.tabs.TabLayout;
import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.offer.OffersViewModel;

/**
 * Holds the views of fragment_main_offers and the bound OffersViewModel. Each view field is set
 * once in the constructor and never reassigned.
 */
public abstract class FragmentMainOffersBinding extends ViewDataBinding {
  @NonNull
  public final View dividerContents;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final LinearLayout llOffersContainer;

  @NonNull
  public final RecyclerView rlSpecialoffersContents;

  @NonNull
  public final TabLayout tlOfferTypeList;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @Bindable
  protected OffersViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected FragmentMainOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerContents, LinearLayout llErrorView, LinearLayout llOffersContainer,
      RecyclerView rlSpecialoffersContents, TabLayout tlOfferTypeList, TopNavi topNavi,
      TextView tvErrorDesc, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerContents = dividerContents;
    this.llErrorView = llErrorView;
    this.llOffersContainer = llOffersContainer;
    this.rlSpecialoffersContents = rlSpecialoffersContents;
    this.tlOfferTypeList = tlOfferTypeList;
    this.topNavi = topNavi;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * The shown implementation stores the vm and then schedules a rebind.
   */
  public abstract void setVm(@Nullable OffersViewModel vm);

  @Nullable
  public OffersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainOffersBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOffersBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainOffersBinding>inflateInternal(inflater, R.layout.fragment_main_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentMainOffersBinding>inflateInternal(inflater, R.layout.fragment_main_offers, null, false, component);
  }

  public static FragmentMainOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_main_offers layout.
    return (FragmentMainOffersBinding)bind(component, view, R.layout.fragment_main_offers);
  }
}
