package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.sign.InputEmailViewModel;

/**
 * Holds the views of fragment_input_email and its vm variable. setVm is abstract so the subclass
 * can mark the change and schedule a rebind.
 */
public abstract class FragmentInputEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailCheck;

  @NonNull
  public final Button btnSigninClose;

  @NonNull
  public final CustomEdit cetEmail;

  @NonNull
  public final RelativeLayout rlEmailTitleParent;

  @NonNull
  public final TextView tvEmailDescription;

  @NonNull
  public final TextView tvSigninTitle;

  @Bindable
  protected InputEmailViewModel mVm;

  /**
   * Parameter order must match what the subclass passes from its bindings array.
   */
  protected FragmentInputEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmailCheck, Button btnSigninClose, CustomEdit cetEmail,
      RelativeLayout rlEmailTitleParent, TextView tvEmailDescription, TextView tvSigninTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailCheck = btnEmailCheck;
    this.btnSigninClose = btnSigninClose;
    this.cetEmail = cetEmail;
    this.rlEmailTitleParent = rlEmailTitleParent;
    this.tvEmailDescription = tvEmailDescription;
    this.tvSigninTitle = tvSigninTitle;
  }

  public abstract void setVm(@Nullable InputEmailViewModel Vm);

  @Nullable
  public InputEmailViewModel getVm() {
    // This returns the last vm set, or null before setVm is called.
    return mVm;
  }

  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view stays out of root, which only supplies layout
    // params.
    return ViewDataBinding.<FragmentInputEmailBinding>inflateInternal(inflater, R.layout.fragment_input_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputEmailBinding>inflateInternal(inflater, R.layout.fragment_input_email, null, false, component);
  }

  public static FragmentInputEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_input_email.
    return (FragmentInputEmailBinding)bind(component, view, R.layout.fragment_input_email);
  }
}
