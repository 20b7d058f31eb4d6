package com.obsavio.forever21.app.ui.init.choose_language;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Fills the body holder's views; if either id is absent from the layout, findRequiredView throws.
 */
public class AdapterChooseCountry$BodyHolder$$ViewBinder<T extends AdapterChooseCountry.BodyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tVChooseCountryBody, "field 'tVChooseCountryBody'");
    target.tVChooseCountryBody = finder.castView(view, R.id.tVChooseCountryBody, "field 'tVChooseCountryBody'");
    // The separator is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.vCountryBodySeparator, "field 'vCountryBodySeparator'");
    target.vCountryBodySeparator = view;
  }

  @Override
  public void unbind(T target) {
    target.tVChooseCountryBody = null;
    target.vCountryBodySeparator = null;
  }
}
