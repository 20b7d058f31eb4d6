/*
 * Shows a full-screen WebView set up from Intent extras: a title, an optional top bar, a URL or
 * built-in HTML, and a padding mode. onCreate reads the extras and sets up the top bar, then
 * initWebView loads the content while the page clients show and hide progress and turn SSL errors
 * into a dialog. Page scripts call back through a bridge named "Android" to close the screen or to
 * hand back a verification result, which is returned to the caller with RESULT_OK. If there is no
 * Intent, the activity finishes at once.
 */
package com.obsavio.forever21.ui.common

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.databinding.ActivityWebviewBinding
import com.obsavio.forever21.model.azure.idme.IdMeResponse
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.LogUtils

class F21WebViewActivity : BaseActivity() {

    lateinit var binding: ActivityWebviewBinding
    lateinit var viewModel: BaseViewModel

    /**
     * Shows the progress indicator when a page starts loading and hides it when loading finishes.
     */
    private val webClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Maps the primary SSL error to a message; any code not listed falls back to the
            // untrusted message. error is assumed non-null here.
            val message: String =
                when (error!!.primaryError) {
                    SslError.SSL_NOTYETVALID -> getString(R.string.ssl_not_yet_valid)
                    SslError.SSL_EXPIRED -> getString(R.string.ssl_expired)
                    SslError.SSL_IDMISMATCH -> getString(R.string.ssl_id_mismatch)
                    SslError.SSL_UNTRUSTED -> getString(R.string.ssl_un_trusted)
                    SslError.SSL_DATE_INVALID -> getString(R.string.ssl_date_invalid)
                    SslError.SSL_INVALID -> getString(R.string.ssl_invalid)
                    else -> getString(R.string.ssl_un_trusted)
                }
            // The load is always cancelled before the dialog appears, so the dialog only informs
            // and gives no way to proceed.
            handler?.cancel()

