package com.obsavio.forever21.f21.data.wish;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wish list response. Gson fills every annotated field regardless of visibility, including the
 * public returnCode.
 */
public class WishData {

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("ErrorTitle")
    private String errorTitle;

    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("ReturnMessage")
    private String returnMessage;

    @SerializedName("ListId")
    private String listId;

    @SerializedName("UserId")
    private String userId;

    /**
     * Null when the response has no WishListDetails key, since there is no initializer.
     */
    @SerializedName("WishListDetails")
    private ArrayList<WishListDetails> wishListDetails;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getListId() {
        return listId;
    }

    public String getUserId() {
        return userId;
    }

    public ArrayList<WishListDetails> getWishListDetails() {
        return wishListDetails;
    }
}
