package com.obsavio.forever21.utils

import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.melrifen.styliticsdata.MelrifenData
import com.melrifen.styliticsdata.model.Outfit
import com.melrifen.styliticsdata.model.OutfitItem
import com.melrifen.styliticsdata.model.engagements.EngagementInfo
import com.melrifen.styliticsdata.model.engagements.EngagementsTrackingInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItemInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItems
import com.melrifen.styliticsdata.network.NetworkResponse
import com.melrifen.styliticsdata.tracking.engagements.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each track method starts its own coroutine on a new Main-dispatcher scope and returns at once.
 * The scope is never kept or cancelled, so callers cannot wait for or cancel a send. Responses are
 * only logged, and nothing is retried or returned.
 */
object MelrifenUtils {

    /**
     * The index is passed through unchecked. Its meaning, such as the position in the shown list,
     * is up to the caller.
     */
    fun trackJumpLinkClicked(outfit: Outfit, index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = EngagementsTrackingInfo(Event.JUMPLINK, EngagementInfo.OutfitData(outfit, index))
            MelrifenData.engagements(info) {
                // The else branch catches any other NetworkResponse subtype, so new result kinds
                // are logged rather than failing to compile.
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event trackJumpLinkClicked Success: " +  it.body)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event trackJumpLinkClicked : " +  it)
                    }
                }
            }
        }
    }

    fun trackOutfitViewEvent(outfit: Outfit, index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = EngagementsTrackingInfo(Event.VIEW, EngagementInfo.OutfitData(outfit, index))
            MelrifenData.engagements(info) {
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event trackOutfitViewEvent Success: " +  it.body)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event trackOutfitViewEvent : " +  it)
                    }
                }
            }
        }
    }

    fun trackOutfitClickEvent(outfit: Outfit, index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = EngagementsTrackingInfo(Event.CLICK, EngagementInfo.OutfitData(outfit, index))
            MelrifenData.engagements(info) {
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event trackOutfitClickEvent Success: " +  it.body)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event trackOutfitClickEvent : " +  it)
                    }
                }
            }
        }
    }

    /**
     * Both this and trackOutfitViewEvent use Event.VIEW. Only the EngagementInfo type
     * (OutfitItemData here, OutfitData there) tells an item view from an outfit view.
     */
    fun trackOutfitItemViewEvent(outfitItem: OutfitItem, index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = EngagementsTrackingInfo(Event.VIEW, EngagementInfo.OutfitItemData(outfitItem, index))
            MelrifenData.engagements(info) {
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event trackOutfitItemViewEvent Success: " +  it.body)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event trackOutfitItemViewEvent : " +  it)
                    }
                }
            }
        }
    }

    /**
     * Both this and trackOutfitClickEvent use Event.CLICK. They differ only in whether
     * OutfitItemData or OutfitData is sent.
     */
    fun trackOutfitItemClickEvent(outfitItem: OutfitItem, index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = EngagementsTrackingInfo(Event.CLICK, EngagementInfo.OutfitItemData(outfitItem, index))
            MelrifenData.engagements(info) {
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event trackOutfitItemClickEvent Success: " +  it.body)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event trackOutfitItemClickEvent : " +  it)
                    }
                }
            }
        }
    }

    /**
     * This is sent per outfit item. There is no outfit-level add-to-cart method in this object.
     */
    fun trackOutfitItemAddToCartEvent(outfitItem: OutfitItem, index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = EngagementsTrackingInfo(Event.ADD_TO_CART, EngagementInfo.OutfitItemData(outfitItem, index))
            MelrifenData.engagements(info) {
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event trackOutfitItemAddToCartEvent Success: " +  it.body)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event trackOutfitItemAddToCartEvent : " +  it)
                    }
                }
            }
        }
    }


    fun trackPurchaseEvent(orderDetailData: OrderHistoryDetailResponse) {
        CoroutineScope(Dispatchers.Main).launch {
            // Items are added in list order, one per summary entry, so duplicate products are sent
            // as separate entries.
            val itemInfo = ArrayList<PurchasedItemInfo>()
            // The !! throws inside the launched coroutine if the list is null. This scope installs
            // no exception handler, so no purchase is sent. An empty list still sends a purchase
            // with no items.
            orderDetailData.orderHistoryItemSummaryList!!.forEach { item ->
                val info = PurchasedItemInfo(item.productId, item.listPrice)
                itemInfo.add(info)
            }

            // Every price is labelled "USD" whatever the order's own currency is, and each item
            // carries its listPrice. Calling this twice for one order sends two purchase events.
            val items = PurchasedItems("USD", itemInfo, orderDetailData.orderNumber)
            // Unlike the engagement methods, this logs response headers on success as well.
            MelrifenData.purchases(items) {
                when (it) {
                    is NetworkResponse.NetworkError -> {
                        LOGD("test123", "Melrifen Event Network error : " + it.throwable)
                    }
                    is NetworkResponse.ApiError -> {
                        LOGD("test123", "Melrifen Event API error: " + it.error + ", Header: " + it.headers)
                    }
                    is NetworkResponse.Success -> {
                        LOGD("test123", "Melrifen Event Success: " + it.body + ", Header: " + it.headers)
                    }
                    else -> {
                        LOGD("test123", "Melrifen Event other : " + it)
                    }
                }
            }
        }
    }


}
