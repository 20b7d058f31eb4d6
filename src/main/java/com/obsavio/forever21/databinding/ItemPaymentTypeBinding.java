package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Payment type row: card icon, radio button, label and divider in a container. It declares no
 * binding variables, so there is no setter or getter.
 */
public abstract class ItemPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardTypeImg;

  @NonNull
  public final RadioButton rbCardType;

  @NonNull
  public final RelativeLayout rlCardTypeContainer;

  @NonNull
  public final TextView tvCardTypeCredit;

  @NonNull
  public final View vCardTypeDivider;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0.
   */
  protected ItemPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardTypeImg, RadioButton rbCardType, RelativeLayout rlCardTypeContainer,
      TextView tvCardTypeCredit, View vCardTypeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardTypeImg = ivCardTypeImg;
    this.rbCardType = rbCardType;
    this.rlCardTypeContainer = rlCardTypeContainer;
    this.tvCardTypeCredit = tvCardTypeCredit;
    this.vCardTypeDivider = vCardTypeDivider;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentTypeBinding>inflateInternal(inflater, R.layout.item_payment_type, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied here.
   */
  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentTypeBinding>inflateInternal(inflater, R.layout.item_payment_type, null, false, component);
  }

  /**
   * The lookup goes by layout id, so the view must come from item_payment_type.
   */
  public static ItemPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentTypeBinding)bind(component, view, R.layout.item_payment_type);
  }
}
