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
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.narvar.InputZipCodeViewModel;

/**
 * Exposes the id-bearing views ceZipcodeInput, topNavi and tvZipcodeApply. The subclass binds vm
 * text into the layout.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentInputZipcodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit ceZipcodeInput;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvZipcodeApply;

  /**
   * Written through setVm, which the subclass implements to mark the vm dirty and schedule a
   * rebind.
   */
  @Bindable
  protected InputZipCodeViewModel mVm;

  protected FragmentInputZipcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit ceZipcodeInput, TopNavi topNavi, TextView tvZipcodeApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceZipcodeInput = ceZipcodeInput;
    this.topNavi = topNavi;
    this.tvZipcodeApply = tvZipcodeApply;
  }

  public abstract void setVm(@Nullable InputZipCodeViewModel vm);

  @Nullable
  public InputZipCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInputZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the deprecated overload holds the single inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on fragment_input_zipcode mapping to this binding type.
    return ViewDataBinding.<FragmentInputZipcodeBinding>inflateInternal(inflater, R.layout.fragment_input_zipcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentInputZipcodeBinding>inflateInternal(inflater, R.layout.fragment_input_zipcode, null, false, component);
  }

  public static FragmentInputZipcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputZipcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_input_zipcode, or the cast or lookup
    // fails.
    return (FragmentInputZipcodeBinding)bind(component, view, R.layout.fragment_input_zipcode);
  }
}
