package com.obsavio.forever21.app.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A header with content under it that a tap on the header shows or hides. Showing it tells the
 * listener, with this view's id and name.
 */
public class ExpandableLayoutItem extends LinearLayout {

    public interface OnExpandedListener {
        void onExpanded(int id, String name);
    }

    private String name;
    private View content;
    private OnExpandedListener onExpandedListener;

    public ExpandableLayoutItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnExpandedListener(OnExpandedListener onExpandedListener) {
        this.onExpandedListener = onExpandedListener;
    }

    /**
     * Shows the header with the content, hidden, under it.
     */
    public void updateHeaderContent(View header, ViewGroup content) {
        removeAllViews();
        this.content = content;
        content.setVisibility(GONE);
        header.setOnClickListener(v -> {
            if (this.content.getVisibility() == VISIBLE) {
                hideNow();
            } else {
                this.content.setVisibility(VISIBLE);
                if (onExpandedListener != null) {
                    onExpandedListener.onExpanded(getId(), name);
                }
            }
        });
        addView(header);
        addView(content);
    }

    public void hideNow() {
        if (content != null) {
            content.setVisibility(GONE);
        }
    }
}
