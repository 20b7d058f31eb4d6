package com.obsavio.forever21.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.analytics.GoogleAnalytics4
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.sign.SignInMainActivity
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.signOut

/**
 * Base for the app's activities: bus registration between onStart and onDestroy, enter and exit
 * animations, the loading overlay, and the shared dialogs. The resumed one is mBaseActivity, where
 * the no-internet and session dialogs open.
 */
open class BaseActivity : AppCompatActivity() {
    private var isRegistered = false
    private var isCheckLoginSession = true
    @AnimRes private var enterAnimRes = R.anim.activity_enter
    @AnimRes private var exitAnimRes = R.anim.activity_exit
    private var isPendingTransitionEnabled = true
    var mLastClickTime: Long = 0
    private var progressContainer: View? = null
    private var animationDrawable: AnimationDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setEnterAnim has to run before this for its animation to apply.
        if (isPendingTransitionEnabled) overridePendingTransition(enterAnimRes, R.anim.activity_hold)
    }

    override fun onStart() {
        super.onStart()
        if (!isRegistered) {
            UIBus.register(this)
            isRegistered = true
        }
    }

    override fun onResume() {
        super.onResume()
        mBaseActivity = this
    }

    override fun onDestroy() {
        if (isRegistered) {
            UIBus.unregister(this)
            isRegistered = false
        }
        if (mBaseActivity === this) mBaseActivity = null
        if (sessionDialog?.ownerActivity === this) {
            sessionDialog?.dismiss()
            sessionDialog = null
        }
        // the screen that asked to drop incoming intents is gone
        if (rejectsReceive) App.rejectReceive = false
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        if (isPendingTransitionEnabled) overridePendingTransition(0, exitAnimRes)
    }

    /** false: this activity opens and closes without the enter and exit animations. */
    fun overridePendingTransitionEnabled(isEnabled: Boolean) {
        isPendingTransitionEnabled = isEnabled
    }

    fun setEnterAnim(@AnimRes res: Int) {
        enterAnimRes = res
    }

    fun setExitAnim(@AnimRes res: Int) {
        exitAnimRes = res
    }

    /** false: a session-expired answer shows no dialog while this activity is in front. */
    fun setCheckLoginSession(isChecked: Boolean) {
        isCheckLoginSession = isChecked
    }

    private var rejectsReceive = false

    /** Stored app-wide: while true (until this activity is destroyed), InitActivity drops incoming push and link intents. */
    fun setRejectReceive(state: Boolean) {
        rejectsReceive = state
        App.rejectReceive = state
    }

    fun showProgress() {
        if (isFinishing) return
        if (progressContainer == null) {
            val content = findViewById<ViewGroup>(android.R.id.content) ?: return
            LayoutInflater.from(this).inflate(R.layout.layout_load_progress, content)
            progressContainer = content.findViewById(R.id.rl_progress_container)
            content.findViewById<ImageView>(R.id.iv_progress_img)?.let {
                it.setBackgroundResource(R.drawable.anim_loading_progress)
                animationDrawable = it.background as AnimationDrawable
            }
        }
        progressContainer?.visibility = View.VISIBLE
        animationDrawable?.start()
    }

    fun dismissProgress() {
        progressContainer?.visibility = View.GONE
        animationDrawable?.stop()
    }

    open fun hideKeyboard() {
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.clearFocus()
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Only http and https links are opened, in the browser. */
    open fun openBrowser(url: String, isFinish: Boolean = false) {
        if (TextUtils.isEmpty(url)) return
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
            if (isFinish) finish()
        }
    }

    open fun showDialog(
        title: String?,
        msg: String?,
        isFinishActivity: Boolean = false,
        isCancel: Boolean = false,
        listener: View.OnClickListener? = null
    ): Dialog? {
        if (isFinishing) return null

        val dialog = CommonDialog(this, false)
        dialog.setTitle(title ?: "")
        dialog.setDesc(msg ?: "")
        dialog.setPositiveBtn(getGlobalString(Common.ok), listener ?: View.OnClickListener {
            if (isFinishActivity) finish()
            dialog.dismiss()
        })
        if (isCancel) {
            dialog.setNegativeBtn(getGlobalString(Common.cancel)) { dialog.dismiss() }
        }
        dialog.show()
        return dialog
    }

    open fun setScreenName(screenName: String, screenType: String = "", isScreenType: String = "", view: View? = null) {
        if (screenType.isNotBlank()) {
            CommonAnalyticsJava.setScreenView(AnalyticsProvider.getAnalytics(), javaClass.simpleName, screenName, screenType)
        }
    }

    open fun setScreenName(isScreenType: String = "", view: View? = null) {
    }

    open fun setScreenNameForGA4(screenClass: String, screenName: String) {
        GoogleAnalytics4.screenViewEvent(AnalyticsProvider.getAnalytics(), screenClass, screenName)
    }

    companion object {
        /** The activity in front (the last one resumed), or null. */
        @JvmStatic
        var mBaseActivity: BaseActivity? = null

        private var noInternetDialog: CommonDialog? = null
        private var sessionDialog: CommonDialog? = null

        /**
         * Shows the network error on the activity in front; one at a time. Without a listener, OK
         * closes it. Returns null when no activity can show it.
         */
        @JvmStatic
        fun showNoInternetDialog(listener: View.OnClickListener? = null): CommonDialog? {
            val activity = mBaseActivity?.takeUnless { it.isFinishing } ?: return null
            noInternetDialog?.takeIf { it.isShowing }?.let { return it }

            val dialog = CommonDialog(activity, false)
            dialog.setDesc(activity.getString(R.string.error_no_internet))
            dialog.setPositiveBtn(getGlobalString(Common.ok), listener ?: View.OnClickListener { dialog.dismiss() })
            dialog.show()
            noInternetDialog = dialog
            return dialog
        }

        /**
         * The server ended the sign-in session (code 59) of the call to url: the user is signed
         * out here and asked to sign in again. Nothing shows while the activity in front has
         * setCheckLoginSession(false).
         */
        @JvmStatic
        fun showSessionDialog(url: String) {
            LOGD("BaseActivity", "session expired : $url")
            val activity = mBaseActivity?.takeUnless { it.isFinishing } ?: return
            if (!activity.isCheckLoginSession) return
            if (sessionDialog?.isShowing == true) return

            signOut()
            val dialog = CommonDialog(activity, false)
            dialog.ownerActivity = activity
            dialog.setDesc(getGlobalString(StringKey.signIn.signInAlert))
            dialog.setNegativeBtn(getGlobalString(Common.cancel)) { dialog.dismiss() }
            dialog.setPositiveBtn(getGlobalString(StringKey.common.signIn)) {
                activity.startActivity(Intent(activity, SignInMainActivity::class.java))
                dialog.dismiss()
            }
            dialog.show()
            sessionDialog = dialog
        }
    }
}
