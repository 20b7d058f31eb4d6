package com.obsavio.forever21.ui.onboard

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.CategoryApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.core.category.CategoryLandingData
import com.obsavio.forever21.model.core.category.ChildMenus
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.model.core.globale.Countries
import com.obsavio.forever21.model.core.globale.Currencies
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.country.CountryMainViewModel
import com.obsavio.forever21.ui.init.InitViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getCountryInfo
import retrofit2.Response
import java.util.Locale

class OnBoardViewModel : BaseViewModel() {
    /**
     * Lazy because callBackResponse is declared further down and is still null while this class is
     * being constructed. Deferring creation to first use guarantees the callback is set.
     */
    private val serviceGenerator: ServiceGenerator by lazy { ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) } }
    val stringKey = StringKey

    val childMenus: MutableLiveData<ArrayList<ChildMenus>> = MutableLiveData()

    val settingCategory: MutableLiveData<Boolean> = MutableLiveData()

    val languageData: MutableLiveData<ArrayList<Language>> = MutableLiveData()

    /**
     * Saves the same two keys that onResponse fills with the first menu, so a tap replaces that
     * default.
     */
    fun clickCategory(childMenus: ChildMenus) {
        SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD", childMenus.key)
        SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD_CATEGORY", childMenus.category)
        // Observers are told only after both keys are written.
        settingCategory.value = true
    }

    fun setCountryText(): String {
        val code = SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US")
        val countryData = getCountryInfo(code)
        var countryTxt = ""
        // Returns an empty string when no country info exists for the stored code, which defaults
        // to "US".
        countryData?.let {
            val globalLanguageCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "")
            // The stored language is seeded from the country only when it is blank. Characters up
            // to and including space count as blank.
            if (globalLanguageCode.trim { it <= ' ' }.isEmpty()) {
                SharedPrefManager.setStringSharedKey("SHARED_LANGUAGE_CODE", countryData.selectedLocaleCode)
            }
            // For name "Canada", symbol "$" and code "CAD" this gives "Canada, $CAD | ".
            countryTxt = "${SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", "")}, " + "${SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", "")}${SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", "")} | "
        }
        return countryTxt
    }

    fun getLocaleCountryText(countries: ArrayList<Countries>?, currencies: ArrayList<Currencies>?): String {
        // The device locale's country picks the entry. Every key below is written even with no
        // match: strings become null and flags become false.
        val localeKey = Locale.getDefault().country
        val country = countries?.find { it.countryCode == localeKey }
        // The selected currency always starts as the country's default currency.
        val currency = currencies?.find { it.currencyCode == country?.defaultCurrencyCode }

        SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE", country?.countryCode)
        SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE_ISO3", country?.countryCodeISO3)
        SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", country?.countryName)
        SharedPrefManager.setBooleanSharedKey("SHARED_GLOBALE_ISOPERATEDBYGLOBALE", country?.isOperatedByGlobale ?: false)
        SharedPrefManager.setBooleanSharedKey("SHARED_GLOBALE_IS_FIXED_PRICES_SUPPORTED", country?.isFixedPricesSupported ?: false)
        SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_DEFAULT_CURRENCY_CODE", country?.defaultCurrencyCode)

        SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", currency?.currencyCode)
        SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", currency?.currencySymbol)
        return "${country?.countryName}, " + "${currency?.currencySymbol}${currency?.currencyCode} | "
    }

    fun changeLanguage(initViewModel: InitViewModel, language: Language) {
        val selectedCode = language.code
        // Keeps the text before the first "-", so "en-US" gives "en". A null code leaves this
        // null.
        val countryCode = selectedCode?.substringBefore("-")
        // SynoRio keys and search type are stored only when the language's own code equals that
        // prefix.
        if (language.languageCode.equals(countryCode, ignoreCase = true)) {
            language.synoRioInfo?.run {
                SharedPrefManager.setStringSharedKey("SHARED_BLOOM_ACCOUNT_ID", this.account_id)
                SharedPrefManager.setStringSharedKey("SHARED_BLOOM_AUTH_KEY", this.auth_key)
                SharedPrefManager.setStringSharedKey("SHARED_BLOOM_DOMAIN_KEY", this.domain_key)
            }
            SharedPrefManager.setStringSharedKey("SHARED_SEARCH_TYPE", language.searchType)
        }
        showProgress()
        SharedPrefManager.setStringSharedKey("SHARED_LANGUAGE_CODE", selectedCode)
        initViewModel.requestGlobalResource()
    }

    fun getLandingImageUrl(): String {
        return SharedPrefManager.getNotNullStringSharedKey("SHARED_LANDING_IMAGE_URL", "https://www.shop.example/images/us/en/app/app_onboarding.jpg")
    }

    fun requestGetCategory() {
        showProgress()
        val call = serviceGenerator.createService(CategoryApi::class.java).getBrandInfoSF()
        // The call number is not read by the callback, which picks the result by body type
        // instead.
        serviceGenerator.setCallBack(call, CountryMainViewModel.GET_COUNTRIES)
    }

    private val callBackResponse =
        object : ServiceGenerator.OnCallBackResponse {
            override fun onFailure() { }

            override fun onFinish() {
                // Clears the progress shown by requestGetCategory.
                dismissProgress()
            }

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                val body = responseResult?.body()
                (body as? CategoryLandingData)?.let {
                    childMenus.value = it.childMenus
                    // The first menu becomes the default onboarding selection. The fixed strings
                    // apply when its key or category is null.
                    if (!it.childMenus.isNullOrEmpty()) {
                        SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD", it.childMenus?.get(0)?.key ?: "root_women_main" )
                        SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD_CATEGORY", it.childMenus?.get(0)?.category ?: "women_main" )
                    }
                }
            }
        }
}
