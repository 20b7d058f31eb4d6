package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.base.BaseViewModel

/**
 * State for the pick-up-in-store section, shared by the view and its adapter.
 */
class PickUpInStoreViewModel : BaseViewModel() {

    val stringKey = StringKey
    val storeList = MutableLiveData<ArrayList<F21Store>>()
    val isVisible = MutableLiveData<Boolean>(false)
    val detailBundle = MutableLiveData<Bundle>()

    /**
     * Posts a fresh Bundle on each call so observers can open the store detail for this store. The
     * false flag marks it as not coming from the list page.
     */
    fun moveToStoreDetail(store:F21Store) {

        val moveBundle = Bundle()
        moveBundle.putParcelable("EXTRA_SHIP_TO_STORE_DATA", store)
        moveBundle.putBoolean("EXTRA_SHIP_TO_STORE_LIST_PAGE", false)
        detailBundle.value = moveBundle
    }

}
