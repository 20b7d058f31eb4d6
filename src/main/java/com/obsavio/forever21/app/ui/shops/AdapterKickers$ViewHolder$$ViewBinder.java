package com.obsavio.forever21.app.ui.shops;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterKickers$ViewHolder$$ViewBinder<T extends AdapterKickers.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Fails if the layout has no iVShopKicker view, instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iVShopKicker, "field 'iVShopKicker'");
    target.iVShopKicker = finder.castView(view, R.id.iVShopKicker, "field 'iVShopKicker'");
  }

  /**
   * Clears the view reference so the holder stops holding the inflated layout.
   */
  @Override public void unbind(T target) {
    target.iVShopKicker = null;
  }
}
