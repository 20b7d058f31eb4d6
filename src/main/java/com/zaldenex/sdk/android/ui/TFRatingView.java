/*
 * Draws a rating from zero to ten as a row of five icons in half steps, or as a single icon when
 * there is no usable rating. Each constructor runs init, which reads the rating and three icon
 * resource ids from styled attributes, falling back to the bundled drawables. init then builds the
 * icons through addImages and inflates tf_rating_view into this layout. updateRating and
 * setRatingIcons change that state and rebuild the children from scratch, while addImages records
 * in TOTAL_IMAGES how many icons it drew so that getWidth can size the row.
 */
package com.zaldenex.sdk.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldenex.sdk.android.R;

public class TFRatingView extends LinearLayout {

    /**
     * Null, or a value outside 1 to 10, makes addImages draw a single full icon.
     */
    private Integer mTFRating;

    private static final int ICON_EMPTY = R.drawable.ic_tficonempty;
    private static final int ICON_HALF = R.drawable.ic_tficonhalf;
    private static final int ICON_FULL = R.drawable.ic_tficon;
    private int mEmptyIcon;
    private int mHalfIcon;
    private int mFullIcon;

    /**
     * Two dp converted to pixels with the display density; used as the end margin between icons
     * and in getWidth.
     */
    private float localPadding =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

    int mTFMessageColor, mTFCTAColor;
    float mTFFontSize;

    /**
     * Set by addImages to 5 or 1, so getWidth reflects the most recent build.
     */
    private int TOTAL_IMAGES = 1;


    public TFRatingView(Context context) {
        super(context);
        init(null, 0);
    }

    public TFRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TFRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TFRatingView, defStyle, 0);

        try {
            // An unset rating defaults to 0, which falls into the default branch of addImages and
            // shows one full icon.
            mTFRating = a.getInt(R.styleable.TFRatingView_TFRating, 0);

            mEmptyIcon = a.getResourceId(R.styleable.TFRatingView_TFIcon_Empty, ICON_EMPTY);
            mHalfIcon = a.getResourceId(R.styleable.TFRatingView_TFIcon_Half, ICON_HALF);
            mFullIcon = a.getResourceId(R.styleable.TFRatingView_TFIcon_Full, ICON_FULL);

            // Repaint
            removeAllViews();
            addImages();
            invalidate();
            requestLayout();
        } finally {
            // Recycled in finally so the TypedArray is released even when reading an attribute
            // throws.
            a.recycle();
        }
        // Inflation runs after addImages, so the inflated views follow the icons; updateRating and
        // setRatingIcons call removeAllViews, which removes these views as well.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate( R.layout.tf_rating_view, this );
    }

    /**
     * This effectively redraws the view with the given rating, updating the displayed icons.
     * @param r The new rating value, which should be from zero to ten.
     */
    public void updateRating(Integer r){
        // Null is accepted and gives the single-icon display.
        mTFRating = r;
        removeAllViews();
        addImages();
        invalidate();
        requestLayout();
    }

    public float getWidth(float exactWidth){
        // The padding term is one padding for a single icon and TOTAL_IMAGES paddings otherwise,
        // divided by 2.5, and the whole sum is then treated as dp. For five icons and exactWidth
        // 16, that is 80 plus 2 times localPadding, scaled by density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                TOTAL_IMAGES * exactWidth + (float) ((TOTAL_IMAGES == 1 ? localPadding : TOTAL_IMAGES * localPadding) / 2.5),
                getResources().getDisplayMetrics());
    }

    public void setRatingIcons(int tfRatingIconEmpty , int tfRatingIconHalf , int tfRatingIconFull)
    {
        // Rebuilds the children with the new icons; unlike updateRating, it does not call
        // invalidate or requestLayout.
        mEmptyIcon = tfRatingIconEmpty;
        mHalfIcon = tfRatingIconHalf;
        mFullIcon = tfRatingIconFull;
        removeAllViews();
        addImages();
    }

    public void addImages(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ImageView myImage = new ImageView(getContext());

        // Every slot starts empty, and the switch overrides the slots only for ratings 1 to 10.
        int firstIcon = mEmptyIcon;
        int secondIcon = mEmptyIcon;
        int thirdIcon = mEmptyIcon;
        int fourthIcon = mEmptyIcon;
        int fifthIcon = mEmptyIcon;

        if (mTFRating != null) {
            // Five icons by default; the default case below drops the count back to 1.
            TOTAL_IMAGES = 5;
            // Each rating point is half an icon: rating/2 full icons, then one half icon if the
            // rating is odd, then empty icons. For 7 that gives full, full, full, half, empty.
            switch (mTFRating) {
                case 10:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mFullIcon;
                    fifthIcon = mFullIcon;
                    break;
                case 9:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mFullIcon;
                    fifthIcon = mHalfIcon;
                    break;
                case 8:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mFullIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 7:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mHalfIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 6:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 5:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mHalfIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 4:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 3:
                    firstIcon = mFullIcon;
                    secondIcon = mHalfIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 2:
                    firstIcon = mFullIcon;
                    secondIcon = mEmptyIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 1:
                    firstIcon = mHalfIcon;
                    secondIcon = mEmptyIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                // Zero, negative values and values above 10 show a lone full icon, the same as a
                // null rating.
                default:
                    firstIcon = mFullIcon;
                    secondIcon = mEmptyIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    TOTAL_IMAGES = 1;
            }
        } else {
            firstIcon = mFullIcon;
            TOTAL_IMAGES = 1;
        }

        // The first icon is added for every rating, so the row is never empty.
        myImage.setImageResource( firstIcon );
        myImage.setAdjustViewBounds( true );
        myImage.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
        myImage.setLayoutParams( params );
        addView( myImage );

        if(TOTAL_IMAGES > 1){
            // The same params object is shared by every icon, the first included, so this end
            // margin applies to all of them.
            params.setMarginEnd((int) localPadding);

            myImage = new ImageView(getContext());
            myImage.setImageResource( secondIcon );
            myImage.setAdjustViewBounds( true );
            myImage.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
            myImage.setLayoutParams( params );
            addView( myImage );

            myImage = new ImageView(getContext());
            myImage.setImageResource( thirdIcon );
            myImage.setAdjustViewBounds( true );
            myImage.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
            myImage.setLayoutParams( params );
            addView( myImage );

            myImage = new ImageView(getContext());
            myImage.setImageResource( fourthIcon );
            myImage.setAdjustViewBounds( true );
            myImage.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
            myImage.setLayoutParams( params );
            addView( myImage );

            myImage = new ImageView(getContext());
            myImage.setImageResource( fifthIcon );
            myImage.setAdjustViewBounds( true );
            myImage.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
            myImage.setLayoutParams( params );
            addView( myImage );
        }
    }

}
