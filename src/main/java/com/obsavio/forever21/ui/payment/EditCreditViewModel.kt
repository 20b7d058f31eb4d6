package com.obsavio.forever21.ui.payment

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.model.azure.checkout.CreditCardResponse
import com.obsavio.forever21.model.azure.wallet.CreateCreditCardRequest
import com.obsavio.forever21.model.azure.wallet.CreditCardInfoResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

/**
 * Sends the card and billing address in one request. Success is reported on UIBus, and failures go
 * to errorMsg as a (code, message) pair.
 */
class EditCreditViewModel : BaseViewModel() {
    /**
     * Lazy delays reading callBackResponse, declared below, until the first request, by which time
     * construction has assigned it.
     */
    private val serviceGenerator: ServiceGenerator by lazy { ServiceGenerator().also { it.setOnCallBackResponse(callBackResponse) } }
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            when (callNum) {
                CALL_ADDRESS_INFO -> {
                    responseResult?.let { it ->
                        it.body()?.let { object_data ->
                            if (object_data is AddressResponse) {
                                // Only code "00" replaces the address. Any other code keeps the
                                // current one.
                                if (object_data.code == "00")
                                    addressInfo.value = object_data.address
                            }
                        }
                    }
                }

                CALL_ADD_CREDIT_CARD -> {
                    responseResult?.let {
                        it.body()?.let { object_data ->
                            if (object_data is CreditCardInfoResponse) {
                                // The event carries enterType so receivers know which flow saved
                                // the card.
                                if (object_data.code == "00")
                                    UIBus.post(CreditCardEvent(object_data.creditCardInformation, enterType))
                                else
                                    errorMsg.value = object_data.code to object_data.errorMessage
                            }
                        }
                    }
                }
            }
        }

        override fun onFailure() {

        }

        override fun onFinish() {
            // Ends the progress shown by each request.
            dismissProgress()
        }
    }

    var enterType: Int = 2
    var errorMsg: MutableLiveData<Pair<String, String?>> = MutableLiveData()
    val stringKey = StringKey.Companion

    val cardData = MutableLiveData<CreditCardResponse>()
    val addressInfo = MutableLiveData<AddressInformation>()

    /**
     * cardNumber "1234567812345678", month "12" and year "1234" give "<endingIn> 5678, 12/34". A
     * number under 4 characters skips the ending, and a year under 2 skips the month/year part.
     */
    fun setCardEnding(data: CreditCardResponse?) : String {
        data ?: return ""
        val number = data.cardNumber?.trim() ?: ""
        val expyear = data.expirationYear?.trim() ?: ""
        val builder = StringBuilder()
        if (number.length >= 4)
            builder.append("${getGlobalString(StringKey.common.endingIn)} ${number.substring(number.length - 4)}")
        if (expyear.length >= 2)
            builder.append(", ").append(data.expirationMonth).append("/").append(
                expyear.substring(
                    expyear.length - 2
                )
            )
        return builder.toString()
    }

    /**
     * Joins line1 and a non-empty line2 with a space. A null line1 counts as "".
     */
    fun setAddressText(address: AddressInformation?): String {
        address ?: return ""
        val builder = if (address.line1 != null) address.line1 else ""
        if (address.line2 != null && address.line2!!.isNotEmpty())
            return "$builder ${address.line2}"
        return builder!!
    }

    /**
     * "Springfield", "IL" and "62701" give "Springfield, IL 62701". Each separator follows its own
     * part, so a blank postal code yields "Springfield, IL ".
     */
    fun setOptionText(address: AddressInformation?) : String {
        address ?: return ""
        val builder = StringBuilder()
        if (address.city != null && address.city!!.isNotEmpty())
            builder.append(address.city).append(", ")
        if (address.regionCode != null && address.regionCode!!.isNotEmpty())
            builder.append(address.regionCode).append(" ")
        if (address.postalCode != null && address.postalCode!!.isNotEmpty())
            builder.append(address.postalCode)
        return builder.toString()
    }

    /**
     * Number, expiry and token go through encryptRSAToString, and encrpyted is set to true.
     * Missing month, year and authorization are sent as "", while a missing number or token stays
     * null.
     */
    fun requestInsertCreditCardInfo(isChecked: Boolean) {
        showProgress()
        val creditCard = cardData.value
        val payRequest = CreateCreditCardRequest()
        // userId and customerId both get the user id, or "" when none is available.
        val id = getUserId() ?: ""
        payRequest.apply {
            userId = id //getUserId
            customerId = id
            email = getUserEmail()
            creditCardId = ""
            cardNumber = creditCard?.cardNumber?.let { it.encryptRSAToString() }
            cardHolder = creditCard?.cardHolder
            expirationMonth = creditCard?.expirationMonth?.let { it.encryptRSAToString() } ?: ""
            expirationYear = creditCard?.expirationYear?.let { it.encryptRSAToString() } ?: ""
            tokenNumber = creditCard?.tokenNumber?.let { it.encryptRSAToString() }
            isDefault = isChecked
            tokenize = true
            cardType = creditCard?.cardType
            encrpyted = true
            avsResult = creditCard?.avsResult
            cvcResult = creditCard?.cvcResult
            authorization = creditCard?.authorization ?: ""
            // Billing fields are filled only once an address is present.
            if (addressInfo.value != null) {
                billingAddressId = addressInfo.value?.addressId
                billingAddress = addressInfo.value
            }
            saveYN = isSignIn()
        }
        val call = serviceGenerator.createService(AppBaseApi::class.java)
            .createCreditCard(payRequest)
        serviceGenerator.setCallBack(call, CALL_ADD_CREDIT_CARD)
    }

    /** 주소 CALL */
    fun requestGetAddress(addressId: String?) {
        showProgress()
        val call = serviceGenerator.createService(AddressApi::class.java)
            .getAddressAzure(
                getUserId() ?: ""
                , addressId ?: ""
            )
        serviceGenerator.setCallBack(call, CALL_ADDRESS_INFO)
    }

    /**
     * Tells apart responses that share one callback.
     */
    companion object {
        const val CALL_ADDRESS_INFO = 0x0001
        const val CALL_ADD_CREDIT_CARD = 0x0002
    }
}
