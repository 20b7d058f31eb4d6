package com.obsavio.forever21.f21.ui.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;

/**
 * Bottom tab bar with five tabs. Positions 0 to 4 are the BOTTOM_* constants, and beforePosition
 * holds the tab currently shown as selected.
 */
public class BottomNavi extends FrameLayout {

    private ObjectAnimator animator;
    private float destY;

    private int beforePosition = 0;

    private LinearLayout bottomContainer;

    private RelativeLayout homeTab;
    private RelativeLayout cateTab;
    private RelativeLayout wishTab;
    private RelativeLayout cartTab;
    private RelativeLayout accTab;

    private ImageView homeImg;
    private ImageView cateImg;
    private ImageView wishImg;
    private ImageView cartImg;
    private ImageView accImg;

    private TextView wishCount;
    private TextView bagCount;

    private OnBottomClickListener onBottomClickListener;

    public static final int BOTTOM_HOME = 0;
    public static final int BOTTOM_CATE = 1;
    public static final int BOTTOM_WISH = 2;
    public static final int BOTTOM_CART = 3;
    public static final int BOTTOM_ACCOUNT = 4;

    public interface OnBottomClickListener{
        void onBottomClick(int position);
    }

    public BottomNavi(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavi(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavi(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        this.onBottomClickListener = onBottomClickListener;
    }

    private void initLayout(){

        // Inflated with no parent, so the bar joins this view only through addView at the end of
        // this method.
        View v = inflate(getContext(), R.layout.common_bottom_bar, null);

        animator = new ObjectAnimator();

        // Hidden offset: the bar slides down by this many pixels, and visible means a translation
        // of 0.
        destY = getContext().getResources().getDimensionPixelSize(R.dimen.default_height);

        bottomContainer = (LinearLayout) v.findViewById(R.id.ll_bottom_container);

        homeTab = (RelativeLayout) v.findViewById(R.id.rl_bottom_home);
        cateTab = (RelativeLayout) v.findViewById(R.id.rl_bottom_cate);
        wishTab = (RelativeLayout) v.findViewById(R.id.rl_bottom_wish);
        cartTab = (RelativeLayout) v.findViewById(R.id.rl_bottom_bag);
        accTab = (RelativeLayout) v.findViewById(R.id.rl_bottom_account);

        homeImg = (ImageView) v.findViewById(R.id.iv_bottom_home);
        cateImg = (ImageView) v.findViewById(R.id.iv_bottom_cate);
        wishImg = (ImageView) v.findViewById(R.id.iv_bottom_wish);
        cartImg = (ImageView) v.findViewById(R.id.iv_bottom_bag);
        accImg = (ImageView) v.findViewById(R.id.iv_bottom_account);

        wishCount = (TextView) v.findViewById(R.id.tv_bottom_wish_count);
        bagCount = (TextView) v.findViewById(R.id.tv_bottom_bag_count);

        homeTab.setOnClickListener(onTabClickListener);
        cateTab.setOnClickListener(onTabClickListener);
        wishTab.setOnClickListener(onTabClickListener);
        cartTab.setOnClickListener(onTabClickListener);
        accTab.setOnClickListener(onTabClickListener);

        // The loop bound is the container's child count. Only indices below it get an initial
        // state, and indices above 4 match no case, so they do nothing.
        int childCount = bottomContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {

            if(i == beforePosition){
                selectTab(i);
            } else {
                unSelectTab(i);
            }
        }

        addView(v);
    }

    /**
     * Unselect runs before select, so re-selecting the current tab leaves it selected. Reversing
     * the order would leave it unselected. The listener is not notified here.
     */
    public void setSelectedCurrentPosition(int position){

        unSelectTab(beforePosition);
        selectTab(position);
        // Stored even when it is outside 0 to 4, although no tab then shows as selected.
        beforePosition = position;
    }

    /**
     * Notifies the listener even when position equals the current tab, so tapping the active tab
     * fires again.
     */
    public void setSelectedTab(int position){

        setSelectedCurrentPosition(position);

        if(onBottomClickListener != null){
            onBottomClickListener.onBottomClick(position);
        }
    }

    public int getCurrentPosition(){
        return beforePosition;
    }

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int clickEvent = v.getId();
            // A click from a view whose id matches no case falls back to the home tab.
            int position = BOTTOM_HOME;

            switch (clickEvent) {
                case R.id.rl_bottom_home:
                    position = BOTTOM_HOME;
                    break;
                case R.id.rl_bottom_cate:
                    position = BOTTOM_CATE;
                    break;
                case R.id.rl_bottom_wish:
                    position = BOTTOM_WISH;
                    break;
                case R.id.rl_bottom_bag:
                    position = BOTTOM_CART;
                    break;
                case R.id.rl_bottom_account:
                    position = BOTTOM_ACCOUNT;
                    break;
            }

            setSelectedTab(position);
        }

    };

