package com.obsavio.forever21.f21.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.ProductApi;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.data.sizechart.SizeChartData;
import com.obsavio.forever21.f21.data.sizechart.SizeChartList;
import com.obsavio.forever21.f21.data.sizechart.SubSizeChartlList;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the size chart for the brand passed in "EXTRA_BRAND". There is one tab per category of
 * that brand, a how-to-measure image, and a list of chart images for the selected tab.
 */
public class SizeChartActivity extends BaseActivity {

    private ArrayList<SubSizeChartlList> sizeData;
    private LinearLayout tabContainer;
    private NestedScrollView scrollContainer;
    private ImageView sizeDescImg;
    private RecyclerView sizeList;
    private SizeChartAdapter sizeChartAdapter;

    private int tabPosition = 0;

    private String brandName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sizechart);

        // The brand name both builds the title and picks which entry of the size chart response is
        // shown. The match ignores case.
        brandName = getIntent().getStringExtra("EXTRA_BRAND");

        initTopNavi();

        F21ProductStringModel stringModel = new F21ProductStringModel();

        String title = brandName + " " + stringModel.getSizeUpper();
        getTopNavi().setTitle(title);

        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                SizeChartActivity.this.finish();
            }
        });

        tabContainer = (LinearLayout) findViewById(R.id.ll_size_chart_tab_container);
        scrollContainer = (NestedScrollView) findViewById(R.id.sv_size_chart_scroll);
        sizeDescImg = (ImageView) findViewById(R.id.iv_size_chart_measure_img);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the list measure its full content height, which it needs when placed
        // inside the NestedScrollView.
        linearLayoutManager.setAutoMeasureEnabled(true);

        sizeList = (RecyclerView) findViewById(R.id.rv_size_char_list);
        // The outer NestedScrollView does all the scrolling, so the list moves with the page
        // instead of scrolling on its own.
        sizeList.setNestedScrollingEnabled(false);
        sizeList.setLayoutFrozen(true);
        sizeList.setHasFixedSize(true);
        sizeList.setLayoutManager(linearLayoutManager);

        getSizeChart();
    }

    /**
     * Registers the callback first, then sends the single request as call 0. Without a connection
     * no request is sent and noInternetConnection() is shown instead.
     */
    private void getSizeChart(){
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        ProductApi productApi = serviceGenerator.createService(ProductApi.class, this);
        Call<SizeChartData> call = productApi.getSizeChart();

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        if(NetworkChangeReceiver.thereIsInternet(this)){
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            SizeChartData sizeChartData = (SizeChartData)responseResult.body();
            ArrayList<SizeChartList> sizeChart = sizeChartData.getSizeChartList();

            // The first entry whose brand matches wins; later entries with the same brand are
            // ignored.
            for(SizeChartList scl : sizeChart){
                String brand = scl.getBrand();

                if(brandName.equalsIgnoreCase(brand)){
                    sizeData = scl.getSubSizeChartlList();
                    break;
                }
            }

            // Tabs split the display width evenly. For example, 1080 px over 3 categories gives
            // 360 px each. The integer division drops the remainder: 1080 / 7 gives 154 each,
            // leaving 2 px unused.
            if(sizeData == null || sizeData.isEmpty()){
                return;
            }
            int tabWidth = Utils.getDisplayPixelWidth(getBaseContext())/sizeData.size();

            for(int i=0; i<sizeData.size(); i++){
                String title = sizeData.get(i).getCategory();

                // Every tab starts gray with its divider hidden; setTabClick then highlights one.
                View v = View.inflate(getBaseContext(), R.layout.item_size_chart_tab, null);
                v.setLayoutParams(new ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tabTitle = (TextView) v.findViewById(R.id.tv_size_chart_tab_title);
                View divider = v.findViewById(R.id.v_size_chart_tab_line);
                tabTitle.setTextColor(Color.parseColor("#969696"));
                divider.setVisibility(View.GONE);

                tabTitle.setText(title.toUpperCase());
                // The tag holds the tab's index into sizeData and is read back in
                // onTabClickListener.
                v.setTag(i);
                v.setOnClickListener(onTabClickListener);

                tabContainer.addView(v);
            }

            setTabClick(tabPosition);
            String sizeDescPath = sizeData.get(tabPosition).getHowToMeasureImageUrl();
            setHowToMeasureImage(sizeDescPath);

            // The adapter is created once here; tab switches replace its data instead of creating
            // a new one.
            sizeChartAdapter = new SizeChartAdapter(getBaseContext(),
                    sizeData.get(tabPosition).getImageList());
            sizeChartAdapter.setOnMeasureClickListener(onMeasureClickListener);
            sizeList.setAdapter(sizeChartAdapter);
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    private SizeChartAdapter.OnMeasureClickListener onMeasureClickListener
            = new SizeChartAdapter.OnMeasureClickListener() {
        @Override
        public void onClickMeasure() {
            scrollContainer.fullScroll(NestedScrollView.FOCUS_DOWN);
        }
    };

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();

            // Clicking the tab that is already selected does nothing.
            if(position != tabPosition){
                setTabClick(position);

                String sizeDescPath = sizeData.get(position).getHowToMeasureImageUrl();
                setHowToMeasureImage(sizeDescPath);

                sizeChartAdapter.setData(sizeData.get(position).getImageList());
                // Resets the unit choice and the clicked row, so the previous tab's selection is
                // not carried into the new data.
                sizeChartAdapter.clearUnit();
                sizeChartAdapter.notifyDataSetChanged();

                // Updated last, so the check above compares against the tab shown before this
                // click.
                tabPosition = position;
            }
        }
    };

    /**
     * Black text with a visible divider marks the selected tab; all others turn gray. Child order
     * matches sizeData indices because the tabs were added in that order.
     */
    private void setTabClick(int position){

        for(int i=0; i<tabContainer.getChildCount(); i++){
            View v = tabContainer.getChildAt(i);
            TextView nowTitle = (TextView) v.findViewById(R.id.tv_size_chart_tab_title);
            View nowDivider = v.findViewById(R.id.v_size_chart_tab_line);

            if(position == i){
                nowTitle.setTextColor(Color.parseColor("#000000"));
                nowDivider.setVisibility(View.VISIBLE);
            } else {
                nowTitle.setTextColor(Color.parseColor("#969696"));
                nowDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fits the image to the full display width and derives the height from the image's aspect
     * ratio.
     */
    private void setHowToMeasureImage(String imgUrl){
        Glide.with(getBaseContext())
                .load(imgUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                        BigDecimal imgWidth = new BigDecimal(resource.getIntrinsicWidth());
                        BigDecimal imgHeight = new BigDecimal(resource.getIntrinsicHeight());

                        int imgWidthValue = imgWidth.intValue();
                        int imgHeightValue = imgHeight.intValue();

                        int width = Utils.getDisplayPixelWidth(getApplicationContext());
                        int height;

                        if (imgHeightValue > imgWidthValue) { // portrait
                            // The ratio is rounded to 2 decimals. A 600x900 image gives 1.50, so a
                            // width of 1080 gives a height of 1620. A 700x1000 image gives 1.43,
                            // so 1080 gives 1544 instead of the exact 1542.
                            float ratio = imgHeight.divide(imgWidth, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                            height = (int)(width * ratio);

                        } else { // landscape
                            // A 1200x600 image gives a ratio of 2.00, so a width of 1080 gives a
                            // height of 540.
                            float ratio = imgWidth.divide(imgHeight, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                            height = (int)((float)width / ratio);
                        }

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.size_chart_how_to_top_margin);
                        sizeDescImg.setLayoutParams(params);

                        // The drawable is set only after the layout params are applied, so it
                        // appears at the computed size.
                        DrawableImageViewTarget glideTarget = new DrawableImageViewTarget(sizeDescImg);
                        glideTarget.setDrawable(resource);
                    }
                });
    }
}
