package com.obsavio.forever21.ui.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.common.swipe.RecyclerSwipeAdapter;
import com.obsavio.forever21.ui.common.swipe.SimpleSwipeListener;
import com.obsavio.forever21.ui.common.swipe.SwipeLayout;
import com.obsavio.forever21.utils.UtilsKt;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Swipeable inbox rows with an edit mode for multi-select. Deletes and read marks go straight to
 * the InboxMessageManager, so it must be set before either is used.
 */
public class CenterListAdapter extends RecyclerSwipeAdapter<CenterListAdapter.ViewHolder> {

    private final Context context;
    private InboxMessageManager inboxManager;
    private OnClickItemListener onClickItemListener;
    private boolean isEditMode = false;
    /**
     * Both lists hold InboxMessage objects, matched by InboxMessage equality. selectedUnreadIds
     * tracks the picked ones that were unread when toggled.
     */
    private ArrayList<InboxMessage> selectedMessageIds = new ArrayList<>();
    private ArrayList<InboxMessage> selectedUnreadIds = new ArrayList<>();
    private List<InboxMessage> messages;

    public interface OnClickItemListener {
        void onClickDelete();
        void onClickSelect(InboxMessage item);
    }

    CenterListAdapter(Context context) {
        this.context = context;
        messages = new ArrayList<>();
    }

    void setInboxManager(InboxMessageManager manager) {
        this.inboxManager = manager;
    }

    void setOnItemClickListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    /**
     * Leaving edit mode drops both selections. Rows keep their old look until the next rebind.
     */
    void setEditMode(boolean isEdit) {
        this.isEditMode = isEdit;
        if(!isEdit) {
            selectedMessageIds.clear();
            selectedUnreadIds.clear();
        }
    }

    @NonNull
    @Override
    public CenterListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_msg_center, parent, false);
        return new CenterListAdapter.ViewHolder(view);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(CenterListAdapter.ViewHolder holder, int i) {
        InboxMessage item = messages.get(i);

        Date date = item.sendDateUtc();
        // A null send date leaves the time blank. Otherwise the text is month.day.year with
        // two-digit month and day.
        String dateStr = "";
        if(date != null)
            dateStr = new SimpleDateFormat("MM.dd.yyyy").format(date);
        holder.tVInboxTitle.setText(item.subject());
        holder.tVInboxTime.setText(dateStr);

        // The mark shows only for unread messages.
        if (!item.read()) {
            holder.iVNotificationRead.setVisibility(View.VISIBLE);
        } else {
            holder.iVNotificationRead.setVisibility(View.GONE);
        }

        if(isEditMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if(selectedMessageIds.contains(item)) {
                holder.checkBox.setSelected(true);
            } else {
                holder.checkBox.setSelected(false);
            }
            // In edit mode rows cannot be swiped. Outside it, the right edge reveals bottomLayout.
            holder.swipeLayout.clearDragEdge();
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);
        }
        
        itemManger.bind(holder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_msg_inbox_swipe;
    }

    @SuppressLint("NotifyDataSetChanged")
    void updateMessages(List<InboxMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }
    
    private void selectMessage(InboxMessage item) {
        // Toggle: a second tap on the same message deselects it, and its unread entry goes with
        // it.
        if(!selectedMessageIds.isEmpty() && selectedMessageIds.contains(item)) {
            selectedMessageIds.remove(item);
        } else {
            selectedMessageIds.add(item);
        }

        if(!selectedUnreadIds.isEmpty() && selectedUnreadIds.contains(item)) {
            selectedUnreadIds.remove(item);
        } else if(!item.read()) {
            selectedUnreadIds.add(item);
        }
        notifyDatasetChanged();
    }
    
    int getSelectedMessageCount() {
        return selectedMessageIds.size();
    }
    
    int getUnreadMessageCount() {
        return selectedUnreadIds.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    void selectAll() {
        selectedMessageIds.clear();
        selectedUnreadIds.clear();
        for (InboxMessage item : messages) {
            selectedMessageIds.add(item);
            if (!item.read()) {
                selectedUnreadIds.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    void clearSelection() {
        selectedMessageIds.clear();
        selectedUnreadIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Deletes each selected message through the manager and removes it from msgList, which is
     * changed in place and returned. Null entries are skipped, and the selection is left as is.
     */
    List<InboxMessage> removeSelectedItem(List<InboxMessage> msgList) {
        for(InboxMessage item:selectedMessageIds) {
            if(item != null) {
                inboxManager.deleteMessage(item);
                msgList.remove(item);
            }
        }
        return msgList;
    }

    List<InboxMessage> markReadSelectedItem() {
        for(InboxMessage item:selectedUnreadIds) {
            if(item != null) {
                inboxManager.setMessageRead(item);
            }
        }
        // Returns the adapter's own list, not a copy.
        return selectedUnreadIds;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipeLayout;
        private LinearLayout bottomLayout;

        private LinearLayout actionLayout;
        private TextView deleteBtn;

        private TextView tVInboxTitle;
        private TextView tVInboxTime;
        private ImageView iVNotificationRead;
        private CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            swipeLayout = view.findViewById(R.id.sl_msg_inbox_swipe);
            bottomLayout = view.findViewById(R.id.ll_msg_bottom_container);

            actionLayout = view.findViewById(R.id.ll_msg_item_action);
            deleteBtn = view.findViewById(R.id.ll_msg_item_delete_btn);

            tVInboxTitle = view.findViewById(R.id.tVInboxTitle);
            tVInboxTime = view.findViewById(R.id.tVInboxTime);
            iVNotificationRead = view.findViewById(R.id.iV_Notification_Read_Mark);
            checkBox = view.findViewById(R.id.cb_notification_check);

            actionLayout.setOnClickListener(onClickListener);
            deleteBtn.setOnClickListener(onClickListener);

            // The label is set once per holder, from the global string table.
            deleteBtn.setText(GlobalStringKt.getGlobalString(StringKey.Companion.getCommon().getDelete()));

            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Pins the revealed panel to the right screen edge. For example, a 1080 px screen
                    // and a 300 px panel give x = 780.
                    int width = bottomLayout.getMeasuredWidth();
                    int screenWidth = UtilsKt.getDisplayPixelWidth();
                    int rightMargin = screenWidth - width;
                    bottomLayout.setX(rightMargin);
                }
            });
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, clicks do nothing, including delete.
                if(onClickItemListener != null) {
                    int position = getAdapterPosition();
                    // Ignores clicks on a row that is being removed or is not yet laid out.
                    if(position == RecyclerView.NO_POSITION) return;
                    if(messages.get(position) == null) return;

                    // R's ids are not constants here, so no switch
                    int id = view.getId();
                    if (id == R.id.ll_msg_item_delete_btn) {
                            // Closes any open row first, then deletes through the manager.
                            // messages is not changed here, so onClickDelete has to refresh the
                            // list.
                            itemManger.closeAllItems();
                            InboxMessage message = messages.get(position);
                            inboxManager.deleteMessage(message);
                            onClickItemListener.onClickDelete();
                    } else if (id == R.id.ll_msg_item_action) {
                            InboxMessage msg = messages.get(position);
                            // Hides the unread mark right away when the message already reads as
                            // read.
                            if(msg.read()) {
                                iVNotificationRead.setVisibility(View.GONE);
                            }
                            // In edit mode a tap also toggles selection. The listener is told in
                            // both modes.
                            if(isEditMode) {
                                selectMessage(msg);
                            }
                            onClickItemListener.onClickSelect(msg);
                    }
                }
            }
        };
    }
}
