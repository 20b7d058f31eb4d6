package com.obsavio.forever21.app.ui.init.choose_language;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Binds the RecyclerView; the layout must contain rVChooseLanguage or binding throws. unbind
 * clears the field.
 */
public class FragmentChooseCountry$$ViewBinder<T extends FragmentChooseCountry> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rVChooseLanguage, "field 'rVChooseLanguage'");
    target.rVChooseLanguage = finder.castView(view, R.id.rVChooseLanguage, "field 'rVChooseLanguage'");
  }

  @Override
  public void unbind(T target) {
    target.rVChooseLanguage = null;
  }
}
