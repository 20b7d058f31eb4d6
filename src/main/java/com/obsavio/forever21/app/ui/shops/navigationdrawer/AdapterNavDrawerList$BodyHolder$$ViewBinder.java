package com.obsavio.forever21.app.ui.shops.navigationdrawer;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Binds the single text field of BodyHolder from its inflated layout.
 */
public class AdapterNavDrawerList$BodyHolder$$ViewBinder<T extends AdapterNavDrawerList.BodyHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the layout lacks this id, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tVChooseCountryBody, "field 'tVChooseCountryBody'");
    target.tVChooseCountryBody = finder.castView(view, R.id.tVChooseCountryBody, "field 'tVChooseCountryBody'");
  }

  @Override public void unbind(T target) {
    // Clears the reference so the holder no longer points at the view.
    target.tVChooseCountryBody = null;
  }
}
