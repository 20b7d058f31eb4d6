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
import com.obsavio.forever21.model.azure.cart.PromoCode;

/**
 * Base binding for the item_promotion layout, with one bindable promoCode. The concrete subclass
 * implements setPromoCode and decides when the views refresh.
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {
  @Bindable
  protected PromoCode mPromoCode;

  public final RelativeLayout rlCartSummaryPromotionContainer;

  public final TextView tvCartSummaryPromotion;

  public final TextView tvCartSummaryPromotionIdmeErrorMsg;

  public final TextView tvCartSummaryPromotionMessage;

  public final TextView tvCartSummaryPromotionRemove;

  public final View vPromotionDivider;

  /**
   * Parameter order must match the subclass's bindings-array casts. A swap would assign the wrong
   * view or fail the cast.
   */
  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCartSummaryPromotionContainer, TextView tvCartSummaryPromotion,
      TextView tvCartSummaryPromotionIdmeErrorMsg, TextView tvCartSummaryPromotionMessage,
      TextView tvCartSummaryPromotionRemove, View vPromotionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCartSummaryPromotionContainer = rlCartSummaryPromotionContainer;
    this.tvCartSummaryPromotion = tvCartSummaryPromotion;
    this.tvCartSummaryPromotionIdmeErrorMsg = tvCartSummaryPromotionIdmeErrorMsg;
    this.tvCartSummaryPromotionMessage = tvCartSummaryPromotionMessage;
    this.tvCartSummaryPromotionRemove = tvCartSummaryPromotionRemove;
    this.vPromotionDivider = vPromotionDivider;
  }

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the row is added to root at
   * once.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_promotion layout.
   */
  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
