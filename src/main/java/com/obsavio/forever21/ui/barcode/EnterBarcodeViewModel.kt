package com.obsavio.forever21.ui.barcode

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import retrofit2.Response

class EnterBarcodeViewModel : BaseViewModel() {

    var productCode = MutableLiveData<String>()
    var result = MutableLiveData<Boolean>()

    val homeStringKey = StringKey.home
    var callProductId: String? = null

    /**
     * Takes the first 8 characters of the barcode and prefixes "20", e.g. "1234567890" gives
     * "2012345678". Input shorter than 8 characters throws.
     */
    private fun getProductId(barcodeNum: String): String {
        val stringArray = CharArray(8)
        barcodeNum.toCharArray(stringArray, 0, 0, 8)
        return "20" + String(stringArray, 0, 8)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // ServiceGenerator
    /////////////////////////////////////////////////////////////////////////////////////////////////
    val serviceGenerator: ServiceGenerator = ServiceGenerator()

    private var GET_PRODUCT = 0



    /////////////////////////////////////////////////////////////////////////////////////////////////
    // callBack
    /////////////////////////////////////////////////////////////////////////////////////////////////
    var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // A null response or body returns without setting result, so observers see no outcome
            // for that call.
            if (responseResult == null || responseResult.body() == null) return
            when (callNum) {
                GET_PRODUCT -> {

                    val product = (responseResult.body() as ProductResponse).product

                    if (product?.productId != null) {
                        callProductId = product.productId
                        result.value = true
                    } else {
                        // retry once with the "10" prefix when the "20" code finds nothing
                        if (TextUtils.equals(productCode.value!!.substring(0, 2), "20")) {
                            productCode.value = "10" + productCode.value!!.substring(2)

                            getProduct()
                        } else {
                            result.value = false
                        }
                    }

                }
            }
        }

        override fun onFailure() {
            result.value = false
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    init {
        // Registered in init so the callback is in place before any getProduct call.
        serviceGenerator.setOnCallBackResponse(callBackResponse)
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////
    // call api
    /////////////////////////////////////////////////////////////////////////////////////////////////

    fun getProduct() {
        // Paired with dismissProgress in onFinish.
        showProgress()
        val service = serviceGenerator.createService(ProductApi::class.java)
        val call = service.getProductAzure(getProductId(productCode.value!!))
        serviceGenerator.setCallBack(call, GET_PRODUCT)
    }

}
