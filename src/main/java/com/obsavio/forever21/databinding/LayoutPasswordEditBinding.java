package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.PasswordEditViewModel;

/**
 * Base binding for layout_password_edit. It exposes ten views and the vm variable, and a subclass
 * supplies setVm and the actual binding work.
 */
public abstract class LayoutPasswordEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editBtnPassword;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView editTextBtnPassword;

  @NonNull
  public final TextView errorTextPassword;

  @NonNull
  public final TextView inputDisableFieldPassword;

  @NonNull
  public final EditText inputFieldPassword;

  @NonNull
  public final RelativeLayout rlCustomEditBtnContainer;

  @NonNull
  public final RecyclerView rvValidationMsg;

  @NonNull
  public final TextView titleTxtPassword;

  /**
   * Stored by the subclass's setVm. getVm returns whatever was last set, including null.
   */
  @Bindable
  protected PasswordEditViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. View arguments must
   * arrive in this parameter order.
   */
  protected LayoutPasswordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editBtnPassword, LinearLayout editContainer, RelativeLayout editLayout,
      TextView editTextBtnPassword, TextView errorTextPassword, TextView inputDisableFieldPassword,
      EditText inputFieldPassword, RelativeLayout rlCustomEditBtnContainer,
      RecyclerView rvValidationMsg, TextView titleTxtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtnPassword = editBtnPassword;
    this.editContainer = editContainer;
    this.editLayout = editLayout;
    this.editTextBtnPassword = editTextBtnPassword;
    this.errorTextPassword = errorTextPassword;
    this.inputDisableFieldPassword = inputDisableFieldPassword;
    this.inputFieldPassword = inputFieldPassword;
    this.rlCustomEditBtnContainer = rlCustomEditBtnContainer;
    this.rvValidationMsg = rvValidationMsg;
    this.titleTxtPassword = titleTxtPassword;
  }

  public abstract void setVm(@Nullable PasswordEditViewModel vm);

  @Nullable
  public PasswordEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so a true value needs a non-null root.
    return ViewDataBinding.<LayoutPasswordEditBinding>inflateInternal(inflater, R.layout.layout_password_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPasswordEditBinding>inflateInternal(inflater, R.layout.layout_password_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_password_edit.
   */
  public static LayoutPasswordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPasswordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (LayoutPasswordEditBinding)bind(component, view, R.layout.layout_password_edit);
  }
}
