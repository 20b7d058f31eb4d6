package com.obsavio.forever21.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.account.AccountFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.home.HomeLandingFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.ui.setting.ManagerFragment
import com.obsavio.forever21.ui.setting.PreferenceFragment
import com.obsavio.forever21.ui.setting.SettingFragment
import com.obsavio.forever21.ui.sign.InputEmailFragment
import com.obsavio.forever21.ui.sign.InputPasswordFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.obsavio.forever21.StandIn
import com.obsavio.forever21.receiver.MessageReceiver
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.ui.product.ProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Settings, push, deep links and inbox on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {
    private lateinit var server: StubServer
    private lateinit var mainScreen: ActivityController<Activity>

    @After
    fun stop() {
        server.stop()
        // the app keeps its shown dialogs in a static set that outlives the test's activities
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    }

    /**
     * Starts the stand-in server as [StandIn.start] does. Robolectric gives each test a new
     * Application but keeps the app's statics for the life of the JVM: SharedPrefManager keeps the
     * preferences of the first one (so the settings are carried into the store the app reads) and
     * CartFragment keeps the cart tab of an earlier test's main screen, which is never destroyed.
     */
    private fun start(): StubServer = StandIn.start()

    /** Hands [intent] to the launcher as the host does and answers the screen it leads to. */
    private fun host(intent: Intent): Activity {
        Robolectric.buildActivity(InitActivity::class.java, intent).setup()
        return StandIn.next().get()
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else if (it.isAdded) find(it.childFragmentManager, type) else null }

    /** Waits until a fragment of [type] has its view in [activity]; answers it. */
    private fun <T : Fragment> await(activity: FragmentActivity, type: Class<T>): T {
        var f: T? = null
        check(StandIn.idleUntil { f = find(activity.supportFragmentManager, type); f?.view != null }) { "${type.simpleName} did not open" }
        return f!!
    }

    /** Starts the app on its main screen and opens Settings from the account tab's gear. */
    private fun settings(): Pair<FragmentActivity, SettingFragment> {
        server = start()
        mainScreen = StandIn.launch()
        val main = mainScreen.get() as FragmentActivity
        BottomNavi.viewModel.setSelectedTabIndex(3)
        await(main, AccountFragment::class.java).requireView().findViewById<View>(R.id.iv_right_btn).performClick()
        return main to await(main, SettingFragment::class.java)
    }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /** The settings hub shows the server's shop preference and the environment, and its rows open their pages. */
    @Test
    fun settingsHubShowsTheShopPreferenceAndOpensItsRows() {
        val (_, setting) = settings()
        // the brand names come from the server's brand info; the default landing brand is Women
        assertTrue(StandIn.idleUntil { text(setting, R.id.tv_shop_preference) == "Women" })
        assertTrue(text(setting, R.id.tv_version).endsWith(" - [CUSTOM]"))
        setting.requireView().findViewById<View>(R.id.ll_terms_conditions).performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(F21WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("info/terms"))
    }

    /** Choosing Men as the shop preference makes home load the Men landing page and Settings name it. */
    @Test
    fun shopPreferenceChangesWhatHomeShows() {
        val (main, setting) = settings()
        setting.requireView().findViewById<View>(R.id.ll_shop_preference).performClick()
        val pref = await(main, PreferenceFragment::class.java)
        val list = pref.requireView().findViewById<RecyclerView>(R.id.rv_preference_category_list)
        var men: View? = null
        assertTrue(StandIn.idleUntil {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            men = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_preference_category_title).text == "Men" }
            men != null
        })
        men!!.performClick()
        assertEquals("root_mens_main", StandIn.prefs().getString("SHARED_ON_BOARD", null))
        assertTrue(StandIn.idleUntil { text(setting, R.id.tv_shop_preference) == "Men" })
        val web = find(main.supportFragmentManager, HomeLandingFragment::class.java)!!.requireView().findViewById<WebView>(R.id.wb_banners)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("landing/main?brand=root_mens_main"))
    }

    /** Seven taps on the version and the password open the manager; Sandbox takes the server's list and restarts on it. */
    @Test
    fun managerSwitchesToASandboxFromTheServersList() {
        val (main, setting) = settings()
        val version = setting.requireView().findViewById<View>(R.id.ll_version_container)
        repeat(7) { version.performClick() }
        val manager = await(main, ManagerFragment::class.java).requireView()
        val content = manager.findViewById<View>(R.id.ll_manager_content_parent)
        assertEquals(View.GONE, content.visibility)
        manager.findViewById<EditText>(R.id.manager_password_edit).apply { setText("<MANAGER_PASSWORD>") }
            .onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(View.VISIBLE, content.visibility)

        manager.findViewById<View>(R.id.rb_manager_sandbox).performClick()
        assertTrue(StandIn.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val list = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        val url = System.getProperty("stubs.server.url")
        assertEquals("Stand-in server\n$url", list.items.single().toString())
        // forget what the first main screen started (its permission request), then pick the sandbox
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        list.clickOnItem(0)
        // the app restarts through its launcher on the chosen environment
        assertTrue(main.isFinishing)
        mainScreen.pause().stop().destroy()
        assertTrue(StandIn.next().get() is InitActivity)
        assertTrue(StandIn.next().get() is MainActivity)
        assertEquals(4, StandIn.prefs().getInt("SHARED_URL_TYPE", -1))
        assertEquals(url + "api/", StandIn.prefs().getString("SHARED_BASE_API_URL", null))
    }

    /** The token the push service hands the app is registered with the server when the customer signs in. */
    @Test
    fun pushTokenIsRegisteredWithTheServerOnSignIn() {
        server = start()
        val main = StandIn.launch().get() as FragmentActivity
        // the push service hands the device's token to the app's messaging service, as FCM does on registration
        Robolectric.buildService(MessageReceiver::class.java).create().get().onNewToken("fcm-token-j51")
        BottomNavi.viewModel.setSelectedTabIndex(3)
        await(main, AccountFragment::class.java).requireView().findViewById<View>(R.id.tv_sign_in).performClick()
        val signIn = StandIn.next().get() as FragmentActivity
        val email = await(signIn, InputEmailFragment::class.java).requireView()
        email.findViewById<CustomEdit>(R.id.cetEmail).inputField.setText("demo@example.com")
        email.findViewById<View>(R.id.btn_email_check).performClick()
        await(signIn, InputPasswordFragment::class.java).requireView().findViewById<CustomEdit>(R.id.cetPW).inputField
            .apply { setText("Demo1234!") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(StandIn.idleUntil { "fcm-token-j51" in server.state.user("demo@example.com")!!.pushTokens })
    }

    /** An https app link to a collection goes through InitActivity and MainActivity to its product list. */
    @Test
    fun appLinkToACollectionOpensItsProductList() {
        server = start()
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.store.example/collections/women_tops")
        val main = host(Intent(Intent.ACTION_VIEW, link, app, InitActivity::class.java)) as FragmentActivity
        var list: ProductFragment? = null
        assertTrue("product list pushed", StandIn.idleUntil { find(main.supportFragmentManager, ProductFragment::class.java).also { list = it }?.view != null })
        // MainActivity asked the server whether the collection has products before pushing its list
        assertEquals("women_tops", list!!.requireArguments().getString("EXTRA_PRODUCT_CATEGORY_ID"))
    }

    /** An app link carrying a Zembula overlay opens that very link in the in-app web view. */
    @Test
    fun overlayAppLinkOpensTheLinkItself() {
        server = start()
        val app = RuntimeEnvironment.getApplication()
        val link = "https://www.store.example/?zmbl_overlay=ov-1&first_name=Ann"
        host(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, InitActivity::class.java))
        var page: Intent? = null
        assertTrue("web view opened", StandIn.idleUntil {
            page = page ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == F21WebViewActivity::class.java.name }
            page != null
        })
        assertEquals(link, page!!.getStringExtra("url"))
    }

    /** An order-track push becomes a notification whose tap opens the app through the launcher. */
    @Test
    fun orderTrackPushShowsANotificationThatOpensTheApp() {
        server = start()
        val app = RuntimeEnvironment.getApplication()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("forever21", "order")
            .addData("aps", "{\"alert\":\"Your order has shipped\"}")
            .build()
        Robolectric.buildService(MessageReceiver::class.java).create().get().onMessageReceived(message)

        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your order has shipped", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Forever21_OrderTrack", shown.channelId)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(InitActivity::class.java.name, tap.component!!.className)
        assertEquals("forever21", tap.getStringExtra("action"))
    }
}
