package com.obsavio.forever21.app.ui.barcode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Looks up each field by id; findRequiredView fails if the layout lacks an id, so these ids must
 * stay in fragment_barcode_historial.
 */
public class FragmentBarcodeHistory$$ViewBinder<T extends com.obsavio.forever21.app.ui.barcode.FragmentBarcodeHistory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rVScanHistory, "field 'rVScanHistory'");
    target.rVScanHistory = (RecyclerView) finder.castView(view, R.id.rVScanHistory, "field 'rVScanHistory'");
    view = finder.findRequiredView(source, R.id.tVScanHistory, "field 'tVScanHistory'");
    target.tVScanHistory = (TextView) finder.castView(view, R.id.tVScanHistory, "field 'tVScanHistory'");
  }

  /**
   * After this the bound fields are null and must not be read.
   */
  @Override public void unbind(T target) {
    target.rVScanHistory = null;
    target.tVScanHistory = null;
  }
}
