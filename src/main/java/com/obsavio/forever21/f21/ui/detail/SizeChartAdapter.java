package com.obsavio.forever21.f21.ui.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.sizechart.ImageList;
import com.obsavio.forever21.f21.data.sizechart.ImageUrlList;
import com.obsavio.forever21.f21.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Lists the chart images for one category. Each row has up to two unit buttons that select image 0
 * or 1 from that row's url list. The unit state (imgPosition, inSelected, cmSelected) is shared by
 * all rows.
 */
public class SizeChartAdapter extends RecyclerView.Adapter<SizeChartAdapter.ViewHolder>{

    private Context context;
    private ArrayList<ImageList> data;

    /**
     * Index into each row's ImageUrlList: 0 for the first unit, 1 for the second.
     */
    private int imgPosition = 0;
    private boolean inSelected = true;
    private boolean cmSelected = false;

    /**
     * -1 means no row has been clicked, so every row binds fully.
     */
    private int clickPosition = -1;

    private OnMeasureClickListener onMeasureClickListener;

    public interface OnMeasureClickListener {
        void onClickMeasure();
    }

    /**
     * Does not notify the adapter; the caller must call notifyDataSetChanged.
     */
    public void setData(ArrayList<ImageList> data) {
        this.data = data;
    }

    /**
     * Restores the defaults: first unit selected and no row clicked.
     */
    public void clearUnit(){
        imgPosition = 0;
        clickPosition = -1;
        inSelected = true;
        cmSelected = false;
    }

    public void setOnMeasureClickListener(OnMeasureClickListener onMeasureClickListener) {
        this.onMeasureClickListener = onMeasureClickListener;
    }

