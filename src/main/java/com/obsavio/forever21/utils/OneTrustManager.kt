package com.obsavio.forever21.utils

import com.obsavio.forever21.analytics.AnalyticsProvider
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.quantummetric.instrument.QuantumMetric
import com.obsavio.forever21.App
import com.obsavio.forever21.analytics.NewRelicAnalytics
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.event.common.BestSellerEvent
import com.obsavio.forever21.event.home.SweepstakeEvent

import io.branch.referral.Branch

object OneTrustManager {

    /**
     * Vendor IDs passed to getConsentStatusForSDKId; each must match the ID configured for that
     * vendor in the OneTrust app.
     */
    const val FIREBASE_ANALYTICS = "ba524933-377d-453d-9afa-5a86460645b0"
    const val FIREBASE_ADSTORAGE = "48b78dea-4785-4eb9-adfb-b620f13be575"
    const val NEWRELIC_SDK = "e92755e6-c0b2-4d53-92fd-add2b9519642"
    const val QUANTUM_SDK = "058337b8-827b-4ec3-98a2-b2d79ab67865"
    const val WELDEVEX_SDK = "176ef8c5-b2af-4de9-85da-ba36a6e65ab5"
    const val BRANCH_SDK = "6a3525aa-ab74-4b4c-b113-a7783895db8a"
    const val BUTTON_SDK = "a82aa144-880b-4a56-a41d-f43f8227343c"
    const val BLUECORE_API = "a1a08622-6c35-4080-b536-d02f74d20c67"
    const val ATTENTIVE_SDK = "65339668-3703-427a-9496-04f045c480ff"
    const val SYNORIO_SDK = "40ec2ef7-99e4-4890-907a-a75cc0a6fde7"
    const val ZEMBULA_API = "3543d8d1-3f62-430a-aa0f-8bdd0a9a98ad"

