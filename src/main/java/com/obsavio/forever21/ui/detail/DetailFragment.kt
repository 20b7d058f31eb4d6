package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CenteredImageSpan
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.CustomTypefaceSpan
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.GEPriceUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.capitalizeWord
import com.obsavio.forever21.utils.collapseAnimation
import com.obsavio.forever21.utils.expandAnimation
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getDisplayPixelHeight
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getKlarnaOpenUrl
import com.obsavio.forever21.utils.getPriceOnly
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.getSizeChartUrl
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.stripHtml
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.ANCHORED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED
import com.squareup.otto.Subscribe
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Product detail screen. Arguments are read in onActivityCreated, so the view model must already
 * be assigned before this runs.
 */
class DetailFragment : BaseFragment() {

    lateinit var binding: FragmentDetailBinding
    lateinit var viewModel: DetailViewModel
    private var colorListAdapter: DetailColorListAdapter? = null

    private var status = false

    private var isMelrifenDetail = false

    private var isScrollAction: Boolean = false

    /**
     * Set from the selected variant's hasVideo. It is read and cleared by the tap handling on the
     * first image page.
     */
    var isVideoBtn = false

    private var attentiveProductViewEventIsCompleted = false

    lateinit var panelListener: SlidingUpPanelLayout.PanelSlideListener

    private var zaldeNexBottomNavi = true
    private var dynamicIndicatorBottomMargin = 0
    private var closeIndicatorMargin = 0

    private val socialProofMessageCount = 100

