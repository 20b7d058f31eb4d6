package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.cart.AddCouponRequest
import com.obsavio.forever21.model.azure.cart.AddToBasketListRequest
import com.obsavio.forever21.model.azure.cart.AddToBasketRequest
import com.obsavio.forever21.model.azure.cart.BasketRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.cart.DeleteBasketRequest
import com.obsavio.forever21.model.azure.cart.DeleteCouponRequest
import com.obsavio.forever21.model.azure.cart.SaveForLaterBasketRequest
import com.obsavio.forever21.model.azure.cart.SaveForLaterRequest
import com.obsavio.forever21.model.azure.cart.UpdateBasketRequest
import com.obsavio.forever21.model.azure.cart.UpdateSaveForLaterBasketRequest
import com.obsavio.forever21.model.azure.conversant.F21ConversantRequest
import com.obsavio.forever21.model.azure.conversant.F21ConversantResultData
import com.obsavio.forever21.model.azure.etc.F21TransactionEventLogRequest
import com.obsavio.forever21.model.azure.order.AuthorizeCustomerRequest
import com.obsavio.forever21.model.azure.order.BoltOrderTokenResponse
import com.obsavio.forever21.model.azure.order.SaleChannelRequest
import com.obsavio.forever21.model.azure.order.adyen.AddressInfoRequest
import com.obsavio.forever21.model.azure.order.adyen.ApplyDiscountResponse
import com.obsavio.forever21.model.azure.order.adyen.ApplyPaymentReqeust
import com.obsavio.forever21.model.azure.order.adyen.ChangeShippingInfoRequest
import com.obsavio.forever21.model.azure.order.adyen.CheckOutInfoResponse
import com.obsavio.forever21.model.azure.order.adyen.F21PayPlaceOrderWebRequest
import com.obsavio.forever21.model.azure.order.adyen.F21PlaceOrderForCCRequest
import com.obsavio.forever21.model.azure.order.adyen.F21StoreResult
import com.obsavio.forever21.model.azure.order.adyen.GiftCardRequest
import com.obsavio.forever21.model.azure.order.adyen.GiftCardResponse
import com.obsavio.forever21.model.azure.order.adyen.InitializingPreferencesResponseResponse
import com.obsavio.forever21.model.azure.order.adyen.OrderSummaryResponse
import com.obsavio.forever21.model.azure.order.adyen.PlaceOrderResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface OrderServiceApi {

    /**
     * customerid becomes a path segment. Retrofit encodes it, so a '/' inside the id is escaped
     * rather than splitting the path.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @GET("1/sfcc/checkout/getbasket/{customerid}")
    fun getCartData(@Path("customerid") customerid: String): Call<BasketResponse?>

    /**
     * Unlike the sfcc getbasket calls, this one carries the customer in the body instead of the
     * path.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/shopify/customer/getbasket")
    fun getShopifyCartData(@Body requestModel: BasketRequest): Call<BasketResponse?>

    /**
     * The guest/ paths pair with the registered paths and take the same arguments. The caller
     * chooses one by login state.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @GET("1/sfcc/checkout/guest/getbasket/{customerid}")
    fun getCartDataGuest(@Path("customerid") customerid: String): Call<BasketResponse?>

    /**
     * Annotation order has no effect in Retrofit; this is the same shape as the calls above.
     */
    @GET("1/sfcc/checkout/deleteoutofstock/{customerid}")
    @Headers("apikey:YOUR_AZURE_API_KEY")
    fun deleteOutOfStock(@Path("customerid") customerid: String): Call<BasketResponse?>

    /**
     * This call and applyPromotionCheckout take the same body but return different types. Use the
     * cart endpoint where a basket is expected, and the checkout endpoint where a discount result
     * is expected.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/addcoupon")
    fun applyPromotion(
        @Body requestModel: AddCouponRequest
    ): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/applydiscount")
    fun applyPromotionCheckout(
        @Body requestModel: AddCouponRequest
    ): Call<ApplyDiscountResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/deletecoupon")
    fun deletePromotion(
        @Body requestModel: DeleteCouponRequest
    ): Call<BasketResponse?>

    /**
     * This is the checkout counterpart of deletePromotion, with the same pairing as the add calls.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/removediscount")
    fun deletePromotionCheckout(
        @Body requestModel: DeleteCouponRequest
    ): Call<ApplyDiscountResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/deletebasketitem")
    fun deleteCart(@Body requestModel: DeleteBasketRequest): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/guest/deletebasketitem")
    fun deleteCartGuest(@Body requestModel: DeleteBasketRequest): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/updatebasketitem")
    fun updateCart(@Body requestModel: UpdateBasketRequest): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/guest/updatebasketitem")
    fun updateCartGuest(@Body requestModel: UpdateBasketRequest): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/addtobasket")
    fun addToBasket(@Body requestModel: AddToBasketRequest): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/guest/addtobasket")
    fun addToBasketGuest(@Body requestModel: AddToBasketRequest): Call<BasketResponse?>

    /**
     * This adds several items in one request, whereas addToBasket adds a single item.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/addtobasketlist")
    fun addToBasketList(@Body requestModel: AddToBasketListRequest): Call<BasketResponse?>

    /**
    BOUNCE EXHANGE
     */
    @GET("https://api.bounceexchange.com/capture/convert2.gif")
    fun bounceXRequest(
        @Query("goal") goal: String,
        @Query("currency") currency: String,
        @Query("website_id") website_id: String,
        @Query("order_id") order_id: String,
        @Query("email") email: String,
        @Query("amount") amount: String,
    ): Call<Any?>

    /**
    cunversant
     */
    @POST
    fun conversantSyncEvent(
        @Url() url: String,
        @Body body: F21ConversantRequest
    ): Call<F21ConversantResultData>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @GET("1/sfcc/etc/initializing_preferences")
    fun initializingPreferences(): Call<InitializingPreferencesResponseResponse?>

    /**
    SAVE FOR LATER
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/shopify/customer/saveforlater")
    fun getShopifySaveForLater(
        @Body requestModel: SaveForLaterRequest
    ): Call<BasketResponse?>

    /**
     * Uses the same request type as getShopifySaveForLater.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/shopify/customer/saveforlater/delete")
    fun deleteSaveForLater(
        @Body requestModel: SaveForLaterRequest
    ): Call<BasketResponse?>

    /**
     * Save-for-later calls mix shopify and sfcc paths. Keep each call on its own path.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/saveforlater/update")
    fun updateSave(
        @Body requestModel: UpdateSaveForLaterBasketRequest
    ): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/saveforlater/remove")
    fun deleteSave(
        @Body requestModel: SaveForLaterBasketRequest
    ): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/guest/saveforlater/delete")
    fun deleteSaveGuest(
        @Body requestModel: SaveForLaterBasketRequest
    ): Call<BasketResponse?>

    /**
    Move to cart
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/shopify/customer/saveforlater/add")
    fun moveToSaveCart(
        @Body requestModel: SaveForLaterBasketRequest
    ): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/guest/saveforlater/insert")
    fun moveToSaveCartGuest(
        @Body requestModel: SaveForLaterBasketRequest
    ): Call<BasketResponse?>

    /**
     * Moves an item from saved back to the basket, the reverse of moveToSaveCart.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/movetobasket")
    fun moveToBasketSave(
        @Body requestModel: SaveForLaterBasketRequest
    ): Call<BasketResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/guest/movetobasket")
    fun moveToBasketSaveGuest(
        @Body requestModel: SaveForLaterBasketRequest
    ): Call<BasketResponse?>

    /**
    CHECKOUT
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @GET("1/sfcc/checkout/{userId}")
    fun getCheckOutInfo(@Path("userId") userId: String): Call<CheckOutInfoResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/applypayment")
    fun applyPayment(@Body requestModel: ApplyPaymentReqeust): Call<OrderSummaryResponse?>


    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/changeshippinginfo")
    fun updateShippingInfo(@Body requestModel: ChangeShippingInfoRequest): Call<OrderSummaryResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/changeshiptostoreinformation")
    fun updateShipToStoreInfo(@Body requestModel: AddressInfoRequest): Call<OrderSummaryResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/customer/giftcard/validation")
    fun validationGiftCard(@Body requestModel: GiftCardRequest): Call<GiftCardResponse?>

    /**
     * Card orders go through placeorder. Each wallet below has its own authorize-and-place
     * endpoint, and all of them share F21PayPlaceOrderWebRequest.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/placeorder")
    fun placeOrderCC(@Body requestModel: F21PlaceOrderForCCRequest): Call<PlaceOrderResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/authorizeandplaceamazonorder")
    fun placeOrderAmazonPay(@Body requestModel: F21PayPlaceOrderWebRequest): Call<PlaceOrderResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/authorizeandplaceafterpayorder")
    fun placeOrderAfterPay(@Body requestModel: F21PayPlaceOrderWebRequest): Call<PlaceOrderResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/authorizeandplacepaypalorder")
    fun placeOrderPaypal(@Body requestModel: F21PayPlaceOrderWebRequest): Call<PlaceOrderResponse?>

    @Headers("apikey:YOUR_AZURE_API_KEY")
    @POST("1/sfcc/checkout/authorizeandplaceklarnaorder")
    fun placeOrderKlarna(@Body requestModel: F21PayPlaceOrderWebRequest): Call<PlaceOrderResponse?>

    /**
     * postalcode is a path segment, so it is encoded like customerid above.
     */
    @Headers("apikey:YOUR_AZURE_API_KEY")
    @GET("1/sfcc/checkout/shiptostore/{postalcode}")
    fun getShipToStoreList(@Path("postalcode") postalcode: String): Call<F21StoreResult?>

    /**
     * The devicetype and devicename segments are fixed in the path; only the order number varies.
     */
    @GET("1/sfcc/checkout/devicetypeoforder/{ordernumber}/devicetype/1/devicename/And")
    @Headers("apikey:YOUR_AZURE_API_KEY")
    fun deviceTypeOfOrder(@Path("ordernumber") orderNumber: String): Call<Any?>

    //SHOPIFY
    @POST("1/shopify/customer/order/salechannel")
    @Headers("apikey:YOUR_AZURE_API_KEY")
    fun saleChannel(@Body request: SaleChannelRequest): Call<Any?>


    @POST("1/sfcc/etc/savelogindatabase")
    @Headers("apikey:YOUR_AZURE_API_KEY")
    fun saveLogInDatabase(@Body requestModel: F21TransactionEventLogRequest): Call<Any?>

    @POST("1/sfcc/customer/boltordertoken")
    @Headers("apikey:YOUR_AZURE_API_KEY")
    fun getBoltOrderToken(@Body requestModel: AuthorizeCustomerRequest): Call<BoltOrderTokenResponse?>

    /**
    Google Analytics API
     */
    @POST
    fun sendOrderInfoDirectToGAPOST(
        @Url() url: String,
        @QueryMap params: HashMap<String, String>
    ): Call<String?>

    @GET
    fun sendOrderInfoDirectToGA(
        @Url() url: String,
        @QueryMap params: HashMap<String, String>
    ): Call<String?>

}
