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
import com.obsavio.forever21.ui.account.TrackOrderViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for fragment_track_order. It exposes two input fields, the top navigation and three text
 * views, with vm as its only variable.
 */
public abstract class FragmentTrackOrderBinding extends ViewDataBinding {
  public final CustomEdit ceTrackOrderEmail;

  public final CustomEdit ceTrackOrderNumber;

  public final TopNavi topNavi;

  public final TextView tvTrackOrderNeedDesc;

  public final TextView tvTrackOrderNeedTitle;

  public final TextView tvTrackOrderSubmit;

  @Bindable
  protected TrackOrderViewModel mVm;

  /**
   * Parameters follow the field order above, not view order. The implementation passes bindings 6,
   * 5, 4, 3, 2, 1 to match.
   */
  protected FragmentTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit ceTrackOrderEmail, CustomEdit ceTrackOrderNumber, TopNavi topNavi,
      TextView tvTrackOrderNeedDesc, TextView tvTrackOrderNeedTitle, TextView tvTrackOrderSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceTrackOrderEmail = ceTrackOrderEmail;
    this.ceTrackOrderNumber = ceTrackOrderNumber;
    this.topNavi = topNavi;
    this.tvTrackOrderNeedDesc = tvTrackOrderNeedDesc;
    this.tvTrackOrderNeedTitle = tvTrackOrderNeedTitle;
    this.tvTrackOrderSubmit = tvTrackOrderSubmit;
  }

  public abstract void setVm(@Nullable TrackOrderViewModel vm);

  @Nullable
  public TrackOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload taking an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, no parent
    // layout params apply.
    return ViewDataBinding.<FragmentTrackOrderBinding>inflateInternal(inflater, R.layout.fragment_track_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTrackOrderBinding>inflateInternal(inflater, R.layout.fragment_track_order, null, false, component);
  }

  public static FragmentTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_track_order, or the cast fails.
    return (FragmentTrackOrderBinding)bind(component, view, R.layout.fragment_track_order);
  }
}
