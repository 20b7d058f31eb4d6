package com.obsavio.forever21.app.ui.inbox;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.utils.DateTimeUtils;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * RecyclerView adapter for inbox messages with multi-select. Selection is tracked by message id
 * rather than position.
 */
public class AdapterInbox extends RecyclerView.Adapter<AdapterInbox.ViewHolder> {
    /**
     * getSelectedMessageIds returns this list itself, so callers share the live selection.
     */
    private final ArrayList<String> selectedMessageIds = new ArrayList<>();
    private final OnMessageClicked onMessageClicked;
    private final OnMessageSelected onMessageSelected;
    private final Context context;
    private ArrayList<RichPushMessage> messages = new ArrayList<>();

    public AdapterInbox(Context context, OnMessageClicked onMessageClicked, OnMessageSelected onMessageSelected) {
        this.context = context;
        this.onMessageClicked = onMessageClicked;
        this.onMessageSelected = onMessageSelected;
    }

    public ArrayList<String> getSelectedMessageIds() {
        return selectedMessageIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // get the message and assign values
        RichPushMessage currentMessage = messages.get(position);

        holder.tVInboxTitle.setText(currentMessage.getTitle());

        if (currentMessage.isRead()) {
            holder.tVInboxTitle.setTextColor(App.applicationContext.getResources().getColor(R.color.f21_gray));
        } else {
            holder.tVInboxTitle.setTextColor(Color.BLACK);
        }

        // The checkbox is set from selectedMessageIds on every bind because holders are recycled.
        // The mask then follows the checkbox.
        holder.cBInboxPictureMask.setChecked(getSelectedMessageIds().contains(currentMessage.getMessageId()));
        if (holder.cBInboxPictureMask.isChecked()) {
            holder.iVInboxPictureMask.setVisibility(View.VISIBLE);
        } else {
            holder.iVInboxPictureMask.setVisibility(View.INVISIBLE);
        }

        holder.tVInboxTime.setText(DateTimeUtils.getMessageDate(new DateTime(currentMessage.getSentDate())));

        holder.tVInboxBody.setText("");
        Glide.with(context).clear(holder.iVInboxPicture);
        holder.iVInboxPicture.setImageDrawable(null);

        Bundle bundleMessage = currentMessage.getExtras();

        if (bundleMessage != null) {
            // Extras keys are resource strings, so the body and picture are only filled when the
            // message carries them.
            if (bundleMessage.containsKey(App.applicationContext.getString(R.string.inbox_description))) {
                String description = bundleMessage.getString(App.applicationContext.getString(R.string.inbox_description));
                holder.tVInboxBody.setText(description);
            }

            if (bundleMessage.containsKey(App.applicationContext.getString(R.string.inbox_image))) {
                String imageURL = bundleMessage.getString(App.applicationContext.getString(R.string.inbox_image));
                // The image is cached on disk, and the placeholder shows until it loads.
                Glide.with(context)
                        .load(imageURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_action_next_item)
                        .into(holder.iVInboxPicture);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * The caller's list is adopted, not copied, so later removals here also change the caller's
     * list.
     */
    public void updateMessages(ArrayList<RichPushMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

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
     * selectedMessageIds is left unchanged here. Callers clear it themselves if needed.
     */
    public void removeSelectedItems() {
        for (String messageId : selectedMessageIds) {
            for (RichPushMessage message : messages) {
                if (messageId.equals(message.getMessageId())) {
                    messages.remove(message);
                    // This break is required. Continuing the for-each after a removal could throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * adapterPosition must be within messages, or remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int adapterPosition) {
        messages.remove(adapterPosition);

        notifyDataSetChanged();
    }

    public ArrayList<RichPushMessage> getMessages() {
        return messages;
    }

    public interface OnMessageClicked {
        void onItemClicked(RichPushMessage message);
    }

    public interface OnMessageSelected {
        void onItemSelected(AdapterInbox.ViewHolder currentItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iVInboxPicture)
        ImageView iVInboxPicture;

        @Bind(R.id.iVInboxPictureMask)
        ImageView iVInboxPictureMask;

        @Bind(R.id.tVInboxTitle)
        TextView tVInboxTitle;

        @Bind(R.id.tVInboxTime)
        TextView tVInboxTime;

        @Bind(R.id.tVInboxBody)
        TextView tVInboxBody;

        @Bind(R.id.cBInboxPictureMask)
        CheckBox cBInboxPictureMask;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (onMessageClicked != null) {
                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_inbox_list))
                        .setAction(App.applicationContext.getString(R.string.action_view_detail))
                        .setLabel(App.applicationContext.getString(R.string.label_row, getAdapterPosition() + 1))
                        .build());

                onMessageClicked.onItemClicked(messages.get(getAdapterPosition()));
            }
        }

        @OnClick(R.id.cBInboxPictureMask)
        public void onItemSelected(CheckBox cBInboxPictureMask) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            RichPushMessage currentMessage = messages.get(getAdapterPosition());

            // Checking the list as well as the checkbox keeps repeated clicks from adding a
            // duplicate id or removing an absent one.
            if (cBInboxPictureMask.isChecked()
                    && !selectedMessageIds.contains(currentMessage.getMessageId())) {
                selectedMessageIds.add(currentMessage.getMessageId());
                iVInboxPictureMask.setVisibility(View.VISIBLE);

                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_inbox_list))
                        .setAction(App.applicationContext.getString(R.string.action_edit))
                        .build());
            } else if (!cBInboxPictureMask.isChecked()
                    && selectedMessageIds.contains(currentMessage.getMessageId())) {
                selectedMessageIds.remove(currentMessage.getMessageId());
                iVInboxPictureMask.setVisibility(View.INVISIBLE);
            }

            // Rebinding all rows keeps each checkbox and mask consistent with selectedMessageIds.
            notifyDataSetChanged();

            // This callback runs after the selection list is updated, so getSelectedMessageIds
            // already reflects this click.
            if (onMessageSelected != null) {
                onMessageSelected.onItemSelected(this);
            }
        }
    }
}
