package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obsavio.forever21.ui.search.SearchBarViewModel;

/**
 * Binding for layout_search_bar. It exposes fifteen views plus two variables, view and vm, which
 * the subclass stores through setView and setVm.
 */
public abstract class LayoutSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchBarEdit;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchBarIcon;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSearchVoiceBtn;

  @NonNull
  public final LinearLayout llSearchTitleContainer;

  @NonNull
  public final RelativeLayout rlSearchBarDisableContainer;

  @NonNull
  public final RelativeLayout rlSearchBarEnableContainer;

  @NonNull
  public final RelativeLayout rlSearchRecentContainer;

  @NonNull
  public final RecyclerView rvSearchAutoSuggestion;

  @NonNull
  public final RecyclerView rvSearchRecentList;

  @NonNull
  public final TextView tvHomeRecentTitle;

  @NonNull
  public final TextView tvSearchBarTitle;

  @NonNull
  public final TextView tvShopRecentClear;

  @NonNull
  public final View vDivider;

  /**
   * This holds the bound variable, not the layout's root view; use getRoot() for the root.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected SearchBarViewModel mVm;

  protected LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchBarEdit, ImageView ivSearchBack, ImageView ivSearchBarIcon,
      ImageView ivSearchClose, ImageView ivSearchVoiceBtn, LinearLayout llSearchTitleContainer,
      RelativeLayout rlSearchBarDisableContainer, RelativeLayout rlSearchBarEnableContainer,
      RelativeLayout rlSearchRecentContainer, RecyclerView rvSearchAutoSuggestion,
      RecyclerView rvSearchRecentList, TextView tvHomeRecentTitle, TextView tvSearchBarTitle,
      TextView tvShopRecentClear, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchBarEdit = etSearchBarEdit;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchBarIcon = ivSearchBarIcon;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchVoiceBtn = ivSearchVoiceBtn;
    this.llSearchTitleContainer = llSearchTitleContainer;
    this.rlSearchBarDisableContainer = rlSearchBarDisableContainer;
    this.rlSearchBarEnableContainer = rlSearchBarEnableContainer;
    this.rlSearchRecentContainer = rlSearchRecentContainer;
    this.rvSearchAutoSuggestion = rvSearchAutoSuggestion;
    this.rvSearchRecentList = rvSearchRecentList;
    this.tvHomeRecentTitle = tvHomeRecentTitle;
    this.tvSearchBarTitle = tvSearchBarTitle;
    this.tvShopRecentClear = tvShopRecentClear;
    this.vDivider = vDivider;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the last value passed to setView, or null if none was set.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SearchBarViewModel vm);

  @Nullable
  public SearchBarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Prefer this over the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, null, false, component);
  }

  public static LayoutSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_search_bar.
    return (LayoutSearchBarBinding)bind(component, view, R.layout.layout_search_bar);
  }
}
