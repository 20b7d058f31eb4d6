package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.account.F21PassCouponResponse
import com.obsavio.forever21.model.azure.account.F21PushRequest
import com.obsavio.forever21.model.azure.account.F21PushResult
import com.obsavio.forever21.model.azure.account.NewsLetterResult
import com.obsavio.forever21.model.azure.account.UpdateCustomerRequest
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.appuser.AppUserRequest
import com.obsavio.forever21.model.azure.balance.GiftCardCheckBalanceRequest
import com.obsavio.forever21.model.azure.balance.GiftCardCheckBalanceResponse
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.bopis.UpdateMyStoreRequest
import com.obsavio.forever21.model.azure.cart.AddCartIdRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.cart.MigrateCartRequest
import com.obsavio.forever21.model.azure.cart.MigrateCartResponse
import com.obsavio.forever21.model.azure.develop.ApiUrlListResponse
import com.obsavio.forever21.model.azure.guest.GuestLoginRequest
import com.obsavio.forever21.model.azure.join.MarketingUserCreateRequest
import com.obsavio.forever21.model.azure.join.MarketingUserCreateResponse
import com.obsavio.forever21.model.azure.join.RegisterCustomerRequest
import com.obsavio.forever21.model.azure.join.RegisterCustomerResponse
import com.obsavio.forever21.model.azure.newsletter.NewsLetterRequest
import com.obsavio.forever21.model.azure.newsletter.NewsLetterResponse
import com.obsavio.forever21.model.azure.order.OrderCancelResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailRequest
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.model.azure.order.OrderHistoryRequest
import com.obsavio.forever21.model.azure.order.OrderHistoryResponse
import com.obsavio.forever21.model.azure.order.OrderNumberRequest
import com.obsavio.forever21.model.azure.order.TrackOrderRequest
import com.obsavio.forever21.model.azure.order.adyen.GiftCardRequest
import com.obsavio.forever21.model.azure.order.adyen.GiftCardResponse
import com.obsavio.forever21.model.azure.password.ResetPasswordRequest
import com.obsavio.forever21.model.azure.password.UpdateUpdatePasswordRequest
import com.obsavio.forever21.model.azure.recently.RecentlyViewRequest
import com.obsavio.forever21.model.azure.signin.SignInRequest
import com.obsavio.forever21.model.azure.signout.LogoutResponse
import com.obsavio.forever21.model.azure.subscribe.SubscribeRequest
import com.obsavio.forever21.model.azure.subscribe.SubscribeResponse
import com.obsavio.forever21.model.azure.update.F21AppUpdateInfoModel
import com.obsavio.forever21.model.azure.wish.WishDeleteRequest
import com.obsavio.forever21.model.azure.wish.WishInsertRequest
import com.obsavio.forever21.model.azure.wish.WishListAddToBasketRequest
import com.obsavio.forever21.model.azure.wish.WishListModifyRequest
import com.obsavio.forever21.model.azure.wish.WishListRequest
import com.obsavio.forever21.model.azure.wish.WishResponse
import com.obsavio.forever21.model.azure.wish.WishUpdateRequest
import com.obsavio.forever21.model.azure.wishandbasket.WishAndBasketCountRequest
import com.obsavio.forever21.model.azure.wishandbasket.WishListAndBasketCountResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 사용자 정보와 관련된 처리를 하는 Interface
 */
interface UserServiceApi {

    /**
     * Push 수신 정보 등록
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/pushnotification/add/" )
    fun addPushNotificationInfo( @Body push : F21PushRequest ) : Call<F21PushResult>

    /**
     * 사용자 등록
     */
    @POST( "1/sfcc/customer/registercustomer" )
    fun joinIn( @Body joinIn : RegisterCustomerRequest ) : Call<RegisterCustomerResponse>

    /**
     * Marketing Customer 생성
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/create" )
    fun createMarketingUser( @Body joinIn : MarketingUserCreateRequest ) : Call<MarketingUserCreateResponse>

    /**
     * 로그인 처리
     */
    @POST( "1/sfcc/customer/login" )
    fun signIn( @Body signin : SignInRequest ) : Call<UserInfoResult>

