package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

/**
 * Shows at most five bag thumbnails in one row. When there are more items, the fifth cell carries
 * a count of the rest.
 */
public class CheckoutBagAdapter extends RecyclerView.Adapter<CheckoutBagAdapter.ViewHolder> {

    private static final int         MAX_IMG_COUNT = 5;
    private              Context     context;
    private              int         width, height, margin;
    private              ArrayList<LineItems> data;
    private OnClickPositionListener onClickPositionListener;

    public CheckoutBagAdapter(Context context, ArrayList<LineItems> data) {
        this.context = context;
        this.data = data;

        int itemMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin) * 2;
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.bag_item_margin);

        int displayWidth = Utils.getDisplayPixelWidth(context);
        // Five tiles share the width left after the outer margins and four gaps. For example, 1080
        // px, default_margin 16 and bag_item_margin 8 give (1080 - 32 - 32) / 5 = 203 px wide and
        // 304 px tall.
        width = (displayWidth - itemMargin - (margin * 4)) / 5;
        height = (int)(width * 1.5f);
    }

    /**
     * Replaces the list only; the caller must notify the adapter for the change to show.
     */
    public void setData(ArrayList<LineItems> data) {
        this.data = data;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_checkout_bag, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        if(position < MAX_IMG_COUNT) {
            Glide.with(context).load(data.get(position).getProductImage()).into(holder.img);

            if(position < MAX_IMG_COUNT - 1) {
                // Only the last of the five tiles has no right margin, so the gaps add up to the
                // four used in the width.
                params.rightMargin = margin;
            }

            holder.img.setLayoutParams(params);
        }

        // With 8 items, the fifth tile shows plus_symbol followed by 3. The 5 here matches
        // MAX_IMG_COUNT.
        if((data.size() > MAX_IMG_COUNT) && (position == MAX_IMG_COUNT - 1)) {
            String count = context.getString(R.string.plus_symbol) + String.valueOf(data.size() - 5);

            holder.container.setBackgroundColor(Color.parseColor("#33000000"));
            holder.count.setLayoutParams(params);
            holder.count.setText(count);
            holder.count.setVisibility(View.VISIBLE);
        }else {
            // Reset for recycled holders, so an overlay from an earlier bind does not carry over.
            holder.container.setBackgroundColor(Color.parseColor("#00000000"));
            holder.count.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Capped at MAX_IMG_COUNT, so items beyond the fifth only appear in the count.
        return data.size() < MAX_IMG_COUNT ? data.size() : MAX_IMG_COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView     img;
        private TextView      count;
        private RelativeLayout container;

        public ViewHolder(View v) {
            super(v);

            container = (RelativeLayout)v.findViewById(R.id.rl_checkout_bag_container);
            img = (ImageView)v.findViewById(R.id.iv_checkout_bag_img);
            count = (TextView)v.findViewById(R.id.tv_checkout_bag_count);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickPositionListener != null) onClickPositionListener.onClick(getAdapterPosition());
                }
            });
        }

    }

}
