/*
 * Hosts a Bolt checkout page in a WebView and switches to an order-complete view when the page
 * reports success. onCreate sets up the top bar, the empty-cart button and the WebView, and loads
 * the URL passed in the "bolt_url" extra. The page calls back through the object registered as
 * "boltJSHandler". Those calls arrive on a WebView thread, not the main thread, so postMessage
 * parses the JSON there and posts the UI work to the main looper. On the main thread,
 * showOrderComplete hides the WebView, shows the completion container, and asks the view model to
 * log the raw data and fetch order details.
 */
package com.obsavio.forever21.ui.checkout

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityCheckoutBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.SharedPrefManager

import org.json.JSONObject

class CheckOutActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var viewModel: CheckOutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout; setting lifecycleOwner lets LiveData used in the
        // layout update the views, and vm exposes the view model to the layout expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(CheckOutViewModel::class.java)
        viewModel.setActivity(this)
        binding.vm = viewModel

        setRejectReceive(true)
        binding.topNavi.setTitle(getGlobalString(Common.checkOut))
        // The back arrow asks for confirmation instead of closing at once, and the dialog can only
        // be left through its two buttons.
        binding.topNavi.setLeftIconBtn({
            val exitAlert = CommonDialog(this@CheckOutActivity, false)
            with(exitAlert) {
                setTitle(getGlobalString(StringKey.checkout.exitAlertTitle))
                setDesc(getGlobalString(StringKey.checkout.exitAlertText))
            }
            exitAlert.setCanceledOnTouchOutside(false)
            exitAlert.setOnKeyListener(object : DialogInterface.OnKeyListener{
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Returning true for the back key consumes it, so pressing back cannot dismiss
                    // the dialog; every other key returns false and is handled normally.
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
            })
            exitAlert.setCancelable(false)
            // OK closes the activity along with the dialog; Cancel only dismisses the dialog and
            // leaves the checkout page as it was.
            exitAlert.setPositiveBtn(getGlobalString(Common.ok)) { view ->
                finish()
                exitAlert.dismiss()
            }
            exitAlert.setNegativeBtn(getGlobalString(Common.cancel)) {
                exitAlert.dismiss()
            }
            exitAlert.show()
        }, padding = 10)

        // Clears the stored guest basket and the temporary user id, then returns RESULT_OK so the
        // calling screen can react once this one closes.
        binding.tvCartEmptyShopNow.setOnClickListener {
            SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", "")
            App.tempUserId = ""

            setResult(RESULT_OK)
            finish()
        }

        // Consumes clicks so they don't reach the views underneath
        binding.llCheckOutCompleteContainer.setOnClickListener {
        }

        // The WebView is configured only when an intent exists, and a page loads only when the
        // bolt_url extra is present; without it the WebView stays blank.
        intent?.let { intent ->
            val boltUrl= intent.getStringExtra("bolt_url")

            binding.wvBolt.settings.apply {
                this.setSupportZoom(false)
                // JavaScript must be enabled for the page to run at all and to reach the
                // boltJSHandler object added below.
                this.javaScriptEnabled = true
            }

            // Exposes only the @JavascriptInterface methods of WebViewJavascriptInterface to page
            // scripts, under the name boltJSHandler.
            binding.wvBolt.addJavascriptInterface(WebViewJavascriptInterface(), "boltJSHandler")
            binding.wvBolt.isVerticalScrollBarEnabled = false
            binding.wvBolt.webChromeClient = WebChromeClient()
            // Setting a WebViewClient keeps link navigation inside this WebView; this one also
            // logs each page start.
            binding.wvBolt.webViewClient = testClient()

            if (boltUrl != null) {
                binding.wvBolt.loadUrl(boltUrl)
            }
        }

        // Reports this screen as the checkout view; showOrderComplete reports the result screen
        // through the same call.
        setScreenName(
            "Checkout",
            "my orders",
            "/checkoutViewScreen",
            binding.root
        )
    }

    /**
     * Shows the order-complete view and saves the Bolt callback data.
     */
    private fun showOrderComplete(boltData:String?, orderNumber: String?) {
        // Quotes are stripped only for the log line; the unmodified boltData is what gets saved
        // below.
        val replaceData = boltData?.replace("\"", "")
        LOGD("test123", "replace data : ${replaceData}")
        // Showing the container while hiding the WebView ends the checkout visually; the
        // container's empty click listener keeps taps from reaching views beneath it.
        binding.llCheckOutCompleteContainer.visibility = View.VISIBLE
        binding.wvBolt.visibility = View.GONE

        // The log request is sent whether or not an order number was found, with the raw callback
        // data as its message.
        viewModel.requestBoltSaveLog(boltData, orderNumber)

        // An empty string still takes this branch: the text shows the prefix with no number, and
        // both order requests run with an empty number. Only null takes the else branch.
        if (orderNumber != null) {
            var orderNumberStr = getGlobalString(StringKey.checkout.yourOrderNumber)
            val descStr = getGlobalString(StringKey.checkout.checkOutResultDescription)
            // A %@ placeholder in the localized template is removed rather than substituted; the
            // number is appended after the remaining text instead.
            if (orderNumberStr.contains("%@")) {
                orderNumberStr = orderNumberStr.replace("%@", "")
            }

            // For the template "Your order number: %@", the prefix becomes "Your order number: "
            // (19 chars). With order "A123", the text is prefix, A123, newline, description, and
            // the span covers indices 19 to 23.
            val orderNumberDesc = orderNumberStr + orderNumber + "\n" + descStr
            val setAfterIndex = orderNumberStr.length
            val setLimitIndex = setAfterIndex + orderNumber.length

            val spannableStr = SpannableString(orderNumberDesc)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the orange colour from spreading to text inserted at
            // either edge of the number.
            spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.F21Orange_FC674C)), setAfterIndex, setLimitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvOrderCompleteDesc.setText(spannableStr, TextView.BufferType.SPANNABLE)

            // Both requests call showProgress; the view model's shared callback dismisses the
            // indicator in onFinish.
            viewModel.requestGetOrderDetail(orderNumber)
            viewModel.requestDeviceTypeOfOrder(orderNumber)


            setScreenName(
                "Checkout Result",
                "my orders",
                "/orderCompleteScreen",
                binding.root
            )

        } else {
            // Without an order number, only the generic description is shown, and no order
            // requests or result-screen report are made.
            val descStr = getGlobalString(StringKey.checkout.checkOutResultDescription)
            binding.tvOrderCompleteDesc.text = descStr
        }
    }

    /**
     * Page scripts call these methods on a WebView background thread, so any view change must be
     * posted to the main looper, as postMessage does.
     */
    inner class WebViewJavascriptInterface {
        @JavascriptInterface
        fun postMessage(data: String) {
            LOGD("test123", "bolt data post : ${data}")
            try {
                val boltJsonData = JSONObject(data)
                val type = boltJsonData.getString("type")
                // The message is expected as {"type": ..., "payload": {...}}. Only type
                // bolt-success leads to the complete view; any other type finishes the activity.
                if (type == "bolt-success") {
                    val payloadData = boltJsonData.getJSONObject("payload")
                    val mainHandler = Handler(Looper.getMainLooper())

                    mainHandler.post(object : Runnable {
                        override fun run() {
                            try {
                                // A missing or JSON-null merchant_order_number gives null (generic
                                // text only); an exception while reading it falls back to an empty
                                // order number.
                                if (!payloadData.isNull("merchant_order_number")) {
                                    showOrderComplete(data, payloadData.getString("merchant_order_number"))
                                } else {
                                    showOrderComplete(data, null)
                                }
                            } catch (e: Exception) {
                                showOrderComplete(data, "")
                            }
                        }
                    })
                } else {
                    finish()
                }
            } catch (e: Exception) {
                // Malformed JSON, a missing type, or a bolt-success without a payload all land
                // here and still show the complete view with an empty order number, so the raw
                // data gets logged.
                val mainHandler = Handler(Looper.getMainLooper())

                mainHandler.post(object : Runnable {
                    override fun run() {
                        showOrderComplete(data, "")
                    }
                })
            }
        }

        /**
         * Receives notification events from the page. It changes no state, and any parsing error
         * is caught and dropped here.
         */
        @JavascriptInterface
        fun onNotifyMessage(data: String) {
            LOGD("test123", "bolt data onNotify : ${data}")
            try {
                val boltJsonData = JSONObject(data)
                val type = boltJsonData.getString("type")
                if (type == "bolt-onNotify") {
                    val payloadData = boltJsonData.getJSONObject("payload")
                    if (!payloadData.isNull("eventName")) {
                        when (payloadData.getString("eventName")) {
                            "info_apm_selected" -> {}
                            "info_discount_successful" -> {}
                            "info_gift_certificate_success" -> {}
                            "info_giftcard_successful" -> {}
                            "info_payment_type_added" -> {}
                            "info_payment_type_edited" -> {}
                            "info_address_added" -> {}
                            "info_checkout_transition" -> {}
                            "info_payment_type_selected" -> {}
                            "info_payment_processing" -> {}
                            "error_shipping" -> {}
                            "error_discount_unsuccessful" -> {}
                            "error_invalid_email" -> {}
                            "error_giftcard_unsuccessful" -> {}
                            "error_invalid_name" -> {}
                            "error_invalid_address" -> {}
                            "error_tax" -> {}
                            "error_invalid_payment" -> {}
                            "error_invalid_gift_certificate" -> {}
                            "warning_invalid_address" -> {}
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Adds only logging of each started page URL on top of the default WebViewClient behaviour.
     */
    inner class testClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LOGD("test123", "page url : ${url}")
        }
    }
}
