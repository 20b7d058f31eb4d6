package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * Holds the three child views of item_expandable_sub_category_linear. bind() either fills every
 * field or throws, so no field is ever null on a returned instance.
 */
public final class ItemExpandableSubCategoryLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View linerHeader;

  @NonNull
  public final RelativeLayout rlCategoryLinearContainer;

  @NonNull
  public final TextView tvCategoryLinearTitle;

  private ItemExpandableSubCategoryLinearBinding(@NonNull LinearLayout rootView,
      @NonNull View linerHeader, @NonNull RelativeLayout rlCategoryLinearContainer,
      @NonNull TextView tvCategoryLinearTitle) {
    this.rootView = rootView;
    this.linerHeader = linerHeader;
    this.rlCategoryLinearContainer = rlCategoryLinearContainer;
    this.tvCategoryLinearTitle = tvCategoryLinearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableSubCategoryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableSubCategoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind() receives the layout's own root. With attach true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_expandable_sub_category_linear, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableSubCategoryLinearBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves id naming the view that was not found, for
    // the message below.
    missingId: {
      id = R.id.liner_header;
      View linerHeader = ViewBindings.findChildViewById(rootView, id);
      if (linerHeader == null) {
        break missingId;
      }

      id = R.id.rl_category_linear_container;
      RelativeLayout rlCategoryLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryLinearContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_linear_title;
      TextView tvCategoryLinearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLinearTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemExpandableSubCategoryLinearBinding((LinearLayout) rootView, linerHeader,
          rlCategoryLinearContainer, tvCategoryLinearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null promise made by the field
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
