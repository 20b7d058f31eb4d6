package com.obsavio.forever21.ui.cart

import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.utils.LogUtils

/**
 * Builds a comma-separated list of productId plus the first two characters of variantId, skipping
 * gift cards. For example, "123" and "01AB" give "12301". The list is only logged.
 */
internal fun setMelrifen(list: List<LineItems>?) {
    val builder = StringBuilder()
    list?.let { lineItems ->
        lineItems.indices.forEach {
            if(it < lineItems.size && !lineItems[it].isGiftCard) {
                val itemNumber = lineItems[it].productId
                // substring(0,2) throws if variantId is shorter than two characters.
                val colorNumber = lineItems[it].variantId?.substring(0,2)
                if (builder.isNotEmpty()) builder.append(",")
                builder.append("$itemNumber$colorNumber")
            }
        }
    }
    val filter =  mapOf(
        SDKKey.getMelrifenUserNameKey() to SDKKey.getMelrifenUserName(),
        SDKKey.getMelrifenItemNumberKey() to builder.toString()
    )
    LogUtils.LOGD("test123", "melrifen filter : $filter")
}
