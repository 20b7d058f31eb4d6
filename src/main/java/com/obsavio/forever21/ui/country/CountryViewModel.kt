package com.obsavio.forever21.ui.country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsavio.forever21.model.core.globale.Countries

/**
 * Picker state holders; each value stays null until a caller sets it.
 */
class CountryViewModel : ViewModel() {
    val countryList = MutableLiveData<ArrayList<Countries>>()
    val countryCode = MutableLiveData<String>()
    val selectedCountry = MutableLiveData<Countries>()
}
