package com.obsavio.forever21.f21.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.ProductApi;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.cart.EGiftRequestData;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Collects recipient and sender details for an e-gift card and adds it to the bag. A user who is
 * neither signed in nor a temp user first gets a temp user id, and then the add runs again.
 */
public class EGiftBasketActivity extends BaseActivity {

    /**
     * Request codes given to ServiceGenerator.setCallback and switched on in onCallBackResponse to
     * cast the response body.
     */
    private static final int ADD_TO_CART = 0;
    private static final int GET_GUEST_TEMP_USER = 1;

    private String cardType;
    private String variantsId;
    private String price;

    private CustomEdit repName;
    private CustomEdit repEmail;
    private CustomEdit repConfirmEmail;

    private CustomEdit senderName;
    private CustomEdit senderEmail;
    private CustomEdit senderMsg;

    private F21ProductStringModel stringModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_basket);

        initTopNavi();
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        Intent intent = getIntent();
        cardType = intent.getStringExtra("EXTRA_EGIFT_CARD_TYPE");
        variantsId = intent.getStringExtra("EXTRA_EGFIT_COLOR_ID");
        // A missing EXTRA_EGFIT_PRICE extra leaves price null, and the replace below then throws.
        // For example, "$25.00" becomes "25.00", which is sent as the card amount.
        price = intent.getStringExtra("EXTRA_EGFIT_PRICE");
        // strip the currency sign from the amount
        price = price.replace("$", "");

        repName = (CustomEdit) findViewById(R.id.ce_egift_add_name);
        repEmail = (CustomEdit) findViewById(R.id.ce_egift_add_email);
        repConfirmEmail = (CustomEdit) findViewById(R.id.ce_egift_add_confirm_email);

        senderName = (CustomEdit) findViewById(R.id.ce_egift_sender_name);
        senderEmail = (CustomEdit) findViewById(R.id.ce_egift_sender_email);
        senderMsg = (CustomEdit) findViewById(R.id.ce_egift_sender_message);

        // This must run after the findViewById calls above, because it calls initString and
        // setTitle on each CustomEdit.
        initString();

        repName.setEditMaxLength(50, 1);
        repEmail.setEditMaxLength(50, 1);
        repConfirmEmail.setEditMaxLength(50, 1);

        senderName.setEditMaxLength(50, 1);
        senderEmail.setEditMaxLength(50, 1);

        repName.setType(0);
        repName.setCancelBtn();
        repEmail.setType(1);
        repConfirmEmail.setType(1);

        senderName.setType(0);
        senderName.setCancelBtn();
        senderEmail.setType(1);
        senderMsg.setType(0);

        senderMsg.setTextWatcher(false);
        senderMsg.setEditMaxLength(250, 50);
        senderMsg.setEditHeight(getResources().getDimensionPixelSize(R.dimen.message_edit_size));

        TextView addToCart = (TextView) findViewById(R.id.tv_egift_add_to_cart);
        addToCart.setOnClickListener(onClickAddToBasket);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on every resume but cleared only in onDestroy, so it stays true while
        // this screen is paused.
        App.rejectReceive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private void initString() {
        stringModel = new F21ProductStringModel();

        TextView recipientTitle = (TextView) findViewById(R.id.tv_egift_recipient_title);
        TextView senderTitle = (TextView) findViewById(R.id.tv_egift_sender_title);

        getTopNavi().setTitle(stringModel.getEgift());
        recipientTitle.setText(stringModel.getRecipient());
        senderTitle.setText(stringModel.getSender());

        repName.initString(stringModel);
        repEmail.initString(stringModel);
        repConfirmEmail.initString(stringModel);

        senderName.initString(stringModel);
        senderEmail.initString(stringModel);
        senderMsg.initString(stringModel);

        repName.setTitle(stringModel.getName());
        repEmail.setTitle(stringModel.getEmailAddress());
        repConfirmEmail.setTitle(stringModel.getConfirmEmail());

        senderName.setTitle(stringModel.getName());
        senderEmail.setTitle(stringModel.getEmailAddress());
        senderMsg.setTitle(stringModel.getMessage());

    }

    private View.OnClickListener onClickAddToBasket = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkAvailable();
        }
    };

    private void checkAvailable() {

        // All six fields must pass their own check before the emails are compared. && stops at the
        // first field that fails, so the fields after it are not checked.
        if (repName.isValidity() && repEmail.isValidity()
                &&  repConfirmEmail.isValidity() && senderName.isValidity()
                && senderEmail.isValidity() && senderMsg.isValidity()) {

            boolean isConfirm = repEmail.getEditString().equalsIgnoreCase(repConfirmEmail.getEditString());

            if (isConfirm) {
                addToCart();
            } else {
                repConfirmEmail.setErrorMsg(stringModel.getValidConfirmEmail());
            }

        }
    }

    private void addToCart() {
        boolean isSignIn = Utils.isSignIn(App.applicationContext);
        // On success, the GET_GUEST_TEMP_USER response stores App.tempUserId and calls addToCart
        // again.
        if (!isSignIn && !Utils.isTempUser()) {
            getTempUserId();
        } else {
            showProgress();

            String userId = Utils.getUserId();
            String toName = repName.getEditString();
            String toEmail = repEmail.getEditString();
            String fromName = senderName.getEditString();
            String fromEmail = senderEmail.getEditString();
            String toMsg = senderMsg.getEditString();

            EGiftRequestData eGiftRequestData = new EGiftRequestData();
            eGiftRequestData.setUserId(userId);
            eGiftRequestData.setToName(toName);
            eGiftRequestData.setToEmailAddress(toEmail);
            eGiftRequestData.setFromName(fromName);
            eGiftRequestData.setFromEmailAddress(fromEmail);
            eGiftRequestData.setMessage(toMsg);
            eGiftRequestData.setCardType(cardType);
            eGiftRequestData.setVariantId(variantsId);
            eGiftRequestData.setCardAmount(price);

            ServiceGenerator serviceGenerator = new ServiceGenerator();
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);
            ProductApi productApi = serviceGenerator.createService(ProductApi.class, this);

            // Utils.isTempUser is checked first, so the guest endpoint is chosen whenever it
            // returns true, even for a signed-in user.
            Call<DefaultResponseData> callAddCart;
            if (Utils.isTempUser()) {
                callAddCart = productApi.addGuestEgiftCardToBag(eGiftRequestData);
            } else {
                callAddCart = productApi.addEgiftCardToBag(eGiftRequestData);
            }

            // The call goes to setCallback only when a connection exists. Otherwise the built
            // request is dropped and noInternetConnection runs.
            if (NetworkChangeReceiver.thereIsInternet(this)) {
                serviceGenerator.setCallback(callAddCart, ADD_TO_CART);
            } else {
                noInternetConnection();
            }

        }

    }

    private void getTempUserId() {
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
        Call<SignInData> call = userServiceApi.getTempUserId();
        if (NetworkChangeReceiver.thereIsInternet(this)) {
            serviceGenerator.setCallback(call, GET_GUEST_TEMP_USER);
        } else {
            noInternetConnection();
        }

    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // callNum is the request code given to setCallback, and it decides which body type is
            // cast. A return code of "00" means success. Any other code shows the server's error
            // title and message.
            switch (callNum) {
                case GET_GUEST_TEMP_USER:
                    SignInData signInData = (SignInData) responseResult.body();
                    if (signInData.getReturnCode().equalsIgnoreCase("00")) {
                        App.tempUserId = signInData.getUserId();

                        addToCart();
                    } else {
                        String errorTitle = signInData.getErrorTitle();
                        String errorMsg = signInData.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg);
                    }


                    break;
                case ADD_TO_CART:
                    DefaultResponseData responseData = (DefaultResponseData) responseResult.body();
                    String returnCode = responseData.getReturnCode();
                    if ("00".equalsIgnoreCase(returnCode)) {
                        // RESULT_OK tells the calling screen that the card was added to the bag.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        String errorTitle = responseData.getErrorTitle();
                        String errorMsg = responseData.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg);
                    }

                    break;

            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

}
