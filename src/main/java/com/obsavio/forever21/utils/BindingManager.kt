package com.obsavio.forever21.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.App
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.BaseRecyclerView

import java.util.Locale

import kotlin.math.roundToInt

@BindingAdapter("items")
fun RecyclerView.replaceAll(list: List<Any?>?) {
    // Only BaseRecyclerView.Adapter instances are updated. A null or other adapter is left
    // untouched. notifyDataSetChanged rebinds every row.
    adapter.let {
        if (it is BaseRecyclerView.Adapter<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (it as BaseRecyclerView.Adapter<Any?, *>).replaceAll(list)
            it.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * With requireAll = true, this adapter runs only when a layout sets all three attributes.
 */
@BindingAdapter(
        value = ["imageFileNameForREPColorCode", "imageFileNameForVariantId", "imageFileNameForVariants"],
        requireAll = true
)
fun loadImageUrl(view: ImageView, repColorCode: String?, variantId: String?, variants: java.util.ArrayList<Variants>?) {
    // The early return happens only when both are null. A null list with a non-null id still goes
    // through the lookups.
    if (variantId == null && variants == null)
        return

    // Only the first two characters form the colour code, and only when the id is longer than 2.
    // An id of exactly 2 characters yields "". For example, "0123" gives "01".
    var code = if (variantId?.length ?: 0 > 2) variantId?.substring(0, 2) ?: "" else ""

    var variantData = getSelectedVariants(code, variants)

    if (variantData == null) {
        // fall back to the representative color code; otherwise the variant code is kept
        if (repColorCode?.length ?: 0 > 2) code = repColorCode?.substring(0, 2) ?: ""
        variantData = getSelectedVariants(code, variants)
    }
    if (variantData == null) {
        // As a last resort the first variant is used, so a non-null variants list is expected to
        // hold at least one entry.
        variantData = variants?.get(0)
    }

    var url: String? = ""
    variantData?.let {
        // Only the first product image is considered. If it is missing or empty, no Glide request
        // is made and the view keeps whatever image it already had.
        url = if (it.productImages?.getOrNull(0)?.isNotEmpty() == true) it.productImages?.getOrNull(0) else ""
    }

    url?.let { path ->
        if (path.isNotEmpty()) {
            Glide.with(App.mContext)
                    .load(path)
                    .apply(RequestOptions().dontAnimate())
                    .into(view)
        }
    }
}

@BindingAdapter(
        value = ["loadImage", "errorImage"],
        requireAll = false
)
fun loadImageUrl(view: ImageView, url: String? = "", errorImage: String?) {
    if (errorImage != null) {
        // The drawable is resolved by name at runtime, so errorImage must match a drawable
        // resource name in this package.
        val errorId = view.context.resources.getIdentifier(errorImage, "drawable", view.context.packageName)
        Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().dontAnimate().error(errorId))
                .into(view)
    } else {
        Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().dontAnimate())
                .into(view)
    }
}

/**
 * With requireAll = false, data binding passes null, 0 or false for attributes absent from the
 * layout. It does not use the Kotlin default values.
 */
@BindingAdapter(
        value = ["priceText", "salePriceText", "isGiftCard","lineItems", "variants", "gcRange","isDiscount", "isOOS", "isDonations", "isSet", "isGWP"],
        requireAll = false
)
fun setPriceText(view: TextView, price: Float, salePrice: Float = 0f, isGiftCard: Boolean = false,
                 lineItems: CatalogProduct?, variantData: Variants?, gcRange: Boolean=false, isDiscount: Boolean=false,
                 isOOS: Boolean = false, isDonations: Boolean = false, isSet: Boolean = false, isGWP: Boolean = false) {

    val tv = view as TextView

    if (!isDonations) {
        // 세트 상품 일때 문구 보이도록 셋팅
        if (isSet) {
            // Sets show salePrice as a "From" starting price, and GWP items show the free label.
            // Both return before the isDiscount prefix is applied.
            tv.text = "From ${getPriceString(salePrice)}"
            return
        } else if (isGWP) {
            tv.text = getGlobalString(StringKey.common.free)
            return
        }

        if (isGiftCard) {
            if (gcRange) {
                // lastIndex holds the list size and is used as size - 1. When sizes is null it is
                // 1, so both ends read index 0 and fall back to 0f.
                val lastIndex = variantData?.getGiftSortSizes()?.size ?: 1
                val sizes = variantData?.getGiftSortSizes()
                if (isOperatedByGlobalE() ) {
                    tv.text = "${getPriceString(sizes?.getOrNull(0)?.price ?: 0f)} - ${getPriceString(sizes?.getOrNull(lastIndex -1)?.price ?: 0f)}"
                }else{
                    if (isOOS) {
                        tv.apply {
                            paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                            val outOfStock = getGlobalString(Product.outOfStock)
                            val text = SpannableString(outOfStock)
                            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.F21Red_E35D6A)), 0, outOfStock.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv.text = text
                        }
                    }else{
                        if (sizes?.isEmpty() == false) {
                            // Size names like "$25" have "$" stripped before parsing. If either
                            // end fails to parse, the raw names are shown as the range instead.
                            val firstPrice = sizes[0].sizeName?.replace("$", "")?.toFloatOrNull()
                            val lastPrice = sizes[lastIndex-1].sizeName?.replace("$", "")?.toFloatOrNull()
                            if (firstPrice != null && lastPrice != null) {
                                tv.text = "${getPriceString(firstPrice)} - ${getPriceString(lastPrice)}"
                            } else {
                                tv.text = "${sizes[0].sizeName} - ${sizes[lastIndex - 1].sizeName}"
                            }
                        }
                    }
                }
            } else {
                tv.text = getPriceString(salePrice)
            }
        } else if (isOperatedByGlobalE() && lineItems != null) {
            // Type 0 shows the unit listPrice without the cart quantity.
            if (lineItems.type == 0) {
                tv.text = "${if (lineItems.type == 0) getPriceString(lineItems.listPrice) else getPriceString(lineItems.originalPrice, lineItems.selectedCartQuantity)}"
            } else {
                // Prices are compared as two-decimal strings so float noise such as 19.990001
                // versus 19.99 counts as equal. The strikethrough is shown only when originalPrice
                // is strictly higher.
                if (TextUtils.equals(String.format(Locale.US, "%.2f", lineItems.listPrice), String.format(Locale.US, "%.2f", lineItems.originalPrice)) || lineItems.originalPrice < lineItems.listPrice) {
                    tv.text = "${getPriceString(lineItems.listPrice, lineItems.selectedCartQuantity)}"
                } else {
                    val price1 = "${getPriceString(lineItems.originalPrice, lineItems.selectedCartQuantity)}"
                    val price2 = "${getPriceString(lineItems.listPrice, lineItems.selectedCartQuantity)} "
                    // The layout is "sale original". price2 carries a trailing space, so with
                    // "$10.00 " (7 chars) and "$20.00" the strike covers 7..13 and the red covers
                    // 0..7, including the space.
                    val strikeThroughText = "$price2$price1"
                    val styleString = SpannableString(strikeThroughText)
                    styleString.setSpan(StrikethroughSpan(), price2.length, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Gray_788087)), price2.length, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Red_E35D6A)), 0, price2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv.text = styleString
                }
            }
        } else {
            if ( isOOS) {
                tv.apply {
                    paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    val outOfStock = getGlobalString(Product.outOfStock)
                    val text = SpannableString(outOfStock)
                    text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.F21Red_E35D6A)), 0, outOfStock.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv.text = text
                }
            }else{
                if (TextUtils.equals(String.format(Locale.US, "%.2f", price), String.format(Locale.US, "%.2f", salePrice)) || price < salePrice) {
                    tv.text = getPriceString(price)
                } else {
                    val price1 = "${getPriceString(price)}"
                    val price2 = "${getPriceString(salePrice)} "
                    val strikeThroughText = "$price2$price1"
                    val styleString = SpannableString(strikeThroughText)
                    styleString.setSpan(StrikethroughSpan(), price2.length, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Gray_788087)), price2.length, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Red_E35D6A)), 0, price2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv.text = styleString
                }
            }
        }

        // "-" + tv.text turns the CharSequence into a plain String, so any colour or strikethrough
        // spans set above are lost on discounted rows. When isDonations is true, nothing in this
        // adapter runs and the view keeps its previous text.
        if(isDiscount)
            tv.text = "-" + tv.text
    }

}

