package com.obsavio.forever21.f21.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

public class RecentlyAdapter extends RecyclerView.Adapter<RecentlyAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CatalogProducts> data;
    private OnClickPositionListener onClickPositionListener;
    private int width, height;

    public RecentlyAdapter(Context context, ArrayList<CatalogProducts> data) {
        this.context = context;
        this.data = data;

        // Without a context or resources, width and height stay 0 and are still handed to Glide's
        // override.
        if (context == null || context.getResources() == null) {
            return;
        }

        width = context.getResources().getDimensionPixelSize(R.dimen.detail_more_img_width);
        height = context.getResources().getDimensionPixelSize(R.dimen.detail_more_img_height);
    }

    public void setData(ArrayList<CatalogProducts> data) {
        this.data = data;
    }

    /**
     * The position must be within the current list.
     */
    public CatalogProducts getData(int position) {
        return data.get(position);
    }

    @Override
    public RecentlyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_related_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecentlyAdapter.ViewHolder holder, int position) {
        CatalogProducts catalogProducts = data.get(position);
        String productId = catalogProducts.getProductId();
        // Keeps the last 8 characters as the item code. For example, a 12-character id gives
        // substring(4, 12). An id shorter than 8 characters throws
        // StringIndexOutOfBoundsException.
        String itemCode = productId.substring(productId.length() - 8, productId.length());
        String colorCode = catalogProducts.getRepColorCode();
        String imgPath = Utils.makeLowDefaultImgUrl(itemCode, colorCode);

        String title = catalogProducts.getDisplayName();
        float price = catalogProducts.getOriginalPrice();
        float salePrice = catalogProducts.getListPrice();

        Glide.with(context).load(imgPath).override(width, height).dontAnimate().into(holder.itemImg);

        holder.title.setText(title);
        holder.price.setText(String.format(context.getResources().getString(R.string.product_price), price));

        // This is an exact float comparison, and equal prices mean no sale. Both branches set the
        // strike-through flag and the sale visibility, because a recycled holder keeps the
        // previous row's state.
        if (price == salePrice) {
            holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.salePrice.setVisibility(View.GONE);

        } else {
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.salePrice.setVisibility(View.VISIBLE);
            holder.salePrice.setText(String.format(context.getString(R.string.product_price), salePrice));
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so data must be non-null, whether it comes from the
        // constructor or from setData.
        return data.size();
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemImg;
        private TextView title;
        private TextView price;
        private TextView salePrice;

        public ViewHolder(View v) {
            super(v);

            itemImg = (ImageView) v.findViewById(R.id.iv_detail_more_img);
            title = (TextView) v.findViewById(R.id.tv_detail_more_title);
            price = (TextView) v.findViewById(R.id.tv_detail_more_price);
            salePrice = (TextView) v.findViewById(R.id.tv_detail_more_sale_price);

            v.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPositionListener != null) {
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };
    }
}
