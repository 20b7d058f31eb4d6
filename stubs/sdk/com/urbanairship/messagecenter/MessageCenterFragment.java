// Stand-in for Urban Airship's MessageCenterFragment (the Urban Airship SDK is not served by Maven
// Central): a fragment whose view holds what it shows; showMessage marks the inbox message read.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;

public class MessageCenterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    protected void showMessage(String messageId) {
        RichPushMessage message = UAirship.shared().getInbox().getMessage(messageId);
        if (message != null) message.markRead();
    }
}
