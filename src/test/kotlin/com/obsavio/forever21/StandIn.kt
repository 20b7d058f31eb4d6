package com.obsavio.forever21

import android.app.Activity
import android.content.SharedPreferences
import android.content.Intent
import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.ui.cart.CartFragment
import com.obsavio.forever21.ui.init.InitActivity
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.squareup.otto.Bus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.DeviceKeyStore
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/**
 * What the tests share: a stand-in server (stubs/server) for each test, the app pointed at it by its
 * own custom-URL setting, the launcher run as the host runs it, and the main looper driven while
 * the app's network answers come back on other threads.
 */
object StandIn {

    /** Starts a fresh server and points the app at it; [firstRun] leaves onboarding unseen. */
    fun start(firstRun: Boolean = false): StubServer {
        // on a device the VM is Dalvik: libraries (Retrofit) then hand their answers to the main thread
        System.setProperty("java.vm.name", "Dalvik")
        // a device has its AndroidKeyStore (the app keeps its tokens' keys there); Robolectric has none
        DeviceKeyStore.install()
        // a device runs the manifest's content providers at process start; Robolectric does not
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obsavio.forever21.firebaseinitprovider")
        val server = StubServer.start()
        // each test is a new process: no shared cart screen yet, no dialog showing, no settings but the custom URL
        CartFragment.instance = null
        (BaseDialog::class.java.getDeclaredField("shownDialogs").apply { isAccessible = true }
            .get(null) as MutableSet<*>).clear()
        // ...and no screen of an earlier test still listening on the app's bus
        val bus = UIBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(UIBus)
        (Bus::class.java.getDeclaredField("handlersByType").apply { isAccessible = true }.get(bus) as MutableMap<*, *>).clear()
        prefs().edit().clear()
            .putInt("SHARED_URL_TYPE", 5)
            .putString("SHARED_SANDBOX_API", System.getProperty("stubs.server.url"))
            .putBoolean("SHARED_ON_BOARDING_PAGE_VIEW", !firstRun)
            .commit()
        return server
    }

    /** Closes what a test [opened] and any dialog left showing, as the host ends a finished process. */
    fun close(opened: List<ActivityController<out Activity>>) {
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The app's settings: the store SharedPrefManager opened first and keeps for the whole JVM. */
    fun prefs(): SharedPreferences = SharedPrefManager::class.java.getDeclaredField("mSharedPref")
        .apply { isAccessible = true }.get(SharedPrefManager) as SharedPreferences

    /** Runs the main looper until [done] holds or [seconds] pass; answers whether it held. */
    fun idleUntil(seconds: Long = 15, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Launches the launcher activity and answers the activity it starts, created and resumed. */
    fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(InitActivity::class.java, Intent(app, InitActivity::class.java)).setup()
        return next()
    }

    /** Creates and resumes the activity that the app started last (waiting for it). */
    fun next(): ActivityController<Activity> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        check(idleUntil { app.nextStartedActivity?.also { started = it } != null }) { "no activity was started" }
        val intent = started!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }
}
