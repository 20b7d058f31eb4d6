package com.obsavio.forever21.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.databinding.FragmentMainHomeBinding
import com.obsavio.forever21.event.account.MoveToPageEvent
import com.obsavio.forever21.event.account.ProfileEvent
import com.obsavio.forever21.event.bopis.FindStoreEvent
import com.obsavio.forever21.event.common.BestSellerEvent
import com.obsavio.forever21.event.common.RecentSearchEvent
import com.obsavio.forever21.event.detail.PDPSearchEvent
import com.obsavio.forever21.event.home.CloudPageEvent
import com.obsavio.forever21.event.home.HomeBannerEvnet
import com.obsavio.forever21.event.home.OrderTrackEvent
import com.obsavio.forever21.event.home.ProductDetailAtHomeEvent
import com.obsavio.forever21.event.home.ProductListAtHomeEvent
import com.obsavio.forever21.event.home.SweepstakeEvent
import com.obsavio.forever21.event.home.WebViewActivityEvent
import com.obsavio.forever21.event.preference.PreferenceEvent
import com.obsavio.forever21.event.product.RecentlyEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.ui.barcode.BarcodeZxingActivity
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.bopis.findstore.FindStoreActivity
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.CommonWebViewDialog
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.detail.DetailProductSetFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.product.ProductFragment
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.isUsCountry
import com.squareup.otto.Subscribe

import java.util.Locale

class HomeLandingFragment : BaseFragment() {
    private val GOOGLE_STT: Int = 1001
    private lateinit var binding: FragmentMainHomeBinding
    /**
     * Starts at 0, so the first tap always passes the one-second check.
     */
    private var lastClickTime = 0L

    var newsLetterDialog: AlertDialog? = null

    private var countDownTimerClock: CountDownTimer? = null
    private var autoRunnable: Runnable? = null
    private var autoHandler: Handler? = null

