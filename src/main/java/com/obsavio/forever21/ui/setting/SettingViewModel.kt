package com.obsavio.forever21.ui.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.core.category.CategoryLandingData
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getCountryInfo
import retrofit2.Response

class SettingViewModel : BaseViewModel() {

    /**
     * These codes are posted on moveSetting and matched in the fragment's observer.
     */
    companion object {
        const val MOVE_COUNTRY = 1
        const val MOVE_LANGUAGE = 2
        const val MOVE_SHOP_PREFERENCE = 3
        const val MOVE_NOTIFICATION = 4
        const val MOVE_TERMS_CONDITIONS = 5
        const val MOVE_PRIVACY_POLICY = 6
        const val MOVE_CCPA = 7
        const val MOVE_DO_NOT_SELL_MY_INFO = 8
    }

    val stringKey = StringKey
    val moveSetting = MutableLiveData<Int>()
    val categoryData = MutableLiveData<CategoryLandingData>()
    /**
     * Lazy, so the callback is attached on first use, after callBackResponse below has been
     * initialized.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().also{
            it.onCallBackResponse = callBackResponse
        }
    }

    private val callBackResponse = object : ServiceGenerator.OnCallBackResponse{
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.run {
                // Only CategoryLandingData bodies are handled. Null responses, null bodies and
                // other types are ignored.
                when(val data = this.body()) {
                    is CategoryLandingData -> {
                        categoryData.value = data
                        val gson = Gson()
                        // The same data is also cached as JSON under "SHARED_BRAND_INFO".
                        SharedPrefManager.setStringSharedKey("SHARED_BRAND_INFO", gson.toJson(data))
                    }
                }
            }
        }

        override fun onFailure() {

        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun requestCategory() {
        showProgress()
        val call = serviceGenerator.createService(CategoryApi::class.java).getBrandInfoSF()
        serviceGenerator.setCallBack(call, 0)
    }

    fun moveCountry() {
        moveSetting.value = MOVE_COUNTRY
    }

    fun moveLanguage() {
        moveSetting.value = MOVE_LANGUAGE
    }

    fun moveShopPreference() {
        moveSetting.value = MOVE_SHOP_PREFERENCE
    }

    fun moveNotification() {
        moveSetting.value = MOVE_NOTIFICATION
    }

    fun moveTermsConditions() {
        moveSetting.value = MOVE_TERMS_CONDITIONS
    }

    fun movePrivacyPolicy() {
        moveSetting.value = MOVE_PRIVACY_POLICY
    }

    fun moveCCPA() {
        moveSetting.value = MOVE_CCPA
    }

    fun moveDoNotSellMyInfo() {
        moveSetting.value = MOVE_DO_NOT_SELL_MY_INFO
    }

    fun getCountryName(): String {
        return SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", "")
    }

    fun getLanguageName(): String {
        val langCode = SharedPrefManager.getStringSharedKey("SHARED_LANGUAGE_CODE", "en-US")
        val countryCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US")
        val countryList = getCountryInfo(countryCode)?.language
        // The stored language code is matched case-insensitively against the stored country's
        // languages, so "EN-us" matches "en-US". With no country info or no match, this returns
        // "".
        return if(countryList != null && countryList.isNotEmpty()) {
            countryList.firstOrNull { it.code.equals(langCode, ignoreCase = true) }?.title ?: ""
        }
        else
            ""
    }

    fun isLanguageEnable() = false

    fun getCurrencyCode(): String {
        val symbol = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", "")
        val code = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", "")
        // Both parts are needed. "$" and "USD" give "$ USD", and if either is empty the result is
        // "".
        return if(code.isNotEmpty() && symbol.isNotEmpty())
            "$symbol $code"
        else
            ""
    }
}
