package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName

/**
 * Each property maps one facet key of the response. The key casing differs per facet and must
 * match exactly.
 */
class SearchResultFacetFields {
    @SerializedName("CATEGORY")
    val category: List<SearchResultFacetFieldsItems>? = null
    @SerializedName("color_groups")
    val colorGroups: List<SearchResultFacetFieldsItems>? = null
    /**
     * The Department facet is read as brands, so its entries use the department-code display
     * mapping.
     */
    @SerializedName("Department")
    val brands: List<SearchResultFacetFieldsBrand>? = null
    @SerializedName("PRICE")
    val price: List<SearchResultFacetFieldsItems>? = null
    @SerializedName("sizes")
    val sizes: List<SearchResultFacetFieldsItems>? = null
    @SerializedName("STYLE")
    val style: List<SearchResultFacetFieldsItems>? = null

    @SerializedName("SLEEVE_LENGTH")
    val sleeveLength: List<SearchResultFacetFieldsItems>? = null

    @SerializedName("SKIRT_LENGTH")
    val skirtLength: List<SearchResultFacetFieldsItems>? = null

    @SerializedName("sku_color_group")
    val SKUColor: List<SearchResultFacetFieldsItems>? = null

    @SerializedName("sku_size")
    val SKUSizes: List<SearchResultFacetFieldsItems>? = null
}
