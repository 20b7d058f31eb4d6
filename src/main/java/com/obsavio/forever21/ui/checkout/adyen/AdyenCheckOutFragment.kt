package com.obsavio.forever21.ui.checkout.adyen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.App
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentAdyenCheckOutBinding
import com.obsavio.forever21.event.address.AddressEvent
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.order.CheckoutPromotionEvent
import com.obsavio.forever21.event.order.CheckoutTokenExpiredEvent
import com.obsavio.forever21.event.order.GiftCardRemoveEvent
import com.obsavio.forever21.event.order.MyBagEvent
import com.obsavio.forever21.event.order.ShipToStoreEvent
import com.obsavio.forever21.event.order.ShippingMethodDefaultEvent
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.event.payment.PaymentEvent
import com.obsavio.forever21.model.azure.order.adyen.ChangeShippingInfoRequest
import com.obsavio.forever21.model.azure.order.adyen.GiftCard
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.account.CheckBalanceActivity
import com.obsavio.forever21.ui.address.AddressEditFragment
import com.obsavio.forever21.ui.address.AddressFragment
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.cart.IdMePopup
import com.obsavio.forever21.ui.cart.IdMeURl
import com.obsavio.forever21.ui.cart.guest.GuestDialogListener
import com.obsavio.forever21.ui.cart.guest.NewGuestLoginDialog
import com.obsavio.forever21.ui.checkout.PromotionFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.CommonSimplePopup
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.payment.PaymentFragment
import com.obsavio.forever21.ui.payment.SelectCardFragment
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getDrawable
import com.obsavio.forever21.utils.getPayMethodType
import com.obsavio.forever21.utils.getPrivacyPolicyInternalURL
import com.obsavio.forever21.utils.getTermsConditionInternalURL
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.getUserId
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

import java.util.Locale

class AdyenCheckOutFragment : BaseFragment() {

    private lateinit var binding : FragmentAdyenCheckOutBinding
    lateinit var viewModel: AdyenCheckOutViewModel
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * These values are the request codes matched in onActivityResult.
     */
    private val promotion = 1
    private val checkBalance = 0
    private val placeOrder = 2

    private var isAgreedNeedInternationalTax = false


    companion object {
        fun newInstance() = AdyenCheckOutFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the fragment reaches STARTED. Only RESULT_OK with a non-null "couponCode" extra
        // applies a promotion; any other result is ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val couponCode = result.data?.getStringExtra("couponCode")
                LogUtils.LOGD("test123", "activity result id.me scope : ${ result.data?.getStringExtra("scope") } | couponCode : $couponCode")

                if(couponCode != null) {
                    viewModel.requestApplyPromotion(couponCode)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adyen_check_out, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(AdyenCheckOutViewModel::class.java)
        viewModel.setFragment(this)
        binding.amountView.viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.cartBasketId = arguments?.getString("EXTRA_BASKET_ID", "")
        initGuestUI()
        initMarketingUI()
        initIdMeView()
        setEvent()
        setObserve()

        // The checkout fetch is posted 200 ms after all observers are registered above, so the
        // first checkoutInfo value reaches every observer in setObserve.
        Handler().postDelayed({
            viewModel.getCheckOutInformation()
        }, 200)

        setScreenName("Checkout", "my orders", "/checkoutViewScreen", binding.root)
        setScreenNameForGA4("Checkout","checkout")

        ForterUtils.sendLocationUpdate()
    }

    override fun onResume() {
        super.onResume()
        // The consent popup is shown again on every resume until the user agrees.
        showWarningInterNationalTaxPopup(false)
    }

    fun initIdMeView() {
        binding.amountView.binding.llIdmeBtnParent.setOnClickListener {
            val intent = Intent(context, F21WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getGlobalString(StringKey.common.verifyIDme))
            bundle.putString("url", IdMeURl.getBaseURL("checkout"))
            bundle.putInt("marginType", 1)
            intent.putExtras(bundle)

            resultLauncher.launch(intent)
        }

        binding.amountView.binding.ivIdmeInfoIcon.setOnClickListener {
            try {
                val popup = IdMePopup(requireContext())
                val desc = getGlobalString(StringKey.product.iDmeDescription)
                val link = getGlobalString(StringKey.product.studentDiscountLink)

                // If the link text is missing from the description, indexOf gives -1 and setSpan
                // throws. The catch then drops the popup completely.
                val startIdx = desc.indexOf(link)
                val span = SpannableString(desc)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(widget.context, F21WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("title", getGlobalString(StringKey.common.verifyIDme))
                        bundle.putString("url", IdMeURl.getBaseURL("checkout"))
                        bundle.putInt("marginType", 1)
                        intent.putExtras(bundle)
                        widget.context.startActivity(intent)
                    }
                }

                span.setSpan(UnderlineSpan(), startIdx, startIdx + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(clickableSpan, startIdx, startIdx + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.F21Black)), startIdx, startIdx + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                popup.setTitle(getGlobalString(StringKey.common.iDmeDiscount))
                popup.setSpannableDesc(span, true)
                popup.shoeCloseBtn(true)

                popup.show()
            } catch (e: Exception) {

            }
        }

    }

    private val myBagClickListener = View.OnClickListener {
        val myBagFragment = MyBagFragment.newInstance()
        val myBagBundle = Bundle()
        myBagBundle.putString("EXTRA_BASKET_ID", viewModel.cartBasketId)
        myBagBundle.putParcelableArrayList("EXTRA_PRODUCT_DATA", viewModel.checkoutInfo.value?.lineItems)
        myBagBundle.putParcelable("EXTRA_SHIPPING_METHOD", viewModel.checkoutInfo.value?.shippingInfoField?.selectedShippingMethod)

        myBagFragment.arguments = myBagBundle
        pushFragment(myBagFragment)
    }


