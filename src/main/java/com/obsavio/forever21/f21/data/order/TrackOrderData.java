package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

/**
 * The reply of an order lookup by e-mail and order number: the return code and, when found, the
 * order number and the user it belongs to.
 */
public class TrackOrderData extends F21ReturnInfoModel {

    @SerializedName("OrderNumber")
    private String orderNumber;

    @SerializedName("UserId")
    private String userId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getUserId() {
        return userId;
    }
}
