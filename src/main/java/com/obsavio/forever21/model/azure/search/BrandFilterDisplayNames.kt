package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Every label stays null unless the response supplies its key.
 */
class BrandFilterDisplayNames {

    @SerializedName("F21")
    var f21: String? = null
        private set

    @SerializedName("GIRLS")
    var girl: String? = null
        private set

    @SerializedName("21MEN")
    var men: String? = null
        private set

    @SerializedName("PLUS")
    var plus: String? = null
        private set

    /**
     * JvmName makes the Java getter getRR instead of getRr.
     */
    @SerializedName("RR")
    @get:JvmName("getRR")
    var RR: String? = null
        private set

}
