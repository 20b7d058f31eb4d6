package com.obsavio.forever21.ui.init

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.databinding.ActivityInitBinding
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.onboard.OnBoardingMainActivity
import com.obsavio.forever21.ui.viewmodel.SessionViewModel
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.utils.updateBadgeCount
import com.squareup.otto.Subscribe

import org.json.JSONObject

class InitActivity : BaseActivity() {

    private val mHandler = Handler()
    private var mRunnable: Runnable? = null
    private lateinit var binding: ActivityInitBinding
    private lateinit var viewModel: InitViewModel
    private lateinit var sessionViewModel: SessionViewModel
    private lateinit var mainIntent: Intent

    private val branchAPPLink = StringBuilder()

    private fun makeBranchAppLink(referringParams: JSONObject) {
        // This appends to branchAPPLink, so any earlier text stays in front.
        branchAPPLink.append(referringParams.optString("\$android_deeplink_path"))
        if (branchAPPLink.contains("shop?product") || branchAPPLink.contains("shop/?product")) {
            val productId = branchAPPLink.toString().toUri().getQueryParameter("product").toString()
            // Only the first 10 characters of the product id form the variant keys. For example,
            // "1234567890123" looks up "dwvar_1234567890_color".
            val idLength = if (productId.length > 10) 10 else productId.length
            referringParams.optString("dwvar_" + productId.substring(0, idLength) + "_color")
                ?.run {
                    branchAPPLink.append("&color_id=$this")
                }
            referringParams.optString("dwvar_" + productId.substring(0, idLength) + "_size")
                ?.run {
                    branchAPPLink.append("&size_id=$this")
                }
        } else if (branchAPPLink.contains("movetopage")) {
            when (branchAPPLink.toString().toUri().getQueryParameter("pagename")) {
                "resetpassword" -> {
                    referringParams.optString("email")?.run {
                        branchAPPLink.append("&email=$this")
                    }
                    referringParams.optString("token")?.run {
                        branchAPPLink.append("&token=$this")
                    }
                }
            }
        }
        addUTMTagTracking(referringParams)
    }

    private fun convertCanonicalURLtoBranchAppLink(referringParams: JSONObject) {
        try {
            val canonicalURL = referringParams.optString("\$canonical_url")
            val canonicalUri = canonicalURL.toUri()
            // An empty or root canonical path maps to the home tab.
            if (canonicalUri.path.isNullOrBlank() || canonicalUri.path.equals("/")) {
                branchAPPLink.append("${BrandConfigProvider.get().brandType}://movetotab?tabname=home")
            } else {
                // The last segment is cut at its first '.', so "12345.html" becomes "12345".
                // Category paths are tested first, so a category path is never treated as a
                // product even when its segment is all digits.
                val lastPath = canonicalUri.lastPathSegment?.split('.')?.first()
                if (canonicalUri.path?.contains("/catalog/category") == true) {
                    val categoryLink = canonicalUri.lastPathSegment
                    branchAPPLink.append("${BrandConfigProvider.get().brandType}://deeplink/tab/shop?category=$categoryLink")
                } else if (lastPath != null && TextUtils.isDigitsOnly(lastPath)) {
                    branchAPPLink.append("${BrandConfigProvider.get().brandType}://deeplink/tab/shop?product=$lastPath")
                    canonicalUri.getQueryParameter("dwvar_" + lastPath + "_color")?.run {
                        branchAPPLink.append("&color_id=$this")
                    }
                    canonicalUri.getQueryParameter("dwvar_" + lastPath + "_size")?.run {
                        branchAPPLink.append("&size_id=$this")
                    }
                } else if (canonicalUri.path?.contains("/checkout/basket") == true) {
                    branchAPPLink.append("${BrandConfigProvider.get().brandType}://movetotab?tabname=cart")
                } else if (canonicalUri.path?.contains("/wishlist") == true) {
                    branchAPPLink.append("${BrandConfigProvider.get().brandType}://movetopage?pagename=wishlist")
                } else if (canonicalUri.path?.contains("/login") == true ||
                    canonicalUri.path?.contains("/my-account") == true
                ) {
                    branchAPPLink.append("${BrandConfigProvider.get().brandType}://movetotab?tabname=account")
                } else if (canonicalUri.path?.contains("/coupons-promo-codes-discounts") == true) {
                    branchAPPLink.append("${BrandConfigProvider.get().brandType}://movetotab?tabname=offers")
                }
            }
            // UTM tags are added only if nothing above throws. Any exception is swallowed, and
            // text already appended stays in branchAPPLink.
            addUTMTagTracking(referringParams)
        } catch (ex: Exception) {
        }
    }

