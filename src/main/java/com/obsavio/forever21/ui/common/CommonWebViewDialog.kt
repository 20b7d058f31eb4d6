package com.obsavio.forever21.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutCommonDialogWebBinding
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.ui.main.MainActivity
import java.util.Locale

/**
 * A blank pUrl dismisses the dialog at once; a null or empty pTitle shows the logo instead of a
 * title.
 */
class CommonWebViewDialog(context: Context, val pUrl: String, val pTitle: String?) : BaseDialog(context, R.style.InAppPopup) {

    val binding: LayoutCommonDialogWebBinding
    val viewModel: CommonWebViewDialogViewModel = CommonWebViewDialogViewModel()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_common_dialog_web,
            null,
            false
        )
        binding.vm = viewModel
        val view = binding.root
        setContentView(view, true)
        setView()
    }

    private fun setView() {
        // The left button steps back through web history and closes only when no history remains.
        binding.tnTopNavi.setLeftIconBtn({
                                             when {
                                                 binding.wVF21.canGoBack() -> binding.wVF21.goBack()
                                                 else                      -> dismiss()
                                             }
                                         }, R.drawable.icon_common_back)
        binding.tnTopNavi.setRightIconBtn({
                                              dismiss()
                                          }, R.drawable.icon_common_cancel)
        with(binding.tnTopNavi) {
            setEnableRightBtn(true)
            if (pTitle.isNullOrEmpty()) {
                setTitleImage(R.drawable.ic_logo)
            } else {
                setTitle(pTitle)
            }
        }
        if (pUrl.isNotBlank()) {
            binding.wVF21.apply {
                setWebViewClient(object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        showProgress()
                        // The page stays hidden while it loads and is shown again in
                        // onPageFinished.
                        binding.wVF21.visibility = View.GONE
                        val mWebBackForwardList = binding.wVF21.copyBackForwardList()
                        // The close button shows only when the history index is above 0.
                        if (mWebBackForwardList.currentIndex > 0) {
                            binding.tnTopNavi.setVisibleRightBtn(true)
                        } else {
                            binding.tnTopNavi.setVisibleRightBtn(false)
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        dismissProgress()
                        binding.wVF21.visibility = View.VISIBLE
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        val uri = Uri.parse(url)
                        // Links with the app's own scheme close the dialog and open as a deep link
                        if (uri.scheme != null && TextUtils.equals(
                                "f21",
                                uri.scheme!!.lowercase(Locale.ROOT)
                            )
                        ) {
                            // The context is read before dismiss, then the url is passed to the
                            // activity as a deep link.
                            val mainActivity = context as MainActivity?
                            dismiss()
                            mainActivity?.moveDeepLink(url)
                            return true
                        }
                        // Other urls keep the default handling and load inside this WebView.
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                })
                with(settings) {
                    // Wide viewport, overview mode and an initial scale of 1 percent together open
                    // the page zoomed out to fit its width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    setInitialScale(1)
                }
                this@CommonWebViewDialog.setOnKeyListener { _, keyCode, event ->
                    if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                    when (keyCode) {
                        // Back works like the left button: history first, then close.
                        KeyEvent.KEYCODE_BACK -> {
                            when {
                                binding.wVF21.canGoBack() -> binding.wVF21.goBack()
                                else                      -> dismiss()
                            }
                            return@setOnKeyListener true
                        }
                    }
                    // Other keys are not consumed on key-down.
                    false
                }
                // Loaded last, so the first page already uses the client, the settings and the key
                // listener.
                loadUrl(pUrl)
            }
        } else
            dismiss()
    }


    override fun show() {
        context?.let {
            super.show()
            if (pUrl.isBlank()) dismiss()
        }
    }

    override fun dismiss() {
        context?.let {
            super.dismiss()
        }

    }
}
