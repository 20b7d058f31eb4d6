package com.obsavio.forever21.f21.ui.home;

import android.content.Context;
import android.support.annotation.DimenRes;

import com.obsavio.forever21.f21.ui.onboard.OnBoardDecoration;

/**
 * Even spacing in the home landing grid, given as a dimension resource.
 */
public class HomeItemDecoration extends OnBoardDecoration {

    public HomeItemDecoration(Context context, @DimenRes int spacing) {
        super(context.getResources().getDimensionPixelSize(spacing));
    }
}
