package com.obsavio.forever21.app.ui.store_locator.detail;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * Binds each view by id and attaches the listeners for FragmentStoreDetails. findRequiredView
 * throws if the layout lacks one of these ids, and the message names the field or method.
 */
public class FragmentStoreDetails$$ViewBinder<T extends com.obsavio.forever21.app.ui.store_locator.detail.FragmentStoreDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mVStoreDetail, "field 'mVStoreDetail'");
    target.mVStoreDetail = finder.castView(view, R.id.mVStoreDetail, "field 'mVStoreDetail'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailAddress, "field 'tVStoreDetailAddress'");
    target.tVStoreDetailAddress = finder.castView(view, R.id.tVStoreDetailAddress, "field 'tVStoreDetailAddress'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailCity, "field 'tVStoreDetailCity'");
    target.tVStoreDetailCity = finder.castView(view, R.id.tVStoreDetailCity, "field 'tVStoreDetailCity'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailPhone, "field 'tVStoreDetailPhone' and method 'onClickTouch'");
    target.tVStoreDetailPhone = finder.castView(view, R.id.tVStoreDetailPhone, "field 'tVStoreDetailPhone'");
    // Whatever onClickTouch returns decides whether the touch is consumed; false lets the view
    // keep handling it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(
        View p0,
        MotionEvent p1
      ) {
        return target.onClickTouch(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tVStoreDetailFavourite, "field 'tVStoreDetailFavourite'");
    target.tVStoreDetailFavourite = finder.castView(view, R.id.tVStoreDetailFavourite, "field 'tVStoreDetailFavourite'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailOpensToday, "field 'tVStoreDetailOpensToday'");
    target.tVStoreDetailOpensToday = finder.castView(view, R.id.tVStoreDetailOpensToday, "field 'tVStoreDetailOpensToday'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailOpensTodayHour, "field 'tVStoreDetailOpensTodayHour'");
    target.tVStoreDetailOpensTodayHour = finder.castView(view, R.id.tVStoreDetailOpensTodayHour, "field 'tVStoreDetailOpensTodayHour'");
    view = finder.findRequiredView(source, R.id.lLStoreDetailHoursPerDay, "field 'lLStoreDetailHoursPerDay'");
    target.lLStoreDetailHoursPerDay = finder.castView(view, R.id.lLStoreDetailHoursPerDay, "field 'lLStoreDetailHoursPerDay'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailHours, "field 'tVStoreDetailHours'");
    target.tVStoreDetailHours = finder.castView(view, R.id.tVStoreDetailHours, "field 'tVStoreDetailHours'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailBrands, "field 'tVStoreDetailBrands'");
    target.tVStoreDetailBrands = finder.castView(view, R.id.tVStoreDetailBrands, "field 'tVStoreDetailBrands'");
    view = finder.findRequiredView(source, R.id.tVStoreDetailBrandsList, "field 'tVStoreDetailBrandsList'");
    target.tVStoreDetailBrandsList = finder.castView(view, R.id.tVStoreDetailBrandsList, "field 'tVStoreDetailBrandsList'");
    view = finder.findRequiredView(source, R.id.iVStoreDetailFavourite, "field 'iVStoreDetailFavourite' and method 'onFavouriteClicked'");
    target.iVStoreDetailFavourite = finder.castView(view, R.id.iVStoreDetailFavourite, "field 'iVStoreDetailFavourite'");
    // DebouncingOnClickListener drops repeat clicks until the main thread gets back to its queue,
    // so a double tap toggles the favourite only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFavouriteClicked();
      }
    });
    // The direction and full-screen views only get listeners and have no fields, so unbind does
    // not touch them.
    view = finder.findRequiredView(source, R.id.lLStoreDetailDirection, "method 'onDirectionClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDirectionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iVStoreDetailFullScreen, "method 'onFullScreenClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFullScreenClicked();
      }
    });
  }

  /**
   * Sets only the bound fields to null; listeners stay on their views. Code that runs after this
   * must check mVStoreDetail and iVStoreDetailFavourite for null.
   */
  @Override public void unbind(T target) {
    target.mVStoreDetail = null;
    target.tVStoreDetailAddress = null;
    target.tVStoreDetailCity = null;
    target.tVStoreDetailPhone = null;
    target.tVStoreDetailFavourite = null;
    target.tVStoreDetailOpensToday = null;
    target.tVStoreDetailOpensTodayHour = null;
    target.lLStoreDetailHoursPerDay = null;
    target.tVStoreDetailHours = null;
    target.tVStoreDetailBrands = null;
    target.tVStoreDetailBrandsList = null;
    target.iVStoreDetailFavourite = null;
  }
}
