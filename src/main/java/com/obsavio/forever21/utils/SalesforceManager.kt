package com.obsavio.forever21.utils

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.melvalor.android.Melvalor
import com.melvalor.android.promote.Category
import com.melvalor.android.promote.LineItem
import com.melvalor.android.promote.Order
import com.melvalor.android.promote.Product
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.event.home.CloudPageEvent
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.sign.F21PushNotificationTask
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Random

/**
 * Single holder for the Marketing Cloud SDK and the Melvalor tracking calls. Most entry points
 * return early when isSFEnabled is false, but initInAppMessage, showInAppMessage and
 * setGeofenceMessaging do not check it.
 */
object SalesforceManager {
    /**
     * Read by position in setAttributeOrderData (0 State, 1 City, 2 ZipCode, 3 LastPurchaseDate),
     * so reordering this list changes which value lands in which profile attribute.
     */
    private val sfAttributes: List<String> = listOf("State", "City", "ZipCode", "LastPurchaseDate")
    /**
     * Empty means no in-app message is waiting. A non-empty value is the id held back by
     * shouldShowMessage until showInAppMessage asks for it.
     */
    private var blockedMessageId: String = ""
    var isSFEnabled: Boolean = true


    fun initSalesForce(application: Application) {
        try {
            if (!isSFEnabled) return

            val businessID = SDKKey.getSFMID()
            val accessToken = SDKKey.getSFAccessToken()
            val appID = SDKKey.getSFAppID()
            // Any missing key skips configuration silently. The SDK is then never configured.
            if (TextUtils.isEmpty(businessID) || TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(appID)) return

            SFMCSdk.configure(
                application,
                SFMCSdkModuleConfig.build {
                    pushModuleConfig = MarketingCloudConfig.builder()
                            .apply {
                                setNotificationCustomizationOptions(
                                    NotificationCustomizationOptions.create { context, notificationMessage ->

                                        val channelId = NotificationManager.createDefaultNotificationChannel(context!!)
                                        val builder = NotificationManager.getDefaultNotificationBuilder(context, notificationMessage, channelId, R.drawable.ic_stat_notification)

                                        if(!TextUtils.isEmpty(notificationMessage.mediaUrl())) {
                                            // Blocking network fetch on whichever thread the SDK
                                            // uses to build the notification. A failed fetch
                                            // yields null, and the custom views then hide the
                                            // image.
                                            val bitmap = getBitmapFromURL(notificationMessage.mediaUrl())
                                            val remoteView = getRemoteView(notificationMessage.title(), notificationMessage.subtitle(), notificationMessage.alert(), bitmap)
                                            builder.setCustomBigContentView(remoteView)
                                            val remoteCollapsView = getRemoteCollapsView(notificationMessage.title(), notificationMessage.subtitle(), notificationMessage.alert(), bitmap)
                                            builder.setCustomContentView(remoteCollapsView)
                                            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                                        }

                                        // A fresh request code gives each notification its own
                                        // PendingIntent. Otherwise FLAG_UPDATE_CURRENT would
                                        // overwrite the extras of notifications already shown.
                                        val requestCode = Random().nextInt()
                                        LogUtils.LOGD("test123", "notificationMessage" + notificationMessage)
                                        val notiIntent = Intent(context, InitActivity::class.java)
                                        notiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        notiIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        notiIntent.putExtra("EXTRA_SF_NOTI_INFO", notificationMessage as Parcelable)
                                        // Messages whose payload action is "forever21" open an
                                        // order by its "orderNO" value. All others hand their url
                                        // to the "branch" extra and force a new session.
                                        if (notificationMessage.payload() != null && TextUtils.equals(notificationMessage.payload()!!["action"], "forever21")) {
                                            val orderNumber = notificationMessage.payload()!!["orderNO"]
                                            notiIntent.putExtra("orderNumber", orderNumber)
                                            LogUtils.LOGD("test123", "order Number :: $orderNumber")
                                        } else {
                                            notiIntent.putExtra("branch", notificationMessage.url())
                                            notiIntent.putExtra("branch_force_new_session", true)
                                        }

                                        builder.setContentIntent(
                                            NotificationManager.redirectIntentForAnalytics(
                                                context,
                                                PendingIntent.getActivity(
                                                    context,
                                                    requestCode,
                                                    notiIntent,
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                        // Android 12 and later require every PendingIntent
                                                        // to declare mutability, so FLAG_IMMUTABLE is added
                                                        // there.
                                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                                    } else {
                                                        PendingIntent.FLAG_UPDATE_CURRENT
                                                    },
                                                ),
                                                notificationMessage,
                                                true
                                            )
                                        )
                                    }
                                )

                                // Two things happen for one URL: a CloudPageEvent is posted on the
                                // main thread after 500 ms, and an ACTION_VIEW intent for the same
                                // URL is returned to the SDK.
                                setUrlHandler { context, url, _ ->
                                    LogUtils.LOGD("test123", "in app message url $url")

                                    Handler(Looper.getMainLooper()).postDelayed({
                                        val event = CloudPageEvent()
                                        event.title = ""
                                        event.cloudPageUrl = url
                                        event.moveToPage = true
                                        UIBus.post(event)
                                    }, 500)

                                    val mattermostUrl = Uri.parse(url)
                                    PendingIntent.getActivity(
                                        context,
                                        Random().nextInt(),
                                        Intent(Intent.ACTION_VIEW, mattermostUrl),
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                        } else {
                                            PendingIntent.FLAG_UPDATE_CURRENT
                                        },
                                    )
                                }

                                setMid(businessID)
                                setApplicationId(appID)
                                setAccessToken(accessToken)
                                setSenderId(SDKKey.getSFSenderId())
                                setMarketingCloudServerUrl(SDKKey.getSFCloudURL())
                                setInboxEnabled(true)
                                setGeofencingEnabled(true)
                                setAnalyticsEnabled(true)
                                setPiAnalyticsEnabled(true)
                                setUseLegacyPiIdentifier(true)
                                // Registration proceeds without waiting for a contact key.
                                // Signed-out devices therefore register too.
                                setDelayRegistrationUntilContactKeyIsSet(false)
                            }
                            .build(application)
                },
            ) { initStatus ->
                // 1 = initialized, -1 = failed
                when (initStatus.status) {
                    1 -> LogUtils.LOGD("test123","F21AppSDK: SUCCESS")
                    -1 ->
                        LogUtils.LOGD(
                            "test123", String.format(
                                "F21AppSDK: FAIL " +
                                        "Marketing Cloud failed to initialize.  Status: %s " +
                                        "Exception : %s",
                                initStatus,
                                initStatus.toString(),
                            )
                        )
                }
            }

