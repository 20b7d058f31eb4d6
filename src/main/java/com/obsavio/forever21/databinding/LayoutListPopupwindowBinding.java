package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View binding for layout_list_popupwindow. The root must be a RelativeLayout.
 */
public final class LayoutListPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPopupContainer;

  @NonNull
  public final RecyclerView rlItemList;

  private LayoutListPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPopupContainer, @NonNull RecyclerView rlItemList) {
    this.rootView = rootView;
    this.clPopupContainer = clPopupContainer;
    this.rlItemList = rlItemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply, then added by
    // hand. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_list_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first view that
    // is missing.
    missingId: {
      id = R.id.cl_popup_container;
      ConstraintLayout clPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPopupContainer == null) {
        break missingId;
      }

      id = R.id.rl_item_list;
      RecyclerView rlItemList = ViewBindings.findChildViewById(rootView, id);
      if (rlItemList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutListPopupwindowBinding((RelativeLayout) rootView, clPopupContainer,
          rlItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
