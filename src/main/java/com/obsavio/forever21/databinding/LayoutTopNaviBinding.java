/*
 * Gives typed access to the ten views of the top navigation bar layout and to its vm variable, and
 * builds or attaches the binding through static factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_top_navi. The concrete subclass
 * created there passes the resolved views to the constructor and decides through setVm what a new
 * vm changes.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNaviViewModel;

/**
 * Binding for R.layout.layout_top_navi with a TopNaviViewModel variable named vm: the bar, its left
 * and right buttons, the title with its image and drop-down arrow, and the bottom divider.
 */
public abstract class LayoutTopNaviBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConatiner;

  @NonNull
  public final ConstraintLayout clRightContainer;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ImageView ivTopDropdown;

  @NonNull
  public final ConstraintLayout llTitleContainer;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopDivider;

  /**
   * Holds the last vm set; it is null until one is given, and getVm returns it without change.
   */
  @Bindable
  protected TopNaviViewModel mVm;

  /**
   * Views arrive in alphabetical field order, and several share a type (three ConstraintLayouts,
   * three ImageViews, three TextViews). A subclass must keep exactly this order, since a swapped
   * argument of the same type would still compile.
   */
  protected LayoutTopNaviBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clConatiner, ConstraintLayout clRightContainer, ImageView ivLeftBtn, ImageView ivRightBtn, ImageView ivTopDropdown, ConstraintLayout llTitleContainer, TextView tvLeftBtn, TextView tvRightBtn, TextView tvTitle, View vTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConatiner = clConatiner;
    this.clRightContainer = clRightContainer;
    this.ivLeftBtn = ivLeftBtn;
    this.ivRightBtn = ivRightBtn;
    this.ivTopDropdown = ivTopDropdown;
    this.llTitleContainer = llTitleContainer;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.vTopDivider = vTopDivider;
  }

  /**
   * The concrete binding implements this; what a new vm updates is decided there.
   */
  public abstract void setVm(@Nullable TopNaviViewModel vm);

  @Nullable
  public TopNaviViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutTopNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutTopNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument picks the binding component whose adapters the binding uses; the
    // layout id picks which binding class is created.
    return ViewDataBinding.<LayoutTopNaviBinding>inflateInternal(inflater, R.layout.layout_top_navi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutTopNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopNaviBinding>inflateInternal(inflater, R.layout.layout_top_navi, null, false, component);
  }

  @NonNull
  public static LayoutTopNaviBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from layout_top_navi, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutTopNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast back to this binding type.
    return (LayoutTopNaviBinding)bind(component, view, R.layout.layout_top_navi);
  }
}
