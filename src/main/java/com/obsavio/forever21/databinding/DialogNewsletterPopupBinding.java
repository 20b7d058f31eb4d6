package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * Typed access to the dialog_newsletter_popup views. bind either returns an instance with all
 * three views set or throws.
 */
public final class DialogNewsletterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvNewsletterDesc;

  @NonNull
  public final TextView tvNewsletterTitle;

  private DialogNewsletterPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView tvNewsletterDesc, @NonNull TextView tvNewsletterTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvNewsletterDesc = tvNewsletterDesc;
    this.tvNewsletterTitle = tvNewsletterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newsletter_popup, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsletterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first absent id ends the block and is the one named in the
    // exception.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_desc;
      TextView tvNewsletterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterDesc == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_title;
      TextView tvNewsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new DialogNewsletterPopupBinding((LinearLayout) rootView, etEmail, tvNewsletterDesc,
          tvNewsletterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
