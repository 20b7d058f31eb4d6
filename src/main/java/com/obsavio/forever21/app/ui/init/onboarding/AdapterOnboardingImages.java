package com.obsavio.forever21.app.ui.init.onboarding;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.model.StringsManager;

/**
 * The root of item_onboarding must be a FrameLayout, because isViewFromObject and destroyItem cast
 * the page object to one. A different root type throws ClassCastException.
 */
@SuppressWarnings("deprecation")
public class AdapterOnboardingImages extends PagerAdapter {

    /**
     * There is one page per drawable, so getCount is 3 and valid positions run from 0 to 2.
     */
    int[] mResources = {
            R.drawable.onboarding_1,
            R.drawable.onboarding_2,
            R.drawable.onboarding_3
    };
    /**
     * This stays 0 until setBottomHeight is called, so pages built before then get a zero-height
     * bottom area.
     */
    private int bottomHeight;

    LayoutInflater mLayoutInflater;

    public AdapterOnboardingImages(Context context) {
        Context applicationContext = App.applicationContext;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_onboarding, container, false);
        View vOnboardingBottom = itemView.findViewById(R.id.vOnboardingBottom);
        // The cast requires vOnboardingBottom's parent in item_onboarding to be a LinearLayout.
        LinearLayout.LayoutParams lP = (LinearLayout.LayoutParams) vOnboardingBottom.getLayoutParams();
        lP.height = bottomHeight;
        vOnboardingBottom.setLayoutParams(lP);
        ImageView iVOnBoarding = (ImageView) itemView.findViewById(R.id.iVOnBoarding);
        Glide.with(App.applicationContext).load(mResources[position]).into(iVOnBoarding);

        TextView tVOnboardingPagerTitle = (TextView) itemView.findViewById(R.id.tVOnboardingPagerTitle);
        TextView tVOnboardingPagerBody = (TextView) itemView.findViewById(R.id.tVOnboardingPagerBody);
        // Positions 1 and 2 get their own texts. Position 0, and any other value, falls to the
        // first slide's texts.
        switch (position) {
            case 1:
                tVOnboardingPagerTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getONBOARDINGTITLE2());
                tVOnboardingPagerBody.setText(StringsManager.getCurrentStrings().getStrings().getData().getONBOARDINGMESSAGE2());
                break;
            case 2:
                tVOnboardingPagerTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getONBOARDINGTITLE3());
                tVOnboardingPagerBody.setText(StringsManager.getCurrentStrings().getStrings().getData().getONBOARDINGMESSAGE3());
                break;
            default:
                tVOnboardingPagerTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getONBOARDINGTITLE1());
                tVOnboardingPagerBody.setText(StringsManager.getCurrentStrings().getStrings().getData().getONBOARDINGMESSAGE1());
                break;
        }

        // The page must be added to the container here. The returned view is the key that
        // isViewFromObject and destroyItem later receive.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
        // Together with POSITION_NONE, this makes the pager drop and rebuild every page, so pages
        // already built also pick up the new height.
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }
}