    private fun setEvent() {

        with(binding.topNavi) {
            setTitle(getGlobalString(Common.checkOut))
            setEnableRightBtn(true)

            setRightIconBtn(View.OnClickListener {
                val dlg = CommonDialog(context, false)
                dlg.setTitle(getGlobalString(StringKey.checkout.exitAlertTitle))
                dlg.setDesc(getGlobalString(StringKey.checkout.exitAlertText))
                dlg.setCanceledOnTouchOutside(false)
                // The back key is consumed so the exit dialog can only be closed with its buttons.
                dlg.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return@OnKeyListener true
                    }
                    false
                })
                dlg.setCancelable(false)
                dlg.setPositiveBtn(getGlobalString(Common.ok)) { v ->
                    UIBus.post(CartRefreshEvent(false))
                    activity?.finish()
                    dlg.dismiss()
                }
                dlg.setNegativeBtn(getGlobalString(Common.cancel)) { v -> dlg.dismiss() }
                dlg.show()
            }, R.drawable.icon_common_cancel)
        }


        with(binding.amountView) {
            binding.rvGiftcardContainer.setOnClickListener {
                val intent = Intent(context, CheckBalanceActivity::class.java)
                intent.putExtra("CHECK_BALANCE_TYPE", 2)
                startActivityForResult(intent, checkBalance)
            }

            binding.tvCheckoutSummaryCoDeliveryTitle.setOnClickListener {
                try {
                    val popup = CommonSimplePopup(context)
                    // A null or non-String tag throws here and no popup is shown. An empty tag
                    // falls back to the default delivery fee text.
                    val deliveryFeeDesc = it.tag as String
                    val des = if(deliveryFeeDesc.isEmpty()) {
                        getGlobalString(StringKey.common.coloradoDeliveryFeeDesc)
                    } else {
                        deliveryFeeDesc
                    }

                    popup.setDesc(des)
                    popup.shoeCloseBtn(true)
                    popup.show()
                } catch (e: Exception) {
                        //nothing
                }
            }
        }


        binding.amountView.binding.tvCheckoutPromo.setOnClickListener {
            val promotionFragment = PromotionFragment.newInstance()
            val promotionBundle = Bundle()
            promotionBundle.putInt("EXTRA_PROMOTION_TYPE", 1)

            promotionBundle.putParcelable("EXTRA_SHIPPING_INFO", viewModel.checkoutInfo.value?.shippingInfoField)
            promotionBundle.putString("EXTRA_PROMOTION_BASKETID", viewModel.cartBasketId)
            promotionBundle.putParcelableArrayList("EXTRA_PROMOTION_CODES", viewModel.checkoutInfo.value?.orderAmountField?.promoCodes)
            promotionBundle.putString("EXTRA_PROMOTION_PAYMETHOD", viewModel.checkoutInfo.value?.payMethod ?: "")

            promotionFragment.arguments = promotionBundle

            LogUtils.LOGD("test123", "orderSummary : ${viewModel.orderSummary.value.toString()}")
            LogUtils.LOGD("test123", "promo1 : ${viewModel.orderSummary.value?.promoCodes}")
            LogUtils.LOGD("test123", "promo2 : ${viewModel.checkoutInfo.value?.orderAmountField?.promoCodes}")

            pushFragment(promotionFragment)

        }


        // shippingMethodView
        with(binding.shippingMethodView) {
            binding.ivStoreListLinearDetail.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_SHIP_TO_STORE_DATA", this@AdyenCheckOutFragment.viewModel.shipToStoreShppingInfo)
                bundle.putBoolean("EXTRA_SHIP_TO_STORE_LIST_PAGE", false)

                val shipFragment = ShipToStoreDetailFragment.newInstance()
                shipFragment.arguments = bundle
                pushFragment(shipFragment)
            }

            binding.ivStoreChangeBtn.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("EXTRA_POSTAL_CODE", this@AdyenCheckOutFragment.viewModel.checkoutInfo.value?.shippingInfoField?.shippingAddressField?.postalCode)
                bundle.putBoolean("EXTRA_SHIP_TO_STORE_CHANGE", true)
                this@AdyenCheckOutFragment.viewModel.shipToStoreBundle.value = bundle
            }
        }

        binding.mybagView.binding.tvCheckoutMybagMore.setOnClickListener(myBagClickListener)
        binding.mybagView.setMyBagClickListener(myBagClickListener)

        binding.ceCheckoutPw.editTextBtn.setOnClickListener {
            if (binding.ceCheckoutPw.editTextBtn.isSelected()) {
                binding.ceCheckoutPw.editTextBtn.text = getGlobalString(StringKey.common.show).capitalize()
                // setInputType with a password variation swaps in a monospace typeface, so the
                // font is set again after each input type change. Both fields are toggled
                // together. A selected button means the password is currently visible.
                binding.ceCheckoutPw.inputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.ceCheckoutPw.inputField.setTypeface(ResourcesCompat.getFont(App.mContext, R.font.heebo_bold))
                binding.ceCheckoutConfirmPw.inputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.ceCheckoutConfirmPw.inputField.setTypeface(ResourcesCompat.getFont(App.mContext, R.font.heebo_bold))
            } else {
                binding.ceCheckoutPw.editTextBtn.text = getGlobalString(StringKey.common.hide).capitalize()
                binding.ceCheckoutPw.inputField.setInputType(InputType.TYPE_CLASS_TEXT)
                binding.ceCheckoutPw.inputField.setTypeface(ResourcesCompat.getFont(App.mContext, R.font.heebo_bold))
                binding.ceCheckoutConfirmPw.inputField.setInputType(InputType.TYPE_CLASS_TEXT)
                binding.ceCheckoutConfirmPw.inputField.setTypeface(ResourcesCompat.getFont(App.mContext, R.font.heebo_bold))
            }
            binding.ceCheckoutPw.editTextBtn.setSelected(!binding.ceCheckoutPw.editTextBtn.isSelected())
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            binding.ceCheckoutPw.inputField.setSelection(binding.ceCheckoutPw.inputField.length())
        }
        binding.ceCheckoutPw.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ceCheckoutPw.isValidity()
            }
        })


        binding.tvCheckoutPlaceOrder.setOnClickListener {
            // Taps within 1000 ms of the last accepted tap are dropped, so a double tap cannot
            // start two orders. elapsedRealtime is monotonic, so changing the wall clock cannot
            // reopen or extend the window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            startPlaceOrder()
        }

        setLinkWarningDesc(binding.tvCheckoutDescWarning, true)
        setLinkWarningDesc(binding.tvCheckoutMarketingEmailDesc, true)
        setLinkWarningDesc(binding.tvCheckoutMarketingSmsDesc, true)
    }

    fun setObserve() {

        viewLifecycleOwner.lifecycle.addObserver(binding.pickUpInStoreView)

        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // Only a sold-out message uses the four-argument form of showDialog.
            if(it.first == StringKey.common.soldOut.second) {
                showDialog(it.first, it.second, false, true)
            } else {
                showDialog(it.first, it.second)
            }
        }

        viewModel.isShippingMethodError.observe(viewLifecycleOwner) {
            if(it == true) {
                // The flag is reset so the mark is only reverted once per error.
                viewModel.isShippingMethodError.value = false
                binding.shippingMethodView.setMarkBefore()
                return@observe
            }
        }

        viewModel.checkoutInfo.observe(viewLifecycleOwner) {

            val shippingFiled = it?.shippingInfoField

            if(it == null || shippingFiled == null) {
                disabledFunctionsAll()
            } else {
                binding.shippingAddressView.setShippingAddressTitle(it.isOnlyBOPISItem())

                val shippingAddressField = shippingFiled.shippingAddressField
                if (shippingAddressField != null) {

                    //Pick Up In Store 인지 여부 확인

                    val shipSelectedMethodId = shippingFiled.selectedShippingMethod?.methodID?.lowercase() ?: ""
                    // The method ID is lowercased before this comparison, so any casing of
                    // "shiptostore" matches.
                    if (TextUtils.equals(shipSelectedMethodId, "shiptostore")) {
                        binding.shippingAddressView.setAddressEnable(false, false)
                        binding.amountView.setStatus(true)

                    } else if (shippingAddressField.validAddress) {
                        binding.shippingAddressView.setAddressEnable(true)
                        binding.shippingAddressView.setAddressData(shippingAddressField)
                        binding.amountView.setStatus(true)

                    } else {
                        disabledFunctionsAll()
                    }

                    // A null or empty method list keeps the button off at this point.
                    // checkAvailableOrder at the end has the final say.
                    if (!shippingAddressField.validAddress || shippingFiled.shippingMethodList == null || shippingFiled.shippingMethodList!!.isEmpty()) {
                        setEnablePlaceOrder(false)
                    } else {
                        setEnablePlaceOrder(true)
                    }

                    binding.shippingMethodView.setCheckOutData(shippingFiled, it.isOnlyBOPISItem())
                } else {
                    disabledFunctionsAll()
                }

                showWarningInterNationalTaxPopup(false)
            }

            //------------amount-------------//
            binding.amountView.setCheckOutData(it)

            val creditCardInfo = it?.creditCardInformation

            // With no card on file, payment is enabled only for ship-to-store or an enabled
            // address. Otherwise payment and the button stay disabled.
            if(it == null || creditCardInfo == null) {

                viewModel.creditCardInfo = null

                //pickup in store, pickup in store & bopis 둘 중 하나라도 해당하지 않으면서
                //주소가 유효하지 않을 경우에는 결제정보 옵션을 비활성화
                if(viewModel.shipToStoreShppingInfo != null || binding.shippingAddressView.isEnable) {

                    viewModel.payMethodType.value = getPayMethodType(App.selectedPayMethod)

                    when (App.selectedPayMethod) {
                        Type.PaymentType.NONE -> {
                            //---GCInfo
                            setEnablePlaceOrder(binding.amountView.isOnlyGiftCard() <= 0)
                        }
                        Type.PaymentType.PAYPAL, Type.PaymentType.AMAZONPAY, Type.PaymentType.VENMO -> {
                            //결제정보
                            binding.paymentView.setOtherPayment(App.selectedPayMethod)
                            viewModel.creditCardInfo = null
                        }
                        Type.PaymentType.AFTERPAY, Type.PaymentType.KLARNA -> {
                            viewModel.creditCardInfo = null

                            // Methods 3 and 5 fall back to -1 and disable payment when the bag
                            // holds a gift card.
                            if(viewModel.isMyBagGiftCard()) {
                                App.selectedPayMethod = Type.PaymentType.NONE
                                binding.paymentView.setPaymentEnabled(false)
                            } else {
                                binding.paymentView.setOtherPayment(App.selectedPayMethod)
                            }
                        }
                        else -> {
                            // The second flag is true when the order is ship-to-store, BOPIS-only,
                            // or has an enabled address.
                            binding.paymentView.setPaymentEnabled(false, (viewModel.shipToStoreShppingInfo != null || it?.isOnlyBOPISItem() == true) || binding.shippingAddressView.isEnable)
                            setEnablePlaceOrder(binding.amountView.isOnlyGiftCard() <= 0)
                        }
                    }

                } else {
                    binding.paymentView.setPaymentEnabled(false, false)
                    setEnablePlaceOrder(false)
                }

            } else {

                binding.paymentView.setPaymentEnabled(true)

                //pickup in store, pickup in store & bopis 둘 중 하나라도 해당하지 않으면서
                //주소가 유효하지 않을 경우에는 결제정보 옵션을 비활성화
                if(viewModel.shipToStoreShppingInfo == null && !binding.shippingAddressView.isEnable) {

                    // The card is still stored while payment stays disabled, so it is ready once
                    // an address becomes valid.
                    viewModel.creditCardInfo = creditCardInfo
                    binding.paymentView.setPaymentEnabled(false, false)

                } else {

                    viewModel.payMethodType.value = getPayMethodType(App.selectedPayMethod)

                    when (App.selectedPayMethod) {
                        Type.PaymentType.NONE -> {
                            //---GCInfo
                            setEnablePlaceOrder(binding.amountView.isOnlyGiftCard() <= 0)
                        }
                        Type.PaymentType.CREDIT_CARD, Type.PaymentType.FOREVER_CARD -> {
                            binding.paymentView.setCheckOutData(creditCardInfo, it.isEnableCVV())
                            viewModel.creditCardInfo = creditCardInfo
                        }
                        Type.PaymentType.PAYPAL, Type.PaymentType.AMAZONPAY, Type.PaymentType.VENMO -> {
                            //결제정보
                            binding.paymentView.setOtherPayment(App.selectedPayMethod)
                            viewModel.creditCardInfo = null
                        }
                        Type.PaymentType.AFTERPAY, Type.PaymentType.KLARNA -> {
                            viewModel.creditCardInfo = null

                            if(viewModel.isMyBagGiftCard()) {
                                App.selectedPayMethod = Type.PaymentType.NONE
                                binding.paymentView.setPaymentEnabled(false)
                            } else {
                                binding.paymentView.setOtherPayment(App.selectedPayMethod)
                            }
                        }
                    }
                }
            }

            binding.paymentView.setPLCCMessage(it, this@AdyenCheckOutFragment)

            it?.lineItems?.let { lineItem ->
                binding.mybagView.setLineItems(lineItem)
                binding.shippingMethodView.setCount(lineItem)
                binding.pickUpInStoreView.setCheckOutData(lineItem)
            }

            checkShippingInfoValidation()
            // This runs last so its result decides the button state. It overrides any
            // setEnablePlaceOrder call made earlier in this observer.
            checkAvailableOrder()
        }

        viewModel.orderSummary.observe(viewLifecycleOwner) {
            // A null summary throws here.
            binding.amountView.setOrderSummary(it!!, viewModel.checkoutInfo.value?.shippingInfoField)
        }

        // -- pickUpInStoreView
        viewModel.shipToStoreBundle.observe(viewLifecycleOwner) {
            val shipFragment = ShipToStoreFragment.newInstance()
            shipFragment.arguments = it
            pushFragment(shipFragment)
        }

        // shippingAddressView
        binding.shippingAddressView.viewModel.addressBundle.observe(viewLifecycleOwner) { bundle ->

            val chceckoutInfo = viewModel.checkoutInfo.value
            // BOPIS-only orders always open the edit form with the current address, whatever
            // isNewAddress says.
            if(chceckoutInfo != null && chceckoutInfo.isOnlyBOPISItem()) {
                bundle.putBoolean("EXTRA_IS_ONLY_BOPIS", true)
                bundle.putParcelable("EXTRA_ADDRESS_DATA", binding.shippingAddressView.viewModel.shippingAddressInfo)
                val addressFragment = AddressEditFragment.newInstance()
                addressFragment.arguments = bundle
                pushFragment(addressFragment)
                return@observe
            }

            // A missing "isNewAddress" extra counts as a new address.
            val isNewAddress = bundle.getBoolean("isNewAddress", true)
            if (isNewAddress) {
                val addressFragment = AddressEditFragment.newInstance()
                addressFragment.arguments = bundle
                pushFragment(addressFragment)
            } else {
                val addressFragment = AddressFragment.newInstance()
                addressFragment.arguments = bundle
                pushFragment(addressFragment)
            }
        }

        // paymentView
        binding.paymentView.viewModel.editPaymentType.observe(viewLifecycleOwner) {
            // Only 0 and 1 open a screen; any other value is ignored.
            if(it == 0) {
                val selectCardFragment = SelectCardFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("EXTRA_CARD_ENTER_TYPE", "1")
                bundle.putInt("EXTRA_WALLET_ENTER_TYPE", 1)
                bundle.putBoolean("EXTRA_IS_GIFTCARD", viewModel.isMyBagGiftCard())
                bundle.putParcelable("EXTRA_BILLING_ADDRESS_INFO", binding.shippingAddressView.shippingAddressInfo)
                selectCardFragment.arguments = bundle
                pushFragment(selectCardFragment)
            } else if(it == 1) {
                val paymentFragment = PaymentFragment.newInstance()
                val paymentBundle = Bundle()
                paymentBundle.putString("EXTRA_CARD_ENTER_TYPE", "1")
                paymentBundle.putInt("EXTRA_WALLET_ENTER_TYPE", 1)
                paymentFragment.arguments = paymentBundle
                pushFragment(paymentFragment)
            }
        }


        binding.amountView.viewModel.giftcards.observe(viewLifecycleOwner) {
            binding.amountView.giftCardAdapter.replaceAll(it)
            binding.amountView.giftCardAdapter.notifyDataSetChanged()
            // Totals are recomputed here first, so the isOnlyGiftCard check below sees the new
            // card list.
            binding.amountView.setCheckOutData(viewModel.checkoutInfo.value)

            // Gift cards that cover the order switch payment to "CC" and enable the button.
            // Otherwise the method shown in paymentView is restored, and an empty method disables
            // the button.
            if (binding.amountView.isOnlyGiftCard() <= 0) {
                if(it!!.isNotEmpty()) {
                    binding.paymentView.isOnlyGiftCard(true)
                    setEnablePlaceOrder(true)
                    viewModel.payMethodType.value = "CC"

                    checkShippingInfoValidation()
                    checkAvailableOrder()
                    return@observe
                }

            }

            binding.paymentView.isOnlyGiftCard(false)
            viewModel.payMethodType.value = binding.paymentView.getPayMethodType()

            if (binding.paymentView.getPayMethodType() == "") {
                setEnablePlaceOrder(false)
            }

            checkShippingInfoValidation()
            checkAvailableOrder()
        }

        binding.amountView.viewModel.promotionId.observe(viewLifecycleOwner) {
            viewModel.requestRemovePromotion(it!!)
        }

        //Shipping Method
        with(binding.shippingMethodView) {
            viewModel.snackBarMsg.observe(viewLifecycleOwner) {
                showSnackBar(it.first, it.second, true)
            }

            viewModel.isVisible.observe(viewLifecycleOwner) {
                visibility = if (it) View.VISIBLE else View.GONE
            }

            //shippingMethodId 변경시, observer이벤트 발생함.
            viewModel.updateShippingMethodId.observe(viewLifecycleOwner) {

                // An invalid address reverts the shipping-method mark and skips the update.
                if(isInvalidShippingAddress()) {
                    showDialog(
                        getGlobalString(StringKey.common.invalidAddress),
                        getGlobalString(StringKey.common.invalidAddressMsg))

                        this@AdyenCheckOutFragment.binding.shippingMethodView.setMarkBefore()
                        return@observe

                } else {
                    this@AdyenCheckOutFragment.viewModel.updateShippingMethod(it)
                }
            }
        }

        binding.pickUpInStoreView.viewModel.isVisible.observe(viewLifecycleOwner) {
            binding.pickUpInStoreView.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.pickUpInStoreView.viewModel.detailBundle.observe(viewLifecycleOwner) {
            val shipFragment = ShipToStoreDetailFragment.newInstance()
            shipFragment.arguments = it
            pushFragment(shipFragment)
        }


        viewModel.payMethodType.observe(viewLifecycleOwner) {

            // When gift cards cover the order, the plain place-order label is used whatever the
            // method is, and the AFP/KNP amount check is skipped.
            if(binding.amountView.isOnlyGiftCard() <= 0) {
                binding.tvCheckoutPlaceOrder.background = getDrawable(requireContext(), R.drawable.shape_default_btn_yellow)
                binding.tvCheckoutPlaceOrder.text = getGlobalString(Checkout.placeOrder)

            } else {
                when(it) {
                    "AFP" ,"KNP" -> {
                        binding.tvCheckoutPlaceOrder.background = getDrawable(requireContext(), R.drawable.shape_default_btn_yellow)
                        binding.tvCheckoutPlaceOrder.text = getGlobalString(Checkout.placeOrder)
                        checkAFPMinimumAmount(it)
                    }
                    "CC", "AZP", "PLCC" -> {
                        binding.tvCheckoutPlaceOrder.background = getDrawable(requireContext(), R.drawable.shape_default_btn_yellow)
                        binding.tvCheckoutPlaceOrder.text = getGlobalString(Checkout.placeOrder)
                    }
                    "PP" -> {
                        binding.tvCheckoutPlaceOrder.background = getDrawable(requireContext(), R.drawable.shape_default_btn_yellow)
                        binding.tvCheckoutPlaceOrder.text = getGlobalString(Checkout.placeOrderPayPal)
                    }
                    "VMO" -> {
                        // The Venmo background replaces the label, so the text is cleared.
                        binding.tvCheckoutPlaceOrder.background = getDrawable(requireContext(), R.drawable.bg_venmo_btn)
                        binding.tvCheckoutPlaceOrder.text = ""
                    }
                    else -> {
                        // An unknown method type disables the payment view, and the button keeps
                        // its previous look.
                        binding.paymentView.setPaymentEnabled(false, true)
                    }
                }
            }
        }


        viewModel.placeOrderBundle.observe(viewLifecycleOwner) {
        }

        viewModel.alreadyGuestDialog.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                val dlg = NewGuestLoginDialog(requireActivity(), it)
                dlg.setCheckOut(true)
                dlg.setGuestDialogListener(object :
                    GuestDialogListener {
                    override fun onGuestEmail(email: String) {
                        viewModel.requestGuestLogin(email)
                    }
                })
                dlg.show()
                // The value is cleared to "" after the dialog opens, so a re-delivered value does
                // not reopen the dialog; empty values are skipped above.
                viewModel.alreadyGuestDialog.value = ""
            }
        }

        viewModel.guestPlaceOrder.observe(viewLifecycleOwner) {
            if(it) {
                startPlaceOrder()
                // The flag is reset after use so the observer does not place a second order when
                // the value is re-delivered to a new view.
                viewModel.guestPlaceOrder.value = false
            }
        }

        viewModel.tokenization.observe(viewLifecycleOwner) {
            viewModel.clickPlaceOrder(binding.paymentView.getCVV(),
                binding.amountView.getUsedGiftCard(), binding.ceCheckoutPw.editString,
                binding.ivCheckoutMarketingEmailCheck.isSelected,
                binding.ivCheckoutMarketingSmsCheck.isSelected,
                binding.amountView.isOnlyGiftCard(), it!!)
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails stops the order: invalid
     * address, missing guest email, international tax consent, gift card used for a gift card
     * order, shipping validations, and only then payment.
     */
    fun startPlaceOrder() {

        if (isInvalidShippingAddress()) {
            showDialog(
                getGlobalString(StringKey.common.invalidAddress),
                getGlobalString(StringKey.common.invalidAddressMsg))
            return
        }

        if (!isSignIn()) {
            val guestEmail = viewModel.checkoutInfo.value?.contactNameField?.email
            // A guest with no contact email falls back to the stored user email. The login dialog
            // appears only when both are empty.
            val finalEmail = if(TextUtils.isEmpty(guestEmail)) getUserEmail() else guestEmail
            if (TextUtils.isEmpty(finalEmail)) {
                val dialog = NewGuestLoginDialog(requireActivity())
                dialog.setGuestDialogListener(object :
                    GuestDialogListener {
                    override fun onGuestEmail(email: String) {
                        viewModel.requestGuestLogin(email)
                    }
                })
                dialog.show()
                return
            }
        }

        if(isNeedInternationalTax()) {
            showWarningInterNationalTaxPopup(true)
            return
        }

        if(viewModel.isMyBagGiftCard() == true) {
            // A gift card order cannot be paid with gift cards. Any gift card in the adapter stops
            // the order.
            if(binding.amountView.giftCardAdapter.itemCount != 0) {
                showDialog(
                    "",
                    getGlobalString(StringKey.checkout.cannotUseGiftForGiftOrEGiftProuct))
                return
            }
        }

        if(!checkShippingInfoValidation() || !checkAvailableOrder()) {
            return
        }

        if (binding.amountView.isOnlyGiftCard() <= 0) {
            // Gift cards covering the order force "CC" whatever method is shown in paymentView.
            viewModel.payMethodType.value = "CC"

        } else {
                viewModel.payMethodType.value = binding.paymentView.getPayMethodType()
        }

        //tokenization
        if(viewModel.payMethodType.value == "VMO") {
            // Venmo takes a separate path. The tokenization observer places the order once a token
            // arrives.
            viewModel.requestInitializingPreferences()
            return
        }

        viewModel.clickPlaceOrder(
            binding.paymentView.getCVV(),
            binding.amountView.getUsedGiftCard(),
            binding.ceCheckoutPw.editString,
            binding.ivCheckoutMarketingEmailCheck.isSelected,
            binding.ivCheckoutMarketingSmsCheck.isSelected,
            binding.amountView.isOnlyGiftCard()
        )
    }

    fun showWarningInterNationalTaxPopup(isPlaceOrder: Boolean) {
        if(this.isNeedInternationalTax() == false) return

        val dlg = CommonDialog(requireContext(), false)
        dlg.setTitle(getGlobalString(StringKey.checkout.internationalTitle))
        dlg.setDesc(getGlobalString(StringKey.checkout.internationalDetail))
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        dlg.setPositiveBtn(getGlobalString(Common.agree)) { v ->
            isAgreedNeedInternationalTax = true
            // Agreeing from a place-order tap runs startPlaceOrder again. It now passes the tax
            // check because the flag was set just above.
            if(isPlaceOrder) startPlaceOrder()
            dlg.dismiss()
        }
        dlg.setNegativeBtn(getGlobalString(Common.disagree)) { v ->
            isAgreedNeedInternationalTax = false
            dlg.dismiss()
        }
        dlg.show()
    }


    fun setLinkWarningDesc (v : TextView, isTerms : Boolean){
        val privacyPolicy = getGlobalString(StringKey.common.privacyPolicy)
        // isTerms picks the short terms string over the full terms-and-conditions string. Every
        // call in this file passes true.
        val termsConditions = if(isTerms) { getGlobalString(StringKey.common.terms) } else { getGlobalString(StringKey.common.termsCondition) }

        val warningDesc = v.text.toString()
        val spannableStringBuilder = SpannableStringBuilder(warningDesc)

        val clickPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, F21WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", getGlobalString(StringKey.common.privacyPolicyUpper))
                bundle.putString("url", (getPrivacyPolicyInternalURL()))
                bundle.putInt("marginType", 1)
                bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // super is not called, so the link colour is not applied. The span keeps the text
            // colour and only adds an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        val clickTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, F21WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", getGlobalString(StringKey.common.termsConditionUpper))
                bundle.putString("url", (getTermsConditionInternalURL()))
                bundle.putInt("marginType", 1)
                bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        // Only the first occurrence of each phrase is linked, and a phrase that is not found is
        // left plain. This reads the view's current text, so the text must be set before this
        // call.
        val iGoodsImmediatelyEnd = privacyPolicy.length
        val iSpaceOrderEnd = termsConditions.length
        val istart = warningDesc.indexOf(privacyPolicy)
        val iend = istart + iGoodsImmediatelyEnd
        val istart2 = warningDesc.indexOf(termsConditions)
        val iend2 = istart2 + iSpaceOrderEnd

        if (istart != -1) spannableStringBuilder.setSpan(clickPrivacyPolicy, istart, iend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (istart2 != -1) spannableStringBuilder.setSpan(clickTerms, istart2, iend2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        v.setText(spannableStringBuilder)
        // ClickableSpan receives taps only with LinkMovementMethod set.
        v.setMovementMethod(LinkMovementMethod.getInstance())
    }

    fun initMarketingUI() {
        // Email opt-in starts selected and SMS opt-in does not. Both states are sent with the
        // order.
        binding.ivCheckoutMarketingEmailCheck.isSelected = true
        binding.ivCheckoutMarketingEmailCheck.setOnClickListener {
            it.isSelected = !it.isSelected
            checkAvailableOrder()
        }

        binding.ivCheckoutMarketingSmsCheck.setOnClickListener {
            it.isSelected = !it.isSelected
            checkAvailableOrder()
        }
    }


    /**
     * This watcher is attached to both password fields, so every keystroke rechecks the button.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            checkAvailableOrder()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    fun initGuestUI() {

        // Signed-in users get no password section, and the rest of the setup is skipped.
        if (isSignIn()) {
            binding.llOptinFasterCheckoutContainer.visibility = View.GONE
            return
        }

        binding.llOptinFasterCheckoutContainer.visibility = View.VISIBLE
        binding.ceCheckoutPw.setTitle(getGlobalString(StringKey.common.password))
        binding.ceCheckoutPw.setBackgroundColor(Color.TRANSPARENT)
        binding.ceCheckoutPw.setEditMaxLength(binding.ceCheckoutPw.passwordMaxLength, 1)
        binding.ceCheckoutPw.setType(19)
        binding.ceCheckoutPw.setCheckRequired(false)
        binding.ceCheckoutPw.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        binding.ceCheckoutPw.inputField.addTextChangedListener(textWatcher)

        binding.ceCheckoutConfirmPw.setTitle(getGlobalString(StringKey.profile.confirmPassword))
        binding.ceCheckoutConfirmPw.setBackgroundColor(Color.TRANSPARENT)
        binding.ceCheckoutConfirmPw.setEditMaxLength(binding.ceCheckoutConfirmPw.passwordMaxLength, 1)
        binding.ceCheckoutConfirmPw.setType(7)
        binding.ceCheckoutConfirmPw.setCheckRequired(false)
        binding.ceCheckoutConfirmPw.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        binding.ceCheckoutConfirmPw.inputField.addTextChangedListener(textWatcher)

        binding.tvCheckoutFasterTitle.text = getGlobalString(StringKey.common.optional).uppercase(
            Locale.getDefault()).replace("(", "").replace(")", "")

        // Guests start with every section disabled until checkout data arrives.
        disabledFunctionsAll()
    }

    private fun isNeedInternationalTax() : Boolean {
        val isInternational = SharedPrefManager.getBooleanShearedKey("SHARED_NEED_INTERNATIONAL_TAX", false)
        val countryCode = viewModel.checkoutInfo.value?.shippingInfoField?.shippingAddressField?.countryCode ?: ""
        val validAddress = viewModel.checkoutInfo.value?.shippingInfoField?.shippingAddressField?.validAddress ?: false

        // All five conditions must hold. A disagree tap leaves the flag false, so the popup comes
        // back on the next resume, on each checkout update and on each place-order tap. Agreement
        // is kept only in this fragment instance.
        if(validAddress && isInternational && countryCode.isNotEmpty() && !TextUtils.equals(countryCode, "US") && isAgreedNeedInternationalTax == false){
            return true
        }

        return false
    }

    private fun isInvalidShippingAddress() : Boolean {
        return viewModel.checkoutInfo.value?.isInvalidShippignAddress() ?: false
    }


    fun checkShippingInfoValidation() : Boolean {
        val validationList = viewModel.checkoutInfo.value?.shippingInfoField?.shippingInfoValidationList
        binding.tvCheckoutValidationMessage.visibility = View.GONE

        if (validationList == null || validationList.isEmpty()) return true

        // 우선순위 순으로 정렬 후 첫 번째 항목만 표시
        val priority = listOf("HazMatValidation", "DutyTaxValidation", "MaxPriceValidation", "MaxQtyValidation")
        // Names missing from the priority list get indexOf -1 and so sort ahead of all four listed
        // names. For example, an unknown entry is shown before "HazMatValidation".
        val sortedValidationList = validationList.sortedBy { priority.indexOf(it.validationType) }

        // The loop always returns on its first pass, so only the top entry's title is shown. Any
        // entry at all, successful or not, makes this return false.
        for(obj in sortedValidationList) {
            binding.tvCheckoutValidationMessage.text = obj.validationTitle
            binding.tvCheckoutValidationMessage.visibility = View.VISIBLE
            return false
        }

        return true
    }

    fun showShippingInfoValidationError(title : String) {
        if(title.isNotEmpty()) {
            val dlg = CommonDialog(requireContext(), false)
            dlg.setTitle(title)
            dlg.setCanceledOnTouchOutside(false)
            dlg.setCancelable(false)
            dlg.setPositiveBtn(getGlobalString(Common.ok)
            ) { v ->
                checkAvailableOrder()
                dlg.dismiss()
            }
            dlg.show()
        }
    }

    /**
     * Any entry with isSuccessValidation false disables the button and wins over everything below.
     * Signed-in users then go straight to isEnablePlaceOrder; guests must also pass the password
     * check.
     */
    fun checkAvailableOrder() : Boolean {
        val validationList = viewModel.checkoutInfo.value?.shippingInfoField?.shippingInfoValidationList
         if (validationList != null && !validationList.isEmpty()) {
             validationList.forEach {
                 if(!it.isSuccessValidation) {
                     setEnablePlaceOrder(false)
                     return false
                 }
             }
        }

        if (isSignIn()) {
            return isEnablePlaceOrder()
        }

        if (checkGuestPassword()) {
            binding.ceCheckoutPw.errorText.visibility = View.GONE
            binding.ceCheckoutConfirmPw.errorText.visibility = View.GONE
            return isEnablePlaceOrder()
        }

        setEnablePlaceOrder(false)

        return false
    }

    fun checkGuestPassword(): Boolean {
        // The account password is optional: both fields empty passes. Once either field has text,
        // the two must match and the password must be valid.
        if (binding.ceCheckoutPw.editString.length == 0 && binding.ceCheckoutConfirmPw.editString.length == 0) return true      //둘 다 입력 안했을 경우만

        return isValidityConfirm && binding.ceCheckoutPw.isValidity()
    }

    val isValidityConfirm: Boolean
        get() {
            val confirm: CharSequence = binding.ceCheckoutConfirmPw.editString
            if (TextUtils.equals(binding.ceCheckoutPw.editString, confirm)) {
                binding.ceCheckoutConfirmPw.errorText.visibility = View.GONE
                return true
            }

            binding.ceCheckoutConfirmPw.visibility = View.VISIBLE
            binding.ceCheckoutConfirmPw.setErrorMsg(getGlobalString(Common.validConfirmPW))
            return false
        }


    fun checkAFPMinimumAmount(type: String?) {
        if(TextUtils.equals(type, "AFP") || TextUtils.equals(type, "KNP")) {

            var maxMessage = ""
            var  minMaxMessage = ""
            var minMaxTitle = ""
            val total = binding.amountView.viewModel.appliedGCTotal

            // A total of zero or below returns without any dialog and leaves the button state
            // untouched.
            if (total <= 0f) return

            // If a string lookup throws, the title and messages stay empty, but the range check
            // below still runs.
            try {
                minMaxTitle = if(TextUtils.equals(type, "AFP")) {
                    getGlobalString(StringKey.checkout.afterPay) + " " + getGlobalString(StringKey.checkout.payment)
                } else {
                    getGlobalString(StringKey.checkout.klarna) + " " + getGlobalString(StringKey.checkout.payment)
                }

                if(TextUtils.equals(type, "AFP")){
                    minMaxMessage = getGlobalString(StringKey.checkout.failedMessageAfterPayMinimumAmount)
                    maxMessage = getGlobalString(StringKey.checkout.failedMessageAfterPayMaximumAmount)
                } else {
                    minMaxMessage = getGlobalString(StringKey.checkout.failedMessageaKlarnaMinimumAmount)
                    maxMessage = getGlobalString(StringKey.checkout.failedMessageaKlarnaMaximumAmount)
                }

            } catch (e: Exception) {

            }

            // Exactly 35 still counts as below the minimum, while exactly 1000 is allowed. For
            // example, 35.00 shows the minimum message, 35.01 enables the button, and 1000.01
            // shows the maximum message.
            if (total <= 35f || total > 1000f) {
                val dlg = CommonDialog(requireContext(), false)
                dlg.setTitle(minMaxTitle)
                dlg.setDesc(if (total <= 35f) minMaxMessage else maxMessage)
                dlg.setCanceledOnTouchOutside(false)
                dlg.setCancelable(false)
                dlg.setPositiveBtn(getGlobalString(Common.ok)
                ) { v ->
                    setEnablePlaceOrder(false)
                    dlg.dismiss()
                }
                dlg.show()

            } else {
                setEnablePlaceOrder(true)
            }
        }
    }


    fun isEnablePlaceOrder(): Boolean {

        val creditCardValid = binding.paymentView.isAvailablePlaceOrder()    //- 결제수단 O
        val isGCTotal = binding.amountView.isOnlyGiftCard() <= 0

        // BOPIS 전용이 아니면 배송지가 있어야 하고, 배송 방법이 선택되어 있어야 함
        val infoValidAddress = if((viewModel.checkoutInfo.value?.isOnlyBOPISItem() == true || binding.shippingAddressView.shippingAddressInfo != null) && binding.shippingMethodView.viewModel.shippingMethod.value != null ) true else false

        // When isOnlyGiftCard is zero or below, the button is enabled even without a valid card,
        // address or shipping method.
        if (isGCTotal) {
            setEnablePlaceOrder(true)
            return true
        }

        if(creditCardValid && infoValidAddress) {
            // Even with a valid card and address, an empty or null payMethodType keeps the button
            // disabled.
            if(viewModel.payMethodType.value.isNullOrEmpty().not()) {
                setEnablePlaceOrder(true)
                return true
            }
        }

        setEnablePlaceOrder(false)
        return false
    }

    //플레이스 오더 버튼 활성화
    fun setEnablePlaceOrder(isEnable: Boolean) {
        if (isEnable) {
            binding.tvCheckoutPlaceOrder.alpha = 1f
            binding.tvCheckoutPlaceOrder.isClickable = true
        } else {
            // The button stays visible when disabled. It is dimmed to 30% and stops taking clicks.
            binding.tvCheckoutPlaceOrder.alpha = 0.3f
            binding.tvCheckoutPlaceOrder.isClickable = false
        }
    }

    @Subscribe
    fun updateAddressEvent(addressEvent: AddressEvent?) {
        val request = ChangeShippingInfoRequest()
        request.userid = getUserId() ?: ""
        request.email = getUserEmail() ?: ""
        request.shippingMethodID = viewModel.checkoutInfo.value?.shippingInfoField?.selectedShippingMethod?.methodID ?: ""

        // ShipToStore UI관련 처리
        if(viewModel.checkoutInfo.value?.isOnlyBOPISItem() == true) {
            // BOPIS-only orders send an empty address ID, but the address field is still sent.
            request.shippingAddressID = ""

        } else {
            val addressId = addressEvent?.addressId ?: ""
            request.shippingAddressID = addressId
        }

        request.shippingAddressField = addressEvent?.address
        // If paymentView has no method type, "CC" is sent.
        val payMethod = binding.paymentView.getPayMethodType() ?: "CC"

        request.payMethod = payMethod
        viewModel.updateShippingInfo(request)
    }

    @Subscribe
    fun getCartPromotionEvent(event: CheckoutPromotionEvent) {
        val response = event.result
        response?.let {
            viewModel.updatePromotion(it)
        }
    }

    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        val creditCardInformation = event.creditCardInformation
        viewModel.creditCardInfo = creditCardInformation

        viewModel.checkoutInfo.value?.creditCardInformation = creditCardInformation
        // A null card is stored, but the payment view and button are left as they are.
        creditCardInformation?.let {
            binding.paymentView.setCheckOutData(it, viewModel.checkoutInfo.value?.isEnableCVV() ?: false)
            viewModel. payMethodType.value = binding.paymentView.getPayMethodType()
            setEnablePlaceOrder(true)
            viewModel.requestApplyPayment(binding.paymentView.getPayMethodType())
        }

    }

    @Subscribe
    fun getPaymentEvent(event: PaymentEvent) {
        showWarningInterNationalTaxPopup(false)
        binding.paymentView.setOtherPayment(event.paymentType)
        viewModel. payMethodType.value = binding.paymentView.getPayMethodType()
        setEnablePlaceOrder(true)
        viewModel.requestApplyPayment(binding.paymentView.getPayMethodType())
    }

    @Subscribe
    fun setDefaultShippingMethodEvent(event: ShippingMethodDefaultEvent) {
        // A method whose methodCode is "standard", in any case, is preferred. Otherwise the method
        // with the lowest sortOrder is used. An empty or null list posts a null ID.
        val filterList = viewModel.checkoutInfo.value?.shippingInfoField?.shippingMethodList?.filter {
            (it.methodCode?.lowercase() ?: "").equals("standard".lowercase())
        }

        val sampleMethod =
            if(!filterList.isNullOrEmpty()) {
                filterList.get(0)
            } else {
                viewModel.checkoutInfo.value?.shippingInfoField?.shippingMethodList?.sortedBy { it.seq }?.firstOrNull()
            }

        // Writing this ID triggers the updateShippingMethodId observer, which checks the address
        // before updating.
        binding.shippingMethodView.viewModel.updateShippingMethodId.value = sampleMethod?.methodID
    }

    @Subscribe
    fun setShipToStoreEvent(evnet: ShipToStoreEvent) {
        // An event without a store is ignored.
        val data = evnet.store ?: return
        viewModel.setShipToStore(data)
        binding.shippingMethodView.setPickUpStoreData(data)
    }

    @Subscribe
    fun setMyBagEvent(e: MyBagEvent) {

        // Remove All
        if (e.myBagItems.isNullOrEmpty()) {
            UIBus.post(CartRefreshEvent(false))
            activity?.finish()
            return
        }

        // Only a change in item count triggers an update. A quantity change that keeps the same
        // number of lines is ignored here.
        if (e.myBagItems?.size != viewModel.checkoutInfo.value?.lineItems?.size) {
            viewModel.checkoutInfo.value?.let { info ->
                info.setOrderSummary(e.orderSummary)
                binding.amountView.setCheckOutData(viewModel.checkoutInfo.value)

                info.lineItems?.let {
                    binding.mybagView.setLineItems(it)
                    binding.shippingMethodView.setCount(it)
                    binding.pickUpInStoreView.setCheckOutData(it)
                }
            }

            // BOPIS-only bags re-request the saved method and skip the ship-to-store and reload
            // logic below.
            if (viewModel.checkoutInfo.value?.isOnlyBOPISItem() == true) {
                viewModel.updateShippingMethod(viewModel.selectedShppingMethodID)
                return
            }

            if(viewModel.checkoutInfo.value?.isOnlyEGiftCard() == true) {
                viewModel.selectedShppingMethodID = ""
            }

            // Ship-to-store does nothing more here. A null method ID reloads the whole checkout,
            // and any other ID, including the "" set for e-gift-only bags, re-requests that
            // method.
            if (!TextUtils.equals(viewModel.selectedShppingMethodID?.lowercase(), "shiptostore")) {
                if (viewModel.selectedShppingMethodID == null) {

                    viewModel.getCheckOutInformation()

                } else {
                    viewModel.updateShippingMethod(viewModel.selectedShppingMethodID)
                }

            }
        }
    }

    @Subscribe
    fun setGiftCardRemove(e: GiftCardRemoveEvent) {
        // The payment view follows whether gift cards now cover the whole total.
        binding.paymentView.isOnlyGiftCard(binding.amountView.isOnlyGiftCard() <= 0)
    }

    /**
     * This disables every section and the place-order button. It is called when checkout data, the
     * shipping info or the address is missing or invalid.
     */
    fun disabledFunctionsAll() {
        binding.shippingAddressView.setAddressEnable(false)
        binding.shippingMethodView.setStatus(false)
        binding.paymentView.setPaymentEnabled(false, false)
        binding.amountView.setStatus(false)
        setEnablePlaceOrder(false)
    }


    @Subscribe
    fun setCheckoutTokenExpiredEvent(e: CheckoutTokenExpiredEvent) {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gift card is read whatever the result code is. Only a null intent skips it.
        if (requestCode == this.checkBalance) {
            if (data != null) {
                val giftCard = data.getParcelableExtra<GiftCard>("EXTRA_GIFT_CARD")
                binding.amountView.setGiftCardCheckOutData(giftCard)
                binding.paymentView.isOnlyGiftCard(binding.amountView.isOnlyGiftCard() <= 0)
            }
        } else if (requestCode == placeOrder) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A successful order passes RESULT_OK to the host activity and closes
                    // checkout.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                Activity.RESULT_CANCELED -> {
                    data?.let {
                        // The close flag takes priority over the invalid-email flag. A cancel
                        // without either flag leaves checkout open.
                        if(data.getBooleanExtra("PLACE_ORDER_CLOSE", false)) {
                            activity?.finish()

                        } else if (data.getBooleanExtra("PLACE_ORDER_EMAIL_NOT_VALID", false)) {
                            // The guest dialog opens prefilled with the current guest email so it
                            // can be corrected.
                            val dlg = NewGuestLoginDialog(requireActivity(), viewModel.guestEmail)
                            dlg.setCheckOut(true)
                            dlg.setGuestDialogListener(object :
                                GuestDialogListener {
                                override fun onGuestEmail(email: String) {
                                    viewModel.requestGuestLogin(email)
                                }
                            })
                            dlg.show()
                            return
                        }
                    }
                }
            }
        }
    }
}
