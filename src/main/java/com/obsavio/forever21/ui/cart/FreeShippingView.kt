package com.obsavio.forever21.ui.cart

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
import com.obsavio.forever21.databinding.LayoutCartFreeShippingBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.isOperatedByGlobalE
import android.view.View

/**
 * Shows progress toward free shipping, and acts as a LifecycleOwner whose state mirrors any owner
 * it observes.
 */
class FreeShippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),LifecycleOwner, LifecycleObserver{
    lateinit var binding : LayoutCartFreeShippingBinding
    var mClickListener: View.OnClickListener? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied;
        // the root is then added as this view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_cart_free_shipping, null)
        binding = LayoutCartFreeShippingBinding.bind(view)
        binding.root.parent?.let { (it as ViewGroup).removeView(binding.root) }
        addView(binding.root)

        // The whole bar stays hidden when isOperatedByGlobalE() is true.
        binding.root.visibility = if(!isOperatedByGlobalE()) View.VISIBLE else View.GONE
    }

    fun setGiftClickListener(listener: View.OnClickListener) {
        this.mClickListener = listener
    }

    /**
     * Returns true when the subtotal has reached the threshold; an equal amount counts as reached
     * and shows the pass container instead of the bar.
     */
    fun updateView(shippingInfoField: ShippingInfoField, isGWP : Boolean):Boolean {
        val freeShippingAmount = shippingInfoField.freeShippingAmount
        val freeShippingItemSubTotal = shippingInfoField.freeShippingItemSubTotal
        var isFreeShippingPass = false
        if (freeShippingItemSubTotal >= freeShippingAmount) {
            binding.llFreeShippingContainer.visibility = View.GONE
            binding.llFreeShippingPassContainer.visibility = View.VISIBLE
            isFreeShippingPass = true
        } else {
            binding.llFreeShippingContainer.visibility = View.VISIBLE
            binding.llFreeShippingPassContainer.visibility = View.GONE

            binding.tvFreeShippingCartPrice.text = getPriceString(freeShippingItemSubTotal)
            binding.tvFreeShippingMaxPrice.text = getPriceString(freeShippingAmount)
            // The progress bar takes integers, so fractions are dropped: amount 50.99 and subtotal
            // 30.5 give max 50 and progress 30.
            binding.pbFreeShipping.max = freeShippingAmount.toInt()
            binding.pbFreeShipping.progress = freeShippingItemSubTotal.toInt()
            // "%@" in the localized text becomes the remaining amount, e.g. 50 − 30.5 = 19.5.
            val tmpTxt = getGlobalString(StringKey.basket.freeShippingAmountInfo).replace(
                "%@",
                getPriceString(freeShippingAmount - freeShippingItemSubTotal).toString()
            )
            binding.tvFreeShippingText.text = tmpTxt
        }
        return isFreeShippingPass
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Forwards every event to this registry; a null event throws.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }
}
