package com.obsavio.forever21.app.ui.init.choose_language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Fills the header holder's views; both ids must exist in the inflated layout, otherwise
 * findRequiredView throws.
 */
public class AdapterChooseCountry$HeaderHolder$$ViewBinder<T extends AdapterChooseCountry.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tVChooseCountryHeader, "field 'tVChooseCountryHeader'");
    target.tVChooseCountryHeader = finder.castView(view, R.id.tVChooseCountryHeader, "field 'tVChooseCountryHeader'");
    view = finder.findRequiredView(source, R.id.iVCountryExpandIcon, "field 'iVCountryExpandIcon'");
    target.iVCountryExpandIcon = finder.castView(view, R.id.iVCountryExpandIcon, "field 'iVCountryExpandIcon'");
  }

  /**
   * Clears the view fields so the holder no longer holds views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tVChooseCountryHeader = null;
    target.iVCountryExpandIcon = null;
  }
}
