package com.obsavio.forever21.ui.product

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.SortData
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getDrawable
import java.net.URLDecoder

/**
 * Any decoding failure, such as a malformed percent escape, returns an empty string instead of
 * throwing. A literal "+" decodes to a space.
 */
private fun urlDecode(encoded: String): String {
    return try {
        URLDecoder.decode(encoded, "UTF-8")
    } catch (e: Exception) {
        ""
    }
}

/**
 * Values are sent as written. Display order follows the add calls, so low-to-high ("3") is listed
 * before high-to-low ("2"). No entry starts selected.
 */
private fun getSortMenuArrayProduct(): ArrayList<SortData> {
    val list = ArrayList<SortData>()
    val newest = SortData()
    val lowToHigh = SortData()
    val highToLow = SortData()
    val highestRating = SortData()
    val mostPopular = SortData()
    val featured = SortData()
    val onSale = SortData()

    newest.title = getGlobalString(StringKey.category.sortNewest)
    newest.value = "1"
    lowToHigh.title = getGlobalString(StringKey.category.sortPriceLowToHigh)
    lowToHigh.value = "3"
    highToLow.title = getGlobalString(StringKey.category.sortPriceHighToLow)
    highToLow.value = "2"
    highestRating.title = getGlobalString(StringKey.category.sortHighestRating)
    highestRating.value = "4"
    mostPopular.title = getGlobalString(StringKey.category.sortMostPopular)
    mostPopular.value = "5"
    featured.title = getGlobalString(StringKey.category.sortFeatured)
    featured.value = "6"
    onSale.title = getGlobalString(StringKey.category.sortOnSale)
    onSale.value = "7"

    list.add(newest)
    list.add(lowToHigh)
    list.add(highToLow)
    list.add(highestRating)
    list.add(mostPopular)
    list.add(featured)
    list.add(onSale)
    return list
}

/**
 * Search sort values are field+direction strings. Relevance sends an empty value and is the only
 * entry marked selected.
 */
private fun getSortMenuArraySearch(): ArrayList<SortData> {
    val list = ArrayList<SortData>()
    val lowToHigh = SortData()
    val highToLow = SortData()
    val newest = SortData()
    val relevance = SortData()

    lowToHigh.title = getGlobalString(StringKey.category.sortPriceLowToHigh)
    lowToHigh.value = "sale_price+asc"
    highToLow.title = getGlobalString(StringKey.category.sortPriceHighToLow)
    highToLow.value = "sale_price+desc"
    newest.title = getGlobalString(StringKey.category.sortNewest)
    newest.value = "launch_date+desc"
    // relevance is the default search order, so it starts selected
    relevance.title = getGlobalString(StringKey.category.sortRelevance)
    relevance.value = ""
    relevance.isSelected = true

    list.add(lowToHigh)
    list.add(highToLow)
    list.add(newest)
    list.add(relevance)
    return list
}

/*********************************************************
 BINDING ADAPTER
 *********************************************************/
@BindingAdapter("productImageFullUrl")
fun productLoadImage(view: ImageView, imageUrl: String?) {
    // Width and height are read at bind time, so they are whatever the view measured last.
    Glide.with(App.mContext).load(imageUrl)
        .apply(RequestOptions().override(view.width, view.height).dontAnimate())
        .into(view)
}

/**
 * Picks one tag to show. The text comes from itemTagText first, then itemTag5Text (which switches
 * to the alternate colours), then the sold-out string when isOOS. If none of these apply, the view
 * is hidden.
 */
@BindingAdapter("circleTagLoad", "itemTagText", "itemTag5", "itemTag5Text", "isOOS")
fun circleTagLoadImage(view: AppCompatTextView, circleTagLoad: String?, itemTagText: String?, itemTag5: String?, itemTag5Text: String?, isOOS: Boolean) {
    var circleTagLoad = circleTagLoad
    var itemTagText = itemTagText
    var bShowTag = false
    var bTextChange = false

    // The itemTag5 code is used only when circleTagLoad is null or empty.
    if (circleTagLoad.isNullOrEmpty())
        circleTagLoad = itemTag5

    if (!itemTagText.isNullOrBlank()) {
        bShowTag = true
    } else if (!itemTag5Text.isNullOrBlank()) {
        bTextChange = true
        bShowTag = true
        itemTagText = itemTag5Text
    } else if (!bShowTag && isOOS) {
        bShowTag = true
        itemTagText = getGlobalString(StringKey.common.soldOut)
    }

    if (bShowTag) {
        val bFlag = BrandFeatures.currentBrand() == BrandFeatures.BrandType.FOREVER21

        if (circleTagLoad != null) {
            // Known tag codes set a fixed style and return early, so the bTextChange colours below
            // never apply to them.
            when (circleTagLoad) {
                "EXTRA40OFF", "DEAL_FREESHIPPING", "DEAL_DIGGER" -> {
                    view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_red else R.drawable.shape_circle_black)
                    view.setTextColor(if (bFlag) Color.WHITE else getColor(view.context, R.color.brand_color))
                    view.visibility = View.VISIBLE
                    view.text = itemTagText
                    return
                }
                "DEAL_ALMOST_ONE" -> {
                    view.background = getDrawable(view.context, R.drawable.shape_circle_black)
                    view.setTextColor(Color.WHITE)
                    view.visibility = View.VISIBLE
                    view.text = itemTagText
                    return
                }
                "21ITEMS", "DEAL_LOGO" -> {
                    view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_yellow else R.drawable.shape_circle_pink)
                    view.setTextColor(Color.BLACK)
                    view.visibility = View.VISIBLE
                    view.text = itemTagText
                    return
                }
                else -> {
                }
            }
        }

        // Reached for a null or unrecognised tag code. The style depends only on whether the text
        // came from itemTag5Text.
        if (!bTextChange) {
            view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_red else R.drawable.shape_circle_black)
            view.setTextColor(if (bFlag) Color.WHITE else getColor(view.context, R.color.brand_color))
        } else {
            view.background = getDrawable(view.context, if (bFlag) R.drawable.shape_circle_white else R.drawable.shape_circle_cream)
            view.setTextColor(if (bFlag) getColor(view.context, R.color.F21Gray_424242) else Color.BLACK)
        }

        view.visibility = View.VISIBLE
        view.text = itemTagText
    } else {
        // GONE rather than INVISIBLE, so an untagged item takes no space.
        view.visibility = View.GONE
    }
}
