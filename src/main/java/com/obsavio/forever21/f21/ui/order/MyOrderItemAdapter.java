package com.obsavio.forever21.f21.ui.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.model.core.order.OrderHistoryItemSummaryList;

import java.util.ArrayList;

/**
 * Shows the item thumbnails inside one order row. A tap on the row or on an image reports
 * onClickSubItem with no position.
 */
public class MyOrderItemAdapter extends RecyclerView.Adapter<MyOrderItemAdapter.ViewHolder> {

    private Context context;

    private ArrayList<OrderHistoryItemSummaryList> data;
    private OrderSubItemClickListener subItemClickListener;

    public MyOrderItemAdapter(Context context,OrderSubItemClickListener subItemClickListener) {
        this.context = context;

        this.subItemClickListener = subItemClickListener;
    }

    /**
     * The list is kept by reference. Before this is called, getItemCount reports 0.
     */
    public void setData(ArrayList<OrderHistoryItemSummaryList> data) {
        this.data = data;
    }

    @Override
    public MyOrderItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_order_in_item, parent, false);

        v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subItemClickListener.onClickSubItem();
                }
            });

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the scheme is prepended, so the stored source is expected to start with "//".
        String imgPath = "https:" + data.get(position).getImageFileSrc();

        Glide.with(context)
                .load(imgPath)
                .into(holder.itemImg);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemImg;

        public ViewHolder(View v) {
            super(v);

            itemImg = (ImageView) v.findViewById(R.id.iv_my_order_item_img);
            // The image gets the same handler as the row, so a tap on either reports the same
            // event.
            itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subItemClickListener.onClickSubItem();
                }
            });
        }
    }

}
