package com.obsavio.forever21.f21.data.sizechart;

import com.google.gson.annotations.SerializedName;

public class ImageUrlList {

    /**
     * A missing Enable reads as false, the same as an explicitly disabled entry.
     */
    @SerializedName("Enable")
    private boolean enable;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Unit")
    private String unit;

    public boolean getEnable() {
        return enable;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUnit() {
        return unit;
    }
}