    private void selectTab(int position){

        switch (position){
            case BOTTOM_HOME:
                homeImg.setAlpha(1.0f);
                homeTab.setSelected(true);
                break;

            case BOTTOM_CATE:
                cateImg.setAlpha(1.0f);
                cateTab.setSelected(true);
                break;

            case BOTTOM_WISH:
                wishImg.setAlpha(1.0f);
                wishTab.setSelected(true);
                break;

            case BOTTOM_CART:
                cartImg.setAlpha(1.0f);
                cartTab.setSelected(true);
                break;

            case BOTTOM_ACCOUNT:
                accImg.setAlpha(1.0f);
                accTab.setSelected(true);
                break;
        }
    }

    private void unSelectTab(int position){

        switch (position){
            case BOTTOM_HOME:
                // Unselected tabs are dimmed to 40% opacity, and selected tabs return to full
                // opacity.
                homeImg.setAlpha(0.4f);
                homeTab.setSelected(false);
                break;

            case BOTTOM_CATE:
                cateImg.setAlpha(0.4f);
                cateTab.setSelected(false);
                break;

            case BOTTOM_WISH:
                wishImg.setAlpha(0.4f);
                wishTab.setSelected(false);
                break;

            case BOTTOM_CART:
                cartImg.setAlpha(0.4f);
                cartTab.setSelected(false);
                break;

            case BOTTOM_ACCOUNT:
                accImg.setAlpha(0.4f);
                accTab.setSelected(false);
                break;
        }
    }

    public void animateBottomNavi(boolean show){

        // While an animation runs, new requests are dropped rather than reversed. A hide issued
        // during a show animation is lost.
        if(!animator.isRunning()){

            animator.setTarget(this);
            animator.setDuration(200);
            animator.setProperty(View.TRANSLATION_Y);

            if(show){
                // With a single value, ObjectAnimator animates from the current translationY to
                // this end value.
                animator.setFloatValues(0.0f);
            } else {
                animator.setFloatValues(destY);
            }

            animator.start();
        }
    }

    public void setVisibleBottomNavi(boolean show){

        // Cancel first, or a running animation would keep overwriting the translation set below.
        if(animator != null && animator.isRunning()){
            animator.cancel();
        }

        if(show){
            setTranslationY(0.0f);
        } else {
            setTranslationY(destY);
        }
    }

    public boolean isVisibleBottomNavi(){

        // Only an exact 0 counts as visible, so a bar in mid-animation reports hidden.
        return (getTranslationY() == 0.0f);
    }

    public void setWishCount(int count){
        // A count of 0 hides the badge. Negative counts are shown as written.
        if(count != 0){
            wishCount.setVisibility(View.VISIBLE);
            wishCount.setText(String.valueOf(count));
        } else {
            wishCount.setVisibility(View.GONE);
        }
    }

    public void setCartCount(int count){
        if(count != 0){
            bagCount.setVisibility(View.VISIBLE);
            bagCount.setText(String.valueOf(count));
        } else {
            bagCount.setVisibility(View.GONE);
        }
    }
}
