/*
 * Holds the body of a wait-list request, which Gson writes out under the capitalised keys named by
 * each @SerializedName. The class has only setters, so a caller fills the fields it needs and then
 * hands the object to Gson; with Gson's default settings, any field left unset stays null and is
 * left out of the JSON.
 */
package com.obsavio.forever21.f21.data.wait;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that puts an e-mail on the wait list of a product variant (restock or coming
 * soon).
 */
public class F21WaitListRequestModel {

    @SerializedName("VariantId")
    private String variantId;

    @SerializedName("ProductId")
    private String productId;

    @SerializedName("DisplayName")
    private String displayName;

    /**
     * Kept as a String, so the price goes out as the exact text that was set rather than as a JSON
     * number.
     */
    @SerializedName("Price")
    private String price;

    @SerializedName("Brand")
    private String brand;

    @SerializedName("ProductColorName")
    private String productColorName;

    @SerializedName("ProductSizeName")
    private String productSizeName;

    @SerializedName("Email")
    private String email;

    /**
     * Sent as whatever string the caller sets; this class gives it no type or checks.
     */
    @SerializedName("StrOtherSubscribe")
    private String strOtherSubscribe;

    @SerializedName("Category")
    private String category;

    @SerializedName("StrUserName")
    private String strUserName;

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProductColorName(String productColorName) {
        this.productColorName = productColorName;
    }

    public void setProductSizeName(String productSizeName) {
        this.productSizeName = productSizeName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStrOtherSubscribe(String strOtherSubscribe) {
        this.strOtherSubscribe = strOtherSubscribe;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }
}
