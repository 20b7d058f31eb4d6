package com.obsavio.forever21.f21.ui.detail;

import android.content.Context;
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

/**
 * Binds CatalogProducts to item_related_list rows. A click passes the adapter position to the
 * listener set by setOnClickPositionListener.
 */
public class DetailMoreListAdapter extends RecyclerView.Adapter<DetailMoreListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CatalogProducts> data;

    private int width;
    private int height;

    private OnClickPositionListener onClickPositionListener;

    public DetailMoreListAdapter(Context context, ArrayList<CatalogProducts> data) {
        this.context = context;
        this.data = data;

        // If context or its resources are null, width and height stay 0 and are still passed to
        // Glide's override.
        if (context != null && context.getResources() != null) {
            width = context.getResources().getDimensionPixelSize(R.dimen.detail_more_img_width);
            height = context.getResources().getDimensionPixelSize(R.dimen.detail_more_img_height);
        }
    }

    /**
     * Does not notify the RecyclerView, so callers must call notifyDataSetChanged themselves.
     * Passing null makes getItemCount throw.
     */
    public void setData(ArrayList<CatalogProducts> data) {
        this.data = data;
    }

    public CatalogProducts getData(int position) {
        return data.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_related_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CatalogProducts catalogProducts = data.get(position);

        // Ids shorter than 8 characters make the substring below throw. A 12-character id gives
        // the characters at index 4 to 11.
        String productId = catalogProducts.getProductId();
        // the item code is the last 8 characters of the product id
        String itemCode = productId.substring(productId.length() - 8, productId.length());
        String colorCode = catalogProducts.getRepColorCode();
        String imgPath = Utils.makeLowDefaultImgUrl(itemCode, colorCode);
        String title = catalogProducts.getDisplayName();
        float price = catalogProducts.getListPrice();

        // Every cell is decoded at the same dimension-based size, and dontAnimate shows the image
        // without a fade.
        Glide.with(context).load(imgPath).override(width, height).dontAnimate().into(holder.itemImg);

        holder.title.setText(title);

        // product_price is a format string that receives the float list price.
        holder.price.setText(String.format(context.getResources().getString(R.string.product_price), price));
    }

    @Override
    public int getItemCount() {
        return data.size();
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
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                    // is pending, and the value is passed on unchecked.
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };

    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

}
