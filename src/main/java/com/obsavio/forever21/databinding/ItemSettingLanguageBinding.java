package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.core.country.Language;

/**
 * Holds the views of item_setting_language. The fields are final and set once in the constructor;
 * the subclass applies the bound values.
 */
public abstract class ItemSettingLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLanguageItem;

  @NonNull
  public final RadioButton rbLanguage;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Written only through setLanguage, which also notifies observers of the change.
   */
  @Bindable
  protected Language mLanguage;

  protected ItemSettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLanguageItem, RadioButton rbLanguage, TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanguageItem = llLanguageItem;
    this.rbLanguage = rbLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingLanguageBinding>inflateInternal(inflater, R.layout.item_setting_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<ItemSettingLanguageBinding>inflateInternal(inflater, R.layout.item_setting_language, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_setting_language layout.
   */
  public static ItemSettingLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingLanguageBinding)bind(component, view, R.layout.item_setting_language);
  }
}
