package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

class PriceDisplayNames {

    /**
     * Keys are range strings, and "*" leaves the upper end open, as in "[30 TO *]".
     */
    @SerializedName("[0 TO 10]")
    val from0To10: String? = "under $10"

    @SerializedName("[10 TO 20]")
    val from10To20: String? = "$10 ~ $20"

    @SerializedName("[20 TO 30]")
    val from20To30: String? = "$20 ~ $30"

    @SerializedName("[30 TO *]")
    val over30: String? = "over $30"

    /**
     * The yen buckets end at 999, 1999 and 2999, so a whole-yen price such as 1999 falls in
     * exactly one bucket.
     */
    @SerializedName("[0 TO 999]")
    val from0To999: String? = "1,000円未満"

    @SerializedName("[1000 TO 1999]")
    val from1000To1999: String? = "1,000円 ~ 1,999円"

    @SerializedName("[2000 TO 2999]")
    val from200To2999: String? = "2,000円 ~ 2,999円"

    @SerializedName("[3000 TO *]")
    val over3000: String? = "3,000円以上"

}
