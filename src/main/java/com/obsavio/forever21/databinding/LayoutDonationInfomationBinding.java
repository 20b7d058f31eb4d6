package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

/**
 * Data-binding base for layout_donation_infomation, exposing the close image, the text view and
 * one variable, stringKey.
 */
public abstract class LayoutDonationInfomationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfomationClose;

  @NonNull
  public final TextView tvInfomation;

  /**
   * Typed as StringKey itself, while the detail layout's stringKey is StringKey.Companion under
   * the same id 22. Passing the companion here fails the cast in setVariable.
   */
  @Bindable
  protected StringKey mStringKey;

  protected LayoutDonationInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfomationClose, TextView tvInfomation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfomationClose = ivInfomationClose;
    this.tvInfomation = tvInfomation;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  public StringKey getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static LayoutDonationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDonationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay layout_donation_infomation to match the returned type.
    return ViewDataBinding.<LayoutDonationInfomationBinding>inflateInternal(inflater, R.layout.layout_donation_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDonationInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDonationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDonationInfomationBinding>inflateInternal(inflater, R.layout.layout_donation_infomation, null, false, component);
  }

  public static LayoutDonationInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDonationInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_donation_infomation for this cast to hold.
    return (LayoutDonationInfomationBinding)bind(component, view, R.layout.layout_donation_infomation);
  }
}
