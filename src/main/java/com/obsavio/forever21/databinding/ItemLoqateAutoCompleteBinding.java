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
 * A view binding class for the layout file {@code item_loqate_auto_complete.xml}
 */
public final class ItemLoqateAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final TextView tvAutoCompleteAdd;

  @NonNull
  public final TextView tvAutoCompleteSub;

  private ItemLoqateAutoCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressMore, @NonNull TextView tvAutoCompleteAdd,
      @NonNull TextView tvAutoCompleteSub) {
    this.rootView = rootView;
    this.ivAddressMore = ivAddressMore;
    this.tvAutoCompleteAdd = tvAutoCompleteAdd;
    this.tvAutoCompleteSub = tvAutoCompleteSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoqateAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoqateAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root by hand. The parent only supplies
    // layout params, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_loqate_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoqateAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found.
    missingId: {
      id = R.id.iv_address_more;
      ImageView ivAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMore == null) {
        break missingId;
      }

      id = R.id.tv_auto_complete_add;
      TextView tvAutoCompleteAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteAdd == null) {
        break missingId;
      }

      id = R.id.tv_auto_complete_sub;
      TextView tvAutoCompleteSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteSub == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemLoqateAutoCompleteBinding((RelativeLayout) rootView, ivAddressMore,
          tvAutoCompleteAdd, tvAutoCompleteSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException with the id's resource name. For
    // example, a layout without iv_address_more fails on that id before the later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
