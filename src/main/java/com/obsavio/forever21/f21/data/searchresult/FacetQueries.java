package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

/**
 * Keys must equal the facet query strings exactly as echoed. Any difference in spacing or bounds
 * leaves that count at 0.
 */
public class FacetQueries {
    @SerializedName("{!ex=sale_price}sale_price:[30 TO *]")
    private int salePriceThirtyToAll;
    /**
     * Square brackets are inclusive, so a sale price of exactly 20 counts here and also in the 10
     * to 20 bucket.
     */
    @SerializedName("{!ex=sale_price}sale_price:[20 TO 30]")
    private int salePriceTwentyToThirty;
    @SerializedName("{!ex=sale_price}sale_price:[10 TO 20]")
    private int salePriceTenToTwenty;
    @SerializedName("{!ex=sale_price}sale_price:[0 TO 10]")
    private int salePriceZeroToTen;

    public int getSalePriceThirtyToAll() {
        return salePriceThirtyToAll;
    }

    public int getSalePriceTwentyToThirty() {
        return salePriceTwentyToThirty;
    }

    public int getSalePriceTenToTwenty() {
        return salePriceTenToTwenty;
    }

    public int getSalePriceZeroToTen() {
        return salePriceZeroToTen;
    }
}
