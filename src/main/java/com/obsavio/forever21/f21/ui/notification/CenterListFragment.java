package com.obsavio.forever21.f21.ui.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.BuildConfig;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.utils.ua.RichPushNotificationFactory;
import com.obsavio.forever21.event.common.PushNotiEvent;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.ui.common.swipe.Attributes;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.richpush.RichPushMessage;
import com.urbanairship.richpush.RichPushUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Shows the inbox list. It listens for inbox changes only between onResume and onPause.
 */
public class CenterListFragment extends BaseFragment implements RichPushInbox.Listener, RichPushUser.Listener, RichPushInbox.FetchMessagesCallback {
    protected CenterListAdapter centerAdapter;
    private RichPushInbox richPushInbox;
    private RecyclerView rVInbox;
    private TextView tVInboxNoMessages;

    private Button bInboxSelection;

    private Listener listener;
    private boolean isManualRefreshing = false;
    private Bitmap theBitmap = null;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing before adding the listener picks up inbox changes made while the fragment was
        // paused.
        updateRichPushMessages();
        richPushInbox.addListener(this);

        // Opening the list dismisses the inbox notification.
        RichPushNotificationFactory.dismissInboxNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        richPushInbox.removeListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setListener must be called before a row is selected, because onClickSelect calls the
        // listener directly.
        listener = null;
        setHasOptionsMenu(true);

        // The adapter is created once per fragment; onCreateView only attaches it to the new
        // RecyclerView.
        centerAdapter = new CenterListAdapter(getActivity());
        richPushInbox = UAirship.shared().getInbox();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_center, null);

        rVInbox = (RecyclerView) view.findViewById(R.id.rVInbox);
        tVInboxNoMessages = (TextView) view.findViewById(R.id.tVInboxNoMessages);
        tVInboxNoMessages.setText(App.applicationContext.getString(R.string.inbox_no_message));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rVInbox.setLayoutManager(linearLayoutManager);
        rVInbox.setHasFixedSize(true);
        centerAdapter.setOnItemClickListener(onClickItemListener);
        // Single mode allows only one row to be swiped open at a time.
        centerAdapter.setMode(Attributes.Mode.Single);
        rVInbox.setAdapter(centerAdapter);

        return view;
    }


    CenterListAdapter.OnClickItemListener onClickItemListener = new CenterListAdapter.OnClickItemListener() {
        @Override
        public void onClickShare(RichPushMessage richPushMessage) {
            shareCenterMessage(richPushMessage);
        }

        @Override
        public void onClickDelete(RichPushMessage richPushMessage) {
            // deleteMessages takes a set of IDs, here a set of one. The event that follows asks
            // listeners to update the unread count.
            Set<String> deleteMessage = new HashSet<>();
            deleteMessage.add(richPushMessage.getMessageId());
            getRichPushInbox().deleteMessages(deleteMessage);

            PushNotiEvent pushNotiEvent = new PushNotiEvent();
            pushNotiEvent.setUpdateCount(true);
            BusProvider.getInstance().post(pushNotiEvent);
        }

        @Override
        public void onClickSelect(RichPushMessage richPushMessage) {
            listener.onMessageOpen(richPushMessage.getMessageId());
        }
    };

    private void shareCenterMessage(final RichPushMessage message) {
        final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("image/*");

        Bundle bundleMessage = message.getExtras();
        // An empty default means "no image" for the check below.
        String tempImageURL = "";
        if (bundleMessage != null) {
            if (bundleMessage.containsKey(App.applicationContext.getString(R.string.inbox_description))) {
                String description = bundleMessage.getString(App.applicationContext.getString(R.string.inbox_description));
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, description);
            }

            if (bundleMessage.containsKey(App.applicationContext.getString(R.string.inbox_image))) {
                tempImageURL = bundleMessage.getString(App.applicationContext.getString(R.string.inbox_image));
            }
        }

        final String imageURL = tempImageURL;

        // Empty, missing and the literal text "null" are all treated as no image, so only text and
        // title are shared.
        if (TextUtils.isEmpty(imageURL) || imageURL.equals("null")) {
            sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, message.getTitle());
            startActivity(sharingIntent);
        } else {
            // Glide's get() blocks, so the download runs off the main thread. Failures are
            // logged and clear theBitmap.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    try {
                        theBitmap = Glide.with(getActivity())
                                .asBitmap()
                                .load(imageURL)
                                .into(-1, -1)
                                .get();
                    } catch (ExecutionException | InterruptedException e) {
                        LogUtils.LOGD("shareCenterMessage image download failed: " + e);
                        theBitmap = null;
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void dummy) {
                    // If no bitmap is available, nothing is shared.
                    if (null != theBitmap) {
                        // image download success.
                        try {
                            // Always writes files/images/image.png, overwriting the previous
                            // share's image.
                            File imagePath = new File(getActivity().getFilesDir(), "images");
                            File newFile = new File(imagePath, "image.png");
                            if (!newFile.exists()) {
                                imagePath.mkdirs();
                                newFile.createNewFile();
                            }
                            FileOutputStream fOut = new FileOutputStream(newFile);
                            // PNG is lossless, so compress ignores the quality value 85.
                            theBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
                            fOut.flush();
                            fOut.close();
                            sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", newFile));
                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (IOException | NullPointerException e) {
                            LogUtils.LOGD("shareCenterMessage image write failed: " + e);
                            return;
                        }

                        sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, message.getTitle());
                        startActivity(sharingIntent);
                    }
                }
            }.execute();
        }
    }

    @Override
    public void onFinished(boolean success) {
        isManualRefreshing = false;
    }

    @Override
    public void onUserUpdated(boolean updated) {
    }

    /**
     * tVInboxNoMessages is null before onCreateView, hence the check. A null or empty list shows
     * the empty text.
     */
    private void updateRichPushMessages() {
        List<RichPushMessage> messages = richPushInbox.getMessages();
        if (tVInboxNoMessages != null) {
            if (messages == null || messages.size() == 0) {
                tVInboxNoMessages.setVisibility(View.VISIBLE);
            } else {
                tVInboxNoMessages.setVisibility(View.GONE);
            }
        }

        LogUtils.LOGD("updateRichPushMessages: " + messages.size());
        // The adapter gets a copy, so its removals do not touch the inbox's own list.
        centerAdapter.updateMessages(new ArrayList<>(messages));

        // Every refresh posts a count update, including the one from onResume.
        PushNotiEvent pushNotiEvent = new PushNotiEvent();
        pushNotiEvent.setUpdateCount(true);
        BusProvider.getInstance().post(pushNotiEvent);
    }

    @Override
    public void onInboxUpdated() {
        LogUtils.LOGD("onInboxUpdated");
        updateRichPushMessages();
    }

    /**
     * @param listener the listener to set
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * @return the richPushInbox
     */
    public RichPushInbox getRichPushInbox() {
        return richPushInbox;
    }

    public void clearSelection() {
        centerAdapter.clearSelection();
    }

    /**
     * Interface for listening to when RichPushMessages are opened.
     */
    public interface Listener {
        /**
         * Called when a RichPushMessage is opened.
         */
        void onMessageOpen(String messageId);
    }
}
