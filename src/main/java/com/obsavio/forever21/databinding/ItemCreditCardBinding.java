package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.wallet.CreditCardInformation;

/**
 * Data binding base for item_credit_card, with one bindable variable, card. rbPaymentCardRadio,
 * tvPaymentDefaultCard, tvPaymentDeleteCard and tvPaymentLineTwo are only located by id and are
 * never filled from the card.
 */
public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentCardImg;

  @NonNull
  public final RadioButton rbPaymentCardRadio;

  @NonNull
  public final TextView tvPaymentAddress;

  @NonNull
  public final TextView tvPaymentCity;

  @NonNull
  public final TextView tvPaymentCountry;

  @NonNull
  public final TextView tvPaymentDefaultCard;

  @NonNull
  public final TextView tvPaymentDeleteCard;

  @NonNull
  public final TextView tvPaymentEndingIn;

  @NonNull
  public final TextView tvPaymentExpireDate;

  @NonNull
  public final TextView tvPaymentLineTwo;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * Null until setCard is called. In that case the Impl passes null values on to its binding
   * helpers.
   */
  @Bindable
  protected CreditCardInformation mCard;

  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentCardImg, RadioButton rbPaymentCardRadio, TextView tvPaymentAddress,
      TextView tvPaymentCity, TextView tvPaymentCountry, TextView tvPaymentDefaultCard,
      TextView tvPaymentDeleteCard, TextView tvPaymentEndingIn, TextView tvPaymentExpireDate,
      TextView tvPaymentLineTwo, TextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentCardImg = ivPaymentCardImg;
    this.rbPaymentCardRadio = rbPaymentCardRadio;
    this.tvPaymentAddress = tvPaymentAddress;
    this.tvPaymentCity = tvPaymentCity;
    this.tvPaymentCountry = tvPaymentCountry;
    this.tvPaymentDefaultCard = tvPaymentDefaultCard;
    this.tvPaymentDeleteCard = tvPaymentDeleteCard;
    this.tvPaymentEndingIn = tvPaymentEndingIn;
    this.tvPaymentExpireDate = tvPaymentExpireDate;
    this.tvPaymentLineTwo = tvPaymentLineTwo;
    this.tvPaymentName = tvPaymentName;
  }

  /**
   * The shown implementation stores the card, sets its dirty flag and requests a rebind.
   */
  public abstract void setCard(@Nullable CreditCardInformation Card);

  @Nullable
  public CreditCardInformation getCard() {
    return mCard;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload taking a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_credit_card layout for the cast to hold.
    return (ItemCreditCardBinding)bind(component, view, R.layout.item_credit_card);
  }
}
