package com.obsavio.forever21.ui.account

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.F21PassCouponResponse
import com.obsavio.forever21.model.azure.signout.LogoutResponse
import com.obsavio.forever21.model.core.account.AccountListData
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isSignIn
import retrofit2.Response

/**
 * Holds the account screen state: sign-in flag, menu rows, greeting text and the F21 pass QR
 * string.
 */
class AccountViewModel : BaseViewModel()
{
    /**
     * Call numbers passed to setCallBack; onResponse branches on them, so the values must stay
     * distinct.
     */
    private var SIGN_OUT                    = 0
    private val F21_PASS_COUPON             = 1

    /**
     * Lazy because callBackResponse is declared below. A plain initializer would run before
     * callBackResponse is assigned and register an uninitialized callback.
     */
    private val serviceGenerator by lazy { ServiceGenerator().apply{ this.setOnCallBackResponse(callBackResponse) } }

    var signIn: MutableLiveData<Boolean>            = MutableLiveData(isSignIn())
    val accountList: MutableLiveData<List<AccountListData>>     = MutableLiveData()
    val accountMsg : MutableLiveData<String>        = MutableLiveData()

    // Account list string
    val stringKey                                   = StringKey
    val commonStringKey                             = StringKey.common
    val accountStringKey                            = StringKey.account

    var f21PassQR: MutableLiveData<String>          = MutableLiveData()

    init
    {
        // Sign-in state is read once here; refreshSignInData re-reads it after it changes.
        setAccountList(signIn.value == true)
        setAccountMsg(signIn.value == true)
    }

    fun setAccountMsg(signIn: Boolean) {
        accountMsg.value = when(signIn) {
            // For FIRST_NAME "Ann" this yields helloMsg + " Ann!". With no stored name it ends in
            // " !".
            true -> getGlobalString(StringKey.account.helloMsg) + " " + "${SharedPrefManager.getNotNullStringSharedKey("FIRST_NAME", "")}!"
            false -> getGlobalString(StringKey.account.accountSignIn)
        }
    }

    /**
     * Clears the stored user keys and the chosen store, then posts a signed-out SignInEvent.
     */
    fun signOut()
    {
        SharedPrefManager.removeSharedKey("SHARED_USER_ID")
        SharedPrefManager.removeSharedKey("SHARED_CUSTOMER_NO")
        SharedPrefManager.removeSharedKey("FIRST_NAME")
        SharedPrefManager.removeSharedKey("LAST_NAME")
        SharedPrefManager.removeSharedKey("SHARED_PHONE")
        SharedPrefManager.removeSharedKey("SHARED_IS_REGISTER_USER")
        SharedPrefManager.removeSharedKey("SHARED_WISH_DATA")
        SharedPrefManager.removeSharedKey("SHARED_USER_LOGIN_ID")
        SharedPrefManager.removeSharedKey("SHARED_USER_LOGIN_PW")

        BopisUtils.saveMyStoreData(null)

        // The flag defaults to true, so the email is kept unless remember-me was explicitly turned
        // off.
        if (!SharedPrefManager.getBooleanShearedKey("SHARED_SIGNIN_REMEMBER", true)) {
            SharedPrefManager.removeSharedKey("SHARED_EMAIL")
        }

        val event = SignInEvent(false, false)
        UIBus.post(event)
    }

    fun refreshSignInData() {
        signIn.value = isSignIn()
        setAccountList(signIn.value == true)
        setAccountMsg(signIn.value == true)
    }

    /**
     * The numeric type on each row identifies it to the caller and to getAccountListData.
     */
    fun setAccountList(signIn: Boolean) {
        val list = mutableListOf<AccountListData>()

        // Signed in: account items, otherwise Track Order
        if (signIn) {
            // Wish List
            list.add(AccountListData(getGlobalString(commonStringKey.wishList), getGlobalString(accountStringKey.myWishlistText), 20))
            //My Order
            list.add(AccountListData(getGlobalString(commonStringKey.myOrders), getGlobalString(accountStringKey.myOrdersText), 0))
            //Profile
            list.add(AccountListData(getGlobalString(accountStringKey.profile), getGlobalString(accountStringKey.profileText), 1))
            // Change Password
            list.add(AccountListData(getGlobalString(commonStringKey.password), getGlobalString(accountStringKey.passwordText), 18))
            // Address Book
            list.add(AccountListData(getGlobalString(commonStringKey.addressBook), getGlobalString(accountStringKey.addressBookText), 3, false))
        } else {
            // Track Order
            list.add(AccountListData(getGlobalString(commonStringKey.trackOrder), getGlobalString(accountStringKey.trackOrderText), 14, false))
        }

        // Empty Item
        list.add(AccountListData(null, null, 0, false, true))

        // FAQ      Shipping Info       Return Policy
        list.add(AccountListData(getGlobalString(accountStringKey.faq), null, 8))
        list.add(AccountListData(getGlobalString(accountStringKey.shippingInfo), null, 9))
        list.add(AccountListData(getGlobalString(accountStringKey.returnPolicy), null, 21))

        // Rate App
        list.add(AccountListData(getGlobalString(accountStringKey.rateApp), null, 13, false))

        // postValue delivers later, so accountList.value can still be the old list, or null during
        // init, right after this call.
        accountList.postValue(list)
    }

