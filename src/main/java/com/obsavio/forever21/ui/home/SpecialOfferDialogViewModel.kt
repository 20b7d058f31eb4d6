package com.obsavio.forever21.ui.home

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.model.azure.home.SpecialOffer

class SpecialOfferDialogViewModel(specialOfferItemList: List<SpecialOffer>) {

    private var _specialOfferList = MutableLiveData<List<SpecialOffer>>()
    /**
     * Exposes the same LiveData instance as the private field, so outside writes reach it too.
     */
    var specialOfferList: MutableLiveData<List<SpecialOffer>> = _specialOfferList
    var specialOfferCategory: MutableLiveData<String> = MutableLiveData()

    init {
        _specialOfferList.value = specialOfferItemList
    }

    /**
     * Null links are dropped; postValue works from any thread.
     */
    fun shopNowByCategory(categogryLink: String?) {
        if (categogryLink != null) {
            specialOfferCategory.postValue(categogryLink)
        }
    }
}
