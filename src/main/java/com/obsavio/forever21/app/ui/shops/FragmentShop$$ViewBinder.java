package com.obsavio.forever21.app.ui.shops;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class FragmentShop$$ViewBinder<T extends FragmentShop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lLShop, "field 'lLShop'");
    target.lLShop = finder.castView(view, R.id.lLShop, "field 'lLShop'");
  }

  @Override public void unbind(T target) {
    // Clears the field on unbind, which populateShops treats as no view to fill.
    target.lLShop = null;
  }
}
