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
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.sign.SignInActivity;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Asks for an email to continue as a new or guest user. While open it is the activity's push
 * listener and refuses pushes through canPushReceive.
 */
public class NewGuestDialog extends Dialog implements onPushReceiveListener {

    /**
     * Shared by every instance, so only one NewGuestDialog shows at a time. A second show() does
     * nothing until some dismiss() clears the flag.
     */
    private static boolean isShowingDialog = false;

    private boolean isVisibleSignIn = false;

    private Context context;

    private String email = "";

    private CustomEdit emailEdit;

    private OnNewGuestClickListener onNewGuestClickListener;

    public interface OnNewGuestClickListener {
        void onClickNewGuest(String email);
    }

    public NewGuestDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);

        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.3f;
        getWindow().setAttributes(lpWindow);
        // Back and outside touches do not close it. Only the buttons reach dismiss(), which resets
        // the shared flag and App.rejectReceive.
        setCancelable(false);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_new_guest);

        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView description = (TextView) findViewById(R.id.tv_description);
        TextView continueBtn = (TextView) findViewById(R.id.tv_guest_new_btn);
        TextView cancel = (TextView) findViewById(R.id.tv_guest_cancel_btn);
        TextView signInBtn = (TextView) findViewById(R.id.tv_guest_sign_in_btn);
        View signInDivider =  findViewById(R.id.v_guest_sign_in_divider);

        emailEdit = (CustomEdit) findViewById(R.id.ce_guest_user_email);
        emailEdit.setEditMaxLength(50, 1);
        emailEdit.setType(1);
        emailEdit.setValidateCheck(false);
        emailEdit.setTitleVisibility(View.GONE);
        emailEdit.setErrorVisibility(View.GONE);
        // The email is copied into the field only here, on first show. setEmailText after that
        // changes the field value but not what the user sees.
        emailEdit.setEditString(email);

        title.setText(App.applicationContext.getString(R.string.new_and_guest_user));

        // Read once in onCreate, so showSignInBtn must be called before the first show().
        if (isVisibleSignIn) {
            description.setText(App.applicationContext.getString(R.string.new_and_guest_user_already_desc));
            signInBtn.setVisibility(View.VISIBLE);
            signInDivider.setVisibility(View.VISIBLE);
        } else {
            description.setText(App.applicationContext.getString(R.string.new_and_guest_user_desc));
            signInBtn.setVisibility(View.GONE);
            signInDivider.setVisibility(View.GONE);
        }

        continueBtn.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        signInBtn.setOnClickListener(onClickListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Takes over push handling for the activity. The context must be a BaseActivity, or the
        // cast fails and is only logged.
        setPushReceiveEnable(false);
    }

    @Override
    public void show() {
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

    public void setOnNewGuestClickListener(OnNewGuestClickListener onNewGuestClickListener) {
        this.onNewGuestClickListener = onNewGuestClickListener;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_guest_new_btn: {
                    if (onNewGuestClickListener != null) {
                        // Passes the text exactly as typed. Validation is switched off above, so
                        // it may be empty. The listener runs before the dialog closes.
                        String email = emailEdit.getEditString();
                        onNewGuestClickListener.onClickNewGuest(email);
                    }

                    // Closes whether or not a listener was set.
                    dismiss();

                } break;

                case R.id.tv_guest_cancel_btn: {
                    dismiss();
                } break;

                case R.id.tv_guest_sign_in_btn: {
                    Intent intent = new Intent(context, SignInActivity.class);
                    context.startActivity(intent);

                    dismiss();
                }
            }
        }
    };

    /**
     * true hands pushes back by clearing the activity's listener, and false registers this dialog.
     * A null context takes the else branch, and a non-BaseActivity context is caught and logged.
     */
    private void setPushReceiveEnable(boolean isEnable) {
        try {
            if (((BaseActivity) context) != null) {
                LogUtils.LOGD("NewGuest " + "setPushReceiveEnable : " + isEnable);

                if (isEnable) {
                    ((BaseActivity) context).setOnPushReceiveListener(null);
                } else {
                    ((BaseActivity) context).setOnPushReceiveListener(this);
                }
            } else {
                LogUtils.LOGD("NewGuest " + "(BaseActivity)mContext is null ");
            }
        } catch (Exception e) {
            LogUtils.LOGD("NewGuest " + "PushReceiveEnable error..." + e.toString());
        }
    }

    public void showSignInBtn(boolean isVisible) {
        isVisibleSignIn = isVisible;
    }

    public void setEmailText(String email) {
        this.email = email;
    }

    /**
     * Stores the email the same way as setEmailText.
     */
    public void setEmailTextAlready(String email) {
        this.email = email;
    }
}
