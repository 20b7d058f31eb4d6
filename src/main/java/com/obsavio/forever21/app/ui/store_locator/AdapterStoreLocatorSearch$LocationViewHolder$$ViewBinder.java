package com.obsavio.forever21.app.ui.store_locator;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterStoreLocatorSearch$LocationViewHolder$$ViewBinder<T extends AdapterStoreLocatorSearch.LocationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time if the row layout has no tVStoreMyLocation view.
    view = finder.findRequiredView(source, R.id.tVStoreMyLocation, "field 'tVStoreMyLocation'");
    target.tVStoreMyLocation = finder.castView(view, R.id.tVStoreMyLocation, "field 'tVStoreMyLocation'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference so the holder no longer points at the unbound row.
    target.tVStoreMyLocation = null;
  }
}
