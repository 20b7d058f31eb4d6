package com.obsavio.forever21.event.product

import com.obsavio.forever21.model.azure.product.CatalogProduct
import kotlin.Metadata

/**
 * EventBus - Recently - 상품 정보를 받기 위해
 */
class RecentlyEvent {
    /**
     * Stays null unless the sender attaches a list, so receivers must null-check it.
     */
    var recentlyList: ArrayList<CatalogProduct>? = null
    var metadata : Metadata? = null
    var title : String = ""
    var brScreenId : String = ""
}
