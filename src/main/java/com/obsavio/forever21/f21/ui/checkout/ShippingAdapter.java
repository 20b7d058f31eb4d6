package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.cart.ShippingMethodList;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;

import java.util.ArrayList;

/**
 * Adapter that keeps a reference to the caller's list rather than a copy, and draws selection from
 * each item's isSelected flag. The owner changes the flags and then calls notifyDataSetChanged.
 */
public class ShippingAdapter extends RecyclerView.Adapter<ShippingAdapter.ViewHolder> {

    public interface OnClickShippingItemListener {
        void onClickItem(int position);
        void onClickQuestion(int position);
    }
    private Context context;
    private ArrayList<ShippingMethodList> data;
    private OnClickShippingItemListener onClickShippingItemListener;
    private F21CheckoutStringModel stringModel;

    ShippingAdapter(Context context, ArrayList<ShippingMethodList> data) {
        this.context = context;
        this.data = data;
    }

    void setOnClickShippingItemListener(OnClickShippingItemListener onClickShippingItemListener) {
        this.onClickShippingItemListener = onClickShippingItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shipping_method, parent, false);
        return new ViewHolder(v);
    }

    public void setStringModel(F21CheckoutStringModel stringModel) {
        this.stringModel = stringModel;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShippingMethodList shippingMethodList = data.get(position);
        float cost = shippingMethodList.getShippingCost();
        String title = shippingMethodList.getMethodName();
        boolean isSelected = shippingMethodList.isSelected();
        String displayDesc = shippingMethodList.getDisplayDescription();

        // A description is required for every item: an empty one hides the question button, and a
        // null one would throw here.
        if (displayDesc.isEmpty()) {
            holder.questionBtn.setVisibility(View.GONE);
        } else {
            holder.questionBtn.setVisibility(View.VISIBLE);
        }

        // Both states are set explicitly because holders are recycled and would otherwise keep the
        // previous row's selection.
        if (isSelected) {
            holder.radioBtn.setSelected(true);
        } else {
            holder.radioBtn.setSelected(false);
        }

        // A zero or negative cost shows the localized "free" label. setStringModel must therefore
        // run before binding, or this line throws.
        if (cost <= 0) {
            holder.costText.setText(stringModel.getFree());
        } else {
            holder.costText.setText(String.format(context.getString(R.string.product_price), cost));
        }

        // The last row's divider is hidden with INVISIBLE rather than GONE, so every row keeps the
        // same height.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.titleText.setText(title);
	}

	@Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView costText, titleText;
        private ImageView radioBtn, questionBtn;
        private View divider;

        /**
         * One listener serves both buttons and dispatches by view id. Clicks are dropped until an
         * item listener is set.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickShippingItemListener != null) {
                    switch (v.getId()) {
                        case R.id.iv_shipping_item_radio:
                            onClickShippingItemListener.onClickItem(getAdapterPosition());
                            break;
                        case R.id.iv_shipping_item_question:
                            onClickShippingItemListener.onClickQuestion(getAdapterPosition());
                            break;
                    }
                }
            }
        };

        public ViewHolder(View v) {
            super(v);
            costText = v.findViewById(R.id.tv_shipping_item_cost);
            titleText = v.findViewById(R.id.tv_shipping_item_method_title);
            radioBtn = v.findViewById(R.id.iv_shipping_item_radio);
            questionBtn = v.findViewById(R.id.iv_shipping_item_question);
            divider = v.findViewById(R.id.v_shipping_item_divider);
            radioBtn.setOnClickListener(onClickListener);
            questionBtn.setOnClickListener(onClickListener);
        }
    }
}
