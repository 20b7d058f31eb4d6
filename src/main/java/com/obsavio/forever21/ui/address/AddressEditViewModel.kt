package com.obsavio.forever21.ui.address

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.AddressApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.event.address.AddressEvent
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.address.AddressResponse
import com.obsavio.forever21.model.core.address.F21AddressCodeInfoModel
import com.obsavio.forever21.model.core.address.F21CountryInfoModel
import com.obsavio.forever21.model.core.address.F21RegionInfoModel
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.cleanPhoneNumber
import com.obsavio.forever21.utils.formatPhoneToNational
import com.obsavio.forever21.utils.getFormatE164Number
import com.obsavio.forever21.getGlobalString
import com.shopify.buy3.Storefront

import retrofit2.Response

class AddressEditViewModel : BaseViewModel() {

    /**
     * These numbers tag each request so that onResponse can tell which call a result belongs to.
     * They must stay distinct from one another.
     */
    companion object {
        const val CALL_SINGLE_ADDRESS = 1
        const val CALL_LOQATE_LINEONE_ADDRESS_LIST = 1002
        const val CALL_LOQATE_DETAIL_ADDRESS = 1003
        const val CALL_INSERT_ADDRESS = 2
        const val CALL_UPDATE_ADDRESS = 3
        const val CALL_UPDATE_CHECKOUT_ADDRESS = 4
        const val CALL_SET_DEFAULT_SHIPPING = 5
        const val CALL_ADDRESS_COUNTRY_INFO = 6
    }

    val stringKey = StringKey

    /**
     * The lazy delegate defers building the generator until first use, after construction.
     * callBackResponse is declared further down, so an eager initializer here would read it before
     * it is assigned.
     */
    private val serviceGenerator: ServiceGenerator by lazy {
        ServiceGenerator().apply {
            onCallBackResponse = callBackResponse
        }
    }
    var errorMsg = MutableLiveData<Pair<String?, String>>()
    val verifyBundle = MutableLiveData<Bundle>()
    val isUpdate = MutableLiveData<Boolean>(false)
    val addressType = MutableLiveData<String>()
    val enterType = MutableLiveData<Int>()
    val isStateEnabled = MutableLiveData<Boolean>(false)


    val liveDataCountry = MutableLiveData<String>()
    val liveDataFirstName = MutableLiveData<String>()
    val liveDataLastName = MutableLiveData<String>()
    val liveDataCompany = MutableLiveData<String>()
    val liveDataAddress = MutableLiveData<String>()
    val liveDataOptional = MutableLiveData<String>()
    val liveDataCity = MutableLiveData<String>()
    val liveDataState = MutableLiveData<String>()
    val liveDataZip = MutableLiveData<String>()
    val liveDataTel = MutableLiveData<String>()
    val  updateEdit = MutableLiveData<Boolean>(false)
    val ccBundle = MutableLiveData<Bundle>()
    val f21CCBundle = MutableLiveData<Bundle>()


    var addressData: AddressInformation? = null
    var countryList: ArrayList<F21CountryInfoModel>? = null
    var regionList: ArrayList<F21RegionInfoModel>? = null
    var updateAddressId = ""
    var regionPosition = -1
    var isDefaultAddress = false
    var isValidAddress = false
    /**
     * Read once, at construction. It is empty when preferences hold no country.
     */
    var countryCode: String? = SharedPrefManager.getStringSharedKey("SHARED_COUNTRY_CODE", "")
    var keyword = ""
    var possibleCountryList = "US"

    var isEnabledAutoComplete = true

    var billingAddressData: AddressInformation? = null
    var paymentType: Int = -1
    var isPopFragment = MutableLiveData<Boolean>(false)
    var isOnlyBOPIS = false

