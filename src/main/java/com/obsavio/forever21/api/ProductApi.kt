package com.obsavio.forever21.api

import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.bopis.DefaultStoreForBOPISRequest
import com.obsavio.forever21.model.azure.bopis.DefaultStoreForBOPISResponse
import com.obsavio.forever21.model.azure.bopis.FindStoreRequest
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.offers.SpecialOffers
import com.obsavio.forever21.model.azure.order.adyen.F21StoreResult
import com.obsavio.forever21.model.azure.product.CheckProductOOSResponse
import com.obsavio.forever21.model.azure.product.NarvarEDDRequest
import com.obsavio.forever21.model.azure.product.NarvarEDDResponse
import com.obsavio.forever21.model.azure.product.ProductData
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.model.azure.product.RecommendationPersonalRequest
import com.obsavio.forever21.model.azure.product.RecommendationRequest
import com.obsavio.forever21.model.azure.product.RelatedData
import com.obsavio.forever21.model.azure.product.ReviewRatingData
import com.obsavio.forever21.model.azure.product.ScanBarcodeRequest
import com.obsavio.forever21.model.azure.product.SizeRecommendationResponse
import com.obsavio.forever21.model.azure.socialproof.SocialProofAddRequest
import com.obsavio.forever21.model.azure.socialproof.SocialProofResponse
import com.obsavio.forever21.model.azure.wait.WaitListPDPRequest
import com.obsavio.forever21.model.azure.wait.WaitListRequest
import com.obsavio.forever21.model.core.cart.EGiftRequestData
import com.obsavio.forever21.model.core.common.DefaultResponseData
import com.obsavio.forever21.model.core.product.CatalogProducts
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Product apis using Retrofit 2.0.
 */
interface ProductApi {

    //check product list is active or not.
    @GET(value = "1/sfcc/product/productoosbyid/{productids}")
    fun checkProductIsOOS(@Path("productids") productIds: String): Call<CheckProductOOSResponse>

    //Get default store for BOPIS
    @POST("1/sfcc/product/bopis/store/default")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getDefaultStoreForBOPIS(@Body body: DefaultStoreForBOPISRequest): Call<DefaultStoreForBOPISResponse>

    //Find store list for BOPIS
    @POST("1/sfcc/product/bopis/store")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getStoreList(@Body body: FindStoreRequest): Call<F21StoreResult>

    //get special offers
    @GET(value="1/shopify/product/specialoffers")
    fun getSpecialOffers(): Call<SpecialOffers>

    //get Recommendation for email, purchase, season, similar
    @POST(value="1/shopify/product/recommendation/email")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getRecommendationForEmail(@Body body: RecommendationPersonalRequest): Call<BasketResponse>

    /**
     * Takes the same request type as the email recommendation, with the same BasketResponse reply.
     * Only the path differs.
     */
    @POST(value="1/shopify/product/recommendation/co-purchase")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getRecommendationForPurchase(@Body body: RecommendationPersonalRequest): Call<BasketResponse>

    /**
     * Shares the request and reply types of the other personal recommendations. Only the season
     * path differs.
     */
    @POST(value="1/shopify/product/recommendation/popularbyseason")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getRecommendationForSeason(@Body body: RecommendationPersonalRequest): Call<BasketResponse>

    /**
     * Same contract as the calls above, sent to the similar path.
     */
    @POST(value="1/shopify/product/recommendation/similar")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getRecommendationForSimilar(@Body body: RecommendationPersonalRequest): Call<BasketResponse>

    //Get size recommendation
    @POST(value="1/shopify/product/recommendation/size")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getRecommendationForSize(@Body body: RecommendationPersonalRequest): Call<SizeRecommendationResponse>

    /**
     * This path sits under ProductService.svc rather than a 1/ or 2/ prefix. It still resolves
     * against the same Retrofit base URL, so that base has to serve both path styles.
     */
    @GET("ProductService.svc/1/catalog/productinfo/{productId}")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getProduct(@Path(value = "productId") productId: String): Call<CatalogProducts>

