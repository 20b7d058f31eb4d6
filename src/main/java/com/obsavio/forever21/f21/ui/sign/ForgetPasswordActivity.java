package com.obsavio.forever21.f21.ui.sign;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.localizing.F21SigninStringModel;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.KeyboardAppearanceStatusListener;
import com.obsavio.forever21.f21.ui.common.TopNavi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Password reset request screen. While the keyboard is up, a popup under the email field suggests
 * full addresses built from the typed name.
 */
public class ForgetPasswordActivity extends BaseActivity implements KeyboardAppearanceStatusListener {

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {

        @Override
        public void onClickRight() {
            finish();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (customEmailEdit.isValidity()) {
                getPassword(customEmailEdit.getEditString());
            }
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {

        @Override
        public void onResponse(Response responseResult, int callNum) {

            // Return code "00" opens the result screen, "02" marks the field as not found, and any
            // other code shows the server's own error title and message.
            DefaultResponseData drd = (DefaultResponseData) responseResult.body();
            String returnCode = drd.getReturnCode();

            if ("00".equalsIgnoreCase(returnCode)) {

                Intent intent = new Intent(ForgetPasswordActivity.this, ForgetResultActivity.class);
                intent.putExtra("EXTRA_FORGOT_EMAIL", customEmailEdit.getEditString());
                // Request code 0. onActivityResult closes this screen too when the result screen
                // returns RESULT_OK.
                startActivityForResult(intent, 0);

            } else if ("02".equalsIgnoreCase(returnCode)) {

                // user not found
                customEmailEdit.setErrorMsg(stringModel.getValidNotFound());

            } else {

                String errorTitle = drd.getErrorTitle();
                String errorMsg = drd.getErrorMessage();
                showErrorMsg(errorTitle, errorMsg);
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Hides the progress indicator that getPassword shows before sending.
            dismissProgress();
        }
    };

    private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {

        @Override
        public void onClick(int position) {

            String email = autoCompleteData.get(position);
            // Replaces the whole input with the chosen address. This fires textWatcher again,
            // which rebuilds the suggestions from the part before "@".
            customEmailEdit.getInputField().setText(email);
            autoCompletePopup.dismiss();
        }
    };

    /**
     * Three "%s" + suffix templates, filled in onCreate before textWatcher is attached.
     */
    private String[] emailForm = new String[3];

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            String email = charSequence.toString();

            if ( !(email == null || email.equals("") )) {

                // Keeps only the text before the first "@": "ann@gm" becomes "ann". A leading "@"
                // (pos 0) or no "@" keeps the text whole.
                int pos = email.indexOf("@");

                if (pos > 0) {
                    email = email.substring(0, pos);
                }
            }

            // The list always holds exactly three entries, one per template, in the same order.
            autoCompleteData.clear();
            autoCompleteData.add(String.format(emailForm[0], email));
            autoCompleteData.add(String.format(emailForm[1], email));
            autoCompleteData.add(String.format(emailForm[2], email));
            autoCompleteAdapter.setData(autoCompleteData);
            autoCompleteAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private CustomEdit customEmailEdit;

    private F21SigninStringModel stringModel;
    private PopupWindow autoCompletePopup;
    private EmailAutoCompletAdapter autoCompleteAdapter;
    private ArrayList<String> autoCompleteData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setEnterAnim(R.anim.activity_up);
        setExitAnim(R.anim.activity_down);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        stringModel = new F21SigninStringModel();
        initTopNavi();
        getTopNavi().setTitle(stringModel.getForgotPW());
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightBtn(true);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);
        getTopNavi().setRightBtnImg(R.drawable.ic_cancellation);

        TextView btnSubmit = (TextView) findViewById(R.id.tv_submit);
        TextView tvTitle = (TextView) findViewById(R.id.tv_forgot_pw_title);
        TextView tvDesc = (TextView) findViewById(R.id.tv_forgot_pw_desc);
        customEmailEdit = (CustomEdit) findViewById(R.id.cet_email_title);

        btnSubmit.setText(stringModel.getSubmit());
        tvTitle.setText(stringModel.getResetPW());
        tvDesc.setText(stringModel.getForgotPWDescription());

        customEmailEdit.initString(stringModel);
        // The email input is capped at 50 characters.
        customEmailEdit.setEditMaxLength(50, 1);
        customEmailEdit.setKeyboardAppearanceStatusListener(this);
        customEmailEdit.setLayout(stringModel.getEmailAddress(), 1);

        btnSubmit.setOnClickListener(onClickListener);

        autoCompletePopup = new PopupWindow();
        // The popup is not focusable, so typing stays in the email field while it is shown. A
        // touch outside dismisses it.
        autoCompletePopup.setFocusable(false);
        autoCompletePopup.setOutsideTouchable(true);
        autoCompletePopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        autoCompletePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Reuses the address autocomplete layout. The "powered by Google" image is hidden because
        // these suggestions are built locally.
        View v = View.inflate(this, R.layout.layout_auto_complete_google, null);
        RecyclerView autoCompleteList = (RecyclerView) v.findViewById(R.id.rv_address_auto_complete);
        ImageView poweredGoogle = (ImageView) v.findViewById(R.id.iv_powered_by_google);

        autoCompleteList.setBackgroundColor(Color.parseColor("#f5f5f5"));
        poweredGoogle.setVisibility(View.GONE);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        autoCompleteList.setLayoutManager(llm);
        autoCompleteAdapter = new EmailAutoCompletAdapter(this);
        autoCompleteAdapter.setOnClickPositionListener(onClickPositionListener);

        autoCompleteData = new ArrayList<>();
        emailForm[0] = "%s" + stringModel.getEmailSuggest1();
        emailForm[1] = "%s" + stringModel.getEmailSuggest2();
        emailForm[2] = "%s" + stringModel.getEmailSuggest3();
        // The first suggestions have an empty name, so they show only the suffixes.
        autoCompleteData.add(String.format(emailForm[0], ""));
        autoCompleteData.add(String.format(emailForm[1], ""));
        autoCompleteData.add(String.format(emailForm[2], ""));
        autoCompleteAdapter.setData(autoCompleteData);

        autoCompleteList.setAdapter(autoCompleteAdapter);

        autoCompletePopup.setContentView(v);

        customEmailEdit.setTextWatcher(false);
        // Attached after emailForm is filled, since the watcher formats with those templates.
        customEmailEdit.getInputField().addTextChangedListener(textWatcher);

        // Posted so focus is requested after the current layout pass, once the field is attached.
        customEmailEdit.getInputField().post(new Runnable() {

            @Override
            public void run() {
                customEmailEdit.getInputField().requestFocus();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on every resume and cleared only in onDestroy, not in onPause.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private void getPassword(String email) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
        Call<DefaultResponseData> forgot = userServiceApi.getPassword(email);

        // The call is sent only when a connection is reported, with callNum 0.
        if (NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
            serviceGenerator.setCallback(forgot, 0);
        } else {
            noInternetConnection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result screen's close button returns RESULT_OK. The resend link returns without
        // it, so this screen stays open for another try.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onShow(CustomEdit editText) {

        // Showing the popup after the window is gone or while finishing would fail, so the call is
        // skipped then.
        if (customEmailEdit.getWindowToken() == null || isFinishing()) {
            return;
        }

        // Width is reset on each show to match the field's current width.
        autoCompletePopup.setWidth(customEmailEdit.getWidth());
        autoCompletePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        autoCompletePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        PopupWindowCompat.showAsDropDown(autoCompletePopup, customEmailEdit, 0, 0, Gravity.CENTER);
    }

    @Override
    public void onHide(CustomEdit editText) {
        autoCompletePopup.dismiss();
    }
}
