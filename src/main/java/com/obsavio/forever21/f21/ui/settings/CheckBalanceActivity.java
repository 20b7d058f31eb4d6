package com.obsavio.forever21.f21.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen that asks the user service for a gift card's balance from a card number and PIN. On
 * success it opens CheckBalanceResultActivity with the balance and the card number.
 */
public class CheckBalanceActivity extends BaseActivity {

    private CustomEdit cardNumber;
    private CustomEdit pinNumber;

    private String cardNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_balance);

        F21ProductStringModel stringModel = new F21ProductStringModel();

        initTopNavi();
        getTopNavi().setTitle(stringModel.getCheckBalance());
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        cardNumber = (CustomEdit) findViewById(R.id.ce_check_balance_cart_num);
        pinNumber = (CustomEdit) findViewById(R.id.ce_check_balance_pin_num);
        TextView checkBtn = (TextView) findViewById(R.id.tv_check_balance_check);
        TextView balanceDesc = (TextView) findViewById(R.id.tv_check_balance_desc);
        TextView needToKnow = (TextView) findViewById(R.id.tv_check_balance_need_to_know);
        TextView needToKnowDesc = (TextView) findViewById(R.id.tv_check_balance_need_to_desc);

        checkBtn.setText(stringModel.getCheck());
        balanceDesc.setText(stringModel.getGiftCardInfo());
        needToKnow.setText(stringModel.getNeedToKnow());
        needToKnowDesc.setText(stringModel.getCheckBalanceDescription());

        cardNumber.initString(stringModel);
        pinNumber.initString(stringModel);

        cardNumber.setLayout(stringModel.getCardNumber(), 4);
        pinNumber.setLayout(stringModel.getPinNumber(), 4);

        checkBtn.setOnClickListener(onClickListener);

        // Focuses the card field and opens the keyboard so the user can type straight away.
        cardNumber.getInputField().requestFocus();
        showKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag stays true while this screen is in front and is cleared in onPause.
        App.rejectReceive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.rejectReceive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private void getCheckBalance() {
        boolean isCardNumberCheck = cardNumber.isValidity();
        boolean isPinNumberCheck = pinNumber.isValidity();

        // Both validity results are computed before this test, so the PIN field is checked even
        // when the card number fails.
        if (isCardNumberCheck && isPinNumberCheck) {
            showProgress();

            // Stored in a field because the response callback passes it to the result screen. It
            // holds the number from the most recent request.
            cardNum = cardNumber.getEditString();
            String pinN = pinNumber.getEditString();

            ServiceGenerator serviceGenerator = new ServiceGenerator();
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);

            // Keys are the parameter names sent with the balance request.
            HashMap<String, String> params = new HashMap<>();
            params.put("CardNumber", cardNum);
            params.put("PinNumber", pinN);

            Call<DefaultResponseData> call = userServiceApi.getCheckBalance(params);

            // The call is built before the connectivity check but is only dispatched when a
            // connection exists. Otherwise noInternetConnection() runs instead.
            if (NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
                // 0 is the callNum handed back to onResponse. This screen sends one kind of
                // request, so the callback does not read it.
                serviceGenerator.setCallback(call, 0);
            } else {
                noInternetConnection();
            }
        }
    }

    private void showKeyboard() {
        InputMethodManager imm =
                (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(cardNumber.getInputField(), InputMethodManager.SHOW_IMPLICIT);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getCheckBalance();
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            DefaultResponseData dsd  = (DefaultResponseData) responseResult.body();
            String returnCode = dsd.getReturnCode();

            // "00" opens the result screen with the returned balance and "31" shows the
            // can't-check-balance message. This callback takes no action for any other return
            // code.
            if ("00".equalsIgnoreCase(returnCode)) {
                String balance = dsd.getBalance();

                Intent intent = new Intent(CheckBalanceActivity.this, CheckBalanceResultActivity.class);
                intent.putExtra("EXTRA_BALANCE", balance);
                intent.putExtra("EXTRA_CARD_NUM", cardNum);
                startActivity(intent);
            } else if ("31".equalsIgnoreCase(returnCode)) {
                String errorTitle = getString(R.string.cant_check_balance);
                String errorDesc = getString(R.string.cant_check_balance_desc);
                showErrorMsg(errorTitle, errorDesc);
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Runs on completion and dismisses the progress shown in getCheckBalance.
            dismissProgress();
        }
    };
}
