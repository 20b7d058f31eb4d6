package com.obsavio.forever21.ui.common

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.databinding.LayoutBottomNaviBinding
import com.obsavio.forever21.utils.updateTab

class BottomNavi @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    private val lifecycleRegistry = LifecycleRegistry(this)

    companion object {
        const val NAVI_HOME = 0
        const val NAVI_OFFERS = 1
        const val NAVI_CART = 2
        const val NAVI_ACCOUNT = 3
        const val NAVI_SHOP = 4

        // These live in the companion, so all BottomNavi instances share them. The most recently
        // constructed one owns binding, viewModel and the animator target, and the static calls
        // act on it. Calling them before any instance exists throws on the lateinit fields.
        private lateinit var binding: LayoutBottomNaviBinding
        lateinit var viewModel: BottomNaviViewModel
        private var margin = 0

        private val destY = App.mContext.resources.getDimensionPixelSize(R.dimen.footer_height).toFloat()
        private val animator = ObjectAnimator()
        private var visibility: Boolean = true
        val isVisibility: Boolean
            get() {
                return visibility
            }
        fun moveToTab(index: Int, stackClear: Boolean = false) {
            viewModel.isHomeStackClear = stackClear
            viewModel.selectedTab.value = index
            setVisibleNavi(true, false)
        }
        val isBottomAnimation: Boolean
            get() {
                return animator.isRunning
            }
        fun setVisibleNavi(isVisible: Boolean, isAnimation: Boolean = false) {
            val isChanged = visibility != isVisible
            visibility = isVisible
            if (isAnimation) {
                // While an animation runs, an animated request in the same direction is dropped; a
                // change of direction cancels it and animates from the current position.
                if (!animator.isRunning || isChanged) {
                    animator.cancel()
                    animator.duration = 200L
                    animator.setFloatValues(if (isVisible) 0f else destY)
                    animator.start()
                }
            } else {
                if (animator.isRunning) {
                    animator.cancel()
                }
                // A zero-duration start jumps straight to the end value. A running animation is
                // cancelled first so the jump can begin.
                animator.duration = 0L
                animator.setFloatValues(if (isVisible) 0f else destY)
                animator.start()
            }
            // A leftover offset from setNaviOffset is cleared whenever the bar is shown.
            if (margin != 0 && isVisible) {
                setNaviOffset(0f)
            }
        }
        fun setNaviOffset(y: Float) {
            val params = binding.bottomContainer.layoutParams as RelativeLayout.LayoutParams
            // y is a fraction of destY. With destY 100 and y 0.5, translationY becomes 50 and
            // topMargin -50, which keeps the bar's layout slot matched to its shift.
            margin = -(destY * y).toInt()
            params.topMargin = margin
            binding.bottomContainer.layoutParams = params
            binding.bottomContainer.translationY = destY * y
        }
        fun setNotiExist() {
        }
        fun refreshCount() {
            viewModel.refreshCount()
        }
        fun setWishBadgeCount(count: Int) {
        }
        fun checkSelectedTab(index: Int): Boolean {
            val selectedTab = viewModel.selectedTab.value
            // A null selection matches no index.
            return (selectedTab != null && selectedTab == index)
        }
        fun setCartBadgeCount(count: Int) {
            viewModel.setCartBadgeCount(count)
        }
        fun setNotiBadgeCount(count: Int) {
            viewModel.setNotiBadgeCount(count)
        }
        fun setAccountSignin(isSignin: Boolean) {
            viewModel.signInIcon.value = isSignin
        }
    }

    init {
        binding = LayoutBottomNaviBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_bottom_navi, null))
        // addView throws if the view already has a parent, so any parent is detached first.
        if (binding.root.parent != null) (binding.root.parent as ViewGroup).removeView(binding.root)
        addView(binding.root)
        viewModel = BottomNaviViewModel()
        binding.vm = viewModel
        // The selectedTab observer and the LiveData bindings deliver only once lifecycleRegistry
        // reaches STARTED, which depends on events forwarded through onStateEvent.
        binding.lifecycleOwner = this
        // animateBottomNavi retargets the animator to this view; later setVisibleNavi calls move
        // whichever target was set last.
        animator.target = binding.root
        animator.duration = 200L
        animator.setProperty(View.TRANSLATION_Y)
        binding.rlOffersContainer.visibility = if (BrandFeatures.offersVisible()) View.VISIBLE else View.GONE
        viewModel.selectedTab.observe(this, Observer{ selectedTab ->
            binding.ivBottomHome.updateTab(R.drawable.icon_tab_home, selectedTab != null && selectedTab == NAVI_HOME)
            binding.ivBottomShop.updateTab(R.drawable.icon_tab_shop, selectedTab != null && selectedTab == NAVI_SHOP)
            binding.ivBottomOffers.updateTab(R.drawable.icon_tab_offers, selectedTab != null && selectedTab == NAVI_OFFERS)
            binding.ivBottomAccount.updateTab(R.drawable.icon_tab_account, selectedTab != null && selectedTab == NAVI_ACCOUNT)
            binding.ivBottomCart.updateTab(R.drawable.icon_tab_bag, selectedTab != null && selectedTab == NAVI_CART)
        })
    }

    fun getViewModel(): BottomNaviViewModel {
        return viewModel
    }

    fun animateBottomNavi(show: Boolean) {
        if (!animator.isRunning) {
            animator.target = this
            animator.duration = 200L
            animator.setProperty(View.TRANSLATION_Y)
            if (show) {
                animator.setFloatValues(0f)
            } else {
                animator.setFloatValues(destY)
            }
            animator.start()
        }
    }

    private fun setBadge(view: TextView, count: Int) {
        view.visibility = if (count == 0) View.GONE else View.VISIBLE
        // Zero hides the badge; counts of 100 or more show "99+".
        view.text = if (count >= 100) "99+" else "$count"
    }

    fun clearBadgeCount() {
        setCartBadgeCount(0)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(owner: LifecycleOwner?, event: Lifecycle.Event?) {
        lifecycleRegistry.handleLifecycleEvent(event!!)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