@BindingAdapter(
        value = ["priceTextWithPercent", "salePriceText", "isGiftCard","lineItems", "variants", "gcRange","isDiscount","compPrice","compPricePercent"],
        requireAll = false
)
fun setPriceTextWishtPercent(view: TextView, price: Float, salePrice: Float = 0f, isGiftCard: Boolean = false,
                             lineItems: LineItems?, variantData: Variants?, gcRange: Boolean=false, isDiscount: Boolean=false,
                             compPrice: Float=0f, compPricePercent: Float=0f) {

    val tv = view as TextView

    if (isGiftCard) {
        if (gcRange) {
            val lastIndex = variantData?.getGiftSortSizes()?.size ?: 1
            val sizes = variantData?.getGiftSortSizes()
            if (isOperatedByGlobalE() ) {
                tv.text = "${getPriceString(sizes?.getOrNull(0)?.price ?: 0f)} - ${getPriceString(sizes?.getOrNull(lastIndex -1)?.price ?: 0f)}"
            }else{
                val firstPrice = sizes?.getOrNull(0)?.sizeName?.replace("$", "")?.toFloatOrNull()
                val lastPrice = sizes?.getOrNull(lastIndex-1)?.sizeName?.replace("$", "")?.toFloatOrNull()
                if (firstPrice != null && lastPrice != null) {
                    tv.text = "${getPriceString(firstPrice)} - ${getPriceString(lastPrice)}"
                } else {
                    tv.text = "${sizes?.getOrNull(0)?.sizeName} - ${sizes?.getOrNull(lastIndex-1)?.sizeName}"
                }
            }
        } else {
            tv.text = getPriceString(salePrice)
        }
    } else if (isOperatedByGlobalE() && lineItems != null) {
        if (lineItems.type == 0) {
            tv.text = "${if (lineItems.type == 0) getPriceString(lineItems.listPrice) else getPriceString(lineItems.placedPrice, lineItems.quantity)}"
        } else {
            if (TextUtils.equals(String.format(Locale.US, "%.2f", lineItems.listPrice), String.format(Locale.US, "%.2f", lineItems.placedPrice)) || lineItems.placedPrice < lineItems.listPrice) {
                tv.text = "${getPriceString(lineItems.listPrice, lineItems.quantity)}"
            } else {
                val price1 = "${getPriceString(lineItems.placedPrice, lineItems.quantity)}"
                val price2 = "${getPriceString(lineItems.listPrice, lineItems.quantity)} "
                val strikeThroughText = "$price2$price1"
                val styleString = SpannableString(strikeThroughText)
                styleString.setSpan(StrikethroughSpan(), price2.length, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Gray_788087)), price2.length, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Unlike the sibling adapter, the red span stops before price2's trailing space.
                styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Red_E35D6A)), 0, price2.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = styleString
            }
        }
    } else {
        // A positive compPrice shows price alone in red and ignores salePrice entirely.
        if(compPrice>0){
            val priceText = getPriceString(price)
            val styleString = SpannableString(priceText)
            styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Red_E35D6A)), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = styleString
        }else if(salePrice ==0f || (TextUtils.equals(String.format(Locale.US, "%.2f", price), String.format(Locale.US, "%.2f", salePrice)) || price < salePrice)) {
            if(price ==0f){
                tv.text = getPriceString(salePrice)
            }else {
                tv.text = getPriceString(price)
            }
            tv.maxLines = 1
        } else {
            val price1 = "${getPriceString(price)}"
            val price2 = "${getPriceString(salePrice)} "
            // Percent off is rounded from the original price. For example, price 40 with salePrice
            // 30 gives (10 / 40 * 100) = 25, shown as "25% OFF".
            val strikeThroughText = "$price2$price1 ${((price - salePrice) / price * 100).roundToInt()}% OFF"
            // the percent part starts right after the struck-through original price
            val percentStart = price1.length + price2.length
            val styleString = SpannableString(strikeThroughText)
            styleString.setSpan(StrikethroughSpan(), price2.length, percentStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Gray_788087)), price2.length, percentStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Red_E35D6A)), 0, price2.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styleString.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.F21Black_343A40)), percentStart, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second argument true makes this 12dp rather than 12px.
            styleString.setSpan(AbsoluteSizeSpan(12, true), percentStart, strikeThroughText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = styleString
            tv.maxLines = 1
        }
    }

    // As above, prefixing "-" converts the styled text to a plain String and drops its spans.
    if (isDiscount) tv.text = "-" + tv.text
}