            LogUtils.LOGD("test123","salesforce init complete !!!!")
        } catch (e: Exception) {
            // Any exception during setup is only logged and never rethrown to the caller.
            LogUtils.LOGE("test123","salesforce init error : $e")
        }
    }


    /**
     * Order matters: notifications are enabled first, then the push opt-in, PI identifier, contact
     * key and geofence state are synced to the SDK.
     */
    fun initDataSalesForce(context: Context) {
        if (!isSFEnabled) return

        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.notificationManager.enableNotifications()

                checkOptInState(context)
                setPiIdentifier()
                setContactKey()
                setGeofenceMessaging(context)


                val token = it.pushMessageManager.pushToken
                // The token is stored even when null or blank. Only the server upload below
                // depends on it being present.
                SharedPrefManager.setStringSharedKey("SHARED_SALES_FORCE_TOKEN", token)
                if(!token.isNullOrBlank()) {
                    if(isSignIn()) {
                        val f21Task = F21PushNotificationTask(getUserEmail() ?: "", getUserId() ?: "", token)
                        // The upload runs on a bare background thread and only for signed-in
                        // users.
                        Thread(f21Task).start()
                    }
                }
            }
        }
    }



    fun initInAppMessage() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.inAppMessageManager.setInAppMessageListener(object : InAppMessageManager.EventListener {
                    override fun didShowMessage(message: InAppMessage) {
                    }

                    override fun didCloseMessage(message: InAppMessage) {
                    }

                    // Two-pass gate. The first message asked about is held back and its id stored.
                    // The next call, normally the one caused by showInAppMessage, clears the id
                    // and allows display. The id is not compared, so whichever message is asked
                    // next is shown.
                    override fun shouldShowMessage(message: InAppMessage): Boolean {
                        LogUtils.LOGD("test123", "in app message should message")

                        // Checked before the stored id, so a rejected message does not consume a
                        // held-back one.
                        if(App.rejectReceive) return false
                        if(blockedMessageId.isNotEmpty()) {
                            LogUtils.LOGD("test123", "in app message blockedMessageId empty")
                            blockedMessageId = ""
                            return true
                        }

                        blockedMessageId = message.id()
                        LogUtils.LOGD("test123", "in app message blockedMessageId $blockedMessageId")

                        return false
                    }
                })
            }
        }
    }

    /**
     * Returns true as soon as an id is waiting, even though the message is shown about 1 s later.
     * blockedMessageId is read when the delayed task runs, not now.
     */
    fun showInAppMessage() : Boolean {
        if(blockedMessageId.isNotEmpty()) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    LogUtils.LOGD("test123", "in app message showMessage $blockedMessageId")
                    Handler(Looper.getMainLooper()).postDelayed({
                        it.inAppMessageManager.showMessage(blockedMessageId)
                    }, 1000)
                }
            }
        } else return false

        return true
    }


    /**
     * The return value reflects the system notification setting right away. The SDK's push state
     * is updated asynchronously afterwards.
     */
    fun checkOptInState(context: Context): Boolean {
        if (!isSFEnabled) return false

        val isOptIn = NotificationManagerCompat.from(context).areNotificationsEnabled()
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                if (isOptIn) it.pushMessageManager.enablePush()
                else it.pushMessageManager.disablePush()
            }
        }
        return isOptIn
    }

    fun setGeofenceMessaging(context: Context) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                // Before Android 10, fine location alone enables geofencing. From Android 10 on,
                // background location must also be granted.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        it.regionMessageManager.disableGeofenceMessaging()
                        LogUtils.LOGD("GeofenceMessaging","disableGeofenceMessaging")
                    } else {
                        it.regionMessageManager.enableGeofenceMessaging()
                        LogUtils.LOGD("GeofenceMessaging","enableGeofenceMessaging")
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        it.regionMessageManager.disableGeofenceMessaging()
                        LogUtils.LOGD("GeofenceMessaging","disableGeofenceMessaging")
                    } else {
                        it.regionMessageManager.enableGeofenceMessaging()
                        LogUtils.LOGD("GeofenceMessaging","enableGeofenceMessaging")
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the user is signed in and a stored email exists. The email becomes the
     * profile id.
     */
    fun setContactKey(birthDate: String? = null) {
        if (!isSFEnabled) return

        val userEmail = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL","")
        if (isSignIn() && !TextUtils.isEmpty(userEmail)) {
            SFMCSdk.requestSdk { sdk ->
                sdk.identity.setProfileId(userEmail)
                birthDate?.let {
                    // Converts the date format, e.g. "1990-04-05" becomes "04/05/1990". Input that
                    // does not match yyyy-MM-dd throws inside the SDK callback.
                    sdk.identity.setProfileAttribute("Birthday", SimpleDateFormat("MM/dd/yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(it)))
                    sdk.identity.setProfileAttribute("ContactKeyAttribute", userEmail)
                }

                sdk.mp {
                    LogUtils.LOGD("SFCC Contact Key : ${it.moduleIdentity.profileId}")
                }
            }
        }
    }

    fun setPiIdentifier() {
        if (!isSFEnabled) return

        SFMCSdk.requestSdk { sdk ->
            sdk.mp { module ->
                module.analyticsManager.setPiIdentifier(
                    if(isSignIn()) SharedPrefManager.getNotNullStringSharedKey(
                        "SHARED_EMAIL",
                        ""
                    ) else module.registrationManager.deviceId
                )
                LogUtils.LOGD("SFCC piIdentifier : ${module.analyticsManager.piIdentifier}")
            }
        }
    }

    fun trackInboxOpenEvent(message: InboxMessage?) {
        if (!isSFEnabled) return

        SFMCSdk.requestSdk { sdk ->
            sdk.mp { module ->
                module.analyticsManager.trackInboxOpenEvent(message!!)
            }
        }
    }



    /**
     * Returns null on any IOException, which includes a malformed or null URL.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }

    private fun getRemoteView(title: String?, subtitle: String?, message: String?, bitmap: Bitmap?): RemoteViews {

        // Expanded layout. getRemoteCollapsView fills the collapsed layout the same way, and a
        // blank subtitle or missing bitmap hides that view.
        val remoteView = RemoteViews("com.obsavio.forever21", R.layout.layout_notification_salesforce)
        remoteView.setTextViewText(R.id.tv_noti_desc, message)
        remoteView.setTextViewText(R.id.tv_noti_title, title)

        if(!subtitle.isNullOrBlank()) {
            remoteView.setTextViewText(R.id.tv_noti_sub_title, subtitle)
            remoteView.setViewVisibility(R.id.tv_noti_sub_title, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.tv_noti_sub_title, View.GONE)
        }

        if(bitmap != null) {
            remoteView.setImageViewBitmap(R.id.iv_noti_image, bitmap)
            remoteView.setViewVisibility(R.id.iv_noti_image, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.iv_noti_image, View.GONE)
        }

        return remoteView
    }

    private fun getRemoteCollapsView(title: String?, subtitle: String?, message: String?, bitmap: Bitmap?): RemoteViews {

        val remoteView = RemoteViews("com.obsavio.forever21", R.layout.layout_notification_salesforce_collaps)
        remoteView.setTextViewText(R.id.tv_noti_desc, message)
        remoteView.setTextViewText(R.id.tv_noti_title, title)

        if(!subtitle.isNullOrBlank()) {
            remoteView.setTextViewText(R.id.tv_noti_sub_title, subtitle)
            remoteView.setViewVisibility(R.id.tv_noti_sub_title, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.tv_noti_sub_title, View.GONE)
        }

        if(bitmap != null) {
            remoteView.setImageViewBitmap(R.id.iv_noti_image, bitmap)
            remoteView.setViewVisibility(R.id.iv_noti_image, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.iv_noti_image, View.GONE)
        }

        return remoteView
    }

    @JvmStatic
    fun setAttributeOrderData(addr: AddressInformation?, orderDate: String?) {
        if (!isSFEnabled) return

        SFMCSdk.requestSdk { sdk ->
            sdk.identity.run {
                // Temporary users are given their temporary email as profile id before any
                // attributes are written.
                if(isTempUser()) {
                    App.tempUserEmail?.let { email ->
                        setProfileId(email)
                        sdk.mp {
                            setProfileAttribute("ContactKeyAttribute", email)
                        }
                    }
                }

                sdk.mp {
                    // Address attributes are written only when a profile id exists and an address
                    // is given. orderDate is recorded as LastPurchaseDate.
                    if(!it.moduleIdentity.profileId.isNullOrBlank()) {
                        addr?.let { addr ->
                            setProfileAttribute(sfAttributes[0], addr.regionCode)
                            setProfileAttribute(sfAttributes[1], addr.city)
                            setProfileAttribute(sfAttributes[2], addr.postalCode)
                            setProfileAttribute(sfAttributes[3], orderDate)
                        }
                    }
                }
            }
        }
    }


    fun setPersonalizationIdentifier(email: String?) {
        val melvalorInstance = Melvalor.getInstance()
        // An empty email is turned into null so the Melvalor user id is cleared rather than set to
        // an empty string.
        melvalorInstance.userId = if(email.isNullOrEmpty()) null else email
    }

    fun trackingViewProducts(productId: String, reset: Boolean) {
        LogUtils.LOGD("test123","MCP view product : $productId | $reset")
        // reset passes null, which clears the currently viewed item.
        Melvalor.getInstance().globalContext?.apply { if(reset) viewItem(null) else viewItem(Product(productId)) }
    }

    fun trackingViewCategories(categoryPath: String, reset: Boolean) {
        LogUtils.LOGD("test123","MCP view categories : $categoryPath | $reset")
        // An empty path is ignored entirely, even when reset is requested.
        if(categoryPath.isNotEmpty()) {
            Melvalor.getInstance().globalContext?.apply { viewCategory(if(reset) null else Category(categoryPath)) }
        }
    }

    fun trackingAddToCart(productId: String, listPrice: Float, quantity: Int = 1) {
        val product = Product(productId).apply { price = listPrice.toDouble() }
        Melvalor.getInstance().globalContext?.apply { addToCart(LineItem(product, quantity)) }
    }

    fun trackingRemoveFromCart(productId: String, listPrice: Float, quantity: Int = 1) {
        val product = Product(productId).apply { price = listPrice.toDouble() }
        Melvalor.getInstance().globalContext?.apply { removeFromCart(LineItem(product, quantity)) }
    }

    fun trackingFavorite(productId: String, listPrice: Float) {
        val product = Product(productId).apply { price = listPrice.toDouble() }
        Melvalor.getInstance().globalContext?.apply { favorite(product) }
    }

    fun trackingPurchase(orderDetailData: OrderHistoryDetailResponse) {
        val lineItems : MutableList<LineItem> = ArrayList()
        orderDetailData.orderHistoryItemSummaryList?.forEach {
            // A missing product id becomes an empty string. Price is taken after order discounts.
            lineItems.add(LineItem(Product(it.productId?: "").apply { price = it.priceAfterOrderDiscount.toDouble()}, it.quantity))
        }

        // A null item summary list still sends a purchase, with no line items.
        Melvalor.getInstance().globalContext?.apply { purchase(Order(orderDetailData.orderNumber, lineItems, orderDetailData.total.toDouble())) }
    }

    fun trackingViewCart(lineItems: ArrayList<LineItems>, total: Float) {
        val myLineItems : MutableList<LineItem> = ArrayList()
        lineItems.forEach {
            myLineItems.add(LineItem(Product(it.productId?: "").apply { price = it.listPrice.toDouble() }, it.quantity))
        }
        // A cart is not an order yet, so the Order has no id.
        Melvalor.getInstance().globalContext?.apply { viewCart(Order(null, myLineItems, total.toDouble())) }
    }
}
