package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.address.ShippingAddrEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.cart.AddCouponRequest
import com.obsavio.forever21.model.azure.cart.DeleteCouponRequest
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.guest.GuestLoginRequest
import com.obsavio.forever21.model.azure.order.adyen.AddressInfoRequest
import com.obsavio.forever21.model.azure.order.adyen.ApplyDiscountResponse
import com.obsavio.forever21.model.azure.order.adyen.ApplyPaymentReqeust
import com.obsavio.forever21.model.azure.order.adyen.AuthorizeAdyenOrderRequest
import com.obsavio.forever21.model.azure.order.adyen.ChangeShippingInfoRequest
import com.obsavio.forever21.model.azure.order.adyen.CheckOutInfoResponse
import com.obsavio.forever21.model.azure.order.adyen.F21PayPlaceOrderWebRequest
import com.obsavio.forever21.model.azure.order.adyen.F21PlaceOrderForCCRequest
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.order.adyen.GiftCard
import com.obsavio.forever21.model.azure.order.adyen.InitializingPreferencesResponseResponse
import com.obsavio.forever21.model.azure.order.adyen.OrderSummaryResponse
import com.obsavio.forever21.model.azure.wallet.CreditCardInformation
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.encryptRSAToString
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isIncludeEmoji
import com.obsavio.forever21.utils.isSignIn

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Holds checkout state and routes every service response through one callback, keyed by the CALL_
 * constants below.
 */
class AdyenCheckOutViewModel : BaseViewModel() {

    /**
     * Passed with each call to setCallBack so onResponse can tell responses apart; the values must
     * stay distinct.
     */
    companion object {
        const val CALL_CHECKOUT_INFO = 0
        const val CALL_SHIPPING_UPDATE = 1
        const val CALL_PROMOTION_REMOVE = 2
        const val CALL_SHIPPING_METHOD_UPDATE = 3
        const val CALL_SHIP_TO_STORE_UPDATE = 4
        const val CALL_GUEST_LOGIN = 5
        const val CALL_APPLY_PAYMETHOD = 6
        const val CALL_INITIALIZING_PREFERENCES = 7
        const val CALL_APPLY_PROMOTION = 8
    }


    val stringKey = StringKey.Companion

