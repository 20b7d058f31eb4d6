package com.obsavio.forever21.app.ui.shops.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

public class FragmentSearch$$ViewBinder<T extends FragmentSearch> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lLShopsSearch, "field 'lLShopsSearch'");
        target.lLShopsSearch = finder.castView(view, R.id.lLShopsSearch, "field 'lLShopsSearch'");
        view = finder.findRequiredView(source, R.id.rVShopsSearch, "field 'rVShopsSearch'");
        target.rVShopsSearch = finder.castView(view, R.id.rVShopsSearch, "field 'rVShopsSearch'");
        // findRequiredView throws if the layout lacks bShopsSearchClearHistory. The same view also
        // gets the onClearHistory click handler.
        view = finder.findRequiredView(source, R.id.bShopsSearchClearHistory, "field 'bShopsSearchClearHistory' and method 'onClearHistory'");
        target.bShopsSearchClearHistory = finder.castView(view, R.id.bShopsSearchClearHistory, "field 'bShopsSearchClearHistory'");
        // The debouncing listener drops extra taps that arrive in quick succession, so history is
        // cleared once per burst of clicks.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClearHistory();
                }
            });
    }

    /**
     * Only the field references are cleared; the click listener set in bind stays on the button
     * view.
     */
    @Override public void unbind(T target) {
        target.lLShopsSearch = null;
        target.rVShopsSearch = null;
        target.bShopsSearchClearHistory = null;
    }
}
