package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * Holds the root of layout_notification_salesforce_collaps plus five id'd views, including the
 * llTextContainer wrapper. All five are required.
 */
public final class LayoutNotificationSalesforceCollapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotiImage;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView tvNotiDesc;

  @NonNull
  public final TextView tvNotiSubTitle;

  @NonNull
  public final TextView tvNotiTitle;

  private LayoutNotificationSalesforceCollapsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotiImage, @NonNull LinearLayout llTextContainer,
      @NonNull TextView tvNotiDesc, @NonNull TextView tvNotiSubTitle, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.ivNotiImage = ivNotiImage;
    this.llTextContainer = llTextContainer;
    this.tvNotiDesc = tvNotiDesc;
    this.tvNotiSubTitle = tvNotiSubTitle;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSalesforceCollapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSalesforceCollapsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params, then adds the view manually. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_notification_salesforce_collaps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSalesforceCollapsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. id is left naming it, and
    // that name goes into the exception text.
    missingId: {
      id = R.id.iv_noti_image;
      ImageView ivNotiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiImage == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_noti_desc;
      TextView tvNotiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDesc == null) {
        break missingId;
      }

      id = R.id.tv_noti_sub_title;
      TextView tvNotiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new LayoutNotificationSalesforceCollapsBinding((LinearLayout) rootView, ivNotiImage,
          llTextContainer, tvNotiDesc, tvNotiSubTitle, tvNotiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
