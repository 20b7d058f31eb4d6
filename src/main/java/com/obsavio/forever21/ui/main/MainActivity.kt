package com.obsavio.forever21.ui.main

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent

import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.ActivityMainBinding
import com.obsavio.forever21.event.account.MoveToPageEvent
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.cart.SaveForLaterEvent
import com.obsavio.forever21.event.common.PushNotiEvent
import com.obsavio.forever21.event.home.CloudPageEvent
import com.obsavio.forever21.event.home.HomeBannerEvnet
import com.obsavio.forever21.event.home.OrderTrackEvent
import com.obsavio.forever21.event.home.ProductDetailAtHomeEvent
import com.obsavio.forever21.event.home.WebViewActivityEvent
import com.obsavio.forever21.event.offers.OffersRefreshEvent
import com.obsavio.forever21.event.preference.PreferenceEvent
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.event.wish.WishRefreshEvent
import com.obsavio.forever21.model.core.category.CategoryLandingData
import com.obsavio.forever21.ui.barcode.BarcodeZxingActivity
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.detail.DetailFragment
import com.obsavio.forever21.ui.wish.WishFragment
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.savePushTokenIfNeeded
import com.obsavio.forever21.utils.updateBadgeCount
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hosts the tab pager and bottom navigation, and routes links from incoming intents to tabs and
 * screens.
 */
class MainActivity : BaseActivity() {

    var isDeepLink = false
    private lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainViewModel
    private var selectedFragment: BaseFragment? = null
    private lateinit var adapter: MainAdapter
    lateinit var mainPagerAdapter: MainAdapter

