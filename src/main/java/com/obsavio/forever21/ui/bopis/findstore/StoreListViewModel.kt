package com.obsavio.forever21.ui.bopis.findstore

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.model.azure.order.adyen.F21Store

/**
 * A StoreSearchViewModel, so that StoreListAdapter (which clears the last selected row through
 * it) serves this list too.
 */
class StoreListViewModel : StoreSearchViewModel() {
    override val storeList = MutableLiveData<ArrayList<F21Store>>()

    override val detailBundle = MutableLiveData<Bundle>()

    val mapUrl = MutableLiveData<String>()

    override var selectedStore = MutableLiveData<F21Store>()

    override var _hashCode = -1 // BOPIS Hashcode
    /**
     * The fragment overwrites this from its arguments whenever they exist.
     */
    override var _storeListTpye = "1"

    // 매장 세부정보를 표시한다.
    override fun moveToStoreDetail(store: F21Store) {
        val intent = Bundle()
        intent.putParcelable("EXTRA_SHIP_TO_STORE_DATA", store)
        intent.putBoolean("EXTRA_SHIP_TO_STORE_LIST_PAGE", false)
        detailBundle.value = intent
    }

    // 구글 지도를 표시한다.
    fun moveToMap(store: F21Store) {
        val addressURI = "http://maps.google.com/maps?q=loc:" + store.latitude + "," + store.longitude
        mapUrl.value = addressURI
    }
}
