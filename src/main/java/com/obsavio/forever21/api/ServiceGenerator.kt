/*
 * Builds Retrofit service proxies on one shared OkHttp client builder and runs their calls,
 * reporting each outcome to a single OnCallBackResponse listener. Calls started through
 * setCallBack are tracked in callBackList, and onFinish fires once that list drains. A transport
 * failure, apart from one tolerated URL, cancels every tracked call. Successful responses copy
 * several authorization headers into fields and SharedPrefManager, while a 401 or an expired-login
 * signal diverts into getAzureToken or requestSignIn, which share apiCallCount to allow two
 * attempts before reporting failure. The listener must be set before setCallBack, and
 * createService must run before the interceptor setters can change the client.
 */
package com.obsavio.forever21.api

import com.google.gson.GsonBuilder
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.model.azure.base.BaseResponse
import com.obsavio.forever21.model.azure.product.ProductData
import com.obsavio.forever21.model.azure.signin.AuthorizeCustomer
import com.obsavio.forever21.model.azure.signin.SignInRequest
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.convertAzureData
import com.obsavio.forever21.utils.getLocalIpAddress

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

class ServiceGenerator {

    /**
     * Listener contract: onResponse carries the successful Response and the callNum given when the
     * call was queued, onFailure reports an error, and onFinish fires when no tracked call
     * remains, or right away after the session dialog or cancelAllCall.
     */
    interface OnCallBackResponse {
        fun onResponse(responseResult: Response<*>?, callNum: Int)
        fun onFailure()
        fun onFinish()
    }

    /**
     * Holds the calls currently in flight; it is typed as Any but only Call objects are added, and
     * an empty list is what isFinishCallBack reports as finished.
     */
    private val callBackList = ArrayList<Any>()
    /**
     * One-shot flag: when true, the next successful String body in setCallBack is parsed into
     * ProductData, after which the flag is cleared.
     */
    private var isCompress = false
    /**
     * Read once at construction from preferences, falling back to the string resource; only
     * services created after a change see the new value, because Retrofit fixes the base URL when
     * the service is built.
     */
    private var baseUrl: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_API_URL", App.mContext.getString(R.string.live_url))
    private var tokenBaseUrl: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_AZURE_API_URL", App.mContext.getString(R.string.live_token_url))
    /**
     * Holds the base URL that was in effect before getAzureToken switched baseUrl to the token
     * host.
     */
    var tempBaseUrl = baseUrl
    /**
     * These tokens start from preferences and are overwritten, in memory and in preferences,
     * whenever a successful setCallBack response carries the matching non-empty header.
     */
    var sfccAuthorization: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_TOKEN", "")
    var sfccAuthorizationForOCAPI: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_FOR_OCAPI", "")
    var sfccAuthorizationForOther: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_FOR_OTHER", "")
    var refresh_token: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_REFRESH_TOKEN", "")
    var slas_login: String = SharedPrefManager.getNotNullStringSharedKey("SHARED_SLAS_LOGIN", "false")

    private var country: String? = null
    private var apiCallCount = 0
    private var locale: String? = null
    private var device: String? = null
    private var ge_country: String? = null
    private var clientip: String? = null
    private var extraData = ""
    private var uuid = ""
    private var customerNO = ""
    private var categoryid = ""
    /**
     * The call to replay after a token refresh or sign-in; reading it before either path has set
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var mCall: Call<*>
    var mCallNumber = 0
    var onCallBackResponse: OnCallBackResponse? = null

    /**
     * Set when a 401 starts the token path; getAzureToken does nothing unless it is true, and it
     * is cleared after the second failed attempt.
     */
    var isRefreshToken = false
    private var isErrorDialog = true

    /**
     * Turns off the no-internet dialog for failed calls on this instance; calling with no argument
     * turns it back on.
     */
    fun setShowErrorDialog(flag: Boolean = true) {
        isErrorDialog = flag
    }

    var isSignInCall = false
    var isExternalAPI = false
    var isShopifyAPI = false
    private var isSFCCAuthorizationForOCAPI = true

    /**
     * Stores the flag and re-registers the header interceptor; before the first createService the
     * builder is null, the resulting exception is swallowed in setRequestInterceptor, and only the
     * flag changes.
     */
    fun setSFCCAuthorizationForOCAPI(used: Boolean) {
        isSFCCAuthorizationForOCAPI = used
        setRequestInterceptor()
    }

    private var isCheckLoginSession = true

    /**
     * When false, setCallBack skips the code "59" session check and passes such bodies on to
     * onResponse.
     */
    fun setCheckLoginSession(isChecked: Boolean) {
        isCheckLoginSession = isChecked
    }

