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
import com.obsavio.forever21.ui.common.picker.NumberPicker;

/**
 * Holds typed references to the views of dialog_full_date_picker. bind either sets every field or
 * throws, so no field is ever left null.
 */
public final class DialogFullDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npDayPicker;

  @NonNull
  public final NumberPicker npMonthPicker;

  @NonNull
  public final NumberPicker npYearPicker;

  @NonNull
  public final RelativeLayout rlPicker;

  @NonNull
  public final TextView tvFullPickerDone;

  private DialogFullDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDayPicker, @NonNull NumberPicker npMonthPicker,
      @NonNull NumberPicker npYearPicker, @NonNull RelativeLayout rlPicker,
      @NonNull TextView tvFullPickerDone) {
    this.rootView = rootView;
    this.npDayPicker = npDayPicker;
    this.npMonthPicker = npMonthPicker;
    this.npYearPicker = npYearPicker;
    this.rlPicker = rlPicker;
    this.tvFullPickerDone = tvFullPickerDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs; the parent still supplies layout params. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_full_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports the first
    // missing view in lookup order.
    missingId: {
      id = R.id.np_day_picker;
      NumberPicker npDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (npDayPicker == null) {
        break missingId;
      }

      id = R.id.np_month_picker;
      NumberPicker npMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (npMonthPicker == null) {
        break missingId;
      }

      id = R.id.np_year_picker;
      NumberPicker npYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (npYearPicker == null) {
        break missingId;
      }

      id = R.id.rl_picker;
      RelativeLayout rlPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlPicker == null) {
        break missingId;
      }

      id = R.id.tv_full_picker_done;
      TextView tvFullPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPickerDone == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogFullDatePickerBinding((LinearLayout) rootView, npDayPicker, npMonthPicker,
          npYearPicker, rlPicker, tvFullPickerDone);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
