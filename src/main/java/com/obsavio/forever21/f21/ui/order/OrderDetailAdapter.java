package com.obsavio.forever21.f21.ui.order;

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
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.model.core.order.OrderHistoryItemSummaryList;

import java.util.ArrayList;

/**
 * Read-only list of the items in one order. It reuses the saved-item row layout with the option
 * and dropdown controls hidden.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    private Context context;
    private ArrayList<OrderHistoryItemSummaryList> data;

    private F21UserInfoStringModel stringModel;

    private OnClickPositionListener onClickPositionListener;

    /**
     * data must not be null: getItemCount reads its size directly.
     */
    public OrderDetailAdapter(Context context, ArrayList<OrderHistoryItemSummaryList> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Must be set before the first bind, because the quantity label is read from it.
     */
    public void setStringModel(F21UserInfoStringModel stringModel) {
        this.stringModel = stringModel;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

    @Override
    public OrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_save, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderHistoryItemSummaryList orderHistoryItemSummaryList = data.get(position);

        // Only the scheme is prepended to the stored image source.
        String imgPath = "https:" + orderHistoryItemSummaryList.getImageFileSrc();
        String title = orderHistoryItemSummaryList.getDisplayName();
        float price = orderHistoryItemSummaryList.getExtendedPrice();
        String itemColor = orderHistoryItemSummaryList.getItemColor();
        String itemSize = orderHistoryItemSummaryList.getItemSize();
        int qty = orderHistoryItemSummaryList.getQuantity();

        Glide.with(context)
                .load(imgPath)
                .into(holder.itemImg);

        holder.titleText.setText(title);
        // The price is formatted with the product_price string resource as the pattern.
        holder.priceText.setText(String.format(context.getString(R.string.product_price), price));
        holder.variantText.setText(itemColor);
        holder.sizeText.setText(itemSize);
        // The localized quantity label is joined with the count. A label "Qty" and a quantity of 2
        // give "Qty 2".
        holder.qtyText.setText(String.format(stringModel.getQty() + " %d", qty));

        // Both branches are set because holders are recycled. INVISIBLE hides the last row's
        // divider but keeps its space.
        if(position == getItemCount() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemImg;
        private ImageView itemOption;
        private TextView priceText;
        private TextView titleText;
        private TextView qtyText;
        private TextView variantText;
        private TextView sizeText;
        private ImageView variantDropDown;
        private ImageView sizeDropDown;
        private ImageView qtyDropDown;
        private View divider;

        public ViewHolder(View v) {
            super(v);

            itemImg = (ImageView) v.findViewById(R.id.iv_save_item_img);
            itemOption = (ImageView) v.findViewById(R.id.iv_save_option_more);
            priceText = (TextView) v.findViewById(R.id.tv_save_item_price);
            titleText = (TextView) v.findViewById(R.id.tv_save_item_title);

            qtyText = (TextView) v.findViewById(R.id.tv_save_qty_title);
            variantText = (TextView) v.findViewById(R.id.tv_save_variant_title);
            sizeText = (TextView) v.findViewById(R.id.tv_save_size_title);

            variantDropDown = (ImageView) v.findViewById(R.id.iv_save_variant_dropdown);
            sizeDropDown = (ImageView) v.findViewById(R.id.iv_save_size_dropdown);
            qtyDropDown = (ImageView) v.findViewById(R.id.iv_save_qty_dropdown);

            // The layout is shared with editable saved items. Hiding these controls makes each row
            // display-only.
            itemOption.setVisibility(View.GONE);

            variantDropDown.setVisibility(View.GONE);
            sizeDropDown.setVisibility(View.GONE);
            qtyDropDown.setVisibility(View.GONE);

            divider = v.findViewById(R.id.v_save_divider);

            itemImg.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickPositionListener != null) {
                    // The position is read at click time, so it reflects changes since binding.
                    // The listener is optional.
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };
    }

}
