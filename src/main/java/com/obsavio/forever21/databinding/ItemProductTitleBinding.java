package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obsavio.forever21.model.azure.product.CategoryLandingData;

/**
 * Base binding for R.layout.item_product_title. It holds the layout's views and one bindable
 * variable, model.
 */
public abstract class ItemProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryLinearBack;

  @NonNull
  public final ImageView ivCategoryLinearNext;

  @NonNull
  public final LinearLayout llCategoryLinearRightContainer;

  @NonNull
  public final RelativeLayout rlCategoryLinearContainer;

  @NonNull
  public final TextView tvCategoryLinearItemChip;

  @NonNull
  public final TextView tvCategoryLinearTitle;

  @NonNull
  public final View vCategoryLinearDivider;

  /**
   * The subclass stores this without requesting a rebind, so setting it never changes a view.
   */
  @Bindable
  protected CategoryLandingData mModel;

  /**
   * The view arguments are assigned by position, so they must be passed in this order.
   */
  protected ItemProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategoryLinearBack, ImageView ivCategoryLinearNext,
      LinearLayout llCategoryLinearRightContainer, RelativeLayout rlCategoryLinearContainer,
      TextView tvCategoryLinearItemChip, TextView tvCategoryLinearTitle,
      View vCategoryLinearDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryLinearBack = ivCategoryLinearBack;
    this.ivCategoryLinearNext = ivCategoryLinearNext;
    this.llCategoryLinearRightContainer = llCategoryLinearRightContainer;
    this.rlCategoryLinearContainer = rlCategoryLinearContainer;
    this.tvCategoryLinearItemChip = tvCategoryLinearItemChip;
    this.tvCategoryLinearTitle = tvCategoryLinearTitle;
    this.vCategoryLinearDivider = vCategoryLinearDivider;
  }

  public abstract void setModel(@Nullable CategoryLandingData model);

  @Nullable
  public CategoryLandingData getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTitleBinding>inflateInternal(inflater, R.layout.item_product_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductTitleBinding>inflateInternal(inflater, R.layout.item_product_title, null, false, component);
  }

  /**
   * The view must have been inflated from item_product_title, because the result is cast to this
   * layout's binding type.
   */
  public static ItemProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductTitleBinding)bind(component, view, R.layout.item_product_title);
  }
}
