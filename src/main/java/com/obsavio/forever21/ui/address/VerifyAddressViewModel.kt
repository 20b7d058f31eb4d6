package com.obsavio.forever21.ui.address

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.address.AddressEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressIdRequest
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.model.azure.address.UpdateAddressRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

class VerifyAddressViewModel : BaseViewModel() {

    //입력화면 코드
    var enterType = 0
    var paymentType = -1
    var isUpdate = false
    var isDefaultShippingAddress = false
    var isOnlyBOPIS = false

    /**
     * Lazy so the callback is attached on first use, after construction has finished.
     * callBackResponse is declared further down and would still be null here if this ran in
     * declaration order.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    val stringKey = StringKey

    /**
     * The pair is (title, message); message is "" when only the server text is shown.
     */
    var errorMsg = MutableLiveData<Pair<String?, String?>>()
    var errorMsgPop = MutableLiveData<Pair<String?, String?>>()

    var isPopFragment = MutableLiveData(false)

    val addressInfo = MutableLiveData<AddressInformation?>()
    val suggestInfo = MutableLiveData<AddressInformation?>()

    val ccBundle = MutableLiveData<Bundle?>()
    val f21CCBundle = MutableLiveData<Bundle?>()

    val suggestMsg = MutableLiveData("")
    var addressType = "0"

    /**
     * Null gives the literal "null". Otherwise line1 "1 Main", line2 "", city "LA", regionCode
     * "CA", postalCode "90001" gives "1 Main \nLA, CA 90001". The space after line1 is always
     * added, and empty city, region or postal code parts are dropped along with their separators.
     */
    fun getAddressString(addressInfo: AddressInformation?): String {
        return if (addressInfo == null) {
            "null"
        } else {
            return "" +
                    "${addressInfo.line1 ?: ""} " +
                    "${addressInfo.line2 ?: ""}" +
                    "\n" +
                    "${if (addressInfo.city?.isNotEmpty() == true) "${addressInfo.city}, " else ""}" +
                    "${if (addressInfo.regionCode?.isNotEmpty() == true) "${addressInfo.regionCode} " else ""}" +
                    "${if (addressInfo.postalCode?.isNotEmpty() == true) "${addressInfo.postalCode}" else ""}"
        }
    }

