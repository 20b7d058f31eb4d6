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
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.country.CurrencyViewModel;

/**
 * Base binding for R.layout.fragment_currency. It exposes the RecyclerView and TopNavi and holds
 * the vm that subclasses bind.
 */
public abstract class FragmentCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCurrency;

  @NonNull
  public final TopNavi topNavi;

  @Bindable
  protected CurrencyViewModel mVm;

  protected FragmentCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rvCurrency, @NonNull TopNavi topNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCurrency = rvCurrency;
    this.topNavi = topNavi;
  }

  public abstract void setVm(@Nullable CurrencyViewModel vm);

  @Nullable
  public CurrencyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null.
    return ViewDataBinding.<FragmentCurrencyBinding>inflateInternal(inflater, R.layout.fragment_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so parent layout params are not applied and the view is left unattached.
    return ViewDataBinding.<FragmentCurrencyBinding>inflateInternal(inflater, R.layout.fragment_currency, null, false, component);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_currency.
    return (FragmentCurrencyBinding)bind(component, view, R.layout.fragment_currency);
  }
}
