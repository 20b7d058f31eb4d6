package com.obsavio.forever21.f21.api;

import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.F21AppUpdateInfoModel;
import com.obsavio.forever21.f21.data.Sign.JoinInData;
import com.obsavio.forever21.f21.data.Sign.Newsletter;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.account.ProfileData;
import com.obsavio.forever21.f21.data.account.RequestNewsPrefData;
import com.obsavio.forever21.f21.data.account.RequestProfileData;
import com.obsavio.forever21.f21.data.account.RequestUpdatePrefData;
import com.obsavio.forever21.f21.data.order.F21OrderCancelModel;
import com.obsavio.forever21.model.core.order.MyOrderData;
import com.obsavio.forever21.f21.data.order.OrderDetailData;
import com.obsavio.forever21.f21.data.order.TrackOrderData;
import com.obsavio.forever21.f21.data.wish.F21WishListDeleteRequestModel;
import com.obsavio.forever21.f21.data.wish.F21WishListInsertRequestModel;
import com.obsavio.forever21.f21.data.wish.WishData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Profile, login, order history and wish list endpoints, all with the static apikey header.
 */
public interface UserServiceApi {
    /**
     * The argument is named username but is sent as the email query parameter.
     */
    @GET("UserService.svc/5/profile/login/forgotpassword/")
    @Headers("apikey:YOUR_API_KEY")
    Call<DefaultResponseData> getPassword(@Query("email") String username);

    /**
     * The argument is sent as userid, whatever its name.
     */
    @GET("UserService.svc/5/profile/myprofile/")
    @Headers("apikey:YOUR_API_KEY")
    Call<ProfileData> getProfile(@Query("userid") String username);

    /**
     * Sign-in bodies are raw maps. Key names are not checked here and must match the server.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/login/post/")
    Call<SignInData> signIn(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/login/migration/")
    Call<SignInData> signInMigration(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/register/post/")
    Call<JoinInData> joinIn(@Body JoinInData data);

    /**
     * The query name here is userId with a capital I, unlike userid elsewhere, and names go out
     * exactly as spelled. page and pagesize are ints, so they are always sent.
     */
    @GET("UserService.svc/5/profile/orderhistory/")
    @Headers("apikey:YOUR_API_KEY")
    Call<MyOrderData> getMyOrder(@Query("userId") String userId, @Query("page") int page, @Query("pagesize") int pagesize);

    @GET("UserService.svc/5/profile/orderhistory/detail/")
    @Headers("apikey:YOUR_API_KEY")
    Call<OrderDetailData> getOrderDetail(@Query("userId") String userId, @Query("ordernumber") String orderNumber);

    @GET("UserService.svc/5/profile/orderhistory/trackorder/")
    @Headers("apikey:YOUR_API_KEY")
    Call<TrackOrderData> getTrackOrder(@Query("email") String email, @Query("ordernumber") String orderNumber);

    @GET("UserService.svc/5/profile/wishlist/")
    @Headers("apikey:YOUR_API_KEY")
    Call<WishData> getWishList(@Query("userid") String userId);

    @GET("UserService.svc/5/profile/wishlist/count/")
    @Headers("apikey:YOUR_API_KEY")
    Call<DefaultResponseData> getWishCount(@Query("userid") String userId);

    /**
     * The balance check is a POST with a map body, not a GET.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/giftcard/balance/")
    Call<DefaultResponseData> getCheckBalance(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/login/guest/")
    Call<SignInData> getGuestLogin(@Body HashMap<String, String> data);

    /**
     * This call takes no arguments, has no trailing slash, and returns SignInData like the login
     * calls.
     */
    @GET("UserService.svc/5/profile/guest")
    @Headers("apikey:YOUR_API_KEY")
    Call<SignInData> getTempUserId();

    @GET("UserService.svc/5/profile/checkupdate/")
    @Headers("apikey:YOUR_API_KEY")
    Call<F21AppUpdateInfoModel> updateCheck(@Query("ostype") String ostype, @Query("osversion") String osversion);

    @GET("UserService.svc/5/profile/newsletter/")
    @Headers("apikey:YOUR_API_KEY")
    Call<DefaultResponseData> getNewsLetter(@Query("email") String email);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/newsletter/detail/")
    Call<DefaultResponseData> updateNewsLetterPref(@Body RequestNewsPrefData data);

    @GET("UserService.svc/5/profile/myprofile/newsletter/")
    @Headers("apikey:YOUR_API_KEY")
    Call<Newsletter> getProfileNewsLetter(@Query("userid") String userId);

    /**
     * Despite the get prefix, these POST to put/ paths and return the resulting ProfileData.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/myaccount/put/")
    Call<ProfileData> getRequestProfile(@Body RequestProfileData data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/myprofile/personal/put/")
    Call<ProfileData> getRequestUpdatePref(@Body RequestUpdatePrefData data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/wishlist/post/")
    Call<WishData> wishProduct(@Body F21WishListInsertRequestModel data);

    /**
     * Move-to-bag and update take maps, while insert and delete use typed models.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/wishlist/movetobag/")
    Call<WishData> moveToBagWishList(@Body HashMap<String, String> data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/wishlist/delete/")
    Call<WishData> deleteWishList(@Body F21WishListDeleteRequestModel data);

    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/wishlist/put/")
    Call<WishData> updateWishList(@Body HashMap<String, String> data);

    /**
     * Cancel returns OrderDetailData, the same type as getOrderDetail.
     */
    @Headers("apikey:YOUR_API_KEY")
    @POST("UserService.svc/5/profile/orderhistory/cancel/")
    Call<OrderDetailData> orderCancel(@Body F21OrderCancelModel data);
}
