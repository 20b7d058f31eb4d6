package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.home.SpecialOffer;
import com.obsavio.forever21.ui.home.SpecialOfferDialogViewModel;

/**
 * Holds the six views of item_special_offer and three bindable variables. Each setter is left to
 * the subclass and must notify observers of its own field.
 */
public abstract class ItemSpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSpecialofferContentParent;

  @NonNull
  public final RelativeLayout rlSpecialofferParent;

  @NonNull
  public final TextView tvSpecialofferContent;

  @NonNull
  public final TextView tvSpecialofferShopnow;

  @NonNull
  public final TextView tvSpecialofferSwitch;

  @NonNull
  public final TextView tvSpecialofferTitle;

  /**
   * The three fields are independent: each getter returns only what its setter last stored, or
   * null.
   */
  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected SpecialOfferDialogViewModel mVm;

  @Bindable
  protected SpecialOffer mModel;

  protected ItemSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSpecialofferContentParent, RelativeLayout rlSpecialofferParent,
      TextView tvSpecialofferContent, TextView tvSpecialofferShopnow, TextView tvSpecialofferSwitch,
      TextView tvSpecialofferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSpecialofferContentParent = llSpecialofferContentParent;
    this.rlSpecialofferParent = rlSpecialofferParent;
    this.tvSpecialofferContent = tvSpecialofferContent;
    this.tvSpecialofferShopnow = tvSpecialofferShopnow;
    this.tvSpecialofferSwitch = tvSpecialofferSwitch;
    this.tvSpecialofferTitle = tvSpecialofferTitle;
  }

  /**
   * Accepts null.
   */
  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  /**
   * Accepts null.
   */
  public abstract void setVm(@Nullable SpecialOfferDialogViewModel vm);

  @Nullable
  public SpecialOfferDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Accepts null.
   */
  public abstract void setModel(@Nullable SpecialOffer model);

  @Nullable
  public SpecialOffer getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialOfferBinding>inflateInternal(inflater, R.layout.item_special_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<ItemSpecialOfferBinding>inflateInternal(inflater, R.layout.item_special_offer, null, false, component);
  }

  public static ItemSpecialOfferBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_special_offer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialOfferBinding)bind(component, view, R.layout.item_special_offer);
  }
}
