package com.obsavio.forever21.app.ui.inbox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventShowHideActionMode;
import com.obsavio.forever21.app.busevents.events.EventSnackbarMessage;
import com.obsavio.forever21.app.busevents.events.EventUpdateMessages;
import com.obsavio.forever21.app.busevents.events.EventUserUpdated;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.ui.main.ActivityMain;
import com.obsavio.forever21.app.utils.ua.RichPushNotificationFactory;
import com.obsavio.forever21.model.StringsManager;
import com.squareup.otto.Subscribe;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.richpush.RichPushMessage;
import com.urbanairship.richpush.RichPushUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Serves as the main RichPush inbox View
 */
public class FragmentInbox extends BaseFragment implements RichPushInbox.Listener, ActionMode.Callback, RichPushUser.Listener, RichPushInbox.FetchMessagesCallback {
    /**
     * Bound in onCreateView by the generated binder and set back to null on unbind, so code that
     * can run outside the view's lifetime must check for null.
     */
    @Bind(R.id.rVInbox)
    RecyclerView rVInbox;
    @Bind(R.id.tVInboxNoMessages)
    TextView tVInboxNoMessages;

    protected AdapterInbox adapter;
    private Listener listener;
    private boolean isManualRefreshing = false;

    private RichPushInbox richPushInbox;

    private ActionMode actionMode;
    private Button bInboxSelection;

    /**
     * The host activity has to implement Listener. Any other activity fails here with
     * IllegalStateException, so message clicks never reach a missing handler.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (Listener) activity;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Activities using CenterListFragment must implement the CenterListFragment.Listener interface.");
        }
    }

    /**
     * The list is refreshed before the inbox listener is added, so updates that arrived while
     * paused are shown straight away.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Update our message list in case we missed an update
        updateRichPushMessages();

        richPushInbox.addListener(this);

        startActionModeIfNecessary();

        RichPushNotificationFactory.dismissInboxNotification();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        // Finishing the action mode also clears the selection, through onDestroyActionMode.
        super.onPause();

        richPushInbox.removeListener(this);

        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created here, before onCreateView, so initViews can attach it to the
        // RecyclerView.
        setHasOptionsMenu(true);


        // Create an adapter that receives updates from the rich push inbox
        adapter = new AdapterInbox(getActivity(),
                clickedMessage -> {
                    // Invalidating makes onPrepareActionMode recount the selection after a message
                    // is opened.
                    listener.onMessageOpen(clickedMessage);
                    if(actionMode != null) actionMode.invalidate();
                },
                messageHolderSelected -> {
                    // Starts the action mode on the first selection and finishes it when the
                    // selection becomes empty.
                    startActionModeIfNecessary();
                    if(actionMode != null) actionMode.invalidate();
                });

        richPushInbox = UAirship.shared().getInbox();

        BusProvider.getInstance().postOnNonUIThread(new EventUserUpdated());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // do not inflate any menu
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout_* attributes on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.fragment_inbox, null);

        // Binding has to happen before initViews and initListeners, because both use the bound
        // views.
        ButterKnife.bind(this, view);

        initViews();
        initListeners();

        return view;
    }

    private void initListeners() {
        // Drag directions are 0 and onMove returns false, so rows can only be swiped left or
        // right, never reordered.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeThreshold(viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // The id is read before removeItem below, while the adapter position still points
                // at the swiped message.
                final String msgID = adapter.getMessages().get(viewHolder.getAdapterPosition()).getMessageId();

                final List<String> selectedMessagesId = new ArrayList<>(Arrays.asList(msgID));

                // This is a one-slot array so the undo listener can replace the action. The real
                // delete runs only when the snackbar detaches, and after undo the detach just
                // reloads the inbox, which brings the row back.
                Runnable[] onDismissRunnable = {() -> {
                    getRichPushInbox().deleteMessages(new HashSet(selectedMessagesId));

                    updateRichPushMessages();
                }};

                // The row is removed from the adapter at once, but the inbox keeps the message
                // until the snackbar goes away.
                adapter.removeItem(viewHolder.getAdapterPosition());


                EventSnackbarMessage eventSnackbarMessage = new EventSnackbarMessage()
                        .setEventListener(clickListener -> {
                            onDismissRunnable[0] = () -> updateRichPushMessages();

                        })
                        .setActionLabel(App.applicationContext.getString(R.string.inbox_undo))
                        .setText(App.applicationContext.getString(R.string.inbox_deleted, 1))
                        .setOnDetachedToWindowRunnable(onDismissRunnable);

                BusProvider.getInstance().postOnNonUIThread(eventSnackbarMessage);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);

        itemTouchHelper.attachToRecyclerView(rVInbox);
    }

    private void initViews() {
        rVInbox.setLayoutManager(new LinearLayoutManager(App.applicationContext));
        rVInbox.setAdapter(adapter);

        tVInboxNoMessages.setText(StringsManager.getCurrentStrings().getStrings().getData().getINBOXNOMESSAGES());
    }

    public void selectAll() {
        adapter.selectAll();

        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    /**
     * RichPushUser listener callback. This is executed when the
     * user is created or updated.
     *
     * @param success true if it was successful, false otherwise.
     */
    @SuppressLint("ShowToast")
    @Override
    public void onUserUpdated(boolean success) {
    }

