package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

/**
 * One card in a GiftCards list. Amount is a primitive float, so it reads as 0 when the key is
 * absent.
 */
public class GiftCardData {
  @SerializedName("Amount") private float amount;
  @SerializedName("CardId") private String cardId;
  @SerializedName("CardPass") private String cardPass;
  @SerializedName("CardType") private String cardType;

  public float getAmount() {
    return amount;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCardPass() {
    return cardPass;
  }

  public String getCardType() {
    return cardType;
  }
}
