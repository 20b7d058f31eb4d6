package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View binding for layout_load_progress. The root must be a LinearLayout.
 */
public final class LayoutLoadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgressImg;

  @NonNull
  public final RelativeLayout rlProgressContainer;

  private LayoutLoadProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgressImg,
      @NonNull RelativeLayout rlProgressContainer) {
    this.rootView = rootView;
    this.ivProgressImg = ivProgressImg;
    this.rlProgressContainer = rlProgressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply, then added by
    // hand. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first view that
    // is missing.
    missingId: {
      id = R.id.iv_progress_img;
      ImageView ivProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressImg == null) {
        break missingId;
      }

      id = R.id.rl_progress_container;
      RelativeLayout rlProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLoadProgressBinding((LinearLayout) rootView, ivProgressImg,
          rlProgressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
