package com.obsavio.forever21.ui.notification

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentCenterMessageBinding
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.main.MainActivity

import java.util.Locale

class CenterMessageFragment : BaseFragment() {

	companion object {
		fun newInstance() : CenterMessageFragment {
			return CenterMessageFragment()
		}
	}

	private lateinit var viewModel : CenterMessageViewModel

	private lateinit var binding : FragmentCenterMessageBinding


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_center_message, container, false)
		binding.lifecycleOwner = this

		setScreenName("Notification Detail", "other")

		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		viewModel = ViewModelProvider(this).get(CenterMessageViewModel::class.java)
		viewModel.setFragment(this)

		binding.vm = viewModel

		arguments?.let { arg ->
			viewModel.messageId = arg.getString("EXTRA_INBOX_MSG_ID")
			viewModel.messageTitle = arg.getString("EXTRA_INBOX_MSG_TITLE")
			viewModel.messageURL = arg.getString("EXTRA_INBOX_MSG_URL")
			// With id "123" the GA4 path is "account/notifications/123".
			setScreenNameForGA4("Account", "account/notifications/" + viewModel.messageId)
		}

		lifecycle.addObserver(binding.tnTopNavi)
		// Falls back to the global notifications label when no title was passed.
		binding.tnTopNavi.setTitle(viewModel.messageTitle ?: com.obsavio.forever21.getGlobalString(com.obsavio.forever21.StringKey.common.notifications))
		binding.tnTopNavi.setLeftIconBtn (object: View.OnClickListener {
			override fun onClick(v: View) {
				topBackKeyListener()
			}
		}, padding = 10)
		binding.tnTopNavi.setRightTitleBtn(com.obsavio.forever21.getGlobalString(com.obsavio.forever21.StringKey.common.delete), R.color.F21Gray_EAEAEA, View.OnClickListener{ deleteMessage() })
		binding.tnTopNavi.setEnableRightTitleBtnOnly(true)

	}


	override fun onStart() {
		super.onStart()
		// Runs on every start, so returning to this screen reloads the message and reapplies the
		// WebView settings.
		readMessage()
	}

	// 메세지 URL을 WebView에 로드한다.
	private fun readMessage() {
		// Both id and URL are required; if either is missing nothing loads and no client or key
		// listener is installed.
		if( viewModel.messageURL == null || viewModel.messageId == null ) return

		viewModel.messageId?.let {
			val ws = binding.wvContent.settings
			ws.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
			ws.setSupportZoom(true)
			ws.loadWithOverviewMode = true
			ws.useWideViewPort = true
			ws.javaScriptEnabled = true

            binding.wvContent.isVerticalScrollBarEnabled = false

			binding.wvContent.loadUrl(viewModel.messageURL!!)
			binding.wvContent.setWebViewClient (object : WebViewClient() {
				override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
					super.onPageStarted(view, url, favicon)
					// Hidden while loading and shown again in onPageFinished, with the progress
					// indicator covering the gap.
					binding.wvContent.visibility = View.GONE
					showProgress()
				}

                @Deprecated("Deprecated in Any")
				override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
					// Lowercased with Locale.ROOT so "F21" also matches, independent of the device
					// locale.
					val deepLinkScheme = Uri.parse(url).scheme!!.lowercase(Locale.ROOT)
                    // Deep links go to MainActivity, and returning true keeps the WebView from
                    // loading them, even with no activity attached.
                    return if( deepLinkScheme == "f21" || url.orEmpty().contains("opentype=sweepstakes")) {
						val activity = getActivity() as MainActivity?
						activity?.moveDeepLink(url)
						true
					} else {
						super.shouldOverrideUrlLoading(view, url)
					}
				}

				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
                    binding.wvContent.visibility = View.VISIBLE
					dismissProgress()
				}
			})
			binding.wvContent.setOnKeyListener(BackKeyListener())
		}

    }

	private fun deleteMessage() {
		if( viewModel.messageId != null) {
			popFragment()
		}
	}

	/**
	 * Back Key 이벤트 처리
	 */
	private inner class BackKeyListener : View.OnKeyListener {
		override fun onKey(v: View, keyCode: Int, event: KeyEvent) : Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
				return false
			}

            // Non-down back key events are consumed, so each press acts once and its release
            // reaches no other handler.
            if (event.action != KeyEvent.ACTION_DOWN) {
				return true
			}

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.wvContent.canGoBack()) {
                    binding.wvContent.goBack()
                } else {
					popFragment()
                }
            }

            return true
		}
	}

	/**
	 * Same order as the hardware back key: WebView history first, then leave the screen.
	 */
	private fun topBackKeyListener() {
		if(binding.wvContent.canGoBack() ) {
			binding.wvContent.goBack()
		} else {
			popFragment()
		}
	}
}
