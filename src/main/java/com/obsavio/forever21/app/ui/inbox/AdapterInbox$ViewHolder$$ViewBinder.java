package com.obsavio.forever21.app.ui.inbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * Binds the ViewHolder fields to views in item_inbox by id and routes checkbox clicks to
 * onItemSelected.
 */
public class AdapterInbox$ViewHolder$$ViewBinder<T extends AdapterInbox.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so every bound id must exist in the item
    // layout.
    view = (View) finder.findRequiredView(source, R.id.iVInboxPicture, "field 'iVInboxPicture'");
    target.iVInboxPicture = (ImageView) finder.castView(view, R.id.iVInboxPicture, "field 'iVInboxPicture'");
    view = (View) finder.findRequiredView(source, R.id.iVInboxPictureMask, "field 'iVInboxPictureMask'");
    target.iVInboxPictureMask = (ImageView) finder.castView(view, R.id.iVInboxPictureMask, "field 'iVInboxPictureMask'");
    view = (View) finder.findRequiredView(source, R.id.tVInboxTitle, "field 'tVInboxTitle'");
    target.tVInboxTitle = (TextView) finder.castView(view, R.id.tVInboxTitle, "field 'tVInboxTitle'");
    view = (View) finder.findRequiredView(source, R.id.tVInboxTime, "field 'tVInboxTime'");
    target.tVInboxTime = (TextView) finder.castView(view, R.id.tVInboxTime, "field 'tVInboxTime'");
    view = (View) finder.findRequiredView(source, R.id.tVInboxBody, "field 'tVInboxBody'");
    target.tVInboxBody = (TextView) finder.castView(view, R.id.tVInboxBody, "field 'tVInboxBody'");
    view = (View) finder.findRequiredView(source, R.id.cBInboxPictureMask, "field 'cBInboxPictureMask' and method 'onItemSelected'");
    target.cBInboxPictureMask = (CheckBox) finder.castView(view, R.id.cBInboxPictureMask, "field 'cBInboxPictureMask'");
    // The debouncing listener suppresses rapid repeat clicks before calling onItemSelected with
    // the checkbox.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onItemSelected(
            finder.<CheckBox>castParam(p0, "doClick", 0, "onItemSelected", 0)
          );
        }
      });
  }

  /**
   * Only the fields are cleared. The click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.iVInboxPicture = null;
    target.iVInboxPictureMask = null;
    target.tVInboxTitle = null;
    target.tVInboxTime = null;
    target.tVInboxBody = null;
    target.cBInboxPictureMask = null;
  }
}
