package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * Holds the single title view of item_f21xme_header. bind() throws instead of returning a binding
 * with a null title.
 */
public final class ItemF21xmeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemF21MeTitle;

  private ItemF21xmeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemF21MeTitle) {
    this.rootView = rootView;
    this.tvItemF21MeTitle = tvItemF21MeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemF21xmeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemF21xmeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind() sees this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_f21xme_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemF21xmeHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is assigned before the lookup, so the error below names the view that was not found.
    missingId: {
      id = R.id.tv_item_f21_me_title;
      TextView tvItemF21MeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemF21MeTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemF21xmeHeaderBinding((LinearLayout) rootView, tvItemF21MeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
