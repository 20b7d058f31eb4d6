package com.obsavio.forever21.f21.ui.payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Non-cancelable sheet offering three payment actions plus cancel. While attached it registers
 * itself as the activity's push listener and answers false from canPushReceive().
 */
public class PaymentEditDialog extends Dialog implements onPushReceiveListener {

    /**
     * Values passed to OnClickItem. The cancel button matches none of the three ids, so it sends
     * no value.
     */
    public static final int CHANGE_TYPE_ITEM = 0;
    public static final int EDIT_CARD_ITEM = 1;
    public static final int SELECT_CARD_ITEM = 2;

    public interface OnClickEditPaymentItem {
        void OnClickItem(int itemType);
    }

    private Context context;
    private OnClickEditPaymentItem onClickEditPaymentItem;
    private boolean isShowingDialog;

    public PaymentEditDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);

        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Dims the content behind the dialog to 30%.
        lpWindow.dimAmount = 0.3f;
        getWindow().setAttributes(lpWindow);

        // The back key cannot close the dialog, so every exit goes through dismiss().
        setCancelable(false);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_payment_edit);

        F21UserInfoStringModel stringModel = new F21UserInfoStringModel();

        TextView changeTypeBtn = (TextView)findViewById(R.id.tv_edit_payment_type);
        TextView editCardBtn = (TextView)findViewById(R.id.tv_edit_payment_card);
        TextView selectCardBtn = (TextView)findViewById(R.id.tv_edit_payment_select);
        TextView cancelBtn = (TextView)findViewById(R.id.tv_edit_payment_cancel);

        cancelBtn.setText(stringModel.getCancel());

        changeTypeBtn.setOnClickListener(onClickListener);
        editCardBtn.setOnClickListener(onClickListener);
        selectCardBtn.setOnClickListener(onClickListener);
        cancelBtn.setOnClickListener(onClickListener);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button dismisses first, cancel included, so the push listener and
            // App.rejectReceive are restored before the callback runs.
            dismiss();

            if (onClickEditPaymentItem != null ) {
                switch (v.getId()) {
                    case R.id.tv_edit_payment_type:
                        onClickEditPaymentItem.OnClickItem(CHANGE_TYPE_ITEM);
                        break;
                    case R.id.tv_edit_payment_card:
                        onClickEditPaymentItem.OnClickItem(EDIT_CARD_ITEM);
                        break;
                    case R.id.tv_edit_payment_select:
                        onClickEditPaymentItem.OnClickItem(SELECT_CARD_ITEM);
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        setPushReceiveEnable(false);

    }

    @Override
    public void show() {
        // Repeated show() calls are ignored until dismiss() resets the flag, so App.rejectReceive
        // is raised once per showing.
        if (!isShowingDialog) {
            super.show();

            isShowingDialog = true;
            App.rejectReceive = true;
        }
    }

    @Override
    public void dismiss() {
        // Both flags are cleared every time, even if show() never ran.
        super.dismiss();

        isShowingDialog = false;
        App.rejectReceive = false;

        setPushReceiveEnable(true);

    }

    public void setOnClickEditPaymentItem(OnClickEditPaymentItem onClickEditPaymentItem) {
        this.onClickEditPaymentItem = onClickEditPaymentItem;
    }

    @Override
    public boolean canPushReceive() {
        return false;
    }

    /**
     * The sense is reversed: enabling pushes removes this dialog as the activity's listener, and
     * disabling installs it. A context that is not a BaseActivity makes the cast throw, which is
     * logged and ignored.
     */
    private void setPushReceiveEnable(boolean isEnable) {
        try {
            if ((BaseActivity) context != null) {
                if (isEnable) {
                    ((BaseActivity) context).setOnPushReceiveListener(null);
                }
                else {
                    ((BaseActivity) context).setOnPushReceiveListener(this);
                }
            }
            else {
                LogUtils.LOGD("PaymentEditDialog (BaseActivity)mContext is null ");
            }
        } catch (Exception e) {
            LogUtils.LOGD("PaymentEditDialog PushReceiveEnable error..."+e.toString());
        }
    }

}
