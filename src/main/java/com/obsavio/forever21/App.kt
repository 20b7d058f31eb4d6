package com.obsavio.forever21

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.attentive.androidsdk.AttentiveConfig
import com.attentive.androidsdk.AttentiveLogLevel
import com.attentive.androidsdk.AttentiveSdk
import com.bumptech.glide.Glide
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.app.utils.NotificationPreferencesUtils
import com.obsavio.forever21.app.utils.ua.LocaleTagsUtil
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.event.common.BestSellerEvent
import com.obsavio.forever21.event.home.HomeBannerEvnet
import com.obsavio.forever21.rest.DynamicXMLRestClient
import com.obsavio.forever21.rest.RestClient
import com.obsavio.forever21.utils.AttentiveUtils
import com.obsavio.forever21.utils.CheckUdpateUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.PriceDetailUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.urbanairship.UAirship
import java.util.UUID

/**
 * Extends MultiDexApplication, and attachBaseContext installs MultiDex before anything else runs.
 */
class App : MultiDexApplication() {
    private val myActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        // Counter of running activities

        private var running = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            // ignore

        }

        override fun onActivityStarted(activity: Activity) {

            // "running" counts started but not stopped activities. Reaching 1 means the first
            // visible activity after none was visible, which is treated as a return to the
            // foreground.
            if (++running == 1) {

                // App enters foreground
                mAppStatus = Type.AppStatus.RETURNED_TO_FOREGROUND
                CommonAnalyticsJava.appOpen()
                CheckUdpateUtils.checkAppUpdate()

                val currentTime = System.currentTimeMillis()
                // backgroundTime starts at class-load time, so on a cold start diffTime is near 0.
                // The banner refresh below needs 86_400_000 ms (24 × 60 × 60 × 1000) spent in the
                // background.
                val diffTime = currentTime - backgroundTime
                //best seller 데이터 다시받아오기.
                val bestSellerEvent = BestSellerEvent()
                // Best sellers are re-requested on every return to the foreground, whatever the
                // time elapsed.
                UIBus.post(bestSellerEvent)

                // 24 hours in milliseconds
                if(diffTime >= 86_400_000L){
                    //24시간 경과했으면 모든 홈배너를 리프레쉬한다.
                    LogUtils.LOGD("----Homebanner Refresh")
                    //하드코딩된 홈배너정보
                    val evnet = HomeBannerEvnet(SharedPrefManager.getNotNullStringSharedKey("SHARED_ON_BOARD", "root_women_main"))
                    UIBus.post(evnet)
                }
            } else if (running > 1) {

                // App still in foreground
                mAppStatus = Type.AppStatus.FOREGROUND

            }

        }

        override fun onActivityResumed(activity: Activity) {

            // ignore

        }

        override fun onActivityPaused(activity: Activity) {

            // ignore

        }

        override fun onActivityStopped(activity: Activity) {

            // When the count drops back to 0, no activity is visible. The time recorded here is
            // what the next start compares against.
            if (--running == 0) {

                // App enters background
                mAppStatus = Type.AppStatus.BACKGROUND
                backgroundTime = System.currentTimeMillis()
                LogUtils.LOGD("----Homebanner Refresh Record")

            }

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            // ignore

        }

        override fun onActivityDestroyed(activity: Activity) {

            // ignore

        }

    }

    /** The older versions' analytics tracker (getDefaultTracker), made on first use. */
    private var tracker: Tracker? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        isMainProcess()
        mContext = applicationContext
        App.applicationContext = this
        AnalyticsProvider.init(this)
        isAttentiveIdentify = false
        testMode = false;
        testProductSet = false

        priceUtils = PriceDetailUtils()
        registerActivityLifecycleCallbacks(myActivityLifecycleCallbacks)
        // -1 stands for "no stored pay method" and matches the companion default.
        selectedPayMethod = SharedPrefManager.getIntSharedKey("SHARED_LAST_SELECTED_PAYMETHOD", Type.PaymentType.NONE)

        createUUID()
        initAttentive()
    }

    private fun isMainProcess(): Boolean {
        //getProcessName dependent on OS version
        val processName: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = MultiDexApplication.getProcessName()
        } else {
            val pid = android.os.Process.myPid()
            val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // runningAppProcesses can be null. In that case, or if no entry has this pid,
            // processName stays null and the check returns false.
            val process = manager.runningAppProcesses?.find { it.pid == pid }
            processName = process?.processName
        }
        //check processName
        return packageName == processName
    }

    fun createUUID() {
        var sharedUUID = SharedPrefManager.getStringSharedKey("SHARED_APP_UUID", null)
        // An empty stored value is treated like a missing one, so a new UUID is generated and
        // saved. Once saved, it is reused on every launch.
        if (sharedUUID.isNullOrEmpty()) {
            sharedUUID = UUID.randomUUID().toString()
            SharedPrefManager.setStringSharedKey("SHARED_APP_UUID", sharedUUID)
        }
        LogUtils.LOGD("test123", "App UUID $sharedUUID")
    }

    private fun initAttentive() {
        // When the feature is off, attentiveConfig stays unassigned, and reading it then throws
        // UninitializedPropertyAccessException.
        if(!BrandFeatures.attentiveEnabled()) {
            return
        }
        var domain: String = BrandConfigProvider.get().attentiveDomainLive
        LogUtils.LOGD("test123", "attentive domain : $domain")

        val attentiveConfigBuilder = AttentiveConfig.Builder()
                .domain(domain)
                .mode(AttentiveConfig.Mode.PRODUCTION)
                .applicationContext(this)
                .logLevel(AttentiveLogLevel.STANDARD)
                .notificationIconId(R.drawable.ic_stat_notification)

        attentiveConfig = attentiveConfigBuilder.build()
        AttentiveSdk.initialize(attentiveConfig)
        AttentiveUtils.setIdentify()
    }

    /** The tracker the older versions (app/, f21/) send their screens and events to. */
    @Synchronized
    fun getDefaultTracker(): Tracker {
        return tracker ?: GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X").also { tracker = it }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory image cache to free memory.
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        // Let Glide trim its memory cache at the level the system asks for.
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    companion object {
        /**
         * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
        lateinit var priceUtils: PriceDetailUtils
        /** The application itself, as the older versions' Java reads it (App.applicationContext). */
        lateinit var applicationContext: Context
        @JvmField
        var stringMap = mutableMapOf<String, String>()
        @JvmField
        var tempUserId: String? = ""
        var tempUserEmail: String? = ""
        var loginTest = false

        var isAttentiveIdentify: Boolean = false
        var testMode = false
        var testProductSet = false
        lateinit var attentiveConfig: AttentiveConfig
        var backgroundTime: Long = System.currentTimeMillis()

        @JvmField
        var rejectReceive = false
        var selectedPayMethod = Type.PaymentType.NONE
        /**
         * Written only by the lifecycle callbacks and exposed read-only through appStatus. It
         * stays BACKGROUND until the first activity starts.
         */
        private var mAppStatus: Type.AppStatus = Type.AppStatus.BACKGROUND

        val appStatus: Type.AppStatus
            get() = mAppStatus

        /** The last location the older version's screens were given. */
        @get:JvmStatic
        @get:JvmName("getmLastLocation")
        @set:JvmStatic
        @set:JvmName("setmLastLocation")
        var mLastLocation: Location? = null

        /** The oldest version's API client (rest/), made on first use against the app's API base. */
        @get:JvmStatic
        val restClient: RestClient by lazy {
            RestClient(BrandConfigProvider.get().baseSFCCApiUrl, "yyyy-MM-dd'T'HH:mm:ss")
        }

        /** A client for the XML files (the store list) under this base URL. */
        @JvmStatic
        fun getDynamicXMLRestClient(baseUrl: String) = DynamicXMLRestClient(baseUrl)

        /**
         * Sets the device's push tags: the chosen locale's tags and the notifications (promotions,
         * store sales) that the user keeps on.
         */
        @JvmStatic
        fun updateTags() {
            val tags = LocaleTagsUtil.getCurrentTag()
            val (promotion, storeSale) = NotificationPreferencesUtils.getNotificationPreferences()
            if (promotion) tags.add(applicationContext.getString(R.string.ua_settings_promotion))
            if (storeSale) tags.add(applicationContext.getString(R.string.ua_settings_store_sale))
            UAirship.shared().pushManager.tags = tags
        }


    }


}
