package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.address.VerifyAddressViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for fragment_verify_address. It exposes two radio images, two item containers, the top
 * navigation and six text views, with vm as its only variable.
 */
public abstract class FragmentVerifyAddressBinding extends ViewDataBinding {
  public final ImageView ivVerifyAddRadio;

  public final ImageView ivVerifySuggestAddRadio;

  public final RelativeLayout llAddressItemContainer;

  public final RelativeLayout llAddressSuggestItemContainer;

  public final TopNavi topNavi;

  public final TextView tvVerifyAddress;

  public final TextView tvVerifyAddressEdit;

  public final TextView tvVerifyEnteredTitle;

  public final TextView tvVerifySuggestAddress;

  public final TextView tvVerifySuggestWarning;

  public final TextView tvVerifySuggestionTitle;

  @Bindable
  protected VerifyAddressViewModel mVm;

  /**
   * Parameters follow the field order above. A caller must pass the eleven views in exactly this
   * order, because the types repeat and a swap still compiles.
   */
  protected FragmentVerifyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVerifyAddRadio, ImageView ivVerifySuggestAddRadio,
      RelativeLayout llAddressItemContainer, RelativeLayout llAddressSuggestItemContainer,
      TopNavi topNavi, TextView tvVerifyAddress, TextView tvVerifyAddressEdit,
      TextView tvVerifyEnteredTitle, TextView tvVerifySuggestAddress,
      TextView tvVerifySuggestWarning, TextView tvVerifySuggestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerifyAddRadio = ivVerifyAddRadio;
    this.ivVerifySuggestAddRadio = ivVerifySuggestAddRadio;
    this.llAddressItemContainer = llAddressItemContainer;
    this.llAddressSuggestItemContainer = llAddressSuggestItemContainer;
    this.topNavi = topNavi;
    this.tvVerifyAddress = tvVerifyAddress;
    this.tvVerifyAddressEdit = tvVerifyAddressEdit;
    this.tvVerifyEnteredTitle = tvVerifyEnteredTitle;
    this.tvVerifySuggestAddress = tvVerifySuggestAddress;
    this.tvVerifySuggestWarning = tvVerifySuggestWarning;
    this.tvVerifySuggestionTitle = tvVerifySuggestionTitle;
  }

  public abstract void setVm(@Nullable VerifyAddressViewModel vm);

  @Nullable
  public VerifyAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload taking an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, no parent
    // layout params apply.
    return ViewDataBinding.<FragmentVerifyAddressBinding>inflateInternal(inflater, R.layout.fragment_verify_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentVerifyAddressBinding>inflateInternal(inflater, R.layout.fragment_verify_address, null, false, component);
  }

  public static FragmentVerifyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_verify_address, or the cast fails.
    return (FragmentVerifyAddressBinding)bind(component, view, R.layout.fragment_verify_address);
  }
}
