package com.obsavio.forever21.model.core.cartandwish

import com.obsavio.forever21.model.core.product.Variants

class ProductItemData {
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var CategoryName: String
    lateinit var DisplayName: String
    lateinit var ImageFileName: String
    lateinit var ImageFileSrc: String
    var IsFinalSale: Boolean = false
    var IsOOS: Boolean = false
    lateinit var LineItemId: String
    var ListPrice: Float = 0f
    var OriginalPrice: Float = 0f
    lateinit var ProductId: String
    lateinit var ProductName: String
    var Quantity: Int = 0
    lateinit var SelectedColor: String
    lateinit var SelectedSize: String
    lateinit var VariantId: String
    lateinit var Variants: List<Variants>
}
