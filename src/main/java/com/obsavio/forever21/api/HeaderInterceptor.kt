package com.obsavio.forever21.api

import android.os.Build
import com.obsavio.forever21.App
import com.obsavio.forever21.config.BrandConfigProvider
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getPayMethodType
import com.obsavio.forever21.utils.getUserId
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.NetworkInterface

/**
 * Every call rebuilds the full header set from shared preferences, so a token or locale saved
 * between requests applies to the next request without recreating the client.
 */
object HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()

        //DEVICE INFO
        val deviceModel = (Build.MODEL ?: "Android").replace("[^\\x20-\\x7E]".toRegex(), "")
        var osVersion = Build.VERSION.RELEASE ?: "0.0"
        // Used only if the package lookup throws; the exception is swallowed so a version lookup
        // failure never blocks the request.
        var appVersion = "7.0.0"

        try {
            appVersion =
                App.mContext.packageManager.getPackageInfo(App.mContext.packageName, 0).versionName
        } catch (e: Exception) {
        }

        // The model is first stripped to printable ASCII (0x20–0x7E) because OkHttp rejects other
        // characters in header values. For example: "android-Forever21App-Pixel 7-14-7.0.0".
        val deviceInfo = "android-Forever21App-$deviceModel-$osVersion-$appVersion"

        //COUNTRY CODE
        val countryCode =
            SharedPrefManager.getStringSharedKey(
                "SHARED_COUNTRY_CODE",
                "US"
            ) ?: "US"

        //LANGUAGE CODE
        val languageCode =
            SharedPrefManager.getStringSharedKey(
                "SHARED_LANGUAGE_CODE",
                "en-US"
            ) ?: "en-US"

        //CLIENT IP
        val clientIp = getLocalIpAddress()

        //GLOBAL CHANNEL
        val geCountryCode =
            SharedPrefManager.getStringSharedKey(
                "SHARED_GLOBALE_COUNTRY_CODE",
                "US"
            ) ?: "US"

        // Missing tokens come back as empty strings, so these headers are still sent, with empty
        // values, rather than left out.
        val azureToken =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_AZURE_TOKEN", "")
        val authToken = SharedPrefManager.getNotNullStringSharedKey(
            "SHARED_SFCC_AUTHORIZATION_TOKEN",
            ""
        )  //디폴트로 설정

        //SFCC Authorization
        val sfccAuthorization = SharedPrefManager.getNotNullStringSharedKey(
            "SHARED_SFCC_AUTHORIZATION_FOR_OCAPI",
            ""
        )
        val sfccAuthorizationForOther = SharedPrefManager.getNotNullStringSharedKey(
            "SHARED_SFCC_AUTHORIZATION_FOR_OTHER",
            ""
        )
        val refreshToken =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_REFRESH_TOKEN", "")
        val sLasLogin =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_SLAS_LOGIN", "false")

        val appUuid =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_APP_UUID", "")
        val customerNo =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_CUSTOMER_NO", "")
        val isRegisteredUser =
            SharedPrefManager.getBooleanShearedKey("SHARED_IS_REGISTER_USER", false)
        val zipCodeData =
            SharedPrefManager.getNotNullStringSharedKey("SHARED_ZIPCODE_DATA", "")
        val savedPayMethodType = getPayMethodType(App.selectedPayMethod)

        // appUuid fills both udstring and F21SessionID. Values are not URL-encoded, so an '&' or
        // '=' inside one would shift the pairs. For example:
        // "login=true&customerid=…&udstring=abc&customerno=42&LastPayMethod=…&F21SessionID=abc&ZipCode=90001&brand=…".
        val extraData =
            "login=${isRegisteredUser}&customerid=${getUserId()}&udstring=${appUuid}&customerno=${customerNo}" +
                    //관련 항목이 더 들어가야한다면 여기에 "&키이름=" 형식으로 추가
                    "&LastPayMethod=${savedPayMethodType}&F21SessionID=${appUuid}&ZipCode=${zipCodeData}&brand=${BrandConfigProvider.get().brandType}"

        // header() replaces any value of the same name already on the request.
        builder.header("country", countryCode)
        builder.header("locale", languageCode)
        builder.header("device", deviceInfo)
        // Falls back to an empty value when the system property is unset.
        builder.header("useragent", System.getProperty("http.agent") ?: "")
        builder.header("clientip", clientIp ?: "")
        builder.header("ge_country", geCountryCode)
        builder.header("Authorization", azureToken)
        builder.header("sfccauthorization", authToken)
        builder.header("sfccauthorizationforocapi", sfccAuthorization)
        builder.header("sfccauthorizationforother", sfccAuthorizationForOther)
        builder.header("refresh_token", refreshToken)
        builder.header("slas_login", sLasLogin)
        builder.header("extradata", extraData)
        builder.header(
            "fortersessionid",
            ForterUtils.mobileId
        )

        val newRequest = builder.build()

        // Only header names are logged; the values carry auth tokens
        LogUtils.LOGD("OkHttp", "request header (CartIdManager): ${newRequest.headers.names()}")

        return chain.proceed(newRequest)
    }

    /**
     * Returns the first non-loopback address without ':' (IPv4) in interface enumeration order.
     * Returns null if none is found or if enumeration throws.
     */
    private fun getLocalIpAddress(): String? {
        var getIp: String? = null
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // first non-loopback IPv4 address
                    if (!inetAddress.isLoopbackAddress && !inetAddress.hostAddress.contains(":")) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (ex: Exception) {
        }
        // getIp is never assigned, so reaching here returns null.
        return getIp
    }
}
