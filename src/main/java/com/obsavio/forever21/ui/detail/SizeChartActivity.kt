/*
 * Shows a size-guide web page in a WebView, under a title bar whose back button finishes the
 * activity. The launching Intent supplies the page in its "url" extra and the heading in its
 * "title" extra. Its WebViewClient shows a progress indicator from the start of each page load
 * until it finishes. It turns certificate errors into a dialog where the user chooses to continue
 * or cancel the load. It has no file chooser, and it does not set DOM storage or file access.
 */
package com.obsavio.forever21.ui.detail

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ActivitySizeChartBinding
import com.obsavio.forever21.ui.base.BaseActivity

class SizeChartActivity : BaseActivity() {

    private lateinit var binding:ActivitySizeChartBinding

    /**
     * Every page load in this WebView passes through this client, which brackets the load with
     * showProgress and dismissProgress.
     */
    private val webClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

        // The load waits until the user presses a button: Continue proceeds, Cancel stops it. A
        // finishing activity shows no dialog and falls back to the default handling, which cancels
        // the load.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if(!isFinishing){
                // Error codes not listed here reuse the untrusted-certificate text.
                val message = when(error.primaryError){
                    SslError.SSL_NOTYETVALID -> App.mContext.getString(R.string.ssl_not_yet_valid)
                    SslError.SSL_EXPIRED -> App.mContext.getString(R.string.ssl_expired)
                    SslError.SSL_IDMISMATCH -> App.mContext.getString(R.string.ssl_id_mismatch)
                    SslError.SSL_UNTRUSTED -> App.mContext.getString(R.string.ssl_un_trusted)
                    SslError.SSL_DATE_INVALID -> App.mContext.getString(R.string.ssl_date_invalid)
                    SslError.SSL_INVALID -> App.mContext.getString(R.string.ssl_invalid)
                    else -> App.mContext.getString(R.string.ssl_un_trusted)
                }
                // The question asking whether to continue follows the explanation in one message.
                val content = message + App.mContext.getString(R.string.ssl_continue)
                val builder = AlertDialog.Builder(this@SizeChartActivity)
                builder.setTitle(App.mContext.getString(R.string.ssl_dialog_title))
                builder.setMessage(content)
                builder.setPositiveButton(App.mContext.getString(R.string.dialog_continue)) { dialog, _ ->
                    dialog.dismiss()
                    handler.proceed()
                }
                builder.setNegativeButton(App.mContext.getString(R.string.dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    handler.cancel()
                }
                val dialog = builder.create()
                dialog.show()
            }else{
                super.onReceivedSslError(view, handler, error)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_size_chart)
        binding.lifecycleOwner = this

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title") ?: ""

        binding.topNavi.setTitle(title)
        binding.topNavi.setLeftIconBtn({
            finish()
        }, R.drawable.icon_common_back, 10)

        // A wide viewport with overview mode scales a page built for a wider screen down to fit.
        // Zoom support lets the user enlarge it again.
        binding.wvContent.settings.setSupportZoom(true)
        binding.wvContent.settings.loadWithOverviewMode = true
        binding.wvContent.settings.useWideViewPort = true
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.isVerticalScrollBarEnabled = false
        binding.wvContent.webViewClient = webClient

        // Without a "url" extra nothing is loaded and the WebView stays empty.
        if(url != null){
            binding.wvContent.loadUrl(url)
        }

        setScreenName("/sizeGuideViewScreen", binding.root)
    }
}
