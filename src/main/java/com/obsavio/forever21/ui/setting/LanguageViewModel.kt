package com.obsavio.forever21.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getCountryInfo

class LanguageViewModel : ViewModel() {

    val languageData = MutableLiveData<ArrayList<Language>>()
    /**
     * Falls back to "en-US" when no language code has been stored.
     */
    val languageCode = MutableLiveData<String>(SharedPrefManager.getStringSharedKey("SHARED_LANGUAGE_CODE", "en-US"))
    fun initLanguage() {
        // With no stored country, "US" is used; if no country info is found, languageData keeps
        // its previous value.
        val countryData = getCountryInfo(SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US"))
        countryData?.let {
            languageData.value = it.language
        }
    }
}
