package com.quatato;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hierarchical algorithm for sorting interaction views.
 */
public class HierarchicalInteractionSorter implements InteractionsSorter {
    private final static String TAG = "InteractionSorter";
    private final static boolean DEBUG = true;

    /**
     * Marks an entry already placed in the result. Real levels are never negative, so this value
     * cannot clash with one.
     */
    private final static int PROCESSED = -1;

    /**
     * Sorts the interaction views by their hierarchical level under the root
     * view tree. The last element on the list is the farthest level down under
     * the root View.
     */
    @Override
    public List<View> sortInteractionViews(List<View> iancs) {
        // Null or empty input gives an immutable empty list.
        if (iancs == null || iancs.size() == 0) {
            return Collections.emptyList();
        }
        int sortedSize = iancs.size();
        View[] sortedInteractions = new View[sortedSize];

        int size = iancs.size();
        int[] levels = new int[size];

        // Iterate through the list of possible interaction items...
        for (int j = 0; j < iancs.size(); j++) {
            // Enter the hierarchical tree and assign a weight per each View
            // that is a child of another View.
            View child = iancs.get(j);
            // A view's level is the number of other list entries that are its ancestors, stopping
            // below the root view. For example, if A contains B, B contains C, and all three are
            // listed, the levels are A 0, B 1 and C 2.
            while (child.getParent() != null
                    && child.getParent() instanceof View
                    && child.getRootView() != child.getParent()) {
                child = (View) child.getParent();
                View parent = child;

                // Check if any of the other elements in the list are this
                // child's parent. If so then assign a weight to this child
                // under that parent which is the level index.
                for (int i = 0; i < iancs.size(); i++) {
                    if (i != j) {
                        View v = iancs.get(i);

                        if (v == parent) {
                            levels[j]++;
                            break;
                        }
                    }
                }
            }

            // If two or more Views on the same level are siblings, switch
            // their order in the list to represent the Z index.
            for (int index = 0; index < j; index++) {
                if (levels[index] == levels[j]) {
                    if (shouldSwapInteractions(iancs.get(index),
                            iancs.get(j), levels[index])) {
                        View temp = iancs.get(j);
                        iancs.set(j, iancs.get(index));
                        iancs.set(index, temp);
                    }
                }
            }
        }

        // Find the deepest level, then fill the result from its end, starting
        // with the deepest level down to level 0.
        int minLevel = levels[0];

        for (int value : levels) {
            if (value > minLevel) {
                minLevel = value;
            }
        }

        int sortedIndex = 0;
        // The deepest level goes at the end. Within a level, the later list entry takes the later
        // slot, so list order is kept. Every level lies between 0 and the maximum, so every slot
        // gets filled.
        while (minLevel >= 0) {
            for (int i = iancs.size() - 1; i >= 0; i--) {
                if (levels[i] != PROCESSED) {
                    if (levels[i] == minLevel) {
                        sortedInteractions[sortedSize - 1 - sortedIndex] = iancs
                                .get(i);
                        levels[i] = PROCESSED;
                        sortedIndex++;
                    }
                }
            }
            minLevel--;
        }

        // This is a fixed-size list backed by the array: set() works, but add() and remove()
        // throw.
        return Arrays.asList(sortedInteractions);
    }

    /**
     * Walks up the ancestors of both views in step, for at most parentLevel steps, so entries at
     * level 0 are never swapped. Returns true when their first shared parent holds the second view
     * before the first.
     */
    private static boolean shouldSwapInteractions(View first, View second,
                                                  int parentLevel) {
        View p1 = first;
        View p2 = second;

        for (int level = 0; level < parentLevel; level++) {
            if (p1.getParent() == p2.getParent()) {
                ViewGroup parent = (ViewGroup) p1.getParent();
                // Swap when the second view comes before the first one in
                // their common parent.
                return parent.indexOfChild(p2) < parent.indexOfChild(p1);
            }
            p1 = (View) p1.getParent();
            p2 = (View) p2.getParent();
        }

        return false;
    }
}
