package com.obsavio.forever21.ui.address

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.address.AddressEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressIdRequest
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.address.AddressListResponse
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.model.azure.address.DeleteAddressRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.containsEmoji
import com.obsavio.forever21.utils.formatPhoneToNational
import com.obsavio.forever21.utils.getUserId
import retrofit2.Response

class AddressViewModel : BaseViewModel() {

    /**
     * Request numbers passed to setCallBack and matched in onResponse.
     */
    companion object {
        const val CALL_GET_ADDRESS_LIST = 0
        const val CALL_DELETE_ADDRESS = 1
        const val CALL_UPDATE_CHECKOUT_ADDRESS = 2
        const val CALL_SET_DEFAULT_SHIPPING = 3
    }

    /**
     * Lazy, so the callback is attached on first use; at construction time callBackResponse,
     * declared below, is not yet assigned.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    val stringKey = StringKey
    var errorMsg = MutableLiveData<Pair<String?, String>>()
    var errorMsgRefresh = MutableLiveData<Pair<String, String?>>()
    val addressBundle = MutableLiveData<Bundle>()
    val ccBundle = MutableLiveData<Bundle>()
    val f21CCBundle = MutableLiveData<Bundle>()
    /**
     * Defaults: addressType "0", paymentType -1 (not 0), so the non-zero card route is taken
     * unless set.
     */
    var isOnlyBOPIS = false
    val addressData = MutableLiveData<ArrayList<AddressInformation>>()
    var addressType = "0"
    var enterType = 0
    var paymentType = -1