    companion object {
        fun newInstance() = HomeLandingFragment()
        /**
         * Held in the companion object, so it is shared by every instance; each onActivityCreated
         * replaces it, and the JavaScript bridge and bus subscribers read whichever instance was
         * assigned last.
         */
        lateinit var viewModel: HomeViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModel.setFragment(this)
        binding.sbSearchBar.viewModel.setFragment(this)
        binding.vm = viewModel
        viewLifecycleOwner.lifecycle.addObserver(binding.tnTopNavi)

        binding.tnTopNavi.setTitleImage(R.drawable.ic_logo)
        binding.tnTopNavi.setVisibleDivider(false)

        viewLifecycleOwner.lifecycle.addObserver(binding.sbSearchBar)
        binding.sbSearchBar.setSearchEnale(false)

        binding.rvHomeBestSellerList.adapter = HomeProductAdapter(viewModel, requireContext(), "pdp recommendations", "product-rec-best-seller")
        binding.rvDyRecentleyViewList.adapter = HomeProductOOSAdapter(viewModel, requireContext(), "pdp recently viewed", "product-rec-recently-viewed")
        binding.rvRecommendationViewList.adapter = HomeProductOOSAdapter(viewModel, requireContext(), "pdp recently viewed", "product-rec-personalized-email")
        // Falls back to "root_women_main" when no onboarding choice has been saved.
        setLandingData(  SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
        setObserver(viewLifecycleOwner)

        setScreenName("Home", "home", "/home", binding.root )

        // A missing A/B value counts as "not B", so GA4 screen tracking runs unless the stored
        // value is exactly "B".
        if ( SharedPrefManager.getStringSharedKey( "SHARED_ABTEST_20240101", null) != "B") {
            setScreenNameForGA4( "Home", "discover")
        }

        initView()

        // Exactly one of the sign-in header and the top navigation is visible at a time.
        if (BrandFeatures.homeSignInVisible()) {
            binding.llBopisContainer.visibility = View.VISIBLE
            binding.tnTopNavi.setVisibility(View.GONE)
        } else {
            binding.llBopisContainer.visibility = View.GONE
            binding.tnTopNavi.setVisibility(View.VISIBLE)
        }

        setUserInfo(isSignIn())
    }

    private fun initView() {
        val message = getGlobalString(StringKey.common.topNaviEncourageSignInMsgForGuest)
        val spannableString = SpannableString(message)
        // Matching is case-insensitive, so "Please Sign In" gives start 7 and end 14. When the
        // phrase is absent, start is -1 and the span step below is skipped.
        val signInStart = message.lowercase(Locale.ROOT).indexOf("sign in")
        val signInEnd = signInStart + "sign in".length

        val signInClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Ignore taps repeated within one second
                val currentClickTime = System.currentTimeMillis()
                val elapsedTime = currentClickTime - lastClickTime
                if (elapsedTime > 1000) {
                    lastClickTime = currentClickTime
                    val intent = Intent(context, SignInMainActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        if (signInStart >= 0) {
            spannableString.setSpan(signInClickableSpan, signInStart, signInEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.F21Black)), signInStart, signInEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvHomeGuestMessage.text = spannableString
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.tvHomeGuestMessage.movementMethod = LinkMovementMethod.getInstance()

        binding.tvHomeMystore.setOnClickListener {
            // as Account's My Store row: sender "3" keeps the chosen store, for a guest too
            val intent = Intent(context, FindStoreActivity::class.java)
            intent.putExtra("EXTRA_STORE_SENDER", "3")
            startActivity(intent)
        }
    }

    private fun setUserInfo(isSignIn: Boolean) {
        // When the brand hides the sign-in header, recommendations are neither fetched nor
        // cleared, and the store line is left untouched.
        if (!BrandFeatures.homeSignInVisible()) {
            return
        }

        if (isSignIn) {
            // If FIRST_NAME is missing, the welcome message ends with a lone space.
            binding.tvHomeUserName.text =  getGlobalString(StringKey.common.topNaviWelcomeMsgForLoggedIn) + " " + SharedPrefManager.getNotNullStringSharedKey("FIRST_NAME", "")

            binding.tvHomeUserName.visibility = View.VISIBLE
            binding.tvHomeGuestMessage.visibility = View.GONE

            viewModel.getRecommendation()
        } else {
            binding.tvHomeUserName.visibility = View.GONE
            binding.tvHomeGuestMessage.visibility = View.VISIBLE
            viewModel.clearRecommendation()
        }

        var storeData = BopisUtils.getMyStoreData()
        if (storeData != null) {
            LOGD("test123", "Store Name : " + storeData.location)
            LOGD("test123", "Store ID : " + storeData.storeID)

            val text = getGlobalString(StringKey.common.myStore) + ": " + storeData.location
            val spannable = SpannableString(text)
            // Only the location is underlined. For "My Store: Downtown" (18 chars) with location
            // "Downtown" (8), the span covers 10 to 18.
            spannable.setSpan(UnderlineSpan(), text.length - storeData.location.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvHomeMystore.text = spannable
        } else {
            val text = getGlobalString(StringKey.common.selectDifferentStore)
            val text2 = getGlobalString(StringKey.common.myStore) + ": " + text

            val spannable = SpannableString(text2)
            // Only the "select store" prompt is underlined, counted back from the end the same way
            // as above.
            spannable.setSpan(UnderlineSpan(), text2.length - text.length, text2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvHomeMystore.text = spannable
        }
    }


    private fun setLandingData(pref: String) {
        val webView = binding.wbBanners
        webView.webViewClient = BannerWebViewClient()

        val url : String
        // The "rt" brand always loads its own landing page and ignores the saved preference.
        if (BrandConfigProvider.get().brandType.equals("rt")){
            url = SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_AZURE_API_URL", "https://api.shop.example/") + "landing/main?brand=" + "rt"
        } else {
            url = SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_AZURE_API_URL", "https://api.shop.example/") + "landing/main?brand=" + pref
        }

        webView.loadUrl(url)

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        // Page scripts reach this object as window.Android, so the name must match what the
        // landing page calls.
        webView.addJavascriptInterface(WebAppInterface(), "Android")

        LOGD("test123", "Homebanner setLandingData : " + url)
    }


    override fun onResume() {
        super.onResume()
        LOGD("test123", "home landing fragment onresume")
        // The trigger runs on every resume.
        AttentiveUtils.startTrigger( binding.root, requireActivity())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LOGD("test123", "home landing fragment hidden ${hidden}")
        // The trigger runs on both hide and show.
        AttentiveUtils.startTrigger( binding.root, requireActivity())
    }

    inner class  WebAppInterface {
        @JavascriptInterface
        fun landingBannerClickAction(data: String) {

            try {
                val gson = Gson()
                val imageListModel: com.obsavio.forever21.model.azure.home.ImageListModel = gson.fromJson(data, com.obsavio.forever21.model.azure.home.ImageListModel::class.java)
                viewModel.moveBannerProduct(imageListModel)
            } catch (e: Exception) {

            }


        }
    }

    private fun setObserver(viewlifecycleOwner: LifecycleOwner) {
        // Observers are registered only when binding.vm is set, which happens in onActivityCreated
        // before this call.
        binding.vm?.let {
            it.dyRecentlyViewData.observe(viewlifecycleOwner, Observer { list ->
                CommonAnalyticsJava.setProductListView( AnalyticsProvider.getAnalytics(), "pdp recently viewed", "", list)
                (binding.rvDyRecentleyViewList.adapter)?.notifyDataSetChanged()
            })

            viewModel.bestSellerData.observe(viewlifecycleOwner, Observer { list ->
                (binding.rvHomeBestSellerList.adapter)?.notifyDataSetChanged()
            })

            viewModel.recommendationData.observe(viewlifecycleOwner, Observer { list ->
                (binding.rvRecommendationViewList.adapter)?.notifyDataSetChanged()
            })

            // Any emission scrolls to the top, whatever its value.
            it.scrollToTopEvent.observe(viewlifecycleOwner, Observer { isScrollToTop ->
                binding.nsHomeBannerContainer.scrollY = 0
            })

            it.bundle.observe(viewlifecycleOwner, Observer { bundle ->
                var productFragment = ProductFragment.newInstance()
                productFragment.arguments = bundle
                pushFragment(productFragment, 0)
            })

            it.detailBundle.observe(viewlifecycleOwner, Observer { bundle ->
                bundle?.let {
                    // A missing EXTRA_IS_PRODUCT_SET reads as false, which opens the plain detail
                    // screen.
                    if (it.getBoolean("EXTRA_IS_PRODUCT_SET")) {
                        var detailFragment = DetailProductSetFragment.newInstance()
                        detailFragment.arguments = bundle
                        pushFragment(detailFragment)
                    } else {
                        var detailFragment = DetailFragment.newInstance()
                        detailFragment.arguments = bundle
                        pushFragment(detailFragment)
                    }
                }
            })

            viewModel.internalURL.observe(viewlifecycleOwner, Observer { url ->
                if (url.startsWith("" + BrandConfigProvider.get().brandType + "://")) {
                    (activity as MainActivity).moveDeepLink(url)
                } else {
                    showInternalPromotionPopup( url, viewModel.selectedImageListModel.name)
                    LOGD("test123", "showInternalPromotionPopup")
                }
            })

            viewModel.externalURL.observe(viewlifecycleOwner, Observer { url -> openBrowser(url) })
        }



        binding.sbSearchBar.getViewMode()?.let {
            it.searchEnable.observe(viewlifecycleOwner, Observer { enable ->
                binding.vm?.searchEnable?.postValue(enable)
                // The left icon is hidden while search is active.
                binding.tnTopNavi.setVisibleLeftIconBtn(!enable)
                if (enable) {
                    showKeyboard(binding.sbSearchBar.et_search_bar_edit)
                } else {
                    hideKeyboard()
                }
            })

            it.productBundle.observe(viewlifecycleOwner, Observer { bundle ->
                dismissProgress()
                hideKeyboard()
                var productFragment = ProductFragment.newInstance()
                productFragment.arguments = bundle
                pushFragment(productFragment)
            } )

            it.detailBundle.observe(viewlifecycleOwner, Observer { bundle ->
                dismissProgress()
                hideKeyboard()
                var detailFragment = DetailFragment.newInstance()
                detailFragment.arguments = bundle
                pushFragment(detailFragment)
            })

            it.barcode.observe(viewlifecycleOwner, Observer { click ->
                startActivity(Intent(context, BarcodeZxingActivity::class.java))
            })

            it.setting.observe(viewlifecycleOwner, Observer { click ->
                var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // NEW_TASK opens the system app-details screen as a separate task.
                intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", com.obsavio.forever21.App.mContext.packageName, null)
                startActivity(intent)
            })

            it.voiceSearch.observe(viewlifecycleOwner, Observer { click ->
                val languageCode: String = SharedPrefManager.getNotNullStringSharedKey( "SHARED_LANGUAGE_CODE", "en-US")
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context?.packageName)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                // The result comes back through onActivityResult under GOOGLE_STT.
                startActivityForResult(intent, GOOGLE_STT)
            })

            it.errorDialog.observe(viewlifecycleOwner, Observer { errorString ->
                val commonDialog = CommonDialog(requireContext(), false)

                commonDialog.setTitle(getGlobalString(StringKey.home.searchFailTitle))

                // An escaped line break is replaced with a space, and the remaining backslashes are
                // removed. "%@" is then filled with the error text.
                commonDialog.setDesc(getGlobalString(StringKey.home.searchFailMessage).replace(Regex("\\\\+r\\\\+n"), " ").replace("\\", "").replace("%@", errorString))
                commonDialog.setPositiveBtn(getGlobalString(StringKey.common.ok)) { commonDialog.dismiss();dismissProgress() }
                commonDialog.show()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful recognition that carries data is handled.
        if (requestCode == GOOGLE_STT && resultCode == AppCompatActivity.RESULT_OK && null != data) {
            val text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            text?.let {
                showProgress()
                // The first candidate is used; a non-null but empty result list would throw here.
                binding.sbSearchBar.searchForVoice(it.get(0))
            }
        }
    }

    private fun showInternalPromotionPopup(pUrl: String, pName: String?) {
        LOGD("test123", "showInternalPromotionPopup - " + pUrl)
        CommonWebViewDialog(requireContext(), pUrl, pName).show()
    }

    @Subscribe
    fun moveToProductList(event: ProductListAtHomeEvent) {
        // Gift-card listings are blocked outside the US. The category is compared in lower case.
        if (!isUsCountry() && (TextUtils.equals(event.category.lowercase(Locale.ROOT), "giftcard"))) {
            return
        }

        var bundle = Bundle()
        bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
        bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", event.category)
        bundle.putString("EXTRA_PRODUCT_TITLE", event.title)
        bundle.putString("EXTRA_PRODUCT_SORT", event.sortby)
        if (event.applinkFilter != null) {
            // A Bundle needs a Serializable value. The filter map is used as is when it is already
            // a HashMap, otherwise it is copied into one.
            bundle.putSerializable("KEY_FILTERS", event.applinkFilter as? HashMap<String, List<String>> ?: HashMap(event.applinkFilter))
        }
        var productFragment = ProductFragment.newInstance()
        productFragment.arguments = bundle
        pushFragment(productFragment)
    }

    @Suppress("unused")
    @Subscribe
    fun moveToProductDetail(event: ProductDetailAtHomeEvent) {
        var bundle = Bundle()
        bundle.putString("EXTRA_PRODUCT_ID", event.productId)
        bundle.putString("EXTRA_VARIANTS_ID", event.colorId + event.sizeId)
        bundle.putBoolean("EXTRA_IS_DEEPLINK_FOR_PDP", event.isDeeplink)
        // Posted rather than pushed directly, so the detail-bundle observer chooses between the
        // product-set and plain detail screens.
        viewModel.detailBundle.postValue(bundle)
    }

    @Suppress("unused")
    @Subscribe
    fun updateHomeBanner(event: HomeBannerEvnet) {
        setLandingData( event.key)
    }

    /** A chosen shop preference (settings, a landing banner, an app link) shows its landing page. */
    @Subscribe
    fun updatePreference(event: PreferenceEvent) {
        event.key?.let { setLandingData(it) }
    }

    @Suppress("unused")
    @Subscribe
    fun getCloudPage(cloudPageEvent: CloudPageEvent) {
        // A blank URL is ignored. moveToPage switches to tab 0 after the popup is shown.
        if (cloudPageEvent.cloudPageUrl.isNotBlank()) {
            showInternalPromotionPopup(cloudPageEvent.cloudPageUrl, cloudPageEvent.title)
            if (cloudPageEvent.moveToPage) {
                BottomNavi.moveToTab(0)
            }
        }
    }

    @Suppress("unused")
    @Subscribe
    fun getRecentlyEvent(recentlyEvent: RecentlyEvent) {
        // Only lists for the "RV-DISCOVER" screen feed this carousel.
        if (TextUtils.equals(recentlyEvent.brScreenId, "RV-DISCOVER")) {
            viewModel.dyRecentlyViewData.postValue(recentlyEvent.recentlyList)
        }
    }

    @Suppress("unused")
    @Subscribe
    fun getOrderTrackEvent(orderTrackEvent: OrderTrackEvent) {
        // Events without an order number are ignored.
        if (TextUtils.isEmpty(orderTrackEvent.orderNumber)) {
            return
        }

        val intent = Intent(context, OrderTrackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("EXTRA_ORDER_NUMBER", orderTrackEvent.orderNumber)
        bundle.putString("EXTRA_USER_EMAIL", orderTrackEvent.email)
        bundle.putBoolean("EXTRA_IS_HOME_ORDER_TRACK", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @Subscribe
    fun updateRecentSearch(event: RecentSearchEvent) {
        val clearEvent = event.clearEvent
        if (clearEvent) {
            binding.sbSearchBar.getViewMode().clearRecentlyDataByPage()
        } else {
            event.keyword?.let { binding.sbSearchBar.getViewMode().updateRecentData(it) }
        }
    }

    @Subscribe
    fun updateBestSellers(event: BestSellerEvent) {
    }

    @Suppress("unused")
    @Subscribe
    fun getPDPSearchEvent(event: PDPSearchEvent) {
        BottomNavi.moveToTab(0, true)
        // Waits 500 ms after switching to tab 0 before pushing. Event types other than 1, 2 or 3
        // do nothing. requireContext throws if the fragment is detached by the time this runs.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (event.eventType == 1) {
                var productFragment = ProductFragment.newInstance()
                productFragment.arguments = event.productBundle
                pushFragment(productFragment)
            } else if (event.eventType == 2) {
                var detailFragment = DetailFragment.newInstance()
                detailFragment.arguments = event.detailBundle
                pushFragment(detailFragment)
            } else if (event.eventType == 3) {
                val commonDialog =  CommonDialog(requireContext(), false)

                commonDialog.setTitle(getGlobalString(StringKey.home.searchFailTitle))
                commonDialog.setDesc(event.errorString)
                commonDialog.setPositiveBtn(getGlobalString(StringKey.common.ok)) { commonDialog.dismiss() }
                commonDialog.show()
            }
        }, 500)
    }

    @Suppress("unused")
    @Subscribe
    fun getSweepstakeEvent(event: SweepstakeEvent) {
        // The onboarding flag defaults to true and is cleared before any other check. The
        // sweepstake step therefore runs once, even when the user is a guest or the URL is empty.
        if (SharedPrefManager.getBooleanShearedKey("SHARED_SWEEPSTAKE_ONBOARDING", true)) {
            SharedPrefManager.setBooleanSharedKey("SHARED_SWEEPSTAKE_ONBOARDING", false)
            var sweepstakesURL= SharedPrefManager.getNotNullStringSharedKey("SHARED_SWEEPSTAKE_URL", "")
            if (sweepstakesURL.length > 0 ){
                if (isSignIn()) {
                    // The sk parameter carries the Base64 of the signed-in user's email. An empty
                    // string is encoded when no email is stored.
                    showInternalPromotionPopup( sweepstakesURL + "?sk=" + Base64Encoding(getUserEmail() ?: ""), "")
                }
            } else {
                AttentiveUtils.startTrigger( binding.root, requireActivity())
            }
        }
    }

    @Suppress("unused")
    @Subscribe
    fun getMovetoPageEvent(moveToPageEvent: MoveToPageEvent) {
        // Only the home/findstore pair opens the store finder.
        if ( moveToPageEvent.tabName=="home" && moveToPageEvent.pageName == "findstore"){
            val intent = Intent(context, FindStoreActivity::class.java)
            intent.putExtra( "EXTRA_BOPIS_HASHCODE", FindStoreActivity.hashCodeForRealTime())
            intent.putExtra("EXTRA_STORE_SENDER", "2")
            startActivity(intent)
        }
    }

    @Suppress("unused")
    @Subscribe
    fun getSignInEvent(event: SignInEvent) {
        setUserInfo(event.isSignIn)
    }

    @Suppress("unused")
    @Subscribe
    fun getProfileEvent(profileEvent: ProfileEvent) {
            setUserInfo(isSignIn())
    }

    @Suppress("unused")
    @Subscribe
    fun getWebViewEvent(webviewActivityEvent: WebViewActivityEvent) {
        // Null or blank URLs are ignored. Tab 0 is selected before the web activity opens.
        if (webviewActivityEvent.url != null && !webviewActivityEvent.url.isBlank()) {
            BottomNavi.moveToTab(0)
            LOGD("Zemblua LOG F21WebViewActivity")
            val intent = Intent(context, F21WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isTopNavi", false)
            bundle.putString("url", webviewActivityEvent.url)
            bundle.putInt("marginType", 1)
            bundle.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    @Subscribe
    fun getFindStoreEvent(event: FindStoreEvent) {
        // Only a successful result of type "3" refreshes the header and store line.
        if ( event.result && event.type=="3" ){
            setUserInfo(com.obsavio.forever21.utils.isSignIn())
        }
    }

    inner class  BannerWebViewClient : WebViewClient() {
        /**
         * Each page start shows the progress indicator, and onPageFinished dismisses it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            dismissProgress()
        }
    }

}
