package com.obsavio.forever21.app.ui.barcode;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

public class FragmentBarCode$$ViewBinder<T extends FragmentBarCode> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. A missing id fails at bind time, and the message names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zBSVBarCode, "field 'zBSVBarCode'");
    target.zBSVBarCode = finder.castView(view, R.id.zBSVBarCode, "field 'zBSVBarCode'");
    view = finder.findRequiredView(source, R.id.tVBarCodeTip, "field 'tVBarCodeTip'");
    target.tVBarCodeTip = finder.castView(view, R.id.tVBarCodeTip, "field 'tVBarCodeTip'");
    view = finder.findRequiredView(source, R.id.lLBrCodeManual, "field 'lLBrCodeManual' and method 'onBarCodeManualClicked'");
    target.lLBrCodeManual = finder.castView(view, R.id.lLBrCodeManual, "field 'lLBrCodeManual'");
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps posts the
    // manual-entry dialog event only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBarCodeManualClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tVBarCodeManual, "field 'tVBarCodeManual'");
    target.tVBarCodeManual = finder.castView(view, R.id.tVBarCodeManual, "field 'tVBarCodeManual'");
    view = finder.findRequiredView(source, R.id.lLBarCodeTip, "field 'lLBarCodeTip'");
    target.lLBarCodeTip = finder.castView(view, R.id.lLBarCodeTip, "field 'lLBarCodeTip'");
  }

  /**
   * Drops every field reference. The click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.zBSVBarCode = null;
    target.tVBarCodeTip = null;
    target.lLBrCodeManual = null;
    target.tVBarCodeManual = null;
    target.lLBarCodeTip = null;
  }
}
