package com.obsavio.forever21.model.azure.order

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.order.adyen.F21Store

/**
 * One order line as read from JSON by Gson. The initializers are the values kept when a key is
 * missing. Keys that are present overwrite them, including on the val fields.
 */
class OrderHistoryItemSummary {
    @SerializedName("sfProduct_id")
    val sfProduct_id = ""
    @SerializedName("ProductCategory")
    val productCategory = ""
    @SerializedName("ProductId")
    val productId = ""
    @SerializedName("VariantId")
    val variantId = ""
    @SerializedName("ImageFileSrc")
    val imageFileSrc = ""
    @SerializedName("DisplayName")
    val displayName = ""
    @SerializedName("IsReturnable")
    val isReturnable: Boolean? = false
    @SerializedName("IsGiftCard")
    var isGiftCard = false
    @SerializedName("ItemColor")
    val itemColor = ""
    @SerializedName("ItemSize")
    val itemSize = ""
    @SerializedName("PromoCode")
    val promoCode = ""
    @SerializedName("LineItemId")
    val lineItemId = ""
    @SerializedName("Status")
    val status = ""
    @SerializedName("IsDonation")
    var isDonation = false
    @SerializedName("IsOOS")
    val isOOS: Boolean? = false
    @SerializedName("IsSlowSellerItem")
    val isSlowSellerItem: Boolean? = false
    /**
     * The private setter means only deserialization writes this, never app code. The same holds
     * for the other private-set fields.
     */
    @SerializedName("LineItemIdx")
    var lineItemIdx = 0
        private set
    /**
     * Prices default to 0f, so a zero can mean the key was absent rather than a free item.
     */
    @SerializedName("ExtendedPrice")
    var extendedPrice = 0f
        private set
    @SerializedName("RecipientEmail")
    var recipientEmail: String? = null
        private set
    @SerializedName("Quantity")
    var quantity = 0
        private set

    // DISCOUNT PRICE DETAIL
    @SerializedName("PriceAfterOrderDiscount")
    var priceAfterOrderDiscount = 0f
        private set
    @SerializedName("LineItemDiscountAmount")
    var lineItemDiscountAmount = 0f
        private set
    @SerializedName("PlacedPrice")
    var placedPrice = 0f
        private set
    @SerializedName("OrderLevelDiscountAmount")
    var orderLevelDiscountAmount = 0f
        private set

    @SerializedName("OriginalPrice")
    var originalPrice = 0f
        private set

    @SerializedName("ListPrice")
    var listPrice = 0f
        private set

    @SerializedName("Brand")
    val brand = ""

    // BOPIS
    @SerializedName("BOPISStoreId")
    var bopisStoreId: String? = null
    /**
     * Both stay null unless the response includes them. They are public var, so app code may also
     * set them.
     */
    @SerializedName("BOPISStoreInfo")
    var bopisStoreInfo: F21Store? = null

    // tracking
    // DELIVERY STATUS INFO
    @SerializedName("DeliveryStatus")
    var deliveryStatus: String? = null
        private set
    @SerializedName("TrackingNumber")
    var trackingNumber: String? = null
        private set
    @SerializedName("TrackingCompany")
    var trackingCompany: String? = null
        private set
    @SerializedName("TrackingUrl")
    var trackingUrl: String? = null
        private set
    /**
     * Null, not an empty list, when the key is absent, so callers must null-check.
     */
    @SerializedName("TrackingEvents")
    var TrackingEvents: ArrayList<TrackingEvent>? = null
        private set
    @SerializedName("TrackingLatestMessage")
    var trackingLatestMessage: String? = null
        private set
    @SerializedName("DeliveredDate")
    var deliveredDate: String? = null
        private set
    @SerializedName("EstimatedDeliveryDate")
    var estimatedDeliveryDate: String? = null
        private set

    /**
     * One entry of TrackingEvents. All values stay raw strings from the JSON, with no date parsing
     * here.
     */
    class TrackingEvent {
        @SerializedName("status")
        var status: String? = null
            private set
        @SerializedName("createdAt")
        var createdAt: String? = null
            private set
        @SerializedName("happenedAt")
        var happenedAt: String? = null
            private set
        @SerializedName("message")
        var message: String? = null
            private set
    }
}
