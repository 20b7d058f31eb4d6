package com.quatato.android.infrastructure.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that swaps its own visibility with an optional empty view whenever the adapter's
 * item count may have changed.
 */
public final class QuatatoRecyclerView extends RecyclerView {

    private View emptyView;

    public QuatatoRecyclerView(Context context) {
        super(context);
    }

    public QuatatoRecyclerView(Context context,
                                   AttributeSet attrs) {
        super(context, attrs);
    }

    public QuatatoRecyclerView(Context context,
                                   AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        toggleEmptyView();
    }

    /**
     * Without an empty view nothing changes; a missing adapter counts as empty. The list and the
     * empty view are always set to opposite visibilities.
     */
    void toggleEmptyView() {
        if (emptyView != null) {
            final boolean emptyViewVisible = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // Taken before super.setAdapter replaces it, so the shared observer can be detached from
        // the previous adapter.
        final Adapter oldAdapter = getAdapter();
        super.setAdapter(adapter);
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        toggleEmptyView();
    }

    /**
     * Moves and in-place item changes keep the item count, so only these three events can flip the
     * empty state.
     */
    final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            QuatatoRecyclerView.this.toggleEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            QuatatoRecyclerView.this.toggleEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            QuatatoRecyclerView.this.toggleEmptyView();
        }
    };
}
