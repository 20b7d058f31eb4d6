package com.obsavio.forever21.utils

import android.content.Intent
import com.google.gson.Gson
import com.obsavio.forever21.App
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.update.F21AppUpdateInfoModel
import com.obsavio.forever21.ui.main.AppUpdateActivity
import retrofit2.Response

object CheckUdpateUtils {
    /**
     * Sends "android" and the installed versionName. A "00" reply may open AppUpdateActivity and
     * stores the feature flags.
     */
    fun checkAppUpdate() {
        val serviceGenerator: ServiceGenerator = ServiceGenerator()
        serviceGenerator.onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                try {
                    // This is a hard cast, so a null body or another type throws. The catch below
                    // swallows it silently.
                    val model: F21AppUpdateInfoModel = responseResult?.body() as F21AppUpdateInfoModel
                    // Only a "00" reply overwrites the stored flags and recommendations. Any other
                    // code, failure or exception keeps the earlier values.
                    if (model.code == "00") {
                        if (!model.checkUpdate.isNullOrBlank()) {
                            val i = Intent(App.mContext, AppUpdateActivity::class.java)
                            i.putExtra("EXTRA_UPDATE_CHECK", model.checkUpdate)
                            // Android requires NEW_TASK when an activity is started from a context
                            // that is not an Activity.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            App.mContext.startActivity(i)
                        }
                        // BOPIS 및 플래그 설정 값 저장
                        SharedPrefManager.setBooleanSharedKey("SHARED_BOPIS_ENABLE", model.enableBOPIS)
                        SharedPrefManager.setBooleanSharedKey("SHARED_BOPIS_ENABLE_WITH_BR", model.enableBOPISWithBR)
                        SharedPrefManager.setBooleanSharedKey("SHARED_ENABLE_NARVAR_EDD", model.enableNarvarEDD)
                        SharedPrefManager.setBooleanSharedKey("SHARED_ENABLE_IDME", model.enableIdMe)

                        // Bloom recommendation data 저장
                        SharedPrefManager.setStringSharedKey("SHARED_BLOOM_RECOMMENDATION_DATA", Gson().toJson(model.productRecommendations))
                        // The default true only affects this log line.
                        LogUtils.LOGD("SHARED_BOPIS_ENABLE ${SharedPrefManager.getBooleanShearedKey("SHARED_BOPIS_ENABLE", true)} SHARED_BOPIS_ENABLE_WITH_BR ${SharedPrefManager.getBooleanShearedKey("SHARED_BOPIS_ENABLE_WITH_BR", true)}")
                    }
                } catch (_: Exception) {
                    // NOP
                }
            }

            override fun onFailure() {
                // NOP
            }

            override fun onFinish() {
                // NOP
            }
        }
        val api  = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        // A null versionName is sent as "".
        val vName = App.mContext.applicationContext.packageManager.getPackageInfo(App.mContext.applicationContext.packageName, 0).versionName
        val call = api.updateCheckSF("android", vName ?: "")
        // Set before setCallBack so it applies to this call. onFailure here does nothing either.
        serviceGenerator.setShowErrorDialog(false)
        serviceGenerator.setCallBack(call, 0)
    }

}
