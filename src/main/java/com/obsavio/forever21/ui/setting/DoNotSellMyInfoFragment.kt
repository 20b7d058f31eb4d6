package com.obsavio.forever21.ui.setting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.onetrust.otpublisherssdk.OTPublishersSDK
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.R
import com.obsavio.forever21.Setting
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.databinding.FragmentDoNotSellMyInfoBinding
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.webfragment.F21WebViewFragment
import com.obsavio.forever21.ui.main.MainActivity
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.doNotSellMyInfoUrl
import com.obsavio.forever21.utils.privacyPolicyExternalURL

class DoNotSellMyInfoFragment : BaseFragment() {

    companion object {
        fun newInstance() = DoNotSellMyInfoFragment()
    }

    private lateinit var binding: FragmentDoNotSellMyInfoBinding
    private lateinit var viewModel: DoNotSellMyInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is owned by this fragment. The later setup in onActivityCreated assumes it
        // is already set here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_do_not_sell_my_info, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DoNotSellMyInfoViewModel::class.java)
        // This applies the view model to the layout now rather than on the next frame.
        binding!!.vm = viewModel
        binding.executePendingBindings()

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.topNavi.run {
            setTitle(Setting.doNotSellMyInfo.getGlobalString())
            setVisibleRightBtn(true)
            setEnableRightBtn(true)
            // Closing finishes the whole hosting activity rather than popping only this fragment.
            setRightIconBtn(View.OnClickListener { activity?.finish() }, R.drawable.ic_cancellation)
        }

        binding.scDonotsellSwitch.let {
            it.trackDrawable = ContextCompat.getDrawable(it.context, R.drawable.switch_track_selector)
            it.thumbDrawable = ContextCompat.getDrawable(it.context, R.drawable.switch_thumb_on)
        }
        // The switch shows the opposite of the stored opt-in flag (opted in until a choice is stored).
        // When it is checked, "SHARED_DONOTSELL_IAB_OPTIN" is saved as false.
        setDoNotSellOptIn(SharedPrefManager.getBooleanShearedKey("SHARED_DONOTSELL_IAB_OPTIN", true))
        binding.scDonotsellSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            SharedPrefManager.setBooleanSharedKey("SHARED_DONOTSELL_IAB_OPTIN", !isChecked)
            // This passes the opt-in value, not the switch state. The helper flips it back, so the
            // switch keeps the state the user chose.
            setDoNotSellOptIn(!isChecked)
        }

        binding.wvDonotsellmyinfoDescription.let { webView ->
            webView.settings.let {
                it.defaultFontSize = 14
            }
            webView.isNestedScrollingEnabled = false
            webView.isVerticalScrollBarEnabled = false
            webView.loadDataWithBaseURL(null, StringKey.setting.doNotSellDescription.getGlobalString(), "text/html; charset=utf-8", "UTF-8", null)
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // App-scheme links asking for the OneTrust manager open its preference screen
                    if (url.startsWith("f21") && url.contains("showOneTrustManager")) {
                        context?.let {
                            startActivityForResult(OTPublishersSDK(it).getInstance(SDKKey.getOnetrustJsurl(), SDKKey.getOnetrustAppid(), true), MainActivity.REQUEST_CODE_ONETRUST)
                        }
                    } else {
                        openBrowser(url)
                    }
                    // Always returns true, so the description WebView never navigates away from
                    // its own HTML.
                    return true
                }
            }
        }
        val messageText = StringKey.setting.doNotSellUrlText.getGlobalString()
        val spannableText = SpannableString(messageText)
        val privacyPolicySubText = StringKey.common.privacyPolicy.getGlobalString()
        val hereSubText = StringKey.setting.here.getGlobalString()
        // The match is case-sensitive, and only the first occurrence gets styled. A result of -1
        // (not found) leaves the text plain. For example, if "Privacy Policy" starts at index 4,
        // the span covers 4 to 18.
        val subPolicyTextStartIdx = messageText.indexOf(privacyPolicySubText, 0, false)
        val subHereTextStartIdx = messageText.indexOf(hereSubText, 0, false)

        val privacyPolicyClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openBrowser(privacyPolicyExternalURL)
            }
        }
        val hereClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                pushFragment(F21WebViewFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putString("title", StringKey.setting.doNotSellMyInfo.getGlobalString())
                        putString("url", doNotSellMyInfoUrl)
                        putInt("marginType", 1)
                    }
                })
            }
        }
        if (subPolicyTextStartIdx >= 0) {
            spannableText.let {
                it.setSpan(privacyPolicyClickSpan, subPolicyTextStartIdx, subPolicyTextStartIdx + privacyPolicySubText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(UnderlineSpan(), subPolicyTextStartIdx, subPolicyTextStartIdx + privacyPolicySubText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), android.R.color.holo_blue_light)), subPolicyTextStartIdx, subPolicyTextStartIdx + privacyPolicySubText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
        if (subHereTextStartIdx >= 0) {
            spannableText.let {
                it.setSpan(hereClickSpan, subHereTextStartIdx, subHereTextStartIdx + hereSubText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(UnderlineSpan(), subHereTextStartIdx, subHereTextStartIdx + hereSubText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), android.R.color.holo_blue_light)), subHereTextStartIdx, subHereTextStartIdx + hereSubText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvDonotsellmyinfoUrltext.let {
            it.setLinksClickable(true)
            // A ClickableSpan gets no taps without LinkMovementMethod.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setText(spannableText, TextView.BufferType.SPANNABLE)
        }

    }

    /**
     * True means the user is opted in. It hides the active label and unchecks the switch.
     */
    private fun setDoNotSellOptIn(isChecked: Boolean) {
        binding.tvDonotsellActive.visibility = when (isChecked) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        // Setting the value it already has does not fire the checked listener again.
        binding.scDonotsellSwitch.isChecked = !isChecked

    }

}
