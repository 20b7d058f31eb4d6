package com.obsavio.forever21.model.azure.search

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.utils.SharedPrefManager
import java.net.URLEncoder
import java.util.Random

class SearchResultRequest {
    @SerializedName("q")
    var q: String = ""
        private set

    @SerializedName("sort")
    var sort: String? = ""

    @SerializedName("rows")
    var rows: Int = 60
        private set

    @SerializedName("start")
    var start: Int = 0
        private set

    @SerializedName("l")
    var l: String = ""
        private set


    @SerializedName("facetPriceRage")
    private var facetPriceRage: List<String>? = null

    @SerializedName("facetDiscountRange")
    private var facetDiscountRange: List<String>? = null

    @SerializedName("facetSize")
    private var facetSize: List<String>? = null

    @SerializedName("facetCategory")
    private var facetCategory: List<String>? = null

    @SerializedName("facetBrand")
    private var facetBrand: List<String>? = null

    @SerializedName("facetColorGroup")
    private var facetColorGroup: List<String>? = null

    @SerializedName("page")
    private var page: Int = 0


    constructor()

    constructor(keyword: String, page: Int, pageSize: Int) {
        var searchString = ""
        // If encoding throws, searchString stays empty, so q and l are sent empty.
        try {
            // Encoding and then turning '+' back into spaces keeps spaces literal while other
            // characters stay escaped. For example, "red dress&co" becomes "red dress%26co", and a
            // typed '+' stays "%2B".
            searchString = URLEncoder.encode(keyword, "UTF-8")
            searchString = searchString.replace("[+]".toRegex(), " ")
        } catch (e: Exception) {

        }

        q = searchString
        l = this.q
        rows = pageSize
        start = page * pageSize
        this.page = page
    }

    fun setFacetColorGroup(facetColorGroup: List<String>) {
        this.facetColorGroup = facetColorGroup
    }

    fun setFacetSize(facetSize: List<String>) {
        this.facetSize = facetSize
    }

    fun setFacetPriceRage(facetPriceRage: List<String>) {
        this.facetPriceRage = facetPriceRage
    }

    fun setFacetDiscountRange(facetDiscountRange: List<String>) {
        this.facetDiscountRange = facetDiscountRange
    }

    fun setFacetBrand(facetBrand: List<String>) {
        this.facetBrand = facetBrand
    }

    fun setFacetCategory(facetCategory: List<String>?) {
        this.facetCategory = facetCategory
    }

    /**
     * A null or empty list gives "", which callers skip. Otherwise the result is the type plus
     * quoted values joined by OR, e.g. sizes [S, M] gives sizes:"S" OR "M".
     */
    private fun getFacetQueryString(facetType: String, facets: List<String>?): String {
        var queryFacet = ""
        if (facets != null && facets.size > 0) {
            queryFacet = "$facetType:"
            val stringBuilder = StringBuilder(queryFacet)
            for (i in facets.indices) {
                if (i > 0) {
                    stringBuilder.append(" OR ")
                }
                stringBuilder.append("\"").append(facets[i]).append("\"")
            }
            queryFacet = stringBuilder.toString()
        }
        return queryFacet
    }


    /**
     * There is one clause per non-empty facet, in the fixed order price, discount, sizes,
     * category, brand, color group. It returns null rather than an empty list when no facet is
     * set.
     */
    val filters: List<String>?
        get() {
            val list = ArrayList<String>()
            var queryFacet = getFacetQueryString("sale_price", facetPriceRage)
            if (!queryFacet.isBlank()) {
                list.add(queryFacet)
            }

            queryFacet = getFacetQueryString("percent_off", facetDiscountRange)
            if (!queryFacet.isBlank()) {
                list.add(queryFacet)
            }
            queryFacet = getFacetQueryString("sizes", facetSize)
            if (!queryFacet.isBlank()) {
                list.add(queryFacet)
            }
            queryFacet = getFacetQueryString("category", facetCategory)
            if (!queryFacet.isBlank()) {
                list.add(queryFacet)
            }
            queryFacet = getFacetQueryString("brand", facetBrand)
            if (!queryFacet.isBlank()) {
                list.add(queryFacet)
            }
            queryFacet = getFacetQueryString("color_groups", facetColorGroup)
            if (!queryFacet.isBlank()) {
                list.add(queryFacet)
            }
            return if (list.size == 0) {
                null
            } else {
                list
            }
        }

    fun getUrlQueryString(): LinkedHashMap<String, String> {
        // A LinkedHashMap iterates in insertion order, so parameters come out in the order
        // assigned below.
        var queryParams: LinkedHashMap<String, String> = linkedMapOf()
        var r = Random()
        // This is a random id under 1e13. As a Float it keeps about seven significant digits and
        // usually prints in exponent form, e.g. 4.2E12.
        var requestNum = r.nextFloat() * 10000000000000F
        var sort = ""
        if (this.sort != null && this.sort != "") {
            // The sort suffix is embedded in the url parameter with '+' turned into spaces, the
            // same form as the separate sort parameter.
            sort = "&sort=${this.sort!!.replace("+", " ")}"
        }
        // A null or missing preference becomes "", so the three key parameters are always present.
        val acntIdStr: String? = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_ACCOUNT_ID", "") ?: ""
        val authKey: String? = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_AUTH_KEY", "") ?: ""
        val domainKey: String? = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_DOMAIN_KEY", "") ?: ""
        // q and l are inserted as stored; after the keyword constructor they are already escaped
        // with literal spaces.
        val uniqueUrl = "https://www.retailer.example/Mobile/SearchResult.aspx#brm-search?request_type=search&search_type=keyword&q=$q&l=$l$sort"
        queryParams["account_id"] = acntIdStr + ""
        queryParams["auth_key"] = authKey + ""
        queryParams["domain_key"] = domainKey + ""
        queryParams["request_id"] = "$requestNum"
        queryParams["_br_uid_2"] = "uid=YOUR_ACCOUNT_ID:v=11.8:ts=1502313627456:hc=1268"
        queryParams["url"] = uniqueUrl
        queryParams["ref_url"] = ""
        queryParams["request_type"] = "search"
        queryParams["rows"] = "$rows"
        queryParams["start"] = "$start"

        // The field list includes ColorID and SizeID, which SearchResultOtherFields reads back.
        queryParams["fl"] = "pid,title,brand,price,sale_price,promotions,thumb_image,sku_thumb_images,sku_swatch_images,sku_color_group,url,flag,ColorID,SizeID"
        // sort is added only when it is neither null nor empty.
        if (this.sort != null && this.sort != "") {
            queryParams["sort"] = "${this.sort!!.replace("+", " ")}"
        }
        queryParams["l"] = l
        queryParams["q"] = q
        queryParams["search_type"] = "keyword"

        return queryParams
    }
}
