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
import com.obsavio.forever21.ui.checkout.PromotionViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Views with ids and the two bindable variables. The concrete subclass supplies the setters and
 * the binding logic.
 */
public abstract class FragmentPromotionBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit cePromotionCardNumber;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvPromotionApplyBtn;

  @NonNull
  public final TextView tvPromotionNeedDesc;

  @NonNull
  public final TextView tvPromotionNeedToKnow;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected PromotionViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit cePromotionCardNumber, RecyclerView rvPromotionList, TopNavi topNavi,
      TextView tvPromotionApplyBtn, TextView tvPromotionNeedDesc, TextView tvPromotionNeedToKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cePromotionCardNumber = cePromotionCardNumber;
    this.rvPromotionList = rvPromotionList;
    this.topNavi = topNavi;
    this.tvPromotionApplyBtn = tvPromotionApplyBtn;
    this.tvPromotionNeedDesc = tvPromotionNeedDesc;
    this.tvPromotionNeedToKnow = tvPromotionNeedToKnow;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  public abstract void setVm(@Nullable PromotionViewModel vm);

  @Nullable
  public PromotionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means nothing is attached here. The caller adds the returned root
    // itself.
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Layout params come from root when it is given. The view is attached only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_promotion.
    return (FragmentPromotionBinding)bind(bindingComponent, view, R.layout.fragment_promotion);
  }
}