    private fun addUTMTagTracking(referringParams: JSONObject) {
        referringParams.optString("~campaign")?.run {
            // Blank campaign, channel and feature values add nothing.
            if (isNotBlank()) branchAPPLink.append("&utm_campaign=$this")
        }
        referringParams.optString("~channel")?.run {
            if (isNotBlank()) branchAPPLink.append("&utm_source=$this")
        }
        referringParams.optString("~feature")?.run {
            if (isNotBlank()) branchAPPLink.append("&utm_medium=$this")
        }
        referringParams.optJSONArray("~tags")?.run {
            // The tag array is joined with commas and its quotes are removed, so ["a","b"] becomes
            // "a,b".
            branchAPPLink.append("&utm_content=" + this.join(",").replace("\"", ""))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initNotification reads `intent`, so the newest delivered intent must replace the old
        // one.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransitionEnabled(false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_init)
        viewModel = ViewModelProvider(this).get(InitViewModel::class.java)
        sessionViewModel = ViewModelProvider(this).get(SessionViewModel::class.java)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        LogUtils.LOGD("test123", "isShowingDialog ${BaseDialog.isShowingDialog()} | rejectReceive ${App.rejectReceive}")
        // Nothing is launched while a dialog is showing or when App.rejectReceive is set.
        if (BaseDialog.isShowingDialog() || App.rejectReceive) {
            finish()
            return
        }

        mBaseActivity = this
        setCheckLoginSession(false)

        initRequest()

        ShopifyUtils.checkAndRenewIfNeeded(this)

        // Onboarding is shown until its page has been viewed. After that, an empty SHARED_ON_BOARD
        // defaults to "root_women_main" before MainActivity is opened.
        mainIntent = if (!SharedPrefManager.getBooleanShearedKey("SHARED_ON_BOARDING_PAGE_VIEW", false)) {
            Intent(this, OnBoardingMainActivity::class.java)
        } else {
            if (SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "").isEmpty())
                SharedPrefManager.setStringSharedKey("SHARED_ON_BOARD", "root_women_main")
            Intent(this, MainActivity::class.java)
        }
        // These flags bring an existing instance of the target to the front instead of stacking a
        // new one.
        mainIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        setObserver()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        var activeNotificationCount = 0
        notificationManager.activeNotifications?.let { notifications ->
            activeNotificationCount = notifications.filter { it.tag != "ranker_group" }.size
        }
        updateBadgeCount(applicationContext, activeNotificationCount)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setObserver() {
        viewModel.isCountrySetting.observe(this) {
            // Global resources are requested only when the country setting reports true.
            if (it) viewModel.requestGlobalResource()
        }

        viewModel.isLanguageSetting.observe(this) {
            initNotification()
        }

        sessionViewModel.isAutoSingIn.observe(this) {
            if (it) {
                initNotification()
                if (!App.isAttentiveIdentify) {
                    AttentiveUtils.setIdentifyForSignIn()
                }
            }
        }
    }

    private var initFinish = false
    private var branchListenerFinish = false

    private fun initNotification() {
        // initNotification can be reached from the language observer, the sign-in observer and the
        // guest basket event. Once one call has started the next screen and finished, later calls
        // stop here.
        if (isFinishing) return
        LogUtils.LOGD("test123", "initNotification")
        intent?.run {
            action = Intent.ACTION_VIEW
            // An order number outranks any data URI and selects type 3.
            if (!intent.getStringExtra("orderNumber").isNullOrEmpty()) {
                val orderId = intent.getStringExtra("orderNumber")
                mainIntent.putExtra("APPLINK_INTETNT_TYPE", 3)
                mainIntent.putExtra("EXTRA_PAYLOAD_ORDER_NUMBER", orderId)
            } else if (data != null) {
                data?.let { dataUri ->
                    if (branchAPPLink.isNotBlank()) {
                        mainIntent.putExtra("APPLINK_INTETNT_TYPE", 2)
                        mainIntent.putExtra("EXTRA_APP_LINK_URL", branchAPPLink.toString())
                    } else if (dataUri.host.equals("shop.bttn.example")) {
                        mainIntent.putExtra("APPLINK_INTETNT_TYPE", 6)
                        mainIntent.putExtra("EXTRA_APP_LINK_URL", dataUri.toString())
                    } else if (dataUri.scheme.equals(BrandConfigProvider.get().brandType)) {
                        mainIntent.putExtra("APPLINK_INTETNT_TYPE", 4)
                        mainIntent.putExtra("EXTRA_APP_LINK_URL", dataUri.toString())
                    } else if (!dataUri.getQueryParameter("zmbl_overlay").isNullOrBlank()) {
                        LogUtils.LOGD( "Zemblua LOG Init")
                        mainIntent.putExtra("APPLINK_INTETNT_TYPE", 8)
                        mainIntent.putExtra("EXTRA_APP_LINK_URL", dataUri.toString())
                    } else {
                        mainIntent.putExtra("APPLINK_INTETNT_TYPE", 7)
                        mainIntent.putExtra("EXTRA_APP_LINK_URL", convertWebAppLinkToF21Deeplink(dataUri).toString())
                    }
                    LogUtils.LOGD("startF21\u00a0-1\u00a0branch deeplink", "${mainIntent.getIntExtra("APPLINK_INTETNT_TYPE", -1)} $dataUri")
                }
            }
        }
        LogUtils.LOGE( "DeepLink initNotification: ${mainIntent.getStringExtra("EXTRA_APP_LINK_URL")}")
        // A link built into branchAPPLink (type 2) is held back while branchListenerFinish is
        // false, and only initFinish is recorded. Every other outcome starts mainIntent and
        // finishes this activity.
        if (!branchListenerFinish && mainIntent.getIntExtra("APPLINK_INTETNT_TYPE", -1) == 2) {
            initFinish = true
        } else {
            LogUtils.LOGE("DeepLink initNotification: $mainIntent")
            startActivity(mainIntent)
            finish()
        }
    }

    private fun convertWebAppLinkToF21Deeplink(uri: Uri?): StringBuilder {
        // A null URI yields an empty link.
        if (uri == null) return StringBuilder()
        LogUtils.LOGD( "test123", "Deeplink or AppLink url : $uri")

        val path = uri.path.orEmpty()
        val brandType = BrandConfigProvider.get().brandType
        val sb = StringBuilder()

        when {
            path.contains("/products/") -> {
                // The product id is the last segment before its first '.', so "/products/987.html"
                // gives "987".
                val productId = uri.lastPathSegment?.substringBefore('.').orEmpty()
                sb.append("$brandType://deeplink/tab/shop?product=$productId")
                uri.getQueryParameter("dwvar_${productId}_color")?.let {
                    sb.append("&color_id=$it")
                }
                uri.getQueryParameter("dwvar_${productId}_size")?.let {
                    sb.append("&size_id=$it")
                }
            }

            path.contains("/collections/") -> {
                sb.append("$brandType://deeplink/tab/shop?category=${uri.lastPathSegment}")
                if (uri.queryParameterNames.isNotEmpty()) {
                    // The whole original query string is carried over to the category link.
                    sb.append("&${uri.query}")
                }
            }

            // The checks use contains and the first match wins, so "/products/" and
            // "/collections/" outrank the tab paths below.
            path.contains("/cart") -> sb.append("$brandType://movetotab?tabname=cart")
            path.contains("/wish-list") || path.contains("/wishlist") -> sb.append("$brandType://movetopage?pagename=wishlist")
            path.contains("/login") || path.contains("/account") -> sb.append("$brandType://movetotab?tabname=account")
            path.contains("/coupons-promo-codes-discounts") -> sb.append("$brandType://movetotab?tabname=offers")

            // An empty or root path goes to home, and so does any path that matches nothing.
            path.isNullOrBlank() || path == "/" -> {
                sb.append("$brandType://movetotab?tabname=home")
            }

            else -> {
                sb.append("$brandType://movetotab?tabname=home")
            }
        }

        // ✅ 공통 UTM 파라미터 처리
        listOf("utm_source", "utm_medium", "utm_campaign", "utm_content", "utm_term").forEach { param ->
            uri.getQueryParameter(param)?.let {
                sb.append("&$param=$it")
            }
        }

        // Tracking values are saved for every non-null URI that reaches conversion.
        saveTrackingData(uri)

        // The caller receives a new builder rather than `sb` itself.
        return StringBuilder(sb.toString())
    }

    private fun saveTrackingData(uri: Uri) {
        uri.getQueryParameter("e")?.let {
            SharedPrefManager.setStringSharedKey("SHARED_BLUECORE_HASHED_DATA", it)
        }
        // "e" and "em" write the same key. When both are present, "em" is kept because it is
        // written last.
        uri.getQueryParameter("em")?.let {
            SharedPrefManager.setStringSharedKey("SHARED_BLUECORE_HASHED_DATA", it)
        }
        uri.getQueryParameter("ph")?.let {
            SharedPrefManager.setStringSharedKey("SHARED_ATTENTIVE_HASHED_DATA", it)
            // Identify runs right after the value is stored so that it can read that value.
            AttentiveUtils.setIdentify()
        }
    }

    @Subscribe
    fun getGuestBasketEvent(event: GuestBasketEvent) {
        // A guest basket event also triggers navigation.
        initNotification()
    }

    private fun initRequest() {
        LogUtils.LOGD("GeofenceMessaging", "initRequest")
        // Setting the country starts the observer chain that ends in initNotification.
        viewModel.setCountry()
    }
}
