package com.obsavio.forever21.model.azure.search

import com.obsavio.forever21.model.azure.product.Promotion

/**
 * Flattens one search result document into the fields the product list shows. Item tags, size and
 * color ids stay "" when the document lacks them.
 */
class SearchFormatProduct(docs: SearchResultDocs) {
    var originalPirce: Float = 0f
        private set
    var listPrice: Float = 0f
    val productId: String
    var itemTag: String = ""
        private set
    var itemTag2: String = ""
        private set
    var itemTag3: String = ""
        private set
    var itemTag4: String = ""
        private set
    var itemTag5: String = ""
        private set
    val displayName: String
    var sizeId: String = ""
        private set
    var colorId: String = ""
        private set
    val imageUri: String
    val imageFileName: String
    val brand: String
    val categoryName: String
    private val variantsFormats: List<SearchFormatProductVariants>

    val variantsModels: List<SearchFormatProductVariants>
        get() = variantsFormats

    var isDonation: Boolean = false

    var promotion: ArrayList<Promotion>? = null

    init {

        // Without flags, every itemTag keeps its "" default, so callers can compare tags without
        // null checks.
        if (docs.flags != null) {
            val flags = docs.flags ?: SearchResultFlags()
            itemTag = flags.itemtag1 ?: ""
            itemTag2 = flags.itemtag2 ?: ""
            itemTag3 = flags.itemtag3 ?: ""
            itemTag4 = flags.itemtag4 ?: ""
            itemTag5 = flags.itemtag5 ?: ""
        }
        brand = docs.brand
        productId = docs.pid
        this.originalPirce = docs.price
        this.listPrice = docs.sale_price
        displayName = docs.title
        imageUri = docs.thumb_image
        colorId = docs.otherFields?.colorID ?: ""
        sizeId = docs.otherFields?.sizeID ?: ""
        imageFileName = docs.thumb_image ?: ""
        // Every search result gets this same fixed category label, whatever the document holds.
        categoryName = "app-main"

        val variantsModels = ArrayList<SearchFormatProductVariants>()
        val variants = docs.variants
        // A null or empty variant list gives an empty variantsModels, never null.
        if (variants != null && variants.size != 0) {
            val size = variants.size
            for (index in 0 until size) {
                variantsModels.add(SearchFormatProductVariants(variants[index]))
            }
        }
        variantsFormats = variantsModels
    }

    /**
     * The setter of originalPirce is private, so this is the only way to change it after
     * construction.
     */
    fun setOriginalPrice(origin: Float) {
        this.originalPirce = origin
    }
}
