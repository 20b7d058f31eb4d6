package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.wish.WishViewModel;

/**
 * Binding for fragment_main_wish. layoutWishEmpty is the nested binding of an included layout, not
 * a plain view. Bindable variables are stringKey and vm.
 */
public abstract class FragmentMainWishBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWishEmptyBinding layoutWishEmpty;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvSomeItemsAvailableAlert;

  @NonNull
  public final TextView tvWishCount;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected WishViewModel mVm;

  protected FragmentMainWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWishEmptyBinding layoutWishEmpty, RecyclerView rvWishList, TopNavi topNavi,
      TextView tvSomeItemsAvailableAlert, TextView tvWishCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWishEmpty = layoutWishEmpty;
    this.rvWishList = rvWishList;
    this.topNavi = topNavi;
    this.tvSomeItemsAvailableAlert = tvSomeItemsAvailableAlert;
    this.tvWishCount = tvWishCount;
  }

  /**
   * Implementations store the key, pass it to the included empty layout and schedule a rebind.
   */
  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  /**
   * Implementations store the model, pass it to the included empty layout and schedule a rebind.
   * Null is accepted.
   */
  public abstract void setVm(@Nullable WishViewModel vm);

  @Nullable
  public WishViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to the fragment_main_wish layout id.
    return ViewDataBinding.<FragmentMainWishBinding>inflateInternal(inflater, R.layout.fragment_main_wish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<FragmentMainWishBinding>inflateInternal(inflater, R.layout.fragment_main_wish, null, false, component);
  }

  public static FragmentMainWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainWishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_wish layout; the cast depends on that.
    return (FragmentMainWishBinding)bind(component, view, R.layout.fragment_main_wish);
  }
}
