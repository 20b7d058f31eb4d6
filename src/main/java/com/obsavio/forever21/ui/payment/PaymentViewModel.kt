package com.obsavio.forever21.ui.payment

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.wallet.CreateCreditCardRequest
import com.obsavio.forever21.model.azure.wallet.CreditCardIdRequest
import com.obsavio.forever21.model.azure.wallet.CreditCardInfoResponse
import com.obsavio.forever21.model.azure.wallet.CreditCardInformation
import com.obsavio.forever21.model.azure.wallet.CreditCardListResult
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId

import java.util.ArrayList
import java.util.Locale

import retrofit2.Response

class PaymentViewModel : BaseViewModel() {
    /**
     * Lazy so that callBackResponse, declared further down, is already initialised when this first
     * runs; eager initialisation would register a null callback.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }

    val stringKey = StringKey
    val cardListData = MutableLiveData<ArrayList<CreditCardInformation>>()
    val newCardBundle = MutableLiveData<Bundle>()
    /**
     * Starts false so the empty state stays hidden until a response reports otherwise.
     */
    val isEmpty = MutableLiveData(false)
    var paymentType = 101
    var enterType = 0
    var errorMsg = MutableLiveData<Pair<String, String>>()

    fun requestCreditCardList() {
        // Without a stored user id, nothing is requested and no progress is shown.
        SharedPrefManager.getStringSharedKey("SHARED_USER_ID", null)?.let {
            showProgress()
            val call = serviceGenerator.createService(AppBaseApi::class.java)
                .fetchCreditCardList(it)
            serviceGenerator.setCallBack(call, CALL_GET_CARD_LIST)
        }
    }



    fun moveToNewCard() {
        newCardBundle.value = Bundle().apply {
            putBoolean("EXTRA_WALLET_NEW_CARD", true)
            putInt("EXTRA_WALLET_ENTER_TYPE", enterType)
        }
    }

    fun requestGetDefaultCreditCardInfo() {
        SharedPrefManager.getStringSharedKey("SHARED_USER_ID", null)?.let { userId ->
            showProgress()
            val call = serviceGenerator.createService(AppBaseApi::class.java)
                .getDefaultCreditCard(userId)
            serviceGenerator.setCallBack(call, CALL_DEFAULT_CARD_INFO)
        }
    }

    fun requestDeleteCreditCardInfo(cardInfo: CreditCardInformation) {
        SharedPrefManager.getStringSharedKey("SHARED_USER_ID", null)?.let { userId ->
            val request = CreditCardIdRequest().apply {
                this.customerId = userId
                this.creditCardId = cardInfo.creditCardId
            }
            showProgress()
            val call = serviceGenerator.createService(AppBaseApi::class.java)
                .deleteCreditCardInfo(request)
            serviceGenerator.setCallBack(call, CALL_DELETE_CARD)
        }
    }

    fun requestDefaultCreditCard(creditCardInformation: CreditCardInformation) {
        // Unlike the other requests, this one runs without a stored id; userId falls back to ""
        // and customerId mirrors it.
        showProgress()
        val request = CreateCreditCardRequest().apply {
            this.userId = getUserId() ?: ""
            this.customerId = this.userId
            getUserEmail()
            this.creditCardId = creditCardInformation.creditCardId ?: ""
            // A non-empty webToken wins and is RSA-encrypted; otherwise the stored tokenNumber is
            // sent unencrypted, or an empty string if it is null.
            this.tokenNumber = if (creditCardInformation.webToken.isNullOrEmpty()){
                creditCardInformation.tokenNumber ?: ""
            }else{
                creditCardInformation.webToken?.encryptRSAToString() ?: ""
            }
            // PLCC cards send the last four characters of the list name as the card number
            this.cardNumber = if (creditCardInformation.cardType.toLowerCase(Locale.ROOT).equals("plcc")){
                // listName must hold at least four characters, or substring throws before any
                // request is sent.
                creditCardInformation.listName.substring(creditCardInformation.listName.length - 4).encryptRSAToString() ?: ""
            }else{
                creditCardInformation.cardNumber?.encryptRSAToString() ?: ""
            }
            this.cardHolder = creditCardInformation.cardHolder ?: ""
            this.cardType = creditCardInformation.cardType ?: ""
            // Expiry fields are RSA-encrypted like the card number; holder, type and address go as
            // plain values.
            this.expirationMonth = creditCardInformation.expirationMonth?.encryptRSAToString() ?: ""
            this.expirationYear = creditCardInformation.expirationYear?.encryptRSAToString() ?: ""
            this.billingAddressId = creditCardInformation.billingAddressId ?: ""
            this.billingAddress = creditCardInformation.billingAddress
            this.avsResult = creditCardInformation.avsResult ?: ""
            this.cvcResult = creditCardInformation.cvcResult ?: ""

            this.saveYN = true
            this.isDefault = true
            this.isEncrpyted = true
            this.isTokenize = true
        }
        val call = serviceGenerator.createService(AppBaseApi::class.java)
            .defaultCreditCard(request)
        serviceGenerator.setCallBack(call, CALL_DEFAULT_CARD)
    }

