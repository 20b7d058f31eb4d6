package com.obsavio.forever21.f21.data.wish;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that removes one wish list entry, by product or by line item; the id left unset
 * is null and Gson leaves it out.
 */
public class F21WishListDeleteRequestModel {

    @SerializedName("UserId")
    String userId;

    @SerializedName("ProductId")
    String productId;

    @SerializedName("LineItemId")
    String lineItemId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setLineItemId(String lineItemId) {
        this.lineItemId = lineItemId;
    }
}
