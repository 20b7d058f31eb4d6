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
 * Plain view binding for item_expanable_category_linear, with no data variables. The root must be
 * a LinearLayout.
 */
public final class ItemExpanableCategoryLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View linerHeader;

  @NonNull
  public final TextView tvCategoryLinearTitle;

  @NonNull
  public final TextView tvSubMenuClick;

  private ItemExpanableCategoryLinearBinding(@NonNull LinearLayout rootView,
      @NonNull View linerHeader, @NonNull TextView tvCategoryLinearTitle,
      @NonNull TextView tvSubMenuClick) {
    this.rootView = rootView;
    this.linerHeader = linerHeader;
    this.tvCategoryLinearTitle = tvCategoryLinearTitle;
    this.tvSubMenuClick = tvSubMenuClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpanableCategoryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpanableCategoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expanable_category_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpanableCategoryLinearBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block breaks it holds the first missing view's
    // id.
    missingId: {
      id = R.id.liner_header;
      View linerHeader = ViewBindings.findChildViewById(rootView, id);
      if (linerHeader == null) {
        break missingId;
      }

      id = R.id.tv_category_linear_title;
      TextView tvCategoryLinearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLinearTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_click;
      TextView tvSubMenuClick = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenuClick == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemExpanableCategoryLinearBinding((LinearLayout) rootView, linerHeader,
          tvCategoryLinearTitle, tvSubMenuClick);
    }
    // The message uses the full resource name in the form package:type/name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
