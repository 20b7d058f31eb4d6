package com.obsavio.forever21.f21.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.utils.LogUtils;

/**
 * Default Dialog
 */
public class CommonDialog extends Dialog implements onPushReceiveListener{

    /**
     * Title, description and button setters must be called before the first show(), because
     * onCreate reads the fields once. Later changes do not reach the views.
     */
    private TextView title;
    private String titleString;
    private boolean isTitleEnable;

    private TextView description;
    private String descString;

    private TextView negativeBtn;
    private String negativeString;
    private boolean isNegativeBtnEnable;
    private View.OnClickListener negativeListener;  //부정 버튼 리스너

    private TextView positiveBtn;
    private String positiveString;
    private boolean isPositiveBtnEnable;
    private View.OnClickListener positiveListener;  //확정 버튼 리스너

    private Context mContext;

    /**
     * Static, so it is shared by every instance: while any CommonDialog is showing, show() on
     * another one is ignored.
     */
    private static boolean isShowingDialog;
    public CommonDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);

        //dim 값 조절
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Dims the content behind the dialog to 30%.
        lpWindow.dimAmount = 0.3f;
        getWindow().setAttributes(lpWindow);

        //외부 클릭 시 dismiss 용
        setCancelable(true);

        mContext = context;
    }

    public CommonDialog(@NonNull Context context, boolean isCancelable) {
        super(context, R.style.CommonDialog);

        //dim 값 조절
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.3f;
        getWindow().setAttributes(lpWindow);

        //외부 클릭 시 dismiss 용
        setCancelable(isCancelable);

        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        title = (TextView)findViewById(R.id.tv_title);
        if(isTitleEnable){
            title.setVisibility(View.VISIBLE);
            title.setText(titleString);
        } else {
            title.setVisibility(View.GONE);
        }

        description = (TextView)findViewById(R.id.tv_description);
        description.setText(descString);

        //부정 버튼
        negativeBtn = (TextView)findViewById(R.id.tv_negative_btn);
        if(isNegativeBtnEnable){
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeString);
            negativeBtn.setOnClickListener(negativeListener);
        } else {
            negativeBtn.setVisibility(View.GONE);
        }

        //긍정 버튼
        positiveBtn = (TextView)findViewById(R.id.tv_positive_btn);
        if(isPositiveBtnEnable){
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveString);
            positiveBtn.setOnClickListener(positiveListener);
        } else {
            positiveBtn.setVisibility(View.GONE);
        }
    }

    public void setTitle(boolean isEnable, String value){
        isTitleEnable = isEnable;
        titleString = value;
    }

    public void setDescriptionString(String value){
        descString = value;
    }

    public void setNegativeBtn(boolean isEnable, String value, View.OnClickListener clickListener){
        isNegativeBtnEnable = isEnable;
        negativeString = value;
        negativeListener = clickListener;
    }

    public void setPositiveBtn(boolean isEnable, String value, View.OnClickListener clickListener){
        isPositiveBtnEnable = isEnable;
        positiveString = value;
        positiveListener = clickListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        //푸시 수신 제한
        setPushReceiveEnable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        isShowingDialog = false;
        App.rejectReceive = false;
    }

    @Override
    public void show() {

        if(!isShowingDialog){
            super.show();
            isShowingDialog = true;
            // Set only when the show actually happened. dismiss or detaching from the window clears it.
            App.rejectReceive = true;
        }
    }

    @Override
    public void dismiss() {
        // Clears the shared flag and App.rejectReceive no matter which instance was shown.
        super.dismiss();

        isShowingDialog = false;
        App.rejectReceive = false;

        //푸시 수신 허가
        setPushReceiveEnable(true);
    }

    @Override
    public boolean canPushReceive() {
        return false;
    }
    private void setPushReceiveEnable(boolean isEnable){
        try{
            // A context that is not a BaseActivity throws ClassCastException here. It is caught
            // and logged below, so listener registration is just skipped.
            if((BaseActivity)mContext != null){

                LogUtils.LOGD("CommonDialog setPushReceiveEnable : " + isEnable);

                // Enabling sets the listener to null. It does not restore any listener registered
                // before.
                if(isEnable){
                    ((BaseActivity)mContext).setOnPushReceiveListener(null);
                } else {
                    ((BaseActivity)mContext).setOnPushReceiveListener(this);
                }
            } else {
                LogUtils.LOGD("CommonDialog (BaseActivity)mContext is null ");
            }

        } catch(Exception e){
            LogUtils.LOGD("CommonDialog PushReceiveEnable error..." + e.toString());
        }
    }
}
