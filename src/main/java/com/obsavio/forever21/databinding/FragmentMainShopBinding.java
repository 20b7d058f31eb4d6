package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.home.HomeNavigation;
import com.obsavio.forever21.ui.search.SearchBar;
import com.obsavio.forever21.ui.shop.ShopViewModel;

/**
 * Binding for the fragment_main_shop layout. It exposes the views that carry ids and one bindable
 * ShopViewModel. The concrete subclass does the observing and rebinding.
 */
public abstract class FragmentMainShopBinding extends ViewDataBinding {
  @NonNull
  public final HomeNavigation hnCategoryList;

  @NonNull
  public final LinearLayout llCategoryList;

  @NonNull
  public final SearchBar sbSearchBar;

  @NonNull
  public final TabLayout tlBrandList;

  @Bindable
  protected ShopViewModel mVm;

  protected FragmentMainShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeNavigation hnCategoryList, LinearLayout llCategoryList, SearchBar sbSearchBar,
      TabLayout tlBrandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnCategoryList = hnCategoryList;
    this.llCategoryList = llCategoryList;
    this.sbSearchBar = sbSearchBar;
    this.tlBrandList = tlBrandList;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leaves the
   * category list visible.
   */
  public abstract void setVm(@Nullable ShopViewModel vm);

  @Nullable
  public ShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so all of them return the same
    // concrete binding type.
    return ViewDataBinding.<FragmentMainShopBinding>inflateInternal(inflater, R.layout.fragment_main_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentMainShopBinding>inflateInternal(inflater, R.layout.fragment_main_shop, null, false, component);
  }

  public static FragmentMainShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_shop layout; the cast depends on that.
    return (FragmentMainShopBinding)bind(component, view, R.layout.fragment_main_shop);
  }
}
