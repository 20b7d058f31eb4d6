package com.obsavio.forever21.model.core.address.loqate

import java.util.ArrayList

/**
 * Gson matches Items to the JSON key by name, so an absent key leaves it null.
 */
class LoqateDetailListModel {
    var Items: ArrayList<LoqateDetailModel>? = null
        private set
}
