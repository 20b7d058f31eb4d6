package com.obsavio.forever21.ui.bopis.selector

import android.content.Context
import android.location.Location
import android.location.LocationManager

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.bopis.DefaultStoreForBOPISRequest
import com.obsavio.forever21.model.azure.bopis.DefaultStoreForBOPISResponse
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.GPSInfo
import com.obsavio.forever21.utils.LogUtils

import retrofit2.Call
import retrofit2.Response

/**
 * Looks up the default pickup store for the selected product, colour and size, and publishes the
 * result through storeData or errorMsg.
 */
class SelectorBOPISViewModel : BaseViewModel() {
    var productId : String? = null
    var selectedVariantsColorId : String? = null
    var selectedSizesId : String? = null
    var stringKey = StringKey
    var storeData = MutableLiveData<F21Store>()
    var selectedLineitems : LineItems? = null
    var selectedHomeDelivery = MutableLiveData(false)
    var selectedStorePickup = MutableLiveData(false)
    var errorMsg = MutableLiveData<Pair<String,String?>>()
    val narvarEDDZipCode = MutableLiveData<String>()

    var isBOPISAvaliable = true
    var storeHashCode = -1
    var narvarEDDHashCode = -1

    companion object {
        private const val GET_DEFAULT_STORE = 0
    }

    /**
     * quantity defaults to 1, so callers that don't pass one ask for a single unit.
     */
    fun requestDefaultStore(quantity: Int = 1) {
        showProgress()
        val req = DefaultStoreForBOPISRequest()
        req.sizeId=selectedSizesId
        req.productId=productId
        req.colorId=selectedVariantsColorId
        // Prefers the store already shown, then the saved BopisUtils store; with neither, an empty
        // id is sent.
        req.myStoreId=storeData.value?.storeID ?: BopisUtils.getMyStoreData()?.storeID ?: ""
        req.quantity = quantity
        var latitude = ""
        var longitude = ""
        try {
            val locationManager =
                App.mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = GPSInfo(locationManager)
            val location: Location? = gps.getLocation()
            // Stops GPS right after the one reading so location updates don't keep running.
            gps.stopUsingGPS()
            if (location != null) {
                latitude = location.latitude.toString()
                longitude = location.longitude.toString()
            }
        } catch (e: Exception) {
            // Location is optional; the request goes out with empty coordinates
        }
        req.latitude = latitude
        req.longitude = longitude

        val getDefaultStore = serviceGenerator.createService(ProductApi::class.java).getDefaultStoreForBOPIS(req)
        serviceGenerator.setCallBack(getDefaultStore,GET_DEFAULT_STORE)
    }

    /**
     * Lazy, so the callback is registered once, on the first request. By then callBackResponse,
     * declared below, has already been initialised.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        val serviceGenerator = ServiceGenerator()
        serviceGenerator.setOnCallBackResponse(callBackResponse)
        serviceGenerator
    }

    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {

        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            responseResult?.let {
                when (callNum) {
                    GET_DEFAULT_STORE -> {
                        // A body of any other type is ignored and changes no state.
                        if(it.body() is DefaultStoreForBOPISResponse) {
                            val result = it.body() as DefaultStoreForBOPISResponse
                            // Only a non-"00" code sets isBOPISAvaliable to false; the error is
                            // published with an empty second part.
                            if (result.code == "00") {
                                storeData.value = result.defaultStore
                            } else {
                                isBOPISAvaliable = false
                                errorMsg.value = Pair(result.errorMessage,"")
                            }
                        }
                    }
                }
            } ?: run {
                LogUtils.LOGD("test123", "Cart api response null")
            }
        }

        // Progress is dismissed on both failure and finish, so neither path leaves the spinner up.
        override fun onFailure(){
            dismissProgress()
        }

        override fun onFinish(){
            dismissProgress()
        }
    }
}
