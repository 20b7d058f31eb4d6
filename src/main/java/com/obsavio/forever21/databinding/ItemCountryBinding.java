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
import com.obsavio.forever21.model.core.globale.Countries;

/**
 * Data binding base for item_country. The country variable feeds tvCountryName, while rbCountry
 * gets no value from it.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCountry;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Null until setCountry is called, in which case the name text is bound to null.
   */
  @Bindable
  protected Countries mCountry;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCountry, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCountry = rbCountry;
    this.tvCountryName = tvCountryName;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setCountry(@Nullable Countries Country);

  @Nullable
  public Countries getCountry() {
    return mCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The three-argument form passes the default component.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_country layout for the cast to hold.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
