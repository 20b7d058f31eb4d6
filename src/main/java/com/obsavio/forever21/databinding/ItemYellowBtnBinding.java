package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for item_yellow_btn with no variables. It only exposes the promo text, its container and
 * the icon.
 */
public abstract class ItemYellowBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPromoCode;

  @NonNull
  public final LinearLayout btnPromoCodeContainer;

  @NonNull
  public final ImageView buttonIcon;

  /**
   * The argument order must match the casts in the subclass constructor.
   */
  protected ItemYellowBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPromoCode, LinearLayout btnPromoCodeContainer, ImageView buttonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromoCode = btnPromoCode;
    this.btnPromoCodeContainer = btnPromoCodeContainer;
    this.buttonIcon = buttonIcon;
  }

  @NonNull
  public static ItemYellowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYellowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast relies on that.
    return (ItemYellowBtnBinding)ViewDataBinding.<ItemYellowBtnBinding>inflateInternal(inflater, R.layout.item_yellow_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYellowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYellowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller adds the returned root.
    return (ItemYellowBtnBinding)ViewDataBinding.<ItemYellowBtnBinding>inflateInternal(inflater, R.layout.item_yellow_btn, null, false, component);
  }

  /**
   * The view must come from item_yellow_btn.
   */
  public static ItemYellowBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYellowBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYellowBtnBinding)bind(component, view, R.layout.item_yellow_btn);
  }
}
