package com.obsavio.forever21.ui.payment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentPaymentWebBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.checkout.CreditCardResponse
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getUserId
import com.squareup.otto.Subscribe

/**
 * Hosts the card-entry payment page in a WebView and hands the card data the page returns to
 * EditCreditFragment.
 */
class PaymentWebFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentWebBinding
    private lateinit var viewModel: PaymentWebViewModel

    companion object {
        fun newInstance(): PaymentWebFragment {
            return PaymentWebFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_web, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(PaymentWebViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        view = binding.root
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            viewModel.type = getString("EXTRA_CARD_ENTER_TYPE", "1")
            viewModel.billingId = getString("EXTRA_BILLING_ADDRESS_ID", "")
            viewModel.addressInfo = getParcelable("EXTRA_BILLING_ADDRESS_INFO")
            viewModel.cardId = getString("EXTRA_ADDRESS_CARD_ID", "")
            viewModel.enterType = getInt("EXTRA_WALLET_ENTER_TYPE", 2)

            (binding.rlPaymentWebContainer.layoutParams as FrameLayout.LayoutParams).apply {
                // Wallet enter types 0 and 2 keep a bottom margin of default_height, 1 and 3
                // remove it, and any other value leaves the layout's margin unchanged.
                when(viewModel.enterType) {
                    0 -> this.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                    1 -> this.bottomMargin = 0
                    2 -> this.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                    3 -> this.bottomMargin = 0
                }
                binding.rlPaymentWebContainer.layoutParams = this
            }
        }

        binding.topNavi.apply {
            setTitle(getGlobalString(StringKey.common.creditCard))
            setLeftIconBtn({
                popFragment()
            }, padding = 10)
        }

        // Only the second value of the pair is shown, and confirming the dialog also closes this
        // screen.
        viewModel.errorMsg.observe(viewLifecycleOwner, { pair ->
            requireContext().let {
                val dialog = CommonDialog(it, false)
                dialog.setDesc(pair.second ?: "")
                dialog.setPositiveBtn(getGlobalString(Common.ok)) {
                    popFragment()
                    dialog.dismiss()
                }
                dialog.show()
            }

        })

        initWebView()

        val urlType = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)
        var pgUrl = SharedPrefManager.getStringSharedKey("SHARED_CREDIT_PG_URL", "")

        // Only an empty stored URL falls back to a resource: SHARED_URL_TYPE 0 picks live_ayden,
        // any other value picks staging_ayden.
        if (pgUrl != null && pgUrl.isEmpty()) {
            pgUrl = if(urlType == Type.UrlType.LIVE) {
                App.mContext.getString(R.string.live_ayden)
            } else {
                App.mContext.getString(R.string.staging_ayden)
            }
        }
        // Always joins with '?', so the base URL is expected to carry no query of its own; for
        // user id 42 the suffix is "?userid=42".
        pgUrl += "?userid=${getUserId()}" //url의 마지막에 파라미터 추가.
        binding.wbPayment.loadUrl(pgUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        binding.wbPayment.let {
            it.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = false
                setSupportZoom(false)
                builtInZoomControls = false
                // Form saving, autofill and caching are all turned off, so card fields are not
                // stored by the WebView or offered to autofill.
                saveFormData = false
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }
            it.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            it.isScrollbarFadingEnabled = true

            it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Exposes ChaseInterface to page scripts as window.Android.
            it.addJavascriptInterface(ChaseInterface(it.context), "Android")

            // importantForAutofill only exists from API 26.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }

            it.webViewClient = cardWebViewClient
            it.webChromeClient = cardChromeClient
        }
    }

    //region WebView 관련
    private val cardWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

    }

    private val cardChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        // Returning true marks the alert as handled, so result.confirm() must run or the page's
        // alert() call never returns.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            requireContext().let {
                val dialog = CommonDialog(it, false)
                dialog.setDesc(message ?: "")
                dialog.setPositiveBtn(getGlobalString(Common.ok)) {
                    result?.confirm()
                    dialog.dismiss()
                }
                dialog.show()
            }
            return true
        }
    }

    //endregion

    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        // Pops only while resumed, so an event arriving while another screen is on top does not
        // close that screen.
        if (isResumed) {
            popFragment()
        }
    }

    inner class ChaseInterface(private val context: Context) {
        /**
         * JavascriptInterface methods run on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun setCardInfo(message: String) {
            LogUtils.LOGE("test123", "chase message received")
            try {
                // Malformed JSON throws and lands in the catch below, which shows the raw message.
                val chaseObject: CreditCardResponse = Gson().fromJson(message, CreditCardResponse::class.java)


                val bundle: Bundle = Bundle().apply {
                    putParcelable("EXTRA_CREDIT_CARD_DATA", chaseObject)
                    putString("EXTRA_CARD_ENTER_TYPE", viewModel.type)
                    putParcelable("EXTRA_BILLING_ADDRESS_INFO", viewModel.addressInfo)
                    putInt("EXTRA_WALLET_ENTER_TYPE", viewModel.enterType)
                }
                // Removes this page first so EditCreditFragment replaces it instead of stacking
                // above it.
                popFragment(false)
                pushFragment(EditCreditFragment.newInstance().apply { arguments = bundle })

            } catch (e: Exception) {
                // postValue because this runs off the main thread.
                viewModel.errorMsg.postValue("" to message)
            }

        }

        @JavascriptInterface
        fun setErrorMsg(message: String) {
            LogUtils.LOGE("chase error message : "+ message)

            val handler = Handler(Looper.getMainLooper())
            handler.post {
                showDialog("", message)
            }

        }

    }

}
