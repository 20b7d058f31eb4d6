package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.core.globale.Currencies;

/**
 * Data binding base for item_currency. Currency is the only bindable variable, and rbCurrency and
 * tvCurrencyName are exposed to the caller.
 */
public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCurrency;

  @NonNull
  public final TextView tvCurrencyName;

  /**
   * Null until setCurrency is called; getCurrency returns it as stored.
   */
  @Bindable
  protected Currencies mCurrency;

  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCurrency, TextView tvCurrencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCurrency = rbCurrency;
    this.tvCurrencyName = tvCurrencyName;
  }

  /**
   * Implemented by a subclass.
   */
  public abstract void setCurrency(@Nullable Currencies Currency);

  @Nullable
  public Currencies getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The three-argument form passes the default component.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_currency layout for the cast to hold.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
