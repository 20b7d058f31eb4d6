package com.obsavio.forever21.ui.detail

import android.content.Intent
import android.os.SystemClock
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.ArrayList

class DetailPagerListener(private val fragment: DetailFragment, private val list: ArrayList<String>) : ImagePagerAdapter.OnDetailPagerListener
{
    override fun onClick(position: Int) {
        val viewModel = fragment.viewModel

        //컬러박스가 오픈되었을 땐 전체화면 이동 할 수 없음
        if (viewModel.colorIndicator || (SystemClock.elapsedRealtime() - fragment.mLastClickTime < 1000))
            return

        // The time is stamped only after a tap passes the check, so any tap within 1000 ms of the
        // last accepted tap is dropped.
        fragment.mLastClickTime = SystemClock.elapsedRealtime()

        fragment.fullScreenLauncher.launch(
                Intent(fragment.activity, FullScreenImgActivity::class.java).apply {
                    putExtra("EXTRA_DETAIL_IMG_POSITION", position)
                    putExtra("EXTRA_DETAIL_IMG", list)
                    putExtra("EXTRA_PRODUCT_DATA_SHOPIFY", viewModel.productData.value)
                }
        )
    }

    // The state is set only when it differs, so repeated swipes in one direction leave an already
    // expanded or collapsed panel alone.
    override fun swipe(isSwipeUp: Boolean) {
        if (isSwipeUp) {
            if (fragment.binding.layoutSlidingPanel.panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                fragment.binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            }
        } else {
            if (fragment.binding.layoutSlidingPanel.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                fragment.binding.layoutSlidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    override fun hideAnimation() {

    }
}
