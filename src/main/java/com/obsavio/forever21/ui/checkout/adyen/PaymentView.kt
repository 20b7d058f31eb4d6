package com.obsavio.forever21.ui.checkout.adyen

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.LayoutCheckoutPaymentBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.order.adyen.CheckOutInfoResponse
import com.obsavio.forever21.model.azure.wallet.CreditCardInformation
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getCardIconRes
import com.obsavio.forever21.utils.isSignIn

import java.util.Locale

class PaymentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    var isEnable: Boolean = false
    var onlyGiftCard: Boolean = false
    var isOtherPG: Boolean = false
    private val lifecycleRegistry = LifecycleRegistry(this)
    // 100: no payment method selected yet
    var pgType: Int = 100
    lateinit var binding: LayoutCheckoutPaymentBinding
    lateinit var viewModel: PaymentViewModel

    init {
        binding = LayoutCheckoutPaymentBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_checkout_payment, null)
        )
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        addView(binding.root)
        viewModel = PaymentViewModel()
        binding.vm = viewModel
        // Bound LiveData follows this view's own lifecycleRegistry, not the activity's.
        binding.lifecycleOwner = this
        setCardImages()

        binding.tvCheckoutAddPayment.setOnClickListener {
            viewModel.editPaymentType.value = 0
        }

        binding.tvCreditCardChangeBtn.setOnClickListener {
            if (isSignIn()) {
                PaymentDialog(context as FragmentActivity, viewModel).show()
            } else {
                viewModel.editPaymentType.value = 0
            }
        }
        binding.tvPaymentTypeOtherChangeBtn.setOnClickListener {
            if (isSignIn()) {
                PaymentDialog(context as FragmentActivity, viewModel).show()
            } else {
                viewModel.editPaymentType.value = 0
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * ON_ANY forwards every event of the lifecycle this view is registered on into its own
     * registry. Until that happens the registry stays INITIALIZED, and LiveData bound in the
     * layout does not update. A null event throws.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    fun getCVV(): String {
        return binding.etCheckoutCvv.text.toString()
    }

    /**
     * True exactly for pgType 0 to 6. The unset value 100, or any other value, blocks ordering.
     */
    fun isAvailablePlaceOrder(): Boolean {
        return when (pgType) {
            Type.PaymentType.CREDIT_CARD -> {
                true
            }
            Type.PaymentType.FOREVER_CARD -> {
                true
            }
            Type.PaymentType.PAYPAL -> {
                true
            }
            Type.PaymentType.AFTERPAY -> {
                true
            }
            Type.PaymentType.AMAZONPAY -> {
                true
            }
            Type.PaymentType.KLARNA -> {
                true
            }
            Type.PaymentType.VENMO -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Codes pair with pgType: 0 and 1 come from setCheckOutData (1 only for "PLCC" cards), 2 to 6
     * from setOtherPayment. Any other pgType yields an empty string.
     */
    fun getPayMethodType(): String {
        return when (pgType) {
            Type.PaymentType.CREDIT_CARD -> {
                "CC"
            }
            Type.PaymentType.FOREVER_CARD -> {
                "PLCC"
            }
            Type.PaymentType.PAYPAL -> {
                "PP"
            }
            Type.PaymentType.AFTERPAY -> {
                "AFP"
            }
            Type.PaymentType.AMAZONPAY -> {
                "AZP"
            }
            Type.PaymentType.KLARNA -> {
                "KNP"
            }
            Type.PaymentType.VENMO -> {
                "VMO"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Ignored while onlyGiftCard is set. With isEnable false and isClicked false, the section is
     * dimmed to 30% and every container is hidden; with isClicked true, the add-payment prompt and
     * card icons return.
     */
    fun setPaymentEnabled(isEnable: Boolean, isClicked: Boolean = true) {
        if (onlyGiftCard) {
            return
        }
        this.isEnable = isEnable
        if (isEnable) {
            binding.tvCheckoutPaymentTitle.alpha = 1f
            binding.tvCheckoutAddPayment.visibility = GONE
            binding.rvCardIconList.visibility = GONE
            binding.rlCheckoutPaymentCreditContainer.visibility = VISIBLE
            binding.rlCheckoutPaymentOtherContainer.visibility = GONE
        } else {
            if (isClicked) {
                binding.tvCheckoutPaymentTitle.alpha = 1f
                binding.tvCheckoutAddPayment.visibility = VISIBLE
                binding.rvCardIconList.visibility = VISIBLE
                binding.rlCheckoutPaymentCreditContainer.visibility = GONE
                binding.rlCheckoutPaymentOtherContainer.visibility = GONE
            } else {
                binding.tvCheckoutPaymentTitle.alpha = 0.3f
                binding.tvCheckoutAddPayment.visibility = GONE
                binding.rvCardIconList.visibility = GONE
                binding.rlCheckoutPaymentCreditContainer.visibility = GONE
                binding.rlCheckoutPaymentOtherContainer.visibility = GONE
            }
        }
    }


    /**
     * When turned off, the containers are rebuilt from pgType. 100 shows the add prompt, 0 and 1
     * the card container, anything else the other-payment container.
     */
    fun isOnlyGiftCard(isOnly: Boolean) {
        onlyGiftCard = isOnly
        if (isOnly) {
            binding.tvCheckoutPaymentTitle.alpha = 1f
            binding.tvCheckoutAddPayment.visibility = GONE
            binding.rvCardIconList.visibility = GONE
            binding.rlCheckoutPaymentCreditContainer.visibility = GONE
            binding.rlCheckoutPaymentOtherContainer.visibility = GONE
        } else {
            if (pgType == 100) {
                binding.tvCheckoutAddPayment.visibility = VISIBLE
                binding.rvCardIconList.visibility = VISIBLE
                binding.rlCheckoutPaymentCreditContainer.visibility = GONE
                binding.rlCheckoutPaymentOtherContainer.visibility = GONE
            } else {
                binding.tvCheckoutAddPayment.visibility = GONE
                binding.rvCardIconList.visibility = GONE
                when (pgType) {
                    Type.PaymentType.CREDIT_CARD -> {
                        binding.rlCheckoutPaymentCreditContainer.visibility = VISIBLE
                        binding.rlCheckoutPaymentOtherContainer.visibility = GONE
                    }
                    Type.PaymentType.FOREVER_CARD -> {
                        binding.rlCheckoutPaymentCreditContainer.visibility = VISIBLE
                        binding.rlCheckoutPaymentOtherContainer.visibility = GONE
                    }
                    else -> {
                        binding.rlCheckoutPaymentCreditContainer.visibility = GONE
                        binding.rlCheckoutPaymentOtherContainer.visibility = VISIBLE
                    }
                }
            }
        }
    }

    fun setCheckOutData(data: CreditCardInformation, enableCVV: Boolean = false) {
        if (onlyGiftCard) {
            return
        }
        isOtherPG = false
        binding.tvCheckoutAddPayment.visibility = GONE
        binding.rvCardIconList.visibility = GONE
        binding.rlCheckoutPaymentCreditContainer.visibility = VISIBLE
        binding.rlCheckoutPaymentOtherContainer.visibility = GONE
        // Only the exact, case-sensitive string "PLCC" selects type 1.
        if (TextUtils.equals(data.cardType, "PLCC")) {
            pgType = Type.PaymentType.FOREVER_CARD
            binding.ivCheckoutPaymentTypeImg.setImageResource(R.drawable.icon_card_f21)
        } else {
            pgType = Type.PaymentType.CREDIT_CARD
            binding.ivCheckoutPaymentTypeImg.setImageResource(getCardIconRes(data.cardType))
        }
        // The app-wide selection always mirrors pgType.
        App.selectedPayMethod = pgType
        binding.tvCheckoutCardEndNumber.text = setCardEnding(data)
        binding.tvCheckoutCardUserName.text = data.cardHolder
        // Example: "12 Elm St Apt 4" + " " + "Town, ST 12345, Country". With no address, the text
        // is a single space.
        binding.tvCheckoutBillingAddress.text =
                setAddressText(data.billingAddress) + " " + setOptionText(data.billingAddress)
        if (enableCVV) {
            binding.rlCheckoutCvvContainer.visibility = VISIBLE
        } else {
            binding.rlCheckoutCvvContainer.visibility = GONE
        }
    }

    fun setOtherPayment(type: Int) {
        if (onlyGiftCard) {
            return
        }
        isOtherPG = true
        pgType = type
        App.selectedPayMethod = type
        binding.tvCheckoutAddPayment.visibility = GONE
        binding.rvCardIconList.visibility = GONE
        binding.rlCheckoutPaymentCreditContainer.visibility = GONE
        binding.rlCheckoutPaymentOtherContainer.visibility = VISIBLE
        // Both extra images are hidden first, so only types 3 and 5 show them again.
        binding.ivAfterPaymentTitle.visibility = GONE
        binding.ivKlarnaPaymentInfo.visibility = GONE
        // Types outside 2 to 6 switch containers but keep the previous title and icon.
        if (type == Type.PaymentType.PAYPAL) {
            binding.tvCheckoutPaymentOtherTitle.text = getGlobalString(StringKey.checkout.payPal)
            binding.ivCheckoutPaymentTypeOtherImg.setImageResource(R.drawable.icon_card_paypal)
            binding.tvCheckoutPaymentOtherTitle.setOnClickListener(null)
        } else if (type == Type.PaymentType.AFTERPAY) {
            // The leading space separates the text from the logo. The underline starts at index 1,
            // so the space stays plain.
            val ss = SpannableString(" " + getGlobalString(Common.info))
            ss.setSpan(UnderlineSpan(), 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.ivAfterPaymentTitle.visibility = VISIBLE
            binding.ivAfterPaymentTitle.setImageResource(R.drawable.icon_afterpay_logo)
            binding.tvCheckoutPaymentOtherTitle.text = ss
            binding.ivCheckoutPaymentTypeOtherImg.setImageResource(R.drawable.icon_card_afterpay)
            binding.tvCheckoutPaymentOtherTitle.setOnClickListener {

            }
        } else if (type == Type.PaymentType.AMAZONPAY) {
            binding.tvCheckoutPaymentOtherTitle.text =
                    getGlobalString(StringKey.checkout.amazonPay)
            binding.ivCheckoutPaymentTypeOtherImg.setImageResource(R.drawable.icon_card_amazonpay)
            binding.tvCheckoutPaymentOtherTitle.setOnClickListener(null)
        } else if (type == Type.PaymentType.KLARNA) {
            // A single space leaves the title visually empty, so the Klarna banner image carries
            // the title.
            val ss = SpannableString(" ")
            binding.ivAfterPaymentTitle.visibility = VISIBLE
            binding.ivAfterPaymentTitle.setImageResource(R.drawable.icon_banner_klarna)
            binding.ivKlarnaPaymentInfo.visibility = VISIBLE
            binding.tvCheckoutPaymentOtherTitle.text = ss
            binding.ivCheckoutPaymentTypeOtherImg.setImageResource(R.drawable.icon_card_klarna)
            binding.ivAfterPaymentTitle.setOnClickListener {

            }
        } else if (type == Type.PaymentType.VENMO) {
            binding.tvCheckoutPaymentOtherTitle.text =
                    getGlobalString(StringKey.checkout.venmo)
            binding.ivCheckoutPaymentTypeOtherImg.setImageResource(R.drawable.icon_card_venmo)
            binding.tvCheckoutPaymentOtherTitle.setOnClickListener(null)
        }
    }

    fun setCardImages() {
        binding.rvCardIconList.adapter = CardIconAdapter(context, viewModel.getCardImages())
    }

    /**
     * Example: displayName "Card 1234", expirationMonth "5", expirationYear "2027" gives
     * "<endingIn> 1234, 5/27". The month is appended as given. Names under 4 characters skip the
     * ending part, so the result can start with ", ". PLCC cards, matched in any case, never show
     * an expiry.
     */
    fun setCardEnding(data: CreditCardInformation?): String {
        if (data == null) return ""
        val cardName = data.displayName.trim()
        val expYear = data.expirationYear.trim()
        val sb = StringBuilder()
        if (cardName.length >= 4) {
            val last4 = cardName.substring(cardName.length - 4)
            sb.append(getGlobalString(StringKey.common.endingIn) + " " + last4)
        }
        if (data.cardType.toLowerCase(Locale.ROOT) != "plcc" && expYear.length >= 2) {
            sb.append(", ").append(data.expirationMonth).append("/")
                    .append(expYear.substring(expYear.length - 2))
        }
        return sb.toString()
    }

    /**
     * line2 is added after a space only when non-empty. A null line1 becomes "".
     */
    fun setAddressText(address: AddressInformation?): String {
        if (address == null) return ""
        var text = ""
        text += address.line1 ?: ""
        if (address.line2?.isNotEmpty() == true) {
            text += " " + address.line2
        }
        return text
    }

    /**
     * Each part is skipped when null or empty. All present gives "Town, ST 12345, Country, Tel
     * 5550100".
     */
    fun setOptionText(address: AddressInformation?): String {
        if (address == null) return ""
        val sb = StringBuilder()
        if (address.city?.isNotEmpty() == true) {
            sb.append(address.city).append(", ")
        }
        if (address.regionCode?.isNotEmpty() == true) {
            sb.append(address.regionCode).append(" ")
        }
        if (address.postalCode?.isNotEmpty() == true) {
            sb.append(address.postalCode)
        }
        if (address.countryName?.isNotEmpty() == true) {
            sb.append(", ").append(address.countryName)
        }
        if (address.tel?.isNotEmpty() == true) {
            sb.append(", Tel ").append(address.tel)
        }
        return sb.toString()
    }

    fun setPLCCMessage(data: CheckOutInfoResponse?, fragment: BaseFragment) {
        // A null response leaves the message line as it was.
        if (data == null) return
        val message = data.PLCCMarketingMessage ?: ""
        val onClickUrl = data.PLCCMarketingUrl ?: ""
        val ss = SpannableString(message)
        // An empty or missing message hides the line.
        if (ss.isNullOrEmpty()) {
            binding.tvCheckoutPlccMessage.visibility = GONE
        } else {
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LogUtils.LOGD("test123", "click url : " + onClickUrl)
                    fragment.openBrowser(onClickUrl)
                }
            }
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.F21Black))

            // Only the first, case-sensitive occurrence becomes a link. If it is absent, the
            // message shows without one.
            val linkStr = "Learn more"
            val startIndex = message.indexOf(linkStr)
            val endIndex = startIndex + linkStr.length
            if (startIndex >= 0) {
                ss.setSpan(
                        clickSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                        colorSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvCheckoutPlccMessage.text = ss
            // Without LinkMovementMethod, the ClickableSpan never receives taps.
            binding.tvCheckoutPlccMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvCheckoutPlccMessage.visibility = VISIBLE
        }
    }
}
