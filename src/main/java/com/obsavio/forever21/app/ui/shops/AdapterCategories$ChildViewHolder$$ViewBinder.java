package com.obsavio.forever21.app.ui.shops;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterCategories$ChildViewHolder$$ViewBinder<T extends AdapterCategories.ChildViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Fails if the inflated layout has no tVShopChild view, instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tVShopChild, "field 'tVShopChild'");
    target.tVShopChild = finder.castView(view, R.id.tVShopChild, "field 'tVShopChild'");
  }

  /**
   * Drops the view reference so the holder no longer points at the layout.
   */
  @Override public void unbind(T target) {
    target.tVShopChild = null;
  }
}