    /**
     * Needs countryList to be non-null. For countries US and CA this gives "US,CA"; deleteCharAt
     * drops the trailing comma. An empty list keeps the previous value, which starts as "US".
     */
    fun setPossibleCountryList() {
        val countryList = countryList!!
        if (countryList.isNotEmpty() && countryList.size > 0) {
            val sb = StringBuffer()
            countryList.forEach {
                sb.append("${it.countryCode},")
            }
            sb.deleteCharAt(sb.length - 1)
            possibleCountryList = sb.toString()
        }
    }
    /**
     * An unknown or null code changes nothing. On a match, the region index is reset, because it
     * pointed into the previous country's region list. The state field is enabled only when the
     * new country has regions.
     */
    fun setCountryInfo(code: String?) {
        countryList?.find { it.countryCode!=null && it.countryCode == code }?.let {
            countryPosition = countryList?.indexOf(it) ?: -1
            countryCode = it.countryCode
            liveDataCountry.value = it.countryName
            regionList = it.regionList
            regionPosition = -1
            isStateEnabled.value = !regionList.isNullOrEmpty() && regionList?.isNotEmpty() == true
        }
    }

    /**
     * Matches on either region code or region name, and the first hit wins. With no hit, the
     * previous region and state text stay as they were. With no region list, the state text is
     * cleared.
     */
    fun setRegion(code: String?) {
        if (regionList != null) {
            for (i in 0 until regionList!!.size) {
                if (regionList?.get(i)?.regionCode == code || regionList?.get(i)?.regionName == code) {
                    regionPosition = i
                    liveDataState.value = regionList?.get(i)?.regionName
                    break
                }
            }
        } else liveDataState.value = ""
    }

    /**
     * Index into countryList, where -1 means no country is chosen. It is set only by
     * setCountryInfo.
     */
    var countryPosition = -1
    fun getCountryInfo(): F21CountryInfoModel? = if (countryPosition >= 0) countryList?.get(countryPosition) else null
    /**
     * Returns null when no region is chosen or the chosen country has no regions.
     */
    fun getRegionInfo(): F21RegionInfoModel? = if (regionList.isNullOrEmpty().not() && regionPosition != -1) regionList?.get(regionPosition) else null

    /**
     * Builds the address locally with no server call, marked unverified. It is posted with the
     * current enterType, and its id is copied from addressData, or empty for a new address.
     */
    fun onlyBOPISAddress() {
        AddressInformation().apply {
            addressId = addressData?.addressId ?: ""
            validAddress = false
            customId = addressData?.customId ?: ""
            isPreferredAddress = isDefaultAddress
            line1 = liveDataAddress.value ?: ""
            line2 = liveDataOptional.value ?: ""
            city = liveDataCity.value ?: ""
            firstName = liveDataFirstName.value ?: ""
            lastName = liveDataLastName.value ?: ""
            tel = (liveDataTel.value ?: "").cleanPhoneNumber()
            postalCode = liveDataZip.value ?: ""
            // Inside apply, addressType and countryCode (below) resolve to the AddressInformation
            // fields, not to the ViewModel properties of the same name.
            addressType = "1"
            getCountryInfo().let {
                countryCode = it?.countryCode ?: ""
                countryName = it?.countryName ?: ""
            }
            getRegionInfo().let {
                regionCode = it?.regionCode ?: ""
                regionName = it?.regionName ?: ""
            }
            val result = AddressEvent(enterType.value ?: 0, addressId, this)
            UIBus.post(result)
        }
    }

