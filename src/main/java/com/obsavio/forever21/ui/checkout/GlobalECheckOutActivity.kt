/*
 * Hosts a web checkout page in a WebView and replaces it with an order-complete panel when the
 * page reports success. onCreate sets up the top bar and loads the URL from the intent, sending
 * two authorization headers read from shared preferences. The page reports back through a
 * JavaScript bridge registered as "Android". The bridge parses the JSON message, moves to the main
 * thread and passes the raw message and any order number to showOrderComplete. That method changes
 * the layout and asks CheckOutViewModel to log the result and, when an order number exists, to
 * fetch order details.
 */
package com.obsavio.forever21.ui.checkout

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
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
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.databinding.ActivityGlobalECheckoutBinding
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.TopNavi
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager

import org.json.JSONObject

class GlobalECheckOutActivity : BaseActivity() {
    lateinit var binding: ActivityGlobalECheckoutBinding
    lateinit var viewModel: CheckOutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_e_checkout)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(CheckOutViewModel::class.java)
        viewModel.setActivity(this)

        // A missing intent closes the screen at once. A null "url" extra leaves the WebView blank,
        // because initWebView skips loading when the URL is null.
        intent?.let {
            initTopNavi("title")
            initWebView(it.getStringExtra("url"))

            // Clears the stored guest basket and the temporary user id before returning RESULT_OK
            // to the caller.
            binding.tvCartEmptyShopNow.setOnClickListener {
                SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
                App.tempUserId = ""
                setResult(RESULT_OK)
                finish()
            }

        } ?: run {
            finish()
        }
    }

    private fun initTopNavi(title: String){
        binding.topNavi.run {
            setTitle(getGlobalString(Common.checkOut))
            setEnableRightBtn(true)
            // The right button asks for confirmation before leaving checkout, and the dialog can
            // be closed only through its two buttons.
            setRightIconBtn({
                val dialog = CommonDialog(it.context, false).apply {
                    setTitle(getGlobalString(StringKey.checkout.exitAlertTitle))
                    setDesc(getGlobalString(StringKey.checkout.exitAlertText))
                    setCanceledOnTouchOutside(false)
                    // Returning true for the back key consumes it, so back does nothing while the
                    // dialog is showing. Other keys pass through.
                    setOnKeyListener { _, keyCode, _ ->
                        keyCode == KeyEvent.KEYCODE_BACK
                    }
                    setCancelable(false)
                    setPositiveBtn(getGlobalString(Common.ok)) {
                        // dismiss still runs after finish, so the dialog window is removed
                        // together with the activity.
                        finish()
                        dismiss()
                    }
                    setNegativeBtn(getGlobalString(Common.cancel)) {
                        dismiss()
                    }
                    show()
                }
            }, R.drawable.ic_cancellation)

        }
    }

    private val webClient = object : WebViewClient(){
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A progress indicator spans each page load: it is shown when a page starts and
            // dismissed when it finishes.
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning the default result lets the WebView load every navigation itself instead
            // of handing it to another app.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedSslError(wv: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {

            // Maps the primary error code to a localized message, and unknown codes reuse the
            // untrusted-certificate text. The error object is assumed to be non-null.
            val message: String = when (sslError!!.primaryError) {
                SslError.SSL_NOTYETVALID -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_not_yet_valid)
                }
                SslError.SSL_EXPIRED -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_expired)
                }
                SslError.SSL_IDMISMATCH -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_id_mismatch)
                }
                SslError.SSL_UNTRUSTED -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_un_trusted)
                }
                SslError.SSL_DATE_INVALID -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_date_invalid)
                }
                SslError.SSL_INVALID -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_invalid)
                }
                else -> {
                    this@GlobalECheckOutActivity.getString(R.string.ssl_un_trusted)
                }
            }
            // The chosen message and the shared continue prompt are joined into one dialog body.
            val showMsg = message + this@GlobalECheckOutActivity.getString(R.string.ssl_continue)
            val builder = AlertDialog.Builder(this@GlobalECheckOutActivity)
            builder.run {
                setTitle(this@GlobalECheckOutActivity.getString(R.string.ssl_dialog_title))
                setMessage(showMsg)
                setPositiveButton(this@GlobalECheckOutActivity.getString(R.string.dialog_continue), DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    sslErrorHandler!!.cancel()
                })

                setNegativeButton(this@GlobalECheckOutActivity.getString(R.string.dialog_cancel), DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    sslErrorHandler!!.cancel()
                })
            }

            val dialog = builder.create()
            dialog.show()
        }
    }
    private fun initWebView(url: String?) {
        val webView = binding.wvContent
        val ws: WebSettings = webView.settings
        ws.run {
            setSupportZoom(false)
            // JavaScript must stay enabled for the page to run and to reach the bridge added
            // below.
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = false
            builtInZoomControls = false
            saveFormData = false
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Every load bypasses the cache, so checkout pages are always fetched fresh.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }
        webView.run {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Page script reports the checkout outcome by calling Android.GlobalePaymentComplete
            // with a JSON string.
            addJavascriptInterface(WebViewJavascriptInterface(), "Android")
            isVerticalScrollBarEnabled = false
            webChromeClient = WebChromeClient()
            webViewClient = webClient
        }

        // Missing tokens fall back to empty strings, so both headers are always sent, possibly
        // blank.
        val sfccAuth = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_TOKEN", "")
        val sfccAuthOcapi = SharedPrefManager.getNotNullStringSharedKey("SHARED_SFCC_AUTHORIZATION_FOR_OCAPI", "")
        val headers = LinkedHashMap<String, String>().apply {
            put("sfccauthorization", sfccAuth)
            put("sfccauthorizationforocapi", sfccAuthOcapi)
        }

        url?.let {
            // The extra headers go only with this first request. Later navigations inside the page
            // do not carry them.
            webView.loadUrl(url, headers)
        }

    }

    /**
     * JavaScript bridge object whose annotated methods the loaded page can call by name.
     */
    inner class WebViewJavascriptInterface {
        @JavascriptInterface
        public fun GlobalePaymentComplete(data: String) {
            LogUtils.LOGD("test123", "globale data : $data")
            // Bridge calls arrive on a WebView background thread, so every UI update is posted to
            // the main looper.
            try {
                val obj = JSONObject(data)
                // Messages of any other type are ignored. A missing "type" or "payload" field
                // throws into the outer catch.
                if (obj.getString("type") == "globale-success") {
                    val payloadObj = obj.getJSONObject("payload")

                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        kotlin.run {
                            try {
                                // A JSON null order number becomes Kotlin null, so only the
                                // generic description is shown. Any error while reading the number
                                // falls back to an empty order number.
                                if (!payloadObj.isNull("merchant_order_number")) {
                                    showOrderComplete(data, payloadObj.getString("merchant_order_number"))
                                } else {
                                    showOrderComplete(data, null)
                                }
                            } catch (e: Exception) {
                                showOrderComplete(data, "")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Data that cannot be parsed still ends checkout: the complete panel is shown with
                // an empty order number.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    showOrderComplete(data, "")
                }
            }
        }
    }

    private fun showOrderComplete(boltMsg: String?, orderNumber: String?){
        LogUtils.LOGD("test123", "replace data : ${boltMsg?.replace("\"", "")}")

        // The WebView is hidden rather than destroyed, and the complete panel takes its place.
        binding.llCheckOutCompleteContainer.visibility = View.VISIBLE
        binding.wvContent.visibility = View.GONE
        // The raw message and the order number go to the view model for logging in every case,
        // including null or empty numbers.
        viewModel.requestBoltSaveLog(boltMsg, orderNumber)

        // An empty order number still takes this branch. It gives a zero-length highlight, and the
        // detail requests receive an empty id.
        orderNumber?.let {
            val firstString = getGlobalString(StringKey.checkout.yourOrderNumber)
            val secondString = getGlobalString(StringKey.checkout.checkOutResultDescription)
            val percentSymbol ="%@"
            // The "%@" placeholder is stripped rather than filled, and the order number is
            // appended after the prefix instead.
            val reformatFirstString = if(firstString.contains(percentSymbol)) firstString.replace(percentSymbol, "") else firstString

            val resultString = reformatFirstString+it+"\n"+secondString
            // Example: the prefix "Order No. " (10 characters) and the order "F123" give start 10
            // and end 14, so only the order number is coloured.
            val start = reformatFirstString.length
            val end = it.length + start
            val spannableString = SpannableString(resultString)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@GlobalECheckOutActivity, R.color.F21Orange_FC674C)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvOrderCompleteDesc.setText(spannableString, TextView.BufferType.SPANNABLE)

            // With a number, order details and the order's device type are requested, and the
            // screen name is set.
            viewModel.requestGetOrderDetail(it)
            viewModel.requestDeviceTypeOfOrder(it)
            setScreenName("Checkout Result", "my orders", "/orderCompleteScreen", binding.root)

        } ?: kotlin.run {
            // With a null order number, only the result description is shown and no detail
            // requests are made.
            binding.tvOrderCompleteDesc.setText(getGlobalString(StringKey.checkout.checkOutResultDescription))
        }
    }

}
