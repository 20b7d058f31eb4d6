package com.obsavio.forever21.app.ui.inspiration;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Both views must exist in the inflated layout, because findRequiredView throws if either id is
 * missing.
 */
public class FragmentInspirationAllItems$$ViewBinder<T extends FragmentInspirationAllItems> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rVInspirationAll, "field 'rVInspirationAll'");
    target.rVInspirationAll = (RecyclerView) finder.castView(view, R.id.rVInspirationAll, "field 'rVInspirationAll'");
    view = (View) finder.findRequiredView(source, R.id.pBLoadMore, "field 'pBLoadMore'");
    target.pBLoadMore = (ProgressBar) finder.castView(view, R.id.pBLoadMore, "field 'pBLoadMore'");
  }

  /**
   * Clearing pBLoadMore lets verifyBottom detect a destroyed view.
   */
  @Override public void unbind(T target) {
    target.rVInspirationAll = null;
    target.pBLoadMore = null;
  }
}
