package com.obsavio.forever21.ui.bopis.findstore

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.App
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.bopis.FindStoreRequest
import com.obsavio.forever21.model.azure.bopis.UpdateMyStoreRequest
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.order.adyen.F21StoreResult
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.GPSInfo
import com.obsavio.forever21.utils.getUserEmail
import retrofit2.Response

/**
 * Holds the search input, the result list and the selected store. It also holds the views of the
 * selected row, which the adapter uses to clear them.
 */
open class StoreSearchViewModel: BaseViewModel() {

    val stringKey = StringKey
    open val storeList = MutableLiveData<ArrayList<F21Store>>()
    val radioArray = arrayListOf<RadioButton>()
    /**
     * These are the radio button and row layout of the last selected store. The adapter resets
     * them when another store is picked.
     */
    var selectedRadio: RadioButton? = null
    var selectParentLayout: RelativeLayout? = null
    // 300 miles until another radius is chosen
    var radiusPosition = 4
    open var selectedStore = MutableLiveData<F21Store>()

    val updateMYStore: MutableLiveData<Boolean> = MutableLiveData(false)

    var inputData = MutableLiveData<String>()

    val miles = getGlobalString(Common.miles)
    val displayList = mutableListOf<String>("15 $miles", "30 $miles", "50 $miles", "100 $miles", "300 $miles")
    /**
     * These entries match displayList by index, so "15 miles" pairs with "15". radiusPosition is
     * an index into both.
     */
    val radiusValueList = mutableListOf<String>("15", "30", "50", "100", "300")

    open var _hashCode = -1
    /**
     * The default is "1". Type "2" is sent to the server as "3", and every other type is sent
     * unchanged.
     */
    open var _storeListTpye = "1"
    var _productId = ""
    var _colorId = ""
    var _sizeId = ""
    var _quantity = 1
    var summaryText = ""


    var errorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()


    /**
     * Lazy creation attaches the shared callback once, on first use.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply { setOnCallBackResponse(callBackResponse) }
    }
    open val detailBundle = MutableLiveData<Bundle>()


    fun searchClick() {
        requestStoreList(false)
    }

    fun searchLocationClick() {
        requestStoreList(true)
    }

    open fun moveToStoreDetail(store: F21Store) {
        detailBundle.value = Bundle().apply {
            putParcelable("EXTRA_SHIP_TO_STORE_DATA", store)
            putBoolean("EXTRA_SHIP_TO_STORE_LIST_PAGE", false)
        }
    }



    /**
     * One callback serves both requests, told apart by callnum.
     */
    private var callBackResponse = object : ServiceGenerator.OnCallBackResponse {

        override fun onResponse(responseResult: Response<*>?, callnum: Int) {
            responseResult?.let { result ->
                when (callnum) {
                    FIND_STORE_CALL -> {
                        if (result.body() is F21StoreResult) {
                            (result.body() as? F21StoreResult)?.let {
                                if (it.code == "00") {
                                    it.f21StoreList?.let { list ->
                                        if (list.size == 0) {
                                            errorMsg.value = Pair(getGlobalString(Checkout.bopisStoreListSearchFail), "")
                                            storeList.value  = arrayListOf<F21Store>()
                                        } else {
                                            storeList.value  = list
                                        }
                                    } ?: run {
                                        errorMsg.value = Pair(it.errorMessage, "")
                                    }
                                } else if(it.code == "40"){
                                    errorMsg.value = Pair(it.errorMessage, "")
                                } else {
                                    errorMsg.value = Pair(it.errorMessage, "")
                                }
                            }
                        }
                    }
                    UPDATE_MYSTORE_CALL -> {
                        if(result.body() is UserInfoResult){
                            (result.body() as? UserInfoResult)?.let{
                                if(it.code == "00"){
                                    updateMYStore.value = true
                                } else {
                                    errorMsg.value = Pair(it.errorMessage, "")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Progress is dismissed on both failure and finish.
        override fun onFailure() {
            dismissProgress()
        }

        override fun onFinish() {
            dismissProgress()
        }
    }

    fun requestStoreList(isLocation: Boolean) {
        showProgress()
        val api = serviceGenerator.createService(ProductApi::class.java)
        val req = FindStoreRequest()

        if(!isLocation) {
            // A text search sends empty coordinates. summaryText becomes "" when no text was
            // entered.
            inputData?.let {
                req.setSearchText(it.value)
                req.setLatitude("")
                req.setLongitude("")
                summaryText = it.value ?: ""
            }

        } else {
            // A location search sends empty search text. GPS is stopped right after a single read.
            // Without a fix, empty coordinates are sent. Any exception is ignored, and the request
            // is still made.
            req.setSearchText("")
            try {
                val info = GPSInfo((App.mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager))
                val location = info.getLocation()
                info.stopUsingGPS()
                location?.let {
                    req.setLatitude(it.latitude.toString())
                    req.setLongitude(it.longitude.toString())
                    // Example summary: "34.05,-118.24".
                    summaryText = "${it.latitude},${it.longitude}"
                } ?: run {
                    req.setLatitude("")
                    req.setLongitude("")
                }
            } catch (e: Exception) {
            }
        }

        req.setListType(if(_storeListTpye == "2") "3" else _storeListTpye)
        req.setRadius(radiusValueList[radiusPosition])
        req.setProductId(_productId)
        req.setColorId(_colorId)
        req.setSizeId(_sizeId)
        req.setQuantity(_quantity)

        // The FIND_STORE_CALL tag routes this response to the store-list branch of onResponse.
        serviceGenerator.setCallBack(api.getStoreList(req), FIND_STORE_CALL)
    }


    fun requestUpdateMyStore(store: F21Store){
        showProgress()

        val api = serviceGenerator.createService(UserServiceApi::class.java)
        val req = UpdateMyStoreRequest()
        req.setStoreId(store.getStoreID())
        req.setEmail(getUserEmail())

        serviceGenerator.setCallBack(api.updateMyStore(req), UPDATE_MYSTORE_CALL)
    }

    companion object {
        /**
         * These ids let the shared callback tell the two responses apart.
         */
        private const val FIND_STORE_CALL = 0
        private const val UPDATE_MYSTORE_CALL = 1
    }
}
