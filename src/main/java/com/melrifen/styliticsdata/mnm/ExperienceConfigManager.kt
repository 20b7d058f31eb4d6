package com.melrifen.styliticsdata.mnm

import androidx.lifecycle.Lifecycle
import com.melrifen.styliticsdata.config.ConfigManager
import com.melrifen.styliticsdata.network.NetworkResponse
import com.melrifen.styliticsdata.network.RetrofitBuilder
import com.melrifen.styliticsdata.util.AppLifecycleListener
import com.melrifen.styliticsdata.util.DateTimeUtils
import com.melrifen.styliticsdata.util.IAppLifeCycleListener
import com.melrifen.styliticsdata.util.SharedPrefUtil
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ExperienceConfigManager : IAppLifeCycleListener {
    private var maxDataValidityInHours = 1.0
    private const val maxRetryCount: Int = 1
    private const val retryIntervalInMilliSecs: Long = 5000
    private val labelStyleKey: String get() = "exp.${ConfigManager.clientName()}.label-style"
    private val labelPresenceTestKey: String get() = "exp.${ConfigManager.clientName()}.label-presence-test"
    private val testPresenceAndroidKey: String get() = "exp.${ConfigManager.clientName()}.test-presence-android"
    /**
     * Like the keys above, this key is built per call, so it uses the current client name.
     */
    private fun mixAndMatchKey(): String = "exp.${ConfigManager.clientName()}.mix-and-match"

    private var successDate: Date? = null
    private var currentRetryCount = 0

    internal var experienceResponseMap: Map<String, Any> = linkedMapOf()
        private set

    /**
     * Fetch experiences from data service
     *
     */
    fun fetch() {
        // Registered before the first fetch so every later ON_START checks staleness.
        AppLifecycleListener.register(Lifecycle.Event.ON_START, this)
        fetchExperiencesConfig()
    }

    private fun fetchExperiencesConfig() {
        SharedPrefUtil.clearCrashLogger()
        // Runs asynchronously, so callers read the previous or empty map until the response
        // arrives.
        CoroutineScope(Dispatchers.IO).launch {
            val res = RetrofitBuilder.dataApisRequest.experiences()

            if (res is NetworkResponse.Success<*>) {
                successDate = Date()
                experienceResponseMap = res.body as Map<String, Any>
                // A success restores the full retry budget.
                currentRetryCount = 0
            } else {
                checkForRetry()
            }
        }
    }

    fun isMixAndMatchEnabled(): Boolean {
        return if (experienceResponseMap.containsKey(mixAndMatchKey())) {
            experienceResponseMap[mixAndMatchKey()] as Boolean
        } else {
            false
        }
    }

    @JvmSynthetic
    private fun shouldSendLabelStyle(): Boolean {
        // Matched case-insensitively, e.g. "Present" sends the label style.
        return if (experienceResponseMap.containsKey(labelPresenceTestKey)) {
            experienceResponseMap.getValue(labelPresenceTestKey).toString().lowercase(Locale.ROOT) == "present"
        } else {
            // If server does not send the key then defaulting to true
            true
        }
    }

    fun getLabelStyle(): String? {
        if (shouldSendLabelStyle()) {
            if (experienceResponseMap.containsKey(labelStyleKey)) {
                return experienceResponseMap[labelStyleKey] as String
            }
        }
        return null
    }

    fun showWidget(): Boolean {
        // The widget is hidden only when the value is "control" in any case; a missing key shows
        // it.
        return getTestPresenceAndroid() != "control"
    }

    @JvmSynthetic
    internal fun getTestPresenceAndroid(): String? {
        return experienceResponseMap[testPresenceAndroidKey]?.toString()?.lowercase(Locale.ROOT)
    }

    /**
     * With maxRetryCount 1, a failure schedules at most one retry after 5000 ms; once that is
     * spent, foreground refreshes stop.
     */
    private fun checkForRetry() {
        if (currentRetryCount < maxRetryCount) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    fetchExperiencesConfig()
                    currentRetryCount += 1
                }
            }, retryIntervalInMilliSecs)
        } else {
            AppLifecycleListener.deregister(
                Lifecycle.Event.ON_START,
                this
            )
        }
    }

    /**
     * On App is in foreground
     *
     */
    override fun foreground() = refreshExperiencesData()

    fun refreshExperiencesData() {
        // Refetches only when at least maxDataValidityInHours (1.0) have passed since the last
        // successful fetch.
        if (DateTimeUtils.timeDifferenceInHours(successDate, Date()) >= maxDataValidityInHours) {
            fetchExperiencesConfig()
        }
    }

    /**
     * successDate stays set, so a refresh waits for the validity window before refetching.
     */
    fun reset() {
        experienceResponseMap = linkedMapOf()
    }
}
