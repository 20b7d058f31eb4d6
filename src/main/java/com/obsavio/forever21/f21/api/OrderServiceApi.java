package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.address.F21AddressInfoRequestModel;
import com.obsavio.forever21.f21.data.cart.CartData;
import com.obsavio.forever21.f21.data.checkout.CheckOutInfoData;
import com.obsavio.forever21.f21.data.checkout.UpdateShippingData;
import com.obsavio.forever21.f21.data.order.F21CreditRequest;
import com.obsavio.forever21.f21.data.order.F21GiftCardRequest;
import com.obsavio.forever21.f21.data.order.F21GiftCardResult;
import com.obsavio.forever21.f21.data.order.F21PaymentResult;
import com.obsavio.forever21.f21.data.order.F21PaypalRequest;
import com.obsavio.forever21.f21.data.order.F21PromotionRequest;
import com.obsavio.forever21.f21.data.order.F21PromotionResult;
import com.obsavio.forever21.f21.data.order.F21ShippingInfoRequest;
import com.obsavio.forever21.f21.data.store.StoreListModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the basket, the save-for-later list and checkout. Every method sends the
 * same static apikey header. Each returned Call runs only once, so clone it to retry.
 */
public interface OrderServiceApi {
    @GET("OrderService.svc/5/order/basket/")
    @Headers("apikey:YOUR_API_KEY")
    Call<CartData> getCartData(@Query("userid") String userId);

    @GET("OrderService.svc/5/order/basket/count/")
    @Headers("apikey:YOUR_API_KEY")
    Call<DefaultResponseData> getCartCount(@Query("userid") String userId);

    /**
     * Guest basket calls mirror the signed-in ones under the guest/ segment, so a caller must pick
     * the variant that matches its session.
     */
    @GET("OrderService.svc/5/order/basket/guest/")
    @Headers("apikey:YOUR_API_KEY")
    Call<CartData> getGuestCartData(@Query("userid") String userId);

    /**
     * This is the same path and result type as StoreApi.getPickupStore.
     */
    @GET("OrderService.svc/5/order/shiptostore/")
    @Headers("apikey:YOUR_API_KEY")
    Call<StoreListModel> getPickupStore(@Query("postalcode") String postalcode);

    /**
     * Map bodies go to the configured converter unchanged, so key names must match what the server
     * expects. Nothing here checks them.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/add/")
    Call<DefaultResponseData> addCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/update/")
    Call<CartData> updateCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/removebasket/")
    Call<CartData> deleteCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/guest/add/")
    Call<DefaultResponseData> addGuestCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/guest/update/")
    Call<CartData> updateGuestCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/guest/removebasket/")
    Call<CartData> deleteGuestCart(@Body HashMap<String, String> data);

    /**
     * The prefixes differ: moving an item into save-for-later sits under basket/, while removing
     * or updating saved items sits under saveforlaterbasket/.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/saveforlaterbasket/")
    Call<CartData> moveToSaveCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/saveforlaterbasket/removebasket/")
    Call<CartData> deleteSave(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/saveforlaterbasket/update/")
    Call<CartData> updateSave(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/movetobagbasket/")
    Call<CartData> moveToBasketSave(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/guest/saveforlaterbasket/")
    Call<CartData> moveToSaveGuestCart(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/saveforlaterbasket/guest/removebasket/")
    Call<CartData> deleteGuestSave(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/saveforlaterbasket/guest/update/")
    Call<CartData> updateGuestSave(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/basket/guest/movetobagbasket/")
    Call<CartData> moveToBasketGuestSave(@Body HashMap<String, String> data);

    /**
     * Apply and remove share one request type, and the path alone selects the action.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/applydiscount/")
    Call<F21PromotionResult> applyPromotion(@Body F21PromotionRequest data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/removecouponcode/")
    Call<F21PromotionResult> deletePromotion(@Body F21PromotionRequest data);

    /**
     * Adding and deleting a gift card also share one request type and result type.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/addgiftcard/")
    Call<F21GiftCardResult> applyGiftCard(@Body F21GiftCardRequest data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/deletegiftcard/")
    Call<F21GiftCardResult> deleteGiftCard(@Body F21GiftCardRequest data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/changeshippinginformation/")
    Call<UpdateShippingData> updateShippingInformation(@Body F21ShippingInfoRequest data);

    /**
     * Store pickup takes an address model, while home shipping takes F21ShippingInfoRequest. Both
     * return UpdateShippingData.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/changeshiptostoreinformation/")
    Call<UpdateShippingData> updateShippingStore(@Body F21AddressInfoRequestModel data);

    /**
     * Both place-order calls return F21PaymentResult, so card and PayPal outcomes can be handled
     * by one code path.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/placeorder/")
    Call<F21PaymentResult> creditRequest(@Body F21CreditRequest data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("OrderService.svc/5/order/checkout/placeorderforpaypal/")
    Call<F21PaymentResult> paypalRequest(@Body F21PaypalRequest data);

    @GET("OrderService.svc/5/order/checkout/getprocessorder/")
    @Headers("apikey:YOUR_API_KEY")
    Call<CheckOutInfoData> getCheckOutInfo(@Query("userid") String userId);
}