@BindingAdapter(
        requireAll = true,
        value = ["colorId", "variantData", "isCart"],
)
fun setSelectedVariantName(
        view: TextView, variantsId: String?, variantData: java.util.ArrayList<Variants>?,
        isCart: Boolean = false,
) {
    variantsId?.let {
        val variant = getSelectedVariants(variantsId, variantData)
        variant?.let {
            view.text =
                    if (isCart) "${getGlobalString(StringKey.common.colorLower)}: ${
                        it.colorName?.trim() ?: getGlobalString(StringKey.common.select)
                    }"
                    else it.colorName?.trim() ?: getGlobalString(StringKey.common.select)
        }
        // If the id is not found, the first variant's colour is shown. An empty or null list falls
        // back to the select label.
        if (variant == null) {
            if (variantData != null && variantData.size > 0) {
                view.text =
                        if (isCart) "${getGlobalString(StringKey.common.colorLower)}: ${
                            variantData[0].colorName?.trim() ?: getGlobalString(StringKey.common.select)
                        }"
                        else variantData[0].colorName?.trim() ?: getGlobalString(StringKey.common.select)
            } else {
                view.text = getGlobalString(StringKey.common.select)
            }
        }
    } ?: kotlin.run {
        view.text = getGlobalString(StringKey.common.select)
    }
}

