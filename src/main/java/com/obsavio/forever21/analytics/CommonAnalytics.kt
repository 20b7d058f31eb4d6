package com.obsavio.forever21.analytics

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.obsavio.forever21.utils.SharedPrefManager
import java.util.Locale

class CommonAnalytics {

    companion object {

        /**
         * Missing utm parameters are logged as empty strings, so all five keys are always present
         * in app_open.
         */
        fun appOpen(mFirebaseAnalytics: FirebaseAnalytics?, deepLink: String?) {
            mFirebaseAnalytics?.let {
                val uri = Uri.parse(deepLink ?: "")
                val source = uri.getQueryParameter("utm_source") ?: ""
                val medium = uri.getQueryParameter("utm_medium") ?: ""
                val campaign = uri.getQueryParameter("utm_campaign") ?: ""
                val content = uri.getQueryParameter("utm_content") ?: ""
                val term = uri.getQueryParameter("utm_term") ?: ""

                val bundle = Bundle()
                bundle.putString("source", if(TextUtils.isEmpty(source)) "" else source)
                bundle.putString("medium", if(TextUtils.isEmpty(medium)) "" else medium)
                bundle.putString("campaign", if(TextUtils.isEmpty(campaign)) "" else campaign)
                bundle.putString("content", if(TextUtils.isEmpty(content)) "" else content)
                bundle.putString("term", if(TextUtils.isEmpty(term)) "" else term)
                it.logEvent("app_open", bundle)
            }
        }

        fun setScreenLoaded(
            mFirebaseAnalytics: FirebaseAnalytics?,
            timer: String?,
            screenName: String?
        ) {
            mFirebaseAnalytics?.let {
                // A null or empty timer logs nothing.
                if (!TextUtils.isEmpty(timer)) {
                    val bundle = Bundle()
                    bundle.putString("timer", timer)
                    bundle.putString("screenName", screenName)
                    it.logEvent("screenLoaded", bundle)
                }
            }
        }

        fun setScreenView(
            mFirebaseAnalytics: FirebaseAnalytics?,
            className: String?,
            screenName: String?, type: String?
        ) {
            mFirebaseAnalytics?.let {
                // Login state comes from the stored user id and customer type from a separate
                // register flag, so the two values can disagree.
                val isUser = SharedPrefManager.getBooleanShearedKey("SHARED_IS_REGISTER_USER", false)
                val userId = SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", "")
                val userIdFormat = updateUserIdFormat(userId)
                val status =
                    if (TextUtils.isEmpty(userId)) "logged out" else "logged in"
                val customer =
                    if (isUser) "existing customer" else "new customer"

                val bundle = Bundle()
                bundle.putString("screenName", screenName)
                bundle.putString("screenType", type)
                bundle.putString("loginState", status)
                bundle.putString("customerType", customer)
                bundle.putString("userId", userIdFormat)
                bundle.putString("uaid", "UA-XXXXXXXX-X")
                it.logEvent("e_screenView", bundle)
            }
        }

        fun setTabsNavigation(mFirebaseAnalytics: FirebaseAnalytics?, tabName: String?) {
            mFirebaseAnalytics?.let {
                val bundle = Bundle()
                bundle.putString("tabName", tabName)
                bundle.putString("uaid", "UA-XXXXXXXX-X")
                it.logEvent("e_nav", bundle)
            }
        }

        /**
         * Strips braces and lowercases, so "{AB-12}" becomes "ab-12". A null or empty id gives "".
         */
        private fun updateUserIdFormat(userId: String?): String =
            if (TextUtils.isEmpty(userId)) "" else userId.toString().replace("[{}]".toRegex(), "")
                .lowercase(Locale.getDefault())

    }
}
