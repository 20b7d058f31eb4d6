package com.obsavio.forever21.f21.ui.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.order.F21GiftCardRequest;
import com.obsavio.forever21.f21.data.order.F21GiftCardResult;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gift card Redeem 화면을 위한 Fragment
 */

public class GiftRedeemFragment extends BaseFragment {
    private CustomEdit cardNum;
    private CustomEdit pinNum;
    private TextView redeemBtn;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            // Hides the keyboard before popping so it does not stay over the previous screen.
            hideKeyboard();
            popFragment();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both fields must pass their own validity check; otherwise the tap does nothing and
            // no request is built.
            if (cardNum.isValidity() && pinNum.isValidity()) {
                redeemGiftCard();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gift_redeem, container, false);
        initTopNavi(v);
        initProgress(v);

        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        cardNum = (CustomEdit) v.findViewById(R.id.ce_gift_redeem_card_number);
        pinNum = (CustomEdit) v.findViewById(R.id.ce_gift_redeem_pin_number);
        redeemBtn = (TextView) v.findViewById(R.id.tv_gift_redeem_btn);

        initString(v);

        cardNum.setType(6);
        pinNum.setType(6);

        // Card number input is limited to 25 characters and PIN input to 12.
        cardNum.setEditMaxLength(25, 1);
        pinNum.setEditMaxLength(12, 1);
        redeemBtn.setOnClickListener(onClickListener);

        // 진입시에 edittext에 focus주게 함.
        cardNum.getInputField().requestFocus();
        return v;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The keyboard is shown once the activity exists, after onCreateView has already given the
        // card number field focus.
        showKeyboard();
    }

    private void initString(View v) {
        F21CheckoutStringModel stringModel = new F21CheckoutStringModel();

        TextView redeemDesc = (TextView) v.findViewById(R.id.tv_gift_redeem_desc);
        TextView redemptionTitle = (TextView) v.findViewById(R.id.tv_gift_redemption_title);
        TextView redemptionDesc = (TextView) v.findViewById(R.id.tv_gift_redemption_desc);

        getTopNavi().setTitle(stringModel.getCheckOutGiftEgift());

        cardNum.initString(stringModel);
        pinNum.initString(stringModel);

        cardNum.setTitle(stringModel.getCardNumber());
        pinNum.setTitle(stringModel.getPinNumber());
        redeemBtn.setText(stringModel.getRedeem());

        redeemDesc.setText(stringModel.getGiftCardInfo());
        redemptionTitle.setText(stringModel.getRedemptionDetail());
        redemptionDesc.setText(stringModel.getRedemptionDescription());
    }

    /**
     * Gift card 등록
     */
    private void redeemGiftCard() {
        // The keyboard is hidden before the progress indicator appears, so it does not stay open
        // over it while the request runs.
        hideKeyboard();
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());

        F21GiftCardRequest giftCardRequest = new F21GiftCardRequest();
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        String card = cardNum.getEditString();
        String pin = pinNum.getEditString();

        giftCardRequest.setUserId(userId);
        giftCardRequest.setCardNumber(card);
        giftCardRequest.setPassNumber(pin);

        Call<F21GiftCardResult> call = orderServiceApi.applyGiftCard(giftCardRequest);
        // The call is built first but only enqueued when the device has a connection; offline,
        // nothing is sent and the no-connection message is shown instead.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onFailure() {
        }

        @Override
        public void onResponse(Response responseResult, int callNum) {
            F21GiftCardResult giftCardResult = (F21GiftCardResult) responseResult.body();
            String returnCode = giftCardResult.getReturnCode();
            // Only "00", compared ignoring case, counts as success. Any other code keeps this
            // screen open and shows the title and message from the server.
            if ("00".equalsIgnoreCase(returnCode)) {
                // Pops back first, then posts a type-3 CheckoutEvent on the bus with the order
                // amount returned for the redeemed card.
                popFragment();  //이전 화면으로 이동
                CheckoutEvent checkoutEvent = new CheckoutEvent();
                checkoutEvent.setEventType(Define.EventType.GIFT);
                checkoutEvent.setOrderSummaryField(giftCardResult.getOrderAmountField());

                BusProvider.getInstance().post(checkoutEvent);
            } else {
                String errorTitle = giftCardResult.getErrorTitle();
                String errorMsg = giftCardResult.getErrorMessage();

                showErrorMsg(errorTitle, errorMsg);
            }
        }

        @Override
        public void onFinish() {
            // The progress shown in redeemGiftCard is dismissed here.
            dismissProgress();
        }
    };

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(cardNum.getInputField(), InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(){
        // A window token comes from the focused view; with no focus there is nothing to hide and
        // nothing to take a token from.
        if(getActivity().getWindow().getCurrentFocus() != null){
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
