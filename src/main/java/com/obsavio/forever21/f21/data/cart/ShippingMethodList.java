package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the available shipping methods, despite the list-like name.
 */
public class ShippingMethodList {
  /**
   * The empty-string defaults apply only when the key is absent. An explicit JSON null still
   * overwrites them with null.
   */
  @SerializedName("DisplayDescription") private String displayDescription = "";
  @SerializedName("GroupID") private String groupID;
  @SerializedName("MethodCode") private String methodCode = "";
  @SerializedName("MethodDescription") private String methodDescription;
  @SerializedName("MethodID") private String methodID;
  @SerializedName("MethodName") private String methodName;
  @SerializedName("Seq") private int seq;
  @SerializedName("ShippingCost") private float shippingCost;

  private boolean isSelected = false;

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

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    this.isSelected = selected;
  }
}
