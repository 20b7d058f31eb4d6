package com.obsavio.forever21.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutItemAddressBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.capitalizeWord

class ItemAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    lateinit var binding: LayoutItemAddressBinding
    private val mLifecycleRegistry = LifecycleRegistry(this)

    init {
        // Inflated without a parent and then detached if needed, so addView below does not throw
        // for a child that already has a parent.
        binding = LayoutItemAddressBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_item_address, null))
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        addView(binding.root)
        // Data-bound LiveData follows this view's registry, and it only updates once events
        // forwarded below move the registry to STARTED.
        binding.lifecycleOwner = this

        binding.tvShippingAddressTitle.text = getGlobalString(StringKey.checkout.shippingAddress).lowercase().capitalizeWord()
        binding.tvShippingMethodTitle.text = getGlobalString(StringKey.checkout.shippingMethod).lowercase().capitalizeWord()
    }

    fun setBopisAddress(f21Store: F21Store, type: Int, email: String = "") {
        binding.ivShippingMethodType.setImageResource(R.drawable.icon_free_pickup_in_store)
        binding.tvShippingMethodType.text = getGlobalString(StringKey.common.freePickupStore)

        // Only type 1 shows the pickup email description; every other value hides it.
        if (type == 1) { // free pickup receive email
            binding.tvShippingMethodDesc.visibility = View.VISIBLE
            binding.tvShippingMethodDesc.text = getPickupEmailDescString(email)
        } else {
            binding.tvShippingMethodDesc.visibility = View.GONE
        }

        // address
        binding.llShippingAddress.visibility = View.VISIBLE
        binding.tvShippingAddressStoreTitle.text = f21Store.location
        binding.tvShippingAddressDesc.text = f21Store.descriptionForBOPIS
    }

    fun setSelectedShippingMethodForMyBag(
        shippingMethod: ShippingMethodList?,
        isEGiftCard: Boolean
    ) {
        // An e-gift card wins over any method, and a null method shows store pickup.
        when {
            isEGiftCard -> {
                binding.ivShippingMethodType.setImageResource(R.drawable.icon_fast_shipping)
                binding.tvShippingMethodType.text = getGlobalString(StringKey.common.emailDelivery)
            }
            shippingMethod != null -> {
                // Here case is ignored but spaces are not. A null methodCode falls to ship-to-me.
                if (!TextUtils.equals(shippingMethod.methodCode?.lowercase(), "shiptostore")) {
                    binding.ivShippingMethodType.setImageResource(R.drawable.icon_fast_shipping)
                    binding.tvShippingMethodType.text = getGlobalString(StringKey.common.shipToMe)
                } else {
                    binding.ivShippingMethodType.setImageResource(R.drawable.icon_free_pickup_in_store)
                    binding.tvShippingMethodType.text = getGlobalString(StringKey.common.freePickupStore)
                }
            }
            else -> {
                binding.ivShippingMethodType.setImageResource(R.drawable.icon_free_pickup_in_store)
                binding.tvShippingMethodType.text = getGlobalString(StringKey.common.freePickupStore)
            }
        }

        // The bag view never shows a description or address.
        binding.tvShippingMethodDesc.visibility = View.GONE

        // shipping address
        binding.llShippingAddress.visibility = View.GONE
    }

    fun setDelivery(orderData: OrderHistoryItemSummary) {
        with(binding){
            // Blank strings count as absent, so their block is skipped entirely.
            val status = orderData.deliveryStatus?.takeIf { it.isNotBlank() }
            val deliveryDate = orderData.deliveredDate?.takeIf { it.isNotBlank() }
            val estimatedDate = orderData.estimatedDeliveryDate?.takeIf { it.isNotBlank() }
            val carrier = orderData.trackingCompany
            val trackingNumber = orderData.trackingNumber?.takeIf { it.isNotBlank() }
            val url = orderData.trackingUrl?.takeIf { it.isNotBlank() }
            val latestMessage = orderData.trackingLatestMessage

            val delivery = SpannableStringBuilder()
            val greenColor = ContextCompat.getColor(context, R.color.F21Green_1AA179)
            val blueColor = ContextCompat.getColor(context, R.color.F21Blue_137FFE)

            status?.let {
                appendBoldLabelAndGreenValue(delivery, greenColor, getGlobalString(StringKey.userInfo.deliveryStatus2), it)
            }

            deliveryDate?.let {
                // Keeps the text before the first 'T', which drops the time part of a timestamp. A
                // value with no 'T' is shown whole.
                appendBoldLabelAndGreenValue(delivery, greenColor, getGlobalString(StringKey.userInfo.deliveryDate), it.substringBefore("T"))
            }

            estimatedDate?.let {
                appendBoldLabelAndGreenValue(delivery, greenColor, getGlobalString(StringKey.userInfo.estimatedDeliveryDate), it.substringBefore("T"))
            }

            trackingNumber?.let {
                // url was already filtered for blank, so this only rules out null. Without a url,
                // the number is shown green like the other values.
                if (!url.isNullOrBlank()) {
                    // "trackingNumber:" label
                    val labelStart = delivery.length
                    delivery.append(getGlobalString(StringKey.userInfo.trackingNumber))
                    delivery.setSpan(
                        StyleSpan(Typeface.BOLD),
                        labelStart,
                        delivery.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    delivery.append("\n")

                    // Number HTML hyperlink
                    val linkStart = delivery.length
                    val html = "<a href=\"$url\">$trackingNumber</a>"
                    // fromHtml turns the anchor into a URLSpan. The number is only tappable
                    // because LinkMovementMethod is set below.
                    delivery.append(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
                    delivery.setSpan(
                        ForegroundColorSpan(blueColor),
                        linkStart,
                        delivery.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    appendBoldLabelAndGreenValue(delivery, greenColor, getGlobalString(StringKey.userInfo.trackingNumber), it)
                }
                delivery.append("\n")
            }


            // Visibility is set before the trim. Every block holds a label and a value, so
            // trimming never empties a non-empty text.
            tvDelivery.visibility = if (delivery.isEmpty()) View.GONE else View.VISIBLE
            // Only one trailing '\n' is removed. A status-only text ends as "label\nvalue\n", and
            // a text ending in a green tracking block keeps "\n\n".
            if (delivery.isNotEmpty() && delivery.last() == '\n') {
                delivery.delete(delivery.length - 1, delivery.length)
            }

            tvDelivery.text = delivery
            // Without this movement method, taps on the tracking link do nothing.
            tvDelivery.movementMethod = LinkMovementMethod.getInstance()
            // Keeps the tap highlight from painting over the link.
            tvDelivery.setHighlightColor(Color.TRANSPARENT)

            LogUtils.LOGD("test123", "Delivery text : $delivery")
        }

    }

    /**
     * Appends "label\nvalue\n\n": a bold label, a green value, and a blank line that separates it
     * from the next block.
     */
    private fun appendBoldLabelAndGreenValue(
        builder: SpannableStringBuilder,
        greenColor: Int,
        label: String,
        value: String
    ) {
        // label
        val labelStart = builder.length
        builder.append(label)
        // EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting the bold or green style.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            labelStart,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("\n")

        // value
        val valueStart = builder.length
        builder.append(value)
        builder.setSpan(
            ForegroundColorSpan(greenColor),
            valueStart,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("\n")
        builder.append("\n")
    }

    fun setSelectedShippingMethodForMyOrder(
        orderHistoryData: OrderHistoryDetailResponse?,
        isEGiftCard: Boolean = false,
        recipientEmail: String?
    ) {
        val shippingMethod = orderHistoryData?.shippingMethod
        val shippingAddressInfo = orderHistoryData?.shippingAddressInfo
        val email = orderHistoryData?.email
        // With no order email, the pickup description is built with an empty email and a
        // zero-length bold span.
        val emailStr = email ?: ""

        val baseAddressStr = formatBaseAddress(shippingAddressInfo)
        // Spaces are stripped and case ignored, so "Ship To Store" also counts as pickup.
        val isShipToStore = (shippingMethod?.replace(" ", "")?.equals("shiptostore", ignoreCase = true) == true)

        // Same precedence as the bag view: e-gift card first, then pickup, then ship-to-me.
        when {
            isEGiftCard -> {
                binding.ivShippingMethodType.setImageResource(R.drawable.icon_fast_shipping)
                binding.tvShippingMethodType.text = getGlobalString(StringKey.common.emailDelivery)

                // For an e-gift card, the recipient title and email are shown only when an email
                // is given.
                val showRecipient = !recipientEmail.isNullOrEmpty()
                if (showRecipient) {
                    binding.tvShippingAddressTitle.visibility = View.VISIBLE
                    binding.tvShippingAddressStoreTitle.visibility = View.VISIBLE

                    val sentToTitle =
                        if (!isShipToStore) getGlobalString(StringKey.userInfo.sentTo) else getGlobalString(
                            StringKey.userInfo.sentTo
                        )
                    binding.tvShippingAddressTitle.text = sentToTitle
                    binding.tvShippingAddressStoreTitle.text = recipientEmail
                } else {
                    binding.tvShippingAddressTitle.visibility = View.GONE
                    binding.tvShippingAddressStoreTitle.visibility = View.GONE
                }

                binding.tvShippingAddressDesc.visibility = View.GONE
                binding.tvShippingMethodDesc.visibility = View.GONE
            }

            isShipToStore -> {
                binding.ivShippingMethodType.setImageResource(R.drawable.icon_free_pickup_in_store)
                binding.tvShippingMethodType.text = getGlobalString(StringKey.common.freePickupStore)

                binding.tvShippingMethodDesc.visibility = View.VISIBLE
                binding.tvShippingMethodDesc.text = getPickupEmailDescString(emailStr)

                // Pickup orders show the order's shipping address under the store title.
                binding.tvShippingAddressTitle.text = getGlobalString(StringKey.userInfo.sentTo)
                binding.tvShippingAddressStoreTitle.text = getGlobalString(StringKey.common.f21Store)

                binding.tvShippingAddressDesc.visibility = View.VISIBLE
                binding.tvShippingAddressDesc.text = baseAddressStr
            }

            else -> {
                binding.ivShippingMethodType.setImageResource(R.drawable.icon_fast_shipping)
                binding.tvShippingMethodType.text = getGlobalString(StringKey.common.shipToMe)

                // Null name parts are skipped. Empty parts still join, so a name that is all
                // blanks becomes " " and is hidden below.
                val fullName = listOfNotNull(
                    shippingAddressInfo?.firstName,
                    shippingAddressInfo?.lastName
                ).joinToString(" ")
                binding.tvShippingAddressStoreTitle.text = fullName
                binding.tvShippingAddressStoreTitle.visibility = if (fullName.isNotBlank()) View.VISIBLE else View.GONE

                // Lines are joined with '\n' only between present parts, so there is never a
                // leading or trailing newline.
                val builder = StringBuilder()
                if (baseAddressStr.isNotBlank()) {
                    builder.append(baseAddressStr)
                }
                if (emailStr.isNotBlank()) {
                    if (builder.isNotEmpty()) builder.append("\n")
                    builder.append(emailStr)
                }

                shippingAddressInfo?.tel?.takeIf { it.isNotEmpty() }?.let {
                    if (builder.isNotEmpty()) builder.append("\n")
                    builder.append("${getGlobalString(StringKey.userInfo.tel)} : $it")
                }

                val addressDesc = builder.toString()
                binding.tvShippingAddressDesc.text = addressDesc
                binding.tvShippingAddressDesc.visibility = if (addressDesc.isNotBlank()) View.VISIBLE else View.GONE

                binding.tvShippingMethodDesc.visibility = View.GONE
            }
        }
    }

    /**
     * Street parts are joined by spaces, region parts by ", ", and the two groups by '\n'. Blank
     * parts are dropped, and a null info gives "". With line1 "A", line2 "B", city "C", region
     * "D", blank postal code and country "E", the result is "A B\nC, D, E".
     */
    private fun formatBaseAddress(info: AddressInformation?): String {
        if (info == null) return ""

        val streetPart = listOfNotNull(info.line1, info.line2)
            .filter { it.isNotBlank() }
            .joinToString(" ")

        val regionPart = listOfNotNull(
            info.city,
            info.regionCode,
            info.postalCode,
            info.countryName
        ).filter { it.isNotBlank() }
            .joinToString(", ")

        return listOf(streetPart, regionPart)
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }

    private fun getPickupEmailDescString(email: String): Spannable {
        val text: String = getGlobalString(StringKey.common.pickupEmailDescription)
        // The key's text must contain "%@", or start is -1 and setSpan throws. Only the first "%@"
        // is bolded, though replace fills every one. With "We'll email %@ soon" and a 5-char
        // email, the bold span is 12 to 17.
        val start = text.indexOf("%@")
        val end = start + email.length
        val desc = text.replace("%@", email)
        val spannable = SpannableString(desc)
        spannable.setSpan(
            CustomTypefaceSpan(Typeface.create(ResourcesCompat.getFont(context, R.font.heebo_bold), Typeface.NORMAL)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        // Mirrors each event of the lifecycle this view observes into its own registry. A null
        // event throws.
        mLifecycleRegistry.handleLifecycleEvent(event!!)
    }
}
