package com.obsavio.forever21.ui.country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.model.core.globale.Currencies

/**
 * Holds the code and list taken from the fragment arguments and the user's pick, which the
 * fragment observes.
 */
class CurrencyViewModel : ViewModel() {
    val currenciesCode: MutableLiveData<String> = MutableLiveData()
    val currenciesList: MutableLiveData<ArrayList<Currencies>> = MutableLiveData()
    val selectedCurrency: MutableLiveData<Currencies> = MutableLiveData()


}
