package com.obsavio.forever21.app.ui.store_locator;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * Connects the layout views to FragmentStoreLocator's fields and wires the filter-clear button.
 */
public class FragmentStoreLocator$$ViewBinder<T extends com.obsavio.forever21.app.ui.store_locator.FragmentStoreLocator> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so every field
    // below is non-null after bind.
    view = finder.findRequiredView(source, R.id.pBStoreLocator, "field 'pBStoreLocator'");
    target.pBStoreLocator = finder.castView(view, R.id.pBStoreLocator, "field 'pBStoreLocator'");
    view = finder.findRequiredView(source, R.id.rVStoreLocator, "field 'rVStoreLocator'");
    target.rVStoreLocator = finder.castView(view, R.id.rVStoreLocator, "field 'rVStoreLocator'");
    view = finder.findRequiredView(source, R.id.fLFilterFilters, "field 'fLFilterFilters'");
    target.fLFilterFilters = finder.castView(view, R.id.fLFilterFilters, "field 'fLFilterFilters'");
    view = finder.findRequiredView(source, R.id.mVStoreMap, "field 'mVStoreMap'");
    target.mVStoreMap = finder.castView(view, R.id.mVStoreMap, "field 'mVStoreMap'");
    view = finder.findRequiredView(source, R.id.lLStoresFilter, "field 'lLStoresFilter'");
    target.lLStoresFilter = finder.castView(view, R.id.lLStoresFilter, "field 'lLStoresFilter'");
    view = finder.findRequiredView(source, R.id.lLStoreSearch, "field 'lLStoreSearch'");
    target.lLStoreSearch = finder.castView(view, R.id.lLStoreSearch, "field 'lLStoreSearch'");
    view = finder.findRequiredView(source, R.id.rVStoreSearch, "field 'rVStoreSearch'");
    target.rVStoreSearch = finder.castView(view, R.id.rVStoreSearch, "field 'rVStoreSearch'");
    view = finder.findRequiredView(source, R.id.lLDropDown, "field 'lLDropDown'");
    target.lLDropDown = finder.castView(view, R.id.lLDropDown, "field 'lLDropDown'");
    view = finder.findRequiredView(source, R.id.tVDropdownTitle, "field 'tVDropdownTitle'");
    target.tVDropdownTitle = finder.castView(view, R.id.tVDropdownTitle, "field 'tVDropdownTitle'");
    view = finder.findRequiredView(source, R.id.tVDropdownBody, "field 'tVDropdownBody'");
    target.tVDropdownBody = finder.castView(view, R.id.tVDropdownBody, "field 'tVDropdownBody'");
    view = finder.findRequiredView(source, R.id.iVFilterClear, "method 'onFilterClear'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFilterClear();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.pBStoreLocator = null;
    target.rVStoreLocator = null;
    target.fLFilterFilters = null;
    target.mVStoreMap = null;
    target.lLStoresFilter = null;
    target.lLStoreSearch = null;
    target.rVStoreSearch = null;
    target.lLDropDown = null;
    target.tVDropdownTitle = null;
    target.tVDropdownBody = null;
  }
}
