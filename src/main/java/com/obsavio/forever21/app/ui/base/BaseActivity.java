/*
 * Ties each screen's bus registration to its resumed state and turns bus events into UI: a reused
 * progress dialog, snackbars, alerts, toasts and three kinds of dialog fragment. The handle
 * methods are protected and carry no subscription of their own, so a subclass receives each event
 * and calls the matching one. The only state kept between calls is the one progress dialog, shared
 * by handleProgressDialogEvent, dismissProgress and noInternetConnection.
 */
package com.obsavio.forever21.app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.busevents.events.EventAlertDialog;
import com.obsavio.forever21.app.busevents.events.EventBarFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventFilterFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventSnackbarMessage;
import com.obsavio.forever21.app.busevents.events.EventToastMessage;
import com.obsavio.forever21.app.ui.dialog.F21BarcodeFragment;
import com.obsavio.forever21.app.ui.dialog.F21DialogFragment;
import com.obsavio.forever21.app.ui.dialog.F21FilterDialogFragment;
import com.obsavio.forever21.f21.utils.BusProvider;

/**
 * Base of the screens' activities: bus registration while resumed, and what the bus events ask
 * of the screen (progress, snackbar, alert, toast and dialogs).
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Created on the first show request and reused afterwards; null until then.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered after super.onResume and unregistered before super.onPause, so the activity
        // is on the bus only while resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    public void clearKeyboardFromScreen() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void handleProgressDialogEvent(EventProgressDialog event) {
        if (event.isShow()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                // Not cancelable, so the back key cannot close it; only a hide event or
                // dismissProgress does.
                progressDialog.setCancelable(false);
            }
            // Set on every show event, so a later one replaces the text of a dialog already open.
            progressDialog.setMessage(event.getMessage());
            // Showing again is skipped, as is showing on a finishing activity whose window may be
            // going away.
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } else {
            dismissProgress();
        }
    }

    protected void dismissProgress() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The snackbar's action runs the event's listener; when the snackbar leaves the screen, the
     * runnable the event holds at that moment runs.
     */
    protected void handleSnackbarMessageEvent(EventSnackbarMessage event) {
        // android.R.id.content is the root of every activity's content, so no layout-specific view
        // is needed.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), event.getText(), Snackbar.LENGTH_LONG);
        // Without a label no action is added, even if a listener is set.
        if (event.getActionLabel() != null) {
            snackbar.setAction(event.getActionLabel(), event.getEventListener());
        }
        // The array itself is kept, so an action that sets slot 0 to null before the snackbar
        // leaves cancels the pending work; a null array adds no listener.
        final Runnable[] onDetached = event.getOnDetachedToWindowRunnable();
        if (onDetached != null) {
            snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Slot 0 is read only at detach time and may be null by then.
                    if (onDetached[0] != null) {
                        onDetached[0].run();
                    }
                }
            });
        }
        snackbar.show();
    }

    protected void handleAlertDialogEvent(EventAlertDialog event) {
        // The one OK button runs the event's listener, if any, and the dialog closes either way.
        new AlertDialog.Builder(this)
                .setTitle(event.getTitle())
                .setMessage(event.getMessage())
                .setPositiveButton(android.R.string.ok, event.getPositiveListener())
                .show();
    }

    protected void handleToastMessageEvent(EventToastMessage event) {
        Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
    }

    protected void handleFragmentDialogEvent(EventFragmentDialog event) {
        // After newInstance, the event's listeners are copied onto the dialog one by one.
        F21DialogFragment dialog = F21DialogFragment.newInstance(event);
        dialog.setOnPositiveButtonClickedListener(event.getPositiveListener());
        dialog.setOnNegativeButtonClickedListener(event.getNegativeListener());
        dialog.setOnListItemClickListener(event.getListClickListener());
        dialog.setMultiChoiceModeListener(event.getMultiChoiceModeListener());
        dialog.show(getSupportFragmentManager().beginTransaction(), F21DialogFragment.class.getSimpleName(), true);
    }

    protected void handleFragmentFilterDialogEvent(EventFilterFragmentDialog event) {
        F21FilterDialogFragment dialog = F21FilterDialogFragment.newInstance(event);
        dialog.setOnApplyClicked(event.getOnApplyClicked());
        dialog.show(getSupportFragmentManager().beginTransaction(), F21FilterDialogFragment.class.getSimpleName(), true);
    }

    protected void handleFragmentBarCodeDialogEvent(EventBarFragmentDialog event) {
        F21BarcodeFragment dialog = F21BarcodeFragment.newInstance(event);
        dialog.setOnPositiveButtonClickedListener(event.getPositiveListener());
        dialog.setOnNegativeButtonClickedListener(event.getNegativeListener());
        dialog.show(getSupportFragmentManager().beginTransaction(), F21BarcodeFragment.class.getSimpleName(), true);
    }

    /**
     * Tells the user that the app cannot reach the network.
     */
    protected void noInternetConnection() {
        // Any open progress dialog is closed first, then a long snackbar with no action shows the
        // no-internet text.
        dismissProgress();
        handleSnackbarMessageEvent(new EventSnackbarMessage().setText(getString(R.string.error_no_internet)));
    }
}
