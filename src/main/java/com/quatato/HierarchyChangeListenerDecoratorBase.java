package com.quatato;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * Forwards hierarchy events to a wrapped listener but drops those whose parent is a RadioGroup.
 * With a null wrapped listener, every event is ignored.
 */
abstract class HierarchyChangeListenerDecoratorBase implements ViewGroup.OnHierarchyChangeListener {
    private ViewGroup.OnHierarchyChangeListener decoratedListener;

    HierarchyChangeListenerDecoratorBase(ViewGroup.OnHierarchyChangeListener decoratedListener) {
        this.decoratedListener = decoratedListener;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (decoratedListener != null
                // Exclude the RadioGroups from events.
                && !(parent instanceof RadioGroup)) {
            decoratedListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (decoratedListener != null
                && !(parent instanceof RadioGroup)) {
            decoratedListener.onChildViewRemoved(parent, child);
        }
    }

    /* package local */ ViewGroup.OnHierarchyChangeListener getDecoratedListener() {
        return decoratedListener;
    }
}