    companion object {
        /**
         * Shared by all instances and reset to true on each tab selection.
         */
        var scrollEvent = true
        const val REQUEST_CODE_ONETRUST = 10000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewModel.setActivity(this)
        binding.vm = viewModel
        lifecycle.addObserver(binding.bottomNavi)

        savePushTokenIfNeeded()

        // The tab handling uses indexes 0 to 4, and a limit of 4 keeps every other page alive, so
        // tab state survives switching.
        binding.mainViewpager.offscreenPageLimit = 4

        // LiveData delivers only once the activity is at least started, so this observer can use
        // adapter, which is assigned later in onCreate.
        BottomNavi.viewModel.selectedTab.observe(this, {
            // With no child fragment, the per-tab handling is skipped but the page still changes
            // below.
            val fragment = adapter.getItem(it).getChildFragment()
            if (fragment != null) {
                selectedFragment = fragment
                scrollEvent = true

                // These checks run before currentItem is set at the end, so comparing against
                // currentItem tells a reselect from a newly chosen tab.
                when (it) {
                    0 -> {
                        // The home clear flag is one-shot: it is reset after the stack is popped.
                        if (BottomNavi.viewModel.isHomeStackClear) {
                            selectedFragment?.popAllStack()
                            BottomNavi.viewModel.isHomeStackClear = false
                        }
                    }
                    2 -> {
                        selectedFragment?.popAllStack()
                        ForterUtils.sendViewCartEvent()
                        UIBus.post(CartRefreshEvent(true))
                    }
                    3 -> {
                        // A detail screen on top of tab 3 is popped, and a wish list on top is
                        // refreshed.
                        if (selectedFragment?.parentFragmentManager?.fragments?.last() is DetailFragment) {
                            selectedFragment?.popAllStack()
                        }
                        if (selectedFragment?.parentFragmentManager?.fragments?.last() is WishFragment) {
                            UIBus.post(WishRefreshEvent())
                        }
                        ForterUtils.sendSettingsEvent()
                    }
                    4 -> {
                        // do nothing
                    }
                    // Offers refresh only when arriving from another tab, not on reselect.
                    1 -> {
                        selectedFragment?.popAllStack()
                        if (binding.mainViewpager.currentItem != it) {
                            UIBus.post(OffersRefreshEvent(true))
                        }
                    }
                }

                // Reselecting the current tab returns it to its root. After 200 ms the navigation
                // bar is shown again if it is hidden by then.
                if (binding.mainViewpager.currentItem == it) {
                    selectedFragment?.popAllStack()

                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            if (!BottomNavi.isVisibility) {
                                BottomNavi.setVisibleNavi(true)
                            }
                        }, 200)
                } else {
                    when (it) {
                        0, 4 -> {
                            BottomNavi.viewModel.refreshRecentlyView()
                        }
                    }
                }
                // Every selection shows the bar at once without animation. The delayed check above
                // acts only if the bar has been hidden again within 200 ms.
                BottomNavi.setVisibleNavi(isVisible = true, isAnimation = false)
            }

            binding.mainViewpager.currentItem = it
        })

        binding.drawerView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        mainPagerAdapter = MainAdapter(supportFragmentManager)
        adapter = mainPagerAdapter

        binding.mainViewpager.adapter = adapter

        BottomNavi.viewModel.setSelectedTabIndex(0)
        BottomNavi.viewModel.refreshCount()

        showNotificationPopup()
        setObserver()

        // An absent extra means true; a caller passes false to skip the permission prompts.
        if(intent.getBooleanExtra("PERMISSION_CHECK", true))
            checkPermssion()

        AttentiveUtils.getPushToken(this.application)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.LOGD("test123", "MainActivity Lifecycle onNewIntent")
        val oldIntent = getIntent()
        setIntent(intent)
        // Intent does not override equals, so this compares references. The message is handled
        // here only when a different Intent object arrives.
        if (oldIntent != intent) {
            checkPushMessage(getIntent())
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtils.LOGD("test123", "MainActivity Lifecycle onStart")
        checkPushMessage(getIntent())
    }

    override fun onResume() {
        super.onResume()
        LogUtils.LOGD("test123", "MainActivity Lifecycle onResume")
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notiList = notificationManager.activeNotifications
        // Notifications tagged "ranker_group" are left out of the badge, and a null list counts as
        // zero.
        val count = notiList?.count { it.tag != "ranker_group" } ?: 0

        updateBadgeCount(applicationContext, count)
    }

    /**
     * 푸시 메시지를 받기 위해서 App의 인탠트를 체크한다.
     *
     * @param intent intent
     */
    private fun checkPushMessage(intent: Intent?) {
        LogUtils.LOGE("DeepLink checkPushMessage: $intent")
        intent ?: return

        LogUtils.LOGE("test123", "checkPushMessage")

        // 수신 거부 상태에서는 딥링크를 처리하지 않는다.
        if(App.rejectReceive)
            return

        // Types 2, 4 and 6 hand the URL to moveDeepLink unchanged. 3 opens order tracking, 7 first
        // maps a category to a landing key, and 8 opens a web view. 0 (extra absent) and any other
        // value do nothing.
        when (intent.getIntExtra("APPLINK_INTETNT_TYPE", 0)) {
            2 -> {
                val branchDeepLink = intent.getStringExtra("EXTRA_APP_LINK_URL")
                LogUtils.LOGE("DeepLink branchDeepLink: $branchDeepLink")
                if (!TextUtils.isEmpty(branchDeepLink)) {
                    moveDeepLink(branchDeepLink)
                }
            }
            3 -> {
                val orderNumber = intent.getStringExtra("EXTRA_PAYLOAD_ORDER_NUMBER")

                LogUtils.LOGE("DeepLink orderNumber: $orderNumber")
                if (!TextUtils.isEmpty(orderNumber)) {
                    // Order tracking is posted 500 ms later, after this call has returned.
                    isDeepLink = true
                    Handler().postDelayed({
                        val orderTrackEvent = OrderTrackEvent()
                        orderTrackEvent.orderNumber = orderNumber
                        UIBus.post(orderTrackEvent)
                    }, 500)
                }

            }
            4 -> {
                val f21DeepLink: String? = intent.getStringExtra("EXTRA_APP_LINK_URL")
                LogUtils.LOGE("DeepLink f21DeepLink: $f21DeepLink")

                if (!TextUtils.isEmpty(f21DeepLink)) {
                    moveDeepLink(f21DeepLink)
                }

            }
            6 -> {
                val buttonDeepLink: String? = intent.getStringExtra("EXTRA_APP_LINK_URL")
                LogUtils.LOGD("ButtonSDK", "moveDeepLink1 '$buttonDeepLink'")

                if (!TextUtils.isEmpty(buttonDeepLink)) {
                    moveDeepLink(buttonDeepLink)
                }
            }
            7 -> {
                val dataString: String? = intent.getStringExtra("EXTRA_APP_LINK_URL")
                LogUtils.LOGD("WEB APP LINK", "moveDeepLink2 '$dataString'")
                if (!TextUtils.isEmpty(dataString)) {

                    val categoryId = dataString?.toUri()?.getQueryParameter("category")?:""
                    // Holds the landing key for the category, or "" in these cases: no category,
                    // no cached brand info, the category is listed in F21DeeplinkExceptLanding, or
                    // no child menu matches. Example: category=abc with a cached child menu
                    // {category: abc, key: k1} gives "k1". A blank result hands the whole link to
                    // moveDeepLink.
                    val noCategory =
                    if (!categoryId.isNullOrBlank()) {
                        val sharedInfo = SharedPrefManager.getNotNullStringSharedKey("SHARED_BRAND_INFO", "")
                         if (sharedInfo.isNotBlank()) {
                             val exceptLanding = Type.F21DeeplinkExceptLanding.values().firstOrNull { it.key == categoryId }

                             LogUtils.LOGD("WEB APP LINK", "exceptLanding $exceptLanding")
                             if (exceptLanding != null) {
                                         ""
                             }
                             else {
                                 LogUtils.LOGD("WEB APP LINK", "SHARED_BRAND_INFO $categoryId")
                                 val categoryLandingData: CategoryLandingData = Gson().fromJson(sharedInfo, object : TypeToken<CategoryLandingData>() {}.type)
                                 val categorys = categoryLandingData.childMenus?.filter { it?.category == categoryId }
                                 if (!categorys.isNullOrEmpty()) {
                                     LogUtils.LOGD("WEB APP LINK", "SHARED_BRAND_INFO ${categorys[0]?.key?:""}")
                                     categorys[0]?.key?:""
                                 }
                                 else {
                                     ""
                                 }
                             }

                         }
                         else {
                             ""
                         }
                        // category를 key로 변경
                    }
                   else {
                        ""
                    }

                    if (noCategory.isNotBlank()) {
                        isDeepLink = true
                        // This path does not go through moveDeepLink, so the utm_ app-open call is
                        // made here instead.
                        if(dataString!!.contains("utm_")) {
                            CommonAnalyticsJava.appOpen(AnalyticsProvider.analytics, dataString)
                        }

                        LogUtils.LOGD("WEB APP LINK", "SHARED_BRAND_INFO $noCategory")
                        Handler().postDelayed({
                            val preferenceEvent = PreferenceEvent().apply { key = noCategory  }
                            UIBus.post(preferenceEvent)
                        }, 500)

                        // The tab switch happens now, and the PreferenceEvent follows 500 ms
                        // later.
                        BottomNavi.moveToTab(0)

                    }
                    else {
                        moveDeepLink(dataString)
                    }

                }
            }
            8 -> {
                val dataString: String? = intent.getStringExtra("EXTRA_APP_LINK_URL")
                // Only null is rejected; an empty URL still posts the event.
                if (dataString != null) {
                    LogUtils.LOGD("Zemblua LOG Link $dataString")
                    val hander = Handler()
                    hander.postDelayed({
                        val webViewActivityEvent = WebViewActivityEvent(dataString)
                        UIBus.post(webViewActivityEvent)
                    }, 500)
                }
            }
            else -> {

            }
        }
        // Removing the type extra makes this intent fall into the no-op branch on any later pass.
        // The onStart check after onNewIntent, and each return to the foreground, therefore does
        // not replay the link.
        intent.removeExtra("APPLINK_INTETNT_TYPE")
    }

    /**
     * deep link 주소에 따라 이동할 화면으로 이동한다.
     *
     * @param deepLinkString deep link 주소
     */
    fun moveDeepLink(deepLinkString: String?) {
        if (deepLinkString == null) {
            return
        }
        LogUtils.LOGD("test123", "DeepLink moveDeepLink: $deepLinkString")
        // isDeepLink is set for every non-null link, including ones sent to the browser.
        isDeepLink = true
        if(deepLinkString.contains("utm_")) {
            CommonAnalyticsJava.appOpen(AnalyticsProvider.analytics, deepLinkString)
        }

        var toTabPosition: Int
        // Branches are tested in a fixed order by substring match on the whole link: "deepURL"
        // without "&", product plus "tab/shop", "movetotab", category plus "tab/shop",
        // "movetopage", "webcallback", then sweepstakes or the browser. A link that matches
        // several keywords takes the first matching branch.
        if (deepLinkString.contains("deepURL") && !deepLinkString.contains("&")) {
            // category moveDeepLink
            val substringBegin = deepLinkString.lastIndexOf("/") + 1
            viewModel.categoryId = deepLinkString.substring(substringBegin)
            toTabPosition = 0
        } else {
            // detail url deepLink
            toTabPosition = 0
            val uriDeppLink = deepLinkString.toUri()
            
            val product = uriDeppLink.getQueryParameter("product")
            if (product.isNullOrBlank().not() && deepLinkString.contains("tab/shop")) {

                viewModel.productId = uriDeppLink.getQueryParameter("product").toString()

                // getBooleanQueryParameter is false when the parameter is missing or its value is
                // "false" or "0" (any case). So color_id=0 is treated as no color and stored as
                // "".
                if (uriDeppLink.getBooleanQueryParameter("color_id", false)) {
                    viewModel.colorId = uriDeppLink.getQueryParameter("color_id").toString()
                } else viewModel.colorId = ""

                if (uriDeppLink.getBooleanQueryParameter("size_id", false)) {
                    viewModel.sizeId = uriDeppLink.getQueryParameter("size_id").toString()
                } else viewModel.sizeId = ""
            } else {
                val movetotab = deepLinkString.contains("movetotab")
                if (movetotab) {
                    if (!BottomNavi.isVisibility) {
                        BottomNavi.setVisibleNavi(true)
                    }
                    val tabname = uriDeppLink.getQueryParameter("tabname")
                    // Without tabname the target is tab 0.
                    val pageTag = if (tabname != null) mainPagerAdapter.getPageTag(tabname) else 0


                    val category = uriDeppLink.getQueryParameter("selectedBrand")
                    if (category != null) {
                        Handler(Looper.getMainLooper()).postDelayed( {
                            val evnet = HomeBannerEvnet(category)
                            UIBus.post(evnet)
                        },500)
                    }

                    toTabPosition = pageTag
                } else {
                    val categoryId = uriDeppLink.getQueryParameter("category")
                    if (!categoryId.isNullOrBlank() && deepLinkString.contains("tab/shop")) {
                        try {
                            val categoryId = uriDeppLink.getQueryParameter("category")
                            val categoryTitle = uriDeppLink.getQueryParameter("title")
                            val sortBy = uriDeppLink.getQueryParameter("sort_by")
                            // Every query parameter whose name starts with "filter" is collected.
                            val filterParamsMap = getFilterParameters(uriDeppLink)
                            viewModel.applinkFilter = filterParamsMap

                            categoryId?.let { viewModel.categoryId = it }
                            sortBy?.let { viewModel.sort = it }
                            if (!TextUtils.isEmpty(categoryTitle)) {
                                // The title is Base64 without line wraps, decoded as UTF-8, so
                                // "U2FsZQ==" becomes "Sale". A title that decodes to blank, or any
                                // exception in this block, sets "PROMOTION". Setters that ran
                                // before the exception keep their values.
                                viewModel.categoryTitle =
                                    String(Base64.decode(categoryTitle, Base64.NO_WRAP),
                                            StandardCharsets.UTF_8)
                                if (viewModel.categoryTitle.trim { it <= ' ' }.isEmpty()) {
                                    viewModel.categoryTitle = "PROMOTION"
                                }
                            }
                        } catch (e: Exception) {
                            viewModel.categoryTitle = "PROMOTION"
                        }
                        toTabPosition = 0
                    } else {
                        val movetopage = deepLinkString.contains("movetopage")
                        if (movetopage) {
                            val pagename = uriDeppLink.getQueryParameter("pagename")
                            if ( pagename != null) {
                                if (!BottomNavi.isVisibility) {
                                    BottomNavi.setVisibleNavi(true)
                                }

                                // Matching here is case-sensitive while the event carries the
                                // lowercased name, so "SaveForLater" falls to the else branch and
                                // opens the account tab.
                                when (pagename) {
                                    "saveforlater" -> {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            val event = SaveForLaterEvent()
                                            UIBus.post(event)
                                        }, 500)
                                        toTabPosition = 2
                                    }
                                    "findstore", "trackorder" -> {
                                        val tab = uriDeppLink.getQueryParameter("tabname")
                                        val tabTag =
                                                if (tab != null) tab else "account"

                                        val pageTag = mainPagerAdapter.getPageTag(tabTag)



                                        val event = MoveToPageEvent()
                                        event.tabName = tabTag
                                        event.pageName = pagename.lowercase()
                                        event.deepLink = deepLinkString

                                        Handler(Looper.getMainLooper()).postDelayed({
                                            UIBus.post(event)
                                        }, 500)

                                        toTabPosition = pageTag
                                    }
                                    "wishlist"-> {
                                        // 로그인 시에만 적용
                                        if (isSignIn()) {
                                            val tab = uriDeppLink.getQueryParameter("tabname")
                                            val tabTag = if (tab != null) tab else "account"
                                            val pageTag = mainPagerAdapter.getPageTag(tabTag)

                                            val event = MoveToPageEvent()
                                            event.tabName = tabTag
                                            event.pageName = pagename.lowercase()
                                            event.deepLink = deepLinkString

                                            Handler(Looper.getMainLooper()).postDelayed({
                                                UIBus.post(event)
                                            }, 500)
                                            toTabPosition = pageTag
                                        }
                                        else {
                                            val event = MoveToPageEvent()
                                            event.tabName = "account"
                                            event.pageName = pagename.lowercase()
                                            event.deepLink = deepLinkString

                                            Handler(Looper.getMainLooper()).postDelayed({
                                                UIBus.post(event)
                                            }, 500)
                                            toTabPosition = 3
                                        }
                                    }

                                    "orderdetail" -> {
                                        val orderNumber = uriDeppLink.getQueryParameter("orderNumber")
                                        val email = uriDeppLink.getQueryParameter("email")

                                        Handler(Looper.getMainLooper()).postDelayed({
                                            val orderTrackEvent = OrderTrackEvent()
                                            orderTrackEvent.orderNumber = orderNumber
                                            orderTrackEvent.email = email
                                            UIBus.post(orderTrackEvent)
                                        }, 500)
                                        toTabPosition = 0
                                    }
                                    "shippinginfo" -> {

                                        val event = MoveToPageEvent()
                                        event.tabName = "account"
                                        event.pageName = pagename.lowercase()
                                        event.deepLink = deepLinkString

                                        Handler(Looper.getMainLooper())
                                            .postDelayed({
                                                UIBus.post(event)
                                            }, 500)

                                        toTabPosition = 3
                                    }
                                    else -> {
                                        val event = MoveToPageEvent()
                                        event.tabName = "account"
                                        event.pageName = pagename.lowercase()
                                        event.deepLink = deepLinkString

                                        Handler(Looper.getMainLooper())
                                            .postDelayed({
                                                UIBus.post(event)
                                            }, 500)

                                        toTabPosition = 3
                                    }
                                }
                            } else {
                                toTabPosition = 0
                            }
                        } else {
                            val fromWebCallBack = deepLinkString.contains("webcallback")

                            if (fromWebCallBack) {
                                if (!BottomNavi.isVisibility) {
                                    BottomNavi.setVisibleNavi(true)
                                }
                                toTabPosition = mainPagerAdapter.getPageTag("home")
                            } else {
                                if (deepLinkString.contains("opentype=sweepstakes")) {
                                    Handler(Looper.getMainLooper()).postDelayed( {
                                        val event = CloudPageEvent()
                                        event.title = ""
                                        event.cloudPageUrl = deepLinkString
                                        UIBus.post(event)
                                    }, 500)
                                } else {
                                    // Any unmatched link opens in the external browser, and the
                                    // app still moves to tab 0.
                                    openBrowser(deepLinkString)
                                }

                                toTabPosition = 0
                            }
                        }
                    }
                }
            }
        }

        // Tab 3 is reset to its root before the switch, and a cart refresh follows 500 ms later.
        if (toTabPosition == 3) {
            mainPagerAdapter.getItem(toTabPosition).popAllStack()

            Handler(Looper.getMainLooper())
                .postDelayed({
                    UIBus.post(CartRefreshEvent(true))
                }, 500)


        }

        // -1 leaves the current tab as it is.
        if (toTabPosition != -1) {
            BottomNavi.moveToTab(toTabPosition)
            binding.mainViewpager.currentItem = toTabPosition
        }

        // This runs after the tab switch. A category wins over a product, and "no-category-error"
        // in any case counts as no category. The category path does not reset the app-link strings
        // here.
        if ((!viewModel.categoryId.isNullOrEmpty() && !viewModel.categoryId.equals("no-category-error", true))) {
            viewModel.checkProduct(viewModel.categoryId)
        } else if (!viewModel.productId.isNullOrEmpty()) {
            // The reset sits inside the delayed block because the event reads product, color and
            // size from the view model when it runs 500 ms later. Resetting earlier would post
            // empty ids.
            Handler(Looper.getMainLooper()).postDelayed({
                val event = ProductDetailAtHomeEvent()
                event.productId = viewModel.productId
                event.colorId = viewModel.colorId
                event.sizeId = viewModel.sizeId
                event.isDeeplink = true
                UIBus.post(event)
                viewModel.resetAppLinkStrings()
            }, 500)
        } else viewModel.resetAppLinkStrings()
    }

    private fun getFilterParameters(uri: Uri): Map<String, List<String>> {
        val extractedParameters = mutableMapOf<String, List<String>>()
        for (paramName in uri.queryParameterNames) {
            if (paramName.startsWith("filter")) {
                val paramValues = uri.getQueryParameters(paramName).map {
                    // "+++" stands for a literal plus sign and any other "+" for a space. Example:
                    // "a+++b+c" becomes "a + b c". The placeholder keeps the three-plus run from
                    // being turned into spaces by the second replace.
                    it.replace("+++", "##PLUS_SIGN##").replace("+", " ").replace("##PLUS_SIGN##", " + ")
                }
                LogUtils.LOGD("test123", "filter key : $paramName  value = $paramValues")
                if (paramValues.isNotEmpty()) {
                    extractedParameters[paramName] = paramValues
                }
            }
        }
        return extractedParameters
    }

    private fun setObserver() {
        // Every emitted value opens AppUpdateActivity with that value as EXTRA_UPDATE_CHECK.
        binding.vm?.let { vm ->
            vm.needToUpdate.observe(this) {
                val intent = Intent(this@MainActivity, AppUpdateActivity::class.java)
                intent.putExtra("EXTRA_UPDATE_CHECK", it)
                startActivity(intent)
            }
        }

        BottomNavi.viewModel.selectedTab.observe(this, { newIndex ->
            when (newIndex) {
                0 ->       // Home
                {

                }
                1 ->       // Offers
                {

                }
                3 ->
                {

                }
                2 ->       // Cart

                {

                }
                4 ->

                {

                }
            }

        })
    }

    /**
     * Shows the notification-settings prompt on a widening schedule. The check passes at most four
     * times (count 0 to 3), and only once the stored UTC time has been reached. The first pass
     * never shows the dialog. Later passes show it only while notifications are disabled. The
     * count rises on every pass, even when notifications are on.
     */
    private fun showNotificationPopup() {
        val checkTime = SharedPrefManager.getNotNullStringSharedKey("SHARED_PUSH_NOTI_POPUP_INIT_TIME", "")
        val checkCount = SharedPrefManager.getIntSharedKey("SHARED_PUSH_NOTI_POPUP_CHECK_COUNT", 0)
        // Writing and reading both use this UTC formatter, so the stored string carries no zone
        // but is read back in the zone it was written in.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val pushCheckDate: Date? = try {
            // With no stored time, the current time is formatted and parsed back, which drops the
            // milliseconds, so the first launch always passes the "<= now" test. An unparsable
            // stored value also falls back to now.
            if (TextUtils.isEmpty(checkTime)) {
                sdf.parse(sdf.format(Date()))
            } else {
                sdf.parse(checkTime)
            }
        } catch (e: Exception) {
            Date()
        }

        val nm = NotificationManagerCompat.from(App.mContext)
        val isPushOfforPushPermission = nm.areNotificationsEnabled()

        if (pushCheckDate != null && pushCheckDate <= Date() && 4 > checkCount) {

            if (!isPushOfforPushPermission &&  checkCount > 0) {
                // popup 안내
                val dialog = CommonDialog(this, true)
                dialog.setTitle(getGlobalString(StringKey.common.notificationPopUpTitle))
                dialog.setDesc(
                    getGlobalString(StringKey.common.notificationPopUpMessage),
                    R.color.F21Black
                )
                // Back is swallowed, so the dialog closes only through a button.
                dialog.setOnKeyListener { _, keyCode, _ ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> return@setOnKeyListener true
                        else -> return@setOnKeyListener false
                    }
                }

                dialog.setPositiveBtn(getGlobalString(StringKey.common.allow), {
                    val intent = Intent()
                    // From API 26 the package goes in the standard app-package extra. Older
                    // releases read app_package and app_uid.
                    if (Build.VERSION.SDK_INT > 25) {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", App.mContext.packageName)
                    } else {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", App.mContext.packageName)
                        intent.putExtra("app_uid", App.mContext.applicationInfo.uid)
                    }
                    dialog.dismiss()
                    startActivity(intent)
                }, R.color.F21Green_009587)
                dialog.setNegativeBtn(getGlobalString(StringKey.common.cancel), {
                    dialog.dismiss()
                }, R.color.F21Green_009587)
                dialog.show()
            }

            SharedPrefManager.setIntSharedKey("SHARED_PUSH_NOTI_POPUP_CHECK_COUNT", checkCount + 1)

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = Date()
            // (횟수 x 30)일 후 다시 검사
            calendar.add(Calendar.DATE, 30 * (checkCount + 1))
            val tmpTime = sdf.format(calendar.time)
            SharedPrefManager.setStringSharedKey(
                "SHARED_PUSH_NOTI_POPUP_INIT_TIME",
                tmpTime
            )

            LogUtils.LOGD("NOTI", " notification  data: " + SharedPrefManager.getNotNullStringSharedKey(
                "SHARED_PUSH_NOTI_POPUP_INIT_TIME", "") +
                " notification count: $checkCount" + "noti setting : $isPushOfforPushPermission")


        } else {
            LogUtils.LOGD("NOTI", " notification  data: " + SharedPrefManager.getNotNullStringSharedKey(
                "SHARED_PUSH_NOTI_POPUP_INIT_TIME", "") +
                    " notification count: $checkCount" + "noti setting : $isPushOfforPushPermission")
        }

    }

    fun getBottomNavi(): BottomNavi {
        return binding.bottomNavi
    }

    /**
     * Each prompt is shown once, because the flags are set in onRequestPermissionsResult whether
     * or not the user grants. On API 33+ notification permission is asked first, and location
     * follows from its result.
     */
    private fun checkPermssion() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!SharedPrefManager.getBooleanShearedKey("SHARED_INIT_NOTIFICATION_PERMISSION_CHECK", false)) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), Type.Permission.NOTIFICATION)
                AttentiveUtils.getPushToken(this.application)
            }
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        if (!SharedPrefManager.getBooleanShearedKey("SHARED_INIT_PERMISSION_CHECK", false)) {
            // Only API 29 asks for background location together with the foreground ones.
            if (Build.VERSION.SDK_INT == 29) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION), Type.Permission.LOCATION)
            } else
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), Type.Permission.LOCATION)

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Type.Permission.CAMERA -> {
                // The scanner opens only when the first requested permission is granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(this, BarcodeZxingActivity::class.java)
                    startActivity(intent)
                }
            }
            Type.Permission.NOTIFICATION
            -> {
                SharedPrefManager.setBooleanSharedKey("SHARED_INIT_NOTIFICATION_PERMISSION_CHECK", true)
                requestLocationPermission()
            }
            Type.Permission.LOCATION
            -> {
                SharedPrefManager.setBooleanSharedKey("SHARED_INIT_PERMISSION_CHECK", true)
            }
        }
    }


    @Subscribe
    fun getPushNotiEvent(pushNotiEvent: PushNotiEvent) {
        if (pushNotiEvent.isUpdateCount) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notiList = notificationManager.activeNotifications
            val count = notiList?.count { it.tag != "ranker_group" } ?: 0

            updateBadgeCount(applicationContext, count)
        }
    }

    @Subscribe
    fun getSignInEvent(event: SignInEvent) {
        binding.bottomNavi.clearBadgeCount()
        BottomNavi.setNotiExist()

        // Home is opened only for a sign-in that asked to move to the shop and did not come from
        // adding to the wish list.
        if (event.moveToShop && !event.isAddWish) {
            BottomNavi.moveToTab(0)
        }

    }

    override fun onBackPressed() {
        LogUtils.LOGD("test123", "onBackPressedTEST onBackPressed")
        // An open drawer is closed, and that consumes the back press.
        if (binding.drawerView.isDrawerOpen(Gravity.START)) {
            binding.drawerView.closeDrawers()
            LogUtils.LOGD("test123", "onBackPressedTEST onBackPressed 1")
            return
        }
        if (!BottomNavi.isVisibility) {
            BottomNavi.setVisibleNavi(true)
        }

        // With no tab selected yet, the home tab's child fragment handles back. setBackPressed
        // returning true lets the activity's default back run, and false means the fragment
        // consumed it.
        if (selectedFragment == null) {
            selectedFragment = adapter.getItem(0).getChildFragment()

            if (selectedFragment != null) {
                if (selectedFragment?.setBackPressed() == true) {
                    super.onBackPressed()
                } else {
                    LogUtils.LOGD("test123", "onBackPressedTEST onBackPressed 2")
                }
            } else {
                super.onBackPressed()
                LogUtils.LOGD("test123", "onBackPressedTEST onBackPressed 4")
            }
        } else {
            if (selectedFragment?.setBackPressed() == true) {
                super.onBackPressed()
            } else {
                LogUtils.LOGD("test123", "onBackPressedTEST onBackPressed 3")
            }
        }


    }

}
