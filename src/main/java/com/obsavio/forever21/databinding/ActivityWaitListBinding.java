package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.wait.WaitListViewModel;

/**
 * Binding for activity_wait_list. It holds one non-null reference per view with an id, plus one
 * bindable WaitListViewModel.
 */
public abstract class ActivityWaitListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbReceiveInfo;

  @NonNull
  public final CustomEdit cetWaitEmail;

  @NonNull
  public final ImageView ivWaitItemImg;

  @NonNull
  public final ImageView ivWaitSizeDropdown;

  @NonNull
  public final ImageView ivWaitVariantDropdown;

  @NonNull
  public final LinearLayout llWaitSoldOut;

  @NonNull
  public final RelativeLayout rlWaitItemParent;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final TextView tvWaitItemPrice;

  @NonNull
  public final TextView tvWaitItemTitle;

  @NonNull
  public final TextView tvWaitListCheckDesc;

  @NonNull
  public final TextView tvWaitListDesc;

  @NonNull
  public final TextView tvWaitListSoldOutDesc;

  @NonNull
  public final TextView tvWaitListSoldOutTitle;

  @NonNull
  public final TextView tvWaitSizeTitle;

  @NonNull
  public final TextView tvWaitSubmit;

  @NonNull
  public final TextView tvWaitVariantTitle;

  /**
   * Written only by the generated subclass through setVm and read back by getVm. It may be null.
   */
  @Bindable
  protected WaitListViewModel mVm;

  /**
   * Views arrive in the same order as the fields, sorted by name. Callers must pass them in
   * exactly this order.
   */
  protected ActivityWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbReceiveInfo, CustomEdit cetWaitEmail, ImageView ivWaitItemImg,
      ImageView ivWaitSizeDropdown, ImageView ivWaitVariantDropdown, LinearLayout llWaitSoldOut,
      RelativeLayout rlWaitItemParent, TopNavi topNavi, TextView tvWaitItemPrice,
      TextView tvWaitItemTitle, TextView tvWaitListCheckDesc, TextView tvWaitListDesc,
      TextView tvWaitListSoldOutDesc, TextView tvWaitListSoldOutTitle, TextView tvWaitSizeTitle,
      TextView tvWaitSubmit, TextView tvWaitVariantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReceiveInfo = cbReceiveInfo;
    this.cetWaitEmail = cetWaitEmail;
    this.ivWaitItemImg = ivWaitItemImg;
    this.ivWaitSizeDropdown = ivWaitSizeDropdown;
    this.ivWaitVariantDropdown = ivWaitVariantDropdown;
    this.llWaitSoldOut = llWaitSoldOut;
    this.rlWaitItemParent = rlWaitItemParent;
    this.topNavi = topNavi;
    this.tvWaitItemPrice = tvWaitItemPrice;
    this.tvWaitItemTitle = tvWaitItemTitle;
    this.tvWaitListCheckDesc = tvWaitListCheckDesc;
    this.tvWaitListDesc = tvWaitListDesc;
    this.tvWaitListSoldOutDesc = tvWaitListSoldOutDesc;
    this.tvWaitListSoldOutTitle = tvWaitListSoldOutTitle;
    this.tvWaitSizeTitle = tvWaitSizeTitle;
    this.tvWaitSubmit = tvWaitSubmit;
    this.tvWaitVariantTitle = tvWaitVariantTitle;
  }

  /**
   * Implemented by the generated subclass. Passing null clears the model.
   */
  public abstract void setVm(@Nullable WaitListViewModel vm);

  @Nullable
  public WaitListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public overloads pass the default component. The deprecated overloads let a caller supply
    // its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and the view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityWaitListBinding>inflateInternal(inflater, R.layout.activity_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityWaitListBinding>inflateInternal(inflater, R.layout.activity_wait_list, null, false, component);
  }

  public static ActivityWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wait_list. The cast assumes the binding found for it has
    // this type.
    return (ActivityWaitListBinding)bind(component, view, R.layout.activity_wait_list);
  }
}
