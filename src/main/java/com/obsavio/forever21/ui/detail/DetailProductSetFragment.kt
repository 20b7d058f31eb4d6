package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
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
import com.obsavio.forever21.databinding.FragmentDetailProductSetBinding
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.utils.capitalizeWord
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.GEPriceUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getDisplayPixelHeight
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getPriceOnly
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.squareup.otto.Subscribe

import java.math.BigDecimal
import java.util.ArrayList

class DetailProductSetFragment : BaseFragment() {

    companion object {
        fun newInstance() = DetailProductSetFragment()
    }

    private lateinit var binding: FragmentDetailProductSetBinding
    private lateinit var viewModel: DetailProductSetViewModel

    private var isScrollAction = false
    lateinit var panelListener: SlidingUpPanelLayout.PanelSlideListener
    private var status = false
    private var zaldeNexBottomNavi = true
    private var isInitZaldeNex = false
    private var isMelrifenDetail = false

    private var attentiveProductViewEventIsCompleted = false

    private var colorListAdapter: DetailColorListAdapter? = null

    private var dynamicIndicatorBottomMargin = 0
    private var closeIndicatorMargin = 0

    private val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

    private lateinit var fullScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var eGiftLauncher: ActivityResultLauncher<Intent>

    var wishHashCode = -1

    var atcAnimate: TranslateAnimation? = null