    /**
     * 이메일 :중복 확인
     */
    @GET( "1/shopify/customer/check/{email}" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun checkEmail( @Path( "email" ) email : String ) : Call<UserInfoResult>

    /**
     * GuestUserId Call
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/ocapi/guest" )
    fun getGuestUserId() : Call<UserInfoResult>

    /**
     * Guest 로그인 처리
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/ocapi/guest/login" )
    fun guestLogin( @Body guestUserInfo : GuestLoginRequest ) : Call<UserInfoResult>

    /**
     * 사용자 정보 획득
     */
    @GET( "1/sfcc/customer/{customerId}" )
    fun getUserProfile( @Path( "customerId" ) customerId : String ) : Call<UserInfoResult>

    /**
     * 사용자 정보 변경 처리.
     */
    @POST( "1/sfcc/customer/updatecustomer" )
    fun updateUserProfile( @Body updateUser : UpdateCustomerRequest ) : Call<UserInfoResult>

    /**
     * 로그아웃
     */
    @POST( "1/sfcc/customer/logout" )
    fun signOut() : Call<LogoutResponse>

    /**
     * 회원 NewsLetter 구독 신청
     */
    @POST( "1/sfcc/customer/myprofile/newsletter/personal/{customerId}" )
    fun subscribeForMember( @Path( "customerId" ) customerId : String , @Body npid : com.obsavio.forever21.model.azure.account.NewsLetterRequest ) : Call<NewsLetterResult>


    /**
     * Forgot Password API
     */
    @GET( "1/sfcc/customer/login/forgotpassword/{email}" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun getForgotPassword( @Path( "email" ) email : String ) : Call<NewsLetterResult>

    /**
     * Reset Password API
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/login/resetpassword" )
    fun resetPassword( @Body resetPassword : ResetPasswordRequest ) : Call<BaseResponse>

    /**
     * CartId 등록 API
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/cartid/add" )
    fun addCartId( @Body addCartIdRequest : AddCartIdRequest ) : Call<BaseResponse>


    /**
     * Cart Migrate API
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/cart/migrate" )
    fun migrateCartId( @Body migrateCartIdRequest : MigrateCartRequest ) : Call<MigrateCartResponse>

    /**
     * 사용자의 현재 Password업데이트 API
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/updatepassword" )
    fun updatePassword( @Body updatePassword : UpdateUpdatePasswordRequest ) : Call<BaseResponse>

    /**
     * 사용자 My F21 Pass 쿠폰번호 획득
     */
    @GET( "1/sfcc/customer/f21pass/{email}" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun getF21PassCoupon( @Path( "email" ) email : String ) : Call<F21PassCouponResponse>

    /**
     * API URL 목록 획득
     */
    @GET( "1/sfcc/etc/setting/api" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun sandboxAPIList() : Call<ApiUrlListResponse>

    /**
     * 앱 버전 업데이트 확인
     */
    @GET( "1/shopify/product/checkupdate" )
    fun updateCheckSF( @Query( "ostype" ) os : String , @Query( "osversion" ) osver : String ) : Call<F21AppUpdateInfoModel>

    /**
     * 사용자 Email NewsLetter구독 획득
     */
    @GET( "1/sfcc/customer/newsletter/{email}/{customerId}" )
    fun getUserNewsLetterInfo( @Path( "email" ) email : String , @Path( "customerId" ) customerId : String ) : Call<NewsLetterResult>

    /**
     * 사용자 NewsLetter구독 신청
     */
    @POST( "1/sfcc/customer/newsletter" )
    fun subscribeByEmail( @Body npid : com.obsavio.forever21.model.azure.account.NewsLetterRequest ) : Call<NewsLetterResult>

    /**
     * 비회원 NewsLetter 구독 신청 (우편번호, 성별 포함)
     */
    @POST( "1/sfcc/customer/newsletter/detail" )
    fun subscribeForNonMember( @Body npid : com.obsavio.forever21.model.azure.account.NewsLetterDetailRequest ) : Call<NewsLetterResult>

    /**
     * 매장 지정하기
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/updatemystore" )
    fun updateMyStore( @Body updateStoreData : UpdateMyStoreRequest ) : Call<UserInfoResult>

    /**
     * My Like Of List 획득 Shopify
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "2/shopify/customer/wishlist" )
    fun getWishListForShopify( @Body userId : WishListRequest ) : Call<BasketResponse>


    /**
     * My Like Of List 삭제 Shopify
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "2/shopify/customer/wishlist/delete" )
    fun deleteWishListForShopify( @Body wishInfo : WishListModifyRequest ) : Call<BasketResponse>

    /**
     * My Like Of List 추가. Shopify
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "2/shopify/customer/wishlist/add" )
    fun addWishListForShopify( @Body wishInfo : WishListModifyRequest ) : Call<BasketResponse>

    /**
     * My Like Of List 획득 Azure Version
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @GET( "1/sfcc/customer/wishlist/userid/{userid}" )
    fun getWishListAzure( @Path( "userid" ) userid : String ) : Call<WishResponse>

    /**
     * My Like Of List 획득 For PLP
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @GET( "1/sfcc/customer/wishlistforplp/userid/{userid}" )
    fun getWishListForPLPAzure( @Path( "userid" ) userid : String ) : Call<WishResponse>

    /**
     * My Like Of List 삭제 Azure Version
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/wishlist/delete" )
    fun deleteWishListAzure( @Body wishInfo : WishDeleteRequest ) : Call<WishResponse>

    /**
     * My Like Of List 추가. Azure Version
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/wishlist/post" )
    fun addwishProductAzure( @Body wishInfo : WishInsertRequest ) : Call<WishResponse>

    /**
     * My Like Of List Update. Azure Version
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/wishlist/put" )
    fun updateWishListAzure( @Body wishInfo : WishUpdateRequest ) : Call<WishResponse>

    /**
     * My Like Of List에서 Basket으로 이동
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/wishlist/movetobag" )
    fun moveToBagWishList( @Body wishInfo : WishListAddToBasketRequest ) : Call<WishResponse>

    /**
     * 사용자 email을 이용한 NewsLetter 구독
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/newsletter" )
    fun newsLetter( @Body request : NewsLetterRequest ) : Call<NewsLetterResponse>

    /**
     * My Orders 획득
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/order_history" )
    fun getMyOrder( @Body userId : OrderHistoryRequest ) : Call<OrderHistoryResponse>

    /**
     * Store My Orders 획득
     */
    @GET( "1/sfcc/customer/orderhistory/store/{customerId}/pagesize/{pagesize}/page/{page}/email/{email}/month/{month}" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun getStoreOrder( @Path( "customerId" ) customerId : String ,
                       @Path( "page" ) pageNum : Int ,
                       @Path( "pagesize" ) pageSize : Int ,
                       @Path( "email" ) email : String ,
                       @Path( "month" ) month : Int ) : Call<OrderHistoryResponse>

    /**
     * My Orders - Detail
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/order_detail" )
    fun getOrderDetail( @Body orderInfo : OrderHistoryDetailRequest ) : Call<OrderHistoryDetailResponse>

    /**
     * My Orders - Detail
     */
    @GET( "1/sfcc/customer/orderhistory/detail/{customerId}/{orderNo}" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun getOrderDetail( @Path( "customerId" ) customerId : String , @Path( "orderNo" ) orderNo : String ) : Call<OrderHistoryDetailResponse>

    /**
     * Store My Orders - Detail
     */
    @GET( "1/sfcc/customer/orderhistory/store/detail/{customerId}/{orderNo}/{storeId}" )
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    fun getStoreOrderDetail( @Path( "customerId" ) customerId : String ,
                             @Path( "orderNo" ) orderNo : String ,
                             @Path( "storeId" ) storeId : String ) : Call<OrderHistoryDetailResponse>

    /**
     * Track my order
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/order_track" )
    fun getTrackOrder( @Body orderInfo : TrackOrderRequest ) : Call<OrderHistoryDetailResponse>

    /**
     * Order 취소
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/order/cancel" )
    fun orderCancel( @Body orderInfo : OrderNumberRequest ) : Call<OrderCancelResponse>

    /**
     * Recently View 목록 획득
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/recentlyview" )
    fun getRecentlyView( @Body userId : RecentlyViewRequest ) : Call<BasketResponse>

    /**
     * Recently View 추가
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/recentlyview/add" )
    fun addRecentlyView( @Body addRecentlyViewRequest : RecentlyViewRequest ) : Call<BasketResponse>

    /**
     * getSubscribe - Subscribe Request
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/subscribe/profile" )
    fun getSubscribe( @Body subscribe : SubscribeRequest ) : Call<SubscribeResponse>


    /****************************************** Set AppUser **********************************************************************/
    /**
     * Set AppUser - AppUser Request
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/appuser" )
    fun setAppUser( @Body subscribe : AppUserRequest ) : Call<BaseResponse>

    /**
     * setSubscribe - Subscribe Request
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/shopify/customer/marketing_consent" )
    fun setSubscribe( @Body subscribe : SubscribeRequest ) : Call<SubscribeResponse>

    /**
     * Wish 와 Basket Count 획득
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER")
    @POST("1/shopify/customer/wishandbasket/count")
    fun getWishListAndBasketCount( @Body wishBasketCount: WishAndBasketCountRequest ): Call<WishListAndBasketCountResponse>

    /****************************************** Gift Card **********************************************************************/

    /**
     * Gift Card Balance
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/sfcc/customer/giftcard/balance" )
    fun getCheckBalance(@Body checkBalance : GiftCardCheckBalanceRequest ): Call< GiftCardCheckBalanceResponse >



    /**
     * Gift Card Balance (Payments)
     */
    @Headers( "apikey:API_KEY_PLACEHOLDER" )
    @POST( "1/payments/giftcard/balance" )
    fun getCheckBalancePayment(@Body checkBalance : GiftCardRequest ): Call< GiftCardResponse >


}
