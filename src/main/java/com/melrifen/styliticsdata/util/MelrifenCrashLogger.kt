package com.melrifen.styliticsdata.util

import android.os.Build
import com.melrifen.styliticsdata.MelrifenData
import com.melrifen.styliticsdata.network.NetworkResponse
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Installs its crash handler at most once per process and retries a failed upload at most once.
 */
object MelrifenCrashLogger: IUUIDGenerator {
    private val maxRetryCount = 1
    /**
     * Shared by every report, and the shown code never resets it, so only one retry happens per
     * process.
     */
    private var retryCount = 0

    private var isInitialized = false
    fun initialize() {
        if (!isInitialized) {
            // Keeps the previous default handler so it still runs after this one.
            Thread.setDefaultUncaughtExceptionHandler(HandleUncaughtException(Thread.getDefaultUncaughtExceptionHandler()))
            isInitialized = true

            // A stack trace saved by an earlier crash is uploaded at startup, because the crashing
            // process may die before its own upload finishes.
            val crashLog: String? = SharedPrefUtil.getCrashLog("crash_log")
            crashLog?.let {
                sendCrashReportToServer(it)
            }
        }
    }

    private fun handleCrash(throwable: Throwable) {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        val stackTrace = writer.toString()

        // Saved before the network attempt so the report survives if the process dies first.
        SharedPrefUtil.saveCrashLog("crash_log", stackTrace)

        sendCrashReportToServer(stackTrace)
    }

    class HandleUncaughtException(private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler?) :
        Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                handleCrash(throwable)
            } finally {
                uncaughtExceptionHandler?.uncaughtException(thread, throwable)
            }
        }
    }

    private fun sendCrashReportToServer(crashReport: String) {
        val requestInfo = SharedPrefUtil.getRequestInfo("request_info")
        val payload = mutableMapOf<String, Any>()

        payload["sdk_version_name"] = "1.4.1"
        payload["device_details"] = deviceDetails()
        val url = SharedPrefUtil.getUrl("request_url")
        // Adds the saved URL to stored request info, or sends a map with only the URL. With
        // neither, "request_info" is left out.
        if (requestInfo != null) {
            url?.let {
                requestInfo["url"] = it
            }
            payload["request_info"] = requestInfo
        } else {
            if (url != null) {
                payload["request_info"] = mutableMapOf<String, String>("url" to url)
            }
        }
        payload["stacktrace"] = crashReport
        payload["uuid"] = getUUID()

        // Sent on the IO dispatcher so the calling thread, possibly the crashing one, is not
        // blocked.
        CoroutineScope(Dispatchers.IO).launch {
            MelrifenData.crashes(payload) { response: NetworkResponse<Unit> ->
                // Schedule a delayed resend when the report could not be delivered
                if (response !is NetworkResponse.Success) {
                    retryApiCall()
                }
            }
        }
    }

    private fun deviceDetails(): Map<String, Any> {
        val deviceDetails = mutableMapOf<String, Any>()
        deviceDetails["manufacturer"] = Build.MANUFACTURER
        deviceDetails["model"] = Build.MODEL
        deviceDetails["device"] = Build.DEVICE
        deviceDetails["brand"] = Build.BRAND
        deviceDetails["version_release"] = Build.VERSION.RELEASE
        deviceDetails["sdk_int"] = Build.VERSION.SDK_INT
        deviceDetails["hardware"] = Build.HARDWARE
        deviceDetails["product"] = Build.PRODUCT

        return deviceDetails
    }

    private fun retryApiCall() {
        if (retryCount < maxRetryCount) {
            retryCount += 1
            CoroutineScope(Dispatchers.IO).launch {
                delay(30000) // Wait for 30 seconds before retrying

                // Resends the stored log, not the payload that failed.
                val crashLog: String? = SharedPrefUtil.getCrashLog("crash_log")
                crashLog?.let {
                    sendCrashReportToServer(it)
                }
            }
        }
    }
}
