package com.obsavio.forever21.app.ui.shops.navigationdrawer;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Binds the header text and expand icon of HeaderHolder.
 */
public class AdapterNavDrawerList$HeaderHolder$$ViewBinder<T extends AdapterNavDrawerList.HeaderHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a layout missing either id fails at bind time.
    view = finder.findRequiredView(source, R.id.tVChooseCountryHeader, "field 'tVChooseCountryHeader'");
    target.tVChooseCountryHeader = finder.castView(view, R.id.tVChooseCountryHeader, "field 'tVChooseCountryHeader'");
    view = finder.findRequiredView(source, R.id.iVCountryExpandIcon, "field 'iVCountryExpandIcon'");
    target.iVCountryExpandIcon = finder.castView(view, R.id.iVCountryExpandIcon, "field 'iVCountryExpandIcon'");
  }

  @Override public void unbind(T target) {
    // Fields are cleared in the same pairs as bound, releasing both views.
    target.tVChooseCountryHeader = null;
    target.iVCountryExpandIcon = null;
  }
}
