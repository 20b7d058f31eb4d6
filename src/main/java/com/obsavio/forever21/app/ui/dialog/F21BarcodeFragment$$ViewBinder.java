package com.obsavio.forever21.app.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Binds the five dialog fields by id. A missing id or a view of another type, such as the input
 * not being an EditText, makes binding fail, so the ids and types must match
 * dialog_bar_scanner_fragment.
 */
public class F21BarcodeFragment$$ViewBinder<T extends com.obsavio.forever21.app.ui.dialog.F21BarcodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tVBarDialogTitle, "field 'tVBarDialogTitle'");
    target.tVBarDialogTitle = (TextView) finder.castView(view, R.id.tVBarDialogTitle, "field 'tVBarDialogTitle'");
    view = finder.findRequiredView(source, R.id.tVBarDialogBody, "field 'tVBarDialogBody'");
    target.tVBarDialogBody = (TextView) finder.castView(view, R.id.tVBarDialogBody, "field 'tVBarDialogBody'");
    view = finder.findRequiredView(source, R.id.eTBarDialogInput, "field 'eTBarDialogInput'");
    target.eTBarDialogInput = (EditText) finder.castView(view, R.id.eTBarDialogInput, "field 'eTBarDialogInput'");
    view = finder.findRequiredView(source, R.id.tVBarDialogCancel, "field 'tVBarDialogCancel'");
    target.tVBarDialogCancel = (TextView) finder.castView(view, R.id.tVBarDialogCancel, "field 'tVBarDialogCancel'");
    view = finder.findRequiredView(source, R.id.tVBarDialogOK, "field 'tVBarDialogOK'");
    target.tVBarDialogOK = (TextView) finder.castView(view, R.id.tVBarDialogOK, "field 'tVBarDialogOK'");
  }

  /**
   * Once unbound, getBarcode, setError and the label setup would hit null fields, so they must not
   * be called after this point.
   */
  @Override public void unbind(T target) {
    target.tVBarDialogTitle = null;
    target.tVBarDialogBody = null;
    target.eTBarDialogInput = null;
    target.tVBarDialogCancel = null;
    target.tVBarDialogOK = null;
  }
}