    /**
     * One shared handler for every request; calNum is the CALL_* number given to setCallBack and
     * picks the branch.
     */
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, calNum: Int) {
            when (calNum) {
                CALL_GET_ADDRESS_LIST -> {
                    if (responseResult != null && responseResult.body() is AddressListResponse) {
                        val response = responseResult.body() as AddressListResponse
                    }
                }

                CALL_SET_DEFAULT_SHIPPING -> {
                    if (responseResult != null && responseResult.body() is AddressResponse) {
                        val response = responseResult.body() as AddressResponse
                        // "00" shows nothing, "81" shows a fixed localized message, "86" goes to
                        // errorMsgRefresh with the server text, and any other code shows the
                        // server text alone.
                        when (response.code) {
                            "00" -> {}
                            "81" -> errorMsg.value = Pair(
                                getGlobalString(stringKey.userInfo.incorrectAddress),
                                getGlobalString(stringKey.userInfo.selectValidAddress)
                            )
                            "86" -> errorMsgRefresh.value = Pair(
                                getGlobalString(stringKey.common.invalidAddress),
                                response.errorMessage
                            )
                            else -> errorMsg.value = Pair(response.errorMessage, "")
                        }
                    }
                }

                CALL_DELETE_ADDRESS -> {
                    if (responseResult != null && responseResult.body() is AddressResponse) {
                        val response = responseResult.body() as AddressResponse
                        // Any code but "00" shows the server text; the list is reloaded either
                        // way, as deleteAddress does.
                        if (response.code != "00") errorMsg.value = Pair(response.errorMessage, "")
                        getAddressList()
                    }
                }
            }
        }

        override fun onFailure() {}

        // Runs for every call, so each request's showProgress is matched here.
        override fun onFinish() = dismissProgress()
    }

    fun moveToCreditCard(address: AddressInformation) {
        if (address.firstName.containsEmoji() ||
            address.lastName.containsEmoji() ||
            address.line1.containsEmoji() ||
            address.line2.containsEmoji() ||
            address.city.containsEmoji()) {
            errorMsg.value = Pair(getGlobalString(stringKey.common.validNameEmoji), "")
        } else {
            val addressId = address.addressId
            val bundle = Bundle()
            bundle.putString("EXTRA_BILLING_ADDRESS_ID", addressId)
            bundle.putString("EXTRA_CARD_ENTER_TYPE", addressType)
            bundle.putParcelable("EXTRA_BILLING_ADDRESS_INFO", address)
            bundle.putInt("EXTRA_WALLET_ENTER_TYPE", enterType)
            // paymentType 0 goes to ccBundle without EXTRA_PAYMENT_TYPE; any other value,
            // including the -1 default, goes to f21CCBundle with it.
            if (paymentType == 0) ccBundle.value = bundle
            else {
                bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType)
                f21CCBundle.value = bundle
            }
        }
    }

    fun moveToNewAddress() {
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", false)
        bundle.putString("EXTRA_ADDRESS_TYPE", addressType)
        bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType)
        bundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", enterType)
        addressBundle.value = bundle
    }

    fun moveToUpdateAddress(address: AddressInformation) {
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", true)
        // Updates always use type "0", whatever addressType holds.
        bundle.putString("EXTRA_ADDRESS_TYPE", "0")
        bundle.putString("EXTRA_ADDRESS_ID", address.addressId)
        bundle.putParcelable("EXTRA_ADDRESS_DATA", address)
        addressBundle.value = bundle
    }

    fun moveToCheckOut(addressInformation: AddressInformation) {
        // The emoji check only applies when addressType is "0"; other types are posted unchecked.
        if (addressType == "0" &&
            (addressInformation.firstName.containsEmoji() ||
                    addressInformation.lastName.containsEmoji() ||
                    addressInformation.line1.containsEmoji() ||
                    addressInformation.line2.containsEmoji() ||
                    addressInformation.city.containsEmoji())
        )
            errorMsg.value = Pair(getGlobalString(stringKey.common.validNameEmoji), "")
        else {
            UIBus.post(AddressEvent(enterType, addressInformation.addressId))
            showProgress()
        }
    }

    fun getAddressList() {
        showProgress()
        val context = baseFragment?.requireContext()
        context?.run {
            ShopifyUtils.fetchCustomerAddresses(context) { address, errorMessage ->
                Handler(Looper.getMainLooper()).post {
                    dismissProgress()
                    if (address != null) {
                        // Addresses without a first street line are left out
                        addressData.value = address.mapNotNull { addressPair ->
                            val mailingAddress = addressPair.first
                            mailingAddress.takeIf { !it.address1.isNullOrBlank() }?.let {
                                val info = AddressInformation()
                                info.addressId = it.id.toString()
                                info.firstName = it.firstName
                                info.lastName = it.lastName
                                info.company = it.company
                                info.countryName = it.country
                                info.countryCode = it.countryCodeV2.toString()
                                info.line1 = it.address1
                                info.line2 = it.address2
                                info.city = it.city
                                info.regionCode = it.province
                                info.postalCode = it.zip
                                info.tel = it.phone?.formatPhoneToNational()
                                info.preferredAddress = addressPair.second
                                info
                            }
                        }.let {
                            // addressData holds an ArrayList, so the List from mapNotNull is
                            // copied into one.
                            ArrayList(it)
                        }
                    }
                    else {
                        errorMsg.value = Pair(errorMessage, "")
                    }
                }
            }
        }
    }

    fun setDefaultAddress(address: AddressInformation) {
        showProgress()
        val context = baseFragment?.requireContext()
        context?.run {
            // A null id is sent as an empty string.
            ShopifyUtils.setDefaultCustomerAddress(context, address.addressId ?: "") { isSuccess, errorMessages ->
                if (!isSuccess) LogUtils.LOGD("test123", "set default failure")
                else LogUtils.LOGD("test123", "set default success")
                // The list is reloaded whether or not the change succeeded, so the screen reflects
                // the server state.
                Handler(Looper.getMainLooper()).post {
                    dismissProgress()
                    getAddressList()
                }
            }
        }
    }

    fun deleteAddress(address: AddressInformation) {
        showProgress()
        val context = baseFragment?.requireContext()
        context?.run {
            // A null id is sent as an empty string; the list is reloaded afterwards either way.
            ShopifyUtils.deleteCustomerAddress(context, address.addressId ?: "") { isSuccess, errorMessages ->
                if (!isSuccess) LogUtils.LOGD("test123", "set delete failure")
                else LogUtils.LOGD("test123", "set delete success")
                Handler(Looper.getMainLooper()).post {
                    dismissProgress()
                    getAddressList()
                }
            }
        }
    }

    fun requestGetAddressList() {
        // With no user id nothing is sent and no progress is shown; inside run, this is the user
        // id.
        getUserId()?.run {
            showProgress()
            serviceGenerator.createService(AddressApi::class.java)
                .getAddressListAzure(this)
                .let {
                    // Set before setCallBack so it applies to this call; setDefaultShipping does
                    // not set it.
                    serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                    serviceGenerator.setCallBack(it, CALL_GET_ADDRESS_LIST)
                }
        }
    }

    fun requestSetDefaultShipping(address: AddressInformation) {
        getUserId()?.run {
            showProgress()
            serviceGenerator.createService(AddressApi::class.java)
                .setDefaultShipping(AddressIdRequest().apply {
                    addressId = address.addressId
                    // this@run is the user id from getUserId, not the request object.
                    customerId = this@run
                }).let {
                    serviceGenerator.setCallBack(it, CALL_SET_DEFAULT_SHIPPING)
                }
        }
    }

    fun requestDeleteAddress(address: AddressInformation) {
        getUserId()?.run {
            showProgress()
            serviceGenerator.createService(AddressApi::class.java)
                .deleteAddressAzure(DeleteAddressRequest().apply {
                    addressId = address.addressId
                    customerId = this@run
                })
                .let {
                    serviceGenerator.setSFCCAuthorizationForOCAPI(true)
                    serviceGenerator.setCallBack(it, CALL_DELETE_ADDRESS)
                }
        }
    }
}
