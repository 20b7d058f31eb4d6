package com.obsavio.forever21.ui.init

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.api.AppBaseApi
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.kvrepo.F21KVRepoResource
import com.obsavio.forever21.model.azure.kvrepo.F21KVRepoResourceItemModel
import com.obsavio.forever21.model.azure.localizing.F21GlobalResource
import com.obsavio.forever21.model.azure.localizing.F21GlobalResourceItemModel
import com.obsavio.forever21.model.core.category.CategoryLandingData
import com.obsavio.forever21.model.core.country.SynoRioInfo
import com.obsavio.forever21.model.core.country.Country
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getCountryInfo
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

class InitViewModel : ViewModel() {
    /**
     * Lazy so that callBackResponse, which is declared further down, is already assigned when the
     * generator is first built by a request.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(this@InitViewModel.callBackResponse)
        }
    }

    val isCountrySetting = MutableLiveData<Boolean>()
    val isLanguageSetting = MutableLiveData<Boolean>()
    var deepLinkSetting = MutableLiveData<Boolean>()

    companion object {
        private const val CALL_GLOBAL_STRING = 0
        private const val CALL_KVREPO_STRING = 1
        private const val CALL_BRAND_INFO = 2
    }


    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.also {
                when(callNum) {

                    /* call global list */
                    CALL_GLOBAL_STRING -> {
                        // A missing or wrong-typed body falls back to the cached JSON. Gson
                        // returns null for an empty string, so with no cache the "00" check fails
                        // and the flow goes straight to the KV repo.
                        val globalResource: F21GlobalResource? =
                            if (responseResult.body() != null && responseResult.body() is F21GlobalResource)
                                responseResult.body() as F21GlobalResource
                            else Gson().fromJson(
                                SharedPrefManager.getStringSharedKey("SHARED_GLOBAL_STRING_JSON", ""),
                                F21GlobalResource::class.java)
                        var globalArray: ArrayList<F21GlobalResourceItemModel>? = null

                        // Any code other than "00" leaves App.stringMap as it was and still moves
                        // on to the KV repo.
                        if ("00".equals(globalResource?.code, ignoreCase = true)) {
                            globalArray = if (globalResource?.list == null) {
                                Gson().fromJson(
                                    SharedPrefManager.getStringSharedKey("SHARED_GLOBAL_STRING_JSON", ""),
                                    F21GlobalResource::class.java)?.list
                            } else globalResource.list

                            // A "00" response with no list clears the cached JSON and resets the
                            // date to "1", then requests again. The return skips requestKVRepo
                            // because the retried response continues the chain.
                            if (globalArray == null) {
                                SharedPrefManager.setStringSharedKey("SHARED_GLOBAL_STRING_JSON", "")
                                SharedPrefManager.setStringSharedKey("SHARED_GLOBAL_STRING_DATE", "1")
                                requestGlobalResource()
                                return
                            } else {
                                LogUtils.LOGD("GlobalString", "first text ${getGlobalString(Common.addNewCard)}")
                                // A resource carrying its own list is cached whole, code included,
                                // so a later fallback to this JSON passes the "00" check.
                                if (globalResource?.list != null) {
                                    SharedPrefManager.setStringSharedKey("SHARED_GLOBAL_STRING_JSON", Gson().toJson(globalResource))
                                }
                                // Cleared before refilling so keys missing from the new list do
                                // not keep stale text.
                                App.stringMap.clear()
                                globalArray.forEach {
                                    if (it != null) {
                                        App.stringMap[it.key] = it.value
                                    }
                                }
                                LogUtils.LOGD("GlobalString", "second text ${getGlobalString(Common.addToWishlist)}")
                            }
                        }
                        requestKVRepo()
                    }

                    /* call k-v Repo */
                    CALL_KVREPO_STRING -> {
                        if (responseResult.body() != null) {
                            val kvRepoResource = responseResult.body() as F21KVRepoResource?
                            if (kvRepoResource?.code != null && kvRepoResource.code == "00") {
                                setKVRepoItem(kvRepoResource.data)
                            }
                        }
                        // Posted whether or not the KV body was usable, so language setup always
                        // completes after this call answers.
                        isLanguageSetting.postValue(true)
                    }

