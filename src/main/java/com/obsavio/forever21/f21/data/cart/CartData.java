package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartData {
  @SerializedName("ErrorMessage") private String errorMessage;
  @SerializedName("ErrorTitle") private String errorTitle;
  @SerializedName("ReturnCode") private String returnCode;
  @SerializedName("ReturnMessage") private String returnMessage;
  /**
   * Free-shipping products, line items and saved-for-later items all share the LineItems type.
   */
  @SerializedName("FreeShippingProducts") private ArrayList<LineItems> freeShippingProducts;
  @SerializedName("LineItems") private ArrayList<LineItems> lineItems;
  @SerializedName("OrderSummaryField") private OrderSummaryField orderSummaryField;
  @SerializedName("SaveForLaterItems") private ArrayList<LineItems> saveForLaterItems;
  @SerializedName("ShippingInfoField") private ShippingInfoField shippingInfoField;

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

  public ArrayList<LineItems> getFreeShippingProducts() {
    return freeShippingProducts;
  }

  /**
   * The stored list itself is returned, not a copy, so changes made by callers show up in this
   * object.
   */
  public ArrayList<LineItems> getLineItems() {
    return lineItems;
  }

  public OrderSummaryField getOrderSummaryField() {
    return orderSummaryField;
  }

  public ArrayList<LineItems> getSaveForLaterItems() {
    return saveForLaterItems;
  }

  public ShippingInfoField getShippingInfoField() {
    return shippingInfoField;
  }
}