    /**
     * callNum is the number passed to setCallBack: 2 for insert, 3 for update and 5 for set
     * default shipping. The two sides must stay in step.
     */
    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            when (callNum) {
                // insert address
                2 -> {
                    responseResult?.let { response ->
                        if (response.body() is AddressResponse) {
                            (response.body() as AddressResponse).let { body ->

                                if (body.code == "00") {
                                    // A successful insert with the default flag chains a second
                                    // request. The screen is not popped here; the code 5 response
                                    // does that.
                                    if (isDefaultShippingAddress) {
                                        requestSetDefaultShipping(body.address?.addressId)
                                    } else {
                                        if (enterType == 3 || enterType == 2) {
                                            val addressId: String? = body.address?.addressId

                                            val args = Bundle()
                                            args.run {
                                                putString("EXTRA_BILLING_ADDRESS_ID", addressId)
                                                putString("EXTRA_CARD_ENTER_TYPE", addressType)
                                                putParcelable("EXTRA_BILLING_ADDRESS_INFO", body.address)
                                                putInt("EXTRA_WALLET_ENTER_TYPE", enterType)
                                            }
                                            // Only 0 goes to ccBundle. Any other value, including
                                            // the initial -1, goes to f21CCBundle with
                                            // EXTRA_PAYMENT_TYPE added.
                                            when (paymentType) {
                                                0 -> ccBundle.value = args
                                                else -> {
                                                    args.run {
                                                        putInt("EXTRA_PAYMENT_TYPE", paymentType)
                                                    }
                                                    f21CCBundle.value = args
                                                }
                                            }
                                        } else {
                                            UIBus.post(AddressEvent(enterType, body.address?.addressId, body.address))
                                            isPopFragment.value = true
                                        }
                                    }
                                } else {
                                    if (body.code == "101") {
                                        errorMsg.value = Pair(getGlobalString(stringKey.common.duplicateAddressTitle), getGlobalString(stringKey.common.duplicateAddressMessage))
                                    } else if(body.code=="86"){
                                        // On insert, code 86 uses a fixed title with the server
                                        // message as the body. On update, the server message
                                        // becomes the title instead.
                                        errorMsgPop.value = Pair(getGlobalString(StringKey.common.invalidAddress), body.errorMessage)
                                    }else {
                                        errorMsg.value = Pair(body.errorMessage, "")
                                    }
                                }
                            }
                        }
                    }
                }
                // update address
                3 -> {
                    responseResult?.let { response ->
                        if (response.body() is AddressResponse) {
                            (response.body() as AddressResponse).let { body ->
                                if (body.code == "00") {
                                    UIBus.post(AddressEvent(addressId = body.address?.addressId))
                                } else {
                                    if (body.code == "101") {
                                        errorMsg.value = Pair(getGlobalString(stringKey.common.duplicateAddressTitle), getGlobalString(stringKey.common.duplicateAddressMessage))
                                    } else if(body.code=="86"){
                                        errorMsgPop.value = Pair(body.errorMessage, "")
                                    } else {
                                        errorMsg.value = Pair(body.errorMessage, "")
                                    }
                                }
                                // The fragment pops only after a successful update response.
                                if (body.code == "00") isPopFragment.value = true
                            }
                        }
                    }
                }
                // set default shipping address
                5 -> {
                    responseResult?.let { response ->
                        if (response.body() is AddressResponse) {
                            (response.body() as AddressResponse).let { body ->
                                if (body.code == "00") {

                                    isPopFragment.value = true
                                    UIBus.post(AddressEvent(addressId = body.address?.addressId))
                                } else if (body.code == "81") {
                                    errorMsg.value = Pair(getGlobalString(StringKey.userInfo.incorrectAddress), getGlobalString(StringKey.userInfo.selectValidAddress))
                                } else {
                                    errorMsg.value = Pair(body.errorMessage, "")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Nothing is reported on failure. onFinish still dismisses the progress.
        override fun onFailure() {
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun requestSetDefaultShipping(customerAddressId: String?) {
        // With no user id nothing is sent and no progress is shown.
        getUserId()?.let { userId ->
            showProgress()
            serviceGenerator.createService(AddressApi::class.java).let { service ->
                val request = AddressIdRequest().apply {
                    this.addressId = customerAddressId
                    this.customerId = userId
                }
                service.setDefaultShipping(request).run {
                    this@VerifyAddressViewModel.serviceGenerator.setCallBack(this, 5)
                }
            }
        }
    }

    fun requestInsertOrUpdateAddress(isSuggestion: Boolean) {
        (if (isSuggestion) suggestInfo.value else addressInfo.value)?.apply {
            addressType = if (isOnlyBOPIS) {
                "1"
            } else this@VerifyAddressViewModel.addressType
        }
        UpdateAddressRequest().apply {
            this.address = if (isSuggestion) suggestInfo.value else addressInfo.value
            this.customerId = getUserId()
            this.isGuestUser = !isSignIn()
            this.useSuggestion = false
            this.isGuestUser = !isSignIn()
        }.let { request ->
            showProgress()

            serviceGenerator.apply {
                // The base URL is read from preferences on every call, falling back to the
                // live_url resource. requestSetDefaultShipping does not set it, so it uses
                // whatever this shared generator last had.
                setBaseUrl(SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_API_URL", App.mContext.getString(R.string.live_url)))
            }.createService(AddressApi::class.java).let { service ->
                if (isUpdate) {
                    service.updateAddressAzure(request).run {
                        this@VerifyAddressViewModel.serviceGenerator.setCallBack(this, 3)
                    }
                } else {
                    service.insertAddressAzure(request).run {
                        this@VerifyAddressViewModel.serviceGenerator.setCallBack(this, 2)
                    }
                }
            }
        }
    }
}
