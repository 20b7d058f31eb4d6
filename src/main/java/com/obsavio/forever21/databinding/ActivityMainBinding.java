/*
 * Gives typed access to the main layout. The drawer, pager and bottom navigation are exposed as
 * final fields that the concrete subclass fills from its mapped views, and the MainViewModel is
 * kept in mVm through the abstract setVm. The static inflate and bind methods let the data-binding
 * library pick that subclass for activity_main.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.BottomNavi;
import com.obsavio.forever21.ui.common.MainViewPager;
import com.obsavio.forever21.ui.main.MainViewModel;

/**
 * Binding for R.layout.activity_main with a MainViewModel variable named vm: the drawer that holds
 * the tab pager and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavi bottomNavi;

  /**
   * The drawer is the layout's root view, so it is the same object the binding's getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final MainViewPager mainViewpager;

  /**
   * Null until setVm is called; getVm returns the field as is.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Views come in as arguments in a fixed order, and the subclass must match that order when it
   * casts its mapped array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavi bottomNavi, DrawerLayout drawerView, MainViewPager mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavi = bottomNavi;
    this.drawerView = drawerView;
    this.mainViewpager = mainViewpager;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the drawer to a window or
    // view tree itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library resolves for activity_main on this view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
