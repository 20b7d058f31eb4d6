package com.obsavio.forever21.analytics;

import android.text.TextUtils;

import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse;
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.utils.UtilsKt;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.analytics.PiCart;
import com.salesforce.marketingcloud.analytics.PiCartItem;
import com.salesforce.marketingcloud.analytics.PiOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SalesForceAnalytics {

    /**
     * Global switch checked first by every method here. When it is false, nothing is sent.
     */
    public static boolean isSFAnalytics = true;

    /**
     * 페이지 이동을 선언할 때 사용
     * @param pageUrl
     * @param pageTitle
     * @param pageId
     */
    static void sendSFTrackPageView(String pageUrl, String pageTitle, String pageId) {

        if (!isSFAnalytics) {
            return;
        }

        // Skipped silently while the SDK is not ready. Any exception from the SDK call is
        // swallowed, so page tracking never reaches the caller.
        try {
            if (MarketingCloudSdk.isReady()) {
                MarketingCloudSdk.getInstance().getAnalyticsManager().trackPageView(pageUrl, pageTitle, null, pageId);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Cart page 선언
     * @param catalogProduct
     */
    static void sendSFTrackCart(CatalogProduct catalogProduct) {

        if (!isSFAnalytics) {
            return;
        }

        // When the SDK is ready, catalogProduct must be non-null. Exceptions from this call
        // propagate to the caller.
        if (MarketingCloudSdk.isReady()) {

            // Reports a cart of exactly one item, using the product's on-hand quantity as that
            // item's quantity.
            MarketingCloudSdk.getInstance().getAnalyticsManager().trackCartContents(
                    PiCart.create(Collections.singletonList(
                            PiCartItem.create(catalogProduct.getProductId(), catalogProduct.getOnHandQuantity(), catalogProduct.getListPrice())
                            )
                    ));
        }
    }

    /**
     * 구매 선언
     * @param order
     */
    static void sendSFPurchase(OrderHistoryDetailResponse order) {

        if (!isSFAnalytics) {
            return;
        }

        // Nothing is sent for a null order or one whose order number is empty.
        if (order != null && !TextUtils.isEmpty(order.getOrderNumber())) {

            if (MarketingCloudSdk.isReady()) {
                AnalyticsManager analyticsManager = MarketingCloudSdk.getInstance().getAnalyticsManager();

                ArrayList<OrderHistoryItemSummary> orderHistoryItemSummaryList = order.getOrderHistoryItemSummaryList();
                List<PiCartItem> cartItems = new ArrayList<PiCartItem>();

                // A null or empty item list still sends the conversion, with an empty cart.
                if(orderHistoryItemSummaryList != null && !orderHistoryItemSummaryList.isEmpty()) {

                    for (int i = 0; i < orderHistoryItemSummaryList.size(); i++) {
                        OrderHistoryItemSummary item = orderHistoryItemSummaryList.get(i);
                        String price = UtilsKt.getPriceFormat().format(item.getListPrice());
                        cartItems.add(PiCartItem.create(item.getProductId(), item.getQuantity(), item.getListPrice()));
                    }

                }

                // Total and discount are taken from the order as given, not recomputed from the
                // items.
                analyticsManager.trackCartConversion(
                        PiOrder.create(
                                PiCart.create(cartItems),
                                order.getOrderNumber(),
                                order.getOrderTotal(),
                                order.getDiscount()
                        )
                );
            }
        }
    }
}
