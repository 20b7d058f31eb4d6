package com.obsavio.forever21.ui.common.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A RecyclerView adapter whose rows hold a SwipeLayout. Rows are recycled, so which positions are
 * open is kept here, in itemManger, and each row is set open or closed again when it is bound.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ItemManager itemManger = new ItemManager();

    /**
     * The id of the SwipeLayout in the row at position; the row's root may be the layout itself.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    public void notifyDatasetChanged() {
        super.notifyDataSetChanged();
    }

    public void setMode(Attributes.Mode mode) {
        itemManger.mode = mode;
    }

    public boolean isOpen(int position) {
        return itemManger.openPositions.contains(position);
    }

    protected class ItemManager {
        private Attributes.Mode mode = Attributes.Mode.Single;
        private final Set<Integer> openPositions = new HashSet<>();
        private final Set<SwipeLayout> shownLayouts = new HashSet<>();

        /**
         * Called from onBindViewHolder: ties the row's SwipeLayout to position and opens or
         * closes it as that position was left.
         */
        public void bind(View view, int position) {
            int resId = getSwipeLayoutResourceId(position);
            SwipeLayout layout = view.findViewById(resId);
            if (layout == null) {
                throw new IllegalStateException("No SwipeLayout with the id from getSwipeLayoutResourceId");
            }
            // The tracker is kept in a tag, so a recycled row gets one listener, not one per bind.
            PositionTracker tracker = (PositionTracker) layout.getTag(resId);
            if (tracker == null) {
                tracker = new PositionTracker();
                layout.addSwipeListener(tracker);
                layout.setTag(resId, tracker);
                shownLayouts.add(layout);
            }
            tracker.position = position;
            if (openPositions.contains(position)) {
                layout.open(false);
            } else {
                layout.close(false);
            }
        }

        public void closeAllItems() {
            openPositions.clear();
            for (SwipeLayout layout : new ArrayList<>(shownLayouts)) {
                layout.close(true);
            }
        }

        private void closeAllExcept(SwipeLayout keep) {
            for (SwipeLayout layout : new ArrayList<>(shownLayouts)) {
                if (layout != keep) layout.close(true);
            }
        }

        private class PositionTracker extends SimpleSwipeListener {
            private int position;

            @Override
            public void onStartOpen(SwipeLayout layout) {
                if (mode == Attributes.Mode.Single) closeAllExcept(layout);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                if (mode == Attributes.Mode.Single) openPositions.clear();
                openPositions.add(position);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                openPositions.remove(position);
            }
        }
    }
}
