/*
 * Shows a web page in a WebView, under a title bar whose back button closes the screen, and lets
 * that page upload files. The launching Intent supplies the page in its "url" extra and the
 * heading in its "title" extra. The WebViewClient shows a progress indicator while each page loads
 * and asks the user in a dialog whether to go on after a certificate error. When the page opens a
 * file input, the WebChromeClient stores the page's callback in mUploadMessage and launches the
 * system chooser. onActivityResult later passes the chosen URIs, or null, to that callback and
 * clears it.
 */
package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ActivityReviewBinding
import com.obsavio.forever21.ui.base.BaseActivity

class ReviewActivity : BaseActivity() {

    private lateinit var binding:ActivityReviewBinding

    /**
     * Holds the file input request that is still waiting for an answer. onShowFileChooser sets it
     * and onActivityResult answers and clears it, so at most one request is open at a time.
     */
    private var mUploadMessage: ValueCallback<Array<Uri?>>? = null
    /**
     * Request code for the chooser launch, matched in onActivityResult to single out its result.
     */
    private val FILECHOOSER_RESULTCODE = 1
    private val webClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        // The load waits until the user presses a button: Continue calls handler.proceed() and
        // loading goes on, Cancel calls handler.cancel() and it stops. While the activity is
        // finishing it shows no dialog and uses the default handling, which cancels the load.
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
                val content = message + App.mContext.getString(R.string.ssl_continue)
                val builder = AlertDialog.Builder(this@ReviewActivity)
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        binding.lifecycleOwner = this

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title") ?: ""

        binding.topNavi.setTitle(title)
        binding.topNavi.setLeftIconBtn({
            finish()
        }, R.drawable.icon_common_back, 10)

        binding.wvContent.settings.setSupportZoom(true)
        binding.wvContent.settings.loadWithOverviewMode = true
        binding.wvContent.settings.useWideViewPort = true
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.isVerticalScrollBarEnabled = false
        binding.wvContent.webViewClient = webClient
        binding.wvContent.settings.domStorageEnabled = true
        binding.wvContent.settings.allowFileAccess = true

        binding.wvContent.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri?>>,
                                           fileChooserParams: FileChooserParams): Boolean {
                // An earlier request that is still open is answered with null before it is
                // replaced, so that page input is released rather than left waiting.
                if (mUploadMessage != null) mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = filePathCallback
                val intent = fileChooserParams.createIntent()
                startActivityForResult(intent, FILECHOOSER_RESULTCODE)
                // Returning true tells the WebView that this code handles the request and will
                // answer the callback later.
                return true
            }
        }

        // importantForAutofill exists only from API 26, so autofill for the page is switched off
        // only on those versions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            binding.wvContent.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }


        // Without a "url" extra the WebView stays blank.
        if(url != null){
            binding.wvContent.loadUrl(url)
        }

        setScreenName("Reviews", "category", "/reviewViewScreen", binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A result that arrives with no open request is ignored.
            if (null == mUploadMessage) return
            // A multi-select result arrives in clipData, one URI per item, so picking three images
            // gives itemCount 3 and a three-element array. A single pick arrives in data.data and
            // becomes a one-element array. Cancelling, or a result with no Intent, gives null,
            // which the page reads as no file chosen.
            val results: Array<Uri?>? = if (data != null && resultCode == Activity.RESULT_OK) {
                if (data.clipData != null) {
                    val count = data.clipData?.itemCount
                    val arrays: MutableList<Uri?> = ArrayList()
                    for (i in 0 until count!!) {
                        val item = data.clipData
                        val imageUri = item?.getItemAt(i)?.uri
                        arrays.add(imageUri)
                    }
                    arrays.toTypedArray()
                } else {
                    arrayOf(data.data)
                }
            } else {
                null
            }
            // Clearing the callback after answering it means it is never answered twice.
            mUploadMessage!!.onReceiveValue(results)
            mUploadMessage = null
        }
    }
}
