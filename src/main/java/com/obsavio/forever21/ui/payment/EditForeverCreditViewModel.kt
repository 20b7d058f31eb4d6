package com.obsavio.forever21.ui.payment

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.model.azure.wallet.CreateCreditCardRequest
import com.obsavio.forever21.model.azure.wallet.CreditCardInfoResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import retrofit2.Call
import retrofit2.Response

class EditForeverCreditViewModel : BaseViewModel() {

    companion object {
        private const val CALL_INSERT_CARD = 0
        private const val CALL_ADDRESS_INFO = 1
    }

    var enterType: Int = 0

    var paymentType: Int = 0

    /**
     * Lazy creation is needed because callBackResponse is declared further down. An eager
     * initializer would run before it is assigned and hand the generator a null callback.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    val stringKey = StringKey.Companion

    var errorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()

    val addressInfo = MutableLiveData<AddressInformation>()
    val cardNumberLiveData = MutableLiveData<String>()
    val nameLiveData = MutableLiveData<String>()

    var type: String = "1"
    var billingId: String = ""
    var cardId: String = ""
    var cardNumber: String = ""
    var cardHolder: String = ""

    /**
     * Returns the masked tail starting at the first '*', e.g. "4111****1234" gives "****1234". It
     * returns an empty string when there is no card id, no number, or no '*'.
     */
    fun getDisplayNumber(): String {
        if (cardId.isEmpty()) {
            return ""
        }
        if (cardNumber.isEmpty()) {
            return ""
        }

        val splitByStar = cardNumber.indexOf("*")
        if (splitByStar != -1) {
            return cardNumber.substring(splitByStar)
        }

        return ""
    }

    fun requestGetAddress(addressId: String) {
        showProgress()
        serviceGenerator.createService(AddressApi::class.java).getAddressAzure(getUserId() ?: "", addressId).also {
            serviceGenerator.setCallBack(it, CALL_ADDRESS_INFO)
        }
    }

    fun requestCreditCardInfo(isChecked: Boolean) {
        showProgress()

        CreateCreditCardRequest().apply {
            customerId = getUserId() ?: ""
            getUserEmail()
            // The number is RSA-encrypted before sending. It stays null if nothing has been
            // entered.
            cardNumber = cardNumberLiveData.value?.encryptRSAToString()

            cardHolder = nameLiveData.value
            expirationYear = "1999".encryptRSAToString()
            expirationMonth = "12".encryptRSAToString()
            // Only signed-in users get the card saved.
            saveYN = isSignIn()
            tokenize = false
            // 로그인한 회원만 기본 카드로 지정할 수 있다.
            default = isSignIn() && isChecked
            encrpyted = true
            billingAddressId = this@EditForeverCreditViewModel.billingId
            // This sends whatever requestGetAddress last loaded, or null if that lookup has not
            // succeeded yet.
            billingAddress = this@EditForeverCreditViewModel.addressInfo.value
        }.also {
            serviceGenerator
                .createService(AppBaseApi::class.java)
                .createCreditCard(it)
                .also { call ->
                    serviceGenerator.setCallBack(call, CALL_INSERT_CARD)
                }
        }
    }

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // Both requests share this one callback, so callNum tells their responses apart.
            when (callNum) {
                CALL_INSERT_CARD -> {
                    if (responseResult != null && responseResult.body() is CreditCardInfoResponse) {
                        val response = responseResult.body() as CreditCardInfoResponse
                        // "00" means success. Any other code is exposed as a (code, message) pair.
                        // A body of an unexpected type is ignored.
                        if (response.code == "00") {
                            UIBus.post(CreditCardEvent(response.creditCardInformation, enterType))
                        } else errorMsg.value = Pair(response.code, response.errorMessage)
                    }
                }
                CALL_ADDRESS_INFO -> {
                    if (responseResult != null && responseResult.body() is AddressResponse) {
                        val response = responseResult.body() as AddressResponse
                        // A non-"00" code leaves the previously loaded address untouched.
                        if (response.code == "00") {
                            addressInfo.value = response.address
                        }
                    }
                }
            }
        }

        // Runs after either request and hides the progress shown before the call.
        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {
        }
    }

}
