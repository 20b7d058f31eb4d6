package com.obsavio.forever21.ui.f21xme

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem
import com.obsavio.forever21.model.azure.wish.WishDeleteRequest
import com.obsavio.forever21.model.azure.wish.WishInsertRequest
import com.obsavio.forever21.model.azure.wish.WishResponse
import com.obsavio.forever21.model.core.wish.WishData
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

class F21XmeDetailViewModel : BaseViewModel() {

    private val GET_WISH_CALL = 1
    private val DELETE_WISH_CALL = 2
    private val ADD_WISH_CALL = 3

    val dataHeader = MutableLiveData<F21xMeProductHeader>()
    val dataItems = MutableLiveData<ArrayList<F21xMeProductItem>>()

    var itemCount = MutableLiveData<String>()
    var detailBundle = MutableLiveData<Bundle>()

    var signInDialog = MutableLiveData<Boolean>()
    var errorDialog = MutableLiveData<String?>()

    private var productKeyMap: MutableMap<String, Int> = mutableMapOf()

    fun moveToDetailPage(productId: String?) {
        val bundle = Bundle()
        bundle.apply {
            putString("EXTRA_PRODUCT_ID", productId)
            putString("EXTRA_GTM_LIST_TYPE", "f21xme")
        }
        detailBundle.value = bundle
    }


    /**
     * Lazy so that callBackResponse, declared further down, is already initialized when the
     * callback is registered on first use.
     */
    val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    fun getWishData() {
        val userServiceApi = serviceGenerator.createService(UserServiceApi::class.java)

        val items = dataItems.value
        // Maps each product id to its row index so the wish handlers can mark rows by product id;
        // this must run before any wish data is applied. The !! throws on an item with a null id.
        items?.forEachIndexed { index, item ->
            productKeyMap.put(item.id!!, index)
        }


        if (isSignIn()) {
            val user = getUserId()
            if (user != null) {
                val wishListInfoStr =
                    SharedPrefManager.getStringSharedKey("SHARED_WISH_DATA", "")
                val wishListInfo =
                    if (!wishListInfoStr.isNullOrBlank())
                        Gson().fromJson(wishListInfoStr, WishData::class.java)
                    else null

                val wishListDetailsCount = wishListInfo?.wishListDetails?.size ?: 0
                // A non-empty cached wish list is applied directly. A missing, blank or empty
                // cache falls back to fetching from the server.
                if (wishListDetailsCount > 0) {
                    setWishMark(wishListInfo)
                } else {
                    val wishListForPLPAzure = userServiceApi.getWishListForPLPAzure(user)
                    serviceGenerator.setCallBack(wishListForPLPAzure, GET_WISH_CALL)
                }
            }
        }
    }

    private fun setWishMarkAzure(wishData: WishResponse?) {
        dismissProgress()

        val listDetails = dataItems.value
        // Clears every mark first so that products no longer in the wish list lose their mark. Ids
        // not in productKeyMap are skipped.
        listDetails?.forEach {
            it.isSelected = false
        }
        wishData?.wishListDetails?.forEach { details ->
            var position = productKeyMap[details.productId]
            position?.let {
                val item = listDetails?.get(it)
                item?.isSelected = true
                item?.lineItemId = details.lineItemId
            }
        }
        // postValue lets the callback thread publish the list.
        dataItems.postValue(listDetails)
    }

    private fun setWishMark(wishData: WishData?) {
        dismissProgress()

        val listDetails = dataItems.value
        listDetails?.forEach {
            it.isSelected = false
        }
        wishData?.wishListDetails?.forEach { details ->
            var position = productKeyMap[details.ProductId]
            position?.let {
                val item = listDetails?.get(it)
                item?.isSelected = true
                item?.lineItemId = details.LineItemId
            }
        }
        dataItems.postValue(listDetails)
    }

    fun updateIsWishItem(productData: F21xMeProductItem) {
        val userServiceApi = serviceGenerator.createService(UserServiceApi::class.java)
        val user = getUserId()

        if (!user.isNullOrBlank()) {

            showProgress()

            // A selected item is already in the wish list, so it is removed by the lineItemId set
            // by setWishMark. Otherwise it is added by product id.
            if (productData.isSelected) {
                val request = WishDeleteRequest()
                request.userId = user
                request.lineItemId = productData.lineItemId
                val deleteWishProduct =
                    serviceGenerator.createService(UserServiceApi::class.java)
                        .deleteWishListAzure(request)
                serviceGenerator.setCallBack(deleteWishProduct, DELETE_WISH_CALL)
            } else {
                val request = WishInsertRequest()
                request.productId = productData.id
                request.userId = user
                request.listId = ""
                val addWishProduct =
                    serviceGenerator.createService(UserServiceApi::class.java)
                        .addwishProductAzure(request)
                serviceGenerator.setCallBack(addWishProduct, ADD_WISH_CALL)
            }

        } else {
            // With no signed-in user, the sign-in dialog is shown and no request is sent.
            signInDialog.postValue(true)
        }
    }

    var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFinish() {
            dismissProgress()
        }

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if (responseResult == null) return
            val body = responseResult?.body()

            body?.let {
                // 위시리스트 오류 처리
                if (callNum == GET_WISH_CALL || callNum == DELETE_WISH_CALL || callNum == ADD_WISH_CALL) {
                    // All three wish calls return a WishResponse, and the cast throws for any
                    // other body type.
                    body as WishResponse

                    var dialogMsg: String? = null

                    when (body.code) {
                        "00" -> {
                            body?.let {
                                // Caches the full list so the next getWishData can skip the
                                // network call.
                                SharedPrefManager.setStringSharedKey("SHARED_WISH_DATA", Gson().toJson(body))
                                BottomNavi.refreshCount()
                                setWishMarkAzure(body)
                            }
                            // Returns so that a success never reaches the error dialog.
                            return
                        }
                        // wishlist has reached its maximum size
                        "12", "30" -> {
                            dialogMsg = getGlobalString(Common.sorry)

                            var maximumWishlist = getGlobalString(Basket.maximumWishlist)
                            // Inserts the stored limit, or "100" if none is stored. For example,
                            // "Limit %@" with a stored "50" becomes "Limit 50".
                            if (maximumWishlist.contains("%@")) {
                                var wishlistCountStr = SharedPrefManager.getStringSharedKey(
                                    "SHARED_WISHLIST_COUNT", "100")
                                wishlistCountStr = maximumWishlist.replace("%@", wishlistCountStr ?: "100")
                                maximumWishlist = wishlistCountStr
                            }

                            dialogMsg = maximumWishlist
                        }
                        else -> {
                            // Any other code shows the server's message, which may be null.
                            dialogMsg = body.errorMessage
                        }
                    }
                    errorDialog.postValue(dialogMsg)
                }
            }

        }

        override fun onFailure() {
        }
    }
}
