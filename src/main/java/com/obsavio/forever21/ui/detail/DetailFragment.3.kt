package com.obsavio.forever21.ui.detail

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getDisplayPixelHeight
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.ANCHORED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED
import com.squareup.otto.Subscribe

// This file holds part of the DetailFragment class: its lifecycle callbacks, the
// event handlers, and the setup of the sliding bottom panel and its listeners.
// Members used here, declared in other parts of the class:
// fun isVideoBtn(): Boolean
// private fun setVisibleBottomMenu(visible: Boolean, isAnimation: Boolean)
class DetailFragment : BaseFragment() {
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
        // Runs once per fragment instance, so the slide listener and click handlers are never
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
                    if (isVideoBtn())
                        binding.btnDetailVideo.visibility = View.VISIBLE

                    binding.detailNestedScrollView.setEnabledScroll(false)
                } else if (newState == EXPANDED) {

                    if (isVideoBtn()) // 패널이 펼쳐지면 VideoBtn Gone 처리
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





    private var wishHashCode = -1
    private var isVideoBtn = false
    private var isScrollAction = false
    private var isInitPanel = false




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

        MainActivity.setScrollEvent(true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    lateinit var binding: FragmentDetailBinding


    private var status = false


    lateinit var viewModel: DetailViewModel


    lateinit var panelListener: SlidingUpPanelLayout.PanelSlideListener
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
}
