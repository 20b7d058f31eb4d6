package com.obsavio.forever21.ui.detail

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import com.obsavio.forever21.App
import com.obsavio.forever21.Basket
import com.obsavio.forever21.Common
import com.obsavio.forever21.Product
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.collapseAnimation
import com.obsavio.forever21.utils.expandAnimation
import com.obsavio.forever21.utils.isSignIn
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.squareup.otto.Subscribe

class DetailFragment: BaseFragment() {

    companion object {
        fun newInstance(): DetailFragment = DetailFragment()
    }

    lateinit var binding : FragmentDetailBinding

    lateinit var viewModel : DetailViewModel


    private val alphaAnimation = AlphaAnimation(0F, 1F)


    private fun setVisibleBottomMenu(isVisible: Boolean, fromSetup: Boolean = false) {
        // Until status is true, neither the footer spacer nor the bottom navigation changes.
        if (!status) return


        // While the bottom navigation is animating, the spacer is left as it is, but the
        // navigation visibility is still set below.
        if (!BottomNavi.isBottomAnimation()) {
            if (isVisible) {
                expandAnimation(
                    binding.vPdpAddtocartTemp, 200, App.mContext.resources.getDimensionPixelSize(R.dimen.footer_height)
                )
            } else {
                collapseAnimation(binding.vPdpAddtocartTemp, 200)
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
                    Product.US_OnlyNotice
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
                it.startsWith("brand:", ignoreCase = true)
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

    private var isScrollAction = false
    private var status = false


    @Subscribe
    fun getRecentlyEvent(recentlyEvent: RecentlyEvent) {
        // GWP 상품인 경우 최근 본 상품을 세팅하지 않는다.
        if (viewModel.isGWP().value == false) {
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
