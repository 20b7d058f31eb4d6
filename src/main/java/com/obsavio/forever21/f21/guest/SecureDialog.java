package com.obsavio.forever21.f21.guest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.f21.ui.sign.SignInActivity;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Secure checkout choice: sign in, continue as a new or guest user, or cancel. While open it holds
 * the activity's push listener and refuses pushes.
 */
public class SecureDialog extends Dialog implements onPushReceiveListener {

    /**
     * Separate from NewGuestDialog's flag. Showing the guest dialog is therefore not blocked by
     * this one still being open.
     */
    private static boolean isShowingDialog = false;

    private Context context;

    /**
     * Never called here. It is only forwarded to the NewGuestDialog opened by the guest button.
     */
    private NewGuestDialog.OnNewGuestClickListener onNewGuestClickListener;

    public SecureDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);

        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.3f;
        getWindow().setAttributes(lpWindow);
        // Not cancelable, so the buttons are the only path to dismiss() and its state reset.
        setCancelable(false);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_secure);

        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView description = (TextView) findViewById(R.id.tv_description);
        TextView signIn = (TextView) findViewById(R.id.tv_secure_sign_in_btn);
        TextView newGuest = (TextView) findViewById(R.id.tv_secure_new_guest_btn);
        TextView cancel = (TextView) findViewById(R.id.tv_secure_cancel_btn);

        title.setText(App.applicationContext.getString(R.string.secure_checkout));
        description.setText(App.applicationContext.getString(R.string.secure_checkout_desc));

        signIn.setOnClickListener(onClickListener);
        newGuest.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The context must be a BaseActivity. Otherwise the cast error is caught and only logged.
        setPushReceiveEnable(false);
    }

    @Override
    public void show() {
        // Ignores repeat calls while any SecureDialog is showing.
        if (!isShowingDialog) {
            super.show();

            isShowingDialog = true;
            App.rejectReceive = true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        isShowingDialog = false;
        App.rejectReceive = false;
        setPushReceiveEnable(true);
    }

    @Override
    public boolean canPushReceive() {
        return false;
    }

    public void setOnNewGuestClickListener(NewGuestDialog.OnNewGuestClickListener onNewGuestClickListener) {
        this.onNewGuestClickListener = onNewGuestClickListener;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_secure_sign_in_btn: {
                    Intent intent = new Intent(context, SignInActivity.class);
                    context.startActivity(intent);

                    dismiss();

                } break;

                case R.id.tv_secure_new_guest_btn: {
                    // Without a listener, the guest dialog's continue button only closes it.
                    NewGuestDialog dialog = new NewGuestDialog(context);

                    if (onNewGuestClickListener != null) {
                        dialog.setOnNewGuestClickListener(onNewGuestClickListener);
                    }

                    // The guest dialog is shown before this one closes.
                    dialog.show();
                    dismiss();

                } break;

                case R.id.tv_secure_cancel_btn: {
                    dismiss();
                } break;
            }
        }
    };

    /**
     * true clears the activity's push listener, and false registers this dialog. Cast failures are
     * logged and otherwise ignored.
     */
    private void setPushReceiveEnable(boolean isEnable) {
        try {
            if (((BaseActivity) context) != null) {
                LogUtils.LOGD("SecureDialog " + "setPushReceiveEnable : " + isEnable);

                if (isEnable) {
                    ((BaseActivity) context).setOnPushReceiveListener(null);
                } else {
                    ((BaseActivity) context).setOnPushReceiveListener(this);
                }
            } else {
                LogUtils.LOGD("SecureDialog " + "(BaseActivity)mContext is null ");
            }
        } catch (Exception e) {
            LogUtils.LOGD("SecureDialog " + "PushReceiveEnable error..." + e.toString());
        }
    }
}
