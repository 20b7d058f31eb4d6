package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutCheckoutAmountBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.OrderSummary
import com.obsavio.forever21.model.azure.cart.PromoCode
import com.obsavio.forever21.model.azure.cart.ShippingInfoField
import com.obsavio.forever21.model.azure.order.adyen.CheckOutInfoResponse
import com.obsavio.forever21.model.azure.order.adyen.GiftCard
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getOriginalPriceString
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.isIdMeCouponCode
import kotlin.math.abs

/**
 * Checkout summary view that acts as its own LifecycleOwner, so the inflated data binding can
 * observe the view model's LiveData without a host fragment.
 */
class AmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    var isEnable: Boolean = false

    lateinit var viewModel: AmountViewModel
    lateinit var binding: LayoutCheckoutAmountBinding
    lateinit var giftCardAdapter: GiftCardAdapter
    lateinit var promotionAdapter: PromotionAdapter

    init {
        val lifecycleOwner = this

        // Inflated with no parent and then added to this FrameLayout, so the layout root's own
        // layout params are not applied.
        binding = LayoutCheckoutAmountBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_checkout_amount, null))
        binding.root.parent?.let {
            (it as ViewGroup).removeView(binding.root)
        }
        addView(binding.root)

        binding.lifecycleOwner = lifecycleOwner

        viewModel = AmountViewModel()
        binding.vm = viewModel

        giftCardAdapter = GiftCardAdapter(viewModel)
        promotionAdapter = PromotionAdapter(viewModel)

        setView()
        setObserve(lifecycleOwner)
    }

    private fun setView() {
        binding.rvCheckoutGiftList.adapter = giftCardAdapter
        binding.rvCheckoutPromotionList.adapter = promotionAdapter
    }

    private fun setObserve(lifecycleOwner: LifecycleOwner) {
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Forwards every event from an observed lifecycle into this view's registry. Events only
     * arrive after this view is registered as an observer of some owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(source: LifecycleOwner?, event: Lifecycle.Event?) {
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    fun setCheckOutData(data: CheckOutInfoResponse?) {
        data?.orderAmountField?.let { setOrderSummary(it, data.shippingInfoField) }
    }

    /**
     * Fills every summary row from the order. Each call overwrites the earlier state, including
     * the usedBalance of the current gift cards.
     */
    fun setOrderSummary(orderSummary: OrderSummary, shippingInfoField: ShippingInfoField?) {
        val sendValue: String
        val subTotal = orderSummary.subTotal ?: 0f
        val totalAdjustment = orderSummary.totalAdjustment ?: 0f
        val totalShippingCharge = orderSummary.totalShippingCharge ?: 0f
        val taxValue = orderSummary.totalTax ?: 0f
        val dutyTaxes = orderSummary.dutyTaxes ?: 0f
        val totalValue = orderSummary.total
        val giftCardCheckoutBalance: Float
        var newTotalValue: Float
        viewModel.total = orderSummary.total

        // A negative total is treated as 0 for the gift card math and the displayed total.
        newTotalValue = if (totalValue <= 0) 0f else totalValue


        binding.tvCheckoutSummarySubtotal.text = getOriginalPriceString(subTotal)

        // A zero or negative adjustment is shown through getPriceString of its magnitude. A
        // positive one is shown with a leading "-", so 5 becomes "-" plus the price of 5.
        if (totalAdjustment <= 0) {
            binding.tvCheckoutSummaryDiscount.text = getPriceString(abs(totalAdjustment))
        } else {
            sendValue = "-" + getOriginalPriceString(totalAdjustment)
            binding.tvCheckoutSummaryDiscount.text = sendValue
        }

        // A null validation list gives false.
        val isValueUsDutyTaxType = shippingInfoField?.shippingInfoValidationList?.let {
            // 공백이 아닐 때만 isNotEmpty() + any 로 조건 체크
            it.isNotEmpty() && it.any { list ->
                list.validationType == "DutyTaxValidation"
            }
        } ?: false

        // The duty tax row reuses the tax views with its own title. For both tax kinds, a negative
        // amount is shown as TBD.
        if (isValueUsDutyTaxType) {
            binding.tvCheckoutSummaryTaxTitle.text = getGlobalString(Checkout.dutyTax)
            if (dutyTaxes < 0) {
                binding.tvCheckoutSummaryTax.text = getGlobalString(Checkout.tBD)
            } else {
                binding.tvCheckoutSummaryTax.text = getOriginalPriceString(dutyTaxes)
            }
        } else {
            if (taxValue < 0) {
                binding.tvCheckoutSummaryTax.text = getGlobalString(Checkout.tBD)
            } else {
                binding.tvCheckoutSummaryTax.text = getOriginalPriceString(taxValue)
            }
        }


        // Zero shows the "free" string in capitals. A negative charge shows TBD and leaves
        // isAllCaps as an earlier call set it.
        if (totalShippingCharge == 0f) {
            binding.tvCheckoutSummaryShipping.text = getGlobalString(Common.free)
            binding.tvCheckoutSummaryShipping.isAllCaps = true
        } else if (totalShippingCharge > 0) {
            binding.tvCheckoutSummaryShipping.text = getOriginalPriceString(totalShippingCharge)
            binding.tvCheckoutSummaryShipping.isAllCaps = false
        } else {
            binding.tvCheckoutSummaryShipping.text = getGlobalString(Checkout.tBD)
        }

        // Spends cards in list order, which the view model keeps largest first. Each card gives
        // its full balance while the remainder allows it. With a total of 50 and cards of 40 and
        // 30, the used amounts are 40 and 10.
        giftCardCheckoutBalance = viewModel.giftcards.value?.let { list: List<GiftCard> ->
            var totalBalance = 0f
            var restValue: Float = newTotalValue
            for (giftCard: GiftCard in list) {
                totalBalance = totalBalance + giftCard.balance
                if (restValue - giftCard.balance >= 0) {
                    giftCard.usedBalance = giftCard.balance
                    restValue -= giftCard.balance
                } else {
                    giftCard.usedBalance = restValue
                    restValue = 0f
                }
                giftCardAdapter.notifyDataSetChanged()
            }
            // This is the sum of all card balances, not of the used amounts.
            totalBalance
        } ?: 0f

        if (giftCardCheckoutBalance > 0) {
            // Only the part of the balance that covers the total is used
            val usedBalance: Float
            // With a total of 50 and balances of 70, 50 is used and 0 is left. With a total of 80,
            // all 70 is used and 10 is left.
            if (totalValue < giftCardCheckoutBalance) {
                usedBalance = newTotalValue
                newTotalValue = 0f
            } else {
                val totalValue = (totalValue - giftCardCheckoutBalance)
                usedBalance = giftCardCheckoutBalance
                newTotalValue = totalValue
            }
            viewModel.usedGiftCardBalance = usedBalance
            binding.tvCheckoutSummaryGiftcard.text = "-" + getOriginalPriceString(viewModel.usedGiftCardBalance)
            binding.tvCheckoutSummaryGiftcard.visibility = View.VISIBLE
            binding.tvCheckoutSummaryGiftcardTitle.visibility = View.VISIBLE
            binding.rvCheckoutGiftList.visibility = View.VISIBLE
        } else {
            viewModel.usedGiftCardBalance = 0f

            binding.tvCheckoutSummaryGiftcard.visibility = View.GONE
            binding.tvCheckoutSummaryGiftcardTitle.visibility = View.GONE
            binding.rvCheckoutGiftList.visibility = View.GONE
        }

        // This is the amount left to pay after gift cards. isOnlyGiftCard reads it back.
        viewModel.appliedGCTotal = newTotalValue
        binding.tvCheckoutSummaryTotal.text = getOriginalPriceString(newTotalValue)


        if (orderSummary.promoCodes?.isNotEmpty() == true) {
            binding.rvCheckoutPromotionList.visibility = View.VISIBLE
            // Replaces the whole promotion list on each call.
            promotionAdapter.replaceAll(orderSummary.promoCodes)
            promotionAdapter.notifyDataSetChanged()
        } else {
            binding.rvCheckoutPromotionList.visibility = View.GONE
        }


        // Putting Co Delivery Fee
        val coloradoFee = orderSummary.coloradoDeliveryFee
        val minnesotaFee = orderSummary.minnesotaDeliveryFee

        // The Colorado fee takes precedence. Only one of the two fees is ever shown, because both
        // share the same two views. The title's tag carries the fee description text.
        if ((coloradoFee != null) && (coloradoFee > 0)) {
            binding.tvCheckoutSummaryCoDeliveryTitle.text = getGlobalString(StringKey.common.coloradoDeliveryFee)
            binding.tvCheckoutSummaryCoDeliveryTitle.tag = getGlobalString(StringKey.common.coloradoDeliveryFeeDesc)
            binding.tvCheckoutSummaryCoDelivery.text = getOriginalPriceString(coloradoFee)

            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_findstore_information)
            drawable?.let {
                // setCompoundDrawables draws with the drawable's own bounds, so a 12dp square is
                // set first.
                it.setBounds(0, 0, getDPToPixel(12f), getDPToPixel(12f))
                binding.tvCheckoutSummaryCoDeliveryTitle.compoundDrawablePadding = getDPToPixel(8f)
                binding.tvCheckoutSummaryCoDeliveryTitle.setCompoundDrawables(null, null, it, null)
            }
            binding.tvCheckoutSummaryCoDelivery.visibility = View.VISIBLE
            binding.tvCheckoutSummaryCoDeliveryTitle.visibility = View.VISIBLE

        } else if ( (minnesotaFee != null) && (minnesotaFee > 0)) {
            binding.tvCheckoutSummaryCoDeliveryTitle.text = getGlobalString(StringKey.common.minnesotaDeliveryFee)
            binding.tvCheckoutSummaryCoDeliveryTitle.tag = getGlobalString(StringKey.common.minnesotaDeliveryFeeDesc)
            binding.tvCheckoutSummaryCoDelivery.text = getOriginalPriceString(minnesotaFee)

            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_findstore_information)
            drawable?.let {
                it.setBounds(0, 0, getDPToPixel(12f), getDPToPixel(12f))
                binding.tvCheckoutSummaryCoDeliveryTitle.compoundDrawablePadding = getDPToPixel(8f)
                binding.tvCheckoutSummaryCoDeliveryTitle.setCompoundDrawables(null, null, it, null)
            }
            binding.tvCheckoutSummaryCoDelivery.visibility = View.VISIBLE
            binding.tvCheckoutSummaryCoDeliveryTitle.visibility = View.VISIBLE

        }else {
            binding.tvCheckoutSummaryCoDelivery.visibility = View.GONE
            binding.tvCheckoutSummaryCoDeliveryTitle.visibility = View.GONE
        }


        // IDME 상태일때 IDME 쿠폰이 적용되어 있지 않을 때만 나오게 처리.
        if (SharedPrefManager.getBooleanShearedKey("SHARED_ENABLE_IDME", true)) {
            var idmeCoupon: PromoCode? = null
            orderSummary.promoCodes?.let { list ->
                for (promotionCode: PromoCode in list) {
                    if (isIdMeCouponCode(promotionCode.code)) {
                        idmeCoupon = promotionCode
                        break
                    }
                }
            }
            if (idmeCoupon != null) {
                binding.llIdmeParent.visibility = View.GONE
            } else {
                binding.llIdmeParent.visibility = View.VISIBLE
            }
        } else {
            binding.llIdmeParent.visibility = View.GONE
        }

    }

    fun setGiftCardCheckOutData(giftcards: GiftCard?) {
        giftcards?.let { viewModel.addGiftCard(it) }
    }

    /**
     * Returns the amount left after gift cards. A value of 0 means the cards cover the whole
     * order.
     */
    fun isOnlyGiftCard(): Float {
        return viewModel.appliedGCTotal
    }

    /**
     * Returns the view model's own list instance, so changes to it change the view model's state.
     */
    fun getUsedGiftCard(): ArrayList<GiftCard>? {
        return viewModel.giftcards.value
    }

    /**
     * Only changes visibility and alpha. The isEnable property is left untouched.
     */
    fun setStatus(isEnable: Boolean) {
        if (isEnable) {
            binding.rvCheckoutGiftList.visibility = View.VISIBLE
            binding.tvCheckoutGift.alpha = 1f
            binding.ivGiftClick.alpha = 1f
        } else {
            binding.rvCheckoutGiftList.visibility = View.GONE
            binding.tvCheckoutGift.alpha = 0.3f
            binding.ivGiftClick.alpha = 0.3f
        }
    }

}