                    /* Call Brand Info */
                    CALL_BRAND_INFO -> {
                        val brandInfo = if (responseResult.body() != null && responseResult.body() is CategoryLandingData)
                            responseResult.body() as CategoryLandingData
                        else
                            null

                        if (brandInfo != null) {
                            SharedPrefManager.setStringSharedKey("SHARED_BRAND_INFO", Gson().toJson(brandInfo))
                        }
                        // Every brand response, even one with no usable body, continues to the KV
                        // repo request.
                        requestKVRepo()
                    }
                }
            }
        }

        override fun onFinish() { }

        override fun onFailure() {
            // setValue must run on the main thread, unlike the postValue calls used in onResponse.
            isLanguageSetting.value = false
        }
    }

    /**
     * An unknown device region falls back to US. The !! throws if US itself has no country entry.
     */
    fun setCountry() {
        val locale = Locale.getDefault().country
        var country = getCountryInfo(locale)

        if (country == null) {
            country = getCountryInfo("US")!!
        }

        setCountry(country)
    }

    private fun setCountry(country: Country) {

        var baseUrlResult: String?  = null
        val currentStage = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)
        var azureUrl: String?  = null
        var azurePGUrl: String?  = null
        var paypalUrl = ""
        var pgType: String? = null
        var language = SharedPrefManager.getStringSharedKey("SHARED_LANGUAGE_CODE", "")
        val globalStringDate = SharedPrefManager.getStringSharedKey("SHARED_GLOBAL_STRING_DATE", "1")
        var synoRioInfoResult: SynoRioInfo? = null
        var searchTypeResult: String = "BR";

        val countryName = country.title
            val baseUrl = BrandConfigProvider.get().baseSFCCApiUrl
            val baseUrlPrd = BrandConfigProvider.get().baseSFCCApiUrlPrd
            val baseUrlStg = BrandConfigProvider.get().baseSFCCApiUrlStg
            val baseUrlQa = BrandConfigProvider.get().baseSFCCApiUrlDev

            val azureUrlPrd = country.baseAzureApiUrl_Prd
            val azureUrlStg = country.baseAzureApiUrl_Stg
            val azureUrlQa_ = country.baseAzureApiUrl_Dev

            val creditCardPgPrd = country.creditCardPgUrlPrd
            val creditCardPgStg = country.creditCardPgUrlStg
            val creditCardPgDev = country.creditCardPgUrlDev

            val imageRootPath = country.imageRootPath
            val videoRootPath = country.videoRootPath
            val currencyCode = country.currencySymbol
            val currencyName = country.currencyCode
            val creditCardPG = country.creditCardPG

            if (country.payPalInfo != null){
                pgType = country.payPalInfo!!.pgType
            }

            val countryCode = country.code
            val siteCode = country.siteCode
            val isWalletEnabled = country.walletEnabled
            val isFreeEnabled = country.freeShippingEnabled
            val isOrderCancelEnabled = country.orderCancelEnabled
            val isFinalSaleEnabled = country.finalSaleTagEnabled
            val isGtmEnabled = country.GTMEnabled
            val isBillingCountryEnabled = country.billingCountryListEnabled
            val isNeedInternationalTax = country.needInternationalTaxesDutiesAndCustomsFees
            val isTaxFieldEnabled = country.taxFieldEnabled
            val isFullBirthFiledEnabled = country.fullBirthDateField
            val isShoeSizeNoticeEnabled = country.shoeSizeNoticeShow
            val isGuestUserEnabled = country.guestUserEnabled
            val globalEInfo = country.globalEInfo

            // The stored URL type selects the server environment
            when (currentStage) {
                Type.UrlType.DEV -> {
                    baseUrlResult = baseUrlQa
                    azureUrl = azureUrlQa_?.let { azureUrlQa_ };
                    // In staged environments the card payment URL is kept only for US. Every other
                    // country gets an empty string.
                    azurePGUrl = if (countryCode.equals("US", true)) {
                        creditCardPgDev ?: ""
                    } else {
                        ""
                    }
                }
                Type.UrlType.STAGING -> {
                    baseUrlResult = baseUrlStg
                    azureUrl = azureUrlStg?.let { azureUrlStg };
                    azurePGUrl = if (countryCode.equals("US", true)) {
                        creditCardPgStg ?: ""
                    } else {
                        ""
                    }
                }
                Type.UrlType.PRODUCTION -> {
                    baseUrlResult = baseUrlPrd
                    azureUrl = azureUrlPrd?.let { azureUrlPrd };
                    azurePGUrl = if (countryCode.equals("US", true)) {
                        creditCardPgPrd ?: ""
                    } else {
                        ""
                    }
                }

                Type.UrlType.SANDBOX, Type.UrlType.CUSTOM -> {
                    // The sandbox URL is used as a prefix, so it needs a trailing slash. For
                    // example "host/" gives "host/api/" and "host/checkout/card".
                    azureUrl = SharedPrefManager.getStringSharedKey("SHARED_SANDBOX_API", null)
                    if (azureUrl != null) {
                        baseUrlResult = azureUrl + "api/"
                        azurePGUrl = if (countryCode.equals("US", true)) {
                            azureUrl + "checkout/card"
                        } else {
                            ""
                        }
                    } else {
                        // With no sandbox URL stored, stages 4 and 5 behave like stage 3.
                        baseUrlResult = baseUrlQa
                        azureUrl = azureUrlQa_?.let { azureUrlQa_ };
                        azurePGUrl = if (countryCode.equals("US", true)) {
                            creditCardPgDev ?: ""
                        } else {
                            ""
                        }
                    }
                }

                else -> {
                    baseUrlResult = baseUrl
                    azureUrl = country.baseAzureApiUrl?.let { country.baseAzureApiUrl };
                    azurePGUrl = country.creditCardPgUrl
                }
            }

            when {
                // The "defaultPayPal" type stores an empty PayPal URL, whatever the stage.
                pgType.equals("defaultPayPal", ignoreCase = true) -> {
                    paypalUrl = ""
                }
                else -> {
                    paypalUrl = when (currentStage) {
                        Type.UrlType.DEV, Type.UrlType.SANDBOX, Type.UrlType.CUSTOM -> {
                            // If payPalInfo is null, toString() on the null result stores the text
                            // "null" rather than an empty string.
                            country.payPalInfo?.initializeUrlQa.toString()
                        }
                        Type.UrlType.STAGING -> {
                            country.payPalInfo?.initializeUrlStaging.toString()
                        }
                        Type.UrlType.PRODUCTION -> {
                            country.payPalInfo?.initializeUrl.toString()
                        }
                        else -> {
                            country.payPalInfo?.initializeUrl.toString()
                        }
                    }
                }
            }

            // language!! throws if the preference read returns null.
            LogUtils.LOGE("${language!!.trim().isEmpty()}")
            LogUtils.LOGE("$language")

            // An empty stored code takes the country's selected locale, but it is persisted only
            // when the country offers exactly one language.
            if (language.trim().isEmpty()) {
                language = country.selectedLocaleCode ?: ""
                if (country.language != null) {
                    if (country.language!!.size == 1) {
                        SharedPrefManager.setStringSharedKey("SHARED_LANGUAGE_CODE", language)
                    }
                }
            }
            else if (!language.contains("-")) {
                language = country.selectedLocaleCode ?: ""
                SharedPrefManager.setStringSharedKey("SHARED_LANGUAGE_CODE", language)
            }

            if (country.language?.isEmpty() == false) {
                var langDto: Language? = null
                // The labelled run lets return@loop act as a break out of forEach, so the first
                // matching language wins and later entries are not examined.
                run loop@{
                    country.language!!.forEach {
                        if (langDto == null) {
                            // Only the part before the first hyphen is compared, so "en-US"
                            // matches a language whose code is "en". The language string must
                            // contain a hyphen at this point, because indexOf returns -1 otherwise
                            // and substring(0, -1) throws.
                            if (language.substring(0, language.indexOf("-")).equals(it.languageCode, true)) {
                                langDto = it
                                return@loop
                            }
                        } else
                            return@loop
                    }
                }

                langDto?.let {
                    // A null searchType is stored as the text "null". With no matching language,
                    // the "BR" default stays.
                    searchTypeResult = it.searchType.toString()
                    synoRioInfoResult = it.synoRioInfo
                }
            }

            SharedPrefManager.setStringSharedKey("SHARED_COUNTRY_NAME", countryName)
            SharedPrefManager.setStringSharedKey("SHARED_BASE_API_URL", baseUrlResult)
            SharedPrefManager.setStringSharedKey("SHARED_BASE_AZURE_API_URL", azureUrl)
            SharedPrefManager.setStringSharedKey("SHARED_IMAGE_ROOT_URL", imageRootPath)
            SharedPrefManager.setStringSharedKey("SHARED_VIDEO_ROOT_URL", videoRootPath)
            SharedPrefManager.setStringSharedKey("SHARED_CURRENCY_SYMBOL", currencyCode)
            SharedPrefManager.setStringSharedKey("SHARED_CURRENCY_CODE", currencyName)
            SharedPrefManager.setStringSharedKey("SHARED_CREDIT_CARD_PG", creditCardPG)
            SharedPrefManager.setStringSharedKey("SHARED_PAYPAL_TYPE", pgType)
            SharedPrefManager.setStringSharedKey("SHARED_PAYPAL_URL", paypalUrl)
            SharedPrefManager.setStringSharedKey("SHARED_SITE_CODE", siteCode)
            SharedPrefManager.setStringSharedKey("SHARED_COUNTRY_CODE", countryCode)
            SharedPrefManager.setStringSharedKey("SHARED_CREDIT_PG_URL", azurePGUrl)
            // Each country flag is unwrapped with !!, so a null flag throws before
            // isCountrySetting is posted.
            SharedPrefManager.setBooleanSharedKey("SHARED_WALLET_ENABLE", isWalletEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_FREE_SHIPPING_ENABLE", isFreeEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_ORDER_CANCEL_ENABLE", isOrderCancelEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_FINAL_SALE_ENABLE", isFinalSaleEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_GTM_ENABLE", isGtmEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_BILLING_COUNTRY_ENABLE", isBillingCountryEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_NEED_INTERNATIONAL_TAX", isNeedInternationalTax!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_TAX_FIELD_ENABLE", isTaxFieldEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_FULL_BIRTH_DATE", isFullBirthFiledEnabled!!)
            SharedPrefManager.setBooleanSharedKey("SHARED_SHOE_SIZE_NOTICE", isShoeSizeNoticeEnabled!!)

            SharedPrefManager.setBooleanSharedKey("SHARED_GUEST_USER_ENABLE", isGuestUserEnabled)
            // Global-E values are written only if the stored name or code is still empty, so an
            // existing selection is not replaced by the country default.
            if ((TextUtils.isEmpty(SharedPrefManager.getStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", ""))
                            || TextUtils.isEmpty(SharedPrefManager.getStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE", ""))
                            ) && globalEInfo != null) {
                SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE", globalEInfo.countryCode)
                SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", globalEInfo.countryName)
                SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE_ISO3", globalEInfo.countryCodeISO3)
                SharedPrefManager.setBooleanSharedKey("SHARED_GLOBALE_ISOPERATEDBYGLOBALE", globalEInfo.isOperatedByGlobale)
                SharedPrefManager.setBooleanSharedKey("SHARED_GLOBALE_IS_FIXED_PRICES_SUPPORTED", globalEInfo.isFixedPricesSupported)
                SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_DEFAULT_CURRENCY_CODE", globalEInfo.defaultCurrencyCode)
                SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", globalEInfo.selectedCurrencyCode)
                SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", globalEInfo.selectedCurrencySymbol)
            }

            // SynoRio keys are written only when the matched language has them. Otherwise
            // earlier values stay in place.
            synoRioInfoResult?.run {
                SharedPrefManager.setStringSharedKey("SHARED_BLOOM_ACCOUNT_ID", this.account_id)
                SharedPrefManager.setStringSharedKey("SHARED_BLOOM_AUTH_KEY", this.auth_key)
                SharedPrefManager.setStringSharedKey("SHARED_BLOOM_DOMAIN_KEY", this.domain_key)
            }
            SharedPrefManager.setStringSharedKey("SHARED_SEARCH_TYPE", searchTypeResult)

        // Posted last so observers see every preference already written.
        isCountrySetting.postValue(true)
    }

    /**
     * Null data does nothing. Entries with a null key or an unlisted key are skipped, and known
     * keys overwrite their stored values.
     */
    fun setKVRepoItem(data: ArrayList<F21KVRepoResourceItemModel>?) {
        if (data != null) {
            data.forEach {
                it.key?.let { key ->
                    when (key) {
                        "aPrivacyPolicyInternalURL" -> SharedPrefManager.setStringSharedKey("SHARED_PRIVACY_POLICY_INTERNAL_URL", it.value)
                        "ContactUs" -> SharedPrefManager.setStringSharedKey("SHARED_CONTACTUS_INTERNAL_URL", it.value)
                        "aTermsConditionInternalURL" -> SharedPrefManager.setStringSharedKey("SHARED_TERMS_CONDITION_INTERNAL_URL", it.value)
                        "ReturnPolicy" -> SharedPrefManager.setStringSharedKey("SHARED_RETURN_POLICY_INTERNAL_URL", it.value)
                        "AccessibilityStatement" -> SharedPrefManager.setStringSharedKey("SHARED_ACCESSIBILITYSTATEMENT_INTERNAL_URL", it.value)
                        "Faq" -> SharedPrefManager.setStringSharedKey("SHARED_FAQ_INTERNAL_URL", it.value)
                        "aKlarnaOpenURL" -> SharedPrefManager.setStringSharedKey("SHARED_KLARNA_OPEN_URL", it.value)
                        "aKlarnaMinimumAmount" -> SharedPrefManager.setStringSharedKey("SHARED_KLARNA_MINIMUM_AMOUNT", it.value)
                        "aKlarnaMaximumAmount" -> SharedPrefManager.setStringSharedKey("SHARED_KLARNA_MAXIMUM_AMOUNT", it.value)
                        "aWishlistCount" -> SharedPrefManager.setStringSharedKey("SHARED_WISHLIST_COUNT", it.value)
                        "aReviewURL" -> SharedPrefManager.setStringSharedKey("SHARED_REVIEW_URL", it.value)
                        "aSizeChartURL" -> SharedPrefManager.setStringSharedKey("SHARED_SIZE_CHART_URL", it.value)
                        "aShippingInfoInternalURL" -> SharedPrefManager.setStringSharedKey("SHARED_SHIPPING_INFO_INTERNAL_URL", it.value)
                        /* start. AB-Test Data */
                        "ABTest_20240101" -> SharedPrefManager.setStringSharedKey("SHARED_ABTEST_20240101", it.value)
                        /* end. AB-Test Data */
                    }
                }
            }
        }

    }

    fun requestGlobalResource() {
        var languageCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US")
        // A date of "1" is the same value written when the cache is reset after an empty list.
        val globalStringDate = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBAL_STRING_DATE", "1")
        var globalCall: Call<F21GlobalResource> = serviceGenerator.createServiceForShopify(AppBaseApi::class.java).getGlobalResourceSF(languageCode, globalStringDate)

        serviceGenerator.setCallBack(globalCall, CALL_GLOBAL_STRING)
    }

    fun requestBrandInfo() {

        val brandInfoString = SharedPrefManager.getNotNullStringSharedKey("SHARED_BRAND_INFO", "")
        // A blank cache gives null, which forces a network request below.
        val brandInfo: CategoryLandingData? = if (brandInfoString.isNullOrBlank()){
            null
        }else {
            Gson().fromJson(brandInfoString, CategoryLandingData::class.java)
        }

        // The brand request is made only when nothing is cached or the cached data has no child
        // menus. Otherwise the flow goes directly to the KV repo.
        if (brandInfo?.childMenus.isNullOrEmpty()) {
            val brandInfo: Call<CategoryLandingData> = serviceGenerator.createServiceForShopify(CategoryApi::class.java).getBrandInfoSF()
            serviceGenerator.setCallBack(brandInfo, CALL_BRAND_INFO)

        } else {
            requestKVRepo()
        }
    }

    fun requestKVRepo() {
        // If nothing is stored yet, the defaults "US" and "en-US" are used.
        var countryCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US")
        var languageCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US")
        var kvRepoCall: Call<F21KVRepoResource> = serviceGenerator.createServiceForShopify(AppBaseApi::class.java).getKVRepoResourceSF(countryCode, languageCode)

        serviceGenerator.setCallBack(kvRepoCall, CALL_KVREPO_STRING)

    }
}
