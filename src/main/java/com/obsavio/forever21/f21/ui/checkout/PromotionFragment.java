package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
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
import com.obsavio.forever21.model.core.order.F21PromotionParameter;
import com.obsavio.forever21.f21.data.order.F21PromotionRequest;
import com.obsavio.forever21.f21.data.order.F21PromotionResult;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Entry screen for a promotion code. On success it closes and posts a type-5 CheckoutEvent
 * carrying the server result.
 */
public class PromotionFragment extends BaseFragment {
    private CustomEdit promotionEdit;
    private TextView applyBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_promotion, container, false);

        initTopNavi(v);
        initProgress(v);
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                hideKeyboard();
                popFragment();
            }
        });

        promotionEdit = (CustomEdit)v.findViewById(R.id.ce_promotion_card_number);
        applyBtn = (TextView)v.findViewById(R.id.tv_promotion_apply_btn);

        initString(v);

        promotionEdit.setType(0);
        // A minimum length of 1 is passed to the field before isValidity is used on apply.
        promotionEdit.setNormalTypeMinCharter(1);

        promotionEdit.setCancelBtn();
        applyBtn.setOnClickListener(onClickListener);

        // Focus is set here so the keyboard shown in onActivityCreated targets this field.
        promotionEdit.getInputField().requestFocus();


        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called here rather than in onCreateView because it needs getActivity() for the input
        // service.
        showKeyboard();
    }

    /**
     * 기본 글로벌 스트링 처리
     */
    private void initString(View v) {
        F21CheckoutStringModel stringModel = new F21CheckoutStringModel();

        TextView needToKnow = (TextView)v.findViewById(R.id.tv_promotion_need_to_know);
        TextView needToKnowDesc = (TextView)v.findViewById(R.id.tv_promotion_need_desc);

        getTopNavi().setTitle(stringModel.getPromotionCode());
        promotionEdit.initString(stringModel);
        promotionEdit.setTitle(stringModel.getCodeNumber());
        applyBtn.setText(stringModel.getApply());
        needToKnow.setText(stringModel.getNeedToKnow());
        needToKnowDesc.setText(stringModel.getPromotionDescription());
    }

    /**
     * Apply 버튼 클릭 리스너
     * 입력값 check
     * 입력된 프로모션 코드로 api request
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String code = promotionEdit.getEditString();
            // The code is read before validation. Invalid input sends no request.
            if(promotionEdit.isValidity()) {
                applyPromotionCode(code);
            }
        }
    };

    /**
     * 프로모션 코드로 api 연동
     * @param promoCode 입력된 프로모션 코드
     */
    private void applyPromotionCode(String promoCode) {
        hideKeyboard();
        showProgress();
        // An empty string is sent as the user ID when none is stored.
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        F21PromotionRequest promotionRequest = new F21PromotionRequest();
        List<F21PromotionParameter> promotionList = new ArrayList<>();
        F21PromotionParameter promotionParameter = new F21PromotionParameter();
        // The code travels as a single name/value parameter named "PromoCode".
        promotionParameter.setName("PromoCode");
        promotionParameter.setValue(promoCode);
        promotionList.add(promotionParameter);

        promotionRequest.setUserId(userId);
        promotionRequest.setParameters(promotionList);

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
        Call<F21PromotionResult> call = orderServiceApi.applyPromotion(promotionRequest);
        // Without a network connection the request is built but never sent.
        if(NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        }else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // A response that arrives after the screen stopped being visible is dropped. Progress
            // is still dismissed in onFinish.
            if(isVisible()) {
                F21PromotionResult result = (F21PromotionResult)responseResult.body();
                String returnCode = result.getReturnCode();
                if(("00").equalsIgnoreCase(returnCode)) {
                    // 성공
                    hideKeyboard();

                    // The screen is popped before the type-5 result is posted to checkout.
                    popFragment();

                    // bus event로 결과 전달
                    CheckoutEvent checkoutEvent = new CheckoutEvent();
                    checkoutEvent.setEventType(Define.EventType.PROMOTION);
                    checkoutEvent.setPromotionResult(result);
                    BusProvider.getInstance().post(checkoutEvent);
                }else {
                    String errorTitle = result.getErrorTitle();
                    String errorMsg = result.getErrorMessage();
                    showErrorMsg(errorTitle, errorMsg);
                }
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

    /**
     * input field 용 키보드 show
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(promotionEdit.getInputField(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 포커스가 있으면 키보드 hide
     */
    private void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        if(getActivity().getWindow().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