    /**
     * One callback serves every request and routes on callNum, so each CALL_ id must stay unique.
     * Bodies of an unexpected type are ignored silently.
     */
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            when (callNum) {
                CALL_GET_CARD_LIST -> {
                    responseResult?.let { response ->
                        if (response.body() is CreditCardListResult) {
                            (response.body() as CreditCardListResult).apply {
                                // Any code other than "00" only sets isEmpty; cardListData keeps
                                // its previous cards.
                                when (this.code) {
                                    "00" -> {
                                        this.creditCardList?.let { cards ->
                                            cardListData.value = cards
                                            // A success with an empty or null list also counts as
                                            // empty.
                                            isEmpty.value = cards.isEmpty()
                                        } ?: run { isEmpty.value = true }
                                    }
                                    "07" -> isEmpty.value = true
                                    else -> isEmpty.value = true
                                }
                            }
                        }
                    }
                }
                CALL_DEFAULT_CARD_INFO -> {
                    responseResult?.let { response ->
                        if (response.body() is CreditCardInfoResponse) {
                            (response.body() as CreditCardInfoResponse).apply {
                                when (this.code) {
                                    "00" -> {
                                        // The single default card is wrapped in a list so that
                                        // cardListData observers handle both calls alike.
                                        this.creditCardInformation?.let { card ->
                                            val cardList = arrayListOf<CreditCardInformation>()
                                            cardList.add(card)
                                            cardListData.value = cardList
                                            isEmpty.value = cardList.isEmpty()
                                        } ?: run { isEmpty.value = true }
                                    }
                                    else -> isEmpty.value = true
                                }
                            }
                        }
                    }
                }
                CALL_DELETE_CARD -> {
                    responseResult?.let { response ->
                        if (response.body() is CreditCardInfoResponse) {
                            (response.body() as CreditCardInfoResponse).apply {
                                when (this.code) {
                                    "00" -> {
                                        this.creditCardInformation?.let { card ->
                                            val cardList = arrayListOf<CreditCardInformation>()
                                            // After a delete, the returned card is shown only if
                                            // it is flagged default ("Y"); otherwise the list is
                                            // cleared. A null card reloads the full list instead.
                                            if ("Y" == card.defaultString) cardList.add(card)
                                            cardListData.value = cardList
                                            isEmpty.value = cardList.isEmpty()
                                        } ?: run { requestCreditCardList() }
                                    }
                                    else -> isEmpty.value = true
                                }
                            }
                        }
                    }
                }
                CALL_DEFAULT_CARD -> {
                    responseResult?.let { response ->
                        if (response.body() is CreditCardInfoResponse) {
                            (response.body() as CreditCardInfoResponse).apply {
                                when (this.code) {
                                    "00" -> requestCreditCardList()
                                    else -> {
                                        errorMsg.value = Pair(this.errorMessage, "")
                                        requestCreditCardList()
                                    }
                                }
                            }
                        }
                    }
                }
                // Only the body type is checked here, not its code, so any CreditCardInfoResponse
                // triggers a fetch of the default card.
                CALL_CREATE_CREDIT_CARD -> {
                    responseResult?.let { response ->
                        if (response.body() is CreditCardInfoResponse) {
                            requestGetDefaultCreditCardInfo()
                        }
                    }
                }
            }
        }

        // Failures change no LiveData, so observers keep their last values.
        override fun onFailure() {
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    companion object {
        private const val CALL_GET_CARD_LIST = 0
        private const val CALL_DELETE_CARD = 1
        private const val CALL_DEFAULT_PAYMENT = 2
        private const val CALL_DEFAULT_CARD_INFO = 3
        private const val CALL_DEFAULT_CARD = 4
        private const val CALL_CREATE_CREDIT_CARD = 100
    }
}