    var customAuthorization = ""

    /**
    All Call Create
     **/

    fun <S> createService(serviceClass: Class<S>, timeout: Long, unit: TimeUnit): S {
        // Lenient Gson accepts slightly malformed JSON instead of throwing.
        val gson = GsonBuilder().setLenient().create()
        // Converter order matters: NullOnEmptyConverterFactory comes first so it sees every body
        // and hands the non-empty ones on to Gson.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))

        // The builder is created once per instance, so the timeouts apply only from the first
        // call; later calls with a different timeout keep the first values.
        if (httpClient == null) {
            httpClient = OkHttpClient.Builder()
            httpClient!!.readTimeout(timeout, unit)
            httpClient!!.writeTimeout(timeout, unit)
            httpClient!!.connectTimeout(timeout, unit)
        }
        // Re-registering removes the previous header interceptor first, so repeated createService
        // calls do not stack copies on the builder.
        setRequestInterceptor()
        setLogInterceptor()
        // Each call builds a new OkHttpClient from the shared builder, so it carries whatever
        // interceptors are registered at this moment.
        return builder.client(httpClient!!.build()).build().create(serviceClass)
    }

    /**
     * isShopifyAPI stays at the given value for later services on this instance, because the plain
     * createService overload does not reset it.
     */
    fun <S> createServiceForShopify(serviceClass: Class<S>, isShopify: Boolean = true): S {
        this.isShopifyAPI = isShopify
        return createService(serviceClass, 1, TimeUnit.MINUTES)
    }

    /**
     * With default arguments this overload resets customAuthorization to empty and isExternalAPI
     * to false, so getAzureToken and requestSignIn also clear both fields when they call it.
     */
    fun <S> createService(serviceClass: Class<S>, auth: String = "", isWeldeVex: Boolean = false): S {
        customAuthorization = auth
        this.isExternalAPI = isWeldeVex
        return createService(serviceClass, 1, TimeUnit.MINUTES)
    }

