package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.cart.guest.GuestDialogViewModel;

/**
 * Data-binding base for layout_guest_dialog, exposing its title, description, three action texts,
 * a divider, and a GuestDialogViewModel variable.
 */
public abstract class LayoutGuestDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecureCancelBtn;

  @NonNull
  public final TextView tvSecureNewGuestBtn;

  @NonNull
  public final TextView tvSecureSignInBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View viewGuestDivider;

  /**
   * Read through getVm. Assignment goes through the abstract setVm, so the concrete binding
   * decides how a change triggers a rebind.
   */
  @Bindable
  protected GuestDialogViewModel mVm;

  protected LayoutGuestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvSecureCancelBtn, TextView tvSecureNewGuestBtn,
      TextView tvSecureSignInBtn, TextView tvTitle, View viewGuestDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvSecureCancelBtn = tvSecureCancelBtn;
    this.tvSecureNewGuestBtn = tvSecureNewGuestBtn;
    this.tvSecureSignInBtn = tvSecureSignInBtn;
    this.tvTitle = tvTitle;
    this.viewGuestDivider = viewGuestDivider;
  }

  public abstract void setVm(@Nullable GuestDialogViewModel vm);

  public GuestDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGuestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay layout_guest_dialog to match the returned type.
    return ViewDataBinding.<LayoutGuestDialogBinding>inflateInternal(inflater, R.layout.layout_guest_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuestDialogBinding>inflateInternal(inflater, R.layout.layout_guest_dialog, null, false, component);
  }

  public static LayoutGuestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_guest_dialog for this cast to hold.
    return (LayoutGuestDialogBinding)bind(component, view, R.layout.layout_guest_dialog);
  }
}
