package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.databinding.LayoutCheckoutPickupinstoreBinding
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.utils.checkMyBagItem

/**
 * Checkout section for pick-up-in-store items that acts as its own LifecycleOwner, so the data
 * binding can observe the view model's LiveData without a fragment.
 */
class PickUpInStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Binding observers only receive LiveData values once this registry reaches STARTED. That
     * happens only through events passed to onStateEvent.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    lateinit var binding: LayoutCheckoutPickupinstoreBinding
    lateinit var viewModel : PickUpInStoreViewModel

    init {

        // With a null root, layout params from the XML root are not applied, so FrameLayout
        // defaults are used when it is added below.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_checkout_pickupinstore, null)
        binding = LayoutCheckoutPickupinstoreBinding.bind(rootView)

        // addView throws IllegalStateException for a child that already has a parent, so detach
        // first if one is present.
        val parent = binding.root.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.root)
        }

        addView(binding.root)

        viewModel = PickUpInStoreViewModel()

        binding.vm = viewModel
        binding.lifecycleOwner = this
        binding.rvCheckoutPickupinstore.adapter = PickUpInStoreAdapter(viewModel)

    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        // Mirrors each observed event into this view's registry. A null event throws here.
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    public fun setCheckOutData (lineItems : ArrayList<LineItems>) {

        // Only the items returned for the true flag are counted and grouped. If none are returned,
        // the whole section is hidden.
        val buyItems = checkMyBagItem(lineItems, true)

        if (buyItems.size > 0) {

            viewModel.isVisible.value = true

            // For example, 3 items gives "3 " followed by the localized bag-items label. Items
            // without store info are still counted here.
            binding.tvCheckoutPickupinstoreCount.text = "${buyItems.size} " + StringKey.checkout.myBagItems.getGlobalString()

            // Group the items by store, counting how many items go to each one
            val storeList = ArrayList<F21Store>()
            buyItems.forEach {
                val store = it.bopisStoreInfo
                store?.let {
                    // Groups by storeID in order of first appearance. For example, items at stores
                    // A, B, A give [A(2), B(1)]. The F21Store object of the first item is reused
                    // and mutated, and items with no store are skipped.
                    val sameStore = storeList.firstOrNull { compareStore -> compareStore.storeID == store.storeID }
                    if (sameStore == null) {
                        // Reset rather than increment, since the same store object may keep a
                        // count from an earlier call.
                        store.itemCount = 1
                        storeList.add(store)
                    } else {
                        sameStore.itemCount += 1
                    }
                }
            }

            viewModel.storeList.value = storeList

        } else {
            // storeList keeps its previous value while hidden.
            viewModel.isVisible.value = false
        }

    }
}