    private val userName = "sampleaccount"
    private val USERNAME_KEY = "username"
    private val ITEM_NUMBER_KEY = "item_number"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_product_set, container, false)
        binding.lifecycleOwner = this
        // The ViewModel is scoped to this fragment, so it is created again for each new instance
        // of the fragment.
        viewModel = ViewModelProvider(this).get(DetailProductSetViewModel::class.java)
        viewModel.setFragment(this)

        binding.vm = viewModel
        binding.stringKey = StringKey
        binding.executePendingBindings()

        setScreenName(
            "PDP",
            "category",
            "/productViewScreen",
            binding.root
        )

        //forter event
        ForterUtils.sendViewProductEvent()


        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment is STARTED, so this is
        // done in onCreate and not in onActivityCreated.
        fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing result extra falls back to image 0. The pager jumps there without
                // animation.
                val readPosition = it.data?.getIntExtra("EXTRA_DETAIL_IMG_POSITION", 0)
                    ?: 0
                binding.vpDetailImgPager.setCurrentItem(readPosition, false)
            }
        }
        eGiftLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val basketResponse =
                    it.data?.getBundleExtra("EXTRA_BASKET_DATA") as BasketResponse
                // A successful result is sent through isAddToCart, so the same add-to-cart panel
                // flow runs as for a normal add.
                viewModel.isAddToCart.value = basketResponse
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            it.getParcelable<DetailSimpleData>("EXTRA_PRODUCT_DATA")?.let { simpleData ->
                drawProductSimpleData(simpleData)
            }
            it.getString("EXTRA_GTM_LIST_TYPE")?.let { listType ->
                viewModel.firebaseListType = listType
            }

            it.getString("EXTRA_PRODUCT_CATEGORY_ID")?.let { categoryId ->
                viewModel.extraCategoryId = categoryId
            }
            it.getString("EXTRA_VARIANTS_ID")?.let { variantsId ->
                viewModel.extraVariantsId = variantsId
            }
            viewModel.isDeeplink = it.getBoolean("EXTRA_IS_DEEPLINK_FOR_PDP", false)

            isMelrifenDetail = it.getBoolean("EXTRA_IS_MELRIFEN_DETAIL", false)

            val productId = it.getString("EXTRA_PRODUCT_ID")

            if(productId != null) {
                LogUtils.LOGD("test123", "detail product id : $productId")
                viewModel.extraProductId = productId
                setScreenNameForGA4("PDP", "product/${productId}")
                // The first two characters of the variants id are the color id and the rest is the
                // size id. For example "0123" gives color "01" and size "23". Ids shorter than 2
                // characters, blank or null send both as empty.
                val colorId = if (viewModel.extraVariantsId.isNullOrBlank()) {
                    ""
                } else {
                    if (viewModel.extraVariantsId!!.length >= 2) viewModel.extraVariantsId!!.substring(0, 2) else ""
                }

                val sizeId = if (viewModel.extraVariantsId.isNullOrBlank()) {
                    ""
                } else {
                    // An id of exactly 2 characters gives an empty size id, because substring(2)
                    // returns "" at the end of the string.
                    if (viewModel.extraVariantsId!!.length >= 2) viewModel.extraVariantsId!!.substring(2) else ""
                }

                viewModel.requestGetProduct(productId, colorId, sizeId)

            }

        }

        // The fade-in lasts 300 ms, starts after 20 ms and plays once.
        alphaAnimation.duration = 300L
        alphaAnimation.startOffset = 20L
        alphaAnimation.repeatCount = 0
        initSlidingPanel()

        binding.btnPdpBack.setOnClickListener(onClickListener)
        binding.ivDetailMelrifenWearIt.setOnClickListener(onClickListener)
        binding.detailNestedScrollView.setOnScrollChangeListener(onScrollChangeListener)

        binding.tvDetailRecentlyViewTitle.text = getGlobalString(com.obsavio.forever21.StringKey.home.recentlyView).lowercase().capitalizeWord()

        setObserve()
        setAdapter()

    }

    /**
     * ViewPager 설정 Method
     */
    private fun setImagePagerSetting(oneSize: Boolean) {
        if (oneSize) {
            binding.vpDetailImgPager.apply {
                clipToPadding = true
                pageMargin = getDPToPixel(0f)
                // The padding is in raw pixels, not dp. 85 on each side adds up to the 170 used on
                // the right in the multi-image layout, which centres a single image.
                setPadding(85, 0, 85, 0)
                this.setPageTransformer(false, null)
            }
        } else {
            binding.vpDetailImgPager.apply {
                clipToPadding = false
                pageMargin = getDPToPixel(5f)
                setPadding(0, 0, 170, 0)
                this.setPageTransformer(false) { page, _ ->
                    val item = this.currentItem
                    // With no adapter, or an empty one, lastItem is -1 and every page takes the
                    // else branch. With a single page, item 0 matches the first branch before
                    // lastItem, so the page is not shifted.
                    val lastItem = (adapter?.count ?: 0) - 1

                    when (item) {
                        0 -> {
                            page.translationX = 0f
                        }

                        lastItem -> {
                            // On the last page the page is moved 170px, the same as the 170px
                            // right padding set above, so the last image is not left-aligned
                            // against the empty padding.
                            page.translationX = 170f
                        }

                        else -> {
                            page.translationX = 0f
                        }
                    }
                }
            }
        }
    }

    /**
     * 배치 데이터 설정 Method
     */
    private fun drawProductSimpleData(data: DetailSimpleData) {
        data.defaultImageURL?.let {
            val list = ArrayList<String>()
            list.add(it)
            viewModel.productImage.value = list
        }
        binding.tvDetailTopnaviTitle.text = data.displayName ?: ""
    }

    override fun onResume() {
        super.onResume()
        status = true
        LogUtils.LOGD("test123", "PDP DETAIL STATUS1 $status")
        LogUtils.LOGD("Wish Data PDP", "onResume")

    }

    override fun onPause() {
        super.onPause()
        status = false
        LogUtils.LOGD("test123", "PDP DETAIL STATUS2 $status")
        LogUtils.LOGD("test123", "onPause")
    }

    override fun onDestroyView() {
        // Adapters are detached when the view is destroyed, because the fragment instance can
        // outlive its view.
        binding.vpDetailImgPager.adapter = null
        binding.rvDetailAlsoLikeList.adapter = null
        binding.rvDetailOftenBoughtWithList.adapter = null
        binding.rvDetailCompleteList.adapter = null

        MainActivity.scrollEvent = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    // 슬라이딩 패널 초기 설정
    private fun initSlidingPanel() {

        val screenWidth: Int = getDisplayPixelWidth()
        val screenHeight: Int = getDisplayPixelHeight()
        val actionBarAndBottomNavigation = getDPToPixel(82f)
        // The panel container fills the screen minus 82dp for the action bar and bottom
        // navigation.
        binding.rlPdpPanelParent.layoutParams.height = screenHeight - actionBarAndBottomNavigation

        val defaultPeekHeight = getDPToPixel(295f)
        val defaultMaxPeekHeight = getDPToPixel(116f)

        LogUtils.LOGD("test123", "PDP Renewal 3: $defaultPeekHeight")
        LogUtils.LOGD("test123", "PDP Renewal 4: $defaultMaxPeekHeight")


        // This runs after layout, so the pager height read here is its measured height and not 0.
        binding.vpDetailImgPager.post {
            LogUtils.LOGD("test123", "PDP Renewal 5: ${binding.vpDetailImgPager.height}")
            LogUtils.LOGD("test123", "PDP Renewal 6: ${(screenWidth * 1.5f).toInt()}")
            LogUtils.LOGD("test123", "PDP Renewal 7: ${screenHeight - binding.vpDetailImgPager.height}")
            LogUtils.LOGD("test123", "PDP Renewal 8: $screenHeight")

            LogUtils.LOGD("test123", "PDP Renewal 222222")
            var viewHeight = 0
            // The panel's peek height is 295dp minus the screen space the pager leaves free, plus
            // 15dp. For example, in dp, with a screen of 800 and a pager of 600: 295 − 200 + 15 =
            // 110. That is below 116, so 116 is used.
            viewHeight = defaultPeekHeight - (screenHeight - binding.vpDetailImgPager.height) + getDPToPixel(15f)
            LogUtils.LOGD("test123", "PDP Renewal 333333 $viewHeight")

            if (viewHeight < defaultMaxPeekHeight) {
                viewHeight = defaultMaxPeekHeight
            }

            binding.layoutSlidingPanel.panelHeight = viewHeight

            LogUtils.LOGD("test123", "PDP Renewal 444444 $viewHeight")
        }

        val slidingUpPanelLayoutScrollableViewHelper = NestedScrollableViewHelper()
        slidingUpPanelLayoutScrollableViewHelper.setScrollView(binding.detailNestedScrollView)
        binding.layoutSlidingPanel.setScrollableViewHelper(slidingUpPanelLayoutScrollableViewHelper)

        binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        binding.detailNestedScrollView.setEnabledScroll(false)

        binding.rlPdpPanelParent.setOnClickListener {
            LogUtils.LOGD("test123", "PDP Renewal Panel click1")

            // Tapping the panel body only expands it. rlPanelButton below toggles in both
            // directions.
            if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }

        }



        binding.rlPanelButton.setOnClickListener {
            if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                return@setOnClickListener
            }

            if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                return@setOnClickListener
            }
        }

        binding.layoutSlidingPanel.addPanelSlideListener(object: SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                LogUtils.LOGD("test123", "slidOffset : $slideOffset")
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                when (newState) {
                    // When collapsing, isScrollAction stays true until the scroll view is back at
                    // 0. The scroll listener then hides the bottom menu instead of reacting to the
                    // scroll direction. If the view is already at 0, the menu is hidden here at
                    // once.
                    SlidingUpPanelLayout.PanelState.ANCHORED, SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                        isScrollAction = true
                        if (binding.detailNestedScrollView.scrollY == 0) {
                            isScrollAction = false
                            setVisibleBottomMenu(false, true)
                        } else {
                            binding.detailNestedScrollView.smoothScrollTo(0, 0, 1000)
                        }
                        // Content scrolling is allowed only while the panel is expanded.
                        binding.detailNestedScrollView.setEnabledScroll(false)
                    }

                    SlidingUpPanelLayout.PanelState.EXPANDED -> {
                        binding.ivDetailMelrifenWearIt.visibility = View.GONE
                        binding.detailNestedScrollView.setEnabledScroll(true)
                        setVisibleBottomMenu(true, true)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    private fun setImgPagerIndicatorBottomMargin(margin: Int) {
        (binding.llDetailImgPagerIndicator.layoutParams as RelativeLayout.LayoutParams).also {
            it.bottomMargin = margin

            binding.llDetailImgPagerIndicator.layoutParams = it
        }
    }


    // 슬라이딩 패널 미리보기
    private fun setPreviewPanel() {
        // This is a one-time preview. The panel expands, and 300 ms after it reaches EXPANDED it
        // is collapsed again. On COLLAPSED the preference is set to false and the listener removes
        // itself, so the cycle runs once.
        panelListener = object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    SharedPrefManager.setBooleanSharedKey("SHARED_PDP_SLIDINGPANEL_PREVIEW", false)
                    binding.layoutSlidingPanel.removePanelSlideListener(panelListener)
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                    }, 300)
                }
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }
        }

        // The state is set before the listener is added, so the listener only sees the state
        // changes that follow.
        binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        binding.layoutSlidingPanel.addPanelSlideListener(panelListener)
    }

    private fun setObserve() {
        viewModel.productImage.observe(viewLifecycleOwner) {
            setImagePagerSetting(it.size == 1)
        }

        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // errorMsg is a (title, message) pair. The dialog type is chosen by comparing the
            // message text with localized strings, so a change in those strings changes which
            // dialog appears.
            if (it.second == getGlobalString(Basket.maximumCart)) {
                showCartMaximumAlert()
            } else {
                if (it.second == getGlobalString(Product.outOfStockMessage)) {
                    showDialog(it.first, it.second, true)
                } else {
                    showDialog(it.first, it.second)
                }
            }
        }

        // Each new bundle pushes a DetailFragment with that bundle as its arguments. A value set
        // on productBundle always opens a detail screen.
        viewModel.productBundle.observe(viewLifecycleOwner) {
            pushFragment(DetailFragment.newInstance().apply {
                arguments = it
            } as Fragment, 0)
        }

        viewModel.productData.observe(viewLifecycleOwner) {
            var sb = "${it.displayName} ${it.set_products?.size} ${getGlobalString(com.obsavio.forever21.StringKey.common.items)}"
            var ss = SpannableString(sb)
            var foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.F21Black))
            // The split point is the length of displayName. The name is drawn black and the count
            // and the "items" text after it gray. A null name gives offset 0, which makes the
            // whole line gray.
            ss.setSpan(foregroundColorSpan, 0, it.displayName?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.F21Gray_788087))
            ss.setSpan(foregroundColorSpan, it.displayName?.length ?: 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvDetailProductSetTitle.text = ss

            setPromotion(it)

            initProductInfo(it)

        }

        viewModel.completeLookData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "completeLookData : $it")
        }
        viewModel.recommendationData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "recommendationData : $it")
            CommonAnalyticsJava.setProductListView(
                AnalyticsProvider.getAnalytics(),
                "pdp recommendations",
                viewModel.extraCategoryId,
                it
            )
            binding.vDetailAlsoLikeDivider.visibility = View.VISIBLE
            binding.llDetailAlsoLikeContainer.visibility = View.VISIBLE
        }
        viewModel.oftenBoughtWithData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "oftenBoughtWithData : $it")
            CommonAnalyticsJava.setProductListView(
                AnalyticsProvider.getAnalytics(),
                "pdp recommendations",
                viewModel.extraCategoryId,
                it
            )
            binding.vDetailOftenBoughtWithDivider.visibility = View.VISIBLE
            binding.llDetailOftenBoughtWithContainer.visibility = View.VISIBLE
        }
        viewModel.recentlyviewData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "recentlydata : $it")
            CommonAnalyticsJava.setProductListView(
                AnalyticsProvider.getAnalytics(),
                "pdp recently viewed",
                viewModel.extraCategoryId,
                it
            )
            binding.vDetailRecentlyViewDivider.visibility = View.VISIBLE
            binding.llDetailRecentlyViewContainer.visibility = View.VISIBLE

        }

        viewModel.isAddToCart.observe(viewLifecycleOwner) {
            UIBus.post(CartRefreshEvent(true))
            BottomNavi.setVisibleNavi(false, false)   // 장바구니 담기 Alert 떴을 때는 바텀네비 표시 안 함

            binding.atcGrayOverlay.visibility = View.VISIBLE
            binding.rlAtcPanel.visibility = View.VISIBLE


            // Snack Bar Slide Animation 시작
            val translateAnim = TranslateAnimation(
                0f, 0f, binding.rlAtcPanel.height.toFloat(), 0f
            )

            atcAnimate = translateAnim
            atcAnimate!!.duration = 500

            binding.rlAtcPanel.startAnimation(translateAnim)


            /**
             * Snack Bar 세팅
             */

            if (isOperatedByGlobalE()) {
                val totalDiscount = it.orderSummaryField?.totalAdjustment ?: 0f
                var subtotal = 0f
                it.lineItems?.forEach { catalogProduct ->
                    subtotal += getPriceOnly(catalogProduct.listPrice, catalogProduct.selectedCartQuantity, false)
                }
                // 할인 적용 시
                if (totalDiscount > 0) {
                    // The cart-wide adjustment is spread over the line items in proportion to the
                    // cart subtotal. For example, adjustment 10, subTotal 50 and a line sum of 40
                    // give 10 / 50 × 40 = 8, so 32 is shown. This is reached only when the
                    // adjustment is above 0. Here both totalAdjustment and subTotal must be
                    // non-null, or !! throws.
                    val discountPerItem = (it.orderSummaryField?.totalAdjustment!! / it.orderSummaryField?.subTotal!!) * subtotal
                    binding.tvAtcSubtotal.text =
                        "Subtotal: ${GEPriceUtils.setSymbol(BigDecimal.valueOf((subtotal - discountPerItem).toDouble()))}"
                } else {
                    binding.tvAtcSubtotal.text =
                        "Subtotal: ${GEPriceUtils.setSymbol(BigDecimal.valueOf(subtotal.toDouble()))}"
                }
            } else {
                // In "$${...}" the first '$' is a literal currency sign and the second opens the
                // template. The grand total is shown as the server sends it, without Global-E
                // formatting.
                binding.tvAtcSubtotal.text = "Subtotal: $${it.orderSummaryField?.grandTotal}"
            }
            // This counts line items, not the sum of their quantities. It is empty when lineItems
            // is null.
            binding.tvAtcTotalCount.text =
                "Cart: ${it.lineItems?.size ?: ""} ${getGlobalString(com.obsavio.forever21.StringKey.common.items)}"

            // 팝업 닫기
            binding.atcGrayOverlay.setOnClickListener {
                hideATCPanel(false)
            }
            binding.tvAtcClose.setOnClickListener {
                hideATCPanel(false)
            }

            // 담은 상품 장바구니에서 확인
            binding.btnAtcCheckout.setOnClickListener {
                hideATCPanel(false)
                BottomNavi.moveToTab(2)
            }

            // 계속 쇼핑하기
            binding.btnKeepShopping.setOnClickListener {
                hideATCPanel(false)
                popFragment()
            }

            // 상품 정보
            binding.tvAtcProductTitle.text = viewModel.productData.value?.displayName


            val addToCartProduct = viewModel.addToCartProduct
            val variant =
                addToCartProduct?.variants?.get(addToCartProduct.colorIndex) ?: Variants()
            Glide.with(App.mContext)
                .load(
                    variant.productImages?.get(0) ?: viewModel.addToCartProduct?.defaultProductImage
                ).into(binding.ivAtcImage)
            binding.tvAtcProductColor.text =
                "${getGlobalString(com.obsavio.forever21.StringKey.common.color)}: ${variant.colorName ?: ""}"
            binding.tvAtcProductSize.text =
                "${getGlobalString(com.obsavio.forever21.StringKey.product.sizeUpper)}: ${
                    variant.sizes?.get(variant.selectSizeIndex)?.sizeName ?: ""
                }"
        }

        viewModel.atcDetailEvent.observe(viewLifecycleOwner) {
            if (it) {
                hideATCPanel(true)
            }
        }

        viewModel.atcRecommendationData.observe(viewLifecycleOwner) {
            LogUtils.LOGD("test123", "recommendationData : $it")
            CommonAnalyticsJava.setProductListView(
                AnalyticsProvider.getAnalytics(),
                "pdp recommendations",
                viewModel.extraCategoryId,
                it
            )
        }
    }

    private fun setPromotion(catalogProduct: CatalogProduct) {
        catalogProduct.set_products?.let {
            if (it.isEmpty()) {
                return
            }
            // Only the first set product's promotions are shown. An empty set leaves the promo
            // text unchanged.
            val product = catalogProduct.set_products!![0]
            val sb = StringBuilder()
            product.promotion?.forEachIndexed { promotionIndex, promotion ->
                if (!promotion.message.isNullOrEmpty()) {
                    sb.append(promotion.message)

                    // The newline check uses the index in the full list, so skipped empty messages
                    // still count. If the last entries are empty, a trailing newline remains.
                    if (promotionIndex < (product.promotion?.size ?: 0) - 1) {
                        sb.append("\n")
                    }
                }
            }
            binding.tvDetailProductSetPromo.text = sb.toString()
        }
    }

    private fun hideATCPanel(isMoveToDetail: Boolean) {
        BottomNavi.setVisibleNavi(true, false)
        binding.atcGrayOverlay.visibility = View.GONE

        // Snack Bar Slide Animation 시작
        val translateAnim = TranslateAnimation(
            0f, 0f, 0f, binding.rlAtcPanel.height.toFloat()
        )
        atcAnimate = translateAnim
        atcAnimate!!.duration = 500
        atcAnimate!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            // The panel is hidden only when the slide-down ends. Setting productBundle here makes
            // the observer push DetailFragment after the animation, not during it.
            override fun onAnimationEnd(p0: Animation?) {
                binding.rlAtcPanel.visibility = View.GONE
                if (isMoveToDetail) {
                    viewModel.productBundle.value = viewModel.atcDetailBundle
                }
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        binding.rlAtcPanel.startAnimation(translateAnim)
    }

    private fun setAdapter() {
        binding.rvDetailProductSetList.adapter = DetailProductSetAdapter(viewModel)
        binding.rvDetailAlsoLikeList.adapter = DetailMoreListAdapter(null, viewModel, "pdp recommendations", "product-rec-you-may-also-like", true)
        binding.rvDetailOftenBoughtWithList.adapter = DetailMoreListAdapter(null, viewModel, "pdp recommendations", "product-rec-often-bought-with", true)
        binding.rvDetailCompleteList.adapter = DetailMoreListAdapter(null, viewModel, "pdp completethelook", "product-rec-complete-the-look", true)
        binding.rvAtcRecommendation.adapter = DetailMoreListAdapter(null, viewModel, "pdp recommendations", "product-rec-you-may-also-like", true, true)
        binding.rvDetailRecentlyViewList.adapter = DetailMoreListAdapter(null, viewModel, "pdp recently viewed", "product-rec-recently-viewed", true)

    }



    private fun initProductInfo(product: CatalogProduct) {
        val html: String = getDescriptionHTML(product)
        // With no notices the WebView is never loaded, and the info divider stays hidden.
        if (html.isEmpty()) return
        binding.detailInfo.wvProductInfoDesc.apply {
            isVerticalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            val webSettings = settings
            webSettings.javaScriptEnabled = true // java script setting
            webSettings.setSupportZoom(false)
            webSettings.defaultFontSize = 12
            loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
            // Every link tap is handled here and true is returned, so the WebView never navigates
            // by itself. The f21 link built in getDescriptionHTML opens the warning dialog, and
            // any other URL goes to openBrowser.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url.toString()
                    if (url.startsWith("f21") && url.contains("showProp65Popup")) {
                        ResidentsWarningDialog(requireContext(), productData = viewModel.productData.value).show()
                    } else {
                        openBrowser(url)
                    }

                    return true
                }
            }
        }
    }

    private fun setVisibleBottomMenu(visible: Boolean, isAnimation: Boolean = false) {
        // The bottom navigation is changed only between onResume and onPause. Scroll or panel
        // callbacks that arrive while the fragment is paused leave it as it is.
        if (!status) return
        BottomNavi.isBottomAnimation
        BottomNavi.setVisibleNavi(visible, isAnimation)
    }

    private val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
        if (!MainActivity.scrollEvent) return@OnScrollChangeListener

        if (v.scrollY == 0 && isScrollAction) {
            isScrollAction = false
            setVisibleBottomMenu(false, true)
            return@OnScrollChangeListener
        }

        // Scrolling up (a negative diff) shows the bottom menu and scrolling down hides it. A diff
        // of 0 changes nothing.
        val diff = scrollY - oldScrollY
        if (diff < 0 && !isScrollAction) {
            setVisibleBottomMenu(visible = true, isAnimation = true)
        } else if (diff > 0 && !isScrollAction) {
            setVisibleBottomMenu(visible = false, isAnimation = true)
        }

    }

    private fun getDescriptionHTML(products: CatalogProduct): String {
        var descBuilder = ""
        // licensedProduct
        if (products.licensedProduct) {
            descBuilder += "<section class=\"d_wrapper\"><span style=\"font-size:14px; color:#969696;\">${getGlobalString(Product.officiallyLicensed)}</span></section><br>"
        }

        // US_ONLY
        if (TextUtils.equals(products.itemAttr, "Y")) {
            descBuilder += "<section class=\"d_wrapper\"><span style=\"font-size:14px; color:#DE1B3C;\">${getGlobalString(Product.uS_OnlyNotice)}</span></section><br>"
        }

        // PROP65
        if (TextUtils.equals("Y", products.itemAttr16)) {
            descBuilder += "<section class=\"d_wrapper\"> <span style=\"font-weight: bold;\">${getGlobalString(com.obsavio.forever21.StringKey.product.prop65Title_US)}</span><br><br><a href=\"f21://invokeNativeNotification?notificationName=showProp65Popup\">${
                getGlobalString(com.obsavio.forever21.StringKey.common.learnMore)
            }</a></section>"
        }

        // 공지유무 확인 체크 처리하기
        if (descBuilder.isNotEmpty()) {
            binding.vDetailProducSetInfoDivider.visibility = View.VISIBLE
            descBuilder =
                "<section class=\"d_wrapper\"><span style=\"font-weight: bold;\">${getGlobalString(Product.details)}</span><br></section><br>$descBuilder"
            return descBuilder
        }
        return descBuilder
    }

    private fun showCartMaximumAlert() {
        val dialog = CommonDialog(requireContext(), false)
        dialog.setTitle(getGlobalString(Common.sorry))
        dialog.setDesc(getGlobalString(Basket.maximumCart))
        dialog.setNegativeBtn(getGlobalString(Common.cancel)) { dialog.dismiss() }
        dialog.setPositiveBtn(getGlobalString(Common.ok)) {
            BottomNavi.moveToTab(2)
            dialog.dismiss()
        }
        dialog.show()

    }

    private val onClickListener = View.OnClickListener {
        // Clicks within 1000 ms of the last accepted click are dropped. Only accepted clicks move
        // the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return@OnClickListener
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
        }

        when (it.id) {
            R.id.btn_pdp_back -> {
                // This must be cleared before popFragment so the scroll listener ignores scrolls
                // while the fragment is being removed.
                MainActivity.scrollEvent = false

                if (isMelrifenDetail) {
                    setVisibleBottomMenu(false, true)
                } else {
                    setVisibleBottomMenu(true, true)
                }

                popFragment()
            }
        }
    }

    /**
     * 옵션 선택 바텀 패널 open
     */
    private fun showPanelSelectSize() {
        isScrollAction = true
        binding.detailNestedScrollView.smoothScrollTo(0, 0, 800)

        // The 800 ms delay matches the smooth-scroll duration. The size animation waits when the
        // content still has to scroll back or the panel still has to expand.
        if (binding.detailNestedScrollView.scrollY != 0 || binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            Handler(Looper.getMainLooper()).postDelayed({
                setSelectSizeAnimation()
            }, 800)
        } else {
            setSelectSizeAnimation()
        }

        if (binding.layoutSlidingPanel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }

    private fun setSelectSizeAnimation() {

    }

    @Subscribe
    fun getRecentlyEvent(recentlyEvent: RecentlyEvent) {
        // Only events with the "RV-PDP" screen id replace the recently viewed list. postValue is
        // used so the update works from any thread the bus posts on.
        val isRecentlyViewSection = TextUtils.equals(recentlyEvent.brScreenId, "RV-PDP")
        if (isRecentlyViewSection) {
            viewModel.recentlyviewData.postValue(recentlyEvent.recentlyList)
        }
        // The title is applied even for events from other screen ids, whenever it is non-blank.
        if (!recentlyEvent.title.isNullOrBlank()) {
            binding.tvDetailRecentlyViewTitle.text = recentlyEvent.title
        }
    }

    @Subscribe
    fun getGuestBasketEvent(event: GuestBasketEvent) {
    }

}
