package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutShippingMethodBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.utils.checkMyBagItem
import com.obsavio.forever21.utils.replaceAll
import java.util.Locale

/**
 * FrameLayout that acts as its own LifecycleOwner so the data binding can observe the view model's
 * LiveData. The registry only advances when events are forwarded to onStateEvent.
 */
class ShippingMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    var viewModel: ShippingMethodViewModel
    var binding: LayoutShippingMethodBinding
    lateinit var shippingAdapter: ShippingAdapter

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null root so the view starts unattached. The removeView call only guards
        // against it already having a parent before it is added here.
        binding = LayoutShippingMethodBinding.bind(inflater.inflate(R.layout.layout_shipping_method, null))
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        this.addView(binding.root)

        viewModel = ShippingMethodViewModel()
        binding.vm = viewModel

        setView()

        // Set after vm is assigned. LiveData only delivers to the binding once this registry
        // reaches at least STARTED.
        binding.lifecycleOwner = this
    }

    private fun setView() {
        shippingAdapter = ShippingAdapter(viewModel)
        binding.rvCheckoutShippingMethod.adapter = shippingAdapter
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        // A null event throws here.
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    fun setCount(lineItems: ArrayList<LineItems>) {
        val bagItem = checkMyBagItem(lineItems, false)
        // Shows an empty label, not "0 ...", when checkMyBagItem returns nothing.
        binding.tvCheckoutShippingMethodCount.text = if (bagItem.isEmpty()) "" else "${bagItem.size} ${getGlobalString(StringKey.checkout.myBagItems)}"
    }

    fun setCheckOutData(data: ShippingInfoField, isOnlyBOPIS: Boolean = false) {
        // Disabled when there are no methods, or when the address is missing. A missing address is
        // allowed only for BOPIS-only carts.
        if (data.shippingMethodList.isNullOrEmpty() || (!isOnlyBOPIS && data.shippingAddressField == null)) {
            setStatus(false)
        } else {
            setStatus(true)
            data.selectedShippingMethod?.let {
                shippingAdapter.selectedMethodId = it.methodID
                viewModel.selectedShippingMethod.value = it
            }

            if (isOnlyBOPIS) {
                viewModel.isVisible.value = false
            } else {
                viewModel.isVisible.value = true
                // Order: any code containing "standard" first, then "shiptostore", "pickupinstore"
                // last, the rest by cost. Example: express 10, standard 5, pickupinstore 0 gives
                // standard, express, pickupinstore.
                data.shippingMethodList?.sortedWith(Comparator { o1: ShippingMethodList, o2: ShippingMethodList ->
                    val first = o1.methodCode?.lowercase()
                    val second = o2.methodCode?.lowercase()
                    val firstCost = o1.shippingCost
                    val secondCost = o2.shippingCost
                    when {
                        (first?.contains("standard") == true && second?.contains("standard") == true) -> firstCost.compareTo(secondCost)

                        (first?.contains(
                            "standard"
                        ) == true) -> -1

                        (second?.contains("standard")
                            ?: false) -> 1

                        TextUtils.equals(first, "shiptostore") -> -1

                        TextUtils.equals(second, "shiptostore") -> 1

                        TextUtils.equals(first, "PickUpInStore".lowercase()) -> 1

                        TextUtils.equals(second, "PickUpInStore".lowercase()) -> -1

                        else -> firstCost.compareTo(secondCost)
                    }
                })?.let {
                    // The sorted copy is written back into the same list, so the data object keeps
                    // the new order.
                    data.shippingMethodList?.clear()
                    data.shippingMethodList?.addAll(it)
                }
            }
        }

        // PickUpInStore is dropped by methodID, case-insensitively. It falls back to the raw list
        // only when that list is null.
        viewModel.shippingMethod.value = data.shippingMethodList?.filter { it.methodID?.lowercase() != "PickUpInStore".lowercase() }?.let { ArrayList(it) } ?: data.shippingMethodList
        binding.rvCheckoutShippingMethod.replaceAll(viewModel.shippingMethod.value)
        binding.rvCheckoutShippingMethod.adapter?.notifyDataSetChanged()

        val selectMethodId = data.selectedShippingMethod?.methodID?.lowercase()
        // The store panel is only hidden here, never shown. setPickUpStoreData makes it visible.
        if (!TextUtils.equals(selectMethodId, "shiptostore")) {
            binding.rlStoreListLinear.visibility = GONE
        }
    }

    fun setPickUpStoreData(data: F21Store) {
        // A missing or blank distance counts as 0, and anything under 1 shows nothing. "3.456"
        // becomes "3.46" plus the suffix. Non-numeric text throws NumberFormatException.
        val distance = (data.distance?.let { if (it.isBlank()) 0.0f else it.toFloat() } ?: 0.0f).let {
            if (it < 1) {
                ""
            } else {
                "${String.format(Locale.US, "%.2f", it)}${getGlobalString(StringKey.checkout.storeDistance)}"
            }
        }

        binding.tvStoreListLinearDistance.text = distance
        binding.tvStoreListLinearLocation.text = data.location
        // The phone goes on its own line only when it is non-blank.
        val phone = data.phone?.let {
            if (it.isBlank()) {
                ""
            } else {
                "\n${data.phone}"
            }
        } ?: ""
        binding.tvStoreListLinearDescription.text =
            "${data.address}\n${data.city}, ${data.state} ${data.zip}$phone"
        binding.rlStoreListLinear.visibility = View.VISIBLE
    }

    fun setStatus(usable: Boolean) {
        if (usable) {
            binding.rvCheckoutShippingMethod.visibility = View.VISIBLE
            binding.tvCheckoutShippingMethodTitle.alpha = 1f
        } else {
            binding.rvCheckoutShippingMethod.visibility = GONE
            // The disabled state dims the title to 30% instead of hiding it.
            binding.tvCheckoutShippingMethodTitle.alpha = 0.3f
        }
    }

    fun setMarkBefore() {
        // Re-applies the selection from the view model. A null methodID is passed through to the
        // adapter as well.
        viewModel.selectedShippingMethod.value?.methodID.let { shippingAdapter.selectedMethodId = it }
        shippingAdapter.notifyDataSetChanged()
    }
}
