package com.obsavio.forever21.analytics

import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SharedPrefManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager

//SFMSystemEvents
class SFMCMobileAppEventTracking {
    companion object {
        fun abandonedCartEvent(basketId: String?){
            // A null basketId sends no event.
            basketId?.let {
                val event = EventManager.customEvent("AddItemsToCart", mapOf(
                    "BasketID" to basketId,
                    "Trigger" to 1
                ))
                SFMCSdk.track(event)
                LOGD("SFMC abandonedCartEvent AddItemsToCart: $basketId")
            }
        }

        fun addToWishList(productId : String?, variantId: String?){
            // A null productId sends no event.
            productId?.let { id ->
                val productSku = if(variantId.isNullOrBlank()) id else id + variantId
                val event = EventManager.customEvent("AddItemsToWishlist",  mapOf(
                    "ProductSKU" to productSku,
                    "Trigger" to 1
                ))
                SFMCSdk.track(event)
                LOGD("SFMC addToWishList AddItemsToWishlist: $productSku")
            }
        }
        fun addToSaveForLater(productId : String?, variantId: String?){
            productId?.let { id ->
                val productSku = if(variantId.isNullOrBlank()) id else id + variantId
                val event = EventManager.customEvent("AddItemsToSaveForLater",  mapOf(
                    "ProductSKU" to productSku,
                    "Trigger" to 1
                ))
                SFMCSdk.track(event)
                LOGD("SFMC addToSaveForLater AddItemsToSaveForLater: $productSku")
            }
        }
        /**
         * Remove events carry only the Trigger, with no item or basket id.
         */
        fun removeItemsFromSaveForLater(){
            SFMCSdk.track(EventManager.customEvent("RemoveItemsFromSaveForLater", mapOf(
                "Trigger" to 1
            )))
        }

        fun removeItemsFromWishlist(){
            SFMCSdk.track(EventManager.customEvent("RemoveItemsFromWishlist", mapOf(
                "Trigger" to 1
            )))
        }
        fun removeItemsFromCart(){
            SFMCSdk.track(EventManager.customEvent("RemoveItemsFromCart", mapOf(
                "Trigger" to 1
            )))
        }
        fun appOpen(){
            var isNewUser = 0
            // A missing key counts as a new install, so the first open reports IsNewUser 1 and
            // clears the flag; every later open reports 0.
            if(SharedPrefManager.getBooleanShearedKey("SHARED_IS_NEW_INSTALL", true)){
                isNewUser = 1
                SharedPrefManager.setBooleanSharedKey("SHARED_IS_NEW_INSTALL", false)
            }
            val event = EventManager.customEvent("AppOpened",  mapOf(
                "IsNewUser" to isNewUser
            ))

            SFMCSdk.track(event)
            LOGD("SFMC AppOpened IsNewUser $isNewUser")
        }

        fun viewProductDetail(productData: CatalogProduct){
            // Missing ids become empty strings, so this event is always sent, possibly with an
            // empty SKU.
            val productId = productData.productId?:""
            val variantId = productData.variantId?:""
            val event = EventManager.customEvent("ViewedProduct",  mapOf(
                "ProductSKU" to productId+variantId,
                "Trigger" to 1
            ))

            SFMCSdk.track(event)
        }

        fun changeProductVariant(productData: CatalogProduct, colorId: String?, sizeId: String?){
            val productId = productData.productId?:""
            val event = EventManager.customEvent("ViewedProductVariant",  mapOf(
                "ProductSKU" to productId + (colorId?: "") + (sizeId ?: ""),
                "Trigger" to 1
            ))

            SFMCSdk.track(event)
        }

    }
}