    /**
     * Builds a service whose String responses the scalars converter reads as plain text, with an
     * interceptor that sends a bearer apiKey or, without a key, only the system user agent.
     */
    fun <S> createServiceGA(serviceCalls: Class<S>, apiKey: String? = null): S {
        val gson = GsonBuilder().setLenient().create()
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))

        if (httpClient == null) {
            httpClient = OkHttpClient.Builder()
            httpClient!!.readTimeout(1, TimeUnit.MINUTES)
            httpClient!!.writeTimeout(1, TimeUnit.MINUTES)
            httpClient!!.connectTimeout(1, TimeUnit.MINUTES)
        }

        // Any exception while swapping interceptors is swallowed, and the service is still built.
        try {
            val externalAPIInterceptor = Interceptor { chain ->
                val builder = chain.request().newBuilder()
                // A null or blank key takes the user-agent branch; for example apiKey = "  " sends
                // no Authorization header.
                if (!apiKey.isNullOrBlank()) {
                    builder.header("Authorization", "Bearer $apiKey")
                    builder.header("Content-Type", "application/json")
                } else {
                    // http.agent may be unset, in which case an empty user-agent header is sent.
                    val userAgent = System.getProperty("http.agent")
                    builder.header("user-agent", userAgent ?: "")
                }
                val request = builder.build()
                // The logged copy drops the Authorization header, so the bearer key is not written
                // to the log.
                LogUtils.LOGD("OkHttp", "request header : ${request.headers.newBuilder().removeAll("Authorization").build()}")
                chain.proceed(request)
            }
            // Only the previous external interceptor is removed, so the builder holds at most one
            // of these at a time.
            if (requestExternalInterceptor != null) {
                httpClient!!.interceptors().remove(requestExternalInterceptor!!)
            }
            requestExternalInterceptor = externalAPIInterceptor
            httpClient!!.addInterceptor(requestExternalInterceptor!!)
        } catch (e: Exception) {
        }

        return builder.client(httpClient!!.build()).build().create(serviceCalls)
    }

    /**
     * Takes effect only for services created after this call.
     */
    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun setCompress(compress: Boolean) {
        isCompress = compress
    }

    fun setCategoryId(id: String) {
        categoryid = id
    }

    /**
    Interceptor Setting
     **/
    private var requestInterceptor: Interceptor? = null

    /**
     * Synchronized on this instance so concurrent callers cannot interleave the remove and the add
     * on the builder's interceptor list.
     */
    @Synchronized
    internal fun setRequestInterceptor() {
        try {
            requestInterceptor?.let { httpClient!!.interceptors().remove(it) }
            requestInterceptor = HeaderInterceptor
            httpClient!!.addInterceptor(HeaderInterceptor)
        } catch (e: Exception) {
        }
    }

    private var logInterceptor: Interceptor? = null
    private var requestExternalInterceptor: Interceptor? = null

    private var httpClient: OkHttpClient.Builder? = null

    private fun setLogInterceptor() {
    }

    private fun isLogInterceptor(interceptor: Interceptor) = interceptor is HttpLoggingInterceptor

    private fun logMessage(msg: String) = Timber.tag("F21OkHttp").d(msg)

    /**
     * Lets an endpoint return an empty body without a parse error: a body whose declared length is
     * 0 becomes null, while an unknown length (-1) still goes to the next converter.
     */
    class NullOnEmptyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ) = object : Converter<ResponseBody, Any?> {
            // nextResponseBodyConverter skips this factory and returns the converter registered
            // after it, Gson in both builders here.
            val nextResponseBodyConverter =
                retrofit.nextResponseBodyConverter<Any?>(converterFactory(), type, annotations)

            // An empty body is converted to null instead of being passed on
            override fun convert(body: ResponseBody) = body.takeIf { it.contentLength() != 0L }
                ?.let { nextResponseBodyConverter.convert(it) }
        }

        // Returns the enclosing factory so the anonymous converter above can name it, because
        // inside that object expression this refers to the converter.
        fun converterFactory(): NullOnEmptyConverterFactory = this
    }

    /**
     * Built on the first token request and then reused for every later one.
     */
    private val onTokenCallBackResponse: OnCallBackResponse by lazy { TokenCallBackResponse(this) }

    /**
     * Token path after a 401: points baseUrl at the token host and requests a token with the
     * SDKKey credentials, its result going to TokenCallback with callNum 0. apiCallCount, shared
     * with requestSignIn, caps this at two tries: from 0 the first call makes it 1, the next makes
     * it 2, and a third call resets it to 0, clears isRefreshToken and reports onFailure.
     */
    internal fun getAzureToken() {
        if (isRefreshToken) {
            if (apiCallCount < 2) {
                // 2까지 호출후 실패로 처리
                apiCallCount++
                tempBaseUrl = baseUrl
                // Set before createService so that the AzureApi service is built against the token
                // host.
                baseUrl = tokenBaseUrl

                val api = createService(AzureApi::class.java)

                val tokenCall = HashMap<String, String>()
                tokenCall["grant_type"] = SDKKey.getAzureGrantType()
                tokenCall["username"] = SDKKey.getAzureUsername()
                tokenCall["password"] = SDKKey.getAzurePassword()
                setTokenCallBack(api.getToken(tokenCall), 0)
            } else {
                apiCallCount = 0
                isRefreshToken = false
                onCallBackResponse?.onFailure()
                if (isFinishCallBack()) {
                    onCallBackResponse?.onFinish()
                }
            }
        }
    }

    private val onLoginCallBackResponse: OnCallBackResponse by lazy { LoginCallBackResponse(this) }

    /**
     * Sends sign-in again with the stored credentials when a response marks the login as expired.
     * It shares the two-try cap with getAzureToken, so with apiCallCount already at 2 it resets
     * the count, reports onFailure and, if nothing else is in flight, onFinish.
     */
    internal fun requestSignIn() {
        // 2까지 호출후 실패로 처리
        if (apiCallCount >= 2) {
            apiCallCount = 0
            onCallBackResponse?.onFailure()
            if (isFinishCallBack()) {
                onCallBackResponse?.onFinish()
            }
            return
        } else {
            apiCallCount++
        }
        // 로그인 정보 가져오기
        val id = SharedPrefManager.getStringSharedKey("SHARED_USER_LOGIN_ID", "")
        val pw = SharedPrefManager.getStringSharedKey("SHARED_USER_LOGIN_PW", "")

        // 로그인 시도
        val api = createService(UserServiceApi::class.java)
        // authorization and customerId are left empty, and clientIp falls back to empty when no
        // local address is found.
        val request = SignInRequest().apply {
            authorizeCustomer = AuthorizeCustomer(id, pw)
            authorization = ""
            customerId = ""
            clientIp = getLocalIpAddress() ?: ""
        }
        // callNum 1 marks the sign-in call for LoginCallback, as 0 marks the token call.
        setLoginCallBack(api.signIn(request), 1)
    }

    /**
     * The JVM name avoids a clash with the setter generated for the public onCallBackResponse
     * property, which has the same JVM signature.
     */
    @JvmName("setCallBackResponseListener")
    fun setOnCallBackResponse(onCallBackResponse: OnCallBackResponse) {
        this.onCallBackResponse = onCallBackResponse
    }

    fun isFinishCallBack() = callBackList.size == 0

    /**
     * Only removes the call from tracking; it does not call cancel on it.
     */
    internal fun cancelCall(call: Call<*>) {
        callBackList.remove(call)
    }

    /**
     * Cancels every tracked call, empties the list and reports onFinish once; calls started by
     * setCallBack then reach onFailure with isCanceled set and return early.
     */
    private fun cancelAllCall() {
        callBackList.forEach {
            if (it is Call<*>) {
                it.cancel()
            }
        }
        callBackList.clear()
        onCallBackResponse!!.onFinish()
    }

    /**
     * Shows the no-internet dialog unless setShowErrorDialog turned it off or the URL matches one
     * of three excluded endpoints; for example a 503 from a /product/productoosbyid/ URL shows
     * nothing.
     */
    private fun showErrorDialog(url: String) {
        if (isErrorDialog) {
            // Bounce Exchange, TurnTO, 상품 품절 조회 API Error 예외처리
            if (!(url.contains("api.bounceexchange.com/capture/convert2") || url.contains("api.turnto.com/v1.2/products/ugc_summary") || url.contains("/product/productoosbyid/"))) {
                BaseActivity.showNoInternetDialog()
            }
        }
    }

    /**
     * Runs a call and routes its outcome: a success stores the auth headers and then either starts
     * sign-in, shows the session dialog or forwards to the listener; a 401 starts the token path;
     * other errors report onFailure. Nothing is queued when no listener is set.
     */
    fun <T> setCallBack(call: Call<T>, callNum: Int) {

        onCallBackResponse?.let { listener ->
            // The clone is the call that runs, so it is the one that cancelAllCall cancels
            val runningCall = call.clone()
            callBackList.add(runningCall)
            runningCall.enqueue(object : Callback<T> {
                override fun onResponse(responseCall: Call<T>, response: Response<T>) {
                    // Response 후 list에서 call 제거 - 한 개 남은 경우 마지막에 호출
                    callBackList.remove(runningCall)
                    if (response.isSuccessful) {
                        // Each header is copied only when non-empty, so a response that lacks it
                        // keeps the previous token.
                        response.headers()["sfccauthorization"]?.let { auth ->
                            if (auth.isNotEmpty()) {
                                sfccAuthorization = auth
                                SharedPrefManager.setStringSharedKey(
                                    "SHARED_SFCC_AUTHORIZATION_TOKEN",
                                    auth
                                )
                            }
                        }
                        response.headers()["sfccauthorizationforocapi"]?.let { auth ->
                            if (auth.isNotEmpty()) {
                                sfccAuthorizationForOCAPI = auth
                                SharedPrefManager.setStringSharedKey(
                                    "SHARED_SFCC_AUTHORIZATION_FOR_OCAPI",
                                    auth
                                )
                            }
                        }
                        response.headers()["sfccauthorizationforother"]?.let { auth ->
                            if (auth.isNotEmpty()) {
                                sfccAuthorizationForOther = auth
                                SharedPrefManager.setStringSharedKey(
                                    "SHARED_SFCC_AUTHORIZATION_FOR_OTHER",
                                    auth
                                )
                            }
                        }
                        response.headers()["refresh_token"]?.let { auth ->
                            if (auth.isNotEmpty()) {
                                refresh_token = auth
                                SharedPrefManager.setStringSharedKey(
                                    "SHARED_REFRESH_TOKEN",
                                    auth
                                )
                            }
                        }
                        response.headers()["slas_login"]?.let { auth ->
                            if (auth.isNotEmpty()) {
                                slas_login = auth
                                SharedPrefManager.setStringSharedKey(
                                    "SHARED_SLAS_LOGIN",
                                    auth
                                )
                            }
                        }
						// App.loginTest forces this path once and is cleared here; the call is
						// saved and sign-in starts, and returning skips both onResponse and
						// onFinish for this response.
						if (App.loginTest || (response.headers()["login"] == "true" && response.headers()["isexpiredlogedtoken"] == "true")) {
							App.loginTest = false
                            isSignInCall = true
                            mCall = call.clone()
                            mCallNumber = callNum
                            requestSignIn()
                            return
                        } else {
                            if (isCheckLoginSession) {
                                when {
									// Body code "59" ends the batch: onFinish fires at once, even
									// with other calls still tracked, and the session dialog gets
									// the request URL.
									response.body() is BaseResponse && (response.body() as BaseResponse).code == "59" -> {
                                        listener.onFinish()
                                        BaseActivity.showSessionDialog(call.request().url.toString())
                                        return
                                    }
                                }
                            }

                            if (isCompress) {
                                when {
                                    // A String body is parsed into ProductData and rewrapped with
                                    // the same status code; the flag clears only on this branch,
                                    // so a non-String body leaves it set for the next call.
                                    response.body() is String -> {
                                        listener.onResponse(
                                            Response.success(
                                                response.code(),
                                                convertAzureData(response.body() as String, ProductData::class.java)
                                            ), callNum
                                        )
                                        isCompress = false
                                    }
                                    else -> listener.onResponse(response, callNum)
                                }
                            } else {
                                listener.onResponse(response, callNum)
                            }

                        }
                    } else {
                        // 401인 경우 토큰 재요청
                        if (response.code() == 401) {
                            // The call and its number are kept for replay, and returning skips
                            // onFinish while the token request is pending.
                            mCall = call.clone()
                            mCallNumber = callNum
                            isRefreshToken = true
                            getAzureToken()
                            return
                        } else {
                            // Only 5xx codes, e.g. 503, may show the dialog; 4xx codes other than
                            // 401 just report onFailure.
                            if (response.code() in 500..599) {
                                // 예외 Error 체크
                                showErrorDialog(call.request().url.toString())
                                listener.onFailure()
                            } else {
                                listener.onFailure()
                            }
                        }
                    }

                    // Reached for every handled outcome except the three early returns above.
                    if (isFinishCallBack()) {
                        listener.onFinish()
                    }
                }

                override fun onFailure(failedCall: Call<T>, t: Throwable) {
                    // Cancelled by cancelAllCall: the failure that cancelled it is reported already
                    if (failedCall.isCanceled) return
                    // The dialog check runs before the tolerated-URL check below, and
                    // showErrorDialog already excludes that URL itself.
                    showErrorDialog(failedCall.request().url.toString())
                    LogUtils.LOGD("test123" , "url : ${failedCall.request().url}")
                    // Response 후 list에서 call 제거 - 한 개 남은 경우 마지막에 호출
                    cancelCall(runningCall)

                    // A failure on the ugc_summary endpoint is tolerated: the other calls keep
                    // running and onFinish waits for the list to drain. Any other failure reports
                    // onFailure and then cancels the whole batch.
                    if (!(failedCall.request().url.toString().contains("api.turnto.com/v1.2/products/ugc_summary"))) {
                        listener.onFailure()
                        cancelAllCall()
                        t.printStackTrace()
                        return
                    }
                    t.printStackTrace()
                    if (isFinishCallBack()) {
                        listener.onFinish()
                    }
                }
            })
        }
    }

    /**
     * Simpler path for outside APIs: no header copying, session check or token refresh, and a
     * failure does not cancel the other tracked calls. The original call is tracked while its
     * clone runs.
     */
    fun <T> setExternalAPICallBack(call: Call<T>, callNum: Int) {

        onCallBackResponse?.let { listener ->
            callBackList.add(call)
            call.clone().enqueue(object : Callback<T> {
                override fun onResponse(responseCall: Call<T>, response: Response<T>) {
                    // Response 후 list에서 call 제거 - 한 개 남은 경우 마지막에 호출
                    callBackList.remove(call)
                    if (response.isSuccessful) {
                        listener.onResponse(response, callNum)
                    } else {
                        listener.onFailure()
                    }

                    if (isFinishCallBack()) {
                        listener.onFinish()
                    }
                }

                override fun onFailure(failedCall: Call<T>, t: Throwable) {
                    // Response 후 list에서 call 제거 - 한 개 남은 경우 마지막에 호출
                    cancelCall(call)
                    listener.onFailure()

                    t.printStackTrace()
                    if (isFinishCallBack()) {
                        listener.onFinish()
                    }
                }
            })
        }
    }

    /**
     * Token and sign-in calls are not added to callBackList, so isFinishCallBack ignores them
     * while they run.
     */
    private fun <T> setTokenCallBack(call: Call<T>, callNum: Int) {
        call.clone()
            .enqueue(TokenCallback(onTokenCallBackResponse, callNum, this))
    }

    private fun <T> setLoginCallBack(call: Call<T>, callNum: Int) {
        call.clone()
            .enqueue(LoginCallback(onLoginCallBackResponse, callNum, this))
    }
}
