package com.obsavio.forever21.f21.ui.common.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsavio.forever21.ui.common.swipe.Attributes;
import com.obsavio.forever21.ui.common.swipe.SimpleSwipeListener;
import com.obsavio.forever21.ui.common.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A RecyclerView adapter whose rows hold a SwipeLayout. Rows are recycled, so the open position is
 * kept here, in itemManger, and a row is set open or closed again each time it is bound.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface {

    protected final ItemManager itemManger = new ItemManager();

    @Override
    public void notifyDatasetChanged() {
        notifyDataSetChanged();
    }

    public void setMode(Attributes.Mode mode) {
        itemManger.mode = mode;
    }

    protected class ItemManager {
        private Attributes.Mode mode = Attributes.Mode.Single;
        private final Set<Integer> openPositions = new HashSet<>();
        private final Set<SwipeLayout> shownLayouts = new HashSet<>();

        /**
         * Called from onBindViewHolder: ties the row's SwipeLayout to position.
         */
        public void bind(View view, final int position) {
            final int resId = getSwipeLayoutResourceId(position);
            SwipeLayout layout = (SwipeLayout) view.findViewById(resId);
            // The position is kept in a tag, so a recycled row keeps one listener that follows it.
            if (layout.getTag(resId) == null) {
                shownLayouts.add(layout);
                layout.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onStartOpen(SwipeLayout opening) {
                        if (mode == Attributes.Mode.Single) {
                            openPositions.clear();
                            for (SwipeLayout shown : shownLayouts) {
                                if (shown != opening) shown.close(true);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SwipeLayout opened) {
                        openPositions.add((Integer) opened.getTag(resId));
                    }

                    @Override
                    public void onClose(SwipeLayout closed) {
                        openPositions.remove(closed.getTag(resId));
                    }
                });
            }
            layout.setTag(resId, position);
            if (openPositions.contains(position)) {
                layout.open(false);
            } else {
                layout.close(false);
            }
        }

        public void closeAllItems() {
            openPositions.clear();
            for (SwipeLayout layout : shownLayouts) {
                layout.close(true);
            }
        }
    }
}
