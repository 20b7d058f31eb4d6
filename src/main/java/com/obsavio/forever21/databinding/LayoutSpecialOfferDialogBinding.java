/*
 * Gives typed access to the four views of the special-offer dialog layout and to its vm variable,
 * and provides static factories that build or attach the binding. Every inflate and bind call ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.layout_special_offer_dialog. The
 * concrete subclass created there passes the resolved views to the constructor and implements
 * setVm.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.home.SpecialOfferDialogViewModel;

/**
 * Binding for R.layout.layout_special_offer_dialog with a SpecialOfferDialogViewModel variable named
 * vm: the title, the close button and the offer list.
 */
public abstract class LayoutSpecialOfferDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopupSpecialofferClose;

  @NonNull
  public final LinearLayout llPopupSpecialofferParent;

  @NonNull
  public final RecyclerView rlPopupSpecialoffer;

  @NonNull
  public final TextView tvPopupSpecialofferTitle;

  /**
   * Holds the last vm passed to setVm; getVm returns it as is, and it stays null until a subclass
   * stores one.
   */
  @Bindable
  protected SpecialOfferDialogViewModel mVm;

  /**
   * The view arguments must already be resolved from the inflated tree; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected LayoutSpecialOfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPopupSpecialofferClose, LinearLayout llPopupSpecialofferParent, RecyclerView rlPopupSpecialoffer, TextView tvPopupSpecialofferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopupSpecialofferClose = ivPopupSpecialofferClose;
    this.llPopupSpecialofferParent = llPopupSpecialofferParent;
    this.rlPopupSpecialoffer = rlPopupSpecialoffer;
    this.tvPopupSpecialofferTitle = tvPopupSpecialofferTitle;
  }

  /**
   * The concrete binding implements this and decides what a new vm changes.
   */
  public abstract void setVm(@Nullable SpecialOfferDialogViewModel vm);

  @Nullable
  public SpecialOfferDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpecialOfferDialogBinding>inflateInternal(inflater, R.layout.layout_special_offer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view has no layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpecialOfferDialogBinding>inflateInternal(inflater, R.layout.layout_special_offer_dialog, null, false, component);
  }

  @NonNull
  public static LayoutSpecialOfferDialogBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutSpecialOfferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the result is cast back to this
    // type.
    return (LayoutSpecialOfferDialogBinding)bind(component, view, R.layout.layout_special_offer_dialog);
  }
}
