package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.f21xme.F21XmeViewModel;

/**
 * Base binding for the layout_f21xme layout. Its view fields are final and set once in the
 * constructor, and the view model is kept in mVm.
 */
public abstract class LayoutF21xmeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeXMeDescImg;

  @NonNull
  public final LinearLayout llHomeXMeContainer;

  @NonNull
  public final RecyclerView rvHomeXMeList;

  @NonNull
  public final TextView tvHomeXMeDesc;

  @NonNull
  public final TextView tvHomeXMeTitle;

  @NonNull
  public final TextView tvHomeXMeViewMore;

  @Bindable
  protected F21XmeViewModel mVm;

  /**
   * _localFieldCount is forwarded to the base class, which uses it to size the table of observed
   * fields.
   */
  protected LayoutF21xmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeXMeDescImg, LinearLayout llHomeXMeContainer, RecyclerView rvHomeXMeList,
      TextView tvHomeXMeDesc, TextView tvHomeXMeTitle, TextView tvHomeXMeViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeXMeDescImg = ivHomeXMeDescImg;
    this.llHomeXMeContainer = llHomeXMeContainer;
    this.rvHomeXMeList = rvHomeXMeList;
    this.tvHomeXMeDesc = tvHomeXMeDesc;
    this.tvHomeXMeTitle = tvHomeXMeTitle;
    this.tvHomeXMeViewMore = tvHomeXMeViewMore;
  }

  /**
   * Implementations store vm and schedule a rebind. A null value is accepted.
   */
  public abstract void setVm(@Nullable F21XmeViewModel vm);

  @Nullable
  public F21XmeViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component use the default DataBindingComponent. With root non-null and
   * attachToRoot false, root supplies layout params only.
   */
  @NonNull
  public static LayoutF21xmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutF21xmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutF21xmeBinding>inflateInternal(inflater, R.layout.layout_f21xme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutF21xmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutF21xmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutF21xmeBinding>inflateInternal(inflater, R.layout.layout_f21xme, null, false, component);
  }

  @NonNull
  public static LayoutF21xmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutF21xmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from layout_f21xme.
    return (LayoutF21xmeBinding)bind(component, view, R.layout.layout_f21xme);
  }
}
