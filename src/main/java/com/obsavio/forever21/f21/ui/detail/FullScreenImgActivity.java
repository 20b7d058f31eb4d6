package com.obsavio.forever21.f21.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;

import java.util.ArrayList;

/**
 * Pages through the image URLs in EXTRA_DETAIL_IMG, starting at EXTRA_DETAIL_IMG_POSITION. On
 * close it returns the page shown last under that same key.
 */
public class FullScreenImgActivity extends BaseActivity {

    private FullViewPager fullPager;

    private ArrayList<String> imgData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setEnterAnim(0);
        setExitAnim(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_img);

        initTopNavi();

        getTopNavi().setTopNaviTransparent();
        getTopNavi().setVisibleTitle(false);
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightBtn(true);
        getTopNavi().setRightBtnImg(R.drawable.icon_pdp_cancel);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        Intent intent = getIntent();
        // fullPager and imgData are set only in this branch. finishFullImg and the adapter read
        // them, so both depend on an intent being present.
        if (intent != null) {
            int currentPosition = intent.getIntExtra("EXTRA_DETAIL_IMG_POSITION", 0);

            imgData = intent.getStringArrayListExtra("EXTRA_DETAIL_IMG");
            fullPager = (FullViewPager) findViewById(R.id.vp_detail_full_img_pager);
            // Keeps three pages alive on each side of the current one, so swiping back to them
            // does not inflate or load them again.
            fullPager.setOffscreenPageLimit(3);
            fullPager.setAdapter(new DetailImgPagerAdapter());
            fullPager.setCurrentItem(currentPosition);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            finishFullImg();
        }
    };

    /**
     * Back returns the current position the same way the close button does, instead of finishing
     * without a result.
     */
    @Override
    public void onBackPressed() {
        finishFullImg();
    }

    private void finishFullImg() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DETAIL_IMG_POSITION", fullPager.getCurrentItem());
        setResult(RESULT_OK, intent);

        finish();
    }

    private class DetailImgPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgData.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as its key object, so equality with the
            // view identifies the page.
            return v.equals(o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and added to the container below, as a PagerAdapter must do
            // itself.
            View v = View.inflate(getBaseContext(), R.layout.item_full_img_pager, null);
            final ImageView detailImg = (ImageView) v.findViewById(R.id.iv_full_img);
            final ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.pb_full_img_progress);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#969696"), PorterDuff.Mode.SRC_IN);

            // Only onResourceReady is handled, so the progress bar hides only after a successful
            // load and keeps spinning on failure.
            Glide.with(FullScreenImgActivity.this).load(imgData.get(position)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                    detailImg.setImageDrawable(resource);

                    progressBar.setVisibility(View.GONE);
                }
            });
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object o) {
            // o is the view that instantiateItem returned for this position.
            container.removeView((View) o);
        }
    }

}