    @SuppressLint("ShowToast")
    @Override
    public void onFinished(boolean success) {
        Log.e(TAG, "onFinished: " + success);
        // Failures are shown only for refreshes the user started. Background fetch failures stay
        // silent.
        if (isManualRefreshing && !success) {
            // Only display failed to fetch toast if the user initiated a manual refresh
            Toast.makeText(getActivity(), "Failed to update messages!", Toast.LENGTH_LONG).show();
        }

        // The flag is reset after every fetch result, whether it succeeded or failed.
        isManualRefreshing = false;
    }

    /**
     * Updates the inbox view with the current rich push inbox messages.
     */
    final void updateRichPushMessages() {
        List<RichPushMessage> messages = richPushInbox.getMessages();

        // The view is null before onCreateView binds it and after unbind. In that case only the
        // adapter is updated.
        if(tVInboxNoMessages != null) {
            if (messages == null || messages.size() == 0) {
                tVInboxNoMessages.setVisibility(View.VISIBLE);
            } else {
                tVInboxNoMessages.setVisibility(View.GONE);
            }
        }

        Log.e(TAG, "updateRichPushMessages: " + messages.size());
        // The adapter gets a copy, not the inbox's own list.
        adapter.updateMessages(new ArrayList(messages));
    }

    /**
     * Rich Push inbox updated event callback.
     */
    @Override
    public void onInboxUpdated() {
        Log.e(TAG, "onInboxUpdated");
        updateRichPushMessages();

        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    public RichPushInbox getRichPushInbox() {
        return richPushInbox;
    }

    /**
     * Clears all the selected messages.
     */
    public void clearSelection() {
        adapter.clearSelection();

        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Start action mode if there are selected messages.
     */
    private void startActionModeIfNecessary() {
        List<String> checkedIds = adapter.getSelectedMessageIds();

        if (actionMode != null && checkedIds.isEmpty()) {
            actionMode.finish();
        } else if (actionMode == null && !checkedIds.isEmpty()) {
            // This assumes the host is ActivityMain. Finishing the mode later resets actionMode
            // through onDestroyActionMode.
            actionMode = ((ActivityMain) getActivity()).getToolBar().startActionMode(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_inbox_actions, menu);

        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.cab_selection_dropdown, null);

        bInboxSelection = (Button) customView.findViewById(R.id.bInboxSelection);

        PopupMenu popupMenu = new PopupMenu(getActivity(), customView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_inbox_dropdown, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.menu_deselect_all).setTitle(StringsManager.getCurrentStrings().getStrings().getData().getDESELECTALL());
        popupMenu.getMenu().findItem(R.id.menu_select_all).setTitle(StringsManager.getCurrentStrings().getStrings().getData().getSELECTALL());

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_deselect_all) {
                clearSelection();
            } else {
                selectAll();
            }

            return true;
        });

        bInboxSelection.setOnClickListener(view -> {
            Menu dropdownMenu = popupMenu.getMenu();
            dropdownMenu.findItem(R.id.menu_deselect_all).setVisible(true);
            // Select all is hidden once every message is already selected. Deselect all is always
            // offered.
            dropdownMenu.findItem(R.id.menu_select_all).setVisible(adapter.getSelectedMessageIds().size() != adapter.getMessages().size());
            popupMenu.show();
        });

