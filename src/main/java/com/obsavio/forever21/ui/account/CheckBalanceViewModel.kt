package com.obsavio.forever21.ui.account

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.GiftCard
import com.obsavio.forever21.model.azure.order.adyen.GiftCardRequest
import com.obsavio.forever21.model.azure.order.adyen.GiftCardResponse
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.encryptRSAToString
import java.util.Locale
import retrofit2.Response

class CheckBalanceViewModel : BaseViewModel() {
    /**
     * These call numbers are passed to setCallBack and compared in onResponse to tell which
     * request a response belongs to.
     */
    private val CHECK_BALANCE_ACCOUNT = 0
    private val CHECK_BALANCE_CHECKOUT = 1

    var checkBalanceType = CHECK_BALANCE_ACCOUNT
    val productStringKey = StringKey.product
    val checkoutStringKey = StringKey.checkout
    val commonStringKey = StringKey.common

    var cardNum = MutableLiveData<String>()
    var pinNum = MutableLiveData<String>()
    var balance = MutableLiveData<String>()

    var giftCards = MutableLiveData<ArrayList<GiftCard>>()
    var errorDialog = MutableLiveData<Pair<String,String>>()

    /**
     * This is lazy because callBackResponse is declared below. Property initializers run in order,
     * so an eager build would register the callback before it is assigned.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse = object: ServiceGenerator.OnCallBackResponse{
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if(responseResult != null && responseResult.body() != null){
                if(callNum == CHECK_BALANCE_ACCOUNT){
                    (responseResult.body() as GiftCardResponse).apply {
                        // "00" marks a successful balance lookup
                        if(this.errorCode == "00"){
                            cards?.apply {
                                if(!this.isNullOrEmpty()){
                                    // Only the first card's balance is shown. Locale.US keeps a
                                    // period as the decimal separator on any device, so 12.5f
                                    // becomes "12.50".
                                    balance.postValue(String.format(Locale.US, "%.2f",cards!![0].balance))
                                }
                            }

                        }else{
                            errorDialog.value = Pair(getGlobalString(StringKey.common.ohNo), this.errorText?:"")
                        }
                    }
                }else if(callNum == CHECK_BALANCE_CHECKOUT){
                    (responseResult.body() as GiftCardResponse).apply {
                        // The checkout path checks the result flag, not errorCode.
                        if(this.result){
                            cards?.apply {
                                if(!this.isNullOrEmpty()) {
                                    // A card with a zero balance produces the no-balance dialog,
                                    // and no cards are published.
                                    if(cards!![0].balance == 0f){
                                        errorDialog.value = Pair(getGlobalString(StringKey.checkout.noBalance), getGlobalString(StringKey.checkout.noBalanceDescription))
                                    }else{
                                        giftCards.postValue(this)
                                    }
                                }

                            }
                        }else{
                            // The dialog has an empty title, and the server text is the message.
                            errorDialog.value = Pair("", this.errorText?:"")
                        }
                    }
                }
            }
        }

        // Dismisses the progress shown by checkBalance or redeemGiftCard.
        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {}
    }

    /**
     * The card number and PIN are RSA-encrypted before sending. A null field stays null.
     */
    fun checkBalance(){
        showProgress()

        val request = GiftCardRequest()
        val arrGiftCard = ArrayList<GiftCard>()
        val card = GiftCard().apply {
            cardId = cardNum.value?.encryptRSAToString()
            cardPin = pinNum.value?.encryptRSAToString()
        }

        arrGiftCard.add(card)

        request.cards = arrGiftCard

        val callback = serviceGenerator.createService(UserServiceApi::class.java).getCheckBalancePayment(request)

        serviceGenerator.setCallBack(callback, CHECK_BALANCE_ACCOUNT)
    }

    /**
     * The card number and PIN are sent as entered, without the RSA step used in checkBalance. The
     * card is added only when the request's list is non-null.
     */
    fun redeemGiftCard() {
        showProgress()

        val request = GiftCardRequest()
        request.cards?.apply {
            this.add(GiftCard().apply {
                cardId = cardNum.value
                cardPin = pinNum.value
            })
        }

        val callback = serviceGenerator.createService(OrderServiceApi::class.java).validationGiftCard(request)

        serviceGenerator.setCallBack(callback, CHECK_BALANCE_CHECKOUT)
    }
}
