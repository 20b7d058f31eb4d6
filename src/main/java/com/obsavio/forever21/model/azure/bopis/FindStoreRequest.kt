/*
 * Holds the store search criteria as a Gson body: the search text or the coordinates, the list
 * type and the radius, plus the product, colour, size and quantity whose pick-up stock is checked.
 * Gson writes each field under its annotated key.
 */
package com.obsavio.forever21.model.azure.bopis

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseRequest

/**
 * Store search by text or by coordinates, with the product whose pick-up stock is asked. The
 * fields are private; callers fill them through the setters.
 */
class FindStoreRequest : BaseRequest() {
    /**
     * These properties must stay private. A public var would get a JVM setter such as
     * setSearchText, which would clash with the explicit functions below and stop the build.
     */
    @SerializedName("SearchText")
    private var SearchText: String? = null
    @SerializedName("Latitude")
    private var Latitude: String? = null
    @SerializedName("Longitude")
    private var Longitude: String? = null
    @SerializedName("ListType")
    private var ListType: String? = null
    @SerializedName("Radius")
    private var Radius: String? = null
    @SerializedName("ProductId")
    private var ProductId: String? = null
    @SerializedName("ColorId")
    private var ColorId: String? = null
    @SerializedName("SizeId")
    private var SizeId: String? = null
    /**
     * Defaults to 1, so a search that never calls setQuantity asks for stock of one unit.
     */
    @SerializedName("Quantity")
    private var Quantity: Int = 1

    /**
     * Each setter overwrites one field, and passing null clears it.
     */
    fun setSearchText(searchText: String?) { SearchText = searchText }
    fun setLatitude(latitude: String?) { Latitude = latitude }
    fun setLongitude(longitude: String?) { Longitude = longitude }
    fun setListType(listType: String?) { ListType = listType }
    fun setRadius(radius: String?) { Radius = radius }
    fun setProductId(productId: String?) { ProductId = productId }
    fun setColorId(colorId: String?) { ColorId = colorId }
    fun setSizeId(sizeId: String?) { SizeId = sizeId }
    fun setQuantity(quantity: Int) { Quantity = quantity }
}
