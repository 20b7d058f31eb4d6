package com.obsavio.forever21.app.ui.inbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class FragmentInbox$$ViewBinder<T extends FragmentInbox> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so a missing view is caught at bind
    // time.
    view = finder.findRequiredView(source, R.id.rVInbox, "field 'rVInbox'");
    target.rVInbox = finder.castView(view, R.id.rVInbox, "field 'rVInbox'");
    view = finder.findRequiredView(source, R.id.tVInboxNoMessages, "field 'tVInboxNoMessages'");
    target.tVInboxNoMessages = finder.castView(view, R.id.tVInboxNoMessages, "field 'tVInboxNoMessages'");
  }

  /**
   * The fields are set to null here, which is why updateRichPushMessages checks tVInboxNoMessages
   * for null.
   */
  @Override public void unbind(T target) {
    target.rVInbox = null;
    target.tVInboxNoMessages = null;
  }
}
