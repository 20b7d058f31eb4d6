package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentDetailBinding
import com.obsavio.forever21.model.azure.cart.BasketResponse
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.getSizeChartUrl
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.getGlobalString
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class DetailFragment : BaseFragment() {

    lateinit var binding: FragmentDetailBinding
    lateinit var viewModel: DetailViewModel
    private var colorListAdapter: DetailColorListAdapter? = null

    private var status = false

    private var isMelrifenDetail = false

    private var isScrollAction: Boolean = false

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
        binding.lifecycleOwner = this
        // The BOPIS view receives this fragment's lifecycle events.
        lifecycle.addObserver(binding.detailBopisView)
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
            val detailFragment = DetailFragment()
            return detailFragment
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

                        viewModel.setRecommendationColorName(
                            viewModel.selectedVariants.value?.colorName ?: ""
                        )

                        viewModel.setSelectedVariantsIndex(-1)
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
}
