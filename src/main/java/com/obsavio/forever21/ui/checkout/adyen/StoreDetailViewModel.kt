package com.obsavio.forever21.ui.checkout.adyen

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.event.order.ShipToStoreEvent
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.UIBus

class StoreDetailViewModel : BaseViewModel() {
    val checkoutString = StringKey.checkout
    val commonString = StringKey.common
    var storeData = F21Store()
    var phone = MutableLiveData<String>()
    var position = MutableLiveData<Pair<String?, String?>>()

    fun selectStore() {
        // The chosen store is broadcast on UIBus to whoever listens, not returned.
        UIBus.post(
            ShipToStoreEvent().apply {
                store = storeData
            }
        )
    }

    fun call() {
        // Nothing is emitted when the store has no phone.
        storeData.phone?.let { phone.value = it }
    }

    fun linkToMap() {
        // Both coordinates are required. The pair holds longitude first, then latitude.
        if (storeData.longitude.isNullOrBlank() || storeData.latitude.isNullOrBlank()) return

        position.value = Pair(storeData.longitude, storeData.latitude)
    }
}
