package com.obsavio.forever21.ui.detail

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.GEPriceUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getPriceOnly
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.isOperatedByGlobalE
import com.obsavio.forever21.utils.stripHtml
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailFragment : BaseFragment()  {

    companion object {
        fun newInstance() : DetailFragment {
            return DetailFragment()
        }
    }
    lateinit var viewModel: DetailViewModel
    private lateinit var eGiftLauncher: ActivityResultLauncher<Intent>
    lateinit var binding: FragmentDetailBinding

    private var atcAnimate : TranslateAnimation? = null

    /**
     * Set from the selected variant's hasVideo. It is read and cleared by the tap handling on the
     * first image page.
     */
    private var isVideoBtn: Boolean = false

    /**
     * Always 0, so each social proof count below only needs to be positive.
     */
    private val socialProofMessageCount : Int = 0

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
                override fun onFullScreenClick(position: Int) {
                    // Position 0 consumes one tap while isVideoBtn is true and only clears the
                    // flag. The next tap opens full screen. Other positions always open full
                    // screen.
                    if (position == 0) {
                        if (!isVideoBtn) setFullScreen(true, position)
                        else isVideoBtn = !isVideoBtn
                    } else {
                        setFullScreen(true, position)
                    }
                }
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
            if (it.isOOSProduct) {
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

            viewModel.setAttentiveProductView(true)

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
            val span = SpannableString(promotionMsg) as Spannable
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
            binding.tvDetailCartMsg.visibility = if (it.isOOSProduct || promotionMsg.isEmpty()) View.GONE else View.VISIBLE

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
            if (it.isOOSProduct) {
                binding.tvDetailMsg.text = getGlobalString(Product.outOfStockMessage)
                binding.tvDetailMsg.visibility = View.VISIBLE
                binding.tvDetailCartMsg.visibility = View.GONE
                binding.btnPdpShare.visibility = View.GONE
                binding.ivDetailVideo.visibility = View.GONE
                binding.vDetailBottomTemp.visibility = View.GONE
            }
            if (viewModel.isWaitListProduct()) checkWaitList()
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
            viewModel.availableSizeList.clear()
            it.sizes!!.forEach { sizes ->
                if (sizes.available || sizes.availableBOPIS) {
                    sizes.sizeName?.let { sizeName -> viewModel.availableSizeList.add(sizeName) }
                }
            }
            viewModel.setProductImage(it)
            // With a single size, index 0 is auto-selected only when selectedDonationIndex is not
            // negative.
            if (viewModel.selectedVariants.value?.sizes?.size == 1) {
                if (viewModel.selectedDonationIndex >= 0) {
                    viewModel.setSelectedSizesIndex(0)
                    viewModel.selectedSizes.value = viewModel.selectedVariants.value?.sizes?.get(0)
                }
            } else {
                if (!viewModel.isSelectedSize()) {
                    viewModel.productData.value?.sizeIndex = -1
                    viewModel.setSelectedSizesIndex(-1)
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
                            viewModel.setSelectedSizesIndex(sizeIndex)
                            if (selectedSize.availableBOPIS) {
                                // Pickup sizes need a default store to show availability.
                                viewModel.requestDefaultStore()
                            }
                        } else {
                            viewModel.setSelectedSize(false)
                            viewModel.productData.value?.sizeIndex = -1
                            viewModel.setSelectedSizesIndex(-1)
                            viewModel.selectedSizes.value = null
                        }
                    } else {
                        viewModel.setSelectedSize(false)
                        viewModel.productData.value?.sizeIndex = -1
                        viewModel.setSelectedSizesIndex(-1)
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
                if (!viewModel.isSelectedSize()) {
                    // The index only advances past sizes that do not match the recommended size
                    var sizeIndex = 0
                    it.sizes?.forEach { sizes ->
                        if (TextUtils.equals(sizes.sizeName?.lowercase(Locale.ROOT), viewModel.recommendedSizes.lowercase(Locale.ROOT))) {
                            viewModel.selectedSizes.value = sizes
                            viewModel.setSelectedSizesIndex(sizeIndex)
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
            if (viewModel.productData.value?.isOOSProduct != true && it.availableBOPIS) {
                viewModel.requestDefaultStore()
            }
            binding.rvDetailSizeList.adapter?.notifyDataSetChanged()
            checkWaitList()
        }
        viewModel.isBottomMenuOpen().observe(viewLifecycleOwner) {
            if (it) {
                // When the menu opens, the size index is cleared unless the variant has exactly
                // one size or a recommended size exists.
                if (viewModel.selectedVariants.value == null
                    || viewModel.selectedVariants.value?.sizes == null
                    || viewModel.selectedVariants.value!!.sizes?.size != 1
                ) {
                    if (viewModel.recommendedSizes.isNullOrBlank()) {
                        viewModel.productData.value?.sizeIndex = -1
                        viewModel.setSelectedSizesIndex(-1)
                    }
                }
                binding.rvDetailSizeList.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.isAddToCart().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Resetting the value to null consumes the event, so a new view observing this live
            // data does not replay the panel; the null emission this causes is dropped by the
            // check above.
            viewModel.isAddToCart().value = null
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
            viewModel.setSelectedStoreData(it)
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


}
