package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View binding for item_checkout_bag. It holds the root RelativeLayout and three child views
 * looked up by id, and has no data variables.
 */
public final class ItemCheckoutBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckoutBagImg;

  @NonNull
  public final RelativeLayout rlCheckoutBagContainer;

  @NonNull
  public final TextView tvCheckoutBagCount;

  private ItemCheckoutBagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckoutBagImg, @NonNull RelativeLayout rlCheckoutBagContainer,
      @NonNull TextView tvCheckoutBagCount) {
    this.rootView = rootView;
    this.ivCheckoutBagImg = ivCheckoutBagImg;
    this.rlCheckoutBagContainer = rlCheckoutBagContainer;
    this.tvCheckoutBagCount = tvCheckoutBagCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_checkout_bag, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order. The first missing one ends the block, and its resource name
   * goes into the exception.
   */
  @NonNull
  public static ItemCheckoutBagBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_checkout_bag_img;
      ImageView ivCheckoutBagImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutBagImg == null) {
        break missingId;
      }

      id = R.id.rl_checkout_bag_container;
      RelativeLayout rlCheckoutBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckoutBagContainer == null) {
        break missingId;
      }

      id = R.id.tv_checkout_bag_count;
      TextView tvCheckoutBagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutBagCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCheckoutBagBinding((RelativeLayout) rootView, ivCheckoutBagImg,
          rlCheckoutBagContainer, tvCheckoutBagCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
