package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Totals block of a cart. Each amount is stored as sent, and nothing here derives GrandTotal from
 * the others. Float holds cents only approximately, e.g. 19.99f is stored as about 19.98999977, so
 * sums of several fields may not exactly equal GrandTotal.
 */
public class OrderSummaryField {
  @SerializedName("GiftCards") private GiftCards giftCards;
  @SerializedName("GrandTotal") private float grandTotal;
  @SerializedName("PromoText") private String promoText;
  @SerializedName("SubTotal") private float subTotal;
  @SerializedName("TotalAdjustment") private float totalAdjustment;
  @SerializedName("TotalSalesTax") private float totalSalesTax;
  @SerializedName("TotalShippingCharge") private float totalShippingCharge;
  @SerializedName("TotalShippingTax") private float totalShippingTax;
  @SerializedName("TotalTax") private float totalTax;

  public GiftCards getGiftCards() {
    return giftCards;
  }

  public float getGrandTotal() {
    return grandTotal;
  }

  public String getPromoText() {
    return promoText;
  }

  public float getSubTotal() {
    return subTotal;
  }

  public float getTotalAdjustment() {
    return totalAdjustment;
  }

  public float getTotalSalesTax() {
    return totalSalesTax;
  }

  public float getTotalShippingCharge() {
    return totalShippingCharge;
  }

  public float getTotalShippingTax() {
    return totalShippingTax;
  }

  public float getTotalTax() {
    return totalTax;
  }

  /**
   * Each setter replaces one value only. Changing a subtotal, tax or shipping charge does not
   * update GrandTotal or any other field.
   */
  public void setGrandTotal(float grandTotal) {
    this.grandTotal = grandTotal;
  }

  public void setGiftCards(GiftCards giftCards) {
    this.giftCards = giftCards;
  }

  public void setPromoText(String promoText) {
    this.promoText = promoText;
  }

  public void setSubTotal(float subTotal) {
    this.subTotal = subTotal;
  }

  public void setTotalAdjustment(float totalAdjustment) {
    this.totalAdjustment = totalAdjustment;
  }

  public void setTotalSalesTax(float totalSalesTax) {
    this.totalSalesTax = totalSalesTax;
  }

  public void setTotalShippingCharge(float totalShippingCharge) {
    this.totalShippingCharge = totalShippingCharge;
  }

  public void setTotalShippingTax(float totalShippingTax) {
    this.totalShippingTax = totalShippingTax;
  }

  public void setTotalTax(float totalTax) {
    this.totalTax = totalTax;
  }
}
