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
 * A plain view binding with no variables and no rebinding. Views are looked up by id once, in
 * bind.
 */
public final class ItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCategoryTabTitle;

  @NonNull
  public final View vCategoryTabDivider;

  private ItemCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCategoryTabTitle, @NonNull View vCategoryTabDivider) {
    this.rootView = rootView;
    this.tvCategoryTabTitle = tvCategoryTabTitle;
    this.vCategoryTabDivider = vCategoryTabDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs. On a break, id names the first view that was not found,
    // and the exception reports that resource name.
    missingId: {
      id = R.id.tv_category_tab_title;
      TextView tvCategoryTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTabTitle == null) {
        break missingId;
      }

      id = R.id.v_category_tab_divider;
      View vCategoryTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryTabDivider == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCategoryTabBinding((RelativeLayout) rootView, tvCategoryTabTitle,
          vCategoryTabDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
