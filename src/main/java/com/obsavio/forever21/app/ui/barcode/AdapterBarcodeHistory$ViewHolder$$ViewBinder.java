package com.obsavio.forever21.app.ui.barcode;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterBarcodeHistory$ViewHolder$$ViewBinder<T extends AdapterBarcodeHistory.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails if either id is missing from the item layout; otherwise casts and assigns both
   * ViewHolder fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iVBarcodeHistory, "field 'iVBarcodeHistory'");
    target.iVBarcodeHistory = finder.castView(view, R.id.iVBarcodeHistory, "field 'iVBarcodeHistory'");
    view = finder.findRequiredView(source, R.id.tVBarcodeHistory, "field 'tVBarcodeHistory'");
    target.tVBarcodeHistory = finder.castView(view, R.id.tVBarcodeHistory, "field 'tVBarcodeHistory'");
  }

  /**
   * Clears the references assigned in bind.
   */
  @Override public void unbind(T target) {
    target.iVBarcodeHistory = null;
    target.tVBarcodeHistory = null;
  }
}
