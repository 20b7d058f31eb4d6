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

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.core.country.Language;

/**
 * Binding for R.layout.item_onboard_language, with one title view and the Language variable shown
 * in it.
 */
public abstract class ItemOnboardLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnboardLanguageTitle;

  @Bindable
  protected Language mLanguage;

  /**
   * Stores the title view supplied by the subclass from its bindings array.
   */
  protected ItemOnboardLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOnboardLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnboardLanguageTitle = tvOnboardLanguageTitle;
  }

  /**
   * Abstract: the subclass marks the title dirty and schedules a rebind.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemOnboardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardLanguageBinding>inflateInternal(inflater, R.layout.item_onboard_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardLanguageBinding>inflateInternal(inflater, R.layout.item_onboard_language, null, false, component);
  }

  public static ItemOnboardLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_onboard_language layout.
    return (ItemOnboardLanguageBinding)bind(component, view, R.layout.item_onboard_language);
  }
}
