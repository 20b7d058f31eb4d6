package com.obsavio.forever21.ui.checkout.adyen

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.obsavio.forever21.App
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.ActivityPlaceOrderBinding
import com.obsavio.forever21.event.cart.CartRefreshEvent
import com.obsavio.forever21.event.order.CheckoutTokenExpiredEvent
import com.obsavio.forever21.model.azure.checkout.F21SecurePaymentHtmlErrorModel
import com.obsavio.forever21.model.azure.checkout.F21SecurePaymentHtmlErrorResult
import com.obsavio.forever21.model.azure.order.adyen.F21PayPlaceOrderWebRequest
import com.obsavio.forever21.model.azure.order.adyen.F21PlaceOrderForCCRequest
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.Base64Encoding
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.generateRandomOrderIdWithUserId
import com.obsavio.forever21.utils.getUserEmail
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

import org.json.JSONObject

class PlaceOrderActivity : BaseActivity() {

    private lateinit var binding: ActivityPlaceOrderBinding
    private lateinit var viewModel: PlaceOrderViewModel

    private var paymentType = "CC"
    private lateinit var requestModelCC: F21PlaceOrderForCCRequest
    private lateinit var requestModelWeb: F21PayPlaceOrderWebRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_order)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(PlaceOrderViewModel::class.java)
        viewModel.setActivity(this)
        binding.vm = viewModel

        setRejectReceive(true)

        init()
        setObserve()

        intent?.let {
            // A missing extra falls back to "CC". A type that matches no branch below loads
            // nothing and places no order.
            paymentType = intent.getStringExtra("EXTRA_PLACE_ORDER_TYPE") ?: "CC"
            var domainURL = ""
            val header: MutableMap<String, String> = mutableMapOf()
            // Headers passed to loadUrl go with that first request only, not with later
            // navigations inside the page.
            header.put("sfccauthorization", SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_TOKEN", ""))
            header.put("sfccauthorizationforocapi", SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_FOR_OCAPI", ""))
            when (paymentType) {

                "VMO" -> {
                    // VMO shows the cancel button but no back icon.
                    initTopNavi(true, false)
                    requestModelCC = it.getParcelableExtra("EXTRA_PLACE_ORDER")!!
                    it.getStringExtra("EXTRA_PLACE_ORDER_TOKENIZATION")

                    //set venmo error msg
                    viewModel.errorMsg.value = Pair("", getGlobalString(StringKey.checkout.venmoAuthFailedMessage))
                }

                "AZP" -> {
                    initTopNavi(true)
                    requestModelWeb = it.getParcelableExtra("EXTRA_PLACE_ORDER")!!
                    header.put("giftcardinfo", requestModelWeb.giftcardInfo ?: "")
                    // Web payment types show the WebView and hide the native progress container.
                    // Card types keep the container and never load a page.
                    binding.wbSecure.visibility = View.VISIBLE
                    binding.rlCheckOutProcessContainer.visibility = View.GONE
                    domainURL = PlaceOrderURL.getBaseURL(Type.PaymentType.AMAZONPAY)
                    // Qualified: inside an Activity a bare getUserId() names the platform's Context.getUserId().
                    val userId = com.obsavio.forever21.utils.getUserId()
                    domainURL += "?userid=${if (userId != null) Base64Encoding(userId) else null}"

                    binding.wbSecure.loadUrl(domainURL, header)
                }

                "PP" -> {
                    initTopNavi(true)
                    requestModelWeb = it.getParcelableExtra("EXTRA_PLACE_ORDER")!!
                    header.put("giftcardinfo", requestModelWeb.giftcardInfo ?: "")
                    binding.wbSecure.visibility = View.VISIBLE
                    binding.rlCheckOutProcessContainer.visibility = View.GONE
                    domainURL = PlaceOrderURL.getBaseURL(Type.PaymentType.PAYPAL)
                    val userId = com.obsavio.forever21.utils.getUserId()
                    domainURL += "?userid=${if (userId != null) Base64Encoding(userId) else null}"

                    binding.wbSecure.loadUrl(domainURL, header)
                }

                "AFP" -> {
                    initTopNavi(true)
                    requestModelWeb = it.getParcelableExtra("EXTRA_PLACE_ORDER")!!
                    header.put("giftcardinfo", requestModelWeb.giftcardInfo ?: "")
                    binding.wbSecure.visibility = View.VISIBLE
                    binding.rlCheckOutProcessContainer.visibility = View.GONE
                    domainURL = PlaceOrderURL.getBaseURL(Type.PaymentType.AFTERPAY)
                    val userId = com.obsavio.forever21.utils.getUserId()
                    // Only the AFP flow adds a generated OrderCode to the URL.
                    domainURL += "?userid=${if (userId != null) Base64Encoding(userId) else null}&OrderCode=${generateRandomOrderIdWithUserId(com.obsavio.forever21.utils.getUserId())}"
                    // The guest email is added only for users who are not signed in.
                    if (!isSignIn()) {
                        val userEmail = getUserEmail()
                        domainURL += "&guestemail=${if (userEmail != null) Base64Encoding(userEmail) else null}"
                    }
                    binding.wbSecure.loadUrl(domainURL, header)
                }

                "KNP" -> {
                    initTopNavi(true)
                    requestModelWeb = it.getParcelableExtra("EXTRA_PLACE_ORDER")!!
                    header.put("giftcardinfo", requestModelWeb.giftcardInfo ?: "")
                    binding.wbSecure.visibility = View.VISIBLE
                    binding.rlCheckOutProcessContainer.visibility = View.GONE
                    domainURL = PlaceOrderURL.getBaseURL(Type.PaymentType.KLARNA)
                    val userId = com.obsavio.forever21.utils.getUserId()
                    domainURL += "?userid=${if (userId != null) Base64Encoding(userId) else null}"
                    if (!isSignIn()) {
                        val userEmail = getUserEmail()
                        domainURL += "&guestemail=${if (userEmail != null) Base64Encoding(userEmail) else null}"
                    }
                    binding.wbSecure.loadUrl(domainURL, header)
                }

                "PLCC", "CC" -> {
                    // Card orders show no cancel button, so the user cannot leave while the
                    // request is running.
                    initTopNavi(false)
                    requestModelCC = it.getParcelableExtra("EXTRA_PLACE_ORDER")!!
                    // Posted to the main looper 200 ms later, so the order request runs after
                    // onCreate and setObserve have finished.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.requestPlaceOrder(requestModelCC)
                    }, 200)
                }
            }
            LogUtils.LOGD("test123", "place order web url : $domainURL")
        }
    }

    fun init() {
        binding.tvCartEmptyShopNow.setOnClickListener {
            //reset temp data
            SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
            App.tempUserId = ""
            App.tempUserEmail = ""

            setResult(RESULT_OK)
            finish()
        }

        //------------------------------------------------------------------
        // wbSecure
        //------------------------------------------------------------------
        binding.wbSecure.run {
            settings.run {
                javaScriptEnabled = true
                setSupportMultipleWindows(true)
                useWideViewPort = true
                setSupportZoom(false)
                builtInZoomControls = false
                // Every load goes to the network, so a cached payment page is never shown.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                defaultTextEncodingName = "UTF-8"
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // importantForAutofill exists from API 26, which is why the check is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                }
            }
            // The page reaches these callbacks through the JavaScript global named "Android", for
            // example Android.getPaymentResult(json).
            addJavascriptInterface(SecureInterface(), "Android")
            webChromeClient = secureChromeClient
            webViewClient = secureWebViewClient
            isVerticalScrollBarEnabled = false
        }
    }

    fun initTopNavi(isRightBtn: Boolean, isLeftBtn: Boolean = true) {
        binding.tnTopNavi.run {
            setTitle(getGlobalString(Common.checkOut))
            setVisibleDivider(true)
            if (isLeftBtn) {
                setLeftIconBtn({
                    finish()
                })
            }
            if (isRightBtn) {
                setEnableRightBtn(true)
                setRightIconBtn({
                    val cancelDialog = CommonDialog(context, false)
                    cancelDialog.setTitle(getGlobalString(StringKey.checkout.exitAlertTitle))
                    cancelDialog.setDesc(getGlobalString(StringKey.checkout.exitAlertText))
                    cancelDialog.setCanceledOnTouchOutside(false)
                    // Returning true for BACK consumes the key. Together with
                    // setCancelable(false), the dialog can close only through its buttons.
                    cancelDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                        return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
                    })
                    cancelDialog.setCancelable(false)
                    // Refreshes the cart and returns RESULT_CANCELED with PLACE_ORDER_CLOSE, so
                    // the caller can tell that the user quit checkout.
                    cancelDialog.setPositiveBtn(getGlobalString(Common.ok)) {
                        UIBus.post(CartRefreshEvent(false))
                        with(Intent()) {
                            putExtra("PLACE_ORDER_CLOSE", true)
                            this@PlaceOrderActivity.setResult(RESULT_CANCELED, this)
                        }
                        finish()
                        cancelDialog.dismiss()
                    }
                    cancelDialog.setNegativeBtn(getGlobalString(Common.cancel)) {
                        cancelDialog.dismiss()
                    }
                    cancelDialog.show()
                }, R.drawable.icon_common_cancel)
            }
        }
    }

    fun setObserve() {
        viewModel.errorMsg.observe(this, { error ->
            LogUtils.LOGD("test123", "error ${error.first}  |  ${error.second}")
            // A new dialog is built for each value the LiveData emits.
            val errorDialog = CommonDialog(this@PlaceOrderActivity, false)
            errorDialog.setDesc(error.second ?: "")
            errorDialog.setPositiveBtn(getGlobalString(Common.ok)) {
                // Code "83" returns PLACE_ORDER_EMAIL_NOT_VALID, and code "84" refreshes the cart
                // and returns PLACE_ORDER_CLOSE. Every other code just finishes without setting a
                // result.
                if (error.first == "83") {
                    with(Intent()) {
                        putExtra("PLACE_ORDER_EMAIL_NOT_VALID", true)
                        this@PlaceOrderActivity.setResult(RESULT_CANCELED, this)
                    }
                    finish()
                    errorDialog.dismiss()
                    return@setPositiveBtn
                }
                if (error.first == "84") {
                    UIBus.post(CartRefreshEvent(false))
                    with(Intent()) {
                        putExtra("PLACE_ORDER_CLOSE", true)
                        this@PlaceOrderActivity.setResult(RESULT_CANCELED, this)
                    }
                    finish()
                    errorDialog.dismiss()
                    return@setPositiveBtn
                }
                finish()
                errorDialog.dismiss()
            }
            errorDialog.show()
        })

        // Which request model is read depends on paymentType. CC, PLCC and VMO set only
        // requestModelCC, and the web types set only requestModelWeb, so the branches here must
        // match the ones in onCreate or a lateinit read will throw.
        viewModel.orderNumber.observe(this, { orderNumber ->
            val isOptInEmail = when (paymentType) {
                "CC",
                "PLCC", "VMO" -> {
                    requestModelCC.IsOptInEmail
                }
                else -> {
                    requestModelWeb.IsOptInEmail
                }
            }

            // This runs before the empty check, so the opt-in event is sent even when the order
            // number is empty.
            if (isOptInEmail) {
                CommonAnalyticsJava.sendMarketingEmail()
            }
            if (orderNumber.isNotEmpty()) {
                binding.run {
                    rlCheckOutProcessContainer.visibility = View.GONE
                    llCheckOutCompleteContainer.visibility = View.VISIBLE
                    wbSecure.visibility = View.GONE
                    tnTopNavi.run {
                        setTitle(getGlobalString(Checkout.orderComplete))
                        setVisibleLeftIconBtn(false)
                        setVisibleRightBtn(false)
                    }
                    var order = getGlobalString(StringKey.checkout.yourOrderNumber)
                    val desc = getGlobalString(StringKey.checkout.checkOutResultDescription)
                    // The placeholder is removed and the number is appended after the remaining
                    // text. That makes the span start equal order.length. For example, "Your order
                    // number: %@" becomes "Your order number: " (19 chars), and with "12345" the
                    // red span covers 19..24.
                    if (order.contains("%@")) {
                        order = order.replace("%@", "")
                    }
                    val text = "$order$orderNumber\n$desc"
                    val orderStartIndex = order.length
                    val orderEndIndex = orderStartIndex + orderNumber.length
                    val str = SpannableString(text)
                    str.run {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(this@PlaceOrderActivity, R.color.F21Red_ED0212)), orderStartIndex, orderEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvOrderCompleteDesc.setText(str, TextView.BufferType.SPANNABLE)

                    viewModel.requestDeviceTypeOfOrder(orderNumber)
                    setScreenName("Checkout Result", "my orders", "/orderCompleteScreen", root)
                    setScreenNameForGA4("Order Confirmation", "purchase")
                }
            }
        })
    }

    fun initVenmo(token: String, amount: String) {
    }

    //request place order web
    fun requestWebPlaceOrder(orderId: String, orderCode: String, orderToken: String) {
        // Mutates requestModelWeb in place. It needs a web payment type, because only those
        // initialise requestModelWeb.
        requestModelWeb.run {
            this.orderID = orderId
            this.orderCode = orderCode
            this.orderToken = orderToken
            viewModel.requestPlaceOrder(this, this@PlaceOrderActivity.paymentType)
        }
    }

    //show error msg dialog
    fun showErrorMsg(title: String, message: String) {
        val errorDialog = CommonDialog(this@PlaceOrderActivity, false)
        errorDialog.setTitle(title)
        errorDialog.setDesc(message)
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        })
        errorDialog.setCancelable(false)
        errorDialog.setPositiveBtn(getGlobalString(Common.ok)) {
            finish()
            errorDialog.dismiss()
        }
        errorDialog.show()
    }

    //------------------------------------------------------------------
    // javascript interface
    //------------------------------------------------------------------
    inner class SecureInterface {
        @JavascriptInterface
        fun getPaymentResult(resultJson: String) {
            // JavascriptInterface methods are called on a WebView background thread, so the work
            // is moved to the main looper before it touches views or the view model.
            Handler(Looper.getMainLooper()).post {
                LogUtils.LOGE("getPaymentResult")
                with(JSONObject(resultJson)) {
                    var orderId: String = ""
                    var orderCode: String = ""
                    var orderToken: String = ""
                    try {
                        // AFP pages return OrderCode and OrderToken, and every other web type
                        // returns OrderID. A missing key makes getString throw, which is caught,
                        // so that field stays an empty string.
                        when (paymentType) {
                            "AFP" -> {
                                orderCode = getString("OrderCode")
                                orderToken = getString("OrderToken")
                            }
                            else -> {
                                orderId = getString("OrderID")
                            }
                        }
                    } catch (e: Exception) {
                    }
                    Handler(Looper.getMainLooper()).post {
                        try {
                            requestWebPlaceOrder(orderId, orderCode, orderToken)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun cardDecline(resultJson: String) {
            Handler(Looper.getMainLooper()).post {
                // The progress indicator is dismissed before parsing, so it is hidden even if the
                // JSON cannot be read.
                dismissProgress()
                try {
                    LogUtils.LOGE("cardDecline : $resultJson")
                    val jsonModel = Gson().fromJson(resultJson, F21SecurePaymentHtmlErrorResult::class.java)
                    val errorData = getErrorData(jsonModel)
                    val errorTitle = errorData?.errorTitle ?: ""
                    val errorMsg = errorData?.errorMessage ?: ""
                    showErrorMsg(errorTitle, errorMsg)
                } catch (e: Exception) {
                    LogUtils.LOGE("test123", "error : $resultJson")
                }
            }
        }

        @JavascriptInterface
        fun cardCancel(resultJson: String) {
            finish()
        }

        @JavascriptInterface
        fun GlobalePaymentComplete() {
            Handler(Looper.getMainLooper()).post {

            }
        }
    }

    private val secureChromeClient = object : WebChromeClient() {}

    private val secureWebViewClient = object : WebViewClient() {

        //---------------------------------------------------------------------------
        // track progress
        //---------------------------------------------------------------------------
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The progress indicator follows each page load: it is shown on start and dismissed on
            // finish.
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

        //---------------------------------------------------------------------------
        // check SSL
        //---------------------------------------------------------------------------
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The load is cancelled before the dialog is built, so the page never continues past a
            // certificate error. The dialog only informs the user and does not close the screen.
            handler?.cancel()
            val message = when (error!!.primaryError) {
                SslError.SSL_DATE_INVALID -> getString(R.string.ssl_date_invalid)
                SslError.SSL_EXPIRED -> getString(R.string.ssl_expired)
                SslError.SSL_IDMISMATCH -> getString(R.string.ssl_id_mismatch)
                SslError.SSL_INVALID -> getString(R.string.ssl_invalid)
                SslError.SSL_NOTYETVALID -> getString(R.string.ssl_not_yet_valid)
                SslError.SSL_UNTRUSTED -> getString(R.string.ssl_un_trusted)
                else -> getString(R.string.ssl_un_trusted)
            }

            // SSL error dialog
            AlertDialog.Builder(this@PlaceOrderActivity).run {
                setTitle(getString(R.string.ssl_dialog_title))
                setMessage(message)
                setPositiveButton(getString(R.string.dialog_cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                create().show()
            }
        }
    }

    private fun getErrorData(errorResult: F21SecurePaymentHtmlErrorResult): F21SecurePaymentHtmlErrorModel? {
        // Returns the entry whose locale matches the saved language code (case-insensitive,
        // default "en-US"). Otherwise it returns the first entry. A null or empty list gives null,
        // and the caller then shows empty title and message.
        errorResult.returnValues?.let { list ->
            if (list.isNullOrEmpty()) {
                return null
            }
            val languageCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US")
            list.firstOrNull { it.locale.equals(languageCode, true) }?.let {
                return it
            }
            return list[0]
        }
        return null
    }

    @Subscribe
    fun setCheckoutTokenExpiredEvent(event: CheckoutTokenExpiredEvent) {
        finish()
    }

    /**
     * Does not call super, so the system back key does nothing here. The screen is left only
     * through the top navigation buttons, the dialogs, the shop-now button or a finish() from the
     * web page.
     */
    override fun onBackPressed() {
    }

}
