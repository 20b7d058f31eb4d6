package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.f21xme.F21xMeItem;

/**
 * Holds the landing item's image view and its bindable model; instances come from the inflate and
 * bind factories below.
 */
public abstract class ItemF21xmeLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemF21MeImg;

  @Bindable
  protected F21xMeItem mModel;

  protected ItemF21xmeLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemF21MeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemF21MeImg = ivItemF21MeImg;
  }

  /**
   * Whether a new model schedules a rebind is up to the subclass.
   */
  public abstract void setModel(@Nullable F21xMeItem model);

  @Nullable
  public F21xMeItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemF21xmeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the view cannot be attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemF21xmeLandingBinding>inflateInternal(inflater, R.layout.item_f21xme_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemF21xmeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attached: the view is inflated with no parent.
    return ViewDataBinding.<ItemF21xmeLandingBinding>inflateInternal(inflater, R.layout.item_f21xme_landing, null, false, component);
  }

  @NonNull
  public static ItemF21xmeLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF21xmeLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_f21xme_landing.
    return (ItemF21xmeLandingBinding)bind(component, view, R.layout.item_f21xme_landing);
  }
}
