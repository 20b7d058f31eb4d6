package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View binding for layout_custom_edit. Every field is required: bind throws if any listed id is
 * missing from the inflated tree.
 */
public final class LayoutCustomEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView editTextBtn;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView inputDisableField;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final TextView phoneDefaultText;

  @NonNull
  public final LinearLayout rlCustomEditBtnContainer;

  @NonNull
  public final RelativeLayout rlCustomLeftContainer;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView titleTxt;

  private LayoutCustomEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView editBtn,
      @NonNull LinearLayout editContainer, @NonNull RelativeLayout editLayout,
      @NonNull TextView editTextBtn, @NonNull TextView errorText,
      @NonNull TextView inputDisableField, @NonNull EditText inputField,
      @NonNull ImageView locationBtn, @NonNull TextView phoneDefaultText,
      @NonNull LinearLayout rlCustomEditBtnContainer,
      @NonNull RelativeLayout rlCustomLeftContainer, @NonNull ImageView searchBtn,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.editContainer = editContainer;
    this.editLayout = editLayout;
    this.editTextBtn = editTextBtn;
    this.errorText = errorText;
    this.inputDisableField = inputDisableField;
    this.inputField = inputField;
    this.locationBtn = locationBtn;
    this.phoneDefaultText = phoneDefaultText;
    this.rlCustomEditBtnContainer = rlCustomEditBtnContainer;
    this.rlCustomLeftContainer = rlCustomLeftContainer;
    this.searchBtn = searchBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand. The parent still
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_custom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When the block is left early, id therefore names
    // the first missing view for the error message below.
    missingId: {
      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // The root itself serves as editContainer, with no id lookup. The layout's root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout editContainer = (LinearLayout) rootView;

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editTextBtn;
      TextView editTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTextBtn == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.inputDisableField;
      TextView inputDisableField = ViewBindings.findChildViewById(rootView, id);
      if (inputDisableField == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.phone_default_text;
      TextView phoneDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (phoneDefaultText == null) {
        break missingId;
      }

      id = R.id.rl_custom_edit_btn_container;
      LinearLayout rlCustomEditBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomEditBtnContainer == null) {
        break missingId;
      }

      id = R.id.rl_custom_left_container;
      RelativeLayout rlCustomLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomLeftContainer == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Several neighbours share a
      // type, such as TextView, so a swap would still compile.
      return new LayoutCustomEditBinding((LinearLayout) rootView, editBtn, editContainer,
          editLayout, editTextBtn, errorText, inputDisableField, inputField, locationBtn,
          phoneDefaultText, rlCustomEditBtnContainer, rlCustomLeftContainer, searchBtn, titleTxt);
    }
    // Resolves the failing id to its full resource name, giving a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