@BindingAdapter(
        requireAll = true,
        value = ["sizeId", "sizeData", "isGiftCard", "isCart"],
)
fun setSelectedSizeName(
        view: TextView, sizeId: String?, sizeData: java.util.ArrayList<Sizes>?,
        isGiftCard: Boolean?,
        isCart: Boolean = false,
) {
    // A null sizeId is looked up as an empty string.
    val size = getSelectedSize(sizeId ?: "", sizeData)

    size?.let {
        // A null availability counts as unavailable: red text with a strikethrough. Both branches
        // set colour and flags so a reused view does not keep the other state.
        if (size.available == true) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Black))
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Red_CC0000))
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        var str = ""
        if (isCart == true) {
            var str2 = ""
            if (isGiftCard == true) str2 = getGlobalString(StringKey.common.amountLower)
            else {
                str2 = getGlobalString(StringKey.common.sizeLower)
            }
            str = "$str2: "
        } else {
            str = ""
        }
        view.text =
                if (isGiftCard == true) "$str${
                    size.sizeName?.trim() ?: getGlobalString(StringKey.common.select)
                }"
                else "$str${it.sizeName?.trim() ?: getGlobalString(StringKey.common.select)}"

    } ?: run {
        view.text = getGlobalString(StringKey.common.select)
    }
}

@BindingAdapter(
    "setQuantity",
    "setQuantityOOS"

)
fun setQuantity(view: TextView, quantity: Int, quantityOOS: Boolean) {
    // The quantity is appended directly after the label, with no separator added here.
    view.text = "${getGlobalString(StringKey.common.qty)}${quantity}"
    // Both branches reset colour and the strikethrough flag so a recycled view never keeps the
    // out-of-stock styling.
    if (quantityOOS) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Red_CC0000))
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Black))
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}


@BindingAdapter("textSizeFloat")
fun setTextSize(view: TextView, size: Float) {
    // The size is applied in dp, so it does not follow the user's font scale the way sp would.
    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
}

@BindingAdapter("textInt")
fun setTextInt(view: TextView, value: Int) {
    // Values of 100 and above are capped as "99+". For example, 99 shows "99" and 100 shows "99+".
    view.text = "${if (value >= 100) "99+" else value}"
}

