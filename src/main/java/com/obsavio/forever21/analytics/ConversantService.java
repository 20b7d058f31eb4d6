package com.obsavio.forever21.analytics;

import android.os.AsyncTask;

import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse;
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary;
import com.obsavio.forever21.utils.UtilsKt;

import java.util.ArrayList;

public class ConversantService {

    private static final String SITE_ID = "YOUR_SITE_ID";
    private static final String ID = "YOUR_CONVERSANT_ID";

    public static void sendSyncEvent(OrderHistoryDetailResponse order) {

        // A null order is ignored and no background task is started.
        if (order == null) {
            return;
        }

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
    }

    /**
     * Builds "productId;formattedPrice" pairs joined by "|". Two items give
     * "<id1>;<price1>|<id2>;<price2>". The order must be non-null, and a null or empty item list
     * returns an empty string.
     */
    static String getItems(OrderHistoryDetailResponse order) {
        ArrayList<OrderHistoryItemSummary> orderHistoryItemSummaryList = order.getOrderHistoryItemSummaryList();

        StringBuilder sb = new StringBuilder();
        if (orderHistoryItemSummaryList != null && !orderHistoryItemSummaryList.isEmpty()) {
            int size = orderHistoryItemSummaryList.size();
            for (int i = 0; i < size; i++) {
                OrderHistoryItemSummary item = orderHistoryItemSummaryList.get(i);
                sb.append(item.getProductId() + ";" + UtilsKt.getPriceFormat().format(item.getListPrice()));

                // The separator goes only between items, so there is none after the last one.
                if (i < size - 1) {
                    sb.append("|");
                }
            }
        }

        return sb.toString();
    }
}
