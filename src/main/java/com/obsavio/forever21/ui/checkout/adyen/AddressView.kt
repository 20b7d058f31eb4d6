package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.databinding.LayoutCheckoutAddressBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation

/**
 * Checkout block that shows either the shipping address with an edit action or an add-address
 * button. Taps go out through viewModel.addressBundle.
 */
class AddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val viewModel = AddressViewModel()
    private val binding: LayoutCheckoutAddressBinding =
        LayoutCheckoutAddressBinding.inflate(LayoutInflater.from(context), this, true)

    /** Last state passed to setAddressEnable; setAddressData only fills an enabled view. */
    var isEnable = false
        private set

    val shippingAddressInfo: AddressInformation?
        get() = viewModel.shippingAddressInfo

    init {
        binding.vm = viewModel
        binding.executePendingBindings()
        binding.tvCheckoutShippingEdit.setOnClickListener { viewModel.editAddress() }
        binding.tvCheckoutAddAddress.setOnClickListener { viewModel.addAddress() }
        setAddressEnable(false)
    }

    /** BOPIS-only orders need a contact, not a shipping address. */
    fun setShippingAddressTitle(isOnlyBOPIS: Boolean) {
        binding.tvCheckoutShippingAddressTitle.text =
            getGlobalString(if (isOnlyBOPIS) Checkout.contactUpper else Checkout.shippingAddress)
    }

    /**
     * true shows the address and hides the add button. false drops the address and shows the add
     * button, or nothing when isAddEnable is false (ship to store needs no address).
     */
    fun setAddressEnable(isEnable: Boolean, isAddEnable: Boolean = true) {
        this.isEnable = isEnable
        binding.rlCheckoutAddressContainer.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding.tvCheckoutAddAddress.visibility = if (!isEnable && isAddEnable) View.VISIBLE else View.GONE
        binding.tvCheckoutShippingAddressTitle.alpha = if (isEnable || isAddEnable) 1f else 0.4f
        if (!isEnable) viewModel.shippingAddressInfo = null
    }

    /**
     * For example "Jane Doe" and "1 Main St Apt 2\nAustin, TX 78701\nUnited States\nTel : 555".
     */
    fun setAddressData(data: AddressInformation) {
        if (!isEnable) return
        viewModel.shippingAddressInfo = data
        val userName = "${data.firstName ?: ""} ${data.lastName ?: ""}".trim()
        binding.tvCheckoutShippingUserName.text = userName
        binding.tvCheckoutShippingUserName.visibility = if (userName.isNotEmpty()) View.VISIBLE else View.GONE
        val line = if (TextUtils.isEmpty(data.line2?.trim())) data.line1 else "${data.line1} ${data.line2}"
        binding.tvCheckoutShippingAddress.text =
            "$line\n${data.city}, ${data.regionCode} ${data.postalCode}\n${data.countryName}\nTel : ${data.tel}"
    }
}