    /**
     * This uses the same productinfo prefix as getProduct, but the reply is read as RelatedData,
     * not CatalogProducts.
     */
    @GET("ProductService.svc/1/catalog/productinfo/completethelook/{productId}")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getCompleteTheLook(@Path(value = "productId") productId: String): Call<RelatedData>

    /**
     * The one-argument overload goes to the version 1 shopify path. The two- and three-argument
     * overloads below go to version 2 sfcc. So the number of arguments also picks the backend
     * path.
     */
    @GET("1/shopify/product/productbyid/{productbyid}")
    fun getProductAzure(@Path(value = "productbyid") productId: String): Call<ProductResponse>

    /**
     * Path values are URL-encoded by default, so a slash inside colorId is sent as %2F and does
     * not add a segment.
     */
    @GET("2/sfcc/product/productbyid/{productbyid}/{colorId}")
    fun getProductAzure(@Path(value = "productbyid") productId: String, @Path(value = "colorId") colorId: String): Call<ProductResponse>

    /**
     * sizeId must be non-empty. An empty value leaves an empty trailing segment, which does not
     * match this route.
     */
    @GET("2/sfcc/product/productbyid/{productbyid}/{colorId}/{sizeId}")
    fun getProductAzure(@Path(value = "productbyid") productId: String, @Path(value = "colorId") colorId: String, @Path(value = "sizeId") sizeId: String): Call<ProductResponse>

    //Get product recommendation
    @POST("1/shopify/product/recommendation")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getRecommendation(@Body body: RecommendationRequest): Call<ProductData>

    //Get Photo Review data
    @GET("https://api.turnto.com/v1.3/reviews?filter=photos(true)&limit=100")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getPhotoReview(@Query(value = "sku") sku: String): Call<Any>

    //Get review summary data
    @GET("https://api.turnto.com/v1.2/products/ugc_summary?")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getReviewSummary(@Query(value = "sku") sku: String): Call<ArrayList<ReviewRatingData>>

    //Get Scan Barcode data
    @POST("1/sfcc/product/productbyid/scanbarcode")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun scanbarcode(@Body body: ScanBarcodeRequest): Call<ProductResponse>

    //Get narvar EDD
    @POST("1/sfcc/product/narvaredd")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getNarvarEDD(@Body body: NarvarEDDRequest): Call<NarvarEDDResponse>

    //Social Proof
    @GET("1/sfcc/product/socialproof/forever21/{productid}")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun getSocialProof(@Path(value = "productid") productId: String): Call<SocialProofResponse>

    /**
     * Unlike getSocialProof, this path carries no product id. The reply is typed as String, not a
     * model.
     */
    @POST("1/sfcc/product/socialproof/setevents")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun addSocialProof(@Body body: SocialProofAddRequest): Call<String>

    //Add EGift Card to Bag
    @POST("ProductService.svc/1/catalog/egiftcard/add/")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun addEgiftCardToBag(@Body data: EGiftRequestData): Call<DefaultResponseData>


    /**
     * This is the guest form of addEgiftCardToBag: the body and reply types are the same and only
     * the path differs. The trailing slash is sent as written.
     */
    @POST("ProductService.svc/1/catalog/egiftcard/guest/add/")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun addGuestEgiftCardToBag(@Body data: EGiftRequestData): Call<DefaultResponseData>

    /** Wait list of a coming-soon product; submitWaitListRestock is the one of a sold-out product. */
    @POST("ProductService.svc/5/catalog/waitlist/")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun submitWaitListCommingSoon(@Body data: WaitListRequest): Call<BaseResponse>

    @POST("ProductService.svc/5/catalog/waitlistpdp/")
    @Headers("apikey:API_KEY_PLACEHOLDER")
    fun submitWaitListRestock(@Body data: WaitListPDPRequest): Call<BaseResponse>
}
