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
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.detail.MelrifenOutfitlViewModel;

/**
 * Binding for the fragment_melrifen_outfit layout. It exposes the list and top navigation views
 * and carries two bindable variables, stringKey and vm.
 */
public abstract class FragmentMelrifenOutfitBinding extends ViewDataBinding {
  public final RecyclerView rvMelrifenList;

  public final TopNavi topNavi;

  @Bindable
  protected StringKey.Companion mStringKey;

  @Bindable
  protected MelrifenOutfitlViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The implementation
   * passes 1, for vm.melrifenItemData.
   */
  protected FragmentMelrifenOutfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMelrifenList, TopNavi topNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMelrifenList = rvMelrifenList;
    this.topNavi = topNavi;
  }

  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  public abstract void setVm(@Nullable MelrifenOutfitlViewModel vm);

  @Nullable
  public MelrifenOutfitlViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload taking an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, no parent
    // layout params apply.
    return ViewDataBinding.<FragmentMelrifenOutfitBinding>inflateInternal(inflater, R.layout.fragment_melrifen_outfit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMelrifenOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMelrifenOutfitBinding>inflateInternal(inflater, R.layout.fragment_melrifen_outfit, null, false, component);
  }

  public static FragmentMelrifenOutfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMelrifenOutfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_melrifen_outfit, or the cast fails.
    return (FragmentMelrifenOutfitBinding)bind(component, view, R.layout.fragment_melrifen_outfit);
  }
}
