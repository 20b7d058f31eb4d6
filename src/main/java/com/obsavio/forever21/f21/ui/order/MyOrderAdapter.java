package com.obsavio.forever21.f21.ui.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.model.core.order.OrderHistoryInfoList;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

/**
 * Order history list. Each row holds a horizontal list of item summaries and reports taps to the
 * listener by row position.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private Context context;
    private F21UserInfoStringModel stringModel;
    private OnOrderItemClickListener onOrderItemClickListener;

    private ArrayList<OrderHistoryInfoList> data;

    /**
     * setStringModel has to be called before any row is created, because the ViewHolder
     * constructor and onBindViewHolder both read stringModel.
     */
    public MyOrderAdapter(Context context) {
        this.context = context;
    }

    public void setStringModel(F21UserInfoStringModel stringModel) {
        this.stringModel = stringModel;
    }

    /**
     * Does not notify; the caller refreshes the list. Null data shows an empty list.
     */
    public void setData(ArrayList<OrderHistoryInfoList> data) {
        this.data = data;
    }

    public void setOnClickPositionListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderHistoryInfoList orderHistoryInfoList = data.get(position);

        String orderDate = Utils.getOrderDate(orderHistoryInfoList.getOrderDate());
        String orderSt = orderHistoryInfoList.getOrderStatusName();
        String orderNum = orderHistoryInfoList.getOrderNumber();
        String trackUrl = orderHistoryInfoList.getShipmentTrackingUrl();
        boolean isAvailableCancel = orderHistoryInfoList.isAvailableCancel();
        // The label and the formatted date are joined with no separator, so any spacing has to
        // come from the label.
        String orderTitle = stringModel.getOrderDate() + orderDate;

        // Track is shown only when the URL has a non-whitespace character; null, "" or "   " hide
        // it.
        if (trackUrl != null && !trackUrl.trim().isEmpty()) {
            holder.trackOrder.setVisibility(View.VISIBLE);
        } else {
            holder.trackOrder.setVisibility(View.GONE);
        }
        // Both branches set visibility because holders are recycled; otherwise a button could keep
        // the state of a previous row.
        if (isAvailableCancel) {
            holder.cancelOrder.setVisibility(View.VISIBLE);
        } else {
            holder.cancelOrder.setVisibility(View.GONE);
        }

        holder.orderStatus.setText(orderTitle);
        holder.orderNumber.setText(String.format(stringModel.getOrderNumber() + "%s", orderNum));
        holder.deliveryStatus.setText(String.format(stringModel.getDeliveryStatus() + "%s", orderSt));

        // The nested adapter is reused per holder, so it is given this row's items and fully
        // refreshed on every bind.
        holder.myOrderItemAdapter.setData(orderHistoryInfoList.getOrderHistoryItemSummaryList());
        holder.myOrderItemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements OrderSubItemClickListener {
        private RelativeLayout trackOrder;
        private RelativeLayout cancelOrder;
        private TextView orderStatus;
        private TextView orderNumber;
        private TextView deliveryStatus;
        private RecyclerView orderItemList;

        private MyOrderItemAdapter myOrderItemAdapter;

        /**
         * getAdapterPosition() returns RecyclerView.NO_POSITION (-1) during a pending layout
         * update. The listener receives that value as is.
         */
        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOrderItemClickListener != null) {
                    onOrderItemClickListener.onClickItem(getAdapterPosition());
                }
            }
        };

        View.OnClickListener onClickTrackOrder = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderItemClickListener != null) {
                    onOrderItemClickListener.onClickTrackOrder(getAdapterPosition());
                }
            }
        };

        View.OnClickListener onClickCancelOrder = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderItemClickListener != null) {
                    onOrderItemClickListener.onClickCancelOrder(getAdapterPosition());
                }
            }
        };

        public ViewHolder(View v) {
            super(v);

            LinearLayout itemBody = v.findViewById(R.id.tv_order_list_item);
            trackOrder = v.findViewById(R.id.rl_order_list_item_track_order);
            cancelOrder = v.findViewById(R.id.rl_order_list_item_order_cancel);
            TextView orderView = v.findViewById(R.id.tv_order_view_btn);
            TextView trackOrderTitle = v.findViewById(R.id.tv_order_list_track_order_title);
            TextView cancelOrderTitle = v.findViewById(R.id.tv_order_list_order_cancel_title);
            orderStatus = v.findViewById(R.id.tv_order_status_name);
            orderNumber = v.findViewById(R.id.tv_order_number);
            deliveryStatus = v.findViewById(R.id.tv_delivery_status);
            orderItemList = v.findViewById(R.id.rv_order_item_list);

            orderView.setText(stringModel.getView());
            trackOrderTitle.setText(stringModel.getTrackOrder());
            cancelOrderTitle.setText(stringModel.getCancelOrder());

            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // The holder is the sub-item listener, so a tap on a nested item opens this row's
            // order.
            myOrderItemAdapter = new MyOrderItemAdapter(context, this);
            orderItemList.setLayoutManager(llm);
            orderItemList.setAdapter(myOrderItemAdapter);

            // The button, the nested list and the row body all share one listener, so tapping any
            // of them opens the order.
            orderView.setOnClickListener(onItemClickListener);
            orderItemList.setOnClickListener(onItemClickListener);
            itemBody.setOnClickListener(onItemClickListener);

            trackOrder.setOnClickListener(onClickTrackOrder);
            cancelOrder.setOnClickListener(onClickCancelOrder);
        }

        @Override
        public void onClickSubItem() {
            if (onOrderItemClickListener != null) {
                onOrderItemClickListener.onClickItem(getAdapterPosition());
            }
        }
    }

    /**
     * Positions index into the list last passed to setData.
     */
    public interface OnOrderItemClickListener {
        void onClickItem(int position);

        void onClickTrackOrder(int position);

        void onClickCancelOrder(int position);
    }
}
