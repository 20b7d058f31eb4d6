package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.payment.SelectCardViewModel;

/**
 * Exposes the card list, the top bar and the root container, plus one bindable variable, vm.
 */
public abstract class FragmentSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConatiner;

  @NonNull
  public final RecyclerView rvPaymentTypeList;

  @NonNull
  public final TopNavi topNavi;

  @Bindable
  protected SelectCardViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConatiner, RecyclerView rvPaymentTypeList, TopNavi topNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConatiner = clConatiner;
    this.rvPaymentTypeList = rvPaymentTypeList;
    this.topNavi = topNavi;
  }

  public abstract void setVm(@Nullable SelectCardViewModel vm);

  @Nullable
  public SelectCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Nothing is attached here because the parent is null. The caller adds the root.
    return ViewDataBinding.<FragmentSelectCardBinding>inflateInternal(inflater, R.layout.fragment_select_card, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is attached to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentSelectCardBinding>inflateInternal(inflater, R.layout.fragment_select_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_select_card.
    return (FragmentSelectCardBinding)bind(bindingComponent, view, R.layout.fragment_select_card);
  }
}
