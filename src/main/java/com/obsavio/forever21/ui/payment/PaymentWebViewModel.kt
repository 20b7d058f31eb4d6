package com.obsavio.forever21.ui.payment

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserId

import retrofit2.Response

class PaymentWebViewModel : BaseViewModel() {

    /**
     * Lazy so callBackResponse, declared further down, is already initialised when it is
     * registered.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    val loadUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * These defaults match the fallbacks the fragment uses when its arguments are read.
     */
    var type: String = "1"
    var billingId: String = ""
    var addressInfo: AddressInformation? = null
    var cardId: String = ""
    var enterType = 2
    /**
     * The first value of the pair is never displayed by the fragment.
     */
    var errorMsg: MutableLiveData<Pair<String, String?>> = MutableLiveData()

    fun requestGetAddress(addressId: String) {
        showProgress()
        val service: AddressApi = serviceGenerator.createService(AddressApi::class.java)
        val call = service.getAddressAzure(getUserId() ?: "", addressId)
        // Call number 0 tags this request; the callback does not check it.
        serviceGenerator.setCallBack(call, 0)
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(response: Response<*>?, callNum: Int) {
                // Responses whose body is not an AddressResponse are ignored.
                if (response != null && response.body() is AddressResponse) {
                    val result = response.body() as AddressResponse
                    // Only code "00" publishes a URL; any other code produces no URL and no error.
                    if (result.code == "00") {
                        val urlType = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)
                        var pgUrl = SharedPrefManager.getStringSharedKey("SHARED_CREDIT_PG_URL", "")

                        if (pgUrl != null && pgUrl.isEmpty()) {
                            pgUrl = if(urlType == Type.UrlType.LIVE) {
                                App.mContext.getString(R.string.live_ayden)
                            } else {
                                App.mContext.getString(R.string.staging_ayden)
                            }
                        }

                        pgUrl += "?userid=${getUserId()}" //url의 마지막에 파라미터 추가.
                        loadUrl.value = pgUrl
                    }
                }
            }

            override fun onFailure() {}

            // Runs after both success and failure, so the progress shown above is always
            // dismissed.
            override fun onFinish() {
                dismissProgress()
            }

        }
}
