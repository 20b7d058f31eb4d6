package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;

/**
 * Return info comes from F21ReturnInfoModel. This adds only the order amount summary, which is
 * null if absent.
 */
public class F21GiftCardResult extends F21ReturnInfoModel {

    @SerializedName("OrderAmountField")
    private OrderSummaryField orderAmountField;

    public OrderSummaryField getOrderAmountField() {
        return orderAmountField;
    }
}
