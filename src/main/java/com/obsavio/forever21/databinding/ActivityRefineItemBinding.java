/*
 * Exposes the refine-option screen's views as final fields, together with a slot for a
 * RefineByItemViewModel. Its static factories build a binding either by inflating the layout or by
 * attaching to a view that is already inflated. Every factory ends in the ViewDataBinding base
 * with this layout's id, and the base creates the concrete subclass and fills the fields. The
 * constructor is protected, so callers work through the factories, setVm and the view fields.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.product.RefineByItemViewModel;

/**
 * Binding for R.layout.activity_refine_item with a RefineByItemViewModel variable named vm: the
 * option list of one refine group and the apply button.
 */
public abstract class ActivityRefineItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRefineItemList;

  @NonNull
  public final TextView tvRefineApply;

  @NonNull
  public final TopNavi tvTopNavi;

  /**
   * Written only by the subclass's setVm and read by getVm, which returns null until a vm has been
   * set.
   */
  @Bindable
  protected RefineByItemViewModel mVm;

  /**
   * The subclass finds the views and passes them in; they are stored once as final fields and
   * never change afterwards.
   */
  protected ActivityRefineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRefineItemList, TextView tvRefineApply, TopNavi tvTopNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRefineItemList = rvRefineItemList;
    this.tvRefineApply = tvRefineApply;
    this.tvTopNavi = tvTopNavi;
  }

  public abstract void setVm(@Nullable RefineByItemViewModel vm);

  @Nullable
  public RefineByItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form using the default component held by DataBindingUtil,
    // which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params; a null root gives neither.
    return ViewDataBinding.<ActivityRefineItemBinding>inflateInternal(inflater, R.layout.activity_refine_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityRefineItemBinding>inflateInternal(inflater, R.layout.activity_refine_item, null, false, component);
  }

  @NonNull
  public static ActivityRefineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this same layout; if the view already has a binding, that binding
    // is returned.
    return (ActivityRefineItemBinding)bind(component, view, R.layout.activity_refine_item);
  }
}
