package com.obsavio.forever21.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrifen.styliticsdata.MelrifenData
import com.melrifen.styliticsdata.model.MelrifenConfig
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.utils.SalesforceManager

/**
 * Starts the analytics and marketing SDKs when the app starts (App.onCreate) and holds the
 * Firebase Analytics instance that the screens pass to CommonAnalyticsJava.
 */
object AnalyticsProvider {
    /** Null until init has run. */
    @JvmField
    var analytics: FirebaseAnalytics? = null

    // MelrifenData.configure may run only once per process.
    private var isMelrifenConfigured = false

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics? = analytics

    @JvmStatic
    fun init(application: Application) {
        analytics = FirebaseAnalytics.getInstance(application)

        SalesforceManager.initSalesForce(application)
        SalesforceManager.initDataSalesForce(application)

        if (!isMelrifenConfigured) {
            MelrifenData.configure(application, MelrifenConfig(SDKKey.getMelrifenUserName()))
            isMelrifenConfigured = true
        }
    }
}