            val builder = AlertDialog.Builder(this@F21WebViewActivity).apply {
                setTitle(getString(R.string.ssl_dialog_title))
                setMessage(message)
                setNegativeButton(getString(R.string.dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        // A request for a new window is redirected: the link from the current hit test, if there
        // is one, goes to openBrowser, and returning false tells the WebView that no child window
        // was created.
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val result = view.hitTestResult
            val data = result.extra
            data?.let {
                openBrowser(it, false)
            }
            return false
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // PDP 에서 진입할 때의 애니메이션
        if (this.intent.getBooleanExtra("pdp_animation", false)) {
            setEnterAnim(R.anim.activity_up)
            setExitAnim(R.anim.activity_down)
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        viewModel.setActivity(this)

        intent?.also {
            val isTopNavi = it.getBooleanExtra("isTopNavi", true)
            val title = it.getStringExtra("title")
            initTopNavi(title, it.getBooleanExtra("isCancelButton", false), isTopNavi)
            // Built-in pricing HTML is used only when the title equals the localized
            // pricing-details string; otherwise the url extra is loaded.
            val data = if (title == getGlobalString(StringKey.common.pricingDetails)) {
                getPricingDetailsText()
            } else {
                null
            }
            initWebView(it.getStringExtra("url"), data)
            // A missing marginType defaults to 2, which takes the else branch of initScrollMargin:
            // side padding plus bottom padding.
            initScrollMargin(it.getIntExtra("marginType", 2))
            // A screen name is set only when the view-type extra is present and the title matches
            // one of four localized strings; any other title gives a blank name and is skipped.
            it.getStringExtra("EXTRA_INTERNAL_WEB_VIEW_TYPE")?.let { type ->
                val screenName: String = when (title) {
                    getGlobalString(StringKey.common.termsConditionUpper) -> {
                        "Terms & Condition"
                    }
                    getGlobalString(StringKey.common.privacyPolicyUpper) -> {
                        "Privacy Policy"
                    }
                    getGlobalString(StringKey.account.helpSupport) -> {
                        "Help & Support"
                    }
                    getGlobalString(StringKey.account.shippingInfo) -> {
                        "Shipping Information"
                    }
                    else -> {
                        ""
                    }
                }
                if (screenName.isNotBlank()) {
                    setScreenName(screenName, type)
                }
            }
        } ?: finish()
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun webViewAction(data: String) {
            try {
                // Only the exact string "close" finishes the activity; any other value does
                // nothing.
                if (TextUtils.equals("close", data)) {
                    finish()
                }
            } catch (ignore: Exception) {
            }
        }

        // IDME 결과를 받는다.
        @JavascriptInterface
        fun getPaymentResult(resultJson: String) {

            LogUtils.LOGE("getPaymentResult : " + resultJson)

            // Success needs both result true and code "00"; scope and couponCode are then returned
            // with RESULT_OK. Any other response finishes without setting a result, so the caller
            // receives the default canceled result.
            val response = Gson().fromJson(resultJson, IdMeResponse::class.java)
            if (response.result && response.code == "00") {
                val intent = Intent()
                intent.putExtra("scope", response.scope)
                intent.putExtra("couponCode", response.couponCode)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                finish()
            }
        }
    }

    private fun initTopNavi(title: String?, isCancelButton: Boolean, isTopNavi: Boolean) {
        with(binding.topNavi) {
            if (isTopNavi) {
                visibility = View.VISIBLE
                // A missing title shows as empty; every title is shown in capitals except the
                // verify-ID string.
                setTitle(if (title.isNullOrEmpty()) "" else title, allCaps = (title != getGlobalString(StringKey.common.verifyIDme)))
                // With a cancel button, a close icon on the right finishes the screen; otherwise a
                // left button with 10 padding does.
                if (isCancelButton) {
                    setEnableRightBtn(true)
                    setRightIconBtn(View.OnClickListener { finish() }, R.drawable.icon_common_cancel)
                } else {
                    setLeftIconBtn(View.OnClickListener { finish() }, padding = 10)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun initWebView(url: String?, data: String? = null) {
        with(binding.wvContent) {
            settings.apply {
                // Multiple windows are enabled so that new-window requests reach
                // chromeClient.onCreateWindow; caching is off so each load fetches fresh content,
                // and mixed HTTP content on HTTPS pages is blocked.
                javaScriptEnabled = true
                // ID.me 로그인 구현을 위해서 child webview 창을 가능하게 해야한다.
                setSupportMultipleWindows(true)
                useWideViewPort = true
                setSupportZoom(false)
                builtInZoomControls = false
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                defaultTextEncodingName = "UTF-8"
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // The bridge is registered before any load, so page scripts can call webViewAction and
            // getPaymentResult from the first page.
            addJavascriptInterface(WebAppInterface(), "Android")
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            webChromeClient = chromeClient
            webViewClient = webClient

            // Inline HTML takes priority over the URL and loads with a null base URL; if both are
            // null, nothing is loaded.
            if (data != null) {
                loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "UTF-8", null)
            } else {
                url?.let {
                    loadUrl(url)
                }
            }
        }
    }

    private fun initScrollMargin(type: Int) {
        val margin = resources.getDimensionPixelOffset(R.dimen.default_padding)
        val bottom = resources.getDimensionPixelOffset(R.dimen.default_height)
        // Type 0 removes all padding, 1 keeps only the default side padding, and any other value
        // also adds bottom padding of the default height.
        when (type) {
            0 -> {
                binding.svWebScrollContainer.setPadding(0, 0, 0, 0)
            }
            1 -> {
                binding.svWebScrollContainer.setPadding(margin, 0, margin, 0)
            }
            else -> {
                binding.svWebScrollContainer.setPadding(margin, 0, margin, bottom)
            }
        }
    }

    private fun getPricingDetailsText(): String {
        // Wraps the localized pricing text in a page with fixed padding, font and a device-width
        // viewport; the text is inserted as-is, so any markup in it is rendered.
        return  """
            <html>
                <head>
                    <style>
                        body {
                            margin: 0;
                            padding: 0;
                            overflow-x: hidden;
                            max-width: 100%;
                            word-wrap: break-word;
                            padding-top: 32px;
                            padding-left: 24px;
                            padding-right: 24px;
                            font-size: 14px;
                            color: #555555;
                        }
                    </style>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                </head>
                <body>
                    <p>${getGlobalString(StringKey.common.pricingDetailsText)}</p>
                </body>
            </html>
        """.trimIndent()
    }
}
