package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.payment.EditForeverCreditViewModel;

/**
 * Binding for R.layout.fragment_edit_forever_credit. It has two default checkboxes, each in its
 * own container. Every view field is final and set once in the constructor.
 */
public abstract class FragmentEditForeverCreditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCreditCardDefault;

  @NonNull
  public final CheckBox cbEditCreditDefault;

  @NonNull
  public final CustomEdit cetCardNumber;

  @NonNull
  public final CustomEdit cetNameOnCard;

  @NonNull
  public final ConstraintLayout clConatiner;

  @NonNull
  public final LinearLayout llCreditCardDefaultContainer;

  @NonNull
  public final LinearLayout llEditCreditDefaultContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvCreditCardDefaultTitle;

  @NonNull
  public final TextView tvCreditCardUpdate;

  @NonNull
  public final TextView tvEditCreditDefaultTitle;

  /**
   * Bound view model. Write it only through setVm, so that dirty marking and change notification
   * follow each write.
   */
  @Bindable
  protected EditForeverCreditViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Views arrive already cast
   * from the mapped bindings.
   */
  protected FragmentEditForeverCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCreditCardDefault, CheckBox cbEditCreditDefault,
      CustomEdit cetCardNumber, CustomEdit cetNameOnCard, ConstraintLayout clConatiner,
      LinearLayout llCreditCardDefaultContainer, LinearLayout llEditCreditDefaultContainer,
      TopNavi topNavi, TextView tvCreditCardDefaultTitle, TextView tvCreditCardUpdate,
      TextView tvEditCreditDefaultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCreditCardDefault = cbCreditCardDefault;
    this.cbEditCreditDefault = cbEditCreditDefault;
    this.cetCardNumber = cetCardNumber;
    this.cetNameOnCard = cetNameOnCard;
    this.clConatiner = clConatiner;
    this.llCreditCardDefaultContainer = llCreditCardDefaultContainer;
    this.llEditCreditDefaultContainer = llEditCreditDefaultContainer;
    this.topNavi = topNavi;
    this.tvCreditCardDefaultTitle = tvCreditCardDefaultTitle;
    this.tvCreditCardUpdate = tvCreditCardUpdate;
    this.tvEditCreditDefaultTitle = tvEditCreditDefaultTitle;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. Assigning mVm alone
   * leaves the views stale.
   */
  public abstract void setVm(@Nullable EditForeverCreditViewModel vm);

  @Nullable
  public EditForeverCreditViewModel getVm() {
    // Null until setVm is called, or after it is called with null.
    return mVm;
  }

  @NonNull
  public static FragmentEditForeverCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditForeverCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout params for the
    // inflated root.
    return ViewDataBinding.<FragmentEditForeverCreditBinding>inflateInternal(inflater, R.layout.fragment_edit_forever_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditForeverCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditForeverCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentEditForeverCreditBinding>inflateInternal(inflater, R.layout.fragment_edit_forever_credit, null, false, component);
  }

  public static FragmentEditForeverCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditForeverCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of fragment_edit_forever_credit; the result is cast to this
    // type.
    return (FragmentEditForeverCreditBinding)bind(component, view, R.layout.fragment_edit_forever_credit);
  }
}
