package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the same JSON keys as ShippingMethodList but is a separate read-only type with no
 * defaults and no selection flag. Matching it to a list entry needs a field comparison such as
 * MethodID.
 */
public class SelectedShippingMethod {
  @SerializedName("DisplayDescription") private String displayDescription;
  @SerializedName("GroupID") private String groupID;
  @SerializedName("MethodCode") private String methodCode;
  @SerializedName("MethodDescription") private String methodDescription;
  @SerializedName("MethodID") private String methodID;
  @SerializedName("MethodName") private String methodName;
  /**
   * Primitive, so it reads as 0 when the key is absent.
   */
  @SerializedName("Seq") private int seq;
  @SerializedName("ShippingCost") private float shippingCost;

  public String getDisplayDescription() {
    return displayDescription;
  }

  public String getGroupID() {
    return groupID;
  }

  public String getMethodCode() {
    return methodCode;
  }

  public String getMethodDescription() {
    return methodDescription;
  }

  public String getMethodID() {
    return methodID;
  }

  public String getMethodName() {
    return methodName;
  }

  public int getSeq() {
    return seq;
  }

  public float getShippingCost() {
    return shippingCost;
  }
}
