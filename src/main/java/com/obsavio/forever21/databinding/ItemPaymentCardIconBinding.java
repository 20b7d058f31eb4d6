package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavio.forever21.R;

/**
 * The root is the single ImageView, so getRoot and ivPaymentCardImgItem return the same view.
 */
public final class ItemPaymentCardIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPaymentCardImgItem;

  private ItemPaymentCardIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivPaymentCardImgItem) {
    this.rootView = rootView;
    this.ivPaymentCardImgItem = ivPaymentCardImgItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_payment_card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardIconBinding bind(@NonNull View rootView) {
    // The root is itself the bound view, so no child lookup would catch a null; this check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an ImageView.
    ImageView ivPaymentCardImgItem = (ImageView) rootView;

    return new ItemPaymentCardIconBinding((ImageView) rootView, ivPaymentCardImgItem);
  }
}
