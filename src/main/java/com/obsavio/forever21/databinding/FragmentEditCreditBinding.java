package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.payment.EditCreditViewModel;

/**
 * Binding for R.layout.fragment_edit_credit. Every view field is final and set once in the
 * constructor, so a subclass must pass each view already cast to its type.
 */
public abstract class FragmentEditCreditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEditCreditDefault;

  @NonNull
  public final ConstraintLayout clEditCreditContainer;

  @NonNull
  public final ImageView ivEditCreditCardImg;

  @NonNull
  public final LinearLayout llEditCreditDefaultContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvEditCreditAddress;

  @NonNull
  public final TextView tvEditCreditAddressOp;

  @NonNull
  public final TextView tvEditCreditContinue;

  @NonNull
  public final TextView tvEditCreditCountry;

  @NonNull
  public final TextView tvEditCreditDefaultTitle;

  @NonNull
  public final TextView tvEditCreditEndingIn;

  @NonNull
  public final TextView tvEditCreditName;

  /**
   * Bound view model. Write it only through setVm, so that dirty marking and change notification
   * follow each write.
   */
  @Bindable
  protected EditCreditViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. It must match the ids it
   * registers in executeBindings.
   */
  protected FragmentEditCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEditCreditDefault, ConstraintLayout clEditCreditContainer,
      ImageView ivEditCreditCardImg, LinearLayout llEditCreditDefaultContainer, TopNavi topNavi,
      TextView tvEditCreditAddress, TextView tvEditCreditAddressOp, TextView tvEditCreditContinue,
      TextView tvEditCreditCountry, TextView tvEditCreditDefaultTitle,
      TextView tvEditCreditEndingIn, TextView tvEditCreditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEditCreditDefault = cbEditCreditDefault;
    this.clEditCreditContainer = clEditCreditContainer;
    this.ivEditCreditCardImg = ivEditCreditCardImg;
    this.llEditCreditDefaultContainer = llEditCreditDefaultContainer;
    this.topNavi = topNavi;
    this.tvEditCreditAddress = tvEditCreditAddress;
    this.tvEditCreditAddressOp = tvEditCreditAddressOp;
    this.tvEditCreditContinue = tvEditCreditContinue;
    this.tvEditCreditCountry = tvEditCreditCountry;
    this.tvEditCreditDefaultTitle = tvEditCreditDefaultTitle;
    this.tvEditCreditEndingIn = tvEditCreditEndingIn;
    this.tvEditCreditName = tvEditCreditName;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. Assigning mVm alone
   * leaves the views stale.
   */
  public abstract void setVm(@Nullable EditCreditViewModel vm);

  @Nullable
  public EditCreditViewModel getVm() {
    // Null until setVm is called, or after it is called with null.
    return mVm;
  }

  @NonNull
  public static FragmentEditCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout params for the
    // inflated root.
    return ViewDataBinding.<FragmentEditCreditBinding>inflateInternal(inflater, R.layout.fragment_edit_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentEditCreditBinding>inflateInternal(inflater, R.layout.fragment_edit_credit, null, false, component);
  }

  public static FragmentEditCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_edit_credit; the result is cast to this type.
    return (FragmentEditCreditBinding)bind(component, view, R.layout.fragment_edit_credit);
  }
}