    /**
     * Lazy so that callBackResponse, declared further down, is already initialized when it is
     * registered. Property initializers run in declaration order, so an eager initializer would
     * register a null callback.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    val checkoutInfo = MutableLiveData<CheckOutInfoResponse>()
    var errorMsg = MutableLiveData<Pair<String, String?>>()

    var cartBasketId: String? = ""

    var selectedShppingMethodID: String? = ""

    var shippingAddress: AddressInformation? = null

    var creditCardInfo: CreditCardInformation? = null

    var shipToStoreBundle = MutableLiveData<Bundle>()
    var shipToStoreShppingInfo: F21Store? = null

    var payMethodType = MutableLiveData("CC")

    var placeOrderBundle = MutableLiveData<Bundle>()

    var orderSummary = MutableLiveData<OrderSummary>()

    var guestEmail = ""
    val alreadyGuestDialog = MutableLiveData<String>()
    val guestPlaceOrder = MutableLiveData<Boolean>()

    var isShippingMethodError = MutableLiveData<Boolean>(false)

    var tokenization = MutableLiveData<String>()



    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse{
        // A null response is ignored without touching any LiveData.
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if(responseResult == null){
                return
            }

            when (callNum) {
                /*
                주문용 입금 정보 요청
                 */
                CALL_CHECKOUT_INFO ->{
                    if (responseResult.body() is CheckOutInfoResponse) {
                        val response: CheckOutInfoResponse = responseResult.body() as CheckOutInfoResponse

                        if (response.code == "00") {
                            // App.selectedPayMethod is updated before checkoutInfo is published,
                            // so observers reacting to the new value read the matching pay method.
                            setSelectedPayMethod(response.payMethod)

                            checkoutInfo.value = response
                            LogUtils.LOGD("test123", "getPLCCMarketingMessage : ${response.PLCCMarketingMessage}")
                            LogUtils.LOGD("test123", "getPLCCMarketingUrl : ${response.PLCCMarketingUrl}")
                            response.shippingInfoField?.let {
                                selectedShppingMethodID = it.selectedShippingMethod?.methodID
                            }
                            if (response.isInvalidShippignAddress()) {
                                errorMsg.value = Pair(
                                    getGlobalString(StringKey.common.invalidAddress),
                                    getGlobalString(StringKey.common.invalidAddressMsg)
                                )
                            }
                            CommonAnalyticsJava.checkOut(
                                AnalyticsProvider.getAnalytics(),
                                response.lineItems,
                                response.orderAmountField
                            )
                        }
                    }
                }
                /*
                배송지 변경
                 */
                CALL_SHIPPING_UPDATE->{
                    if (responseResult.body() is OrderSummaryResponse) {
                        val response: OrderSummaryResponse = responseResult.body() as OrderSummaryResponse

                        if (response.code == "00") {
                            // The stored shipping address changes only on success.
                            shippingAddress = response.shippingInfoField?.shippingAddressField

                            val checkoutItem = checkoutInfo.value

                            checkoutItem?.orderSummary = response.orderAmountField
                            checkoutItem?.shippingInfo = response.shippingInfoField
                            checkoutItem?.setInvalidShippingAddress(false)

                            setSelectedPayMethod(response.payMethod)

                            // Reassigning the same mutated instance is what notifies observers.
                            // Setting LiveData.value dispatches even when the reference is
                            // unchanged, while the in-place edits above notify nobody.
                            checkoutInfo.value = checkoutItem

                            UIBus.post(ShippingAddrEvent(true, "", false))


                        } else if(response.code == "86") {
                            // Code "86" is posted with the third flag set, so the listener can
                            // tell it apart from other failures.
                            UIBus.post(ShippingAddrEvent(false, response.errorMessage, true))
                        } else {
                            UIBus.post(ShippingAddrEvent(false, response.errorMessage, false))
                        }
                    }
                }
                /*
                쿠폰 삭제
                 */
                CALL_PROMOTION_REMOVE->{
                    var response: ApplyDiscountResponse = responseResult.body() as? ApplyDiscountResponse ?: return
                        if(response.code == "00"){
                            //success delete
                            updatePromotion(response)
                        } else {
                            //fail delete
                            errorMsg.value = Pair("", response.errorMessage)
                        }
                }
                /*
                배송업체 변경
                 */
                CALL_SHIPPING_METHOD_UPDATE->{
                    if (responseResult.body() is OrderSummaryResponse) {
                        val response: OrderSummaryResponse = responseResult.body() as OrderSummaryResponse

                                if (response.code == "00") {
                                    val checkoutItem = checkoutInfo.value

                                    // A success without shipping info changes nothing. When the
                                    // response has no selected method, the whole checkout info is
                                    // reloaded instead.
                                    if(response.shippingInfoField != null){
                                        // With ship-to-store chosen and the cart not limited to
                                        // BOPIS items, a store still has to be picked. The bundle
                                        // asks the UI for store selection, only the order summary
                                        // is published, and checkoutInfo waits for the
                                        // setShipToStore response. EXTRA_SHIP_TO_STORE_CHANGE is
                                        // true when a store was picked before.
                                        if(selectedShppingMethodID?.toLowerCase(Locale.ROOT).equals("shiptostore")
                                            && checkoutItem?.isOnlyBOPISItem() != true)
                                        {
                                            //ship to store
                                            val extra = Bundle()
                                            extra.putString("EXTRA_POSTAL_CODE", checkoutItem?.shippingInfoField?.shippingAddressField?.postalCode)
                                            extra.putBoolean("EXTRA_SHIP_TO_STORE_CHANGE", shipToStoreShppingInfo != null)
                                            shipToStoreBundle.value = extra
                                            orderSummary.value = response.orderAmountField

                                        } else if(response.shippingInfoField?.selectedShippingMethod != null) {
                                            // success update

                                            checkoutItem?.shippingInfoField?.shippingMethodList = response.shippingInfoField?.shippingMethodList
                                            checkoutItem?.shippingInfoField?.selectedShippingMethod = response.shippingInfoField?.selectedShippingMethod
                                            checkoutItem?.shippingInfoField?.shippingInfoValidationList = response.shippingInfoField?.shippingInfoValidationList
                                            checkoutItem?.orderSummary = response.orderAmountField

                                            checkoutInfo.value = checkoutItem

                                        } else {
                                            // success update and reload checkout info
                                            getCheckOutInformation()
                                        }
                                    }
                                }else{
                                    //fail update
                                    errorMsg.value = Pair("", response.errorMessage)
                                    isShippingMethodError.value = true
                                }
                    }
                }
                /*
                Ship to store 선택
                 */
                CALL_SHIP_TO_STORE_UPDATE->{

                    if (responseResult.body() is OrderSummaryResponse) {
                        val response: OrderSummaryResponse = responseResult.body() as OrderSummaryResponse

                        if (response.code == "00") {

                            val checkoutItem = checkoutInfo.value

                            // success update
                            response.shippingInfoField?.let{ shippingInfo->
                                checkoutItem?.let{ checkout->
                                    checkout.shippingInfoField?.let{
                                        // Only the selected method and validation list are copied;
                                        // the existing method list stays.
                                        it.selectedShippingMethod = shippingInfo.selectedShippingMethod
                                        it.shippingInfoValidationList = shippingInfo.shippingInfoValidationList
                                    }
                                }

                            }
                            checkoutItem?.let{
                                it.orderSummary = response.orderAmountField
                            }

                            checkoutInfo.value = checkoutItem
                        }else{
                            //fail update
                            errorMsg.value = Pair("", response.errorMessage)
                        }
                    }
                }
                /*
                Guest 유져 정보
                 */
                CALL_GUEST_LOGIN->{
                    val userInfoResult = responseResult.body() as? UserInfoResult
                    if(userInfoResult != null){
                        // "012" shows the already-guest dialog with the email saved by
                        // requestGuestLogin; other failure codes show nothing.
                        if(userInfoResult.code == "00"){
                            App.tempUserEmail = userInfoResult.email
                            guestPlaceOrder.value = true
                        } else if(userInfoResult.code == "012"){
                            alreadyGuestDialog.value = guestEmail
                        }
                    }
                }
                /*
                Payment 선택
                 */
                CALL_APPLY_PAYMETHOD->{
                    if (responseResult.body() is OrderSummaryResponse) {
                        val response: OrderSummaryResponse = responseResult.body() as OrderSummaryResponse
                        if(response.code == "00"){
                            val checkoutItem = checkoutInfo.value
                            checkoutItem?.orderSummary = response.orderAmountField
                            setSelectedPayMethod(response.payMethod)
                            checkoutInfo.value = checkoutItem
                        }else{
                            errorMsg.value = Pair("", response.errorMessage)
                            // Failure clears the pay method in both places; -1 is the same value
                            // setSelectedPayMethod gives an unknown code.
                            payMethodType.value = ""
                            App.selectedPayMethod = Type.PaymentType.NONE
                        }
                    }
                }
                /*
                Tokenization key 값 요청
                 */
                CALL_INITIALIZING_PREFERENCES ->{
                    val result = responseResult.body() as? InitializingPreferencesResponseResponse
                    if(result != null){
                        if(result.code == "00"){
                            // Only the preference with this key is used. When it is absent,
                            // tokenization keeps its old value and observers are not notified.
                            val tokenizationValue = result.preferences?.find { it.key == "BraintreeTokenizationKey" }?.defaultValue
                            if(tokenizationValue != null){
                                tokenization.value = tokenizationValue
                            }
                            LogUtils.LOGD("test123", "value : |${tokenizationValue}|")
                        } else {
                            errorMsg.value = Pair(result.errorMessage, "")
                        }
                    }
                }
                CALL_APPLY_PROMOTION ->{
                    var response: ApplyDiscountResponse = responseResult.body() as? ApplyDiscountResponse ?: return

                        // The code is compared case-insensitively, and any failure shows the fixed
                        // IDme message rather than the server's errorMessage.
                        if("00".equals(response.code, true)){
                            updatePromotion(response)
                        } else {
                            errorMsg.value = Pair(getGlobalString(StringKey.common.iDmeErrorMsg), "")
                        }
                }
            }
        }

        // Runs after each call and pairs with the showProgress in every request method.
        override fun onFinish() {
            dismissProgress()
        }

        override fun onFailure() {
        }

    }

    fun clickPlaceOrder(cvv: String, giftCards: ArrayList<GiftCard>?, guestPW: String, isOptinEmail: Boolean = false, isOptinSMS: Boolean = false, total: Float, tokenization: String = ""){
        // The emoji check runs before anything is built, so an address containing emoji never
        // reaches placeOrderBundle.
        if(checkAddressValidation()){
            errorMsg.value = Pair(getGlobalString(StringKey.common.validNameEmoji) + " in Shipping Address", "")
            return
        }

        val extras = Bundle()
        extras.putString("EXTRA_PLACE_ORDER_TYPE", payMethodType.value)

        var request: AuthorizeAdyenOrderRequest

        // CC, PLCC and VMO use the card request; every other pay method uses the web request,
        // which carries no card fields.
        if(payMethodType.value == "CC" || payMethodType.value == "PLCC" || payMethodType.value == "VMO"){
            request = F21PlaceOrderForCCRequest()
            // When gift cards cover the order (total 0 or below), card fields are sent blank even
            // for a card pay method. Example: a total of -2.0 with one gift card sends no card
            // data.
            if(giftCards != null && !giftCards.isEmpty() && total <= 0){
                request.creditCardNumber = ""
                request.tokenNumber = ""
                request.avsResult = ""
                request.cvcResult = ""
                request.creditNameOnCard = ""
                request.creditMonth = ""
                request.creditYear = ""
                request.creditCardGuid = ""
                request.creditType = ""
                request.creditCVV = ""
            } else if(payMethodType.value == "VMO"){
                request.IsApplePay = false
                request.creditCardGuid = ""        // CC Card Guid
                request.creditCardNumber = ""      // CC Number
                request.creditCVV = ""             // CC CVV
                request.creditNameOnCard = ""      // CC Name On Card
                request.creditMonth = ""           // CC Expiration Month
                request.creditYear = ""            // CC Expiration Year
                request.creditType = ""            // CC Type
                request.tokenNumber = ""           // Token
                request.avsResult = ""
                request.cvcResult = ""
                request.orderCode = ""
            } else {
                // A webToken, when present, is preferred and encrypted. Otherwise tokenNumber is
                // sent as stored, or "" when null or empty.
                if (creditCardInfo?.webToken?.isNullOrEmpty() == false) {
                    request.tokenNumber = creditCardInfo?.webToken?.let { it.encryptRSAToString() }  ?: ""
                } else {
                    request.tokenNumber = if(creditCardInfo?.tokenNumber.isNullOrEmpty()) "" else creditCardInfo?.tokenNumber
                }
                if(payMethodType.value != "AFP"){
                    request.creditCardNumber = creditCardInfo?.cardNumber?.let { it } ?: ""
                }
                request.avsResult = creditCardInfo?.avsResult
                request.cvcResult = creditCardInfo?.cvcResult
                request.creditNameOnCard = creditCardInfo?.cardHolder
                // Expiry month and year go through encryptRSAToString; a null value stays null.
                request.creditMonth = creditCardInfo?.expirationMonth?.let { it.encryptRSAToString() }
                request.creditYear = creditCardInfo?.expirationYear?.let { it.encryptRSAToString() }
                request.creditCardGuid = creditCardInfo?.creditCardId
                request.creditType = creditCardInfo?.cardType
                request.creditCVV = cvv
            }
        } else {
            request = F21PayPlaceOrderWebRequest()
        }

        initRequestModel(request, giftCards, guestPW, isOptinEmail, isOptinSMS, total)
        extras.putParcelable("EXTRA_PLACE_ORDER", request)
        extras.putString("EXTRA_PLACE_ORDER_TOKENIZATION", tokenization)

        // No network request is made here; the observer of placeOrderBundle places the order.
        placeOrderBundle.value = extras
    }
    /**
     * Fills the fields shared by both request types. A total of 0 or below means gift cards cover
     * the whole order.
     */
    fun initRequestModel(model: AuthorizeAdyenOrderRequest, giftCards: ArrayList<GiftCard>?, guestPW: String, isOptinEmail: Boolean = false, isOptinSMS: Boolean = false, total: Float){
        val checkout = checkoutInfo.value

        var email: String? = checkout?.contactNameField?.email
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the signed-in email.
        if(TextUtils.isEmpty(email)){
            email = getUserEmail()
        }
        model.customerId = getUserId()
        model.email = email?.let { it.encryptRSAToString() } ?: ""
        model.shippingAddressID = checkout?.shippingInfoField?.shippingAddressField?.addressId ?: ""
        model.shippingMethodID = checkout?.shippingInfoField?.selectedShippingMethod?.methodID ?: ""
        model.shippingMethodName = checkout?.shippingInfoField?.selectedShippingMethod?.methodName ?: ""
        model.shippingMethodCode = checkout?.shippingInfoField?.selectedShippingMethod?.methodCode ?: ""
        model.storeId = shipToStoreShppingInfo?.storeID ?: ""

        // With nothing left to charge, billing uses the shipping address. Otherwise the card's
        // billing address is used, falling back to the shipping address, then "".
        if(total <= 0){
            model.billingAddressID = checkout?.shippingInfoField?.shippingAddressField?.addressId ?: ""
        } else {
            model.billingAddressID = creditCardInfo?.billingAddressId ?: checkout?.shippingInfoField?.shippingAddressField?.addressId ?: ""
        }

        // An empty password leaves guestUserPassword unset.
        if(guestPW.isNotEmpty()) {
            model.guestUserPassword = guestPW.encryptRSAToString()
        }

        model.IsOptInEmail = isOptinEmail
        model.IsOptInSMS = isOptinSMS
        model.paymethodName = payMethodType.value

        // Null line items are skipped. Example: extendedPrice values 19.99 and 5.01 sum to about
        // 25.0, accumulated as Float.
        var lineItemSum = 0f
        checkout?.lineItems?.forEach {
            it?.let{ lineItem->
                lineItemSum = (lineItemSum) + lineItem.extendedPrice
            }
        }
        model.lineItemSum = lineItemSum
        // Zero or negative totals are sent as "0"; others use Float.toString, e.g. 25.5f becomes
        // "25.5".
        model.totalAmount = if(total <= 0) "0" else total.toString()

        var giftCardInfoEnc = ""

        // Gift cards are sent as {"GiftCards":[{"UsedAmount":…,"CardNumber":…,"PinNumber":…}]}.
        // UsedAmount is usedBalance's toString, number and PIN are encrypted, and the whole JSON
        // is Base64-encoded. A null number or PIN becomes "". Without gift cards, giftcardInfo is
        // "".
        if(giftCards != null && !giftCards.isEmpty()){
            val json = JSONObject()
            val giftCardsArray = JSONArray()
            giftCards.forEach {

                val giftCardJson = JSONObject()
                giftCardJson.put("UsedAmount", it.usedBalance.toString())
                giftCardJson.put("CardNumber", it.cardId?.let { id -> id.encryptRSAToString() } ?: "")
                giftCardJson.put("PinNumber", it.cardPin?.let { pw -> pw.encryptRSAToString() } ?: "")
                giftCardsArray.put(giftCardJson)
            }

            json.put("GiftCards", giftCardsArray)
            LogUtils.LOGD("test123", "place order giftcards json : $json")
            model.giftcardInfo = Base64Encoding(json.toString()).apply {
                giftCardInfoEnc = this
            }
        } else {
            model.giftcardInfo = giftCardInfoEnc
        }

    }

    /**
     * Returns true when first name, last name, city, line1 or line2 contains an emoji; true blocks
     * the order. Missing fields are checked as "".
     */
    private fun checkAddressValidation(): Boolean {
        if(isIncludeEmoji(checkoutInfo.value?.shippingInfoField?.shippingAddressField?.firstName ?: "")) {
            return true
        } else if(isIncludeEmoji(checkoutInfo.value?.shippingInfoField?.shippingAddressField?.lastName ?: "")){
            return true
        } else if(isIncludeEmoji(checkoutInfo.value?.shippingInfoField?.shippingAddressField?.city ?: "")){
            return true
        } else if(isIncludeEmoji(checkoutInfo.value?.shippingInfoField?.shippingAddressField?.line1 ?: "")){
            return true
        } else if(isIncludeEmoji(checkoutInfo.value?.shippingInfoField?.shippingAddressField?.line2 ?: "")){
            return true
        }
        return false
    }

    fun isMyBagGiftCard(): Boolean{
        // True when any line item has one of these two product ids. No items or no checkout info
        // gives false.
        return checkoutInfo.value?.lineItems?.any {
            (when(it?.productId){
                "9000000000", "9000000001" -> true
                else -> false
            })
        } ?: false
    }

    /**
     * Maps a pay method code to the index kept in App.selectedPayMethod. PLCC is 1 though listed
     * last, and null or unknown codes give -1. The result, -1 included, is always persisted under
     * SHARED_LAST_SELECTED_PAYMETHOD.
     */
    fun setSelectedPayMethod(payMethod: String?){
        when(payMethod){
            "CC" -> App.selectedPayMethod = Type.PaymentType.CREDIT_CARD
            "PP" -> App.selectedPayMethod = Type.PaymentType.PAYPAL
            "AFP" -> App.selectedPayMethod = Type.PaymentType.AFTERPAY
            "AZP" -> App.selectedPayMethod = Type.PaymentType.AMAZONPAY
            "KNP" -> App.selectedPayMethod = Type.PaymentType.KLARNA
            "VMO" -> App.selectedPayMethod = Type.PaymentType.VENMO
            "PLCC" -> App.selectedPayMethod = Type.PaymentType.FOREVER_CARD
            else -> App.selectedPayMethod = Type.PaymentType.NONE
        }

        SharedPrefManager.setIntSharedKey("SHARED_LAST_SELECTED_PAYMETHOD", App.selectedPayMethod)
    }

    /*
    주문 정보 요청
     */
    fun getCheckOutInformation(){
        showProgress()

        val orderAPI: OrderServiceApi = serviceGenerator.createService(OrderServiceApi::class.java)
        val getCheckOutInfo = orderAPI.getCheckOutInfo(getUserId() ?:"")
        serviceGenerator.setCallBack(getCheckOutInfo, CALL_CHECKOUT_INFO)
    }

    /*
    배송지 변경
     */
    fun updateShippingInfo(request: ChangeShippingInfoRequest) {
        showProgress()
        val orderAPI: OrderServiceApi = serviceGenerator.createService(OrderServiceApi::class.java)
        val call = orderAPI.updateShippingInfo(request)
        serviceGenerator.setCallBack(call, CALL_SHIPPING_UPDATE)
    }

    /*
    결제수단 선택
     */
    fun requestApplyPayment(pMethod: String){
        showProgress()
        val POAPI: OrderServiceApi = serviceGenerator.createService(OrderServiceApi::class.java)
        val request = ApplyPaymentReqeust()
        request.userid = getUserId() ?: ""
        request.payMethod = pMethod
        val call = POAPI.applyPayment(request)
        serviceGenerator.setCallBack(call, CALL_APPLY_PAYMETHOD)
    }

    /*
    쿠폰 삭제
     */
    fun requestRemovePromotion(couponId: String){
        val request = DeleteCouponRequest()
        request.customerId = getUserId() ?: ""
        request.basketId = cartBasketId ?: ""
        request.couponItemId = couponId
        // payMethod and the address fields come from the loaded checkout info. Before it loads
        // they are "" or left at the request defaults.
        request.payMethod = checkoutInfo.value?.payMethod ?: ""

        checkoutInfo.value?.shippingInfoField?.shippingAddressField?.let{
            request.shippingAddressId = it.addressId ?: ""
            request.countryName = it.countryName ?: ""
            request.regionName = it.regionName ?: ""
        }

        showProgress()
        val call = serviceGenerator.createService(OrderServiceApi::class.java).deletePromotionCheckout(request)
        serviceGenerator.setCallBack(call, CALL_PROMOTION_REMOVE)
    }

    /*
    쿠폰 추가
     */
    fun requestApplyPromotion(code: String){
        val request = AddCouponRequest()
        request.couponCode = code
        request.basketId = cartBasketId ?: ""
        request.customerId = getUserId() ?: ""
        request.payMethod = checkoutInfo.value?.payMethod ?: ""

        checkoutInfo.value?.shippingInfoField?.shippingAddressField?.let{
            request.shippingAddressId = it.addressId ?: ""
            request.countryName = it.countryName ?: ""
            request.regionName = it.regionName ?: ""
        }

        showProgress()
        val call = serviceGenerator.createService(OrderServiceApi::class.java).applyPromotionCheckout(request)
        serviceGenerator.setCallBack(call, CALL_APPLY_PROMOTION)
    }

    /*
    쿠폰 정보 업데이트
     */
    fun updatePromotion(promotion: ApplyDiscountResponse){
        val checkoutInfoItem = checkoutInfo.value
        checkoutInfoItem?.let{ checkout->
            checkout.lineItems = promotion.lineItems
            checkout.orderSummary = promotion.orderAmountField

            //ship to store check
            var isShipToStore = false
            promotion.shippingInfoField?.selectedShippingMethod?.let {
                isShipToStore = it.methodID?.toLowerCase(Locale.ROOT).equals("shiptostore")
            }

            // A ship-to-store selection keeps the existing shipping info. Otherwise the response's
            // shipping info replaces it, or a full reload runs when it is absent.
            if(!isShipToStore){
                if(promotion.shippingInfoField == null)
                    getCheckOutInformation()
                else
                    checkout.shippingInfo = promotion.shippingInfoField
            }

            setSelectedPayMethod(promotion.payMethod)

        }
        // Published even when a reload was started above; the reload's response replaces it later.
        // With no checkout info loaded, null is posted again.
        checkoutInfo.value = checkoutInfoItem
    }

    /*
    배송업체 변경
     */
    fun updateShippingMethod(methodId: String?){
        showProgress()

        val isShipToStore = isShipToStore(methodId)

        // Leaving ship-to-store drops the stored store, so later orders send an empty storeId and
        // EXTRA_SHIP_TO_STORE_CHANGE becomes false.
        if(!isShipToStore){
            shipToStoreShppingInfo = null
        }

        val request = ChangeShippingInfoRequest()
        request.userid = getUserId()
        checkoutInfo.value?.let{ checkout ->
            request.email = checkout.contactNameField?.email ?: ""
            // Guests send the full address; signed-in users send only its id.
            if(!isSignIn()) {
                // for guest
                request.shippingAddressField = checkout.shippingInfoField?.shippingAddressField
            } else {
                request.shippingAddressID = checkout.shippingInfoField?.shippingAddressField?.addressId
            }
        }
        request.shippingMethodID = methodId

        request.payMethod = payMethodType.value
        // Saved before the call because the CALL_SHIPPING_METHOD_UPDATE handler checks it to
        // decide whether a store must be picked.
        selectedShppingMethodID = methodId

        val checkoutAPI: OrderServiceApi = serviceGenerator.createService(OrderServiceApi::class.java)
        val call = checkoutAPI.updateShippingInfo(request)
        serviceGenerator.setCallBack(call, CALL_SHIPPING_METHOD_UPDATE)
    }

    private fun isShipToStore(methodId: String?): Boolean{
        // The match is case-insensitive, and null gives false.
        return TextUtils.equals(methodId?.toLowerCase(Locale.ROOT), "shiptostore")
    }

    /*
    ShipToStore 선택
     */
    fun setShipToStore(store: F21Store){
        // initRequestModel reads storeID from here when the order is placed.
        shipToStoreShppingInfo = store

        val address = AddressInformation()
        address.addressId = ""
        address.addressType = "4"
        address.countryCode = store.country
        address.countryName = store.countryName
        address.firstName = ""
        address.lastName = ""
        address.line1 = store.address
        address.line2 = store.address2
        address.city = store.city
        address.postalCode = store.zip
        address.regionCode = store.state
        address.tel = store.phone
        // For example, location "Mall" and storeID "12" give "Mall-12".
        address.addressName = "${store.location}-${store.storeID}"

        val request = AddressInfoRequest()
        request.userid = getUserId()
        request.shippingAddressField = address
        // Reuses the method id saved by updateShippingMethod.
        request.shippingMethodID = selectedShppingMethodID

        showProgress()

        val orderAPI: OrderServiceApi = serviceGenerator.createService(OrderServiceApi::class.java)
        val call = orderAPI.updateShipToStoreInfo(request)
        serviceGenerator.setCallBack(call, CALL_SHIP_TO_STORE_UPDATE)
    }

    /*
    Guest 요청
     */
    fun requestGuestLogin(email: String){
        // Kept for the already-guest dialog shown on code "012".
        guestEmail = email

        showProgress()
        val api: UserServiceApi = serviceGenerator.createService(UserServiceApi::class.java)
        val request = GuestLoginRequest()
        request.email = email
        request.userId = getUserId()
        val call = api.guestLogin(request)
        serviceGenerator.setCallBack(call, CALL_GUEST_LOGIN)
    }

    /*
    Key 값 요청
     */
    fun requestInitializingPreferences(){
        showProgress()
        val call = serviceGenerator.createService(OrderServiceApi::class.java).initializingPreferences()
        serviceGenerator.setCallBack(call, CALL_INITIALIZING_PREFERENCES)
    }
}
