package com.obsavio.forever21.f21.data.checkout;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.cart.ShippingInfoField;

import java.util.ArrayList;

/**
 * Response to a shipping update, read by Gson. It carries the refreshed line items, shipping info
 * and totals alongside the return code and messages.
 */
public class UpdateShippingData {

    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ErrorTitle")
    private String errorTitle;
    @SerializedName("ReturnCode")
    private String returnCode;
    @SerializedName("ReturnMessage")
    private String returnMessage;
    @SerializedName("LineItems")
    private ArrayList<LineItems> lineItems;
    @SerializedName("ShippingInfoField")
    private ShippingInfoField shippingInfoField;
    /**
     * The JSON key is Summary, not OrderSummaryField. The SerializedName value must match the
     * response key.
     */
    @SerializedName("Summary")
    private OrderSummaryField orderSummaryField;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public ArrayList<LineItems> getLineItems() {
        return lineItems;
    }

    public ShippingInfoField getShippingInfoField() {
        return shippingInfoField;
    }

    public OrderSummaryField getOrderSummaryField() {
        return orderSummaryField;
    }
}
