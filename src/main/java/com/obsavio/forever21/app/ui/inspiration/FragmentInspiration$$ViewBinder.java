package com.obsavio.forever21.app.ui.inspiration;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class FragmentInspiration$$ViewBinder<T extends FragmentInspiration> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so binding fails if the layout lacks either id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vInspirationPagerReferenceSize, "field 'vInspirationPagerReferenceSize'");
    target.vInspirationPagerReferenceSize = view;
    view = finder.findRequiredView(source, R.id.lLInspiration, "field 'lLInspiration'");
    target.lLInspiration = finder.castView(view, R.id.lLInspiration, "field 'lLInspiration'");
  }

  /**
   * Unbinding nulls these fields, which is why the fragment checks them for null.
   */
  @Override public void unbind(final T target) {
    target.vInspirationPagerReferenceSize = null;
    target.lLInspiration = null;
  }
}
