package com.obsavio.forever21.app.ui.store_locator;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * Binds ViewHolder fields and handlers by resource id. Every view is required, so a missing id
 * fails during bind.
 */
public class AdapterStoreLocator$ViewHolder$$ViewBinder<T extends AdapterStoreLocator.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cBStoreLocatorStar, "field 'cBStoreLocatorStar' and method 'onFavourite'");
    target.cBStoreLocatorStar = finder.castView(view, R.id.cBStoreLocatorStar, "field 'cBStoreLocatorStar'");
    // Clicks on the star go through a debouncing listener, so rapid repeat taps trigger
    // onFavourite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFavourite();
      }
    });
    view = finder.findRequiredView(source, R.id.tVStoreLocatorName, "field 'tVStoreLocatorName'");
    target.tVStoreLocatorName = finder.castView(view, R.id.tVStoreLocatorName, "field 'tVStoreLocatorName'");
    view = finder.findRequiredView(source, R.id.tVStoreLocatorDistance, "field 'tVStoreLocatorDistance'");
    target.tVStoreLocatorDistance = finder.castView(view, R.id.tVStoreLocatorDistance, "field 'tVStoreLocatorDistance'");
    view = finder.findRequiredView(source, R.id.tVStoreLocatorAddress, "field 'tVStoreLocatorAddress'");
    target.tVStoreLocatorAddress = finder.castView(view, R.id.tVStoreLocatorAddress, "field 'tVStoreLocatorAddress'");
    view = finder.findRequiredView(source, R.id.tVStoreLocatorPhone, "field 'tVStoreLocatorPhone' and method 'onClickTouch'");
    target.tVStoreLocatorPhone = finder.castView(view, R.id.tVStoreLocatorPhone, "field 'tVStoreLocatorPhone'");
    // Returns the result of onClickTouch, which lets the phone view keep its own touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onClickTouch(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tVStoreLocatorOpenTime, "field 'tVStoreLocatorOpenTime'");
    target.tVStoreLocatorOpenTime = finder.castView(view, R.id.tVStoreLocatorOpenTime, "field 'tVStoreLocatorOpenTime'");
    view = finder.findRequiredView(source, R.id.tVStoreLocatorBrands, "field 'tVStoreLocatorBrands'");
    target.tVStoreLocatorBrands = finder.castView(view, R.id.tVStoreLocatorBrands, "field 'tVStoreLocatorBrands'");
  }

  /**
   * Clears every bound field so the holder no longer references its views.
   */
  @Override public void unbind(T target) {
    target.cBStoreLocatorStar = null;
    target.tVStoreLocatorName = null;
    target.tVStoreLocatorDistance = null;
    target.tVStoreLocatorAddress = null;
    target.tVStoreLocatorPhone = null;
    target.tVStoreLocatorOpenTime = null;
    target.tVStoreLocatorBrands = null;
  }
}
