@file:JvmName("OrderDetailViewModelKt")

package com.obsavio.forever21.ui.order

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.utils.getOriginalPriceString

/**
 * With requireAll false, a missing isSign binds as false, so no minus sign.
 */
@BindingAdapter(value = ["originalPrice", "isSign"], requireAll = false)
fun TextView.originalPriceText(price: Float, isSign: Boolean = false) {
    val text = getOriginalPriceString(price)
    setText(if (isSign) "- $text" else text)
}

@BindingAdapter("shippingText")
fun TextView.shippingText(shippingTotal: Float) {
    // Only an exact zero counts as free.
    if (shippingTotal == 0.0f) {
        text = getGlobalString(StringKey.common.free)
        isAllCaps = true
    } else {
        text = getOriginalPriceString(shippingTotal)
    }
}
