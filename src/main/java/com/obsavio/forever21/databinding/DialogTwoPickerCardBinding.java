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
import com.obsavio.forever21.ui.common.picker.NumberPicker;

/**
 * Binds dialog_two_picker_card: two NumberPicker views and the negative and positive text views.
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class DialogTwoPickerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npLeftPicker;

  @NonNull
  public final NumberPicker npRightPicker;

  @NonNull
  public final TextView tvQtyDialogNegative;

  @NonNull
  public final TextView tvQtyDialogPositive;

  private DialogTwoPickerCardBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npLeftPicker, @NonNull NumberPicker npRightPicker,
      @NonNull TextView tvQtyDialogNegative, @NonNull TextView tvQtyDialogPositive) {
    this.rootView = rootView;
    this.npLeftPicker = npLeftPicker;
    this.npRightPicker = npRightPicker;
    this.tvQtyDialogNegative = tvQtyDialogNegative;
    this.tvQtyDialogPositive = tvQtyDialogPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoPickerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoPickerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent. bind
    // below must receive that root.
    View root = inflater.inflate(R.layout.dialog_two_picker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoPickerCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so the error names exactly the missing
    // view. Views later in the list are not checked once one is missing.
    missingId: {
      id = R.id.np_left_picker;
      NumberPicker npLeftPicker = ViewBindings.findChildViewById(rootView, id);
      if (npLeftPicker == null) {
        break missingId;
      }

      id = R.id.np_right_picker;
      NumberPicker npRightPicker = ViewBindings.findChildViewById(rootView, id);
      if (npRightPicker == null) {
        break missingId;
      }

      id = R.id.tv_qty_dialog_negative;
      TextView tvQtyDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_qty_dialog_positive;
      TextView tvQtyDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyDialogPositive == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type fails this cast.
      return new DialogTwoPickerCardBinding((LinearLayout) rootView, npLeftPicker, npRightPicker,
          tvQtyDialogNegative, tvQtyDialogPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
