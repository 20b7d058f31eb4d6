package com.melrifen.styliticsdata.tracking.purchases

import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.mnm.ExperienceConfigManager
import com.melrifen.styliticsdata.model.purchase.PurchasedItemInfo
import com.melrifen.styliticsdata.model.purchase.PurchasedItems
import com.melrifen.styliticsdata.util.Constants
import com.melrifen.styliticsdata.util.DeviceUtility
import com.melrifen.styliticsdata.util.PurchaseParamKey
import com.melrifen.styliticsdata.util.TrackingDataHandler
import com.melrifen.styliticsdata.util.TrackingParamKey
import java.util.UUID

/**
 * (Internal) Builds the tracking data for purchased items
 */
internal object Purchases {
    /**
     * Skips null prices, so the total can differ from the sum of all listed items. Example: prices
     * 10.0 and 5.5 give 15.5.
     */
    private fun getOrderTotal(itemInfoList: List<PurchasedItemInfo>): Double {
        var orderTotal: Double = 0.0
        itemInfoList.forEach {
            it.price?.let {
                orderTotal += it
            }
        }
        return orderTotal
    }

    private fun getItemsList(itemInfoList: List<PurchasedItemInfo>): List<Map<String, Any?>> {
        val itemsList = mutableListOf<Map<String, Any?>>()
        itemInfoList.forEach {
            val itemsMap = mutableMapOf<String, Any?>()
            // itemId is non-null here because the caller filters first.
            itemsMap[PurchaseParamKey.ID.value] = it.itemId.toString()
            itemsMap[PurchaseParamKey.PRICE.value] = it.price
            itemsList.add(itemsMap)
        }
        return itemsList
    }

    private fun getItemIdList(itemInfoList: List<PurchasedItemInfo>): List<String> {
        val itemIdList = mutableListOf<String>()
        itemInfoList.forEach {
            itemIdList.add(it.itemId.toString())
        }

        return itemIdList
    }

    suspend fun createPurchasesTrackingData(purchasedItems: PurchasedItems,
                                                 purchasesTrackingInfo: suspend (Map<String, Any?>) -> Unit) {
        // Items without a price or an id are dropped before building items, total and ids, so all
        // three describe the same items. An empty result still sends empty lists and a total of
        // 0.0.
        purchasedItems.itemInfoList.filter { it.price != null && it.itemId != null }.let { itemInfoList ->
            val dataItems = mapOf<String, Any?>(
                PurchaseParamKey.AB_GROUP.value to TrackingDataHandler.abGroup(),
                PurchaseParamKey.CAMPAIGN_ID.value to Constants.NOT_DEFINED_VALUE,
                PurchaseParamKey.CURRENCY.value to purchasedItems.currency,
                PurchaseParamKey.ITEMS.value to getItemsList(itemInfoList),
                PurchaseParamKey.ORDER_ID.value to (purchasedItems.orderId ?: Constants.NOT_DEFINED_VALUE),
                PurchaseParamKey.ORDER_TOTAL.value to getOrderTotal(itemInfoList),
                PurchaseParamKey.ITEM_IDS.value to getItemIdList(itemInfoList)
            ).toMutableMap()

            // When dimensions can't be read, both screen keys are left out rather than sent as
            // zero.
            DeviceUtility.screenDimens()?.let {
                dataItems[PurchaseParamKey.SCREEN_WIDTH.value] =  it.first
                dataItems[PurchaseParamKey.SCREEN_HEIGHT.value] = it.second
            }

            dataItems.apply {
                // The same stored id fills both session and fingerprint. It persists across calls,
                // unlike the instance id, which is new on every call.
                val uuid = TrackingDataHandler.getUUID()
                put(TrackingParamKey.SESSION_ID.value, uuid)
                put(TrackingParamKey.FINGERPRINT_ID.value, uuid)
                put(PurchaseParamKey.CLIENT.value, ConfigManager.clientName())
                put(PurchaseParamKey.SOURCE.value, Constants.SDK_ANDROID)
                put(PurchaseParamKey.EXPERIENCE_CONFIG.value, ExperienceConfigManager.experienceResponseMap)
                put(PurchaseParamKey.INSTANCE_ID.value, UUID.randomUUID().toString())
                // The user id key is present only when a profile id is configured.
                ConfigManager.customerProfileId()?.let { put(TrackingParamKey.CLIENT_USER_ID.value, it) }
            }
            // The callback runs once per call, with the mutable map built above.
            purchasesTrackingInfo(dataItems)
        }
    }
}
