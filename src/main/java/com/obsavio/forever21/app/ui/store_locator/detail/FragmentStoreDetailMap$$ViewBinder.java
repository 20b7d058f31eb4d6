package com.obsavio.forever21.app.ui.store_locator.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

public class FragmentStoreDetailMap$$ViewBinder<T extends FragmentStoreDetailMap> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mVStoreMap, "field 'mVStoreMap'");
    target.mVStoreMap = finder.castView(view, R.id.mVStoreMap, "field 'mVStoreMap'");
    // The full-screen icon calls onFullScreenClicked through a debouncing listener, which ignores
    // a rapid repeated tap.
    view = finder.findRequiredView(source, R.id.iVStoreMapFullScreen, "method 'onFullScreenClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFullScreenClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the map field is cleared. The click listener stays attached to the icon view.
    target.mVStoreMap = null;
  }
}
