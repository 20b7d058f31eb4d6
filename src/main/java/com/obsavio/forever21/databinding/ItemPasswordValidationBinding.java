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
import com.obsavio.forever21.model.azure.account.PasswordValidation;

/**
 * Row for one password rule: three state icons in a container plus a message, bound to a
 * PasswordValidation.
 */
public abstract class ItemPasswordValidationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final RelativeLayout rlValidationIconContainer;

  @NonNull
  public final TextView tvValidationMsg;

  /**
   * Null until setValidation is called; the binding then shows the default icon and no text.
   */
  @Bindable
  protected PasswordValidation mValidation;

  protected ItemPasswordValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCorrect, ImageView ivDefault, ImageView ivWarning,
      RelativeLayout rlValidationIconContainer, TextView tvValidationMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrect = ivCorrect;
    this.ivDefault = ivDefault;
    this.ivWarning = ivWarning;
    this.rlValidationIconContainer = rlValidationIconContainer;
    this.tvValidationMsg = tvValidationMsg;
  }

  /**
   * The concrete setter marks the binding dirty and requests a rebind, so the views follow the new
   * value on the next pass.
   */
  public abstract void setValidation(@Nullable PasswordValidation validation);

  @Nullable
  public PasswordValidation getValidation() {
    return mValidation;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ItemPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordValidationBinding>inflateInternal(inflater, R.layout.item_password_validation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied here.
   */
  @NonNull
  public static ItemPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordValidationBinding>inflateInternal(inflater, R.layout.item_password_validation, null, false, component);
  }

  /**
   * The lookup goes by layout id, so the view must come from item_password_validation.
   */
  public static ItemPasswordValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasswordValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasswordValidationBinding)bind(component, view, R.layout.item_password_validation);
  }
}
