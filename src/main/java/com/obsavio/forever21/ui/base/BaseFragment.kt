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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.analytics.GoogleAnalytics4
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.FragmentLock
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.LogUtils.LOGE
import com.obsavio.forever21.utils.UIBus

/**
 * Base for screens in this app. The loading overlay, the bus registration and the push lock are
 * all set up in the lifecycle callbacks below, so subclasses must call through to super.
 */
open class BaseFragment : Fragment() {
    private var progressContainer: RelativeLayout? = null
    private var loadingProgressView: ImageView? = null
    private var animationDrawable: AnimationDrawable? = null
    private var isRegistered = false
    private var screenName = ""
    private lateinit var lock: FragmentLock
    private var startTimeMills = 0L
    var mLastClickTime: Long = 0

    /**
     * Does nothing until loadProgress has found the overlay, which is not before
     * onActivityCreated.
     */
    fun showProgress() {
        if (progressContainer != null && animationDrawable != null) {
            progressContainer?.visibility = View.VISIBLE
            animationDrawable!!.start()
        }
    }

    fun dismissProgress() {
        if (progressContainer != null && animationDrawable != null) {
            progressContainer?.visibility = View.GONE
            animationDrawable!!.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fragment instance is kept across configuration changes, so fields such as lock
        // and the bus registration carry over.
        retainInstance = true
        startTimeMills = System.currentTimeMillis()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Adds the shared loading overlay into this fragment's own root. The root view must be a
        // ViewGroup or the cast throws. This must run before loadProgress, which looks the overlay
        // up by id.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_load_progress, view as ViewGroup)
        loadProgress()
        // lock is lateinit. Calling pushFragment before this point throws.
        lock = FragmentLock(object : FragmentLock.listener {
            override fun lock() {
                lock.isLock = true
            }

            override fun unLock() {
                lock.isLock = false
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registers once. The flag keeps repeated onStart calls from registering again, and only
        // onDestroy unregisters, so events still arrive while the fragment is stopped.
        if (!isRegistered) {
            UIBus.register(this)
            isRegistered = true
        }
        startTimeMills = 0L
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegistered) {
            UIBus.unregister(this)
            isRegistered = false
        }
    }

    open fun loadProgress(){
        progressContainer = view?.findViewById(R.id.rl_progress_container)
        loadingProgressView = view?.findViewById(R.id.iv_progress_img)

        progressContainer?.visibility = View.GONE
        loadingProgressView?.let {
            it.setBackgroundResource(R.drawable.anim_loading_progress)
            // The drawable resource must be an animation list, or this cast throws.
            animationDrawable = it.background as AnimationDrawable
        }
    }

    @Synchronized
    open fun pushFragment(newFragment: Fragment, enterAnim: Int = 0) {
        if (!isEnabledHost()) {
            return
        }

        // While another push holds the lock, this push is dropped, not queued.
        if (lock.isLock) {
            return
        }

        lock.lock.lock()
        try {
            hideKeyboard()

            val enter: Int
            val exit: Int

            // 0 gives the default pair, -1 holds both screens still, activity_up slides in and
            // pops back down, and any other id is used as the enter animation with the default
            // exit.
            when (enterAnim) {
                0 -> {
                    enter = R.anim.activity_enter
                    exit = R.anim.activity_exit
                }
                -1 -> {
                    enter = R.anim.activity_hold
                    exit = R.anim.activity_hold
                }
                R.anim.activity_up -> {
                    enter = R.anim.activity_up
                    exit = R.anim.activity_down
                }
                else -> {
                    enter = enterAnim
                    exit = R.anim.activity_exit
                }
            }
            val ft = parentFragmentManager.beginTransaction()
            // This fragment stays put, with hold, while the new one enters. On back, the new one
            // leaves with exit while this one holds.
            ft.setCustomAnimations(enter, R.anim.activity_hold, R.anim.activity_hold, exit)
            // Hide rather than replace, so this fragment keeps its view and state under the new
            // one.
            ft.hide(this)
            ft.add(R.id.main_container, newFragment)
            // The timestamp suffix keeps back stack names distinct when the same fragment class is
            // pushed twice.
            ft.addToBackStack(newFragment::class.java.name + System.currentTimeMillis())
            ft.commitAllowingStateLoss()
        } catch (e : Exception){
            LOGD("test123", "push exception : $e")
        } finally {
            // Always released, even when the transaction throws.
            lock.lock.unlock()
        }

    }

    fun popFragment(isAnimation: Boolean = true) {
        hideKeyboard()

        if (!isEnabledHost()) {
            LOGD("test123", "isEnabledHost()  false")
            return
        }

        if (!isAnimation) {
            // Without animation, this fragment is hidden with zero animations before the pop, so
            // nothing slides out.
            val ft = parentFragmentManager.beginTransaction()
            ft.setCustomAnimations(0, 0, 0, 0)
            ft.hide(this)
            ft.commitAllowingStateLoss()
        }
        try {
            parentFragmentManager.popBackStack()
        } catch (e: IllegalStateException) {
        }
    }

    open fun popAllStack() {
        hideKeyboard()

        if(!isEnabledHost()){
            LOGD("test123", "isEnabledHost()  false")
            return
        }

        try {
            // A null name with INCLUSIVE clears every entry on the parent back stack.
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }catch (e:IllegalStateException){
        }
    }

    open fun setBackPressed(): Boolean {
        if (!isEnabledHost()) return false

        val fragmentManager:FragmentManager = parentFragmentManager
        LOGE("Stack count : " + fragmentManager.backStackEntryCount)
        // Returns false when it popped, meaning the back press was handled. Returns true when the
        // stack is empty, so the caller handles it.
        return if (fragmentManager.backStackEntryCount > 0) {
            popFragment()
            false
        } else {
            true
        }
    }

    open fun showKeyboard(v: View?) {
        if (!isAdded) return
        if (v == null) return

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    open fun hideKeyboard() {
        if (!isAdded) return

        val view = requireActivity().window.currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is cleared and the keyboard hidden only while the input method is taking text.
            if (imm.isAcceptingText) {
                view.clearFocus()
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    open fun hideKeyboard(v: View?) {
        if (!isAdded) return
        if (v == null) return

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        v.clearFocus()
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    open fun openBrowser(url: String) {
        if(TextUtils.isEmpty(url)) return

        // Only http and https links are opened. Any other scheme is ignored.
        if(url.startsWith("http://") || url.startsWith("https://")){
            val webPage = Uri.parse(url)
            LOGD("openBrowser", "forever21.com included $webPage")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = webPage
            requireActivity().packageManager?.let { pm ->
                if(intent.resolveActivity(pm) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    open fun showDialog(
        title: String?,
        msg: String?,
        isPopFragment: Boolean = false,
        isFinishActivity: Boolean = false,
        isCancel: Boolean = false,
        listener: View.OnClickListener? = null
    ): Dialog? {
        // Returns null and shows nothing while this fragment is hidden or not added.
        if (!isVisible) {
            return null
        }

        val dialog = CommonDialog(requireContext(), false)
        dialog.setTitle(title ?: "")
        dialog.setDesc(msg ?: "")

        //positive btn
        listener?.let { ls ->
            dialog.setPositiveBtn(getGlobalString(Common.ok), ls)
        } ?: let {
            // A caller-supplied listener replaces all of this handling, including the dismiss.
            dialog.setPositiveBtn(getGlobalString(Common.ok)) {
                if (isPopFragment) {
                    popFragment()
                    BottomNavi.setVisibleNavi(true, true)
                }
                if (isFinishActivity) {
                    activity?.finish()
                }
                dialog.dismiss()
            }
        }

        //negative btn
        if(isCancel){
            dialog.setNegativeBtn(getGlobalString(Common.cancel)) {
                dialog.dismiss()
            }
        }

        dialog.show()
        return dialog
    }

    protected open fun showSnackBar(msg: String?) {
        try {
            if (view == null) return
            if (activity == null) return

            // Empty text, because the custom layout added below supplies the content.
            val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val snackbarView = inflater.inflate(R.layout.layout_snackbar, null)

            snackbarView.findViewById<TextView>(R.id.tv_snackbar_title).apply {
                text = msg
            }
            snackbarView.findViewById<TextView>(R.id.tv_snackbar_msg).apply {
                visibility = View.GONE
            }
            snackbarView.findViewById<ImageView>(R.id.iv_snackbar_cancel).apply {
                visibility = View.GONE
            }

            //footer 가 보여질때 padding이 필요하다
            val linearParam: LinearLayout.LayoutParams

            var padding = 0

            if (BottomNavi.isVisibility) {
                // Lifts the bar above the bottom navigation while it is showing.
                padding = resources.getDimensionPixelSize(R.dimen.footer_height)
            }

            linearParam =
                LinearLayout.LayoutParams(-1, -1)

            //Set LinearLayout's padding (or margin)
            snackbarLayout.setPadding(0, 0, 0, padding)

            //Add the View into the Snackbar's Layout
            snackbarLayout.addView(snackbarView, linearParam)

            //set layout
            snackbarLayout.background = null
            snackbarLayout.layoutParams = linearParam

            // 무조건 Snackbar 사라지게
            snackbarLayout.setOnClickListener {
                snackbar.dismiss()
            }
            snackbar.show()
        } catch (e: Exception) {
            // Any failure while building the bar is logged and the bar is not shown.
            e.printStackTrace()
        }
    }

    open fun showSnackBar(
        title: String?,
        msg: String?,
        isCancelEnable: Boolean
    ) {

        if (view == null || activity == null) return

        // Stays until tapped, unlike the LENGTH_LONG variant.
        val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val snackbarView = inflater.inflate(R.layout.layout_snackbar, null)

        snackbarView.findViewById<TextView>(R.id.tv_snackbar_title).apply {
            text = title
        }

        snackbarView.findViewById<TextView>(R.id.tv_snackbar_msg).apply {
            if (msg.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                // A message that is only whitespace hides the message line.
                msg.trim { it <= ' ' }.let {
                    if (it.isNotEmpty()) {
                        visibility = View.VISIBLE
                        text = msg
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        snackbarView.findViewById<ImageView>(R.id.iv_snackbar_cancel).apply {
            if (isCancelEnable) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        //footer 가 보여질때 padding이 필요하다
        val linearParam: LinearLayout.LayoutParams

        var padding = 0

        if (BottomNavi.isVisibility) {
            padding = resources.getDimensionPixelSize(R.dimen.footer_height)
        }

        linearParam =
            LinearLayout.LayoutParams(-1, -1)

        //Set LinearLayout's padding (or margin)
        snackbarLayout.setPadding(0, 0, 0, padding)

        //Add the View into the Snackbar's Layout
        snackbarLayout.addView(snackbarView, linearParam)

        //set layout
        snackbarLayout.background = null
        snackbarLayout.layoutParams = linearParam

        // 무조건 Snackbar 사라지게
        snackbarLayout.setOnClickListener {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    open fun noInternetConnection() {}

    private fun isEnabledHost(): Boolean {
        // Returns false only when an activity is attached, that activity is destroyed, and this
        // fragment is not added.
        return !(activity != null && requireActivity().isDestroyed) || isAdded
    }

    open fun setScreenName(screenName: String, screenType: String = "", isScreenType: String = "", view: View?=null){
        this.screenName = screenName

        if(!screenType.isBlank()){
            CommonAnalyticsJava.setScreenView(AnalyticsProvider.getAnalytics(), javaClass.simpleName, screenName, screenType)
        }
    }

    open fun setScreenName(isScreenType: String = "", view: View?=null){
    }

    open fun setScreenNameForGA4(screenClass: String, screenName: String) {
        GoogleAnalytics4.screenViewEvent(AnalyticsProvider.getAnalytics(), screenClass, screenName)
    }

    private fun getScreenLoadedTimeMills(startTimeMills: Long, endTimeMills: Long): String? {
        var timeStr: String? = null
        val t = endTimeMills - startTimeMills
        // Zero or negative durations give null. For example, a start of 1000 and an end of 1450
        // give "450".
        if (t > 0) timeStr = t.toString()
        return timeStr
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // requireContext throws if this fragment is not attached at that moment.
        Glide.get(requireContext()).clearMemory()
    }
}
