package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.order.adyen.GiftCard;

/**
 * Base binding for item_gift_card with a GiftCard model. The subclass writes the card id and used
 * balance into the two promotion text views.
 */
public abstract class ItemGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCartSummaryPromotionContainer;

  @NonNull
  public final TextView tvCartSummaryPromotion;

  @NonNull
  public final TextView tvCartSummaryPromotionMessage;

  @NonNull
  public final TextView tvCartSummaryPromotionRemove;

  /**
   * Set only through setModel in the subclass. It may be null, in which case the views show empty
   * values.
   */
  @Bindable
  protected GiftCard mModel;

  protected ItemGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCartSummaryPromotionContainer, TextView tvCartSummaryPromotion,
      TextView tvCartSummaryPromotionMessage, TextView tvCartSummaryPromotionRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCartSummaryPromotionContainer = rlCartSummaryPromotionContainer;
    this.tvCartSummaryPromotion = tvCartSummaryPromotion;
    this.tvCartSummaryPromotionMessage = tvCartSummaryPromotionMessage;
    this.tvCartSummaryPromotionRemove = tvCartSummaryPromotionRemove;
  }

  public abstract void setModel(@Nullable GiftCard model);

  @Nullable
  public GiftCard getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot goes straight to inflateInternal. The ViewBinding classes above instead
    // attach after inflating.
    return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, null, false, component);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_gift_card layout.
    return (ItemGiftCardBinding)bind(component, view, R.layout.item_gift_card);
  }
}
