package com.obsavio.forever21.ui.detail

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.capitalizeWord
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getKlarnaOpenUrl
import com.obsavio.forever21.utils.getPriceString
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.Locale

/**
 * Product detail screen. Arguments are read in onActivityCreated, so the view model must already
 * be assigned before this runs.
 */
class DetailFragment : BaseFragment() {
    lateinit var binding: FragmentDetailBinding
    lateinit var viewModel: DetailViewModel
    private var isMelrifenDetail = false

    override fun getLayoutId(): Int = R.layout.fragment_detail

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
            viewModel.deeplink = getBoolean("EXTRA_IS_DEEPLINK_FOR_PDP", false)
            viewModel.isDonations().value = getBoolean("EXTRA_IS_DONATION", false)
            isMelrifenDetail = getBoolean("EXTRA_IS_MELRIFEN_DETAIL", false)
        }

        binding.tvDetailSizeGuide.text = SpannableString(getGlobalString(StringKey.product.sizeGuide)).apply {
            setSpan(UnderlineSpan(), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Shared by the scroll listener for every title-bar fade: a 300 ms fade after a 20 ms
        // delay, played once.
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
            // mLastClickTime with clickListener's 500 ms one, so a tap on either delays the other.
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

        binding.btnPdpBack.setOnClickListener(clickListener)
        binding.btnPdpShare.setOnClickListener(clickListener)
        binding.btnDetailCart.setOnClickListener(clickListener)
        binding.tvDetailSizeGuide.setOnClickListener(clickListener)
        binding.ivDetailWish.setOnClickListener(clickListener)
        binding.tvDetailFitStandard.setOnClickListener(clickListener)
        binding.tvDetailFitPlusSize.setOnClickListener(clickListener)
        binding.tvDetailCompPrice.setOnClickListener(clickListener)
        binding.rlDetailInfoPricingDetailsContainer.setOnClickListener(clickListener)
        binding.ivPdpSocialProofClose.setOnClickListener(clickListener)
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

    companion object {
        fun newInstance(): DetailFragment {
            return DetailFragment()
        }
    }

    /**
     * One instance is restarted on every show and hide of the title bar, so its settings from
     * onActivityCreated apply to both.
     */
    val alphaAnimation = AlphaAnimation(0.0f, 1.0f)

    val onScrollChangeListener = object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

            // Runs only for products with more than one variant. Otherwise the panel is not
            // collapsed and consumedHeight is not updated.
            if ((viewModel.productData.value)?.variants?.size ?: 0 > 1) {
                var colorOptionsY = 0

                if (viewModel.isDonations().value == true) {
                    val colorDonationOptionsViewLocation = IntArray(2)
                    binding.colorDonationOptionView.getLocationInWindow(colorDonationOptionsViewLocation)
                    // Recomputed on every scroll event from the view's current window position
                    // minus the full top-nav height. The same value is stored in verticalOffset.
                    colorOptionsY = colorDonationOptionsViewLocation[1] - topNaviView.getFullHeight()
                    verticalOffset = colorOptionsY
                } else {
                    val colorOptionsViewLocation = IntArray(2)
                    binding.colorOptionView.getLocationInWindow(colorOptionsViewLocation)
                    colorOptionsY = colorOptionsViewLocation[1] - topNaviView.getFullHeight()
                    verticalOffset = colorOptionsY
                }

                LogUtils.LOGD("DetailFragment", "color options view y : $colorOptionsY")

                // Scrolling back up across the threshold (inclusive on both sides) hides the title
                // bar.
                if (((oldScrollY >= colorOptionsY && scrollY <= colorOptionsY))) {
                    binding.clDetailTopnaviTitleBar.startAnimation(alphaAnimation)
                    binding.clDetailTopnaviTitleBar.visibility = View.GONE
                }

                // Any scroll collapses an open sliding panel.
                if (!binding.layoutSlidingPanel.panelState.equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
                    binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }

                if (scrollY >= colorOptionsY) {
                    // consumedHeight holds the previous event's scrollY, so this fires only when
                    // crossing downward past the threshold.
                    if (oldScrollY <= colorOptionsY && consumedHeight >= colorOptionsY) {
                        binding.clDetailTopnaviTitleBar.startAnimation(alphaAnimation)
                        binding.clDetailTopnaviTitleBar.visibility = View.VISIBLE
                        // A zero-duration animation switches the background on at once while the
                        // bar itself fades.
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        animation.duration = 0
                        animation.startOffset = 0
                        animation.repeatCount = 0
                        binding.ivDetailTopnaviTitleBg.startAnimation(animation)
                        binding.ivDetailTopnaviTitleBg.visibility = View.VISIBLE
                    }
                } else if (scrollY < colorOptionsY) {
                    if ((oldScrollY >= colorOptionsY && consumedHeight <= colorOptionsY)) {
                        binding.clDetailTopnaviTitleBar.startAnimation(alphaAnimation)
                        binding.clDetailTopnaviTitleBar.visibility = View.GONE
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        animation.duration = 0
                        animation.startOffset = 0
                        animation.repeatCount = 0
                        binding.ivDetailTopnaviTitleBg.startAnimation(animation)
                        binding.ivDetailTopnaviTitleBg.visibility = View.GONE
                    }
                }
                // Must be updated last so the next event compares against this scrollY.
                consumedHeight = scrollY
            }
        }
    }

    private val clickListener = View.OnClickListener {
        // 500 ms debounce for all buttons below, sharing its timestamp with the Klarna row.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return@OnClickListener
        mLastClickTime = SystemClock.elapsedRealtime()

        when (it!!.id) {
            R.id.btnDetailCart -> {
                // Signed-out users are sent to login, and the page scrolls back to the top after
                // the login callback.
                if (!UserAuthRepository.getInstance().isAuthenticated) {
                    activity?.toLoginActivity(true, Gravity.BOTTOM) {
                        binding.detailNestedScrollView.smoothScrollTo(0, 0)
                    }
                } else {
                    setLoadOverlayView(true)
                    // Requires productData to be loaded, because the value is unwrapped with !!.
                    viewModel.requestAddCartProducts(viewModel.productData.value!!)
                }
            }
            R.id.tvDetailSizeGuide -> {

                var value: String? = ""
                var label: String? = ""

                if (viewModel.productData.value?.categories != null && viewModel.productData.value?.subcategoryL2Id != null) {
                    // The string resolved from subcategoryL2Id must contain "_". The piece after
                    // the first "_" is the label key, and the whole string is the value key.
                    label = viewModel.productData.value!!.categories!!.get(getString(viewModel.productData.value!!.subcategoryL2Id!!).split("_")[1])
                    value = viewModel.productData.value!!.categories!!.get(getString(viewModel.productData.value!!.subcategoryL2Id))
                }

                val intent = Intent(context, F21WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(F21WebViewActivity.EXTRA_PAGE_CLASS_ID,
                    (mContext as F21Activity).getCurrentFragment()?.getScreenClassName().toString()
                )
                bundle.putString(F21WebViewActivity.EXTRA_PAGE_CATEGORY, "PDP")
                bundle.putString(F21WebViewActivity.EXTRA_PAGE_LABEL, label)
                bundle.putString(F21WebViewActivity.EXTRA_PAGE_URL, viewModel.productData.value!!.getOriginalSiteSizeGuideUrl())
                bundle.putString(F21WebViewActivity.EXTRA_PAGE_TITLE, getGlobalString(StringKey.product.sizeGuide))
                (mContext as F21Activity).setEventTracking(Constants.FIREBASE_EVENT_CLICK, "PDP/ITEM", getString(R.string.res_size_chart_btn), value, 0)
                intent.putExtras(bundle).run {
                    startActivity(intent)
                }
            }

            R.id.ivDetailWish -> {

                if (!UserAuthRepository.getInstance().isAuthenticated) {
                    activity?.toLoginActivity(true, Gravity.BOTTOM) {
                        binding.detailNestedScrollView.smoothScrollTo(0, 0)
                    }
                } else {
                    // If the item is already wished, a tap removes it and stops here, so the add
                    // path below never runs.
                    if (viewModel.isProductWish().value) {

                        (activity as F21Activity).setEventTracking(
                            FIREBASE_EVENT_CLICK,
                            "PDP/ITEM/WISHLIST/${viewModel.productData.value!!.productId}${
                                viewModel.productData.value!!.variants?.get(
                                    viewModel.selectedVariantsIndex
                                )?.size?.trim()?.run {
                                    "/$this"
                                } ?: ""
                            }",
                            viewModel.selectedVariants.value!!.color,
                            ACTION_ADD_TO_WISHLIST,
                            removeNumberString(viewModel.productData.value!!.productId) ?: ""
                        )

                        viewModel.deleteProductWish()
                        return@OnClickListener
                    }

                    val color = viewModel.selectedVariants.value?.color?.capitalizeWord()
                    val itemName = viewModel.productData.value?.displayName?.capitalizeWord()
                    val firebaseListId = viewModel.firebaseListId

                    setEventTracking(
                        FIREBASE_EVENT_SELECT_CONTENT,
                        "${this@DetailFragment.getScreenClassName()}/ITEM/WISHLIST/${viewModel.productData.value!!.productId}/${color}",
                        itemName,
                        "${getScreenClassName()}/${firebaseListId}",
                        0, null, null, bundle
                    )
                    (activity as F21Activity).setEventTracking(
                        FIREBASE_EVENT_CLICK,
                        "PDP/ITEM/WISHLIST/${viewModel.productData.value!!.productId}${
                            viewModel.productData.value!!.variants?.get(
                                viewModel.selectedVariantsIndex
                            )?.size?.trim()?.run {
                                "/$this"
                            } ?: ""
                        }",
                        viewModel.selectedVariants.value!!.color,
                        ACTION_ADD_TO_WISHLIST,
                        removeNumberString(viewModel.productData.value!!.productId) ?: ""
                    )

                    viewModel.requestAddProductWish()

                    (activity as F21Activity).setAppsFlyerTrackEvent(
                        (activity as F21Activity),
                        "af_add_to_wishlist",
                        MapCreator.create("af_add_to_wishlist", viewModel.productData.value!!)
                    )
                }
            }
            R.id.tvDetailFitStandard -> {
                // The fit is set before restyling and rebuilding the size options, which both
                // follow the selected fit.
                viewModel.selectedFit.value = Fit.Standard
                setFitSelectStyle()
                setSizeOptionsView()

                setEventTracking(
                    Constants.FIREBASE_EVENT_CLICK,
                    "PDP/ITEM/FIT/ATTRIBUTE",
                    "Standard"
                )
            }
            R.id.tvDetailFitPlusSize -> {
                viewModel.selectedFit.value = Fit.Plus
                setFitSelectStyle()
                setSizeOptionsView()

                setEventTracking(
                    Constants.FIREBASE_EVENT_CLICK,
                    "PDP/ITEM/FIT/ATTRIBUTE",
                    "Plus"
                )
            }

            R.id.rlDetailInfoPricingDetailsContainer ->

                setEventTracking(FIREBASE_EVENT_CLICK, "PDP/ITEM/PRICE", "Pricing Details", FIREBASE_PARAM_PRODUCT_ID, viewModel.extraProductId)
            R.id.ivPdpSocialProofClose ->
                binding.clPdpSocialProofContainer.visibility = View.GONE
        }
    }

}
