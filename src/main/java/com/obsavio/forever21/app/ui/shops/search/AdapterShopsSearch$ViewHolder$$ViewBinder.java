package com.obsavio.forever21.app.ui.shops.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obsavio.forever21.R;

public class AdapterShopsSearch$ViewHolder$$ViewBinder<T extends AdapterShopsSearch.ViewHolder> implements ViewBinder<T> {
    /**
     * findRequiredView throws if the layout has no tVShopSuggestion view.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tVShopSuggestion, "field 'tVShopSuggestion'");
        target.tVShopSuggestion = finder.castView(view, R.id.tVShopSuggestion, "field 'tVShopSuggestion'");
    }

    /**
     * Only drops the field reference.
     */
    @Override public void unbind(T target) {
        target.tVShopSuggestion = null;
    }
}
