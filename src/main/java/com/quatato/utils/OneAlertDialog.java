package com.quatato.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.quatato.R;

/**
 * Wraps an AppCompat AlertDialog built from a themed custom layout. It shows either a loading
 * spinner or an alert with a title, a message, an OK button and an optional second button. Setters
 * only take effect on the next show, because each show inflates and builds a new dialog.
 */
public class OneAlertDialog {

    private String message;
    private String title;
    private View contentView;
    private AlertDialog alertDialog;
    private boolean isProgressDialog = false;
    private String positiveButtonName = "";
    private String negativeButtonName = "";
    private OnDismissListener dismissListener;
    private OnDialogButtonClickListener okClickListener;
    private Activity ownerActivity;

    public OneAlertDialog() {
    }

    public OneAlertDialog(String title, String message, String positiveButtonName, String negativeButtonName) {
        this.title = title;
        this.message = message;
        this.positiveButtonName = positiveButtonName;
        this.negativeButtonName = negativeButtonName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnPositiveClickListener(OnDialogButtonClickListener positiveButtonClickListener) {
        this.okClickListener = positiveButtonClickListener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setProgressDialog(boolean isProgressDialog) {
        this.isProgressDialog = isProgressDialog;
    }

    /**
     * Only a dialog that is showing gets dismissed. The reference is cleared in finally even if
     * dismiss throws, so isShowing then reports false.
     */
    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                alertDialog.dismiss();
            } catch (Exception e) {
                QuatatoLogger.errorLog(e);
            } finally {
                alertDialog = null;
            }
        }
    }

    public boolean isShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }

    @SuppressLint("InflateParams")
    public void show(Activity activity) {
        this.ownerActivity = activity;
        if (isProgressDialog) {
            contentView = ThemingUtil
                    .getOneThemedLayoutInflater(activity)
                    .inflate(R.layout.th_layout_dialog_loading, null);

            // tint progress bars
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                // Only on API 21 is the spinner tinted by hand. Black is used if resolving the
                // theme attribute throws, and the resolved data is applied directly as a color.
                int color = activity.getResources().getColor(android.R.color.black);
                try {
                    TypedValue typedValue = new TypedValue();
                    ThemingUtil.getThemedContext(activity).getTheme().resolveAttribute(R.attr.thProgressBarIndicatorColor, typedValue, true);
                    color = typedValue.data;
                } catch (Exception e) {
                    QuatatoLogger.errorLog(e);
                    QuatatoLogger.errorLog("Could not apply dialog indeterminate tint.");
                }
                ProgressBar progressBar = contentView.findViewById(R.id.oneres_loading_dialog_progress_bar);
                progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        } else {
            contentView = ThemingUtil
                    .getOneThemedLayoutInflater(activity)
                    .inflate(R.layout.th_layout_dialog_alert, null);

            AppCompatTextView titleTextView = contentView.findViewById(R.id.dialog_title);
            titleTextView.setText(title);

            AppCompatTextView contentMessage = contentView.findViewById(R.id.dialog_message);
            contentMessage.setText(message);

            contentView.findViewById(R.id.btn_positive).setVisibility(View.VISIBLE);
            AppCompatButton okButton = contentView.findViewById(R.id.btn_positive);
            // An empty name shows the platform OK label. The name must not be null, because equals
            // is called on it.
            okButton.setText(positiveButtonName.equals("") ? activity.getString(android.R.string.ok) : positiveButtonName);
        }

        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(ThemingUtil.getThemedContext(activity), R.style.QuatatoAlert);
        // Back presses and outside taps cannot close the dialog. A progress dialog only goes away
        // through dismiss or destroy.
        builder.setCancelable(false);
        builder.setView(contentView);

        alertDialog = builder.create();

        // Progress dialogs get no dismiss or click listeners, so the dismiss callback never fires
        // for them.
        if (!isProgressDialog) {
            alertDialog.setOnDismissListener(new DismissListener(dismissListener));
            contentView.findViewById(R.id.btn_positive).setOnClickListener(new PositiveClickListener(alertDialog, okClickListener));
            if (!negativeButtonName.isEmpty()) {
                contentView.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
                ((AppCompatTextView) contentView.findViewById(R.id.btn_cancel)).setText(negativeButtonName);
                // The second button reuses PositiveClickListener with no callback, so it just
                // dismisses. The dismiss listener still runs.
                contentView.findViewById(R.id.btn_cancel).setOnClickListener(new PositiveClickListener(alertDialog, null));
            }
        }

        // Without a window the dialog is never shown, but alertDialog stays set.
        Window window = alertDialog.getWindow();
        if (window == null) {
            return;
        }

        // Showing a dialog over a finishing activity can fail with a bad window token.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    public Activity getOwnerActivity() {
        return ownerActivity;
    }

    /**
     * Unlike dismiss, this dismisses whether or not the dialog is showing and catches nothing. It
     * also drops the activity reference so this object no longer holds the activity.
     */
    public void destroy() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        ownerActivity = null;
    }

    View getContentView() {
        return contentView;
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick();
    }

    public interface OnDismissListener {
        void onDialogDismissed();
    }

    private static class PositiveClickListener implements View.OnClickListener {

        private AlertDialog alertDialog;
        private OnDialogButtonClickListener okClickListener;

        PositiveClickListener(AlertDialog alertDialog, OnDialogButtonClickListener okClickListener) {
            this.alertDialog = alertDialog;
            this.okClickListener = okClickListener;
        }

        @Override
        public void onClick(View v) {
            // Dismisses first, then runs the callback once. Clearing the listener keeps repeated
            // clicks from calling it again.
            alertDialog.dismiss();
            if (okClickListener != null) {
                okClickListener.onDialogButtonClick();
                okClickListener = null;
            }
        }
    }

    private static class DismissListener implements DialogInterface.OnDismissListener {
        private OnDismissListener onDismissListener;

        DismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The wrapped listener fires at most once per built dialog.
            if (null != onDismissListener){
                onDismissListener.onDialogDismissed();
                onDismissListener = null;
            }
        }
    }
}