    public SizeChartAdapter(Context context, ArrayList<ImageList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public SizeChartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_size_chart, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SizeChartAdapter.ViewHolder holder, int position) {
        ArrayList<ImageUrlList> urlListData = data.get(position).getImageUrlList();

        // Once a row is clicked, only that row runs this body. Other rows keep what their views
        // already show, so the shared unit state changes only the clicked row.
        if(clickPosition == -1 || clickPosition == position){
            // A row has a single unit when its list has one url or its second url is blank. That
            // first unit is always shown as selected.
            if(urlListData.size() == 1 || urlListData.get(1).getImageUrl().trim().length() == 0){
                holder.inBtn.setText(urlListData.get(0).getUnit());
                holder.inBtn.setSelected(true);
                holder.inBtn.setEnabled(true);
                holder.inBtn.setClickable(true);

                // For an "mm" unit the second button is hidden. Any other single unit shows the cm
                // button dimmed and disabled.
                if(urlListData.get(0).getUnit().trim().equalsIgnoreCase("mm")){
                    holder.cmBtn.setVisibility(View.GONE);
                } else {
                    holder.cmBtn.setVisibility(View.VISIBLE);
                    holder.cmBtn.setEnabled(false);
                    holder.cmBtn.setClickable(false);
                    holder.cmBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.chart_btn_shape_dim));
                    holder.cmBtn.setText(R.string.cm);
                    holder.cmBtn.setTextColor(ContextCompat.getColor(context, R.color.medium_gray));
                }
            } else {
                // For a two-unit row, each button is enabled by its own getEnable flag, and
                // selection comes from the shared state.
                holder.cmBtn.setVisibility(View.VISIBLE);
                holder.cmBtn.setText(urlListData.get(1).getUnit());
                holder.cmBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.chart_btn_selector));
                holder.cmBtn.setTextColor(ContextCompat.getColorStateList(context, R.color.size_chart_unit_selector));

                holder.inBtn.setText(urlListData.get(0).getUnit());

                if(urlListData.get(0).getEnable()){
                    holder.inBtn.setEnabled(true);
                    holder.inBtn.setClickable(true);
                } else {
                    holder.inBtn.setEnabled(false);
                    holder.inBtn.setClickable(false);
                }

                if(urlListData.get(1).getEnable()){
                    holder.cmBtn.setEnabled(true);
                    holder.cmBtn.setClickable(true);
                } else {
                    holder.cmBtn.setEnabled(false);
                    holder.cmBtn.setClickable(false);
                }

                holder.inBtn.setSelected(inSelected);
                holder.cmBtn.setSelected(cmSelected);
            }

            String path = data.get(position).getTitleImageUrl();

            String imgPath = data.get(position).getImageUrlList().get(imgPosition).getImageUrl();

            if (holder.imgTarget != null) {
                Glide.with(context).clear(holder.imgTarget);
            }

            holder.imgTarget = Glide.with(context)
                    .load(imgPath)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            BigDecimal imgWidth = new BigDecimal(resource.getIntrinsicWidth());
                            BigDecimal imgHeight = new BigDecimal(resource.getIntrinsicHeight());

                            int imgWidthValue = imgWidth.intValue();
                            int imgHeightValue = imgHeight.intValue();

                            int margin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_margin);

                            // The image spans the display minus the margin on both sides. For
                            // example, 1080 px with a 32 px margin gives 1016.
                            int width = Utils.getDisplayPixelWidth(context) - (margin * 2);
                            int height;

                            if (imgHeightValue > imgWidthValue) { // portrait
                                // An 800x1200 image gives a ratio of 1.50, so a width of 1016
                                // gives a height of 1524.
                                float ratio = imgHeight.divide(imgWidth, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                                height = (int)(width * ratio);

                            } else { // landscape
                                float ratio = imgWidth.divide(imgHeight, 2, BigDecimal.ROUND_HALF_UP).floatValue();
                                height = (int)((float)width / ratio);
                            }

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                            params.topMargin = App.applicationContext.getResources().getDimensionPixelOffset(R.dimen.size_chart_top_margin);
                            params.leftMargin = margin;
                            params.rightMargin = margin;
                            holder.measureImg.setLayoutParams(params);

                            holder.glideTarget = new DrawableImageViewTarget(holder.measureImg);
                            holder.glideTarget.setDrawable(resource);
                        }
                    });

            Glide.with(context)
                    .load(path)
                    .into(holder.measureTitle);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView inBtn, cmBtn;
        private ImageView measureTitle, measureImg;
        private LinearLayout howToMeasure;

        private DrawableImageViewTarget glideTarget;

        private SimpleTarget<Drawable> imgTarget;

        public ViewHolder(View v) {
            super(v);

            inBtn = (TextView) v.findViewById(R.id.tv_size_chart_in);
            cmBtn = (TextView) v.findViewById(R.id.tv_size_chart_cm);
            measureTitle = (ImageView) v.findViewById(R.id.iv_size_chart_measure);
            measureImg = (ImageView) v.findViewById(R.id.iv_size_chart_img);

            howToMeasure = (LinearLayout) v.findViewById(R.id.ll_size_how_to_measure);

            inBtn.setOnClickListener(onClickListener);
            cmBtn.setOnClickListener(onClickListener);
            measureTitle.setOnClickListener(onClickListener);
            howToMeasure.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the row on every click, including measure taps, so that onBindViewHolder
                // rebinds only this row.
                clickPosition = ViewHolder.this.getAdapterPosition();

                switch (v.getId()){
                    case R.id.tv_size_chart_in:
                        // A click on the already selected unit is ignored. Otherwise the click
                        // switches the image index and rebinds.
                        if(!v.isSelected()){
                            imgPosition = 0;
                            inSelected = true;
                            cmSelected = false;
                            notifyDataSetChanged();
                        }
                        break;

                    case R.id.tv_size_chart_cm:
                        if(!v.isSelected()){
                            imgPosition = 1;
                            inSelected = false;
                            cmSelected = true;
                            notifyDataSetChanged();

                        }
                        break;

                    // Both the title image and the how-to-measure area scroll the page to the
                    // bottom. Nothing happens if no listener is set.
                    case R.id.iv_size_chart_measure:
                        if(onMeasureClickListener != null){
                            onMeasureClickListener.onClickMeasure();
                        }
                        break;

                    case R.id.ll_size_how_to_measure:
                        if(onMeasureClickListener != null){
                            onMeasureClickListener.onClickMeasure();
                        }
                        break;
                }
            }
        };
    }
}
