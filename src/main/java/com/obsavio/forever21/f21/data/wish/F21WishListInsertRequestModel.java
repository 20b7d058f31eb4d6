package com.obsavio.forever21.f21.data.wish;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.product.CatalogProducts;

/**
 * Request body that adds a product to a user's wish list, with its category and, when a colour
 * and a size are chosen, the variant they make.
 */
public class F21WishListInsertRequestModel {

    @SerializedName("UserId")
    String userId;

    @SerializedName("Category")
    String category;

    @SerializedName("ProductId")
    String productId;

    @SerializedName("VariantId")
    String variantId;

    /**
     * An explicit category overrides the product's own category name. The variant id is the
     * colour code followed by the size code; without either it stays null and is not sent.
     */
    public F21WishListInsertRequestModel(CatalogProducts product, String category, String colorCode, String sizeCode) {
        this.productId = product.getProductId();
        this.category = category != null ? category : product.getCategoryName();
        if (colorCode != null && sizeCode != null) {
            this.variantId = colorCode + sizeCode;
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