    /**
     * Returns the first row with a matching type. Type 0 is shared: when signed in it finds My
     * Orders, and when signed out it finds the spacer row.
     */
    fun getAccountListData(pType: Int) : AccountListData? {
        accountList.value?.forEach {
            if (it.type == pType) {
                return it
            }
        }
        return null
    }

    /**
     * Does nothing without an attached fragment. With a stored cart id, the Shopify sign-out runs
     * first. Either way the local sign-out follows.
     */
    fun requestSignOut()
    {
        val fragment = this.baseFragment ?: return
        val context = fragment.requireContext() ?: return

        showProgress()

        if (SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "").isNotEmpty()) {
            // The success flag is ignored, so the local sign-out happens even if the Shopify call
            // fails.
            ShopifyUtils.signOut(context) { success, _ ->
                runOnMain {
                    dismissProgress()
                    handleLocalSignOut(context)
                }
            }
        } else {
            dismissProgress()

            // 동일 로직: 로그인 상태 초기화
            handleLocalSignOut(context)
        }
    }

    /**
     * Only when signed in. The email is sent Base64-encoded, or as "" when none is stored. The
     * progress shown here is dismissed in onFinish.
     */
    fun requestF21PassCoupon(){
        if(isSignIn()){
            showProgress()
            val service = serviceGenerator.createService(UserServiceApi::class.java)

            val byteEmail = getUserEmail()?.let { Base64Encoding(it) } ?: ""
            val call = service.getF21PassCoupon(byteEmail)

            serviceGenerator.setCallBack(call, F21_PASS_COUPON)
        }
    }

    private var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse{

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if(callNum == SIGN_OUT){
                if (responseResult != null && responseResult.body() is LogoutResponse) {
                    val response: LogoutResponse = responseResult.body() as LogoutResponse

                    // State is cleared only when code is "00" and logout is true. Any other reply
                    // leaves the user signed in.
                    if (response.code == "00" && response.logout) {
                        signOut()
                        SharedPrefManager.setStringSharedKey("SHARED_SFCC_AUTHORIZATION_TOKEN" , "")
                        SharedPrefManager.setIntSharedKey("SHARED_LAST_SELECTED_PAYMETHOD", -1)
                        App.selectedPayMethod = -1
                        AttentiveUtils.clearUser()
                    }
                }
            } else if (callNum == F21_PASS_COUPON) {
                if(responseResult != null && responseResult.body() is F21PassCouponResponse) {
                    val response: F21PassCouponResponse = responseResult.body() as F21PassCouponResponse

                    f21PassQR.value = when(response.code == "00"){
                        true -> when{
                            response.passFormatIsEmailOnly != true && (response.email.isNullOrBlank() || response.couponCode.isNullOrBlank() || response.couponType.isNullOrBlank()) -> ""
                            response.passFormatIsEmailOnly == true && response.email.isNullOrBlank() -> ""
                            response.passFormatIsEmailOnly == true -> response.email.toString()
                            else -> response.email + "/" +
                                    response.couponType + "/" +
                                    response.couponCode + "/" +
                                    when(response.usedYN){
                                        true -> "Y"
                                        else -> "N"
                                    }
                        }
                        else -> ""
                    }

                    LogUtils.LOGD("F21PassCouponResponse", "${f21PassQR.value.toString()}")
                    LogUtils.LOGD("F21PassCouponResponse", "${response.email}/${response.couponType}/${response.couponCode}/${response.usedYN}")
                }
            }
        }

        override fun onFailure() {

        }

        override fun onFinish() {
            dismissProgress()
        }
    }
}
