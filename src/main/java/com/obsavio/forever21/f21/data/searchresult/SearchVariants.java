package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One variant of a hit. Each image list is null, not empty, when its key is missing.
 */
public class SearchVariants {
    @SerializedName("sku_color_group")
    private String skuColorGroup;
    /**
     * Swatch and thumb images are separate keys, and nothing here ties their lengths together.
     */
    @SerializedName("sku_swatch_images")
    private ArrayList<String> skuSwatchImages;
    @SerializedName("sku_thumb_images")
    private ArrayList<String> skuThumbImages;

    public String getSkuColorGroup() {
        return skuColorGroup;
    }

    public ArrayList<String> getSkuSwatchImages() {
        return skuSwatchImages;
    }

    public ArrayList<String> getSkuThumbImages() {
        return skuThumbImages;
    }
}
