package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.f21xme.F21XmeLandingViewModel;

/**
 * Typed view holder for layout fragment_f21xme. Subclasses supply the three views and decide what
 * setting the view model does.
 */
public abstract class FragmentF21xmeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvF21MeList;

  @NonNull
  public final TabLayout tlF21MeTab;

  @NonNull
  public final TopNavi tnTopNavi;

  /**
   * Read by the subclass only. The subclass setter may change it without notifying observers.
   */
  @Bindable
  protected F21XmeLandingViewModel mVm;

  protected FragmentF21xmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvF21MeList, TabLayout tlF21MeTab, TopNavi tnTopNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvF21MeList = rvF21MeList;
    this.tlF21MeTab = tlF21MeTab;
    this.tnTopNavi = tnTopNavi;
  }

  /**
   * The subclass decides whether a new model marks the binding dirty or triggers a rebind.
   */
  public abstract void setVm(@Nullable F21XmeLandingViewModel vm);

  @Nullable
  public F21XmeLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentF21xmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF21xmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentF21xmeBinding>inflateInternal(inflater, R.layout.fragment_f21xme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentF21xmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF21xmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentF21xmeBinding>inflateInternal(inflater, R.layout.fragment_f21xme, null, false, component);
  }

  public static FragmentF21xmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF21xmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the base type. The view must come from
    // fragment_f21xme.
    return (FragmentF21xmeBinding)bind(component, view, R.layout.fragment_f21xme);
  }
}
