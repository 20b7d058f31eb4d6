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
import com.obsavio.forever21.ui.bopis.findstore.StoreSearchViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for fragment_store_search. It exposes the search input, message area, result list,
 * apply button and divider, and holds the StoreSearchViewModel.
 */
public abstract class FragmentStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit ceStoreSearchInput;

  @NonNull
  public final LinearLayout llStoreSearchMessageContainer;

  @NonNull
  public final RelativeLayout rlStoreResultContainer;

  @NonNull
  public final RecyclerView rvStoreResult;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvStoreApply;

  @NonNull
  public final TextView tvStoreResultTitle;

  @NonNull
  public final TextView tvStoreSearchMessage;

  /**
   * Typed as a plain View, so callers get no widget-specific methods.
   */
  @NonNull
  public final View vStoreResultDivider;

  @Bindable
  protected StoreSearchViewModel mVm;

  /**
   * The argument order must match the casts the implementation passes from its bindings array.
   */
  protected FragmentStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit ceStoreSearchInput, LinearLayout llStoreSearchMessageContainer,
      RelativeLayout rlStoreResultContainer, RecyclerView rvStoreResult, TopNavi topNavi,
      TextView tvStoreApply, TextView tvStoreResultTitle, TextView tvStoreSearchMessage,
      View vStoreResultDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceStoreSearchInput = ceStoreSearchInput;
    this.llStoreSearchMessageContainer = llStoreSearchMessageContainer;
    this.rlStoreResultContainer = rlStoreResultContainer;
    this.rvStoreResult = rvStoreResult;
    this.topNavi = topNavi;
    this.tvStoreApply = tvStoreApply;
    this.tvStoreResultTitle = tvStoreResultTitle;
    this.tvStoreSearchMessage = tvStoreSearchMessage;
    this.vStoreResultDivider = vStoreResultDivider;
  }

  public abstract void setVm(@Nullable StoreSearchViewModel vm);

  @Nullable
  public StoreSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.fragment_store_search resolving to this binding type.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, null, false, component);
  }

  public static FragmentStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_store_search layout.
    return (FragmentStoreSearchBinding)bind(component, view, R.layout.fragment_store_search);
  }
}
