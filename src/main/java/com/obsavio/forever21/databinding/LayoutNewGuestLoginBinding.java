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
import com.obsavio.forever21.ui.cart.guest.NewGuestLoginViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;

/**
 * Typed binding for layout_new_guest_login. It exposes the email field, title, description, three
 * text buttons and a divider, plus one bindable variable, vm. A subclass supplies setVm and all
 * binding behaviour.
 */
public abstract class LayoutNewGuestLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit ceGuestUserEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGuestCancelBtn;

  @NonNull
  public final TextView tvGuestNewBtn;

  @NonNull
  public final TextView tvGuestSignInBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGuestSignInDivider;

  /**
   * Written only through setVm. getVm returns the last value set, or null if none has been set.
   */
  @Bindable
  protected NewGuestLoginViewModel mVm;

  /**
   * The subclass passes in how many observable fields it tracks and the views it has mapped. All
   * seven are final and annotated non-null.
   */
  protected LayoutNewGuestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit ceGuestUserEmail, TextView tvDescription, TextView tvGuestCancelBtn,
      TextView tvGuestNewBtn, TextView tvGuestSignInBtn, TextView tvTitle,
      View vGuestSignInDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceGuestUserEmail = ceGuestUserEmail;
    this.tvDescription = tvDescription;
    this.tvGuestCancelBtn = tvGuestCancelBtn;
    this.tvGuestNewBtn = tvGuestNewBtn;
    this.tvGuestSignInBtn = tvGuestSignInBtn;
    this.tvTitle = tvTitle;
    this.vGuestSignInDivider = vGuestSignInDivider;
  }

  public abstract void setVm(@Nullable NewGuestLoginViewModel vm);

  @Nullable
  public NewGuestLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutNewGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. When it is true, root must be the parent that
    // receives the inflated view.
    return ViewDataBinding.<LayoutNewGuestLoginBinding>inflateInternal(inflater, R.layout.layout_new_guest_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutNewGuestLoginBinding>inflateInternal(inflater, R.layout.layout_new_guest_login, null, false, component);
  }

  public static LayoutNewGuestLoginBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewGuestLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_new_guest_login inflation, because the result is cast
    // to this type.
    return (LayoutNewGuestLoginBinding)bind(component, view, R.layout.layout_new_guest_login);
  }
}
