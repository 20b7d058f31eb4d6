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
 * Holds the root and the four id'd views of layout_notification_salesforce. bind fails if any of
 * them is absent.
 */
public final class LayoutNotificationSalesforceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotiImage;

  @NonNull
  public final TextView tvNotiDesc;

  @NonNull
  public final TextView tvNotiSubTitle;

  @NonNull
  public final TextView tvNotiTitle;

  private LayoutNotificationSalesforceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotiImage, @NonNull TextView tvNotiDesc,
      @NonNull TextView tvNotiSubTitle, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.ivNotiImage = ivNotiImage;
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
  public static LayoutNotificationSalesforceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSalesforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params, but attaching is done by hand. If
    // attachToParent is true with a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_salesforce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSalesforceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out of this block. id still holds that view's id for the error
    // message.
    missingId: {
      id = R.id.iv_noti_image;
      ImageView ivNotiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiImage == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutNotificationSalesforceBinding((LinearLayout) rootView, ivNotiImage,
          tvNotiDesc, tvNotiSubTitle, tvNotiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
