package com.obsavio.forever21.ui.payment

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId

import retrofit2.Response

class ChaseWebViewModel : BaseViewModel() {

    val loadUrl = MutableLiveData<String>()

    var type = "1"
    var cardId = ""
    var billingId = ""

    fun requestGetAddress(addressId: String) {
        // Progress stays up until onFinish of the callback.
        showProgress()

        val call = serviceGenerator.createService(AddressApi::class.java).getAddressAzure(getUserId() ?: "", addressId)

        // Only one request type exists here, so the callback never checks callNum.
        serviceGenerator.setCallBack(call, 0)
    }

    /**
     * Lazy so that callBackResponse, declared below, is already initialized when the first request
     * creates this generator.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        val serviceGenerator = ServiceGenerator()
        serviceGenerator.setOnCallBackResponse(callBackResponse)
        serviceGenerator
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if (responseResult != null && responseResult.body() is AddressResponse) {
                val response = responseResult.body() as AddressResponse

                // Only code "00" builds the URL. Any other code, or a body that is not an
                // AddressResponse, leaves loadUrl unchanged.
                if (response.code == "00") {
                    val urlType = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)
                    var creditPgUrl = SharedPrefManager.getStringSharedKey("SHARED_CREDIT_PG_URL", "")
                    // Fall back to the bundled payment page when no URL is stored
                    if (creditPgUrl != null && creditPgUrl.isEmpty()) {
                        // A nonzero stored URL type picks the staging page. Zero, also the default
                        // when unset, picks live.
                        creditPgUrl = if (urlType != Type.UrlType.LIVE) {
                            App.mContext.getString(R.string.staging_chase)
                        } else {
                            App.mContext.getString(R.string.live_chase)
                        }
                    }

                    // String templates render a null address field as the literal text "null".
                    val builder = StringBuilder()

                    builder.append("$creditPgUrl?u_user_uid=${getUserId()}&u_user_id=${getUserEmail() ?: ""}&")
                    builder.append("customer_firstname=${response.address?.firstName}&")
                    builder.append("customer_lastname=${response.address?.lastName}&")
                    builder.append("customer_email=${getUserEmail() ?: ""}&")
                    builder.append("customer_phone=${response.address?.tel}&")
                    builder.append("customer_city=${response.address?.city}&")
                    builder.append("customer_state=${response.address?.regionCode}&")
                    builder.append("customer_postal_code=${response.address?.postalCode}&")
                    builder.append("customer_country=${response.address?.countryCode}&")
                    builder.append("customer_line1=${response.address?.line1}&")
                    builder.append("customer_line2=${response.address?.line2}&")
                    builder.append("customer_regionname=${response.address?.regionName}&")
                    builder.append("customer_countryname=${response.address?.countryName}&")
                    builder.append("creditcardid=${cardId}&")
                    builder.append("addressid=${response.address?.addressId}&")
                    builder.append("addresstype=${response.address?.addressType}&")
                    builder.append("billingaddressid=${billingId}&")
                    // The last parameter carries no trailing "&".
                    builder.append("auto_submit=${1}")

                    // Setting the value requires the main thread, as LiveData.setValue does.
                    loadUrl.value = builder.toString()
                }
            }
        }

        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {
        }
    }
}
