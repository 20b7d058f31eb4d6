package com.obsavio.forever21.app.ui.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterCategories$GroupViewHolder$$ViewBinder<T extends AdapterCategories.GroupViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Both views are required; a layout missing either one fails here rather than at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tVShopGroup, "field 'tVShopGroup'");
    target.tVShopGroup = finder.castView(view, R.id.tVShopGroup, "field 'tVShopGroup'");
    view = finder.findRequiredView(source, R.id.iVShopGroup, "field 'iVShopGroup'");
    target.iVShopGroup = finder.castView(view, R.id.iVShopGroup, "field 'iVShopGroup'");
  }

  /**
   * Clears both view references so the holder stops holding the inflated layout.
   */
  @Override public void unbind(T target) {
    target.tVShopGroup = null;
    target.iVShopGroup = null;
  }
}
