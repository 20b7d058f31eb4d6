package com.obsavio.forever21.f21.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.localizing.F21SettingStringModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Full-screen prompt to update the app. Pushes are refused while it is attached, and only one
 * instance can be on screen at a time across the process.
 */
public class UpdateDialog extends Dialog implements onPushReceiveListener {

    private OnClickUpdateListener onClickUpdateListener;

    /**
     * Static, so it is shared by every instance. A second show() anywhere is a no-op until some
     * instance is dismissed.
     */
    private static boolean isShowingDialog;
    private boolean isMandatory = true;

    private Context mContext;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.UpdateDialog);
        // Not cancelable by touch or back, so "maybe later" and a caller's dismiss() are the only
        // exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mContext = context;
    }

    /**
     * Left empty so the back key cannot close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_check);

        TextView tvTitle = (TextView) findViewById(R.id.tv_update_title);
        TextView tvDesc = (TextView) findViewById(R.id.tv_update_desc);
        TextView tvUpdate = (TextView) findViewById(R.id.tv_app_update);
        TextView tvMaybeLater = (TextView) findViewById(R.id.tv_update_maybe_later);

        F21SettingStringModel strModel = new F21SettingStringModel();
        String title = strModel.getNewVersion();
        String desc = strModel.getNewVersionDetail();
        String updateBtn = strModel.getUpdateUpper();
        String maybeLaterBtn = strModel.getMaybeLaterUpper();

        tvTitle.setText(title);
        tvDesc.setText(desc);
        tvUpdate.setText(updateBtn);
        tvMaybeLater.setText(maybeLaterBtn);

        tvUpdate.setOnClickListener(onClickListener);
        tvMaybeLater.setOnClickListener(onClickListener);

        // Read once here, so setUpdateOption must be called before the first show() to have any
        // effect.
        if (isMandatory) {
            tvMaybeLater.setVisibility(View.GONE);
        } else {
            tvMaybeLater.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_app_update:
                    // The update button does not dismiss the dialog. The listener decides what
                    // happens next.
                    if (onClickUpdateListener != null) {
                        onClickUpdateListener.onUpdate();
                    }
                    break;
                case R.id.tv_update_maybe_later:
                    UpdateDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * op must be non-null. Only "Mandatory", in any case, hides "maybe later". Every other value
     * makes the update optional.
     */
    public void setUpdateOption(String op) {
        isMandatory = op.equalsIgnoreCase("Mandatory");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registers this dialog as the activity's push listener. canPushReceive() returns false,
        // so pushes are refused while it is shown.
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

        // The shared flag and the app-wide push block are both cleared on every dismiss.
        isShowingDialog = false;
        App.rejectReceive = false;

        setPushReceiveEnable(true);
    }

    @Override
    public boolean canPushReceive() {
        return false;
    }

    private void setPushReceiveEnable(boolean enable) {
        // A context that is not a BaseActivity throws ClassCastException, which is caught and only
        // logged.
        try {
            if ((BaseActivity) mContext != null) {
                LogUtils.LOGD("CommonDialog setPushReceiveEnable : " + enable);
                if (enable) {
                    ((BaseActivity) mContext).setOnPushReceiveListener(null);
                } else {
                    ((BaseActivity) mContext).setOnPushReceiveListener(this);
                }
            } else {
                LogUtils.LOGD("CommonDialog (BaseActivity)mContext is null ");
            }
        } catch (Exception e) {
            LogUtils.LOGD("CommonDialog PushReceiveEnable error..." + e.toString());
        }
    }

    public void setOnClickUpdateListener(OnClickUpdateListener onClickUpdateListener) {
        this.onClickUpdateListener = onClickUpdateListener;
    }

    public interface OnClickUpdateListener {
        void onUpdate();
    }
}
