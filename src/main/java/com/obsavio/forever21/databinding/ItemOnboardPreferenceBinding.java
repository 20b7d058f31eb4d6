package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.onboarding.PreferenceModel;

/**
 * Binding for R.layout.item_onboard_preference. clContainer is the root view, rbSelector has no
 * bound value, and tvBrandName shows the PreferenceModel variable.
 */
public abstract class ItemOnboardPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RadioButton rbSelector;

  @NonNull
  public final TextView tvBrandName;

  @Bindable
  protected PreferenceModel mBrand;

  /**
   * Stores the views supplied by the subclass from its bindings array, in parameter order.
   */
  protected ItemOnboardPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RadioButton rbSelector, TextView tvBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rbSelector = rbSelector;
    this.tvBrandName = tvBrandName;
  }

  /**
   * Abstract: the subclass marks the name dirty and schedules a rebind.
   */
  public abstract void setBrand(@Nullable PreferenceModel brand);

  @Nullable
  public PreferenceModel getBrand() {
    return mBrand;
  }

  @NonNull
  public static ItemOnboardPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardPreferenceBinding>inflateInternal(inflater, R.layout.item_onboard_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardPreferenceBinding>inflateInternal(inflater, R.layout.item_onboard_preference, null, false, component);
  }

  public static ItemOnboardPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_onboard_preference layout.
    return (ItemOnboardPreferenceBinding)bind(component, view, R.layout.item_onboard_preference);
  }
}
