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
import com.obsavio.forever21.model.azure.product.F21TurnToReviewList;

/**
 * Base for the photo review row. A subclass supplies setModel and the rebind logic for the single
 * ivPhoto view.
 */
public abstract class ItemDetailPhotoReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Set only through the subclass's setModel, which also marks the binding dirty. Writing the
   * field directly does not refresh the view.
   */
  @Bindable
  protected F21TurnToReviewList mModel;

  protected ItemDetailPhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setModel(@Nullable F21TurnToReviewList model);

  @Nullable
  public F21TurnToReviewList getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the component-less inflate below use the default DataBindingComponent and
    // delegate to the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for item_detail_photo_review.
    return ViewDataBinding.<ItemDetailPhotoReviewBinding>inflateInternal(inflater, R.layout.item_detail_photo_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPhotoReviewBinding>inflateInternal(inflater, R.layout.item_detail_photo_review, null, false, component);
  }

  public static ItemDetailPhotoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailPhotoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_detail_photo_review.
    return (ItemDetailPhotoReviewBinding)bind(component, view, R.layout.item_detail_photo_review);
  }
}