@BindingAdapter("setSelected")
fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("setAfterPayStandardMessage")
fun setAfterPayStandardMessage(view: TextView, price: Float) {
    // The "%@" placeholder is replaced with a quarter of the price, formatted by getPriceFormat.
    // For example, a price of 50 gives 12.5 before formatting.
    view.text = getGlobalString(Checkout.afterpayStandardMessage).replace("%@", "${getPriceFormat().format(price / 4.0)}")
}

@BindingAdapter(
        value = ["setAfterPayMessage", "isAfterPayEnabled"],
        requireAll = true
)
fun setAfterPayMessage(view: TextView, price: Float, isEnabled: Boolean = false) {
    if (!isEnabled) {
        val text = getGlobalString(Checkout.afterpayStandardMessage).replace("%@", "${getPriceFormat().format(price / 4.0)}")
        // end is the index of the space appended after text. The icon span replaces that one
        // character, and the underline covers only the info label after it. For example, with a
        // 30-character text the icon sits at 30 and the underline runs from 31 to the end.
        var end = text.length
        val styleString = SpannableString("$text ${getGlobalString(Common.info)}")
        val icon = ContextCompat.getDrawable(view.context, R.drawable.icon_afterpay_logo)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        val image = if (icon != null) ImageSpan(icon) else null
        styleString.setSpan(image, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // StyleString UnderLine
        val underLine = UnderlineSpan()
        styleString.setSpan(underLine, end + 1, styleString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.isEnabled = true
        view.tag = price.toString()
        view.text = styleString

        // lineCount comes from the current layout. If the view has not been laid out yet it is 0,
        // so the wrapped variant below is skipped.
        if (view.lineCount > 1) {
            // The icon stays at index end, which is the space. The newline sits at end + 1, so the
            // underline also covers the line break and the space after it.
            val styleString = SpannableString("$text \n ${getGlobalString(Common.info)}")
            val icon = ContextCompat.getDrawable(view.context, R.drawable.icon_afterpay_logo)
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val image = if (icon != null) ImageSpan(icon) else null
            styleString.setSpan(image, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val underLine = UnderlineSpan()
            styleString.setSpan(underLine, end + 1, styleString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = styleString
        }
    } else {
        val text = getGlobalString(Checkout.afterpayGiftCardMessage)
        // The leading space is the placeholder that the icon span at 0..1 replaces.
        val styleString = SpannableString(" $text")
        val icon = ContextCompat.getDrawable(view.context, R.drawable.icon_afterpay_logo)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        val image = if (icon != null) ImageSpan(icon) else null
        styleString.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // In the gift card case the message is not clickable, while the standard message enables
        // the view and stores the price in tag.
        view.isEnabled = false
        view.text = styleString
    }
}

@BindingAdapter(
        value = ["setKlarnaMessage", "isKlarnaEnabled"],
        requireAll = true
)
fun setKlarnaMessage(view: TextView, price: Float, isEnabled: Boolean = false) {
    if (!isEnabled) {
        val text = getGlobalString(Checkout.klarnaStandardMessage).replace("%@", "${getPriceFormat().format(price / 4.0)}")
        var end = text.length
        val styleString = SpannableString("$text ")
        val icon = ContextCompat.getDrawable(view.context, R.drawable.icon_banner_klarna)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        val image = if (icon != null) ImageSpan(icon) else null
        styleString.setSpan(image, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.isEnabled = true
        view.tag = price.toString()
        view.text = styleString

        if (view.lineCount > 1) {
            val styleString = SpannableString("$text ")
            val icon = ContextCompat.getDrawable(view.context, R.drawable.icon_banner_klarna)
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val image = if (icon != null) ImageSpan(icon) else null
            styleString.setSpan(image, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = styleString
        }
    } else {
        val text = getGlobalString(Checkout.klarnaGiftCardMessage)
        val styleString = SpannableString(" $text ")
        val icon = ContextCompat.getDrawable(view.context, R.drawable.icon_banner_klarna)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        val image = if (icon != null) ImageSpan(icon) else null
        styleString.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.isEnabled = false
        view.text = styleString
    }
}

@BindingAdapter(
        value = ["setText", "isCapitalizeWord"],
        requireAll = false
)
fun setTextAndCapitalizeWord(view: TextView, text: kotlin.Pair<String, kotlin.String>?, isCapitalizeWord: Boolean = false) {
    text?.let {
        if (isCapitalizeWord) {
            view.text = getGlobalString(text).capitalizeWord()
        } else {
            view.text = getGlobalString(text)
        }
    }
}

@BindingAdapter("bindingHeight")
fun setLayoutHeight(view: View, height: Float) {
    // height is truncated to whole pixels, so 12.9 becomes 12. Reassigning layoutParams makes the
    // view request a new layout.
    view.layoutParams.let {
        it.height = height.toInt()
        view.layoutParams = it
    }
}

@BindingAdapter("bindingWidth")
fun setLayoutWidth(view: View, width: Float) {
    view.layoutParams.let {
        it.width = width.toInt()
        view.layoutParams = it
    }
}

@BindingAdapter("addToCartEnabled")
fun addToCartEnabled(view: TextView, isEnabled: Boolean) {
    if (isEnabled) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.F21Yellow_FFE800))
        view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Black))
        view.isEnabled = true
    } else {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.F21Gray_E9ECEF))
        view.setTextColor(ContextCompat.getColor(view.context, R.color.F21White))
        view.isEnabled = false
    }
}

