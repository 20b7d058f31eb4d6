package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gift card block held by OrderSummaryField. Unlike the read-only cart types it has setters, so
 * client code can fill or overwrite every field.
 */
public class GiftCards {
  @SerializedName("ErrorMessage")
  private String errorMessage;

  @SerializedName("ErrorTitle")
  private String errorTitle;

  @SerializedName("GiftCards")
  private ArrayList<GiftCardData> giftCards;

  @SerializedName("ReturnCode")
  private String returnCode;

  @SerializedName("ReturnMessage")
  private String returnMessage;

  /**
   * Stored as sent. Nothing here checks that it equals the sum of the card amounts.
   */
  @SerializedName("TotalAmount")
  private float totalAmount;

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * The return type is Object even though the stored value is a String, so callers need a cast to
   * use String methods.
   */
  public Object getErrorTitle() {
    return errorTitle;
  }

  public void setErrorTitle(String errorTitle) {
    this.errorTitle = errorTitle;
  }

  public String getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(String returnCode) {
    this.returnCode = returnCode;
  }

  public String getReturnMessage() {
    return returnMessage;
  }

  public void setReturnMessage(String returnMessage) {
    this.returnMessage = returnMessage;
  }

  public ArrayList<GiftCardData> getGiftCards() {
    return giftCards;
  }

  public void setGiftCards(ArrayList<GiftCardData> giftCards) {
    this.giftCards = giftCards;
  }

  public float getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(float totalAmount) {
    this.totalAmount = totalAmount;
  }
}
