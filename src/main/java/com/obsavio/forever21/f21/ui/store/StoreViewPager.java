package com.obsavio.forever21.f21.ui.store;

import android.content.Context;
import android.util.AttributeSet;

import com.obsavio.forever21.f21.ui.common.MainViewPager;

/**
 * The map, list and search pages of the store finder. Pages change only from the tabs, so a drag
 * on the map moves the map and never the pager.
 */
public class StoreViewPager extends MainViewPager {

    public StoreViewPager(Context context) {
        super(context);
    }

    public StoreViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
