package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obsavio.forever21.model.azure.cart.Donations;

/**
 * Holds the views of R.layout.item_cart_donation and its three bindable variables. The subclass
 * decides which variables reach the views and when.
 */
public abstract class ItemCartDonationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCartDonationImage;

  @NonNull
  public final ImageView ivCartDonationInfomation;

  @NonNull
  public final ImageView ivCartDonationPriceDropdown;

  @NonNull
  public final LinearLayout llCartDonationPriceContainer;

  @NonNull
  public final RelativeLayout rlCartDonationPriceBtn;

  @NonNull
  public final RelativeLayout rlSaveContainer;

  @NonNull
  public final TextView tvCartDonationAdd;

  @NonNull
  public final TextView tvCartDonationDesc;

  @NonNull
  public final TextView tvCartDonationName;

  @NonNull
  public final TextView tvCartDonationPriceTitle;

  @NonNull
  public final View vDonationDivider;

  @Bindable
  protected Donations mDonation;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view fields are final, so each
   * reference is fixed for the life of the binding.
   */
  protected ItemCartDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCartDonationImage, ImageView ivCartDonationInfomation,
      ImageView ivCartDonationPriceDropdown, LinearLayout llCartDonationPriceContainer,
      RelativeLayout rlCartDonationPriceBtn, RelativeLayout rlSaveContainer,
      TextView tvCartDonationAdd, TextView tvCartDonationDesc, TextView tvCartDonationName,
      TextView tvCartDonationPriceTitle, View vDonationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartDonationImage = ivCartDonationImage;
    this.ivCartDonationInfomation = ivCartDonationInfomation;
    this.ivCartDonationPriceDropdown = ivCartDonationPriceDropdown;
    this.llCartDonationPriceContainer = llCartDonationPriceContainer;
    this.rlCartDonationPriceBtn = rlCartDonationPriceBtn;
    this.rlSaveContainer = rlSaveContainer;
    this.tvCartDonationAdd = tvCartDonationAdd;
    this.tvCartDonationDesc = tvCartDonationDesc;
    this.tvCartDonationName = tvCartDonationName;
    this.tvCartDonationPriceTitle = tvCartDonationPriceTitle;
    this.vDonationDivider = vDonationDivider;
  }

  /**
   * Whether a new value marks the binding dirty and schedules a rebind is left to the subclass.
   */
  public abstract void setDonation(@Nullable Donations donation);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  /**
   * The stored View is returned by getView as-is. This class never reads it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public Donations getDonation() {
    return mDonation;
  }

  @NonNull
  public static ItemCartDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root is used only for layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartDonationBinding>inflateInternal(inflater, R.layout.item_cart_donation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartDonationBinding>inflateInternal(inflater, R.layout.item_cart_donation, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cart_donation layout, because the binding is
   * looked up by that layout id.
   */
  public static ItemCartDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartDonationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartDonationBinding)bind(component, view, R.layout.item_cart_donation);
  }
}