    /**
     * Shopify callbacks are re-posted to the main looper because LiveData.setValue must run on the
     * main thread. Province takes the region code, country takes the country name, and the phone
     * is sent as E.164.
     */
    fun createAddress() {
        showProgress()
        (baseFragment)?.let { fragment ->
            fragment.requireContext()?.let { context ->
                Storefront.MailingAddressInput()
                    .setFirstName(liveDataFirstName.value ?: "")
                    .setLastName(liveDataLastName.value ?: "")
                    .setCompany(liveDataCompany.value ?: "")
                    .setAddress1(liveDataAddress.value ?: "")
                    .setAddress2(liveDataOptional.value ?: "")
                    .setCity(liveDataCity.value ?: "")
                    .setProvince(getRegionInfo()?.regionCode ?: "")
                    .setCountry(getCountryInfo()?.countryName)
                    .setZip(liveDataZip.value ?: "")
                    .setPhone((liveDataTel.value ?: "").getFormatE164Number()).let { input ->
                        ShopifyUtils.createCustomerAddress(context, input) { addressId, errorMessage ->
                            Handler(Looper.getMainLooper()).post {
                                dismissProgress()
                                if (addressId.isNullOrEmpty()) {
                                    errorMsg.setValue(Pair(errorMessage, ""))
                                } else {
                                    // Making the address the default is a second call, made only
                                    // after creation returns an id. The AddressEvent is posted
                                    // whether or not that call succeeds; a failure is only logged.
                                    if (isDefaultAddress) {
                                        LogUtils.LOGD("test123", "is default address true")
                                        showProgress()
                                        ShopifyUtils.setDefaultCustomerAddress(context, addressId) { isSuccess, _ ->
                                            if (isSuccess.not()) {
                                                LogUtils.LOGD("test123", "set default failure")
                                            } else {
                                                LogUtils.LOGD("test123", "set default success")
                                            }
                                            Handler(Looper.getMainLooper()).post {
                                                dismissProgress()
                                                UIBus.post(AddressEvent())
                                            }
                                        }
                                    } else {
                                        LogUtils.LOGD("test123", "create address success")
                                        UIBus.post(AddressEvent())
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Sends the edit under updateAddressId, which must already hold the Shopify address id. The
     * same field mapping as createAddress applies.
     */
    fun updateAddress() {
        showProgress()
        (baseFragment)?.let { fragment ->
            fragment.requireContext()?.let { context ->
                Storefront.MailingAddressInput()
                    .setFirstName(liveDataFirstName.value ?: "")
                    .setLastName(liveDataLastName.value ?: "")
                    .setCompany(liveDataCompany.value ?: "")
                    .setAddress1(liveDataAddress.value ?: "")
                    .setAddress2(liveDataOptional.value ?: "")
                    .setCity(liveDataCity.value ?: "")
                    .setProvince(getRegionInfo()?.regionCode ?: "")
                    .setCountry(getCountryInfo()?.countryName)
                    .setZip(liveDataZip.value ?: "")
                    .setPhone((liveDataTel.value ?: "").getFormatE164Number()).let { input ->
                        ShopifyUtils.updateCustomerAddress(context, updateAddressId, input) { isSuccess, errorMessage ->
                            Handler(Looper.getMainLooper()).post {
                                dismissProgress()
                                if (isSuccess) {
                                    UIBus.post(AddressEvent())
                                } else errorMsg.setValue(Pair(errorMessage, ""))
                            }
                        }
                    }
            }
        }
    }


    /**
     * Uses the base URL from preferences, falling back to the live_url resource. The result
     * arrives under CALL_ADDRESS_COUNTRY_INFO, and the progress indicator is cleared in onFinish.
     */
    fun requestGetAddressCountryInfo() {
        showProgress()
        serviceGenerator.apply {
            setBaseUrl(SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_API_URL", App.mContext.getString(R.string.live_url)))
            createServiceForShopify(AddressApi::class.java).getAddressCountryInfo().also {
                setCallBack(it, CALL_ADDRESS_COUNTRY_INFO)
            }

        }

    }

    /**
     * The country must be set before setRegion, because setCountryInfo swaps regionList and resets
     * regionPosition. The phone is shown in national format, while saving converts it back to
     * E.164.
     */
    fun setAddressInfo(info: AddressInformation?) {
        setCountryInfo(info?.countryCode)
        liveDataFirstName.value = info?.firstName
        liveDataLastName.value = info?.lastName
        liveDataCompany.value = info?.company
        liveDataAddress.value = info?.line1
        liveDataOptional.value = info?.line2
        liveDataCity.value = info?.city
        setRegion(info?.regionCode)
        liveDataZip.value = info?.postalCode
        liveDataTel.value = info?.tel?.formatPhoneToNational()
        isDefaultAddress = info?.isPreferredAddress ?: false
        isValidAddress = info?.validAddress ?: false
        updateEdit.value = true
    }

    /**
     * Every serviceGenerator request is tagged with a CALL_* number, and its result is routed here
     * by that tag.
     */
    private var callBackResponse: ServiceGenerator.OnCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
        override fun onResponse(responseResult: Response<*>?, callNum: Int) {
            when (callNum) {
                CALL_SINGLE_ADDRESS -> {
                    if (responseResult?.body() is AddressResponse) {
                        (responseResult.body() as AddressResponse).let { response ->
                            if (response.code == "00") {
                                response.address.also {
                                    setCountryInfo(it?.countryCode)
                                    liveDataFirstName.value = it?.firstName
                                    liveDataLastName.value = it?.lastName
                                    liveDataAddress.value = it?.line1
                                    liveDataOptional.value = it?.line2
                                    liveDataCity.value = it?.city
                                    setRegion(it?.regionCode)
                                    liveDataZip.value = it?.postalCode
                                    liveDataTel.value = it?.tel
                                    isDefaultAddress = it?.isPreferredAddress ?: false
                                    isValidAddress = it?.validAddress ?: false
                                    updateEdit.value = true
                                }
                            } else if (response.errorMessage?.isEmpty() == true) {
                                UIBus.post(AddressEvent(addressId = ""))
                            } else {
                                errorMsg.setValue(Pair(response.errorMessage, ""))
                            }

                        }
                    }
                }
                CALL_INSERT_ADDRESS -> {
                    if (responseResult?.body() is AddressResponse) {
                        (responseResult.body() as AddressResponse).let { response ->
                            if (response.code == "00" || response.code.equals("22")) {
                                if (response.suggestedAddress != null) {
                                    verifyBundle.setValue(Bundle().apply {
                                        putBoolean("EXTRA_IS_ONLY_BOPIS", isOnlyBOPIS)
                                        putParcelable("EXTRA_VERIFY_ADDRESS", response.address)
                                        putParcelable("EXTRA_SUGGEST_ADDRESS", response.suggestedAddress)
                                        putBoolean("EXTRA_ADDRESS_IS_UPDATE", isUpdate.value ?: false)
                                        putBoolean("EXTRA_DEFAULT_SHIPPING", isDefaultAddress)
                                        putString("EXTRA_SUGGEST_WARNING_MSG", response.errorMessage)
                                        putString("EXTRA_CARD_ENTER_TYPE", addressType.value)
                                        putInt("EXTRA_ADDRESS_ENTER_TYPE", enterType.value ?: 0)
                                        putInt("EXTRA_PAYMENT_TYPE", paymentType)
                                    })
                                } else if(response.code.equals("22")) {
                                    errorMsg.setValue(Pair(response.errorMessage, ""))
                                }
                                else if (isDefaultAddress.not()) {
                                    // This runs only for non-default addresses; with
                                    // isDefaultAddress true, nothing further is emitted here.
                                    // Enter types 0 and 1 post the address directly. Any other
                                    // type goes on to card entry: paymentType 0 uses ccBundle, and
                                    // other payment types use f21CCBundle, which carries the
                                    // payment type.
                                    if (enterType.value != 0 && enterType.value != 1) {
                                        val addressId = response.address?.addressId
                                        val data = Bundle().apply {
                                            putString("EXTRA_BILLING_ADDRESS_ID", addressId)
                                            putString("EXTRA_CARD_ENTER_TYPE", addressType.value)
                                            putParcelable("EXTRA_BILLING_ADDRESS_INFO", response.address)
                                            putInt("EXTRA_WALLET_ENTER_TYPE", enterType.value ?: 0)
                                        }
                                        if(paymentType == 0){
                                            ccBundle.value = data
                                        }else {
                                            data.putInt("EXTRA_PAYMENT_TYPE", paymentType)
                                            f21CCBundle.value = data
                                        }
                                    } else {
                                        UIBus.post(AddressEvent(enterType.value ?: 0, response.address?.addressId, response.address))
                                    }
                                }
                            } else if (response.code == "101") {
                                // "101" means a duplicate address and shows fixed texts. "86"
                                // shows the invalid-address title with the server's message as the
                                // detail.
                                errorMsg.setValue(Pair(StringKey.common.duplicateAddressTitle.getGlobalString(), StringKey.common.duplicateAddressMessage.getGlobalString()))
                            } else if (response.code == "86") {
                                // invalid address
                                errorMsg.setValue(Pair(StringKey.common.invalidAddress.getGlobalString(), response.errorMessage))
                            } else errorMsg.setValue(Pair(response.errorMessage, ""))
                        }
                    }
                }
                CALL_UPDATE_ADDRESS -> {
                    if (responseResult?.body() is AddressResponse) {
                        (responseResult.body() as AddressResponse).let { response ->
                            if (response.code == "00" || response.code.equals("22")) {
                                // Unlike the insert bundle, this one carries no only-BOPIS flag
                                // and no address enter type.
                                if (response.suggestedAddress != null) {
                                    verifyBundle.setValue(Bundle().apply {
                                        putParcelable("EXTRA_VERIFY_ADDRESS", response.address)
                                        putParcelable("EXTRA_SUGGEST_ADDRESS", response.suggestedAddress)
                                        putBoolean("EXTRA_ADDRESS_IS_UPDATE", isUpdate.value ?: false)
                                        putBoolean("EXTRA_DEFAULT_SHIPPING", isDefaultAddress)
                                        putString("EXTRA_SUGGEST_WARNING_MSG", response.errorMessage)
                                        putString("EXTRA_CARD_ENTER_TYPE", addressType.value)
                                        putInt("EXTRA_PAYMENT_TYPE", paymentType)
                                    })
                                } else if(response.code.equals("22")) {
                                    errorMsg.setValue(Pair(response.errorMessage, ""))
                                }
                                else {
                                    UIBus.post(AddressEvent(enterType.value ?: 0, response.address?.addressId))
                                }
                            } else if (response.code == "101") {
                                errorMsg.setValue(Pair(StringKey.common.duplicateAddressTitle.getGlobalString(), StringKey.common.duplicateAddressMessage.getGlobalString()))
                            } else if (response.code == "86") {
                                // invalid address
                                errorMsg.setValue(Pair(StringKey.common.invalidAddress.getGlobalString(), response.errorMessage))
                            } else errorMsg.setValue(Pair(response.errorMessage, ""))
                        }
                    }
                }
                // "81" shows fixed texts about an invalid address; any other failure shows the
                // server message.
                CALL_SET_DEFAULT_SHIPPING -> {
                    if (responseResult?.body() is AddressResponse) {
                        (responseResult.body() as AddressResponse).let { response ->
                            if (response.code == "00") {
                                UIBus.post(AddressEvent(addressId = response.address?.addressId))
                            } else if (response.code == "81") {
                                errorMsg.setValue(Pair(StringKey.userInfo.incorrectAddress.getGlobalString(), StringKey.userInfo.selectValidAddress.getGlobalString()))
                            } else errorMsg.setValue(Pair(response.errorMessage, ""))
                        }
                    }
                }
                // Fields are filled only once the country list has arrived, because country and
                // region lookups depend on it.
                CALL_ADDRESS_COUNTRY_INFO -> {
                    if (responseResult?.body() is F21AddressCodeInfoModel) {
                        countryList = (responseResult.body() as F21AddressCodeInfoModel).countryInfoModel

                        // In update mode setAddressInfo runs even when addressData is null, which
                        // blanks the fields. Otherwise a new address starts from the country code
                        // stored in preferences.
                        if (isUpdate.value == true) {
                            setAddressInfo(addressData)
                        } else {
                            if (addressData != null) {
                                setAddressInfo(addressData)
                            } else {
                                setCountryInfo(countryCode)
                            }
                        }

                        // Runs after countryList is assigned, which setPossibleCountryList
                        // requires.
                        setPossibleCountryList()
                    }
                }
                else -> {
                    // ignore
                }
            }
        }

        override fun onFailure() {
        }

        override fun onFinish() {
            // Pairs with the showProgress call made in requestGetAddressCountryInfo.
            dismissProgress()
        }
    }
}
