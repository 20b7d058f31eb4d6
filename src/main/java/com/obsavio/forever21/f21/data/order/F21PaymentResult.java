package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

/**
 * Adds order number and promo code to the inherited return info. Each stays null when its key is
 * missing.
 */
public class F21PaymentResult extends F21ReturnInfoModel {

    @SerializedName("OrderNumber")
    private String orderNumber;

    @SerializedName("PromoCode")
    private String promoCode;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPromoCode() {
        return promoCode;
    }
}
