package com.obsavio.forever21.ui.country

import android.os.Bundle
import android.webkit.CookieManager

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.GlobalEApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.model.core.globale.Countries
import com.obsavio.forever21.model.core.globale.Currencies
import com.obsavio.forever21.model.core.globale.GlobalECountryData
import com.obsavio.forever21.model.core.globale.GlobalECurrencyData
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getCountryInfo

import retrofit2.Response

class CountryMainViewModel : BaseViewModel() {
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }
    val stringKey = StringKey
    val selectedCountry = MutableLiveData<Countries>()
    val selectedCurrency = MutableLiveData<Currencies>()
    val isResponse = MutableLiveData(false)
    var mCountries : ArrayList<Countries> = arrayListOf()
    var mCurrencies : ArrayList<Currencies> = arrayListOf()
    var countryCode: String? = SharedPrefManager.getStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE", "")
    var currencyCode: String? = SharedPrefManager.getStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", "")
    val countryBundle = MutableLiveData<Bundle>()
    val currencyBundle = MutableLiveData<Bundle>()
    val isSavedData = MutableLiveData(false)

    /**
     * A null or empty code changes nothing. A code not in mCurrencies clears the selection and
     * sets currencyCode to "".
     */
    fun searchCurrency(code: String?) {
        if (!code.isNullOrEmpty()) {
            val currency = mCurrencies.find {
                it.currencyCode == code
            }
            selectedCurrency.value = currency
            currencyCode = currency?.currencyCode ?:""
        }
    }

    fun saveData() {
        // A null selection skips that group of writes, so the earlier stored values remain.
        selectedCountry.value?.let {
            SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE", it.countryCode)
            SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE_ISO3", it.countryCodeISO3)
            SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_COUNTRY_NAME", it.countryName)
            SharedPrefManager.setBooleanSharedKey("SHARED_GLOBALE_ISOPERATEDBYGLOBALE", it.isOperatedByGlobale)
            SharedPrefManager.setBooleanSharedKey("SHARED_GLOBALE_IS_FIXED_PRICES_SUPPORTED", it.isFixedPricesSupported)
            SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_DEFAULT_CURRENCY_CODE", it.defaultCurrencyCode)
        }
        selectedCurrency.value?.let {
            SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_CODE", it.currencyCode)
            SharedPrefManager.setStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", it.currencySymbol)
        }
        // All preferences are written before isSavedData fires, because the observer finishes the
        // activity and may restart the app.
        resetCountry()
        isSavedData.value = true
    }

    private fun resetCountry() {
        val countryTitle: String?
        val siteCode: String?
        val countryCode: String?

        val countryInfo = getCountryInfo("US")
        countryTitle = countryInfo?.title
        siteCode = countryInfo?.siteCode
        countryCode = countryInfo?.code

        SharedPrefManager.setStringSharedKey("SHARED_COUNTRY_CODE", countryCode)
        SharedPrefManager.setStringSharedKey("SHARED_SITE_CODE", siteCode)
        SharedPrefManager.setStringSharedKey("SHARED_COUNTRY_NAME", countryTitle)

        // Removing the cached global strings and all cookies means the next start fetches them
        // again under the reset US site.
        SharedPrefManager.removeSharedKey("SHARED_GLOBAL_STRING_DATE")
        SharedPrefManager.removeSharedKey("SHARED_GLOBAL_STRING_JSON")
        CookieManager.getInstance().removeAllCookies(null)
    }

    fun requestGetCountries() {
        showProgress()
        serviceGenerator.createService(GlobalEApi::class.java).getCountries(SDKKey.getGlobaleMerchantToken()).apply {
            serviceGenerator.setCallBack(this, GET_COUNTRIES)
        }
    }
    fun requestGetCurrencies() {
        serviceGenerator.createService(GlobalEApi::class.java).getCurrencies(SDKKey.getGlobaleMerchantToken()).apply {
            serviceGenerator.setCallBack(this, GET_CURRENCIES)
        }
    }

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            if (callNum == GET_COUNTRIES) {
                val data = responseResult?.body() as? GlobalECountryData
                if (data?.isSuccess == true) {
                    data.data?.let {
                        mCountries.clear()
                        it.forEach { countries ->
                            if (("US" == countries.countryCode || countries.isOperatedByGlobale)) {
                                mCountries.add(countries)
                                if(this@CountryMainViewModel.countryCode == countries.countryCode){
                                    selectedCountry.value = countries
                                }
                            }
                        }
                    }
                }
                // Currencies are requested after every countries response, even an unsuccessful
                // one. The progress shown for countries stays up until this request answers or
                // fails.
                requestGetCurrencies()
            } else if (callNum == GET_CURRENCIES) {
                dismissProgress()
                val data = responseResult?.body() as? GlobalECurrencyData
                if (data?.isSuccess == true) {
                    data.data?.let {
                        mCurrencies.clear()
                        mCurrencies.addAll(it)
                        // If the saved currency code is not in the list, find() returns null and
                        // the selection is cleared.
                        selectedCurrency.value = mCurrencies.find { currencies ->
                            currencies.currencyCode == currencyCode
                        }
                        // Set only when the currencies call succeeds and returns data.
                        isResponse.value = true
                    }
                }
            }
        }

        override fun onFailure() {
            dismissProgress()
        }

        override fun onFinish() {

        }
    }

    // The bundles open the country and currency lists, marked with the current choice.
    fun showCountryList() {
        countryBundle.value = Bundle().apply {
            putString("EXTRA_GLOBALE_COUNTRY_CODE", selectedCountry.value?.countryCode ?: countryCode)
            putParcelableArrayList("EXTRA_GLOBALE_COUNTRY_DATA", mCountries)
        }
    }

    fun showCurrencyList() {
        currencyBundle.value = Bundle().apply {
            putString("EXTRA_GLOBALE_CURRENCY_CODE", selectedCurrency.value?.currencyCode ?: currencyCode)
            putParcelableArrayList("EXTRA_GLOBALE_CURRENCY_DATA", mCurrencies)
        }
    }

    /**
     * Request ids passed to setCallBack and matched against callNum in onResponse.
     */
    companion object {
        val GET_COUNTRIES = 0
        val GET_CURRENCIES = 1
    }
}
