package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binding for the item_email_auto_complete layout. It has no bindable variables, only the
 * container and title views.
 */
public abstract class ItemEmailAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlListContainer;

  @NonNull
  public final TextView tvAutoCompleteTitle;

  /**
   * Both views are set once here and never change.
   */
  protected ItemEmailAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlListContainer, TextView tvAutoCompleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlListContainer = rlListContainer;
    this.tvAutoCompleteTitle = tvAutoCompleteTitle;
  }

  @NonNull
  public static ItemEmailAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemEmailAutoCompleteBinding>inflateInternal(inflater, R.layout.item_email_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ItemEmailAutoCompleteBinding>inflateInternal(inflater, R.layout.item_email_auto_complete, null, false, component);
  }

  public static ItemEmailAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_email_auto_complete layout.
    return (ItemEmailAutoCompleteBinding)bind(component, view, R.layout.item_email_auto_complete);
  }
}
