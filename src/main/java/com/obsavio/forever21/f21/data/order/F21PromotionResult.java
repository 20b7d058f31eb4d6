package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.cart.ShippingInfoField;

import java.util.ArrayList;

public class F21PromotionResult extends F21ReturnInfoModel {

    private String promotionName = "TBD";

    @SerializedName("Summary")
    private OrderSummaryField summary;

    @SerializedName("ShippingInfoField")
    private ShippingInfoField field;

    @SerializedName("LineItems")
    private ArrayList<LineItems> lineItems;

    public OrderSummaryField getSummary() {
        return summary;
    }

    public ShippingInfoField getField() {
        return field;
    }

    /**
     * Null when the response has no LineItems key.
     */
    public ArrayList<LineItems> getLineItems() {
        return lineItems;
    }

    public String getPromotionName() {
        return promotionName;
    }
}
