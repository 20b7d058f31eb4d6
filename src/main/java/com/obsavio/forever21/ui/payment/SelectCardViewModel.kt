package com.obsavio.forever21.ui.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.payment.PaymentEvent
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.payment.AvailablePaymentsResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import retrofit2.Call
import retrofit2.Response

/**
 * Drives payment-type selection: publishes the offered payment codes, the chosen type and the
 * bundle for the billing-address screen.
 */
class SelectCardViewModel : BaseViewModel() {

    var errorMsg = MutableLiveData<Pair<String, String>>()

    /** 선택한 결제유형 번들정보 **/
    val paymentTypeBundle = MutableLiveData<Bundle>()
    val selectPaymentType = MutableLiveData<Int>() //결제유형
    val paymentsForAndroid = MutableLiveData<ArrayList<String>>() //결제유형

    var enterType = 0 //0 저장된카드, 1 결제페이지에서 직접입력
    var isGiftCard = false //기프트 카드 결제중 여부
    var checkPayment = ""
    var isNewCard = false //신규카드 여부

    var shippingAddressInfo: AddressInformation? = null //선택한 주소정보

    val stringKey = StringKey.Companion

    /**
     * Lazy so the callback is attached once, on the first request, after callBackResponse has been
     * set during construction.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object :
            ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, num: Int) {
                if (responseResult != null) {
                    if (responseResult.body() is AvailablePaymentsResponse) {
                        val availablePaymentsResponse = responseResult.body() as AvailablePaymentsResponse

                        when (availablePaymentsResponse.code) {
                            "00" -> { // 결제수단 여부 response

                                val paymentsForAndroid = availablePaymentsResponse.paymentsForAndroid

                                // Shallow copy, so removing "KNP" changes only the list shown, not
                                // the response's own list.
                                val tempList = paymentsForAndroid?.clone() as ArrayList<String>?

                                if (isGiftCard) {
                                    //기프트 카드 결제중 kaplan 제거
                                    tempList?.remove("KNP")
                                }

                                // Only for saved-card entry: the type stored by
                                // moveToBillingAddress maps 0 to "CC" and 1 to "PLCC"; any other
                                // value, including the -1 default, leaves checkPayment as it was.
                                if(enterType == 0){
                                    when(SharedPrefManager.getIntSharedKey("EXTRA_SELECT_PAYMENT_TYPE", Type.PaymentType.NONE)){
                                        //저장된 카드중 카드정보 선택유지
                                        Type.PaymentType.CREDIT_CARD -> checkPayment = "CC"
                                        Type.PaymentType.FOREVER_CARD -> checkPayment = "PLCC"
                                    }
                                }

                                paymentsForAndroid?.let {
                                    this@SelectCardViewModel.paymentsForAndroid.value = tempList
                                }
                            }
                            else -> {
                                // Any code other than "00" shows the server message with an empty
                                // title.
                                this@SelectCardViewModel.errorMsg.value =
                                    Pair("", availablePaymentsResponse.errorMessage)
                            }
                        }
                    }
                }
            }

            override fun onFailure() {
            }

            override fun onFinish() {
                // Closes the progress shown by requestAvailablePayments.
                dismissProgress()
            }
        }

    fun moveToBillingAddress(type: Int) {
        selectPaymentType.value = type
        // Persisted so a later availablePayments response can restore checkPayment.
        SharedPrefManager.setIntSharedKey("EXTRA_SELECT_PAYMENT_TYPE", type)
        // Address enter type is 2 for the saved-card flow (enterType 0) and 3 otherwise.
        paymentTypeBundle.value = bundleOf(
            "EXTRA_CARD_ENTER_TYPE" to "1", //주소입력 type
            "EXTRA_ADDRESS_TYPE" to "1", //billing type
            "EXTRA_PAYMENT_TYPE" to type,
            "EXTRA_ADDRESS_ENTER_TYPE" to if(enterType == 0) 2 else 3
        )

    }

    /**
     * Other payment types go out on UIBus instead of opening the billing-address screen.
     */
    fun selectOtherPayment(type: Int) {
        selectPaymentType.value = type

        val paymentEvent =
            PaymentEvent()
        paymentEvent.paymentType = type
        UIBus.post(paymentEvent)
    }

    //결제수단 정보
    fun requestAvailablePayments() {
        // New cards skip the request and offer only "CC" and "PLCC".
        if (isNewCard) {
            this.paymentsForAndroid.value = arrayListOf("CC", "PLCC")
        } else {
            showProgress()

            val call: Call<AvailablePaymentsResponse> = serviceGenerator.createService(AppBaseApi::class.java).availablePayments()
            serviceGenerator.setCallBack(call, 0)
        }
    }
}