    var atcAnimate: TranslateAnimation? = null
    private val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false)
        // Without a lifecycle owner, the LiveData-backed bindings would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        // The BOPIS view receives this fragment's view lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(binding.detailBopisView)
        viewModel = ViewModelProvider(this).get(DetailViewModel::class.java).apply {
            setFragment(this@DetailFragment)
        }
        binding.vm = viewModel
        binding.stringKey = StringKey
        binding.executePendingBindings()
        setScreenName("PDP", "category", "/productViewScreen", binding.root)
        ForterUtils.sendViewProductEvent()
        return binding.root
    }

    /**
     * Launchers are registered in onCreate because registerForActivityResult must be called before
     * the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullScreenLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra falls back to page 0. The pager jumps there
                    // without a smooth scroll.
                    val resultPosition = result.data?.getIntExtra("EXTRA_DETAIL_IMG_POSITION", 0) ?: 0
                    binding.vpDetailImgPager.setCurrentItem(
                        resultPosition,
                        false
                    )
                }
            }

        eGiftLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // PDP -> Cart update
                    viewModel.isAddToCart.value =
                        result.data?.getParcelableExtra<BasketResponse>("EXTRA_BASKET_DATA")
                }
            }
    }

    var wishHashCode = -1
    lateinit var fullScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var eGiftLauncher: ActivityResultLauncher<Intent>
    private var isInitPanel = false
    private var isInitZaldeNex = false

    companion object {
        fun newInstance(): DetailFragment {
            return DetailFragment()
        }
    }

    /**
     * Runs only while MainActivity.scrollEvent is true. Scrolling up shows the bottom menu and
     * scrolling down hides it. For example, going from 300 to 250 gives dy = -50, which shows it.
     * A dy of 0 changes nothing.
     */
    private val onScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (MainActivity.scrollEvent) {
                if (viewModel.isBottomMenuOpen.value == true) viewModel.isBottomMenuOpen.value =
                    false

                // Reaching the top during a scroll action hides the menu once and ends that
                // action.
                if (v.scrollY == 0 && isScrollAction) {
                    isScrollAction = false
                    setVisibleBottomMenu(false, true)
                } else {
                    val dy = scrollY - oldScrollY
                    if (dy < 0 && !isScrollAction) {
                        setVisibleBottomMenu(true, true)
                    } else if (dy > 0 && !isScrollAction) {
                        setVisibleBottomMenu(false, true)
                    }
                }
            }
        }

    /**
     * Every button on this screen shares this listener, so the one-second gate covers all of them
     * together.
     */
    private val onClickListener = View.OnClickListener {
        // ignore clicks that come within one second of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000L) {
            mLastClickTime = SystemClock.elapsedRealtime()
            when (it.id) {
                R.id.btn_pdp_back -> {
                    // Clearing the flag makes the scroll listener ignore scroll changes while the
                    // fragment is being popped.
                    MainActivity.scrollEvent = false
                    // A Melrifen detail hides the bottom menu on return, while any other detail
                    // shows it.
                    if (isMelrifenDetail) setVisibleBottomMenu(false, true)
                    else setVisibleBottomMenu(true, true)
                    popFragment()
                }
                R.id.btn_pdp_share -> viewModel.moveToShare()
                R.id.iv_detail_wish -> {
                    if (isSignIn()) viewModel.setWishProduct()
                    else {
                        val dlg = CommonDialog(requireContext(), true)
                        dlg.apply {
                            setDesc(getGlobalString(StringKey.signIn.signInAlert))
                            setNegativeBtn(getGlobalString(StringKey.common.cancel)) {
                                dismiss()
                            }
                            setPositiveBtn(getGlobalString(StringKey.common.signIn)) {
                                // The dialog can outlive the fragment. Once it is detached,
                                // activity is null and no intent is started.
                                if (isAdded) {
                                    Intent(activity, SignInMainActivity::class.java).apply {
                                        putExtra("EXTRA_GUEST_WISH", true)
                                        // Long.hashCode folds the high and low 32 bits, so an
                                        // uptime of 123456 ms gives 123456. The same number is
                                        // kept in wishHashCode and sent to the sign-in screen.
                                        wishHashCode =
                                            SystemClock.elapsedRealtime().hashCode()
                                        putExtra("EXTRA_GUEST_WISH_HASH_CODE", wishHashCode)
                                        startActivity(this)
                                    }
                                }
                                dismiss()
                            }
                            show()
                        }
                    }
                }
                R.id.btn_detail_cart -> {

                    // A size must be chosen first. If it can't ship but can be picked up and no
                    // store is set yet, the size panel opens and nothing is added to the cart.
                    val currentSizes = viewModel.selectedSizes.value
                    if (currentSizes != null) {
                        if (!currentSizes.available && currentSizes.availableBOPIS) {
                            if (viewModel.selectedStoreData == null) {
                                showPanelSelectSize()
                                return@OnClickListener
                            }
                        }
                        // Copied from the pickup view before addCartProduct is called. A null
                        // value counts as no pickup.
                        viewModel.selectedStorePickup =
                            binding.detailBopisView.viewModel.selectedStorePickup.value ?: false
                        viewModel.addCartProduct()
                        // The panel is expanded after adding, so the result of the add is visible.
                        if (binding.layoutSlidingPanel.panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                            binding.layoutSlidingPanel.panelState =
                                SlidingUpPanelLayout.PanelState.EXPANDED
                        }
                        if (isMelrifenDetail) setVisibleBottomMenu(false, true)
                        else setVisibleBottomMenu(true, true)
                    } else {
                        showPanelSelectSize()
                    }
                }
                R.id.tv_detail_size_guide -> {
                    val intent = Intent(context, SizeChartActivity::class.java)
                    // A null brand leaves the title starting with a space.
                    val title =
                        (viewModel.productData.value?.brand
                            ?: "") + " " + getGlobalString(StringKey.product.sizeUpper)
                    val url = getSizeChartUrl()
                    intent.putExtra("title", title)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
                // An empty recommendationSizeId does nothing. Otherwise the current color name is
                // saved and the variant index is reset to -1 before the other product is loaded.
                R.id.tv_detail_fit_standard, R.id.tv_detail_fit_plus_size -> {
                    val pnp = viewModel.productData.value?.recommendationSizeId ?: ""
                    if (pnp.isNotEmpty()) {
                        binding.layoutSlidingPanel.panelState =
                            SlidingUpPanelLayout.PanelState.COLLAPSED

                        viewModel.recommendationColorName =
                            viewModel.selectedVariants.value?.colorName ?: ""

                        viewModel.selectedVariantsIndex = -1
                        viewModel.requestGetProduct(pnp)
                    }
                }
                // When the panel is collapsed, the first tap only expands it. Pricing details open
                // only when it is not collapsed.
                R.id.tv_detail_comp_price, R.id.rl_detail_info_pricing_details_container -> {
                    if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) binding.layoutSlidingPanel.panelState =
                        SlidingUpPanelLayout.PanelState.EXPANDED
                    else {
                        val intent = Intent(context, F21WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.apply {
                            putString(
                                "title",
                                getGlobalString(StringKey.common.pricingDetails)
                            )
                            putInt(
                                "marginType",
                                1
                            )
                            putBoolean(
                                "pdp_animation", true
                            )
                            putBoolean(
                                "isCancelButton", true
                            )
                        }
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                R.id.iv_pdp_social_proof_close -> {
                    binding.rlPdpSocialProofParent.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A parcelled CatalogProduct wins. The product is fetched by EXTRA_PRODUCT_ID only when
        // that parcel is absent.
        arguments?.run {
            (getParcelable("EXTRA_PRODUCT_DATA_SHOPIFY") as CatalogProduct?)?.let {
                viewModel.extraProductId = it.productId
                setScreenNameForGA4("PDP", "product/${it.productId}")
                viewModel.selectedVariantsIndex = it.colorIndex
                if (!it.variants.isNullOrEmpty()) {
                    // A negative colorIndex falls back to the first variant. With null or empty
                    // variants, selectedVariants keeps its previous value.
                    viewModel.selectedVariants.value =
                        it.variants!![it.colorIndex.takeIf { index -> index >= 0 } ?: 0]
                }
                viewModel.setProductData(it)
            } ?: kotlin.run {
                getString("EXTRA_PRODUCT_ID")?.let {
                    LogUtils.LOGD("test123", "detail product id : $it")
                    viewModel.extraProductId = it
                    setScreenNameForGA4("PDP", "product/$it")
                    viewModel.requestGetProduct(it)
                }
            }

            // Drawn whichever branch above ran, so the name, image and price from DetailSimpleData
            // can show alongside either source.
            getParcelable<DetailSimpleData>("EXTRA_PRODUCT_DATA")?.let {
                drawProductSimpleData(it)
            }
            getString("EXTRA_GTM_LIST_TYPE")?.let {
                viewModel.firebaseListType = it
            }
            getString("EXTRA_GTM_LIST_ID")?.let {
                viewModel.firebaseListId = it
            }
            getString("EXTRA_PRODUCT_CATEGORY_ID")?.let {
                viewModel.extraCategoryId = it
            }
            getString("EXTRA_VARIANTS_ID")?.let {
                viewModel.extraVariantsId = it
            }
            viewModel.isDeeplink = getBoolean("EXTRA_IS_DEEPLINK_FOR_PDP", false)
            viewModel.isDonations.value = getBoolean("EXTRA_IS_DONATION", false)
            isMelrifenDetail = getBoolean("EXTRA_IS_MELRIFEN_DETAIL", false)
        }

        binding.tvDetailSizeGuide.text = SpannableString(getGlobalString(StringKey.product.sizeGuide)).apply {
            setSpan(UnderlineSpan(), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The select-size message fades in with it: a 300 ms fade after a 20 ms delay, played
        // once.
        alphaAnimation.duration = 300
        alphaAnimation.startOffset = 20
        alphaAnimation.repeatCount = 0

        (viewModel.productData.value)?.let {
            if (it.isGiftCard) {
                binding.llDetailKlarnaParent.visibility = View.GONE
            }
        }

        binding.llDetailKlarnaParent.setOnClickListener {
            // Taps are ignored while the sliding panel is collapsed. The 1000 ms debounce shares
            // mLastClickTime with onClickListener's, so a tap on either delays the other.
            if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                return@setOnClickListener
            }

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (binding.tvDetailKlarnaMsg.isEnabled) {
                var price: String? = null
                if (binding.tvDetailKlarnaMsg.tag as String? != null) {
                    // The tag holds the price text, and dots are stripped for purchaseAmount, e.g.
                    // "24.99" becomes "2499".
                    price = (binding.tvDetailKlarnaMsg.tag as String).replace(".", "")
                }

                val intent = Intent(context, F21WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", getGlobalString(StringKey.checkout.klarna))
                bundle.putString("url", "${getKlarnaOpenUrl()}?purchaseAmount=$price")
                bundle.putInt("marginType", 1)
                bundle.putBoolean("pdp_animation", true)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // Brands other than these two keep the background from the layout.
        if (BrandFeatures.currentBrand() == BrandFeatures.BrandType.FOREVER21) {
            binding.btnDetailCart.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.F21Yellow_FFE800
                )
            )
        } else if (BrandFeatures.currentBrand() == BrandFeatures.BrandType.REBECCA_TAYLOR) {
            binding.btnDetailCart.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.F21Black
                )
            )
        }

        binding.btnPdpBack.setOnClickListener(onClickListener)
        binding.btnPdpShare.setOnClickListener(onClickListener)
        binding.btnDetailCart.setOnClickListener(onClickListener)
        binding.tvDetailSizeGuide.setOnClickListener(onClickListener)
        binding.ivDetailWish.setOnClickListener(onClickListener)
        binding.tvDetailFitStandard.setOnClickListener(onClickListener)
        binding.tvDetailFitPlusSize.setOnClickListener(onClickListener)
        binding.tvDetailCompPrice.setOnClickListener(onClickListener)
        binding.rlDetailInfoPricingDetailsContainer.setOnClickListener(onClickListener)
        binding.ivPdpSocialProofClose.setOnClickListener(onClickListener)
        binding.detailNestedScrollView.setOnScrollChangeListener(onScrollChangeListener)
        binding.tvDetailColorTitle.text = "${getGlobalString(StringKey.common.color)}: "
        binding.tvDetailSizeTitle.text = "${getGlobalString(StringKey.product.sizeUpper)}: "
        binding.detailBopisView.viewModel.setFragment(this)

        binding.tvDetailRecentlyViewTitle.text = getGlobalString(StringKey.home.recentlyView).lowercase().capitalizeWord()
        setObserve()
        setAdapter()
    }

    /**
     * With oneSize, the single page is inset 85 px on each side with no transformer. Otherwise the
     * next page peeks through 170 px of right padding. Padding is in raw pixels, while pageMargin
     * is converted from dp.
     */
    private fun setImagePagerSetting(oneSize: Boolean) {
        if (oneSize) {
            binding.vpDetailImgPager.apply {
                clipToPadding = true
                pageMargin = getDPToPixel(0f)
                setPadding(85, 0, 85, 0)
                setPageTransformer(false, null)
            }
        } else {
            binding.vpDetailImgPager.apply {
                clipToPadding = false
                pageMargin = getDPToPixel(5f)
                setPadding(0, 0, 170, 0)
                // The last page is shifted right so it fills the space left by the right padding
                setPageTransformer(false, { page, _ ->
                    val index = currentItem
                    // Uses currentItem rather than each page's position, so every visible page
                    // gets the same shift. Index 0 is checked first, so a one-page adapter (last
                    // index 0) is never shifted.
                    when (index) {
                        0 -> page.translationX = 0f
                        adapter?.count?.minus(1) -> page.translationX = 170f
                        else -> page.translationX = 0f
                    }
                })
            }
        }
    }

    private fun drawProductSimpleData(it: DetailSimpleData) {
        it.defaultImageURL?.let {
            val data = ArrayList<String>()
            data.add(it)
            viewModel.productImage.value = data
        }

        binding.tvDetailTopnaviTitle.text = it.displayName ?: ""
        // A zero original or sale price stops here, leaving tvDetailItemPrice with its existing
        // text and visibility.
        if (it.originalPrice == 0F) return
        if (it.salePrice == 0F) return
        // Both prices are compared as two-decimal strings, so float noise such as 19.990001
        // against 19.99 counts as equal. Locale.US keeps '.' as the separator.
        val originalPrice = String.format(Locale.US, "%.2f", it.originalPrice)
        val salePrice = String.format(Locale.US, "%.2f", it.salePrice)
        binding.tvDetailItemPrice.text =
            if (TextUtils.equals(originalPrice, salePrice) || it.originalPrice < it.salePrice) {
                getPriceString(it.originalPrice)
            } else {
                val finalPriceText = getPriceString(it.originalPrice)
                // The trailing space separates the two prices. If the sale text plus space is 7
                // characters and the whole string is 13, the sale part [0,7) is red and [7,13) is
                // struck through and grey.
                val finalSalePriceText = "${getPriceString(it.salePrice)} "
                SpannableString(finalSalePriceText + finalPriceText).also { price ->
                    price.setSpan(
                        StrikethroughSpan(),
                        finalSalePriceText.length,
                        price.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    price.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.F21Gray_788087
                            )
                        ),
                        finalSalePriceText.length,
                        price.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    price.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.F21Red_ED0212
                            )
                        ),
                        0,
                        finalSalePriceText.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        binding.tvDetailItemPrice.visibility = View.VISIBLE
    }

    @Subscribe
    fun getGuestBasketEvent(event: GuestBasketEvent) {
        viewModel.addCartProduct()
    }

    @Subscribe
    fun updateWishBySignInStatus(event: SignInEvent) {
        // A wish is added only when the sign-in event carries this fragment's wish hash; any other
        // sign-in just refreshes the mark.
        if (event.isAddWish && event.wishHashCode == wishHashCode) {
            viewModel.setWishProduct()
        } else {
            viewModel.setWishMark()
        }
    }

    private fun initSlidingPanel() {
        // Runs once per fragment view, so the slide listener and click handlers are never
        // added twice.
        if (isInitPanel) return
        isInitPanel = true

        val deviceWidth = getDisplayPixelWidth()
        val deviceHeight = getDisplayPixelHeight()

        // The panel parent fills the display height less 202dp.
        binding.rlPdpPanelParent.layoutParams!!.height = deviceHeight - getDPToPixel(202f)

        // SlidingPanel 높이 정의
        var min_panel_height_above_wrapper_pdp = getDPToPixel(295f)

        // Minum Height bottomWrapper
        var min_panel_height_above_wrapper = getDPToPixel(256f)

        LOGD("test123", "PDP Renewal 3: " + min_panel_height_above_wrapper_pdp)
        LOGD("test123", "PDP Renewal 4: " + min_panel_height_above_wrapper)

        // The indicator gets the unadjusted 295dp value; the height worked out after layout below
        // is not applied to it.
        setImgPagerIndicatorBottomMargin(min_panel_height_above_wrapper_pdp)

        // the pager height is only known after layout, so the panel height is computed there
        binding.vpDetailImgPager.post {
            LOGD("test123", "PDP Renewal 5: " + binding.vpDetailImgPager.height)
            LOGD("test123", "PDP Renewal 6: " + (deviceWidth * 1.5f).toInt())
            LOGD("test123", "PDP Renewal 7: " + (deviceHeight - binding.vpDetailImgPager.height))
            LOGD("test123", "PDP Renewal 8: " + deviceHeight)

            LOGD("test123", "PDP Renewal 222222")

            //뷰패이퍼 컨텐츠이미지 높이 위치값에 따라 높이 재정의
            min_panel_height_above_wrapper_pdp = min_panel_height_above_wrapper_pdp - (deviceHeight - binding.vpDetailImgPager.height) + getDPToPixel(15f)

            //tvCartBottom 높이 재정의
            min_panel_height_above_wrapper_pdp += binding.tvDetailCartMsg.height

            LOGD("test123", "PDP Renewal 333333 " + min_panel_height_above_wrapper_pdp.toString())

            // 기존 최소 높이(min_panel_height_above_wrapper)보다 작은경우, 최소 높이 적용
            if (min_panel_height_above_wrapper_pdp < min_panel_height_above_wrapper) {
                // The 256dp floor keeps the collapsed panel usable when the pager is short.
                min_panel_height_above_wrapper_pdp = min_panel_height_above_wrapper
            }

            // Worked example at density 3 with a 2000 px display, an 1800 px pager and a 60 px
            // cart message: 885 - 200 + 45 + 60 = 790, which is above the 768 px floor, so the
            // panel height is 790.
            binding.layoutSlidingPanel.panelHeight = min_panel_height_above_wrapper_pdp
            LOGD("test123", "PDP Renewal 444444 " + min_panel_height_above_wrapper_pdp.toString())

            // This cast requires the social proof view's parent to be a RelativeLayout, or it
            // throws.
            val layoutParams = binding.rlPdpSocialProofParent.layoutParams as RelativeLayout.LayoutParams


            //pdp 댓글 위치 재정의
            layoutParams.bottomMargin = min_panel_height_above_wrapper_pdp + getDPToPixel(10f)
            // Setting the params again is what makes the new margin take effect.
            binding.rlPdpSocialProofParent.layoutParams = layoutParams
        }


        // view pager slide scroll
        val scroll = NestedScrollableViewHelper().let {
            // The panel uses this helper to read the nested scroll view's position when it handles
            // a drag.
            it.setScrollView(binding.detailNestedScrollView)
            it
        }

        binding.layoutSlidingPanel.setScrollableViewHelper(scroll)
        // The panel starts collapsed, with inner scrolling off; scrolling is turned on only in the
        // EXPANDED state.
        binding.layoutSlidingPanel.panelState = COLLAPSED
        binding.detailNestedScrollView.setEnabledScroll(false)


        // panel click, slideup
        binding.rlPdpPanelParent.setOnClickListener {
            LOGD("test123", "PDP Renewal Panel click1")
            // Tapping the panel only expands it; collapsing is left to the button and to dragging.
            if (binding.layoutSlidingPanel.panelState == COLLAPSED) binding.layoutSlidingPanel.panelState = EXPANDED
        }

        binding.rlPanelButton.setOnClickListener {
            val curState = binding.layoutSlidingPanel.panelState
            if (curState == COLLAPSED) {
                binding.layoutSlidingPanel.panelState = EXPANDED
            } else if (curState == EXPANDED) {
                binding.layoutSlidingPanel.panelState = COLLAPSED
            }
        }

        binding.layoutSlidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                LOGD("test123", "slidOffset : " + slideOffset)
            }

            override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {

                if (newState == ANCHORED || newState == COLLAPSED) {// COLLAPSED == bottomWrapper
                    // This flag stays true while the content scrolls back to the top; the bottom
                    // menu is hidden here only when the content is already at the top.
                    isScrollAction = true
                    if (binding.detailNestedScrollView.scrollY == 0) {
                        isScrollAction = false
                        setVisibleBottomMenu(false, true)
                    } else {
                        binding.detailNestedScrollView.smoothScrollTo(0, 0, 1000)
                    }
                    if (isVideoBtn)
                        binding.btnDetailVideo.visibility = View.VISIBLE

                    binding.detailNestedScrollView.setEnabledScroll(false)
                } else if (newState == EXPANDED) {

                    if (isVideoBtn) // 패널이 펼쳐지면 VideoBtn Gone 처리
                        binding.btnDetailVideo.visibility = View.GONE

                    binding.detailNestedScrollView.setEnabledScroll(true)
                    setVisibleBottomMenu(true, true)
                }
            }
        })

    }

    private fun setImgPagerIndicatorBottomMargin(min_panel_height_above_wrapper_pdp: Int) {
        val layoutParams = binding.llDetailImgPagerIndicator.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = min_panel_height_above_wrapper_pdp
        binding.llDetailImgPagerIndicator.layoutParams = layoutParams
    }




    override fun onResume() {
        super.onResume()
        status = true
        LOGD("test123", "PDP DETAIL STATUS1 " + status)
        // Refreshes the wish mark on resume, since the wish state may have changed while the
        // fragment was paused.
        viewModel.setWishMark()
        LOGD("Wish Data PDP", "onResume")
    }

    override fun onPause() {
        super.onPause()
        status = false
        LOGD("test123", "PDP DETAIL STATUS2 " + status)
        LOGD("test123", "onPause")
    }

    override fun onDestroyView() {
        // Drops every adapter before the view is destroyed, so the old views are no longer held by
        // them.
        binding.apply {
            vpDetailImgPager.adapter = null
            rvDetailSizeList.adapter = null
            rvDetailColorList.adapter = null
            rvDetailSimilarList.adapter = null
            rvDetailPurchaseList.adapter = null
            rvDetailAlsoLikeList.adapter = null
            rvDetailOftenBoughtWithList.adapter = null
            rvDetailCompleteList.adapter = null
            rvDetailRecentlyViewList.adapter = null
            rvDetailPhotoReviewList.adapter = null
        }

        MainActivity.scrollEvent = true
        isInitPanel = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * This is a one-time preview. It expands the panel, collapses it 300 ms after EXPANDED, then
     * clears the preview flag.
     */
    private fun setPreviewPanel() {
        panelListener = object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
            }

            override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
                if (newState == COLLAPSED) {
                    SharedPrefManager.setBooleanSharedKey("SHARED_PDP_SLIDINGPANEL_PREVIEW", false)
                    // The listener removes itself so later collapses do not run the preview again.
                    binding.layoutSlidingPanel.removePanelSlideListener(panelListener)
                } else if (newState == EXPANDED){
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layoutSlidingPanel.panelState = COLLAPSED
                    },300)
                }


            }
        }
        binding.layoutSlidingPanel.panelState = EXPANDED
        binding.layoutSlidingPanel.addPanelSlideListener(panelListener)
    }

    /**
     * Wires the view model's live data to the product, size, color, recommendation,
     * add-to-cart and store views.
     */
    private fun setObserve() {
        viewModel.productImage.observe(viewLifecycleOwner) {
            val list = it.map { MediaItemData(it, false) }.toMutableList()

            // Dots are built only for more than one image. Existing dots are removed first so a
            // repeated emission does not stack a second set.
            if (list.size > 1) {
                with(binding.piDetailImgPagerIndicator) {
                    if (childCount > 0) removeAllIndicator()
                    setCount(list.size)
                    setDefaultImg(R.drawable.pdp_pagecontrol)
                    setSelectedImg(R.drawable.pdp_pagecontrol_act)
                    setIconMarginDp(R.dimen.pager_indicator_margin)
                    setCurrentPosition(0)
                    setViewPager(binding.vpDetailImgPager)
                    setIndicator()
                }
            } else {
                binding.piDetailImgPagerIndicator.removeAllIndicator()
            }
            binding.vpDetailImgPager.adapter = ImagePagerAdapter(requireContext(), list, viewModel.productData.value, object: ImagePagerAdapter.OnDetailPagerListener{
                // opens full screen and moves the panel on swipes
                val pagerListener = DetailPagerListener(this@DetailFragment, it)

                override fun onClick(position: Int) {
                    // Position 0 consumes one tap while isVideoBtn is true and only clears the
                    // flag. The next tap opens full screen. Other positions always open full
                    // screen.
                    if (position == 0) {
                        if (!isVideoBtn) pagerListener.onClick(position)
                        else isVideoBtn = !isVideoBtn
                    } else {
                        pagerListener.onClick(position)
                    }
                }

                override fun hideAnimation() = pagerListener.hideAnimation()

                override fun swipe(isSwipeUp: Boolean) = pagerListener.swipe(isSwipeUp)
            })
            setImagePagerSetting(it.size == 1)
        }

        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // Errors are routed by comparing the message text with global strings. Changing either
            // string changes which dialog is shown.
            if (it.second == getGlobalString(Basket.maximumCart)) {
                showCartMaximumAlert()
            } else if (it.second == getGlobalString(Product.outOfStockMessage)) {
                showDialog(it.first, it.second, true)
            } else {
                showDialog(it.first, it.second)
            }
        }

        viewModel.reviewBundle.observe(viewLifecycleOwner){
            // While the panel is collapsed, a review event only expands it. ReviewActivity opens
            // only when the panel is already not collapsed.
            if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.layoutSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
            } else {
                val intent = Intent(context, ReviewActivity::class.java)
                intent.putExtras(it)
                startActivity(intent)
            }
        }

        viewModel.shareBundle.observe(viewLifecycleOwner) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own entry in recents.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            shareIntent.putExtras(it)
            startActivity(shareIntent)
        }

        viewModel.productBundle.observe(viewLifecycleOwner) {
            // The placeholder restore runs one second later on this fragment's binding, not on the
            // new fragment pushed below.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.vPdpAddtocartTemp.layoutParams.height = App.mContext.resources.getDimensionPixelSize(R.dimen.footer_height)
                binding.vPdpAddtocartTemp.visibility = View.VISIBLE
            }, 1000)

            // Each related product gets a fresh DetailFragment carrying the bundle as its
            // arguments.
            val fragment : DetailFragment = newInstance()

            fragment.arguments = it
            pushFragment(fragment, 0)
        }

        viewModel.eGiftBundle.observe(viewLifecycleOwner) {
            eGiftLauncher.launch(Intent(activity, EGiftBasketActivity::class.java).apply {
                putExtras(it)
            })
        }

        viewModel.photoReviewBundle.observe(viewLifecycleOwner) {
            val intent = Intent(context, PhotoReviewActivity::class.java)
            intent.putExtras(it)
            startActivity(intent)
        }

        viewModel.showColorIndicator.observe(viewLifecycleOwner) {
            if (it) {
                binding.rlDetailLoading.visibility = View.VISIBLE
            } else {
                binding.rlDetailLoading.visibility = View.GONE
            }
        }
        viewModel.productData.observe(viewLifecycleOwner) {
            binding.detailBopisView.viewModel.productId = it.productId
            binding.detailBopisView.visibility = View.GONE
            // A gift card can be sent as a gift: ticked, the bag button opens the e-gift form.
            binding.llGiftcardCheckboxParent.visibility = if (it.isGiftCard) View.VISIBLE else View.GONE
            (binding.llGiftcardCheckboxParent.getChildAt(0) as CheckBox).apply {
                text = getGlobalString(Product.enableGiftCardSendMsg)
                isChecked = viewModel.giftCardCheckBox.value == true
                setOnClickListener { viewModel.clickGiftCardCheckBox() }
            }
            if (it.isOOSProduct()) {
                // Masks out only the strike-through bit and leaves the other paint flags as they
                // are.
                binding.tvDetailItemPrice.paintFlags = binding.tvDetailItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvDetailItemPrice.setTextColor(ContextCompat.getColor(binding.tvDetailItemPrice.context, R.color.F21Red_CC0000))
                binding.tvDetailItemPrice.text = getGlobalString(Product.outOfStock)
                binding.llPdpAddtocartParent.visibility = View.GONE
            } else {
                binding.tvDetailItemPrice.setTextColor(ContextCompat.getColor(binding.tvDetailItemPrice.context, R.color.F21Black))
                binding.llPdpAddtocartParent.visibility = View.VISIBLE
            }
            binding.tvDetailItemPrice.visibility = View.VISIBLE
            // This block runs after the out-of-stock block, so its text color wins. A product with
            // a comparable price shows the sale red even when out of stock.
            if (it.comparablePrice > 0) {
                setComparablePriceText(binding.tvDetailCompPrice, it.comparablePrice, it.comparablePricePercent)
                binding.tvDetailItemPrice.setTextColor(getColor(requireContext(), R.color.F21Red_E35D6A))
                binding.tvDetailCompPrice.visibility = View.VISIBLE
                binding.vDetailInfoPricingDetailsDivider.visibility = View.VISIBLE
                binding.rlDetailInfoPricingDetailsContainer.visibility = View.VISIBLE
            } else {
                binding.tvDetailCompPrice.text = ""
                binding.tvDetailItemPrice.setTextColor(getColor(requireContext(), R.color.F21Black))
                binding.tvDetailCompPrice.visibility = View.GONE
                binding.vDetailInfoPricingDetailsDivider.visibility = View.GONE
                binding.rlDetailInfoPricingDetailsContainer.visibility = View.GONE
            }

            viewModel.isAttentiveProductView = true

            val category = it.categoryName?.lowercase(Locale.ROOT)
            val showFinalSale = it.showFinalSaleInPDP
            val isFinalSale = it.finalSale

            if (!it.recommendationSizeId.isNullOrEmpty()) {
                binding.llDetailFitContainer.visibility = View.VISIBLE
                // Only these two exact type strings show the fit toggle. The chip already selected
                // is made unclickable so it cannot be chosen again.
                if (it.recommendationSizeType == "Extended Sizes") {
                    binding.tvDetailFitStandard.setBackgroundResource(R.drawable.shape_bg_size_item_selected)
                    binding.tvDetailFitStandard.setTextColor(getColor(context,R.color.F21White))
                    binding.tvDetailFitStandard.isClickable = false
                    binding.tvDetailFitPlusSize.setBackgroundResource(R.drawable.shape_bg_size_item)
                    binding.tvDetailFitPlusSize.setTextColor(getColor(context,R.color.F21Black))
                    binding.tvDetailFitPlusSize.isClickable = true
                } else if (it.recommendationSizeType == "Additional Sizes") {
                    binding.tvDetailFitStandard.setBackgroundResource(R.drawable.shape_bg_size_item)
                    binding.tvDetailFitStandard.setTextColor(getColor(context,R.color.F21Black))
                    binding.tvDetailFitStandard.isClickable = true
                    binding.tvDetailFitPlusSize.setBackgroundResource(R.drawable.shape_bg_size_item_selected)
                    binding.tvDetailFitPlusSize.setTextColor(getColor(context,R.color.F21White))
                    binding.tvDetailFitPlusSize.isClickable = false
                } else {
                    binding.llDetailFitContainer.visibility = View.GONE
                }
            } else {
                binding.llDetailFitContainer.visibility = View.GONE
            }

            val promotionMsgArray = it.promotion
            var promotionMsg = ""
            if (promotionMsgArray != null && promotionMsgArray.size > 0) {
                val msgList = arrayListOf<String>()
                promotionMsgArray.forEach { data ->
                    if (!data.message.isNullOrEmpty()) {
                        val filteredText = stripHtml(data.message)
                        if (!filteredText.isNullOrEmpty())
                            msgList.add(filteredText)
                    }
                }
                promotionMsg = msgList.joinToString("\n")
            }
            //Final Sale
            if (isFinalSale && showFinalSale) {
                // The separator depends on the raw promotion list, not msgList. If every message
                // was filtered out, the text starts with the separator.
                if (promotionMsgArray != null && promotionMsgArray.isNotEmpty()) {
                    promotionMsg += "/ " + getGlobalString(Basket.finalSale)
                } else {
                    promotionMsg = getGlobalString(Basket.finalSale)
                }
            }
            val span = SpannableString(promotionMsg)
            // Colors from the first occurrence of the final sale text to the end. With "10% off\n/
            // Final Sale" only "Final Sale" turns red. If a promotion message contains the same
            // text, coloring starts there instead.
            val startIndex =
                promotionMsg.indexOf(getGlobalString(Basket.finalSale))
            if (startIndex >= 0) {
                span.setSpan(
                    ForegroundColorSpan(getColor(requireContext(),R.color.F21Red_FF0000)),
                    startIndex,
                    promotionMsg.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // trim on a CharSequence returns a subSequence, and SpannableString keeps its spans
            // there, so the red color survives trimming.
            binding.tvDetailCartMsg.text = span.trim()
            binding.tvDetailCartMsg.visibility = if (it.isOOSProduct() || promotionMsg.isEmpty()) View.GONE else View.VISIBLE

            initSlidingPanel()
            // Gift cards and donations are labelled by amount instead of size.
            if (!viewModel.checkGiftCard() && viewModel.isDonations.value != true) {
                binding.tvDetailSizeTitle.text = getGlobalString(StringKey.product.sizeUpper) + ": "
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.selectSize)
            } else {
                binding.tvDetailSizeTitle.text = getGlobalString(StringKey.product.amountUpper) + ": "
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.selectAmount)
            }
            // Runs after the cart message visibility above and overrides it for out-of-stock
            // products.
            if (it.isOOSProduct()) {
                binding.tvDetailMsg.text = getGlobalString(Product.outOfStockMessage)
                binding.tvDetailMsg.visibility = View.VISIBLE
                binding.tvDetailCartMsg.visibility = View.GONE
                binding.btnPdpShare.visibility = View.GONE
                binding.ivDetailVideo.visibility = View.GONE
                binding.vDetailBottomTemp.visibility = View.GONE
            }
            if (viewModel.isWaitListProduct) setWaitList()
            initProductInfo(it)

            // Donations show a range from the first variant's first size price to the last
            // variant's last size price. This replaces the price text set by initProductInfo
            // above, so it must stay after that call.
            if (it.isDonation && !it.variants.isNullOrEmpty()) {
                val minAmount = getPriceString(it.variants?.first()?.firstSizePrice ?:0.0f)
                val maxAmount = getPriceString(it.variants?.last()?.lastSizePrice ?:0.0f)
                val itemPrice = "$minAmount - $maxAmount"
                binding.tvDetailItemPrice.text = itemPrice
            }
            // Gift-with-purchase items hide add-to-cart after the in-stock branch made it visible,
            // so this must stay last.
            if (it.isGWP) {
                binding.llPdpAddtocartParent.visibility = View.GONE
            }
        }
        viewModel.reviewData.observe(viewLifecycleOwner) {
            // The preview runs only while the preference is true, which is the default, and waits
            // 300 ms.
            if(SharedPrefManager.getBooleanShearedKey("SHARED_PDP_SLIDINGPANEL_PREVIEW", true)){
                Handler(Looper.getMainLooper()).postDelayed({setPreviewPanel()},300)
            }
        }
        viewModel.photoreviewData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) binding.llPhotoReviewContainer.visibility = View.VISIBLE
            else binding.llPhotoReviewContainer.visibility = View.GONE
        }
        viewModel.completeLookData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "completeLookData : $it")
        }
        // These sections appear on any emission, even an empty list, unlike the similar and
        // purchase sections, which need a non-empty list.
        viewModel.recommendationData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "recommendationData : $it")
            binding.vDetailAlsoLikeDivider.visibility = View.VISIBLE
            binding.llDetailAlsoLikeContainer.visibility = View.VISIBLE
        }
        viewModel.similarRecommendationData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "personalized recommendationData similar: $it")
            if (!it.isNullOrEmpty()) {
                binding.vDetailSimilarDivider.visibility = View.VISIBLE
                binding.llDetailSimilarContainer.visibility = View.VISIBLE
            }
        }
        viewModel.purchaseRecommendationData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "personalized recommendationData purchase: $it")
            if (!it.isNullOrEmpty()) {
                binding.vDetailPurchaseDivider.visibility = View.VISIBLE
                binding.llDetailPurchaseContainer.visibility = View.VISIBLE
            }
        }
        viewModel.oftenBoughtWithData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "oftenBoughtWithData : $it")
            binding.vDetailOftenBoughtWithDivider.visibility = View.VISIBLE
            binding.llDetailOftenBoughtWithContainer.visibility = View.VISIBLE
        }
        viewModel.recentlyviewData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "recentlyData : $it")
            CommonAnalyticsJava.setProductListView(AnalyticsProvider.analytics, "pdp recently viewed", viewModel.extraCategoryId, it)
            binding.rvDetailRecentlyViewList.adapter?.notifyDataSetChanged()
            binding.vDetailRecentlyViewDivider.visibility = View.VISIBLE
            binding.llDetailRecentlyViewContainer.visibility = View.VISIBLE
        }
        viewModel.selectedVariants.observe(viewLifecycleOwner) {
            // Without a variant, pickup and home delivery are reset and nothing else is updated.
            if (it == null) {
                binding.detailBopisView.setBOPISView(false, false, true)
                binding.detailBopisView.setHomeDeliveryView(false)
                return@observe
            }

            binding.btnDetailVideo.apply {
                if (it.hasVideo) {
                    isVideoBtn = true
                    this.visibility = View.VISIBLE
                } else {
                    isVideoBtn = false
                    this.visibility = View.GONE
                }
                // The listener captures this variant, so the video URL stays tied to the variant
                // shown when it was set.
                setOnClickListener { _ ->
                    val intent = Intent(this@DetailFragment.context, VideoPlayerActivity::class.java)
                    intent.putExtra("video_url", it.videoSource)
                    requireContext().startActivity(intent)
                }
            }
            viewModel.wishMark.value = it.isWishItem
            binding.rvDetailColorList.scrollToPosition(viewModel.selectedVariantsIndex)
            binding.tvDetailSelectSizeMsg.visibility = View.GONE
            // Rebuilt on every variant change from sizes available online or for pickup. A variant
            // whose sizes is null throws here.
            viewModel.availableSizeList = it.sizes!!
                .filter { sizes -> sizes.available || sizes.availableBOPIS }
                .mapNotNull { sizes -> sizes.sizeName }
            viewModel.setProductImage(it)
            // With a single size, index 0 is auto-selected only when selectedDonationIndex is not
            // negative.
            if (viewModel.selectedVariants.value?.sizes?.size == 1) {
                if (viewModel.selectedDonationIndex >= 0) {
                    viewModel.selectedSizesIndex = 0
                    viewModel.selectedSizes.value = viewModel.selectedVariants.value?.sizes?.get(0)
                }
            } else {
                if (!viewModel.isSelectedSize) {
                    viewModel.productData.value?.sizeIndex = -1
                    viewModel.selectedSizesIndex = -1
                    viewModel.selectedSizes.value = null
                    viewModel.setEnableAddToCart(false)
                } else {
                    // Keeps the previously chosen size across a color change when a size with the
                    // same name, ignoring case, exists in the new variant and can be bought or
                    // picked up. Otherwise the selection is cleared.
                    val sizeIndex = it.sizes?.indexOfFirst { sizes ->
                        sizes.sizeName?.lowercase(Locale.ROOT) == viewModel.selectedSizes.value?.sizeName?.lowercase(Locale.ROOT)
                    } ?: -1
                    val selectedSize = if (sizeIndex == -1) null else it.sizes?.get(sizeIndex)
                    if (selectedSize != null) {
                        if (selectedSize.available || selectedSize.availableBOPIS) {
                            viewModel.selectedSizes.value = selectedSize
                            viewModel.selectedSizesIndex = sizeIndex
                            if (selectedSize.availableBOPIS) {
                                // Pickup sizes need a default store to show availability.
                                viewModel.requestDefaultStore()
                            }
                        } else {
                            viewModel.isSelectedSize = false
                            viewModel.productData.value?.sizeIndex = -1
                            viewModel.selectedSizesIndex = -1
                            viewModel.selectedSizes.value = null
                        }
                    } else {
                        viewModel.isSelectedSize = false
                        viewModel.productData.value?.sizeIndex = -1
                        viewModel.selectedSizesIndex = -1
                        viewModel.selectedSizes.value = null
                    }
                }
            }
            checkWaitList()
            // Dispatchers.Main queues the launch instead of running it inline, so setAdapter runs
            // only after this observer returns and sees the size selection and recommended-size
            // preselect made below.
            CoroutineScope(Dispatchers.Main).launch {
                setAdapter()
            }
            if (viewModel.isDonations.value == true) {
                // A donation with no amount chosen still initialises pickup with a null size for
                // the current color.
                if (viewModel.selectedDonationIndex < 0) binding.detailBopisView.setInitBOPISViewProductCatalog(
                    null,
                    viewModel.selectedVariants.value?.colorId
                )
            } else {
                if (!viewModel.isSelectedSize) {
                    // The index only advances past sizes that do not match the recommended size
                    var sizeIndex = 0
                    it.sizes?.forEach { sizes ->
                        if (TextUtils.equals(sizes.sizeName?.lowercase(Locale.ROOT), viewModel.recommendedSizes.lowercase(Locale.ROOT))) {
                            viewModel.selectedSizes.value = sizes
                            viewModel.selectedSizesIndex = sizeIndex
                            binding.rvDetailSizeList.adapter?.notifyDataSetChanged()
                            // return@forEach only ends this element's lambda, so the loop keeps
                            // going over the rest of the sizes.
                            return@forEach
                        }
                        sizeIndex++
                    }
                }
            }
        }

        viewModel.selectedSizes.observe(viewLifecycleOwner) {
            // Captures the pickup choice before the pickup view is re-initialised for the new
            // size.
            viewModel.selectedStorePickup = binding.detailBopisView.viewModel.selectedStorePickup.value == true
            binding.detailBopisView.setInitBOPISViewProductCatalog(it, viewModel.selectedVariants.value?.colorId)
            binding.tvDetailSelectSizeMsg.visibility = View.GONE
            // A null size still resets the pickup view and hides the prompt before returning.
            if (it == null) return@observe

            sendAttentiveProductView()

            CommonAnalyticsJava.setProductDetailsWithSku(viewModel.productData.value, viewModel.selectedVariants.value?.colorId, viewModel.selectedSizes.value?.sizeId)

            // A size sold only for pickup asks for a store instead of a size.
            if (!it.available && it.availableBOPIS) {
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.pleaseSelectStore)
            } else if (!viewModel.checkGiftCard() && viewModel.isDonations.value != true) {
                binding.tvDetailSizeTitle.text = getGlobalString(StringKey.product.sizeUpper) + ": "
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.selectSize)
            } else {
                binding.tvDetailSizeTitle.text = getGlobalString(StringKey.product.amountUpper) + ": "
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.selectAmount)
            }
            // The default store is requested only for in-stock products whose size allows pickup.
            if (viewModel.productData.value?.isOOSProduct() != true && it.availableBOPIS) {
                viewModel.requestDefaultStore()
            }
            binding.rvDetailSizeList.adapter?.notifyDataSetChanged()
            checkWaitList()
        }
        viewModel.isBottomMenuOpen.observe(viewLifecycleOwner) {
            if (it) {
                // When the menu opens, the size index is cleared unless the variant has exactly
                // one size or a recommended size exists.
                if (viewModel.selectedVariants.value == null
                    || viewModel.selectedVariants.value?.sizes == null
                    || viewModel.selectedVariants.value!!.sizes?.size != 1
                ) {
                    if (viewModel.recommendedSizes.isNullOrBlank()) {
                        viewModel.productData.value?.sizeIndex = -1
                        viewModel.selectedSizesIndex = -1
                    }
                }
                binding.rvDetailSizeList.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.isAddToCart.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Resetting the value to null consumes the event, so a new view observing this live
            // data does not replay the panel; the null emission this causes is dropped by the
            // check above.
            viewModel.isAddToCart.value = null
            UIBus.post(CartRefreshEvent(true))

            BottomNavi.setVisibleNavi(false, false)
            binding.atcGrayOverlay.visibility = View.VISIBLE
            binding.rlAtcPanel.visibility = View.VISIBLE
            // Slides the panel in from one panel height below its resting place to zero offset
            // over 500 ms.
            atcAnimate = TranslateAnimation(0.0f,0.0f,
                binding.rlAtcPanel.height.toFloat(),0.0f)
            atcAnimate!!.duration = 500
            binding.rlAtcPanel.startAnimation(atcAnimate)

            if (isOperatedByGlobalE()) {
                val totalAdjustment = it.orderSummaryField?.totalAdjustment ?: 0f
                // Adds list price times quantity for each line item. An empty or null line item
                // list leaves this at 0.
                var subTotalWithoutDiscount = 0f
                it.lineItems?.forEach { item ->
                    subTotalWithoutDiscount += getPriceOnly(item.listPrice, item.selectedCartQuantity, false)
                }

                if(totalAdjustment > 0f){
                    // The cart-level adjustment is scaled onto the list-price subtotal. For
                    // example, an adjustment of 10 on a subtotal of 50 with a list-price subtotal
                    // of 60 gives a discount of 12, so 48 is shown.
                    val discount = it.orderSummaryField?.totalAdjustment!! / it.orderSummaryField?.subTotal!! * subTotalWithoutDiscount
                    binding.tvAtcSubtotal.text = "Subtotal: ${GEPriceUtils.setSymbol(BigDecimal.valueOf((subTotalWithoutDiscount - discount).toDouble()))}"
                } else {
                    binding.tvAtcSubtotal.text = "Subtotal: ${GEPriceUtils.setSymbol(BigDecimal.valueOf(subTotalWithoutDiscount.toDouble()))}"
                }
            } else {
                binding.tvAtcSubtotal.text = "Subtotal: $${it.orderSummaryField?.grandTotal}"
            }
            // The total counts quantities, not line items, and shows 0 when there are no line
            // items.
            binding.tvAtcTotalCount.text = "Cart: ${it.lineItems?.sumOf { it.selectedCartQuantity } ?: 0} ${getGlobalString(StringKey.common.items)}"
            viewModel.selectedVariants.value?.let { variant ->
                if (!variant.productImages.isNullOrEmpty()) {
                    // Reached only when the variant has images, so the default product image is
                    // used only if the first entry is null.
                    Glide.with(App.mContext).load(viewModel.selectedVariants.value?.productImages?.get(0) ?: viewModel.productData.value?.defaultProductImage).into(binding.ivAtcImage)
                }
            }
            binding.atcGrayOverlay.setOnClickListener {
                hideATCPanel(false)
            }
            binding.tvAtcClose.setOnClickListener {
                hideATCPanel(false)
            }
            binding.btnAtcCheckout.setOnClickListener {
                hideATCPanel(false)
                BottomNavi.moveToTab(2)
            }

             binding.btnKeepShopping.setOnClickListener {
                hideATCPanel(false)
                // Keep shopping also leaves this detail screen.
                popFragment()
            }
            binding.tvAtcProductTitle.text = viewModel.productData.value?.displayName
            binding.tvAtcProductColor.text = "${getGlobalString(StringKey.common.color)}: ${viewModel.selectedVariants.value?.colorName}"
            if (!viewModel.checkGiftCard() && viewModel.isDonations.value != true) {
                binding.tvAtcProductSize.text = "${getGlobalString(StringKey.product.sizeUpper)}: ${viewModel.selectedSizes.value?.sizeName}"
            } else {
                binding.tvAtcProductSize.text = "${getGlobalString(StringKey.product.amountUpper)}: ${viewModel.selectedSizes.value?.sizeName}"
            }
        }
        viewModel.atcDetailEvent.observe(viewLifecycleOwner) {
            if (it) hideATCPanel(true)
        }
        viewModel.atcRecommendationData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "recommendationData : $it")
            CommonAnalyticsJava.setProductListView(AnalyticsProvider.analytics, "pdp recommendations", viewModel.extraCategoryId, it)
        }

        //BOPIS Observe -------------------------------------------------------------------------------------------------------------------------------
        binding.detailBopisView.viewModel.storeData.observe(viewLifecycleOwner){
            binding.detailBopisView.setStoreData(it)
            viewModel.selectedStoreData = it
            binding.tvDetailSelectSizeMsg.visibility = View.GONE
        }
        binding.detailBopisView.viewModel.narvarEDDZipCode.observe(viewLifecycleOwner){
            viewModel.requestNarvarEDD(it)
        }
        viewModel.defaultStore.observe(viewLifecycleOwner){
            binding.detailBopisView.setDefaultStoreData(it, viewModel.defaultStoreAvailable, viewModel.selectedStorePickup)
            binding.tvDetailSelectSizeMsg.visibility = View.GONE
        }
        binding.detailBopisView.viewModel.errorMsg.observe(viewLifecycleOwner){
            val dialog = CommonDialog(requireContext(), false).apply {
                setTitle(it.first ?: "")
                setDesc(it.second ?: "")
                // OK switches delivery to home delivery, dismisses the dialog, then runs the store
                // address click handler.
                setPositiveBtn(getGlobalString(Common.ok)) {
                    this@DetailFragment.binding.detailBopisView.viewModel.selectedHomeDelivery.value = true
                    this@DetailFragment.binding.detailBopisView.viewModel.selectedStorePickup.value = false
                    dismiss()
                    this@DetailFragment.binding.detailBopisView.binding.tvStorePickupAddr.callOnClick()
                }
                show()
            }

        }
        viewModel.narvarEDDData.observe(viewLifecycleOwner){
            binding.detailBopisView.setHomeDeliveryEDDView(it.zipcode, it.message, false)
        }
        viewModel.socialProofData.observe(viewLifecycleOwner) {

            if(it.enable_social_proof){
                binding.rlPdpSocialProofParent.visibility = View.VISIBLE

                var title : String? = ""
                var message : String? = ""


                // Priority order is selling quickly, then don't miss out, then popular item. Only
                // the first positive count supplies the title and message.
                if(it.selling_quickly_cnt > socialProofMessageCount){

                    title = it.selling_quickly_msg1
                    message = it.selling_quickly_msg2

                } else if(it.dont_miss_out_cnt > socialProofMessageCount){

                    title = it.dont_miss_out_msg1
                    message = it.dont_miss_out_msg2

                } else if(it.popular_item_cnt > socialProofMessageCount){

                    title = it.popular_item_msg1
                    message = it.popular_item_msg2

                }

                // A blank title hides the whole social proof row even when enable_social_proof is
                // set. The bold span covers only the title, not the line after the newline.
                if(!title.isNullOrBlank()) {
                    val spanTitle = SpannableStringBuilder("$title\n$message")

                    spanTitle.setSpan(
                        StyleSpan(Typeface.BOLD), 0, title!!.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    binding.tvPdpSocialProofMessage.text = spanTitle
                } else{
                    binding.rlPdpSocialProofParent.visibility = View.GONE
                }

            } else{
                binding.rlPdpSocialProofParent.visibility = View.GONE
            }
        }
    }

    internal suspend fun setMelrifen() {
    }

    /**
     * Span offsets below assume the exact layout "<comparable> <price>   <percent>". For example,
     * a 4-char label and "$10.00" give gray over 0..11, the icon on 12..13, and black percent text
     * from 13 to the end.
     */
    private fun setComparablePriceText(
            priceTv: TextView,
            price: Float,
            compPricePercent: Float
    ) {
        val priceString = getPriceString(price)
        val comparableValue = getGlobalString(StringKey.common.comparableValue)

        // Rounded to a whole number, so 33.6 shows as "34% OFF".
        val originPercent = compPricePercent.roundToInt().toString() + "% OFF"

        val priceText = "$comparableValue $priceString   $originPercent"
        val drawable = ContextCompat.getDrawable(
                priceTv.context,
                R.drawable.icon_comp_information
        )
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spannableString: Spannable = SpannableString(priceText)
        // comparable 스트링 영역
        spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(priceTv.context, R.color.F21Gray_788087)),
                0,
                comparableValue.length + 1 + priceString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // information 아이콘 넣기
        spannableString.setSpan(
                CenteredImageSpan(priceTv.context, R.drawable.icon_comp_information),
                comparableValue.length + 1 + priceString.length + 1,
                comparableValue.length + 1 + priceString.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // OX% OFF 스트링 영역
        spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(priceTv.context, R.color.F21Black_343A40)),
                comparableValue.length + 1 + priceString.length + 2,
                priceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
                CustomTypefaceSpan(Typeface.create(ResourcesCompat.getFont(priceTv.context, R.font.heebo_reulor), Typeface.NORMAL)),
                comparableValue.length + 1 + priceString.length + 2,
                priceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        priceTv.text = spannableString
    }

    private fun hideATCPanel(isMoveToDetail : Boolean) {
        BottomNavi.setVisibleNavi(true, false)

        binding.atcGrayOverlay.visibility = View.GONE

        // Moving down by the panel's own height slides it fully below its resting place.
        val height = binding.rlAtcPanel.height
        atcAnimate = TranslateAnimation(0.0f, 0.0f, 0.0f, height.toFloat())
        atcAnimate!!.duration = 500
        atcAnimate!!.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            // The panel is set to GONE only here, so it stays visible while it slides out.
            override fun onAnimationEnd(animation: Animation) {
                binding.rlAtcPanel.visibility = View.GONE

                // detail fragment로 돌아가야하는경우
                if ( isMoveToDetail ) {
                    viewModel.productBundle.value = viewModel.atcDetailBundle
                }
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        binding.rlAtcPanel.startAnimation(atcAnimate)
    }

    /**
     * enable add to cart only for an available size of a product that is not on the wait list
     */
    private fun checkWaitList() {
        // For wait-list products this leaves enableAddToCart as it was.
        if (!viewModel.isWaitListProduct) {
            if (viewModel.isOOSProduct()) {
                viewModel.setEnableAddToCart(false)
            } else {
                // No selected size (null) counts as unavailable.
                if ( viewModel.selectedSizes.value?.available == true ) {
                    viewModel.setEnableAddToCart(true)

                } else {
                    viewModel.setEnableAddToCart(false)
                }
            }
        }
    }

    private fun sendAttentiveProductView() {
        // The flag is set before sending, so the event goes out at most once per fragment
        // instance, even if sending fails.
        if (!attentiveProductViewEventIsCompleted) {
            if (viewModel.isAttentiveProductView) {
                attentiveProductViewEventIsCompleted = true

                // A missing list price is sent as "0", and missing ids are sent as empty strings.
                val listPrice = (viewModel.productData.value?.listPrice ?: "0").toString()

                AttentiveUtils.productViewEvent(
                        viewModel.productData.value,
                        viewModel.productData.value?.shopifyId ?: "",
                        viewModel.selectedSizes.value?.variantId ?: "",
                        listPrice)
            }
        }
    }

    private fun setAdapter() {

        colorListAdapter = DetailColorListAdapter(viewModel)
        binding.rvDetailColorList.adapter = colorListAdapter

        binding.rvDetailSizeList.adapter = DetailSizeListAdapter(viewModel)

        // donation price
        binding.rvDetailDonationPriceList.adapter = DetailDonationPriceAdapter(viewModel)


        binding.rvDetailSimilarList.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp recommendations",
                "product-rec-similar-items",
                false)

        binding.rvDetailPurchaseList.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp recommendations",
                "product-rec-co-purchase",
                false)

        binding.rvDetailAlsoLikeList.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp recommendations",
                "product-rec-you-may-also-like",
                false)

        binding.rvDetailOftenBoughtWithList.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp recommendations",
                "product-rec-often-bought-with",
                false)

        binding.rvDetailCompleteList.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp completethelook",
                "product-rec-complete-the-look",
                false)

        // Same placement and scheme as the "also like" list, but with one extra flag set to true.
        binding.rvAtcRecommendation.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp recommendations",
                "product-rec-you-may-also-like",
                false,
                true)

        binding.rvDetailRecentlyViewList.adapter = DetailMoreListAdapter(
                viewModel,
                null,
                "pdp recently viewed",
                "product-rec-recently-viewed",
                false)

        binding.rvDetailPhotoReviewList.adapter = DetailPhotoReviewAdapter(
                viewModel,
                requireContext())
        // the new adapters start empty: rebind so the lists bound to the view model fill them again
        binding.invalidateAll()
    }

    // 현재 셋팅된 제품이 wait 제품인 경우.
    private fun setWaitList() {
        // show message
        val messageText = ("    " + getGlobalString(Common.waitList))
        val spannableString: Spannable = SpannableString(messageText)

        val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.icon_categorylist_wait)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spannableString.setSpan(drawable?.let { ImageSpan(it) }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDetailMsg.text = getGlobalString(Product.waitListMessage)

        binding.tvDetailMsg.visibility = View.VISIBLE
    }

    private fun initProductInfo(products: CatalogProduct) {
        // description
        var desc = products.description
        // A null or empty description still goes through getDescriptionHTML as "", so the web view
        // always gets HTML.
        if (desc.isNullOrEmpty()) {
            desc = ""
        }

        val descText = desc?.let{ getDescriptionHTML(it, products) } ?: ""

        binding.detailInfo.wvProductInfoDesc.apply {
            isVerticalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)

                defaultFontSize = 12
            }
            // The base URL is null, so relative links in the description will not point to any
            // site.
            loadDataWithBaseURL(
                    null, descText, "text/html; charset=utf-8", "UTF-8", null)
            // The client is set after loading, but it still catches every link the user taps
            // later.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url.toString()

                    // A link that starts with "f21" and contains "showProp65Popup" opens the
                    // in-app dialog instead of a browser.
                    if (url.startsWith("f21") && url.contains("showProp65Popup")) {
                        // Prop65 제보 팝업
                        ResidentsWarningDialog(
                                requireContext(),
                                productData = viewModel.productData.value
                        ).show()
                    } else {
                        openBrowser(url)
                    }
                    // This always returns true, so the web view never navigates away from the
                    // description itself.
                    return true
                }
            }
        }
    }


    private fun setVisibleBottomMenu(isVisible: Boolean, fromSetup: Boolean = false) {
        // Until status is true, neither the footer spacer nor the bottom navigation changes.
        if (!status) return


        // While the bottom navigation is animating, the spacer is left as it is, but the
        // navigation visibility is still set below.
        if (!BottomNavi.isBottomAnimation) {
            if (isVisible) {
                binding.vPdpAddtocartTemp.expandAnimation(
                    200, App.mContext.resources.getDimensionPixelSize(R.dimen.footer_height)
                )
            } else {
                binding.vPdpAddtocartTemp.collapseAnimation(200)
            }
        }

        BottomNavi.setVisibleNavi(isVisible, fromSetup)
    }


    private fun getDescriptionHTML(
        descriptionHTML: String,
        product: CatalogProduct
    ): String {
        // The final order is brand, US-only notice, original description, hazmat block, Prop65
        // block. The notice and brand are put in front and the others are added at the end, and
        // brand is put in front last.
        var descriptionHTML = descriptionHTML
        // 미국 단독 구매 상품 문구
        if (TextUtils.equals(product.itemAttr, "Y"))
            descriptionHTML =
                "<section class=\"d_wrapper\"><span style=\"font-size:14px; color:#DE1B3C;\">" + getGlobalString(
                    Product.uS_OnlyNotice
                ) + "</span></section>" + descriptionHTML
        // 위험물 문구
        if (product.isHazmat) {
            val shippingRestriction = getGlobalString(Common.shippingRestriction)
            val mHazmatTitle = getGlobalString(Product.hazmat_Title)
            val mHazmatContent = getGlobalString(Product.hazmat_Detail)
            descriptionHTML +=
                "<br><section class=\"d_wrapper\"> <span style=\"font-size:14px; font-weight: bold;\">$shippingRestriction</span><br><br><span style=color:#DE1B3C;\">$mHazmatTitle</span><br><span style=color:#8C8C8C;\">$mHazmatContent</span></section>"
        }
        // Prop65 문구
        if (product.isProp65) {
            val prop65WarningTitle = product.prop65WarningTitle
            val brandType = BrandConfigProvider.get().brandType
            val mProp65 = getGlobalString(StringKey.common.learnMore)
            descriptionHTML += "<section class=\"d_wrapper\"> <span style=\"font-weight: bold;\">$prop65WarningTitle</span><br><br><a href=\"$brandType://invokeNativeNotification?notificationName=showProp65Popup\">$mProp65</a></section>"
        }
        // With no tags, the description is returned without a brand section.
        if (product.itemTags == null) return descriptionHTML

        var brand: String? = null
        val brandTag =
            product.itemTags!!.find {
                it?.startsWith("brand:", ignoreCase = true) == true
            }
        // This keeps everything after the first colon, so "Brand:A:B" gives "A:B". A bare "brand:"
        // gives an empty string, which the next check skips.
        if (brandTag != null) brand = brandTag.substring(brandTag.indexOf(":") + 1)
        if (brand != null && brand.isNotEmpty()) {
            descriptionHTML = "<section class=\"d_wrapper\"><h3>" + getGlobalString(StringKey.common.brand) + "</h3>" +
                    "<div class=\"d_content\">" + brand + "</div></section>" + descriptionHTML
        }
        return descriptionHTML
    }


    private fun showCartMaximumAlert() {
        val dialog = CommonDialog(requireContext(), false)
        dialog.setTitle(getGlobalString(Common.sorry))
        dialog.setDesc(getGlobalString(Basket.maximumCart))
        dialog.setNegativeBtn(getGlobalString(Common.cancel)) {
            dialog.dismiss()
        }
        dialog.setPositiveBtn(getGlobalString(Common.ok)) {
            BottomNavi.moveToTab(2)
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun setSelectSizeAnimation() {
        // Cancel first so that repeated calls restart the fade from alpha 0 instead of leaving it
        // part way through.
        alphaAnimation.cancel()
        binding.tvDetailSelectSizeMsg.startAnimation(alphaAnimation)
    }

    private fun showPanelSelectSize() {
        binding.tvDetailSelectSizeMsg.visibility = View.VISIBLE

        isScrollAction = true

        binding.detailNestedScrollView.smoothScrollTo(0,0, 800)
        // 스크롤 또는 패널 이동이 필요하면 끝난 뒤에 애니메이션을 시작한다.
        if (binding.detailNestedScrollView.scrollY == 0 && binding.layoutSlidingPanel.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            setSelectSizeAnimation()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ setSelectSizeAnimation() }, 800)
        }

        if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }


    @Subscribe
    fun getRecentlyEvent(recentlyEvent: RecentlyEvent) {
        // GWP 상품인 경우 최근 본 상품을 세팅하지 않는다.
        if (viewModel.isGWP.value == false) {
            viewModel.recentlyviewData.postValue(recentlyEvent.recentlyList)
            if (!recentlyEvent.title.isNullOrBlank()) {
                binding.tvDetailRecentlyViewTitle.text = recentlyEvent.title
            }
        }
    }


    @Subscribe
    fun getWishRefreshEvent(event: WishRefreshEvent) {
        // The wish mark is refreshed only for signed-in users.
        if (isSignIn()) {
            viewModel.setWishMark()
        }
    }
}
