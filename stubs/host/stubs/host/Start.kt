/*
 * Stand-in for the Android device that hosts the app: Robolectric (sdk 35) plays the host.
 * It starts the stand-in backend (stubs/server) on a free loopback port, points the app's own
 * custom-URL setting at it (SHARED_URL_TYPE=5, SHARED_SANDBOX_API), launches the launcher activity
 * and lets the app's start path run; then it prints the resumed activity, the texts on its screen,
 * and writes a PNG of the screen to target/start-N.png: the first run opens onboarding, and the
 * next start, with onboarding closed, the main screen (home tab). Run it with scripts/start.sh (see README).
 */
package stubs.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val launcher = "com.obsavio.forever21.ui.init.InitActivity"
        val launcherClass = try {
            Class.forName(launcher)
        } catch (e: ClassNotFoundException) {
            println("START: $launcher is not in the build yet (see README, 'What the build holds'); stopping here.")
            return
        }
        // on a device the VM is Dalvik: libraries (Retrofit) then hand their answers to the main thread
        System.setProperty("java.vm.name", "Dalvik")
        DeviceKeyStore.install() // a device has its AndroidKeyStore; Robolectric has none
        // a device runs the manifest's content providers at process start; Robolectric does not
        Robolectric.setupContentProvider(
            Class.forName("com.google.firebase.provider.FirebaseInitProvider") as Class<android.content.ContentProvider>,
            "com.obsavio.forever21.firebaseinitprovider")
        val server = startServer()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("f21AzureSharedPreferences_v800", Context.MODE_PRIVATE).edit()
            .putInt("SHARED_URL_TYPE", 5)
            .putString("SHARED_SANDBOX_API", server)
            .commit()

        // the first run opens onboarding; the next start (onboarding closed) opens the main screen
        var shown: org.robolectric.android.controller.ActivityController<Activity>? = null
        for (run in 1..2) {
            shown?.pause()?.stop()?.destroy()
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(launcherClass as Class<Activity>, Intent(app, launcherClass)).setup()
            shown = nextActivity(app) ?: run { println("START: no activity was started"); return }
            val activity = shown.get()
            // let its screen load its data from the server
            repeat(40) {
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(25)
            }
            println("START: run $run, resumed activity: ${activity.javaClass.name}")
            val root = activity.window.decorView
            visibleTexts(root).forEach { println("START: text: $it") }
            val png = File("target/start-$run.png")
            writePng(root, png)
            println("START: screen written to $png")
            if (activity.javaClass.simpleName == "MainActivity") break
        }
    }

    /** Starts stubs/server when it is in the build and returns its base URL (with the trailing slash). */
    private fun startServer(): String? = try {
        val cls = Class.forName("stubs.server.StubServer")
        cls.getMethod("startOnFreePort").invoke(null) as String
    } catch (e: ClassNotFoundException) {
        println("START: stubs/server is not in the build yet"); null
    }

    /** The activity that the app started, created and resumed (waiting for it). */
    private fun nextActivity(app: android.app.Application): org.robolectric.android.controller.ActivityController<Activity>? {
        repeat(120) {
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(started.component!!.className) as Class<Activity>
                return Robolectric.buildActivity(cls, started).setup()
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> {
        // only what is on the screen: shown, and not scrolled or paged out of it
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(android.graphics.Rect())) return emptyList()
        val out = ArrayList<String>()
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(visibleTexts(view.getChildAt(i)))
        return out
    }

    private fun writePng(root: View, file: File) {
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
