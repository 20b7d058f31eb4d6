package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for activity_do_not_sell_my_info. It exposes only the view with id main_container and
 * declares no variables.
 */
public abstract class ActivityDoNotSellMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  protected ActivityDoNotSellMyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoNotSellMyInfoBinding>inflateInternal(inflater, R.layout.activity_do_not_sell_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoNotSellMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDoNotSellMyInfoBinding>inflateInternal(inflater, R.layout.activity_do_not_sell_my_info, null, false, component);
  }

  public static ActivityDoNotSellMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoNotSellMyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from activity_do_not_sell_my_info.
    return (ActivityDoNotSellMyInfoBinding)bind(component, view, R.layout.activity_do_not_sell_my_info);
  }
}
