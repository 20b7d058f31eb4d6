package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.isSignIn

/**
 * Holds the checkout shipping address and publishes, on addressBundle, the arguments of the screen
 * that edits or adds it (address type "0" shipping, enter type 1 from checkout).
 */
class AddressViewModel : BaseViewModel() {
    val stringKey = StringKey
    val addressBundle = MutableLiveData<Bundle>()

    var shippingAddressInfo: AddressInformation? = null

    /**
     * A signed-in user picks from the address book; a guest has none, so the current address
     * opens in the edit form.
     */
    fun editAddress() {
        val bundle = newBundle(!isSignIn())
        if (!isSignIn()) {
            bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", shippingAddressInfo != null)
            bundle.putString("EXTRA_ADDRESS_ID", shippingAddressInfo?.addressId ?: "")
            bundle.putParcelable("EXTRA_ADDRESS_DATA", shippingAddressInfo)
        }
        addressBundle.value = bundle
    }

    fun addAddress() {
        addressBundle.value = newBundle(true)
    }

    private fun newBundle(isNewAddress: Boolean) = bundleOf(
        "isNewAddress" to isNewAddress,
        "EXTRA_ADDRESS_TYPE" to "0",
        "EXTRA_CARD_ENTER_TYPE" to "0",
        "EXTRA_ADDRESS_ENTER_TYPE" to 1
    )
}
