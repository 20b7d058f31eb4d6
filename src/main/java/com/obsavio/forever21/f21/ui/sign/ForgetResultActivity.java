package com.obsavio.forever21.f21.ui.sign;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.localizing.F21SigninStringModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;

/**
 * Confirmation screen that shows the email address the reset request was sent for.
 */
public class ForgetResultActivity extends BaseActivity {

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            // RESULT_OK makes ForgetPasswordActivity finish as well, closing the whole flow.
            setResult(RESULT_OK);
            finish();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Finishing without a result returns to the email form so the user can send again.
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_result);

        F21SigninStringModel stringModel = new F21SigninStringModel();
        initTopNavi();
        getTopNavi().setTitle(stringModel.getForgotPW());
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightBtn(true);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);
        getTopNavi().setRightBtnImg(R.drawable.ic_cancellation);

        // If the extra is absent this is null, and the email line shows empty.
        String email = getIntent().getStringExtra("EXTRA_FORGOT_EMAIL");
        TextView emailText = (TextView) findViewById(R.id.tv_forgot_pw_email);
        TextView resendText = (TextView) findViewById(R.id.tv_forgot_pw_resend);
        TextView resultTitle = (TextView) findViewById(R.id.tv_forgot_pw_result_title);
        TextView resultSuccess = (TextView) findViewById(R.id.tv_forgot_pw_result_success);
        TextView resultFail = (TextView) findViewById(R.id.tv_forgot_pw_result_fail);

        resendText.setText(stringModel.getResendBtn());
        resultTitle.setText(stringModel.getResetLink());
        resultSuccess.setText(stringModel.getForgotPWSuccess());
        resultFail.setText(stringModel.getForgotPWFail());

        emailText.setText(email);

        resendText.setPaintFlags(resendText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resendText.setOnClickListener(onClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume and cleared only on destroy, the same as in ForgetPasswordActivity.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }
}
