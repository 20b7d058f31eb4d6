/*
 * Gathers the e-mail, user id and order number of a cancel request through setters. Gson writes
 * each field under its SerializedName key, and any field left unset stays null.
 */
package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that cancels one order of a user.
 */
public class F21OrderCancelModel {

    @SerializedName("Email")
    private String email;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("OrderNumber")
    private String orderNumber;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