@BindingAdapter(
        value = ["tabIndex", "isSignIn"],
        requireAll = true
)
fun setAccountBackground(view: ImageView, tabIndex: Int, isSignIn: Boolean) {
    // tab index 3 is the account tab
    if (isSignIn) {
        if (tabIndex == Type.TabNumber.NAVI_ACCOUNT) {
            view.setBackgroundResource(R.drawable.icon_footer_account_select_signin)
        } else {
            view.setBackgroundResource(R.drawable.icon_footer_account_unselect_signin)
        }
    } else {
        if (tabIndex == Type.TabNumber.NAVI_ACCOUNT) {
            view.setBackgroundResource(R.drawable.icon_tab_account)
        } else {
            view.setBackgroundResource(R.drawable.icon_tab_account_non)
        }
    }
}

@BindingAdapter(
        value = ["setPromoMessage", "isPDPPromo"],
        requireAll = true
)
fun setPromoMessage(view: TextView, product: CatalogProduct, isPDP: Boolean) {
    var promoStr = ""
    product.promotion?.let {
        if (it.size > 0) {
            it.forEachIndexed { index, promotion ->
                promotion.message?.let { promo ->
                    if (promo.isNotEmpty()) {
                        // Entries with an empty message are skipped, but the newline depends on
                        // list position. A trailing empty entry therefore leaves a dangling "\n",
                        // which the trim below removes.
                        promoStr += "${stripHtml(it[index].message)}"
                        if (it.size != index + 1) promoStr += "\n"
                    }
                }
            }
        }
    }

    // Outside the PDP the view is always hidden, even though its text is still set.
    if (isPDP) view.visibility = if (promoStr.isEmpty()) View.GONE else View.VISIBLE
    else view.visibility = View.GONE

    view.text = promoStr.trim()
}


@BindingAdapter(
    value = ["setSelectableIcon", "isSelected"],
    requireAll = true
)
fun ImageView.setSelectableIcon(resId: Int, isSelected: Boolean) {
    // The tint is cleared so it cannot override the greyscale filter set for the unselected state.
    imageTintList = null
    setImageResource(resId)

    if (isSelected) {
        colorFilter = null
        // The alpha is restored to fully opaque. The unselected branch changes only saturation and
        // leaves alpha as it is.
        imageAlpha = 255
    } else {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        colorFilter = ColorMatrixColorFilter(matrix)
    }
}

fun ImageView.updateTab(resId: Int, selected: Boolean) {
    setImageResource(resId)
    // SRC_IN paints every opaque pixel in the tab colour while keeping the icon's own alpha.
    setColorFilter(
        if (selected) ContextCompat.getColor(context, R.color.F21Black) 
        else ContextCompat.getColor(context, R.color.F21Gray_A6B0B9),
        PorterDuff.Mode.SRC_IN
    )
}
