// Stand-in for the product search request builder of the Synorio discovery SDK, which no registry
// serves: each call adds one query parameter of the core API call.
package com.synorio.discovery.api.request

class ProductSearchRequest {
    internal val params = ArrayList<Pair<String, String>>()

    /** The product fields the answer carries, sent comma-separated. */
    fun fl(fields: List<String>) = add("fl", fields.joinToString(","))

    fun searchTerm(term: String) = add("q", term)

    /** The page the search is made from. */
    fun url(url: String) = add("url", url)

    fun rows(rows: Int) = add("rows", rows.toString())

    /** The offset of the first row. */
    fun start(start: Int) = add("start", start.toString())

    /** Each range, e.g. "sale_price:[10 TO 20]", is one facet.range parameter. */
    fun facetRange(ranges: List<String>): ProductSearchRequest {
        ranges.forEach { add("facet.range", it) }
        return this
    }

    fun sort(sort: String) = add("sort", sort)

    fun viewId(viewId: String) = add("view_id", viewId)

    /** A filter query; each call adds one more, and all of them apply. */
    fun fq(filter: String) = add("fq", filter)

    private fun add(name: String, value: String): ProductSearchRequest {
        params.add(name to value)
        return this
    }
}
