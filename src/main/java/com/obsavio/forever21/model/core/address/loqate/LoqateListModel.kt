package com.obsavio.forever21.model.core.address.loqate

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LoqateListModel {
    /**
     * The annotation keeps the JSON key "Items" while the Kotlin property stays lowercase.
     */
    @SerializedName("Items")
    var items: ArrayList<LoqateModel>? = null
        private set
}
