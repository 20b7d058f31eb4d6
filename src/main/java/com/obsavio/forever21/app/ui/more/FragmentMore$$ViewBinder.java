package com.obsavio.forever21.app.ui.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

public class FragmentMore$$ViewBinder<T extends FragmentMore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The string names the member in
    // that error message.
    view = finder.findRequiredView(source, R.id.tVMoreStoreLocator, "field 'tVMoreStoreLocator'");
    target.tVMoreStoreLocator = finder.castView(view, R.id.tVMoreStoreLocator, "field 'tVMoreStoreLocator'");
    view = finder.findRequiredView(source, R.id.tVMoreBarcodeScanner, "field 'tVMoreBarcodeScanner'");
    target.tVMoreBarcodeScanner = finder.castView(view, R.id.tVMoreBarcodeScanner, "field 'tVMoreBarcodeScanner'");
    view = finder.findRequiredView(source, R.id.tVMoreMyAccount, "field 'tVMoreMyAccount'");
    target.tVMoreMyAccount = finder.castView(view, R.id.tVMoreMyAccount, "field 'tVMoreMyAccount'");
    view = finder.findRequiredView(source, R.id.tVMoreTrackOrders, "field 'tVMoreTrackOrders'");
    target.tVMoreTrackOrders = finder.castView(view, R.id.tVMoreTrackOrders, "field 'tVMoreTrackOrders'");
    view = finder.findRequiredView(source, R.id.tVMoreCustomerService, "field 'tVMoreCustomerService'");
    target.tVMoreCustomerService = finder.castView(view, R.id.tVMoreCustomerService, "field 'tVMoreCustomerService'");
    view = finder.findRequiredView(source, R.id.tVMoreSettings, "field 'tVMoreSettings'");
    target.tVMoreSettings = finder.castView(view, R.id.tVMoreSettings, "field 'tVMoreSettings'");
    // Clicks are attached to the row layouts, not the text views, so the whole row is the touch
    // target.
    view = finder.findRequiredView(source, R.id.lLMoreStoreLocator, "method 'onStoreLocatorClicked'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // posting. A double tap therefore sends one analytics event and one navigation event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onStoreLocatorClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lLMoreBarcodeScanner, "method 'onBarcodeScannerClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBarcodeScannerClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lLMoreMyAccount, "method 'onMyAccountClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onMyAccountClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lLMoreTrackOrders, "method 'onTrackOrdersClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTrackOrdersClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lLMoreCustomerService, "method 'onCustomerServiceClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCustomerServiceClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lLMoreSettings, "method 'onSettingsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSettingsClicked();
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tVMoreStoreLocator = null;
    target.tVMoreBarcodeScanner = null;
    target.tVMoreMyAccount = null;
    target.tVMoreTrackOrders = null;
    target.tVMoreCustomerService = null;
    target.tVMoreSettings = null;
  }
}
