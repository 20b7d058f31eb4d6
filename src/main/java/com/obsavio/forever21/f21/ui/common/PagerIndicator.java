package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obsavio.forever21.R;

/**
 * Row of page dots. Call the setters, then setIndicator to build the dots, and setViewPager to
 * keep the selected dot in step with the pager.
 */
public class PagerIndicator extends LinearLayout {

    private int count;
    private int selectedImgRes;
    private int defaultImgRes;
    private int defaultMargin;
    private int currentPosition;

    public PagerIndicator(Context context) {
        super(context);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelectedImg(int res) {
        this.selectedImgRes = res;
    }

    public void setDefaultImg(int res) {
        this.defaultImgRes = res;
    }

    /**
     * Takes a dimension resource id, not a dp value, and stores it as whole pixels.
     */
    public void setIconMarginDp(int res) {
        this.defaultMargin = getResources().getDimensionPixelOffset(res);
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the first of 5 pages is read as 1 of 5.
                setContentDescription(getContext().getString(R.string.ada_indicator, position + 1, count));
                for (int i = 0; i < count; i++) {
                    ((ImageView) getChildAt(i)).setImageResource(i == position ? selectedImgRes : defaultImgRes);
                }
            }
        });
    }

    /**
     * Builds one dot per page; nothing is built until the count and both images are set.
     */
    public void setIndicator() {
        if (count == 0 || selectedImgRes == 0 || defaultImgRes == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The last dot gets no right margin, so the gaps fall only between dots.
            param.rightMargin = i == count - 1 ? 0 : defaultMargin;
            ImageView view = new ImageView(getContext());
            view.setLayoutParams(param);
            view.setImageResource(currentPosition == i ? selectedImgRes : defaultImgRes);
            // Single dots are skipped by accessibility; the row's content description announces
            // the page instead.
            view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            addView(view);
        }
    }

    public void removeAllIndicator() {
        removeAllViewsInLayout();
    }
}
