package com.obsavio.forever21.ui.cart

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.Basket
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.databinding.FragmentMainCartBinding
import com.obsavio.forever21.event.cart.CartPromotionEvent
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.cart.SaveForLaterEvent
import com.obsavio.forever21.event.common.CountEvent
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.event.guest.GuestEvent
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.cart.guest.GuestDialogListener
import com.obsavio.forever21.ui.cart.guest.NewGuestLoginDialog
import com.obsavio.forever21.ui.checkout.PromotionFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.detail.GiftDetailFragment
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.CartIdManager
import com.obsavio.forever21.utils.GEPriceUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.utils.capitalizeWord
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getKlarnaOpenUrl
import com.obsavio.forever21.utils.getOriginalPriceString
import com.obsavio.forever21.utils.getPixelToDP
import com.obsavio.forever21.utils.getPriceFormat
import com.obsavio.forever21.utils.getPriceOnly
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

import java.math.BigDecimal
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartFragment : BaseFragment() {
    private lateinit var binding: FragmentMainCartBinding
    private lateinit var viewModel: CartViewModel
    private lateinit var pickerViewModel: PickerViewModel
    private var lastScrollY: Int = 0
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because AndroidX requires registration before the
        // fragment is started.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val value = result.data?.getStringExtra("couponCode")
                LogUtils.LOGD("test123", "activity result id.me scope : ${result.data?.getStringExtra("scope")} | couponCode : ${value}")

                // A successful result without a "couponCode" extra applies no promotion.
                if (value != null) {
                    viewModel.requestApplyPromotion(value)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_cart, container, false)
        binding.lifecycleOwner = this

        // The view model is scoped to this fragment. setFragment hands it this fragment as well.
        viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        binding.vm = viewModel
        binding.executePendingBindings()
        viewModel.setFragment(this)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        createViewModel()
        initTopNavi()
        initRecyclerView()
        setObserve()

        // The previous recommendation adapter is cleared before being replaced, since
        // onActivityCreated can run again for the same fragment.
        if (binding.rvRecommendationList.adapter != null) {
            (binding.rvRecommendationList.adapter as RecommendationAdapter).clear(requireContext())
        }
        binding.rvRecommendationList.adapter = null
        binding.rvRecommendationList.adapter = RecommendationAdapter(viewModel)
        binding.rvRecentluviewList.adapter = CartRecentlyAdapter(viewModel)

        // Selecting the cart tab fires the isCartTab observer, which loads the cart.
        viewModel.isCartTab.value = true

        binding.tvCartTab.setOnClickListener {
            // Tapping the cart tab always scrolls to the top, even when that tab is already
            // selected. Setting the same tab again is skipped to avoid a second load.
            viewModel.isCartScrollUp.value = true
            if (viewModel.isCartTab.value != true) {
                viewModel.isCartTab.value = true
            }
        }

        binding.tvSaveTab.setOnClickListener {
            if (viewModel.isCartTab.value != false) {
                viewModel.isCartTab.value = false
            }
        }

        binding.layoutCartOrderSummary.rlCartSummaryCodeBtn.setOnClickListener {
            val promotionDialogFragment = PromotionFragment.newInstance()

            val bundle = Bundle()
            bundle.putBoolean("isCartPromotion",true)
            LogUtils.LOGD("test123","session test basketId promotion : ${viewModel.basketData?.basketId}")
            bundle.putString("EXTRA_PROMOTION_BASKETID", viewModel.basketData?.basketId)
            bundle.putInt("EXTRA_PROMOTION_TYPE", 0)
            // Existing promo codes are passed only when the summary has them. Otherwise the extra
            // is absent, not null.
            if (viewModel.orderSummaryField.value?.promoCodes != null)
                bundle.putParcelableArrayList("EXTRA_PROMOTION_CODES", viewModel.orderSummaryField.value?.promoCodes)

            promotionDialogFragment.arguments = bundle
            pushFragment(promotionDialogFragment, 0)
        }

        // id.me
        binding.layoutCartOrderSummary.llIdmeBtnParent.setOnClickListener {
            val idmeIntent = Intent(context, F21WebViewActivity::class.java)

            val b = Bundle()
            b.putString("title", getGlobalString(StringKey.common.verifyIDme))
            b.putString("url", IdMeURl.getBaseURL("cart"))
            b.putInt("marginType", 1)

            idmeIntent.putExtras(b)
            resultLauncher.launch(idmeIntent)
        }

        // id.me discount info popup
        binding.layoutCartOrderSummary.ivIdmeInfoIcon.setOnClickListener {
            try{
                val idmePopup = IdMePopup(requireContext())
                val fullString = getGlobalString(StringKey.product.iDmeDescription)
                val textUnderline = getGlobalString(StringKey.product.studentDiscountLink)
                // If the link text is not in the description, indexOf returns -1 and setSpan
                // throws. The catch below logs this, and no popup is shown.
                val start = fullString.indexOf(textUnderline)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }

                val spannable = SpannableString(fullString)
                spannable.setSpan(UnderlineSpan(), start, start + textUnderline.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(clickableSpan, start, start + textUnderline.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.F21Black)), start, start + textUnderline.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                idmePopup.setTitle(getGlobalString(StringKey.common.iDmeDiscount))
                idmePopup.setSpannableDesc(spannable, true)
                idmePopup.shoeCloseBtn(true)
                idmePopup.show()
            }catch (e:Exception){
                LogUtils.LOGD("test123", "e: $e")
            }
        }

        // Both payment rows start hidden. Only the Klarna row is shown, and only when the feature
        // is on. The Afterpay row stays hidden in both branches.
        binding.layoutCartOrderSummary.llCartKlarnaParent.visibility = View.GONE
        binding.layoutCartOrderSummary.llCartAfterpayParent.visibility = View.GONE
        if(!BrandFeatures.klarnaEnabled()) {
            binding.layoutCartOrderSummary.llCartKlarnaParent.visibility = View.GONE
            binding.layoutCartOrderSummary.llCartAfterpayParent.visibility = View.GONE
        } else {
            binding.layoutCartOrderSummary.llCartKlarnaParent.visibility = View.VISIBLE
            binding.layoutCartOrderSummary.llCartAfterpayParent.visibility = View.GONE
            binding.layoutCartOrderSummary.tvCartKlarnaMsg.text = getGlobalString(StringKey.checkout.klarnaStandardMessage)

            binding.layoutCartOrderSummary.llCartKlarnaParent.setOnClickListener {
                if(binding.layoutCartOrderSummary.tvCartKlarnaMsg.isEnabled ) {
                    // Removes every "." from the tagged total. For example, "120.0" becomes
                    // "1200". With no tag yet, the amount is sent empty.
                    val purchaseAmount: String = if(binding.layoutCartOrderSummary.tvCartKlarnaMsg.tag != null){
                        (binding.layoutCartOrderSummary.tvCartKlarnaMsg.tag as String).replace(".", "")
                    }else {
                        ""
                    }
                    val intent = Intent(context, F21WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", getGlobalString(StringKey.checkout.klarna))
                    bundle.putString("url",  "${getKlarnaOpenUrl()}?purchaseAmount=$purchaseAmount")
                    bundle.putInt("marginType", 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        binding.tvCartEmptyShopNow.setOnClickListener {
            BottomNavi.moveToTab(0)
        }

        binding.tvSaveSignin.setOnClickListener {
            startActivity(Intent(context, SignInMainActivity::class.java))
        }

        binding.tvCartRecentlyviewTitle.text = getGlobalString(StringKey.home.recentlyView).lowercase(Locale.ROOT).capitalizeWord()

        val freeGift = getGlobalString(Basket.chooseFreeGift)
        val hereText = getGlobalString(Setting.here)
        val longText = "$freeGift $hereText"

        val gwpSpannable = SpannableString(longText)
        // The underline, click and colour spans all cover only the trailing "here" part, which
        // starts after the gift text and a space.
        gwpSpannable.setSpan(UnderlineSpan(), gwpSpannable.length - hereText.length, gwpSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        gwpSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This is posted so the container's y is read after layout, when the scroll target
                // is known.
                binding.llGwpContainer.post {
                    LogUtils.LOGD("test123", "binding.llGwpContainer.y : ${binding.llGwpContainer.y}")
                    binding.ssvContainer.smoothScrollTo(0, binding.llGwpContainer.y.toInt())
                }
            }
        }, gwpSpannable.length - hereText.length, gwpSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        gwpSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.F21Black)), gwpSpannable.length - hereText.length, gwpSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvFreeGiftMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvFreeGiftMessage.text = gwpSpannable

        setScreenName("Cart", "category", "/cartViewScreen", binding.root)
        setScreenNameForGA4("Cart", "cart")
    }

    fun setMelrifen(lineItems: List<LineItems>){
        LogUtils.LOGD("test123","call melrifen sdk ####")

        CoroutineScope(Dispatchers.Main).launch {
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads whichever tab is showing each time the fragment becomes visible again.
        if (!hidden) {
            if (viewModel.isCartTab.value == true) {
                viewModel.requestCartData()
            } else {
                viewModel.requestSaveForLater()
            }
        }
    }

    @Subscribe
    fun getCartRefreshEvent(cartRefreshEvent: CartRefreshEvent) {
        if (isSignIn()) {
            showProgress()

            // A signed-in refresh waits for the cart id check to finish before requesting data, so
            // the request uses the checked id.
            CartIdManager.checkCartId(requireContext()) {
                if (viewModel.isCartTab.value == true) {
                    viewModel.requestCartData()
                } else {
                    viewModel.requestSaveForLater()
                }
            }
        } else {
            if (viewModel.isCartTab.value == true) {
                viewModel.requestCartData()
            } else {
                viewModel.requestSaveForLater()
            }
        }

        // The scroll flag is set at once, while the signed-in request above may still be pending.
        viewModel.isCartScrollUp.value = cartRefreshEvent.isScrollUp
    }

    @Subscribe
    fun getGuestBasketEvent(guestBasketEvent: GuestBasketEvent) {
        viewModel.requestCartData()
    }

    @Subscribe
    fun getCountEvent(countEvent: CountEvent) {
        viewModel.cartCount.value = countEvent.basketCount
        viewModel.saveCount.value = countEvent.savedForLaterCount
    }

    @Subscribe
    fun getSignInEvent(signInEvent: SignInEvent) {
        viewModel.isSignIn.value = signInEvent.isSignIn

        // A sign-in refreshes data only if bottom tab 2 is currently selected. Other tabs reload
        // when this fragment is shown again through onHiddenChanged.
        if (signInEvent.isSignIn) {
            if (BottomNavi.checkSelectedTab(2)) {
                if (viewModel.isCartTab.value == true) {
                    viewModel.requestCartData()
                } else {
                    viewModel.requestSaveForLater()
                }
            }

            viewModel.isMoveToCheckOut = signInEvent.isGuestSignIn
        } else {
            // Signing out clears every cart-related value, so no signed-in data stays on screen.
            viewModel.cartList.value = null
            viewModel.saveList.value = null
            viewModel.donationData.value = null
            viewModel.orderSummaryField.value = null
            viewModel.availableItems.value = ""
        }
    }

    @Subscribe
    fun getGuestLoginEvent(guestEvent: GuestEvent) {
        hideKeyboard()
        viewModel.requestGuestLogin(guestEvent.email)
    }

    @Subscribe
    fun getCartPromotionEvent(cartPromotionEvent: CartPromotionEvent) {
        cartPromotionEvent.result?.let {
            viewModel.basketData = it
            viewModel.cartList.value = it.lineItems
            viewModel.orderSummaryField.value = it.orderSummaryField
        }
    }

    @Subscribe
    fun getSaveForLaterEvnet(saveForLaterEvent: SaveForLaterEvent) {
        viewModel.isCartTab.value = false
    }

    @Subscribe
    fun getRecentlyEvent(recentlyEvent: RecentlyEvent) {

        viewModel.recentlyData.postValue(recentlyEvent.recentlyList)
        recentlyEvent.title?.let {
            if(!it.isNullOrBlank()) {
                binding.tvCartRecentlyviewTitle.text = it.lowercase(Locale.ROOT).capitalizeWord()
            }
        }
    }

    private fun initTopNavi() {
        binding.topNavi.apply {
            setTitle(getGlobalString(StringKey.basket.cart))
            setLeftIconBtn(View.OnClickListener { BottomNavi.moveToTab(0) }, R.drawable.icon_common_back, 10)
        }
    }

    private fun createViewModel() {
        pickerViewModel = ViewModelProvider(this).get(PickerViewModel::class.java)
    }

    private fun initRecyclerView() {
        // The old adapter's observers are cleared before it is dropped, so the replaced adapter
        // stops reacting to the view model.
        if (binding.rvCart.adapter != null) {
            (binding.rvCart.adapter as CartAdapter).clearObserver()
        }

        binding.rvCart.adapter = null
        // Type 1 is the cart list and type 2 is the save-for-later list. The delete and move
        // observers below branch on the same values.
        binding.rvCart.adapter = CartAdapter(this, viewModel, 1, viewLifecycleOwner, lifecycle, this).apply {
            pickerVM = pickerViewModel
        }

        if (binding.rvSaveForLater.adapter != null) {
            (binding.rvSaveForLater.adapter as CartAdapter).clearObserver()
        }

        binding.rvSaveForLater.adapter = null
        binding.rvSaveForLater.adapter = CartAdapter(this, viewModel, 2, viewLifecycleOwner, lifecycle).apply {
            pickerVM = pickerViewModel
        }

        binding.layoutCartOrderSummary.rvPromotionList.adapter = null
        binding.layoutCartOrderSummary.rvPromotionList.adapter = PromotionAdapter(viewModel, true)

        // This runs after layout, so the container height is measured. It is applied only while
        // minimumHeight is still 0, so it is set once. The list then fills the container minus
        // 59dp.
        binding.ssvContainer.post{
            if(binding.rvSaveForLater.minimumHeight == 0) {
                val height = binding.ssvContainer.height
                LogUtils.LOGD("test123","cart test ssv height : $height | height(dp) : ${getPixelToDP(height)}")
                binding.rvSaveForLater.minimumHeight = height - getDPToPixel(59.0f)
            }
        }

        binding.rvGwpList.adapter = GWPAdapter(viewModel)
    }

    private fun setObserve() {
        viewModel.errorMsg.observe(viewLifecycleOwner) { pair ->
            val dialog = CommonDialog(requireContext(), false)
            dialog.setTitle(pair.first ?: "")
            dialog.setDesc(pair.second ?: "")

            // Only the two maximum-count errors get a Cancel button. For those, OK also switches
            // to the tab the limit applies to.
            if (pair.second == getGlobalString(StringKey.basket.maximumCart) || pair.second == getGlobalString(StringKey.basket.maximumSaveforlater)) {
                dialog.setNegativeBtn(getGlobalString(Common.cancel), View.OnClickListener {
                    dialog.dismiss()
                })
            }

            dialog.setPositiveBtn(getGlobalString(Common.ok), View.OnClickListener {
                if (pair.second == getGlobalString(StringKey.basket.maximumCart)) {
                    viewModel.isCartTab.value = true
                    viewModel.isCartScrollUp.value = true
                } else if (pair.second == getGlobalString(StringKey.basket.maximumSaveforlater)) {
                    viewModel.isCartTab.value = false
                }

                // isBasketCall is cleared after one refresh, so a later error dialog does not
                // reload the cart again.
                if (viewModel.isBasketCall) {
                    viewModel.requestCartData()
                    viewModel.isBasketCall = false
                }

                dialog.dismiss()
            })
            dialog.show()
        }

        viewModel.errorMsgNRefresh.observe(viewLifecycleOwner) {
            val dialog = CommonDialog(requireContext(), false)
            dialog.setTitle(it.first ?: "")
            dialog.setDesc(it.second ?: "")

            dialog.setPositiveBtn(getGlobalString(Common.ok), View.OnClickListener {
                viewModel.requestCartData(); dialog.dismiss()
            })
            dialog.show()
        }

        viewModel.isCartTab.observe(viewLifecycleOwner) {
            // Each tab keeps its own scroll offset. This swaps the current offset with the one
            // saved when the other tab was last left.
            val value = binding.ssvContainer.scrollY
            binding.ssvContainer.scrollY = lastScrollY
            lastScrollY = value

            // A snackbar message raised while the save-for-later tab was showing is parked in
            // snackBarMsg. It is replayed here once the cart tab is selected.
            if (it) {
                if (viewModel.snackBarMsg != null) {
                    viewModel.showSnackbar.value = viewModel.snackBarMsg
                    viewModel.snackBarMsg = null
                }
            }

            if (it) {
                if ((viewModel.availableItems.value?.length ?: 0) > 0) {
                    // Re-applies any pending availability message before the cart reloads, so
                    // checkout stays disabled until it is cleared.
                    checkAvailableMessage(viewModel.availableItems.value ?: "")
                }
                viewModel.requestCartData()
            } else {
                viewModel.requestSaveForLater()

                // The cart-only banners are hidden on the save tab.
                binding.llTopRemoveAllContainer.visibility = View.GONE
                binding.tvSomeItemsAvailableAlert.visibility = View.GONE
            }
        }

        viewModel.shippingInfoFieldData.observe(viewLifecycleOwner) {
            it?.let {
                binding.layoutFreeShippingView.visibility = if (it.showFreeShippingProgress) View.VISIBLE else View.GONE
                // The shipping line reads "free" only when the progress view reports it. Otherwise
                // it reads TBD.
                val showFreeShipping = binding.layoutFreeShippingView.updateView(it, viewModel.GWPProducts.value != null)
                binding.layoutCartOrderSummary.tvCartSummaryShipping.text = if (showFreeShipping) getGlobalString(StringKey.common.free) else getGlobalString(StringKey.checkout.tBD)
            } ?: binding.layoutFreeShippingView.setVisibility(View.GONE)
        }

        viewModel.isAddDonations.observe(viewLifecycleOwner) {
            if (it) {
                // Flags like this are reset after handling. LiveData re-delivers its latest value
                // to a new observer, and without the reset the action would repeat when the view
                // is recreated.
                viewModel.isAddDonations.value = false
                binding.ssvContainer.smoothScrollTo(0, 0)
            }
        }

        viewModel.globalEOpenUrl.observe(viewLifecycleOwner) {
            if(!it.isNullOrBlank()){
                openBrowser(it)
                // An empty string marks the URL as consumed. The blank check above then skips the
                // replay.
                viewModel.globalEOpenUrl.value = ""
            }
        }

        viewModel.delLineItems.observe(viewLifecycleOwner) {
            if (it.type == 1) {
                viewModel.requestDelete(it.type, it)
            } else {
                viewModel.requestDeleteSaveForLater(it)
            }
        }

        viewModel.otherLineItems.observe(viewLifecycleOwner) {
            when (it.type) {
                1 -> {
                    viewModel.requestMoveToSaveCart(it)
                }

                2 -> {
                    viewModel.requestMoveToCartSave(it)
                }
            }
        }

        // Every picker change is sent as an update. Only cart items (type 1) record the previous
        // variant and quantity, and oldQuantity is -1 when the picker held none.
        pickerViewModel.updateLineItems.observe(viewLifecycleOwner) {
            viewModel.requestUpdate(it.type, it)

            if (it.type == 1) {
                viewModel.updateLineItems = it
                viewModel.oldVariantid = pickerViewModel.oldVariantId.value
                viewModel.oldQuantity = pickerViewModel.oldQuantity.value ?: -1
            }
        }

        viewModel.bundle.observe(viewLifecycleOwner) {
            if (it != null) {
                val detailFragment = DetailFragment.newInstance()
                detailFragment.arguments = it
                pushFragment(detailFragment, 0)
            }
        }

        viewModel.gwpBundle.observe(viewLifecycleOwner) {
            if (it != null) {
                // The bottom navigation is hidden before the gift detail screen is pushed.
                BottomNavi.setVisibleNavi(false, true)

                val giftDetailFragment = GiftDetailFragment.newInstance()
                giftDetailFragment.arguments = it
                pushFragment(giftDetailFragment, 0)
            }
        }

        // A pending checkout (after a checkout sign-in or a guest login) continues to the cart's
        // checkout; the bundle is cleared so that a recreated view does not open it again.
        viewModel.checkoutBundle.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.checkoutBundle.value = null
                viewModel.clickCheckOut()
            }
        }

        viewModel.availableItems.observe(viewLifecycleOwner) {
            checkAvailableMessage(it)
        }

        viewModel.showSnackbar.observe(viewLifecycleOwner) {
            if (it != null) {
                // On the save tab the message is not shown. It is stored for later, and the
                // LiveData is cleared so that re-observing does not show it twice.
                if (viewModel.isCartTab.value == false) {
                    viewModel.snackBarMsg = it
                    viewModel.showSnackbar.value = null
                    viewModel.isGiftShippingShow = true
                } else {
                    // An empty first part means a single-text snackbar. When both parts are
                    // present, the two-part form is used. A message with an empty second part is
                    // dropped.
                    if (it.first.isEmpty() && it.second.isNotEmpty()) {
                        showSnackBar(it.second)
                    } else if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                        showSnackBar(it.first, it.second, true)
                    }

                    viewModel.showSnackbar.value = null
                }
            }
        }

        viewModel.showGuestDialog.observe(viewLifecycleOwner) {
            if (it) {
                val signInMainIntent = Intent(activity, SignInMainActivity::class.java)
                signInMainIntent.putExtra("EXTRA_IS_GUEST_CHECKOUT", true)
                signInMainIntent.putExtra("EXTRA_CHECKOUT_SIGNIN", true)
                startActivity(signInMainIntent)
            }
        }

        viewModel.alreadyGuestDialog.observe(viewLifecycleOwner) {
            // An empty string means no dialog is pending. It is reset after showing so that the
            // dialog does not reopen.
            if (!it.isNullOrEmpty()) {
                val dialog = NewGuestLoginDialog(requireActivity(), it)
                dialog.setGuestDialogListener(guestListener)
                dialog.show()
                viewModel.alreadyGuestDialog.value = ""
            }
        }

        viewModel.moveSpecialOffer.observe(viewLifecycleOwner) {
            if (it) {
                BottomNavi.moveToTab(1)
                viewModel.moveSpecialOffer.value = false
            }
        }

        viewModel.cartList.observe(viewLifecycleOwner) { cartList ->
            if (cartList?.isNotEmpty() == true) {
                checkoutButtonEnabled(true)
            } else {
                checkoutButtonEnabled(false)
            }
            // The adapters are rebuilt on every cart list change. initRecyclerView releases the
            // old adapters' observers first, so the old and new adapters never observe at the same
            // time.
            initRecyclerView()
        }

        viewModel.isCartScrollUp.observe(viewLifecycleOwner) {
            if (it) {
                // This is reset to false before scrolling, so the re-delivered value does nothing.
                viewModel.isCartScrollUp.value = false
                binding.ssvContainer.scrollY = 0
            }
        }

        viewModel.donationData.observe(viewLifecycleOwner) {
            binding.rvDonations.adapter = DonationAdapter(this, viewModel)
        }

        viewModel.orderSummaryField.observe(viewLifecycleOwner) {
            if (it != null) {
                val adjustment = it.totalAdjustment ?: 0.0f
                // A positive adjustment is a discount, so it is shown with a leading minus.
                var totalAdjustment = if (adjustment > 0.0f) "-${getOriginalPriceString(adjustment)}" else getOriginalPriceString(adjustment)
                var subTotal = getOriginalPriceString(it.subTotal ?: 0.0f)
                var grantTotal = getOriginalPriceString(it.grandTotal ?: 0.0f)

                // Under Global-E the subtotal and total are rebuilt from the line items' list
                // prices rather than taken from the server's subTotal and grandTotal.
                if (isOperatedByGlobalE()) {
                    var priceSum = 0.0f

                    if (viewModel.cartList.value != null) {
                        viewModel.cartList.value?.let {
                            for (cartItem in it) {
                                priceSum += getPriceOnly(cartItem.listPrice, cartItem.selectedCartQuantity, false)
                            }

                            // The subtotal is replaced only when a cart list exists. Otherwise
                            // priceSum stays 0 and the totals below are computed from 0.
                            subTotal = GEPriceUtils.setSymbol(BigDecimal.valueOf(priceSum.toDouble()))
                        }
                    }
                    if ((it.totalAdjustment ?: 0.0f) > 0.0f) {
                        // Under Global-E the server discount is rescaled to the locally summed
                        // subtotal. For example, an adjustment of 10 on a server subTotal of 50,
                        // with priceSum 60, gives a discount of 12 and a total of 48.
                        val discountValue = (it.totalAdjustment!! / it.subTotal!!) * priceSum
                        totalAdjustment = "-${GEPriceUtils.setSymbol(BigDecimal.valueOf(discountValue.toDouble()))}"

                        val gTotal = priceSum - discountValue
                        grantTotal = GEPriceUtils.setSymbol(BigDecimal.valueOf(gTotal.toDouble()))
                    } else {
                        totalAdjustment = getOriginalPriceString(0.0f)
                        grantTotal = GEPriceUtils.setSymbol(BigDecimal.valueOf(priceSum.toDouble()))
                    }
                }

                binding.layoutCartOrderSummary.tvCartSummaryDiscount.text = totalAdjustment
                binding.layoutCartOrderSummary.tvCartSummarySubtotal.text = subTotal
                binding.layoutCartOrderSummary.tvCartSummaryTotal.text = grantTotal
                binding.tvCartTotal.text = grantTotal

                val klarnaSubtotal = (it.grandTotal ?: 0.0f)

                // Klarna is offered only for grandTotal from 10 inclusive up to 1000 exclusive.
                // Outside that range the not-available message is shown, but the row stays
                // tappable.
                if(klarnaSubtotal < 10.0f || klarnaSubtotal >= 1000.0f) {
                    val klarnaStantardMessage = getGlobalString(Checkout.klarnaNotAvailabelMessage)
                    // The leading space is a placeholder: the ImageSpan at index 0..1 draws the
                    // Klarna icon over it.
                    val spannable = SpannableString(" $klarnaStantardMessage ")
                    val d: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.icon_banner_klarna)
                    d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                    val span = d?.let { ImageSpan(it) }

                    spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.text = spannable
                    // The tag carries grandTotal as a Float string, such as "120.0". The Klarna
                    // click handler strips the dots from it to build purchaseAmount.
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.tag = it.grandTotal.toString()
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.isEnabled = true
                } else {
                    val m = getGlobalString(Checkout.klarnaStandardMessage)
                    // The message shows a quarter of the total. For example, a grandTotal of 120
                    // fills "%@" with the formatted 30.
                    val amount = getPriceFormat().format( if(it.grandTotal == 0.0f) 0.0f else (it.grandTotal!! / 4))
                    val klarnaStantardMessage = m.replace("%@", amount)

                    val spannable1 = SpannableString("$klarnaStantardMessage ")
                    val end = klarnaStantardMessage.length
                    val d1: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.icon_banner_klarna)
                    d1?.setBounds(0, 0, d1.intrinsicWidth, d1.intrinsicHeight)
                    val span1 = d1?.let { ImageSpan(it) }

                    // The icon span covers the trailing space appended after the message, at index
                    // end..end+1.
                    spannable1.setSpan(span1, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.text = spannable1
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.tag = it.grandTotal.toString()
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.isEnabled = true

                    if ((binding.layoutCartOrderSummary.tvCartKlarnaMsg.lineCount) > 1) {
                        val spannable2 = SpannableString("$klarnaStantardMessage ")
                        val d2: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.icon_banner_klarna)
                        d2?.setBounds(0, 0, d2.intrinsicWidth, d2.intrinsicHeight)
                        val span2 = d2?.let { ImageSpan(it) }

                        spannable2.setSpan(span2, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.layoutCartOrderSummary.tvCartKlarnaMsg.text = spannable2
                    }
                }

                // A gift card in the cart overrides whichever Klarna message was set above. It
                // also disables the row, and the click handler checks isEnabled, so a tap does
                // nothing.
                if (viewModel.containGiftCard) {
                    val klarnaStantardMessage = getGlobalString(Checkout.klarnaGiftCardMessage)

                    val spannable = SpannableString(" $klarnaStantardMessage")
                    val d: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.icon_banner_klarna)
                    d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                    val span = d?.let { ImageSpan(it) }

                    spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.text = spannable
                    binding.layoutCartOrderSummary.tvCartKlarnaMsg.isEnabled = false
                }
            } else {
                // With no summary, every price field shows a formatted zero.
                binding.layoutCartOrderSummary.tvCartSummaryDiscount.text = getOriginalPriceString(0.0f)
                binding.layoutCartOrderSummary.tvCartSummarySubtotal.text = getOriginalPriceString(0.0f)
                binding.layoutCartOrderSummary.tvCartSummaryTotal.text = getOriginalPriceString(0.0f)
                binding.tvCartTotal.text = getOriginalPriceString(0.0f)
            }
        }
    }

    /**
     * A non-empty message is ignored on the save tab. On the cart tab it always disables checkout.
     * The "DELETE ALL OOS" sentinel shows the remove-all button. Three known messages show the top
     * banner without that button. Any other text shows the inline alert.
     */
    private fun checkAvailableMessage(availableMessage: String) {
        if (availableMessage.isNotEmpty()) {
            if (viewModel.isCartTab.value != true) return

            checkoutButtonEnabled(false)
            if (availableMessage == "DELETE ALL OOS") {
                binding.tvSomeItemsAvailableAlert.visibility = View.GONE
                binding.llTopRemoveAllContainer.visibility = View.VISIBLE
                binding.tvCartRemoveAll.visibility = View.VISIBLE
            } else if (availableMessage == getGlobalString(StringKey.basket.removeCartInfo)) {
                binding.tvCartRemoveAll.visibility = View.GONE
                binding.tvSomeItemsAvailableAlert.visibility = View.GONE
                binding.llTopRemoveAllContainer.visibility = View.VISIBLE
                binding.tvTopRemoveAllMsg.text = availableMessage
            } else if (availableMessage == getGlobalString(StringKey.basket.notAvailableInternationalShipmentMsg)) {
                binding.tvCartRemoveAll.visibility = View.GONE
                binding.tvSomeItemsAvailableAlert.visibility = View.GONE
                binding.llTopRemoveAllContainer.visibility = View.VISIBLE
                binding.tvTopRemoveAllMsg.text = availableMessage
            } else if (availableMessage == getGlobalString(StringKey.common.msgCartItemIsOnlyDonation)) {
                binding.tvCartRemoveAll.visibility = View.GONE
                binding.tvSomeItemsAvailableAlert.visibility = View.GONE
                binding.llTopRemoveAllContainer.visibility = View.VISIBLE
                binding.tvTopRemoveAllMsg.text = availableMessage
            } else {
                binding.llTopRemoveAllContainer.visibility = View.GONE
                binding.tvSomeItemsAvailableAlert.visibility = View.VISIBLE
                binding.tvSomeItemsAvailableAlert.text = availableMessage
            }
        } else {
            // An empty message means nothing is blocking checkout, so the checkout button follows
            // only whether the cart has items.
            if (viewModel.cartList.value.isNullOrEmpty()) {
                checkoutButtonEnabled(false)
            } else {
                checkoutButtonEnabled(true)
            }
            binding.llTopRemoveAllContainer.visibility = View.GONE
            binding.tvSomeItemsAvailableAlert.visibility = View.GONE
        }
    }

    /**
     * The disabled state is only visual plus non-clickable: alpha 0.4 dims the button, and
     * isClickable false stops taps.
     */
    private fun checkoutButtonEnabled(enabled: Boolean) {
        binding.tvCheckoutBtn.isClickable = enabled
        binding.tvCheckoutBtn.alpha = if (enabled) 1.0f else 0.4f
    }

    /**
     * Only a successful checkout result is handled: the cart reloads and the app moves to tab 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHECKOUT -> {
                    viewModel.requestCartData()

                    BottomNavi.moveToTab(0)
                }
            }
        }
    }

    private val guestListener = object : GuestDialogListener {
        override fun onGuestEmail(email: String) {
            hideKeyboard()
            viewModel.requestGuestLogin(email)
        }
    }

    companion object {
        /** The shared instance, null until newInstance first runs. */
        var instance: CartFragment? = null
        const val REQUEST_CODE_CHECKOUT = 100

        /**
         * Returns a single shared instance. The first call creates it, and later calls reuse it.
         */
        fun newInstance(): CartFragment {
            return instance ?: CartFragment().also { instance = it }
        }
    }
}
