package com.obsavio.forever21.f21.data.f21xme;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem;

/**
 * Gson model of one F21xMe entry. Every field stays null, or 0 for the two counts, when its key is
 * missing from the JSON.
 */
public class F21xMeItem {
    @SerializedName("id")
    private String id;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("photo")
    private F21xMePhotoItems photo;

    @SerializedName("product_ids")
    private ArrayList<String> productIds = null;

    @SerializedName("caption")
    private String caption;

    @SerializedName("user")
    private F21xMeUser user;

    @SerializedName("url")
    private String url;

    /**
     * The single "product_id" and "product" keys are mapped apart from the "product_ids" and
     * "products" lists; each one is null if absent.
     */
    @SerializedName("product_id")
    private String productId;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("image_file_id")
    private String imageFileId;

    @SerializedName("products")
    private ArrayList<F21xMeProductItem> products = null;

    @SerializedName("tags")
    private ArrayList<String> tags = null;

    @SerializedName("product")
    private F21xMeProductItem product;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @return
     * The timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @return
     * The photo
     */
    public F21xMePhotoItems getPhoto() {
        return photo;
    }

    public F21xMeUser getUser() {
        return user;
    }

    public String getProductId() {
        return productId;
    }

    public F21xMeProductItem getProduct() {
        return product;
    }

    /**
     *
     * @return
     * The productIds
     */
    public ArrayList<String> getProductIds() {
        return productIds;
    }

    /**
     *
     * @return
     * The products
     */
    public ArrayList<F21xMeProductItem> getProducts() {
        return products;
    }

    /**
     *
     * @return
     * The tags
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     *
     * @return
     * The caption
     */
    public String getCaption() {
        // Removes the "(Shop link in bio)" marker in one casing only. The capitalized form is
        // checked first, so a caption holding both casings keeps the lowercase one. Surrounding
        // spaces stay: "Cute top (Shop link in bio)" gives "Cute top ". A null caption
        // returns null.
        String captionString;
        if(this.caption == null) {
            captionString = null;
        } else if(this.caption.contains("(Shop link in bio)")) {
            captionString = this.caption.replace("(Shop link in bio)", "");
        } else if(this.caption.contains("(shop link in bio)")){
            captionString = this.caption.replace("(shop link in bio)", "");
        } else {
            captionString = this.caption;
        }
        return captionString;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getImageFileId() {
        return imageFileId;
    }
}
