package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.api.OrderServiceApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.order.ShipToStoreEvent
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.order.adyen.F21StoreResult
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.UIBus
import retrofit2.Response
import java.util.ArrayList

class ShipToStoreViewModel : BaseViewModel() {
    var postalCode = ""

    var stores: MutableLiveData<ArrayList<F21Store>> = MutableLiveData()

    var storeDetailBundle: MutableLiveData<Bundle> = MutableLiveData()
    var finish : MutableLiveData<Boolean> = MutableLiveData()
    var errorDialog : MutableLiveData<String> = MutableLiveData()

    var isChange = false

    /**
     * The lazy block runs on first use, after callBackResponse below has been set, so the callback
     * is never registered as null.
     */
    private val serviceGenerator : ServiceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(callBackResponse)
        }
    }

    private var callBackResponse : ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            // Only an F21StoreResult body is handled. A null body or any other type is ignored.
            when (responseResult?.body()) {
                is F21StoreResult -> {
                    val apiResponse = responseResult.body() as? F21StoreResult
                    // "00" is the success code
                    if(apiResponse?.code == "00") {
                        // A success code publishes the list. Any other code shows the server's
                        // message in the dialog.
                        stores.value = apiResponse?.f21StoreList
                    } else {
                        errorDialog.value = apiResponse?.errorMessage
                    }
                }
            }
        }

        override fun onFailure() {
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun getStoreList() {
        // The progress shown here is closed by dismissProgress in onFinish.
        showProgress()
        serviceGenerator.apply {
            createService(OrderServiceApi::class.java).run {
                setCallBack(
                    getShipToStoreList(postalCode), 0
                )
            }
        }
    }

    fun moveToStoreDetail(store: F21Store) {
        Bundle().run {
            putParcelable("EXTRA_SHIP_TO_STORE_DATA", store)
            // Marks the detail screen as opened from the store list.
            putBoolean("EXTRA_SHIP_TO_STORE_LIST_PAGE", true)
            storeDetailBundle.value = this
        }
    }

    /**
     * ShipToStoreFragment subscribes to this event and pops itself.
     */
    fun selectStoreData(store: F21Store) {
        ShipToStoreEvent().apply {
            this.store = store
            UIBus.post(this)
        }
    }
}
