package com.obsavio.forever21.app.ui.store_locator;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterStoreLocatorSearch$SuggestionViewHolder$$ViewBinder<T extends AdapterStoreLocatorSearch.SuggestionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time if the row layout has no tVStoreSuggestion view, instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.tVStoreSuggestion, "field 'tVStoreSuggestion'");
    target.tVStoreSuggestion = finder.castView(view, R.id.tVStoreSuggestion, "field 'tVStoreSuggestion'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference so the holder no longer points at the unbound row.
    target.tVStoreSuggestion = null;
  }
}
