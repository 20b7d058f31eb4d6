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
import com.obsavio.forever21.model.azure.order.adyen.F21Store;

/**
 * Data binding base for item_checkout_pickupinstore, with one bindable variable, model, of type
 * F21Store. The concrete work is in the Impl subclass.
 */
public abstract class ItemCheckoutPickupinstoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckoutPickupinstoreDetail;

  @NonNull
  public final RelativeLayout rlCheckoutPickupinstoreContainer;

  @NonNull
  public final RelativeLayout rlCheckoutPickupinstoreTitleContainer;

  @NonNull
  public final TextView tvCheckoutPickupinstoreCount;

  @NonNull
  public final TextView tvCheckoutPickupinstoreDescription;

  @NonNull
  public final TextView tvCheckoutPickupinstoreTitle;

  @NonNull
  public final View vCheckoutPickupinstoreDivider;

  /**
   * Written only through setModel and read back by getModel, which may return null.
   */
  @Bindable
  protected F21Store mModel;

  protected ItemCheckoutPickupinstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckoutPickupinstoreDetail, RelativeLayout rlCheckoutPickupinstoreContainer,
      RelativeLayout rlCheckoutPickupinstoreTitleContainer, TextView tvCheckoutPickupinstoreCount,
      TextView tvCheckoutPickupinstoreDescription, TextView tvCheckoutPickupinstoreTitle,
      View vCheckoutPickupinstoreDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckoutPickupinstoreDetail = ivCheckoutPickupinstoreDetail;
    this.rlCheckoutPickupinstoreContainer = rlCheckoutPickupinstoreContainer;
    this.rlCheckoutPickupinstoreTitleContainer = rlCheckoutPickupinstoreTitleContainer;
    this.tvCheckoutPickupinstoreCount = tvCheckoutPickupinstoreCount;
    this.tvCheckoutPickupinstoreDescription = tvCheckoutPickupinstoreDescription;
    this.tvCheckoutPickupinstoreTitle = tvCheckoutPickupinstoreTitle;
    this.vCheckoutPickupinstoreDivider = vCheckoutPickupinstoreDivider;
  }

  /**
   * Implemented by the subclass, whose setVariable routes the "model" id here.
   */
  public abstract void setModel(@Nullable F21Store model);

  @Nullable
  public F21Store getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload taking a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutPickupinstoreBinding>inflateInternal(inflater, R.layout.item_checkout_pickupinstore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPickupinstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied.
    return ViewDataBinding.<ItemCheckoutPickupinstoreBinding>inflateInternal(inflater, R.layout.item_checkout_pickupinstore, null, false, component);
  }

  @NonNull
  public static ItemCheckoutPickupinstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPickupinstoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_checkout_pickupinstore layout for the cast to this type
    // to hold.
    return (ItemCheckoutPickupinstoreBinding)bind(component, view, R.layout.item_checkout_pickupinstore);
  }
}
