package com.obsavio.forever21.f21.ui.notification;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.utils.DateTimeUtils;
import com.obsavio.forever21.f21.ui.common.swipe.RecyclerSwipeAdapter;
import com.obsavio.forever21.ui.common.swipe.SimpleSwipeListener;
import com.obsavio.forever21.ui.common.swipe.SwipeLayout;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.Utils;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Adapter for inbox messages as swipeable rows. Selection is kept as message IDs rather than
 * positions, so it does not depend on where a message sits in the list.
 */
public class CenterListAdapter extends RecyclerSwipeAdapter<CenterListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> selectedMessageIds = new ArrayList<>();

    private List<RichPushMessage> messages;
    private OnClickItemListener onClickItemListener;

    /**
     * Starts from the inbox's current message list as returned by the library.
     */
    public CenterListAdapter(Context context) {
        this.context = context;
        messages = UAirship.shared().getInbox().getMessages();
    }

    /**
     * Keeps the given list itself, so removals made through this adapter also change the caller's
     * list.
     */
    public CenterListAdapter(Context context, ArrayList<RichPushMessage> data) {
        this.context = context;
        messages = data;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Must match the SwipeLayout id in item_msg_center so the swipe item manager can find the
        // swipe layout in each row.
        return R.id.sl_msg_inbox_swipe;
    }

    public void setOnItemClickListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_msg_center, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position must be in 0..getItemCount()-1. Any change to messages has to be followed by a
        // notify call before the next bind.
        final RichPushMessage currentMessage = messages.get(position);

        holder.tVInboxTitle.setText(currentMessage.getTitle());
        // Both branches set the color because recycled rows would otherwise keep the previous
        // row's color: gray when read, black when unread.
        if (currentMessage.isRead()) {
            holder.tVInboxTitle.setTextColor(App.applicationContext.getResources().getColor(R.color.f21_gray));
        } else {
            holder.tVInboxTitle.setTextColor(Color.BLACK);
        }

        holder.tVInboxTime.setText(DateTimeUtils.getMessageDate(new DateTime(currentMessage.getSentDate())));

        // Extras may be null. The keys come from string resources, which are the same ones the
        // share code in CenterListFragment reads.
        holder.tVInboxBody.setText(null);
        Glide.with(context).clear(holder.iVInboxPicture);
        holder.iVInboxPicture.setImageDrawable(null);
        Bundle bundleMessage = currentMessage.getExtras();
        if (bundleMessage != null) {
            if (bundleMessage.containsKey(App.applicationContext.getString(R.string.inbox_description))) {
                String description = bundleMessage.getString(App.applicationContext.getString(R.string.inbox_description));
                holder.tVInboxBody.setText(description);
            }

            if (bundleMessage.containsKey(App.applicationContext.getString(R.string.inbox_image))) {
                String imageURL = bundleMessage.getString(App.applicationContext.getString(R.string.inbox_image));
                // DiskCacheStrategy.ALL caches both the source and the resized image. The
                // placeholder shows until the load finishes.
                Glide.with(context)
                        .load(imageURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_action_next_item)
                        .into(holder.iVInboxPicture);
            }
        }

        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so every row
        // has the same height. For example, with 5 messages, position 4 hides it.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The bottom action panel is revealed by dragging from the right edge.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);

        // Registers this position with the swipe item manager, which tracks open rows. Single mode
        // and closeAllItems depend on this.
        itemManger.bind(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Returns the live list, not a copy, so callers change the adapter's selection directly.
     */
    public ArrayList<String> getSelectedMessageIds() {
        return selectedMessageIds;
    }

    public List<RichPushMessage> getMessages() {
        return messages;
    }

    /**
     * Replaces the whole list and rebinds every row. Selected IDs are kept.
     */
    public void updateMessages(ArrayList<RichPushMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Clears first so each ID appears once, then selects every message currently listed.
     */
    public void selectAll() {
        selectedMessageIds.clear();
        for (RichPushMessage message : messages) {
            selectedMessageIds.add(message.getMessageId());
        }

        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedMessageIds.clear();

        notifyDataSetChanged();
    }

    /**
     * Removes the first message matching each selected ID. Breaking right after remove stops the
     * for-each from advancing its iterator over a modified list, which would throw
     * ConcurrentModificationException. The selected IDs are not cleared here.
     */
    public void removeSelectedItems() {
        for (String messageId : selectedMessageIds) {
            for (RichPushMessage message : messages) {
                if (messageId.equals(message.getMessageId())) {
                    messages.remove(message);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Removes the row and deletes the message from the inbox. adapterPosition must be a valid
     * index.
     */
    public void removeItem(int adapterPosition) {
        RichPushMessage richPushMessage = messages.get(adapterPosition);
        messages.remove(adapterPosition);
        richPushMessage.delete();

        notifyDataSetChanged();
    }

    public interface OnClickItemListener {
        void onClickShare(RichPushMessage message);
        void onClickDelete(RichPushMessage message);
        void onClickSelect(RichPushMessage message);
    }

    /**
     * Caches the row's views. One click listener serves the action, share and delete areas,
     * dispatching on view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout bottomLayout;
        private LinearLayout shareLayout;
        private LinearLayout deleteLayout;
        private SwipeLayout swipeLayout;

        private ImageView iVInboxPictureMask;
        private CheckBox cBInboxPictureMask;
        private ImageView iVInboxPicture;
        private TextView tVInboxTitle;
        private TextView tVInboxBody;
        private TextView tVInboxTime;
        private LinearLayout actionLayout;
        private View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.sl_msg_inbox_swipe);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_bottom_container);
            actionLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_item_action);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_item_share_btn);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_item_delete_btn);
            iVInboxPicture = (ImageView) itemView.findViewById(R.id.iVInboxPicture);
            iVInboxPictureMask = (ImageView) itemView.findViewById(R.id.iVInboxPictureMask);
            tVInboxTitle = (TextView) itemView.findViewById(R.id.tVInboxTitle);
            tVInboxTime = (TextView) itemView.findViewById(R.id.tVInboxTime);
            tVInboxBody = (TextView) itemView.findViewById(R.id.tVInboxBody);
            vDivider = itemView.findViewById(R.id.v_msg_divider);

            actionLayout.setOnClickListener(onClickListener);
            shareLayout.setOnClickListener(onClickListener);
            deleteLayout.setOnClickListener(onClickListener);

            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Pins the panel to the screen's right edge. For example, a 1080 px display and a
                    // 300 px panel give x = 780.
                    int fullWidth = Utils.getDisplayPixelWidth(context);
                    int x = fullWidth - bottomLayout.getMeasuredWidth();

                    bottomLayout.setX(x);
                }
            });
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener is set.
                if(onClickItemListener != null) {
                    // The position is read at click time, so it follows inserts and removals. It
                    // is NO_POSITION while a data change has not been laid out yet.
                    int position = getAdapterPosition();
                    LogUtils.LOGD("CenterListAdapter onClick position : " + position);
                    if (position != RecyclerView.NO_POSITION) {
                        switch (v.getId()) {
                            case R.id.ll_msg_item_action:
                                onClickItemListener.onClickSelect(messages.get(position));
                                break;
                            case R.id.ll_msg_item_share_btn:
                                // Closes any revealed row before handing off, so no row stays
                                // swiped open.
                                itemManger.closeAllItems();
                                onClickItemListener.onClickShare(messages.get(position));
                                break;
                            case R.id.ll_msg_item_delete_btn:
                                itemManger.closeAllItems();
                                onClickItemListener.onClickDelete(messages.get(position));
                                break;
                        }
                    }
                }
            }
        };
    }

    public interface OnMessageClicked {
        void onItemClicked(RichPushMessage message);
    }

    public interface OnMessageSelected {
        void onItemSelected(ViewHolder holder);
    }
}
