package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.ZoomFrameLayout;

/**
 * Holds the full-size image and its ZoomFrameLayout from item_full_img_pager. Both views are
 * required.
 */
public final class ItemFullImgPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullImg;

  @NonNull
  public final ZoomFrameLayout layoutZoomFrame;

  private ItemFullImgPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFullImg,
      @NonNull ZoomFrameLayout layoutZoomFrame) {
    this.rootView = rootView;
    this.ivFullImg = ivFullImg;
    this.layoutZoomFrame = layoutZoomFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullImgPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullImgPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is this layout's own view, not the parent.
    View root = inflater.inflate(R.layout.item_full_img_pager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullImgPagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. id always names the last view tried, so a missing zoom frame is
    // reported as layout_zoom_frame.
    missingId: {
      id = R.id.iv_full_img;
      ImageView ivFullImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImg == null) {
        break missingId;
      }

      id = R.id.layout_zoom_frame;
      ZoomFrameLayout layoutZoomFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoomFrame == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or this cast throws ClassCastException.
      return new ItemFullImgPagerBinding((RelativeLayout) rootView, ivFullImg, layoutZoomFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
