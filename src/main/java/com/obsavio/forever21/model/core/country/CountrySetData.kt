package com.obsavio.forever21.model.core.country

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CountrySetData {

    /**
     * This is null, not an empty list, when the Countries key is absent.
     */
    @SerializedName("Countries")
    var countries: ArrayList<Country>? = null

}
