package com.obsavio.forever21.ui.account

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.PersonalInfo
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.subscribe.SubscribeRequest
import com.obsavio.forever21.model.azure.subscribe.SubscribeResponse
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.formatPhoneToNational
import com.obsavio.forever21.utils.getFormatE164Number
import retrofit2.Response

class ProfileViewModel : BaseViewModel() {

    /**
     * The lazy delegate postpones building the generator until first use, after construction has
     * finished, so the callBackResponse declared further down is already assigned when it is
     * registered here.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        val generator = ServiceGenerator()
        generator.setOnCallBackResponse(callBackResponse)
        generator
    }

    private val GET_SUBSCRIBE = 0
    private val SET_SUBSCRIBE = 1

    val profileStringKey = StringKey.profile
    val commonStringKey = StringKey.common

    var userId = ""
    var email: MutableLiveData<String> = MutableLiveData()
    var firstName: MutableLiveData<String> = MutableLiveData()
    var lastName: MutableLiveData<String> = MutableLiveData()
    var mobile: MutableLiveData<String> = MutableLiveData()
    var birthDate: MutableLiveData<String> = MutableLiveData()
    var password: MutableLiveData<String> = MutableLiveData()
    var marketingCheckBox: MutableLiveData<Boolean> = MutableLiveData(true)
    var marketingSMSCheckBox: MutableLiveData<Boolean> = MutableLiveData(false)
    var confirmPassword = MutableLiveData<String>()
    var dialogTitle = ""
    var dialogDesc = ""
    var dialog: MutableLiveData<Boolean> = MutableLiveData()

    var personalInfo: MutableLiveData<PersonalInfo> = MutableLiveData()
    var personalInfoSF: MutableLiveData<UserInfoResult> = MutableLiveData()

    var isSettingValue = MutableLiveData<Boolean>(false)

    var selectedGenderCode = MutableLiveData<String>("2")
    var genderData = MutableLiveData<ArrayList<Language>>()


    /**
     * One callback serves both requests. callNum tells which request answered and so which body
     * type to cast to. A body of another type would throw ClassCastException.
     */
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.body()?.let {
                if (callNum == GET_SUBSCRIBE) {
                    val result = it as UserInfoResult
                    // Only a "00" code overwrites the checkboxes. Otherwise they keep the
                    // acceptsMarketing value that setUserData set.
                    if (result.code == "00") {
                        marketingCheckBox.value = result.marketingStateOfEmail == "SUBSCRIBED"
                        marketingSMSCheckBox.value = result.marketingStateOfSMS == "SUBSCRIBED"
                    }
                }else if (callNum == SET_SUBSCRIBE) {
                    val result = it as SubscribeResponse
                    if (result.code == "00") {
                        // The dialog text is set on the main thread before the flag is posted, so
                        // an observer of dialog reads the success message.
                        Handler(Looper.getMainLooper()).post {
                            dialogDesc = getGlobalString(profileStringKey.profileUpdateSuccessMessage)
                            dialog.postValue(true)
                        }
                    }
                }
            }
        }

        override fun onFinish() {
            this@ProfileViewModel.dismissProgress()
        }

        override fun onFailure() {
        }
    }

    fun requestGetSubscribe() {
        showProgress()
        // The stored email is Base64-encoded and sent as the checkEmail token. It becomes an empty
        // value when no email is stored.
        val token = Base64Encoding(SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", ""))

        val call =
            serviceGenerator.createServiceForShopify(UserServiceApi::class.java).run {
                checkEmail(token)
            }

        serviceGenerator.setCallBack(call, GET_SUBSCRIBE)
    }

    fun requestSetSubscribe() {
        showProgress()

        val call =
            serviceGenerator.createService(UserServiceApi::class.java).run {
                val request = SubscribeRequest()
                request.email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
                // The phone comes from SHARED_PHONE, not from mobile. updateProfile writes that
                // key before calling this, so the saved number is the one sent.
                request.phoneNumber = SharedPrefManager.getNotNullStringSharedKey(
                    "SHARED_PHONE",
                    ""
                ).getFormatE164Number()
                request.firstName = firstName.value
                request.lastName = lastName.value

                request.emailMarketingConsent = SubscribeRequest.MarketingConsent().apply {
                    consentUpdatedAt = ""
                    marketingState = if (marketingCheckBox.value == true) "SUBSCRIBED" else "UNSUBSCRIBED"
                    marketingCollectedFrom = ""
                    marketingOptInLevel = "SINGLE_OPT_IN"
                }
                request.smsMarketingConsent = SubscribeRequest.MarketingConsent().apply {
                    consentUpdatedAt = ""
                    marketingState = if (marketingSMSCheckBox.value == true) "SUBSCRIBED" else "UNSUBSCRIBED"
                    marketingCollectedFrom = ""
                    marketingOptInLevel = "SINGLE_OPT_IN"
                }

                setSubscribe(request)
            }

        // When both channels agree, one Attentive call covers email and phone together. When they
        // differ, each channel is sent on its own with null for the other. A null checkbox value
        // fails both equality tests, reaches the mixed branch and counts as opt-out there.
        if((marketingCheckBox.value == true) && (marketingSMSCheckBox.value == true)) {
            AttentiveUtils.setOptIn(email.value, mobile.value?.getFormatE164Number())
        } else if ((marketingCheckBox.value == false) && (marketingSMSCheckBox.value == false)) {
            AttentiveUtils.setOptOut(email.value, mobile.value?.getFormatE164Number())
        } else {
            if (marketingCheckBox.value == true)
                AttentiveUtils.setOptIn(email.value, null)
            else
                AttentiveUtils.setOptOut(email.value, null)
            if (marketingSMSCheckBox.value == true)
                AttentiveUtils.setOptIn(null, mobile.value?.getFormatE164Number())
            else
                AttentiveUtils.setOptOut(null, mobile.value?.getFormatE164Number())
        }
        serviceGenerator.setCallBack(call, SET_SUBSCRIBE)
    }

    /**
     * The checkbox value must be non-null here, or the !! throws.
     */
    fun clickMarketingCheckBox() {
        marketingCheckBox.value = !(marketingCheckBox.value!!)
    }

    fun clickMarketingSMSCheckBox() {
        marketingSMSCheckBox.value = !(marketingSMSCheckBox.value!!)
    }

    fun setUserData() {
        // Without an attached fragment context nothing is fetched and the fields stay unset.
        val context = baseFragment?.context ?: return
        val token = SecureTokenUtils.decryptToken(context)
        // If decryption returns null, an empty token is sent.
        ShopifyUtils.fetchCustomerInfo(context, token ?: "") { customer ->
            runOnMain {
                firstName.value = customer?.firstName
                lastName.value = customer?.lastName
                email.value = customer?.email
                mobile.value = customer?.phone?.formatPhoneToNational()
                marketingCheckBox.value = customer?.acceptsMarketing ?: false
                isSettingValue.postValue(true)

                // This runs after acceptsMarketing is applied, so a "00" subscription reply
                // overrides the email checkbox.
                requestGetSubscribe()
            }
        }
    }

    fun updateProfile() {
        val context = baseFragment?.context ?: return
        showProgress()
        ShopifyUtils.updateCustomerProfile(
            context,
            password.value ?: "",
            firstName.value ?: "",
            lastName.value ?: "",
            mobile.value ?: "",
            marketingCheckBox.value == true,
            object : ShopifyUtils.CustomerUpdateListener {
                override fun onSuccess() {
                    LogUtils.LOGD("test123", "Customer profile updated")
                    // The preferences are written before requestSetSubscribe, which reads
                    // SHARED_PHONE and SHARED_EMAIL.
                    SharedPrefManager.setStringSharedKey("FIRST_NAME", firstName.value)
                    SharedPrefManager.setStringSharedKey("LAST_NAME", lastName.value)
                    SharedPrefManager.setStringSharedKey("SHARED_PHONE", mobile.value)
                    runOnMain {
                        requestSetSubscribe()
                    }
                }
                // The progress is hidden here, because no subscription request follows to hide it
                // in onFinish. A false dialog value marks failure and true marks success.
                override fun onFailure(message: String) {
                    Handler(Looper.getMainLooper()).post {
                        dialogDesc = getGlobalString(profileStringKey.profileUpdateFailedMessage)
                        dialog.postValue(false)
                        dismissProgress()
                    }
                }
            }
        )

    }

}
