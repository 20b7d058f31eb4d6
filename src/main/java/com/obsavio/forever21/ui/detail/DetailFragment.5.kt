package com.obsavio.forever21.ui.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CenteredImageSpan
import com.obsavio.forever21.ui.common.CustomTypefaceSpan
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.getPriceString
import kotlin.math.roundToInt

class DetailFragment : BaseFragment() {
    // view
    lateinit var binding: FragmentDetailBinding
    lateinit var viewModel: DetailViewModel

    private var atcAnimate: TranslateAnimation? = null
    // adapter
    private lateinit var colorListAdapter: DetailColorListAdapter

    private var attentiveProductViewEventIsCompleted = false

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
        val priceString = price.getPriceString()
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
        if (!viewModel.isWaitListProduct()) {
            if (viewModel.isOOSProduct()) {
                viewModel.enableAddToCart = false
            } else {
                // No selected size (null) counts as unavailable.
                if ( viewModel.selectedSizes.value?.available == true ) {
                    viewModel.enableAddToCart = true

                } else {
                    viewModel.enableAddToCart = false
                }
            }
        }
    }

    private fun sendAttentiveProductView() {
        // The flag is set before sending, so the event goes out at most once per fragment
        // instance, even if sending fails.
        if (!attentiveProductViewEventIsCompleted) {
            if (viewModel.isAttentiveProductView()) {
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
                                product = viewModel.productData.value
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

    companion object {

        fun newInstance(): DetailFragment {
            return DetailFragment()
        }
    }
}
