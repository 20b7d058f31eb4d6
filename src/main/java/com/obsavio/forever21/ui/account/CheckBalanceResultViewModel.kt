package com.obsavio.forever21.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.StringKey

/**
 * Holds the values the result layout binds to. The string key groups are exposed so the layout can
 * look up labels.
 */
class CheckBalanceResultViewModel : ViewModel() {
    val productStringKey = StringKey.product
    val commonStringKey = StringKey.common

    var cardNum = MutableLiveData<String>()
    var balance = MutableLiveData<String>()
}
