/*
 * Shows a web page from the fragment's arguments. onCreateView only inflates the binding.
 * onActivityCreated then sets the top bar and padding, configures the WebView, attaches webClient
 * and loads the page. webClient links the BaseFragment progress indicator to page loading. binding
 * is lateinit, so anything that touches it must run after onCreateView.
 */
package com.obsavio.forever21.ui.common.webfragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentWebViewBinding
import com.obsavio.forever21.ui.base.BaseFragment

/**
 * Web page pushed inside a screen's own fragment stack; the fragment form of F21WebViewActivity.
 * Arguments: "title", "url", and "marginType" (0 no padding, 1 side padding, else side and bottom
 * padding). Links open in the same view; the back button pops it.
 */
class F21WebViewFragment : BaseFragment() {

    companion object {
        fun newInstance(): F21WebViewFragment {
            return F21WebViewFragment()
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWebViewBinding

    /**
     * showProgress runs on each page start, including links followed inside the view, and
     * dismissProgress runs on each finish.
     */
    private val webClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing "title" argument gives an empty title, not null.
        binding.topNavi.setTitle(arguments?.getString("title") ?: "")
        binding.topNavi.setLeftIconBtn({ popFragment() })

        // 2 is the default both when the key is missing and when there are no arguments, so either
        // case falls to the else branch: side and bottom padding.
        initScrollMargin(arguments?.getInt("marginType", 2) ?: 2)

        with(binding.wvContent) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                setSupportZoom(false)
                builtInZoomControls = false
                // LOAD_NO_CACHE makes each load go to the network instead of the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                defaultTextEncodingName = "UTF-8"
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The client is attached before loadUrl, so the first page's start already shows
            // progress.
            webViewClient = webClient
            // Without a "url" argument nothing loads and no progress is shown.
            arguments?.getString("url")?.let { loadUrl(it) }
        }
    }

    private fun initScrollMargin(type: Int) {
        val margin = resources.getDimensionPixelOffset(R.dimen.default_padding)
        val bottom = resources.getDimensionPixelOffset(R.dimen.default_height)
        // Any value other than 0 or 1 (for example 5) gets the side and bottom padding.
        when (type) {
            0 -> binding.svWebScrollContainer.setPadding(0, 0, 0, 0)
            1 -> binding.svWebScrollContainer.setPadding(margin, 0, margin, 0)
            else -> binding.svWebScrollContainer.setPadding(margin, 0, margin, bottom)
        }
    }
}
