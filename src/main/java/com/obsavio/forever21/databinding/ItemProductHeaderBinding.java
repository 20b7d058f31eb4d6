package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View binding for item_product_header. The root RelativeLayout also serves as rlTotalContainer.
 */
public final class ItemProductHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTotalContainer;

  @NonNull
  public final TextView tvProductListCount;

  private ItemProductHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTotalContainer, @NonNull TextView tvProductListCount) {
    this.rootView = rootView;
    this.rlTotalContainer = rlTotalContainer;
    this.tvProductListCount = tvProductListCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. If attachToParent
    // is true with a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlTotalContainer = (RelativeLayout) rootView;

      id = R.id.tv_product_list_count;
      TextView tvProductListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListCount == null) {
        break missingId;
      }

      return new ItemProductHeaderBinding((RelativeLayout) rootView, rlTotalContainer,
          tvProductListCount);
    }
    // Reached only by the break when a required child is absent. The message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
