/*
 * Gives typed access to the refine layout. The apply button, list and top navigation are final
 * fields that the concrete subclass fills from its mapped views, and the RefineByViewModel is held
 * in mVm. In that subclass, both setVm and a change to the model's list data lead to a rebind that
 * refills the list.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.product.RefineByViewModel;

/**
 * Binding for R.layout.activity_refine_by with a RefineByViewModel variable named vm: the refine
 * groups and the apply button.
 */
public abstract class ActivityRefineByBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  /**
   * On each such rebind, the subclass passes this list, with the model's current data, to
   * BindingManagerKt.replaceAll.
   */
  @NonNull
  public final RecyclerView rvRefineList;

  /**
   * Reached by id rather than by expression, so no binding writes to it.
   */
  @NonNull
  public final TopNavi tvTopNavi;

  /**
   * Written by the subclass's setVm, which also flags and schedules a rebind; getVm returns the
   * current value.
   */
  @Bindable
  protected RefineByViewModel mVm;

  /**
   * The local field count is the number of observables the base class tracks; the subclass passes
   * one, for the list data.
   */
  protected ActivityRefineByBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, RecyclerView rvRefineList, TopNavi tvTopNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.rvRefineList = rvRefineList;
    this.tvTopNavi = tvTopNavi;
  }

  public abstract void setVm(@Nullable RefineByViewModel vm);

  @Nullable
  public RefineByViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRefineByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefineByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineByBinding>inflateInternal(inflater, R.layout.activity_refine_by, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefineByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefineByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineByBinding>inflateInternal(inflater, R.layout.activity_refine_by, null, false, component);
  }

  @NonNull
  public static ActivityRefineByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityRefineByBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for activity_refine_by on this view.
    return (ActivityRefineByBinding)bind(component, view, R.layout.activity_refine_by);
  }
}
