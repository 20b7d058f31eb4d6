package com.obsavio.forever21.ui.wait

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.wait.WaitListPDPRequest
import com.obsavio.forever21.model.azure.wait.WaitListRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import retrofit2.Response

class WaitListViewModel : BaseViewModel() {

    /**
     * Lazy because callBackResponse is declared below; eager init would read it before it is
     * assigned, in declaration order, and register null.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    val stringKey = StringKey.Companion

    val errorMsg = MutableLiveData<Pair<String, String>>()
    val productData = MutableLiveData<CatalogProduct>()
    val colorPosition = MutableLiveData(0)
    val sizePosition = MutableLiveData(0)
    val variantId = MutableLiveData("")
    val isAdded = MutableLiveData(false)

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onFailure() {
        }

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.let {
                val body = it.body() as BaseResponse
                // A code of "00", in any letter case, means success. Any other code sends
                // errorMessage as the first of the pair, with an empty second.
                if ("00".equals(body.code, true)) {
                    isAdded.value = true
                } else {
                    errorMsg.value = Pair(body.errorMessage, "")
                }
            } ?: run {
                LogUtils.LOGD("test123", "wait api response null")
            }
        }

        override fun onFinish() {
            // Runs after either outcome, closing the progress shown at the start of the request.
            dismissProgress()
        }
    }

    fun requestWaitListProduct(
        aEmail: String,
        color: String,
        size: String,
        isReceiveInfoBox: Boolean
    ) {
        showProgress()
        var mColor = ""
        var mSize = ""
        val api = serviceGenerator.createService(ProductApi::class.java)

        // The localized "select" placeholder, matched ignoring case, means nothing was picked and
        // is sent as an empty name.
        mColor = if (color.equals(getGlobalString(StringKey.common.select), true)) {
            ""
        } else {
            color
        }

        mSize = if (size.equals(getGlobalString(StringKey.common.select), true)) {
            ""
        } else {
            size
        }

        var sVariant = ""
        // A null or empty variantId is sent as an empty string.
        if (variantId.value != null && !variantId.value!!.isEmpty()) {
            sVariant = variantId.value!!
        }

        // A non-empty itemAttr8 picks the coming-soon endpoint. Otherwise the restock endpoint is
        // used, whose request carries no category or user name.
        if (productData.value != null
            && productData.value!!.itemAttr8 != null
            && productData.value!!.itemAttr8!!.length > 0
        ) {
            val request = WaitListRequest()
            request.variantId = sVariant
            request.productId = productData.value?.productId
            request.displayName = productData.value?.displayName
            // When the prices differ, listPrice is sent (original 20.0, list 15.0 gives "15.0").
            // When they are equal, either value gives the same text.
            if (productData.value?.originalPrice != productData.value?.listPrice) {
                request.price = productData.value?.listPrice.toString()
            } else {
                request.price = productData.value?.originalPrice.toString()
            }
            request.brand = productData.value?.brand
            request.category = productData.value?.categoryName
            request.productColorName = mColor
            request.productSizeName = mSize
            request.email = aEmail
            request.strOtherSubscribe = if (isReceiveInfoBox) "Y" else "N"
            request.category = productData.value?.categoryName
            // Falls back to "" when no first name is stored.
            request.strUserName = SharedPrefManager.getStringSharedKey("FIRST_NAME", "")
            val call = api.submitWaitListCommingSoon(request)
            serviceGenerator.setCallBack(call, 0)
        } else {
            val request = WaitListPDPRequest()
            request.variantId = sVariant
            request.productId = productData.value?.productId
            request.displayName = productData.value?.displayName
            if (productData.value?.originalPrice != productData.value?.listPrice) {
                request.price = productData.value?.listPrice.toString()
            } else {
                request.price = productData.value?.originalPrice.toString()
            }
            request.brand = productData.value?.brand
            request.productColorName = mColor
            request.productSizeName = mSize
            request.email = aEmail
            request.strOtherSubscribe = if (isReceiveInfoBox) "Y" else "N"
            val call = api.submitWaitListRestock(request)
            serviceGenerator.setCallBack(call, 0)
        }
    }
}
