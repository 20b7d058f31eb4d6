package com.obsavio.forever21.f21.ui.notification;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.event.common.PushNotiEvent;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.richpush.RichPushMessage;
import com.urbanairship.widget.UAWebView;
import com.urbanairship.widget.UAWebViewClient;

import java.util.List;

/**
 * Shows one inbox message in a web view. Up and down step through the inbox list taken in
 * onCreateView.
 */
public class CenterMessageFragment extends BaseFragment{
	private String messageId;
	private RichPushMessage message;
	private UAWebView webView;
	private List<RichPushMessage> messageList;
	private RichPushInbox richPushInbox;
	private RelativeLayout backBtn;
	private RelativeLayout upBtn;
	private RelativeLayout downBtn;
	private TextView tvTitle;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
			savedInstanceState) {
		// This list is a snapshot. Title counts and up/down navigation use it, not later inbox
		// changes.
		messageList = UAirship.shared().getInbox().getMessages();

		View v = inflater.inflate(R.layout.fragment_msg_center_detail, container, false);
		tvTitle = (TextView)v.findViewById(R.id.tv_msg_top_title);
		backBtn = (RelativeLayout)v.findViewById(R.id.rl_msg_top_back_btn);
		upBtn = (RelativeLayout)v.findViewById(R.id.rl_msg_top_arrow_up);
		downBtn = (RelativeLayout)v.findViewById(R.id.rl_msg_top_arrow_down);

		backBtn.setOnClickListener(onClickListener);
		upBtn.setOnClickListener(onClickListener);
		downBtn.setOnClickListener(onClickListener);

		// The argument "EXTRA_PUSH_MSG_ID" is required; getArguments() must be non-null.
		messageId = getArguments().getString("EXTRA_PUSH_MSG_ID");

		message = UAirship.shared().getInbox().getMessage(messageId);
		// A missing message is only logged. Nothing is loaded, and the title shows "0 of N".
		if (message == null) {
			Logger.info("Couldn't retrieve message for ID: " + messageId);
		}
		webView = (UAWebView) v.findViewById(R.id.uAWVMessage);
		updateTitle(messageId);

		showRichPushMessage(message);

		// The arrows are hidden when the list holds 0 or 1 messages.
		if(getTotalCountOfRichPushMessage() <= 1) {
			upBtn.setVisibility(View.GONE);
			downBtn.setVisibility(View.GONE);
		}

		return v;
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch(v.getId()){
				case R.id.rl_msg_top_back_btn:
					popFragment();
					break;
				case R.id.rl_msg_top_arrow_up:
					showBeforeMessage(messageId);
					break;
				case R.id.rl_msg_top_arrow_down:
					showNextMessage(messageId);
					break;
			}
		}
	};

	private void updateDisplay(RichPushMessage richPushMessage) {
		updateTitle(richPushMessage.getMessageId());
		showRichPushMessage(richPushMessage);
	}

	private void showBeforeMessage(String msgId) {
		RichPushMessage richPushMessage = getPreRichPushMessage(msgId);
		if (richPushMessage != null) {
			messageId = richPushMessage.getMessageId();
			updateDisplay(richPushMessage);
		}
	}

	private void showNextMessage(String msgId) {
		RichPushMessage richPushMessage = getNextRichPushMessage(msgId);
		if (richPushMessage != null) {
			messageId = richPushMessage.getMessageId();
			updateDisplay(richPushMessage);
		}
	}

	/**
	 * getTitleCount never returns null, so the else branch never runs.
	 */
	private void updateTitle(String messageId) {
		String title = getTitleCount(messageId);
		if(title != null) {
			tvTitle.setText(title);
		} else {
			tvTitle.setText("");
		}
	}

	private String getTitleCount(String messageId){
		// For example, the third of 7 messages gives "3 of 7", and an unknown ID gives "0 of 7".
		return String.valueOf(getPositionOfMessageList(messageId)) + " of " + String.valueOf(getTotalCountOfRichPushMessage());
	}

	private int getTotalCountOfRichPushMessage(){
		return messageList == null ? 0 : messageList.size();
	}

	/**
	 * Linear scan. Returns a 1-based position, or 0 when the ID is not found.
	 */
	private int getPositionOfMessageList(String messageId) {
		int result = 0;
		if(messageList != null) {
			final int messageSize = getTotalCountOfRichPushMessage();
			for (int index = 0; index < messageSize; index++) {
				RichPushMessage pushMessage = messageList.get(index);
				if (pushMessage != null && pushMessage.getMessageId().equals(messageId)) {
					result = index + 1; // 1-based position, 0 when not found
					break;
				}
			}
		}
		return result;
	}

	private RichPushMessage getPreRichPushMessage(final String messageId) {
		RichPushMessage message = null;
		if(messageList != null) {

			// An unknown ID gives -1 here, so the > 0 test returns null both for the first message
			// and for an unknown one.
			int currIndexOfList = getPositionOfMessageList(messageId) - 1; // 0-based index
			if (currIndexOfList > 0) {
				message =  messageList.get(currIndexOfList - 1);
			}
		}
		return message;
	}

	private RichPushMessage getNextRichPushMessage(final String messageId) {
		RichPushMessage message = null;
		if(messageList != null) {
			int currIndexOfList = getPositionOfMessageList(messageId) - 1; // 0-based index
			// With 5 messages, index 4 is the last and has no next. An unknown ID (-1) yields the
			// first message.
			if (currIndexOfList < getTotalCountOfRichPushMessage() - 1) {
				message =  messageList.get(currIndexOfList + 1);
			}
		}
		return message;
	}

	private void showRichPushMessage(RichPushMessage message) {
		if (message != null) {
			// Marks the message read and posts a count update before loading it.
			message.markRead();
			PushNotiEvent pushNotiEvent = new PushNotiEvent();
			pushNotiEvent.setUpdateCount(true);
			BusProvider.getInstance().post(pushNotiEvent);


            // From API 21, WebView blocks http resources inside https pages by default. This
            // keeps them blocked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
			webView.loadRichPushMessage(message);

			// A new client is set every time a message is shown.
			webView.setWebViewClient(new UAWebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					boolean result;
					Uri uri = Uri.parse(url);
					// Links with the f21 scheme go to the app's deep-link handling, which assumes
					// the fragment is hosted in MainActivity. All other links get the
					// UAWebViewClient default handling.
					if (uri.getScheme().toLowerCase().equals("f21")) {
						MainActivity mainActivity = (MainActivity) getActivity();
						mainActivity.moveDeepLink(url);
						result = true;
					} else {
						result = super.shouldOverrideUrlLoading(view, url);
					}
					return result;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
				}
			});
		}
	}
}
