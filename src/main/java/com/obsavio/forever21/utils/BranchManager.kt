package com.obsavio.forever21.utils

import com.obsavio.forever21.analytics.AnalyticsProvider
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.analytics.GoogleAnalytics
import com.obsavio.forever21.App
import com.obsavio.forever21.utils.LogUtils.LOGD
import io.branch.referral.Branch

object BranchManager {

    /**
     * This is always true, so every guard passes. reInitSession has no guard of its own.
     */
    private const val isBranchEnable = true
    private var branchReferralInitListener: Branch.BranchReferralInitListener? = null

    /**
     * Any exception is swallowed, and Branch is then left partly set up without notice.
     */
    fun loadBranch() {
        if (!isBranchEnable) return

        try { // Log Branch Analytics
            Branch.enableLogging()
            // This must come before the Branch.getInstance() calls below, which return the
            // instance created here.
            Branch.getAutoInstance(App.mContext) // Pass GA Client ID to Branch
            val gaClientID = GoogleAnalytics.getInstance(App.mContext)
                .newTracker("UA-XXXXXXXX-X").get("&cid")
            Branch.getInstance().setRequestMetadata("\$google_analytics_client_id", gaClientID ?: "")
            // The Firebase id is set later on a background thread. Requests that go out before it
            // lands carry no such metadata.
            Thread {
                var firebaseInstanceId = ""
                AnalyticsProvider.analytics?.let {
                    firebaseInstanceId = it.firebaseInstanceId ?: ""
                }
                LOGD("test123", "branch firebaseInstanceId : $firebaseInstanceId")
                Branch.getInstance().setRequestMetadata("\$firebase_app_instance_id", firebaseInstanceId)
            }.start()

            LOGD("test123", "branch test end")

        } catch (e: Exception) {
        }
    }

    fun initBranch(intent: Intent?, activity : Activity) {
        if (!isBranchEnable) return
        try {
            LOGD("test123", "branch initBranch")
            // Reads the listener stored at call time. setBranchReferralInitListener must run
            // first, or no callback is attached.
            Branch.sessionBuilder(activity).withCallback(branchReferralInitListener).withData(intent?.data).init()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns "" when there are no referring params or the path key is missing.
     */
    fun getDeepLinkData() : String {
        val referringParams = Branch.getInstance().latestReferringParams
        return referringParams?.optString("\$android_deeplink_path") ?: ""
    }

    fun checkBranchDeeplink() : Boolean {
        val referringParams = Branch.getInstance().latestReferringParams
        val isDeeplink = referringParams != null && !TextUtils.isEmpty(referringParams.optString("\$android_deeplink_path"))
        LOGD("Branch My app", "Debug checkBranchDeeplink$isDeeplink")
        return isDeeplink
    }

    fun checkWaitBranchListener() : Boolean {
        val referringParams = Branch.getInstance().latestReferringParams
        // True while no referring data is present yet, whether it is null or an empty object.
        val needCallInit = referringParams == null || referringParams.length() <= 0
        LOGD("Branch My app", "Debug checkWaitBranchListener$needCallInit")
        return needCallInit
    }

    fun reInitSession(activity: Activity) {
        Branch.sessionBuilder(activity).withCallback(branchReferralInitListener).reInit()
    }

    /**
     * The stored listener is used by later initBranch and reInitSession calls. Null removes the
     * callback.
     */
    fun setBranchReferralInitListener(listener : Branch.BranchReferralInitListener?) {
        this.branchReferralInitListener = listener
    }

}
