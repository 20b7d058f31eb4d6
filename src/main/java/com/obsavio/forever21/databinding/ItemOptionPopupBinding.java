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
 * View binding for item_option_popup, whose root must be a RelativeLayout holding a title and a
 * divider.
 */
public final class ItemOptionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOptionItemTitle;

  @NonNull
  public final View vOptionDivider;

  private ItemOptionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOptionItemTitle, @NonNull View vOptionDivider) {
    this.rootView = rootView;
    this.tvOptionItemTitle = tvOptionItemTitle;
    this.vOptionDivider = vOptionDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_option_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so a break reports the exact view that was not found.
    missingId: {
      id = R.id.tv_option_item_title;
      TextView tvOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemTitle == null) {
        break missingId;
      }

      id = R.id.v_option_divider;
      View vOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vOptionDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOptionPopupBinding((RelativeLayout) rootView, tvOptionItemTitle,
          vOptionDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
