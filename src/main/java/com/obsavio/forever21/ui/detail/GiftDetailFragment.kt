package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.FragmentGiftDetailBinding
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getSizeChartUrl
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.squareup.otto.Subscribe

class GiftDetailFragment : BaseFragment() {
    private lateinit var viewModel: DetailViewModel
    private lateinit var binding: FragmentGiftDetailBinding

    private var status = false

    private var isScrollAction = false
    private var attentiveProductViewEventIsCompleted = false

    private lateinit var colorListAdapter: DetailColorListAdapter
    private val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

    lateinit var panelListener: SlidingUpPanelLayout.PanelSlideListener
    private lateinit var fullScreenLauncher: ActivityResultLauncher<Intent>
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_detail, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DetailViewModel::class.java)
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
        ForterUtils.sendViewProductEvent()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate because result launchers must be registered before the
        // fragment starts.
        fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result intent or extra falls back to the first image.
                val imgPosition = result.data?.getIntExtra("EXTRA_DETAIL_IMG_POSITION", 0) ?: 0
                binding.vpGiftDetailImgPager.setCurrentItem(imgPosition, false)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let { bundle ->

            bundle.getParcelable<DetailSimpleData>("EXTRA_PRODUCT_DATA")?.let {
                drawProductSimpleData(it)
            }

            bundle.getString("EXTRA_VARIANTS_ID")?.let {
                viewModel.extraVariantsId = it
            }

            // The product is requested only when a product id is passed.
            bundle.getString("EXTRA_PRODUCT_ID")?.let {
                LogUtils.LOGD("test123", "GWP detail product id : $it")
                viewModel.extraProductId = it
                setScreenNameForGA4("PDP", "product/$it")

                val gwpColor =
                    if (viewModel.extraVariantsId.isNullOrBlank() == false && (viewModel.extraVariantsId?.length ?: 0) >= 2) {
                        viewModel.extraVariantsId?.substring(0, 2)
                    } else ""
                val gwpSize =
                    if (viewModel.extraVariantsId.isNullOrBlank() == false && (viewModel.extraVariantsId?.length ?: 0) >= 2) {
                        viewModel.extraVariantsId?.substring(2)
                    } else ""


                viewModel.requestGetProduct(it)
            }

            // An absent flag reads as false, so the add-to-cart button stays hidden.
            bundle.getBoolean("EXTRA_IS_ADDTOCART").let { isAddToCart ->
                binding.rlAddtocartBtn.visibility = if (isAddToCart) View.VISIBLE else View.GONE
            }
        }

        // The select-size prompt fades in over 300 ms after a 20 ms delay.
        alphaAnimation.run {
            duration = 300L
            startOffset = 20L
            repeatCount = 0
        }

        binding.btnPdpBack.setOnClickListener(onClickListener)
        binding.btnDetailCart.setOnClickListener(onClickListener)
        binding.tvDetailColorTitle.text = getGlobalString(StringKey.common.color) + ": "
        binding.tvDetailSizeTitle.text = getGlobalString(StringKey.product.sizeUpper) + ": "
        binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.selectSize)

        setObserve()
        setAdapter()
    }

    /**
     * One image gets equal side padding so it sits centered, with no transformer. Several images
     * get a right padding that shows part of the next page. Padding is in raw pixels, while the
     * page margin is converted from dp.
     */
    private fun setImagePagerSetting(oneSize: Boolean){
        if(oneSize){
            binding.vpGiftDetailImgPager.apply {
                clipToPadding = true
                pageMargin = getDPToPixel(0F)
                setPadding(85,0,85,0)
                setPageTransformer(false,null)
            }
        }else{
            binding.vpGiftDetailImgPager.apply {
                clipToPadding = false
                pageMargin = getDPToPixel(5F)
                setPadding(0, 0, 170, 0)
                // The shift depends on the pager's current item, not on the page. While the last
                // item is current, every page is moved 170 px right, the same as the right
                // padding.
                setPageTransformer(false) { page, position ->
                    when (currentItem) {
                        0 -> {
                            page.translationX = 0F
                        }
                        // With no adapter this evaluates to null and never matches, so the else
                        // branch applies.
                        adapter?.count?.minus(1) -> {
                            page.translationX = 170F
                        }
                        else -> {
                            page.translationX = 0F
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // status is true only between onResume and onPause, and it gates setVisibleBottomMenu.
        status = true
        LogUtils.LOGD("test123","PDP DETAIL STATUS1 $status")
        LogUtils.LOGD("Wish Data PDP", "onResume")
    }

    override fun onPause() {
        super.onPause()
        status = false
        LogUtils.LOGD("test123","PDP DETAIL STATUS2 $status")
        LogUtils.LOGD("test123", "onPause")
    }

    override fun onDestroyView() {
        // Adapters are detached here because the fragment and its view model can outlive this
        // view.
        binding.vpGiftDetailImgPager.adapter = null
        binding.rvDetailSizeList.adapter = null
        binding.rvDetailColorList.adapter = null

        // The back button sets this to false before popping. Any view teardown sets it back to
        // true.
        MainActivity.scrollEvent = true

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val onClickListener = View.OnClickListener {
        //클릭 SafeZone 설정
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return@OnClickListener
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (it.id) {
            R.id.btn_pdp_back -> {
                // The bottom menu is restored before this fragment is popped.
                MainActivity.scrollEvent = false
                setVisibleBottomMenu(true, true)
                popFragment()
            }
            R.id.btn_detail_cart -> {
                if (viewModel.selectedSizes.value != null) {
                    // If the chosen size cannot ship but can be picked up in store, a store must
                    // be chosen before adding to cart. Until then only the prompt is shown.
                    if (!viewModel.selectedSizes.value!!.available && viewModel.selectedSizes.value!!.availableBOPIS) {
                        if (viewModel.selectedStoreData == null) {
                            showPanelSelectSize()
                            return@OnClickListener
                        }
                    }
                    viewModel.addCartProduct()
                }else{
                    showPanelSelectSize()
                }
            }

            R.id.tv_detail_size_guide -> {
                val intent = Intent(context, SizeChartActivity::class.java)
                val title = viewModel.productData.value?.brand.orEmpty() + " " + getGlobalString(StringKey.product.sizeUpper)
                val url = getSizeChartUrl().let { str ->
                    LogUtils.LOGD("test123", "before size url : $str")
                    str.replace("%@", "${viewModel.productData.value?.brand}?categoryName=${viewModel.productData.value?.categoryName}")
                    .also { msg ->
                        LogUtils.LOGD("test123" ,"after size url : $msg")
                    }
                }
                intent.apply {
                    putExtra("title", title)
                    putExtra("url", url)
                }
                startActivity(intent)
            }
        }
    }

    private fun drawProductSimpleData(detailSimpleData: DetailSimpleData) {
        detailSimpleData.defaultImageURL?.let {
            viewModel.productImage.value = ArrayList<String>().apply { add(it) }
        }
    }

    private fun setObserve() {
        // The pager layout is recomputed whenever the image list changes.
        viewModel.productImage.observe(viewLifecycleOwner) { productImages ->
            setImagePagerSetting(productImages.size == 1)
        }

        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // Errors are routed by comparing the message text with localized strings. A
            // maximum-cart message gets its own alert.
            if (it.second == getGlobalString(Basket.maximumCart)) {
                showCartMaximumAlert()
            } else if (it.second == getGlobalString(Product.outOfStockMessage)) {
                showDialog(it.first, it.second, true)
            } else {
                showDialog(it.first, it.second)
            }
        }

        viewModel.showColorIndicator.observe(viewLifecycleOwner) {
            binding.rlDetailLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.productData.observe(viewLifecycleOwner) {
            // productData must never be set to null, or this observer throws.
            it!!.also { product ->
                initProductInfo(product)

                // This runs only while no variant has been chosen yet (index -1). The first two
                // characters of extraVariantsId give the color, e.g. "0112" gives "01". With no
                // usable id it falls back to repColorCode, then "". Once a variant is chosen, its
                // own colorId is kept.
                val gwpColor = if (viewModel.selectedVariantsIndex == -1) {
                    val color = if (viewModel.extraVariantsId.isNullOrBlank() == false && (viewModel.extraVariantsId?.length ?: 0) >= 2) {//키배리언트가 존재하고 2자리 이상일때
                        viewModel.extraVariantsId?.substring(0, 2)
                    } else {
                        //키배리언트가 없다면 디폴트로 백엔드에서 받아온 colorId를 선택한다.
                        if (product.repColorCode.isNullOrBlank()) {
                            ""
                        } else {
                            product.repColorCode
                        }

                    }
                    val gwpSize = if (viewModel.extraVariantsId.isNullOrBlank() == false && (viewModel.extraVariantsId?.length ?: 0) >= 2) {
                        viewModel.extraVariantsId?.substring(2)
                    } else ""
                    color
                } else {
                    viewModel.selectedVariants.value?.colorId.orEmpty()
                }

                // A recommendation color name overrides the color above. It is matched by
                // colorName, with repColorCode as the fallback. It is cleared afterwards, so later
                // emissions of productData use the normal color rule.
                if (viewModel.recommendationColorName.isNotEmpty()) {
                    var selectedVariantIndex = product.variants?.indexOfFirst {
                        it.colorName == viewModel.recommendationColorName
                    } ?: -1
                    if(selectedVariantIndex == -1){//추천 상품의 색과 매칭되는 색이 상품에 없는 경우, 상품의 기본 컬러를 선택한다.
                        selectedVariantIndex = product.variants?.indexOfFirst { it.colorId ==  product.repColorCode} ?: -1
                    }
                    viewModel.selectedVariantsIndex = selectedVariantIndex
                    viewModel.recommendationColorName = ""
                } else {
                    viewModel.selectedVariantsIndex = product.variants?.indexOfFirst { it.colorId == gwpColor }?.takeIf { it != -1 }
                        ?: product.variants?.indexOfFirst { it.isDefault } ?: 0
                }

                // When no variant was matched the index is -1 here, so the first variant is used
                // instead.
                if (viewModel.selectedVariantsIndex == -1)
                    viewModel.selectedVariantsIndex = 0

                // Null or empty variants clear the selection. An index past the end also falls
                // back to the first variant.
                if(!product.variants.isNullOrEmpty()) {
                    viewModel.selectedVariants.value = if (product.variants!!.size > viewModel.selectedVariantsIndex) {
                        product.variants!![viewModel.selectedVariantsIndex]
                    } else {
                        product.variants!![0]
                    }
                }else{
                    viewModel.selectedVariants.value = null
                }
          }
        }

        viewModel.selectedVariants.observe(viewLifecycleOwner) { variants ->

            if (variants == null) return@observe
            binding.rvDetailColorList.scrollToPosition(viewModel.selectedVariantsIndex)


            binding.tvDetailSelectSizeMsg.visibility = View.GONE
            viewModel.setProductImage(variants)

            // A variant with exactly one size returns before the size reset below. It keeps
            // whatever selectedSizes currently holds.
            if (viewModel.selectedVariants.value != null &&
                viewModel.selectedVariants.value!!.sizes != null &&
                viewModel.selectedVariants.value!!.sizes!!.size == 1
            ) {//SS 상품 처리
                return@observe
            }

            // When the color changes, a previously chosen size carries over by name, ignoring
            // case. It is kept only if it can ship or be picked up in store; otherwise the size
            // must be chosen again.
            if (!viewModel.isSelectedSize) {
                viewModel.selectedSizesIndex = -1
                viewModel.selectedSizes.value = null
                viewModel.setEnableAddToCart(false)
            } else {
                var sizeItem: Sizes? = null
                // If two sizes share a name, the last one wins.
                variants.sizes?.forEach { sizes ->
                    if (TextUtils.equals(
                            sizes.sizeName?.lowercase(),
                            viewModel.selectedSizes.value?.sizeName?.lowercase()
                        )
                    ) {
                        sizeItem = sizes
                    }
                }
                if (sizeItem != null) {

                    if(sizeItem!!.available || sizeItem!!.availableBOPIS){
                        viewModel.selectedSizes.value = sizeItem
                    }else{//미국에서, 즉 품절. 스토어 선택이 불가능한 상품의 경우 사이즈 재선택 필요.
                        viewModel.isSelectedSize = false
                        viewModel.selectedSizesIndex = -1
                        viewModel.selectedSizes.value = null
                    }
                } else {
                    viewModel.isSelectedSize = false
                    viewModel.selectedSizesIndex = -1
                    viewModel.selectedSizes.value = null
                }
            }
        }

        // The prompt is hidden on every size change. Its text is then set for the next time it is
        // shown.
        viewModel.selectedSizes.observe(viewLifecycleOwner) { sizes ->//사이즈 변경 변경 시 이벤트
            binding.tvDetailSelectSizeMsg.visibility = View.GONE

            if (sizes == null) return@observe

            binding.btnDetailCart.alpha = 1F
            CommonAnalyticsJava.setProductDetailsWithSku(viewModel.productData.value, viewModel.selectedVariants.value?.colorId, viewModel.selectedSizes.value?.sizeId)

            // A size available only for store pickup changes the prompt to ask for a store.
            if (!sizes.available && sizes.availableBOPIS) {
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.pleaseSelectStore)
            } else {
                binding.tvDetailSizeTitle.text = getGlobalString(StringKey.product.sizeUpper) + ": "
                binding.tvDetailSelectSizeMsg.text = getGlobalString(StringKey.product.selectSize)
            }
        }

        viewModel.isAddToCart.observe(viewLifecycleOwner) {
            // After a successful add, the cart is told to refresh and this screen closes.
            setVisibleBottomMenu(true, true)
            UIBus.post(CartRefreshEvent(true))
            popFragment()
        }
    }


    private fun setAdapter() {
        colorListAdapter = DetailColorListAdapter(viewModel, true)
        binding.rvDetailColorList.adapter = colorListAdapter
        binding.rvDetailSizeList.adapter = DetailSizeListAdapter(viewModel)
    }

    private fun initProductInfo(product: CatalogProduct) {

        // This replaces the images with the product's single default image. The variant observer
        // later sets the variant images.
        product.defaultProductImage?.let{
            viewModel.productImage.value = ArrayList<String>().apply { add(it) }
        }

        getDescriptionHTML(product.description.orEmpty(), product).run {
            binding.detailInfo.wvProductInfoDesc.apply {

                isVerticalScrollBarEnabled = false
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                this.settings.apply {
                    javaScriptEnabled = true
                    setSupportZoom(false)
                    defaultFontSize = 12
                }
                loadDataWithBaseURL(null, this@run, "text/html; charset=utf-8", "UTF-8", null)

                // Every link tap is intercepted. The f21 Prop65 link from the description opens
                // the dialog, and any other URL goes to the external browser. Returning true keeps
                // the WebView on the description.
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
    }

    private fun setVisibleBottomMenu(visible: Boolean, isAnimation: Boolean = false) {
        // Calls made while the fragment is not resumed are ignored.
        if (!status) {
            return
        }
        BottomNavi.setVisibleNavi(visible, isAnimation)
    }

    /**
     * Notices are prepended in order, so the itemAttr notice ends up above the licensed notice.
     * The hazmat and Prop65 sections are appended after the description. Each flag must equal "Y"
     * exactly.
     */
    private fun getDescriptionHTML(desc: String, products: CatalogProduct): String {
        var html = desc
        if (products.licensedProduct) {
            html = "<section class=\"d_wrapper\"><span style=\"font-size:14px; color:#969696;\">${getGlobalString(Product.officiallyLicensed)}</span></section>$html"
        }
        if (TextUtils.equals(products.itemAttr, "Y")) {
            html = "<section class=\"d_wrapper\"><span style=\"font-size:14px; color:#DE1B3C;\">${getGlobalString(Product.uS_OnlyNotice)}</span></section>$html"
        }
        if (TextUtils.equals("Y", products.itemAttr12)) {
            html += "<br><section class=\"d_wrapper\"> <span style=\"font-size:14px; font-weight: bold;\">${getGlobalString(Common.shippingRestriction)}</span><br><br><span style=color:#DE1B3C;\">${getGlobalString(Product.hazmat_Title)}</span><br><span style=color:#8C8C8C;\">${getGlobalString(Product.hazmat_Detail)}</span></section>"
        }

        return if (TextUtils.equals("Y", products.itemAttr16)) {
            // This link is the one recognised in shouldOverrideUrlLoading.
            html + "<section class=\"d_wrapper\"> <span style=\"font-weight: bold;\">${getGlobalString(StringKey.product.prop65Title_US)}</span><br><br><a href=\"f21://invokeNativeNotification?notificationName=showProp65Popup\">${getGlobalString(StringKey.common.learnMore)}</a></section>"
        } else {
            html
        }
    }

    private fun showCartMaximumAlert() {
        CommonDialog(requireContext(), false).apply {
            setTitle(getGlobalString(Common.sorry))
            setDesc(getGlobalString(Basket.maximumCart))
            setNegativeBtn(getGlobalString(Common.cancel)) {
                dismiss()
            }
            setPositiveBtn(getGlobalString(Common.ok)) {
                BottomNavi.moveToTab(2)
                dismiss()
            }
        }.show()
    }

    private fun setSelectSizeAnimation() {
        // The animation is cancelled first so repeated taps replay the fade from the start.
        alphaAnimation.cancel()
        binding.tvDetailSelectSizeMsg.startAnimation(alphaAnimation)
    }

    private fun showPanelSelectSize() {
        binding.tvDetailSelectSizeMsg.visibility = View.VISIBLE
        setSelectSizeAnimation()
    }

    companion object {

        fun newInstance() = GiftDetailFragment()
    }

    private fun setImgPagerIndicatorBottomMargin(margin: Int) {
    }

    @Subscribe
    fun getGuestBasketEvent(event: GuestBasketEvent) {
    }
}
