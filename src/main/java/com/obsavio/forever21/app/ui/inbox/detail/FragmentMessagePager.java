/*
 * Builds a ViewPager over the inbox's message list, read once per view, with one UAWebView per
 * page that is made and dropped as the pager needs it. Each page the user selects goes through
 * showing, which records it as currentMessage, marks it read and reports it to the host; the
 * opening page does too when one is found. Call setCurrentMessage before the view is created to
 * choose the opening page. The host must implement Listener, since onAttach casts its context.
 */
package com.obsavio.forever21.app.ui.inbox.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;
import com.urbanairship.widget.UAWebView;

import java.util.List;

/**
 * The inbox messages one page each, opened on the current message; a message shown is marked
 * read, and the host activity (a Listener) is told which one shows.
 */
public class FragmentMessagePager extends BaseFragment {

    public interface Listener {
        void onMessageChanged(int position, RichPushMessage message);
    }

    private Listener listener;
    private RichPushMessage currentMessage;
    private List<RichPushMessage> messages;

    public void setCurrentMessage(RichPushMessage currentMessage) {
        this.currentMessage = currentMessage;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messages = UAirship.shared().getInbox().getMessages();
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup pagerView, int position) {
                UAWebView webView = new UAWebView(pagerView.getContext());
                webView.loadRichPushMessage(messages.get(position));
                // The same view is added and returned, so isViewFromObject's identity check
                // matches it and destroyItem can remove it.
                pagerView.addView(webView);
                return webView;
            }

            @Override
            public void destroyItem(ViewGroup pagerView, int position, Object object) {
                pagerView.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showing(position);
            }
        });
        // The message is matched by its id in the list just read. With no current message or no
        // match, the pager stays on page 0 and showing is not called, so that page is neither
        // marked read nor reported until it is selected.
        int position = currentMessage == null ? -1 : indexOf(currentMessage.getMessageId());
        if (position >= 0) {
            pager.setCurrentItem(position);
            showing(position);
        }
        return pager;
    }

    private int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageId().equals(messageId)) return i;
        }
        return -1;
    }

    private void showing(int position) {
        RichPushMessage message = messages.get(position);
        // Kept so that a view made again opens on the last message shown.
        currentMessage = message;
        message.markRead();
        if (listener != null) {
            listener.onMessageChanged(position, message);
        }
    }
}