        // Set a custom view to implement the multi-select drop down
        mode.setCustomView(customView);

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Logger.debug("onPrepareActionMode");
        List<String> messageIds = adapter.getSelectedMessageIds();

        boolean containsReadMessage = false;
        boolean containsUnreadMessage = false;

        for (String messageId : messageIds) {
            RichPushMessage message = getRichPushInbox().getMessage(messageId);

            // A selected id that is no longer in the inbox counts as unread.
            if (message != null && message.isRead()) {
                containsReadMessage = true;
            } else {
                containsUnreadMessage = true;
            }

            // The scan stops as soon as both kinds have been seen, because nothing more can
            // change.
            if (containsReadMessage && containsUnreadMessage) {
                break;
            }
        }

        if (bInboxSelection != null) {
            // The button label shows how many messages are currently selected.
            String selectionText = App.applicationContext.getString(R.string.inbox_selected, adapter.getSelectedMessageIds().size());
            bInboxSelection.setText(selectionText);
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                // The ids are copied now, because removing the items and finishing the mode change
                // the selection before the snackbar runs the deletion. The cast requires the
                // adapter to return an ArrayList.
                final ArrayList<String> selectedMessagesId = (ArrayList) ((ArrayList) adapter.getSelectedMessageIds()).clone();

                Runnable[] onDismissRunnable = {() -> {
                    // Duplicate ids collapse in the set, so each message is deleted once.
                    getRichPushInbox().deleteMessages(new HashSet(selectedMessagesId));

                    try {
                        ((App) App.applicationContext)
                                .getDefaultTracker()
                                .send(new HitBuilders.EventBuilder()
                                        .setCategory(App.applicationContext.getString(R.string.category_inbox_list_detail))
                                        .setAction(App.applicationContext.getString(R.string.action_delete))
                                        .setLabel((App.applicationContext.getString(R.string.message_title)))
                                        .build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    updateRichPushMessages();
                }};


                adapter.removeSelectedItems();


                EventSnackbarMessage eventSnackbarMessage = new EventSnackbarMessage()
                        .setEventListener(clickListener -> {
                            // Undo replaces the pending delete and tracking hit with a plain
                            // reload, so nothing is deleted.
                            onDismissRunnable[0] = () -> updateRichPushMessages();
                        })
                        .setActionLabel(App.applicationContext.getString(R.string.inbox_undo))
                        .setText(App.applicationContext.getString(R.string.inbox_deleted, selectedMessagesId.size()))
                        .setOnDetachedToWindowRunnable(onDismissRunnable);

                BusProvider.getInstance().postOnNonUIThread(eventSnackbarMessage);

                // This triggers onDestroyActionMode, which clears the selection and sets
                // actionMode to null.
                actionMode.finish();
                return true;

            default:
                return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
Logger.debug("onDestroyActionMode");
        // actionMode is set to null before clearSelection, so clearSelection does not call finish
        // on this mode again.
        if (actionMode != null) {
            actionMode = null;
            clearSelection();
        }
    }

    /**
     * Callback for receiving messages view click events.
     */
    public interface Listener {

        /**
         * Called when a message is clicked.
         *
         * @param message The rich push message.
         */
        void onMessageOpen(RichPushMessage message);
    }


    @Subscribe
    public void onUpdateRequired(EventUpdateMessages event) {
        Log.e(TAG, "onUpdateRequired");
        // fetchMessages works asynchronously. The update below shows the cached messages right
        // away, and a later inbox callback shows the fetched ones.
        UAirship.shared().getInbox().fetchMessages();
        richPushInbox = UAirship.shared().getInbox();
        onInboxUpdated();
    }

    @Subscribe
    public void onUpdateActionMode(EventShowHideActionMode eventShowHideActionMode) {
        // Hiding finishes the mode, which also clears the selection. Showing starts it only if
        // messages are still selected.
        if (eventShowHideActionMode.isShow()) {
            startActionModeIfNecessary();
        } else {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }
}
