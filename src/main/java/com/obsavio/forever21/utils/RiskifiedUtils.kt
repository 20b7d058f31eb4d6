package com.obsavio.forever21.utils

import com.obsavio.forever21.App
import com.obsavio.forever21.common.SDKKey
import com.riskified.android_sdk.RiskifiedBeaconMain
import com.riskified.android_sdk.RiskifiedBeaconMainInterface
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

object RiskifiedUtils {

    private val mRXBeacon: RiskifiedBeaconMainInterface = RiskifiedBeaconMain()

    /**
     * init riskified
     */
    fun initRiskified() {
        val sessionID: String = getSessionId()
        LogUtils.LOGD("test123", "Riskified Session ID : $sessionID")
        mRXBeacon.startBeacon(SDKKey.getRiskifiedShopName(), sessionID, false, App.mContext)
    }

    fun getRCookie(): String {
        return mRXBeacon.rCookie().replace("-", "")
    }

    fun logRequest(url: String) {
        // Requests are logged only when isCountry("US") holds.
        if (!isCountry("US")) {
            return
        }
        mRXBeacon.logRequest(url)
    }

    fun getSessionId(): String {
        // The saved ID is reused across launches until its stored expiry passes.
        return if (!isExpiredSession()) {
            SharedPrefManager.getNotNullStringSharedKey("SHARED_RISKIFIED_SESSION_ID", "")
        } else {
            val currentTime = Date()
            // One day is 86,400,000 ms, so 31 days adds 2,678,400,000 ms to the current time.
            val sessionExpDate = TimeUnit.DAYS.toMillis(1)
            var newSessionID = UUID.randomUUID().toString().replace("-", "")
            if (newSessionID.length > 32) {
                newSessionID = newSessionID.substring(0, 32)
            }
            // new session stays valid for 31 days
            val newSessionEXPDate = currentTime.time + (sessionExpDate * 31)
            SharedPrefManager.setStringSharedKey("SHARED_RISKIFIED_SESSION_ID", newSessionID)
            SharedPrefManager.setLongSharedKey("SHARED_RISKIFIED_SESSION_EXPIRED_DATE", newSessionEXPDate)
            newSessionID
        }
    }

    private fun isExpiredSession(): Boolean {
        val currentTime: Long = Date().time
        val expireDate = SharedPrefManager.getLongSharedKey("SHARED_RISKIFIED_SESSION_EXPIRED_DATE", 0L)
        // A stored expiry of 0 means no session was ever saved, so it counts as expired; an expiry
        // equal to the current time also counts as expired.
        return expireDate == 0L || expireDate - currentTime <= 0
    }
}
