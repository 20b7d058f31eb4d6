package com.obsavio.forever21.f21.data.f21xme;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.model.azure.f21xme.F21xMePhotoItem;

/**
 * Holds one F21xMePhotoItem per size key in the JSON. The fields are public and also have getters.
 * Any size the response omits stays null, so check each one before use.
 */
public class F21xMePhotoItems {
    @SerializedName("original")
    public F21xMePhotoItem original;

    @SerializedName("small")
    public F21xMePhotoItem small;

    @SerializedName("medium")
    public F21xMePhotoItem medium;

    @SerializedName("large")
    public F21xMePhotoItem large;

    @SerializedName("extra_large")
    public F21xMePhotoItem extraLarge;

    /**
     * The square variants are separate keys, not derived from the plain sizes, and can be present
     * or absent on their own.
     */
    @SerializedName("small_square")
    public F21xMePhotoItem smallSquare;

    @SerializedName("medium_square")
    public F21xMePhotoItem mediumSquare;

    @SerializedName("large_square")
    public F21xMePhotoItem largeSquare;

    @SerializedName("extra_large_square")
    public F21xMePhotoItem extraLargeSquare;

    /**
     *
     * @return
     * The original
     */
    public F21xMePhotoItem getOriginal() {
        return original;
    }

    /**
     *
     * @return
     * The small
     */
    public F21xMePhotoItem getSmall() {
        return small;
    }

    /**
     *
     * @return
     * The medium
     */
    public F21xMePhotoItem getMedium() {
        return medium;
    }

    /**
     *
     * @return
     * The large
     */
    public F21xMePhotoItem getLarge() {
        return large;
    }

    /**
     *
     * @return
     * The extraLarge
     */
    public F21xMePhotoItem getExtraLarge() {
        return extraLarge;
    }

    /**
     *
     * @return
     * The smallSquare
     */
    public F21xMePhotoItem getSmallSquare() {
        return smallSquare;
    }

    /**
     *
     * @return
     * The mediumSquare
     */
    public F21xMePhotoItem getMediumSquare() {
        return mediumSquare;
    }

    /**
     *
     * @return
     * The largeSquare
     */
    public F21xMePhotoItem getLargeSquare() {
        return largeSquare;
    }

    /**
     *
     * @return
     * The extraLargeSquare
     */
    public F21xMePhotoItem getExtraLargeSquare() {
        return extraLargeSquare;
    }
}
