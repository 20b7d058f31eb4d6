package com.obsavio.forever21.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentChaseWebBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.LogUtils
import com.squareup.otto.Subscribe

class ChaseWebFragment : BaseFragment() {

    private lateinit var binding : FragmentChaseWebBinding
    private lateinit var viewModel: ChaseWebViewModel

    companion object {
        fun newInstance() = ChaseWebFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chase_web, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ChaseWebViewModel::class.java)
        viewModel.setFragment(this@ChaseWebFragment)
        binding.vm = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {

            // Defaults apply only when a key is absent: card enter type becomes "1", the ids
            // become empty.
            val type = it.getString("EXTRA_CARD_ENTER_TYPE", "1")
            viewModel.type = type

            val billingId = it.getString("EXTRA_BILLING_ADDRESS_ID", "")
            viewModel.billingId = billingId

            val cardId = it.getString("EXTRA_ADDRESS_CARD_ID", "")
            viewModel.cardId = cardId

        }

        binding.topNavi.let {
            it.setTitle(StringKey.common.creditCard.getGlobalString())
            it.setLeftIconBtn(View.OnClickListener {
                popFragment()
            }, padding = 10)
        }

        // The WebView is set up before any URL can arrive, so the first page already sees the
        // Android interface and these clients.
        initWebView()
        viewModel.requestGetAddress(viewModel.billingId)

        // Observing after the request still works: LiveData hands a new observer its current
        // value, so a URL set early is still loaded.
        viewModel.loadUrl.observe(viewLifecycleOwner, Observer {
            binding.wbChase.loadUrl(it)
        })

    }


    fun initWebView() {
        binding.wbChase.let {
            val webSetting : WebSettings = it.settings
            webSetting.javaScriptEnabled = true
            webSetting.loadWithOverviewMode = true
            webSetting.useWideViewPort = false
            webSetting.setSupportZoom(false)
            webSetting.builtInZoomControls = false
            // Form entries are not stored by the WebView.
            webSetting.saveFormData = false
            webSetting.defaultTextEncodingName = "UTF-8"
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Pages are always fetched from the network, never served from cache.
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            webSetting.domStorageEnabled = true
            it.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            it.isScrollbarFadingEnabled = true
            it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Page script reaches the @JavascriptInterface methods of ChaseInterface as
            // Android.setCardInfo and Android.setErrorMsg.
            it.addJavascriptInterface(ChaseInterface(), "Android")

            it.webViewClient = CardWebViewClient()
            it.webChromeClient = CardChromeClient()
        }
    }


    /**
     * Any CreditCardEvent posted on the Otto bus closes this page.
     */
    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        popFragment()
    }

    private class CardChromeClient : WebChromeClient() {


        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    inner class CardWebViewClient : WebViewClient() {

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * Both overloads defer to the default, which lets this WebView load the link itself
         * instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }



    /**
     * The WebView calls these methods on its own background thread, not the main thread.
     */
    inner class ChaseInterface {

        @JavascriptInterface
        fun setCardInfo(message: String) {
            LogUtils.LOGE("chase message received")
            val bundle = Bundle()
            // The page's message is forwarded unchanged, together with the card enter type read
            // from arguments.
            bundle.putString("EXTRA_CHASE_CARD_DATA", message)
            bundle.putString("EXTRA_CARD_ENTER_TYPE", viewModel.type)
            pushFragment(EditCreditFragment.newInstance().apply {
                arguments = bundle
            })
        }

        @JavascriptInterface
        fun setErrorMsg(message: String) {
            LogUtils.LOGE("chase error message : $message")
            showDialog("", message)
        }


    }


}
