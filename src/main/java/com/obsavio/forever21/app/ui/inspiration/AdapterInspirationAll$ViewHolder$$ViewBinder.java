package com.obsavio.forever21.app.ui.inspiration;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Binds the two image views of ViewHolder by id. findRequiredView fails at bind time if the layout
 * lacks either id.
 */
public class AdapterInspirationAll$ViewHolder$$ViewBinder<T extends AdapterInspirationAll.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iVInspirationHorizontalAll, "field 'iVInspirationHorizontalAll'");
    target.iVInspirationHorizontalAll = finder.castView(view, R.id.iVInspirationHorizontalAll, "field 'iVInspirationHorizontalAll'");
    view = finder.findRequiredView(source, R.id.iVInspirationHorizontalMaskAll, "field 'iVInspirationHorizontalMaskAll'");
    target.iVInspirationHorizontalMaskAll = finder.castView(view, R.id.iVInspirationHorizontalMaskAll, "field 'iVInspirationHorizontalMaskAll'");
  }

  /**
   * Both fields are set to null so the holder no longer references the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.iVInspirationHorizontalAll = null;
    target.iVInspirationHorizontalMaskAll = null;
  }
}
