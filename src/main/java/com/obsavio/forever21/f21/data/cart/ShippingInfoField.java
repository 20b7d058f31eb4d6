package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Shipping part of a cart: the chosen method, the address and the available methods. Any of the
 * three is null when its key is missing.
 */
public class ShippingInfoField {
  @SerializedName("SelectedShippingMethod") private SelectedShippingMethod selectedShippingMethod;
  @SerializedName("ShippingAddressField") private ShippingAddressField shippingAddressField;
  @SerializedName("ShippingMethodList") private ArrayList<ShippingMethodList> shippingMethodList;

  public SelectedShippingMethod getSelectedShippingMethod() {
    return selectedShippingMethod;
  }

  public ShippingAddressField getShippingAddressField() {
    return shippingAddressField;
  }

  public ArrayList<ShippingMethodList> getShippingMethodList() {
    return shippingMethodList;
  }
}