    fun startSDK(context: Context) {
        val sdk = OTPublishersHeadlessSDK(context)
        sdk.addEventListener(listener)

        // Country and region are fixed here rather than taken from the device.
        val params = OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTCountryCode("US")
            .setOTRegionCode("CA")
            .shouldCreateProfile("true")
            .build()
        sdk.startSDK(
            SDKKey.getOnetrustJsurl(),
            SDKKey.getOnetrustAppid(),
            "EN",
            params,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    LogUtils.LOGD("test123", "OneTrust success Response : ${otSuccessResponse.getResponseData()}")
                    // Show the banner until the user has dismissed the consent views once
                    if(SharedPrefManager.getBooleanShearedKey("SHARED_ONE_TRUST_SETTING", true)) {
                        // The context must be an AppCompatActivity or this cast throws; startSDK
                        // cannot be called with an application context.
                        sdk.showBannerUI(context as AppCompatActivity)
                    } else {
                        checkSDK()
                    }
                }

                // On failure neither the banner nor checkSDK runs, so no consent is applied for
                // this launch.
                override fun onFailure(otErrorResponse: OTResponse) {
                    LogUtils.LOGD("test123", "OneTrust error Response : $otErrorResponse")
                }
            })
    }

    /**
     * Exposes the same listener instance so other SDK instances report to the one handler.
     */
    fun getListener(): OTEventListener = listener
    private val listener =
        object : OTEventListener {
            override fun onShowBanner(otuiDisplayReason: OTUIDisplayReason) {
                LogUtils.LOGD("test123", "OneTrust onShowBanner : $otuiDisplayReason")
            }

            override fun onHideBanner() {
                LogUtils.LOGD("test123", "OneTrust onHideBanner")
            }

            override fun onBannerClickedAcceptAll() {
                LogUtils.LOGD("test123", "OneTrust onBannerClickedAcceptAll")
            }

            override fun onBannerClickedRejectAll() {
                LogUtils.LOGD("test123", "OneTrust onBannerClickedRejectAll")
            }

            override fun onShowPreferenceCenter(otuiDisplayReason: OTUIDisplayReason) {
                LogUtils.LOGD("test123", "OneTrust onShowPreferenceCenter : $otuiDisplayReason")
            }

            override fun onHidePreferenceCenter() {
                LogUtils.LOGD("test123", "OneTrust onHidePreferenceCenter")
            }

            override fun onPreferenceCenterAcceptAll() {
                LogUtils.LOGD("test123", "OneTrust onPreferenceCenterAcceptAll")
            }

            override fun onPreferenceCenterRejectAll() {
                LogUtils.LOGD("test123", "OneTrust onPreferenceCenterRejectAll")
            }

            override fun onPreferenceCenterConfirmChoices() {
                LogUtils.LOGD("test123", "OneTrust onPreferenceCenterConfirmChoices")
            }

            override fun onShowVendorList() {
                LogUtils.LOGD("test123", "OneTrust onShowVendorList")
            }

            override fun onHideVendorList() {
                LogUtils.LOGD("test123", "OneTrust onHideVendorList")
            }

            override fun onVendorConfirmChoices() {
                LogUtils.LOGD("test123", "OneTrust onVendorConfirmChoices")
            }

            override fun allSDKViewsDismissed(adpExtraParams: String) {
                LogUtils.LOGD("test123", "OneTrust allSDKViewsDismissed : $adpExtraParams")
                // Clearing this flag before checkSDK means later launches skip the banner and
                // apply the stored consent directly.
                SharedPrefManager.setBooleanSharedKey("SHARED_ONE_TRUST_SETTING", false)
                checkSDK()
                // Posted after checkSDK so listeners see the Dynamic Yield opt-in state already
                // broadcast.
                UIBus.post(SweepstakeEvent())
            }

            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
                LogUtils.LOGD("test123", "OneTrust onVendorListVendorConsentChanged : $vendorId $consentStatus")
            }

            override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {
                LogUtils.LOGD("test123", "OneTrust onVendorListVendorLegitimateInterestChanged : $vendorId $legitInterest")
            }

            override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {
                LogUtils.LOGD("test123", "OneTrust onPreferenceCenterPurposeConsentChanged : $purposeId $consentStatus")
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int) {
                LogUtils.LOGD("test123", "OneTrust onPreferenceCenterPurposeLegitimateInterestChanged : $purposeId $legitInterest")
            }
        }

    /**
     * Re-applies every vendor's current consent; it runs on each start after the first dismissal
     * and whenever all views are dismissed.
     */
    private fun checkSDK() {
        checkFirebaseAnalytics()
        checkNewRelic()
        checkQuantum()
        checkWeldeVex()
        checkBranch()
        checkAttentive()
        checkSynorio()
        checkZembula()
        checkBluecore()
        checkButton()
    }

    fun showConsentUI(context: Context) {
        val sdk = OTPublishersHeadlessSDK(context)
        // The shared listener is attached so that closing the preference center reaches
        // allSDKViewsDismissed and re-applies consent.
        sdk.addEventListener(listener)
        sdk.showPreferenceCenterUI(context as AppCompatActivity)
    }

    fun isOptin(sdkId:String): Boolean {
        // Each lookup builds a fresh SDK instance on the application context, so it can run
        // outside an activity.
        val status = OTPublishersHeadlessSDK(App.mContext).getConsentStatusForSDKId(sdkId)
        // Any status other than 0 counts as opted in, including negative values, so a vendor with
        // no recorded choice is treated as allowed.
        return status != 0
    }

    private const val Strictly_Necessary_Cookies = "C0001"
    private const val Performance_Cookies = "C0002"
    private const val Functional_Cookies = "C0003"
    private const val Targeting_Cookies = "C0004"
    private const val Social_Media_Cookies = "C0005"


    private fun checkFirebaseAnalytics() {
        val isOptIn = isOptin(FIREBASE_ANALYTICS)
        val adpOptIn = isOptin(FIREBASE_ADSTORAGE)

        LogUtils.LOGD("test123", "OneTrust FirebaseAnalytics : $isOptIn")
        LogUtils.LOGD("test123", "OneTrust FirebaseADStorage : $adpOptIn")

        AnalyticsProvider.analytics?.setAnalyticsCollectionEnabled(isOptIn)
        // Crashlytics collection follows the analytics consent, not a vendor ID of its own.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = isOptIn

        // Analytics storage and ad storage use separate vendor IDs, so each can be granted or
        // denied on its own.
        Firebase.analytics.setConsent {
            analyticsStorage = if (isOptIn) GRANTED else DENIED
            adStorage = if (adpOptIn) GRANTED else DENIED
        }
    }

    private fun checkNewRelic() {
        val isOptIn = isOptin(NEWRELIC_SDK)
        LogUtils.LOGD("test123", "OneTrust NewRelic : $isOptIn")
        NewRelicAnalytics.enableNewRelic = isOptIn
        // Handled-exception and crash reporting are always switched together with the
        // enableNewRelic flag.
        if (isOptIn) {
            NewRelic.enableFeature(FeatureFlag.HandledExceptions)
            NewRelic.enableFeature(FeatureFlag.CrashReporting)
        } else {
            NewRelic.disableFeature(FeatureFlag.HandledExceptions)
            NewRelic.disableFeature(FeatureFlag.CrashReporting)
        }
    }

    private fun checkQuantum() {
        val isOptIn = isOptin(QUANTUM_SDK)
        LogUtils.LOGD("test123", "OneTrust Quantum : $isOptIn")
        if (isOptIn) QuantumMetric.resume()
        else QuantumMetric.pause()
    }

    private fun checkWeldeVex() {
        val isOptIn = isOptin(WELDEVEX_SDK)
        LogUtils.LOGD("test123", "OneTrust WeldeVex : $isOptIn")
        // Consent is only broadcast here; whatever reacts to BestSellerEvent decides what to do
        // with it.
        UIBus.post(BestSellerEvent(isOptIn))
    }

    private fun checkBranch() {
        val isOptIn = isOptin(BRANCH_SDK)
        LogUtils.LOGD("test123", "OneTrust Branch : $isOptIn")
        // disableTracking takes the inverse of consent: opted in means tracking stays on.
        Branch.getInstance().disableTracking(!isOptIn)
    }

    /**
     * For this vendor and the ones below, consent is only logged; no SDK state changes.
     */
    private fun checkButton() {
        LogUtils.LOGD("test123", "OneTrust Button : ${isOptin(BUTTON_SDK)}")
    }

    private fun checkBluecore() {
        LogUtils.LOGD("test123", "OneTrust Bluecore : ${isOptin(BLUECORE_API)}")
    }

    private fun checkAttentive() {
        LogUtils.LOGD("test123", "OneTrust Attentive : ${isOptin(ATTENTIVE_SDK)}")
    }

    private fun checkSynorio() {
        LogUtils.LOGD("test123", "OneTrust Synorio : ${isOptin(SYNORIO_SDK)}")
    }

    private fun checkZembula() {
        LogUtils.LOGD("test123", "OneTrust zembula : ${isOptin(ZEMBULA_API)}")
    }
}
