package com.obsavio.forever21.ui.search

import com.google.gson.Gson
import com.obsavio.forever21.common.Type.F21SearchDiscountRange
import com.obsavio.forever21.common.Type.F21SearchPriceEnum
import com.obsavio.forever21.model.azure.search.SynoRioFilter
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.isOperatedByGlobalE
import java.util.Locale

/**
 * Maps raw facet values from search (colors, brands, price and discount ranges) to the labels
 * shown in the refine list.
 */
class SearchFilterUtils {

    private var bloomSearchFilter: SynoRioFilter? = null

    init {
        filterInitialize()
    }

    /**
     * Reads the filter label config cached in shared preferences. If nothing there parses, the
     * field stays null and getDisplayName retries the load on every call until one does.
     */
    private fun filterInitialize() {
        bloomSearchFilter = Gson().fromJson(
            SharedPrefManager.getNotNullStringSharedKey("SHARED_BLOOM_REACH_RESOURCE", ""),
            SynoRioFilter::class.java
        )
    }

    /**
     * Matching ignores case because the input is lowercased first, so every key compared against
     * it must be lowercase. Unknown values pass through unchanged. The first character of the
     * result is always upper-cased, e.g. "under $10" becomes "Under $10" and an unknown "tops"
     * becomes "Tops".
     */
    fun getDisplayName(value : String) : String {


        // Locale.US keeps lowercasing the same on any device locale, e.g. a Turkish locale would
        // otherwise turn "I" into a dotless i.
        var name = value.toLowerCase(Locale.US)

        if (bloomSearchFilter == null) {
            filterInitialize()
        }

        if (bloomSearchFilter != null) {
            name = when (name) {
                // Each remote label falls back to a built-in English one when the config lacks
                // that entry.
                Value.BLACK -> bloomSearchFilter!!.colorFilterDisplayNames.black ?: "Black"
                Value.BROWN -> bloomSearchFilter!!.colorFilterDisplayNames.brown ?: "Brown"
                Value.GREEN -> bloomSearchFilter!!.colorFilterDisplayNames.green ?: "Green"
                Value.ORANGE -> bloomSearchFilter!!.colorFilterDisplayNames.orange ?: "Orange"
                Value.PURPLE -> bloomSearchFilter!!.colorFilterDisplayNames.purple ?: "Purple"
                Value.WHITE -> bloomSearchFilter!!.colorFilterDisplayNames.white ?: "White"
                Value.BLUE -> bloomSearchFilter!!.colorFilterDisplayNames.blue ?: "Blue"
                Value.DENIM -> bloomSearchFilter!!.colorFilterDisplayNames.denim ?: "Denim"
                Value.GREY -> bloomSearchFilter!!.colorFilterDisplayNames.grey ?: "Grey"
                Value.PINK -> bloomSearchFilter!!.colorFilterDisplayNames.pink ?: "Pink"
                Value.RED -> bloomSearchFilter!!.colorFilterDisplayNames.red ?: "Red"
                Value.YELLOW -> bloomSearchFilter!!.colorFilterDisplayNames.yellow ?: "Yellow"
                Value.F21 -> bloomSearchFilter!!.brandFilterDisplayNames.f21 ?: "Women"
                Value.MEN -> bloomSearchFilter!!.brandFilterDisplayNames.men ?: "Men"
                Value.GIRLS -> bloomSearchFilter!!.brandFilterDisplayNames.girl ?: "Girls"
                Value.PLUS -> bloomSearchFilter!!.brandFilterDisplayNames.plus ?: "Plus Size"
                Value.RR -> bloomSearchFilter!!.brandFilterDisplayNames.RR ?: "Beauty"
                // Under Global-E the bounds go through getPriceString, so the label follows that
                // price formatting instead of the fixed enum text.
                F21SearchPriceEnum.From0To10.range.toLowerCase(Locale.ROOT) -> {
                    if (isOperatedByGlobalE()) "under ${getPriceString(10.0f)}" else F21SearchPriceEnum.From0To10.displayName
                }
                F21SearchPriceEnum.From10To20.range.toLowerCase(Locale.ROOT) -> {
                    if (isOperatedByGlobalE()) "${getPriceString(10.0f)} ~ ${getPriceString(20.0f)}" else F21SearchPriceEnum.From10To20.displayName
                }
                F21SearchPriceEnum.From20To30.range.toLowerCase(Locale.ROOT) -> {
                    if (isOperatedByGlobalE()) "${getPriceString(20.0f)} ~ ${getPriceString(30.0f)}" else F21SearchPriceEnum.From20To30.displayName
                }
                F21SearchPriceEnum.Over30.range.toLowerCase(Locale.ROOT) -> {
                    if (isOperatedByGlobalE()) "over ${getPriceString(30.0f)}" else F21SearchPriceEnum.Over30.displayName
                }
                // This range has no Global-E branch and always uses the enum label.
                F21SearchPriceEnum.Over3000.range.toLowerCase(Locale.ROOT) -> F21SearchPriceEnum.Over3000.displayName
                F21SearchDiscountRange.From10To25.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.From10To25.displayName
                F21SearchDiscountRange.From25To50.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.From25To50.displayName
                F21SearchDiscountRange.From50To70.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.From50To70.displayName
                F21SearchDiscountRange.Over70.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.Over70.displayName
                else -> { name }
            }
        } else {
            // Reached only when the config could not be loaded. Colors and brands have no labels
            // here and fall through unchanged.
            name = when (name) {
                F21SearchPriceEnum.From0To10.range.toLowerCase(Locale.ROOT).capitalize() -> {
                    if (isOperatedByGlobalE()) "under ${getPriceString(10.0f)}" else F21SearchPriceEnum.From0To10.displayName
                }
                F21SearchPriceEnum.From10To20.range.toLowerCase(Locale.ROOT).capitalize() -> {
                    if (isOperatedByGlobalE()) "${getPriceString(10.0f)} ~ ${getPriceString(20.0f)}" else F21SearchPriceEnum.From10To20.displayName
                }
                F21SearchPriceEnum.From20To30.range.toLowerCase(Locale.ROOT).capitalize() -> {
                    if (isOperatedByGlobalE()) "${getPriceString(20.0f)} ~ ${getPriceString(30.0f)}" else F21SearchPriceEnum.From20To30.displayName
                }
                F21SearchPriceEnum.Over30.range.toLowerCase(Locale.ROOT).capitalize() -> {
                    if (isOperatedByGlobalE()) "over ${getPriceString(30.0f)}" else F21SearchPriceEnum.Over30.displayName
                }
                F21SearchPriceEnum.Over3000.range.toLowerCase(Locale.ROOT) -> F21SearchPriceEnum.Over3000.displayName
                F21SearchDiscountRange.From10To25.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.From10To25.displayName
                F21SearchDiscountRange.From25To50.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.From25To50.displayName
                F21SearchDiscountRange.From50To70.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.From50To70.displayName
                F21SearchDiscountRange.Over70.range.toLowerCase(Locale.ROOT) -> F21SearchDiscountRange.Over70.displayName
                else -> { name }
            }
        }
        return name.capitalize()
    }

    /**
     * Keys are lowercase because getDisplayName lowercases its input before matching.
     */
    private object Value {
        const val DENIM = "denim"
        const val MEN = "21men"
        const val RR = "rr"
        const val BLACK = "black" //Black
        const val BROWN = "brown" //Brown
        const val GREEN = "green" //Green
        const val ORANGE = "orange" //Orange
        const val PURPLE = "purple" //Purple
        const val WHITE = "white" //White
        const val BLUE = "blue" //Blue
        const val GREY = "grey" //Grey
        const val PINK = "pink" //Pink
        const val RED = "red" //Red
        const val YELLOW = "yellow" //Yellow
        const val F21 = "f21"
        const val GIRLS = "girls"
        const val PLUS = "plus"
    }

    private fun capitalize(text : String) :String{
        if (text.isEmpty()) {
            return text
        }
        var capNext = true
        val chars = text.toCharArray()

        for (i in chars.indices) {
            val c = chars[i]
            if (Character.isWhitespace(c)) {
                capNext = true
            } else if (capNext) {
                chars[i] = Character.toTitleCase(c)
                capNext = false
            }
        }
        return String(chars)
    }
}
