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

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.checkout.adyen.ShipToStoreViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for fragment_shiptostore. It exposes the store list and top navigation and holds
 * the ShipToStoreViewModel.
 */
public abstract class FragmentShiptostoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final TopNavi tnTopNavi;

  /**
   * The implementation's setVm stores this field, then notifies property 28 and requests a rebind.
   */
  @Bindable
  protected ShipToStoreViewModel mVm;

  protected FragmentShiptostoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStoreList, TopNavi tnTopNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStoreList = rvStoreList;
    this.tnTopNavi = tnTopNavi;
  }

  public abstract void setVm(@Nullable ShipToStoreViewModel vm);

  @Nullable
  public ShipToStoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShiptostoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiptostoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.fragment_shiptostore resolving to this binding type.
    return ViewDataBinding.<FragmentShiptostoreBinding>inflateInternal(inflater, R.layout.fragment_shiptostore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiptostoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiptostoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentShiptostoreBinding>inflateInternal(inflater, R.layout.fragment_shiptostore, null, false, component);
  }

  public static FragmentShiptostoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiptostoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_shiptostore layout, or the cast fails.
    return (FragmentShiptostoreBinding)bind(component, view, R.layout.fragment_shiptostore);
  }
}
