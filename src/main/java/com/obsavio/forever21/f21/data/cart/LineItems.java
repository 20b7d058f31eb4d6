package com.obsavio.forever21.f21.data.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.product.Variants;

import java.util.ArrayList;

/**
 * Cart line that can travel in a Parcel and be copied with clone(). Only size, variant id and
 * quantity have setters; everything else comes from JSON or a parcel.
 */
public class LineItems implements Parcelable, Cloneable {
  @SerializedName("Description")
  private String description;
  @SerializedName("DescriptionOfDeal")
  private String descriptionOfDeal;
  @SerializedName("DisplayName")
  private String displayName;
  @SerializedName("ExcludedDiscount")
  private boolean excludedDiscount;
  @SerializedName("ExtendedPrice")
  private float extendedPrice;
  @SerializedName("FinalSale")
  private boolean finalSale;
  @SerializedName("IsOOS")
  private boolean isOOS;
  @SerializedName("IsReturnable")
  private boolean isReturnable;
  @SerializedName("ItemColor")
  private String itemColor;
  @SerializedName("ItemSize")
  private String itemSize;
  @SerializedName("LineItemDiscountAmount")
  private float lineItemDiscountAmount;
  @SerializedName("LineItemId")
  private String lineItemId;
  @SerializedName("LineItemIdx")
  private int lineItemIdx;
  @SerializedName("LineItemTax")
  private float lineItemTax;
  @SerializedName("ListPrice")
  private float listPrice;
  @SerializedName("OnlineReturnOnly")
  private boolean onlineReturnOnly;
  @SerializedName("PlacedPrice")
  private float placedPrice;
  @SerializedName("ProductCatalog")
  private String productCatalog;
  @SerializedName("ProductCategory")
  private String productCategory;
  @SerializedName("ProductId")
  private String productId;
  @SerializedName("ProductImage")
  private String productImage;
  @SerializedName("Quantity")
  private int quantity;
  @SerializedName("SoldToId")
  private String soldToId;
  @SerializedName("VariantId")
  private String variantId;
  @SerializedName("Variants")
  private ArrayList<Variants> variants;

  /**
   * Fields are read in exactly the order writeToParcel writes them. Adding, removing or reordering
   * a field must change both methods, or every later field is read from the wrong position.
   */
  protected LineItems(Parcel in) {
    description = in.readString();
    descriptionOfDeal = in.readString();
    displayName = in.readString();
    // Booleans travel as a single byte. Any nonzero byte reads back as true.
    excludedDiscount = in.readByte() != 0;
    extendedPrice = in.readFloat();
    finalSale = in.readByte() != 0;
    isOOS = in.readByte() != 0;
    isReturnable = in.readByte() != 0;
    itemColor = in.readString();
    itemSize = in.readString();
    lineItemDiscountAmount = in.readFloat();
    lineItemId = in.readString();
    lineItemIdx = in.readInt();
    lineItemTax = in.readFloat();
    listPrice = in.readFloat();
    onlineReturnOnly = in.readByte() != 0;
    placedPrice = in.readFloat();
    productCatalog = in.readString();
    productCategory = in.readString();
    productId = in.readString();
    productImage = in.readString();
    quantity = in.readInt();
    soldToId = in.readString();
    variantId = in.readString();
    // Pairs with writeTypedList, so Variants must be Parcelable. A null list comes back as null.
    variants = in.createTypedArrayList(Variants.CREATOR);
  }

  /**
   * Write order must stay identical to the read order in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(description);
    dest.writeString(descriptionOfDeal);
    dest.writeString(displayName);
    dest.writeByte((byte) (excludedDiscount ? 1 : 0));
    dest.writeFloat(extendedPrice);
    dest.writeByte((byte) (finalSale ? 1 : 0));
    dest.writeByte((byte) (isOOS ? 1 : 0));
    dest.writeByte((byte) (isReturnable ? 1 : 0));
    dest.writeString(itemColor);
    dest.writeString(itemSize);
    dest.writeFloat(lineItemDiscountAmount);
    dest.writeString(lineItemId);
    dest.writeInt(lineItemIdx);
    dest.writeFloat(lineItemTax);
    dest.writeFloat(listPrice);
    dest.writeByte((byte) (onlineReturnOnly ? 1 : 0));
    dest.writeFloat(placedPrice);
    dest.writeString(productCatalog);
    dest.writeString(productCategory);
    dest.writeString(productId);
    dest.writeString(productImage);
    dest.writeInt(quantity);
    dest.writeString(soldToId);
    dest.writeString(variantId);
    dest.writeTypedList(variants);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are needed.
    return 0;
  }

  /**
   * Parcelable requires a public static final field named CREATOR to rebuild instances.
   */
  public static final Creator<LineItems> CREATOR = new Creator<LineItems>() {
    @Override
    public LineItems createFromParcel(Parcel in) {
      return new LineItems(in);
    }

    @Override
    public LineItems[] newArray(int size) {
      return new LineItems[size];
    }
  };

  public void setItemSize(String itemSize) {
    this.itemSize = itemSize;
  }

  public String getDescription() {
    return description;
  }

  public String getDescriptionOfDeal() {
    return descriptionOfDeal;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean getExcludedDiscount() {
    return excludedDiscount;
  }

  public float getExtendedPrice() {
    return extendedPrice;
  }

  public boolean isFinalSale() {
    return finalSale;
  }

  public boolean isOOS() {
    return isOOS;
  }

  public boolean isReturnable() {
    return isReturnable;
  }

  public String getItemColor() {
    return itemColor;
  }

  public String getItemSize() {
    return itemSize;
  }

  public float getLineItemDiscountAmount() {
    return lineItemDiscountAmount;
  }

  public String getLineItemId() {
    return lineItemId;
  }

  public int getLineItemIdx() {
    return lineItemIdx;
  }

  public float getLineItemTax() {
    return lineItemTax;
  }

  public float getListPrice() {
    return listPrice;
  }

  public boolean isOnlineReturnOnly() {
    return onlineReturnOnly;
  }

  public float getPlacedPrice() {
    return placedPrice;
  }

  public String getProductCatalog() {
    return productCatalog;
  }

  public String getProductCategory() {
    return productCategory;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductImage() {
    return productImage;
  }

  public int getQuantity() {
    return quantity;
  }

  public String getSoldToId() {
    return soldToId;
  }

  public String getVariantId() {
    return variantId;
  }

  public ArrayList<Variants> getVariants() {
    return variants;
  }

  public void setVariantId(String variantId) {
    this.variantId = variantId;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  /**
   * The copy is shallow: super.clone() copies references, so the variants list and its entries are
   * shared with the original. Setting size, variant id or quantity on the copy does not affect the
   * original.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return (LineItems) super.clone();
  }
}
