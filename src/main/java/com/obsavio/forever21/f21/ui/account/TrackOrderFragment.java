package com.obsavio.forever21.f21.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.order.TrackOrderData;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.order.OrderDetailFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Looks up an order by email and order number and, on success, opens OrderDetailFragment for it.
 * While this screen is attached, App.rejectReceive stays true.
 */
public class TrackOrderFragment extends BaseFragment {

    private CustomEdit orderNumberText;
    private CustomEdit emailText;
    private TextView submitBtn;

    //Localizing용 스트링 클래스
    private F21UserInfoStringModel stringModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_track_order, container, false);

        initTopNavi(v);

        initProgress(v);

        // The keyboard is hidden before popping because hideKeyboard reads the focused view's
        // window token from the activity window.
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {

                hideKeyboard();

                popFragment();
            }
        });

        orderNumberText = (CustomEdit)v.findViewById(R.id.ce_track_order_number);
        emailText = (CustomEdit)v.findViewById(R.id.ce_track_order_email);
        submitBtn = (TextView)v.findViewById(R.id.tv_track_order_submit);

        // Must run after the findViewById calls and initTopNavi, because it writes to submitBtn,
        // both CustomEdit fields and the top bar title.
        initString(v);

        // Caps the order number at 25 characters and the email at 50.
        orderNumberText.setEditMaxLength(25, 1);
        emailText.setEditMaxLength(50, 1);

        orderNumberText.setType(6);
        emailText.setType(1);

        // Focus goes to the order number field so that showKeyboard in onActivityCreated opens the
        // keyboard on it.
        orderNumberText.getInputField().requestFocus();

        submitBtn.setOnClickListener(onClickListener);

        //리시버 리젝트
        App.rejectReceive = true;

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Done here rather than in onCreateView because showKeyboard needs getActivity() for the
        // input method service.
        showKeyboard();
    }

    /**
     * Clears the flag set in onCreateView. A successful lookup clears it earlier, before moving to
     * the detail screen.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        //리시버 리젝트 해제
        App.rejectReceive = false;
    }

    /** 언어 데이터 입력 */
    private void initString(View v) {

        stringModel = new F21UserInfoStringModel();

        TextView needToKnowTitle = (TextView)v.findViewById(R.id.tv_track_order_need_title);
        TextView needToKnowDesc = (TextView)v.findViewById(R.id.tv_track_order_need_desc);

        getTopNavi().setTitle(stringModel.getTrackOrder());
        needToKnowTitle.setText(stringModel.getNeedToKnow());
        needToKnowDesc.setText(stringModel.getTrackOrderDescription());
        submitBtn.setText(stringModel.getSubmit());

        orderNumberText.initString(stringModel);
        emailText.initString(stringModel);

        orderNumberText.setTitle(stringModel.getTrackOrderNumber());
        emailText.setTitle(stringModel.getEmailAddress());
    }

    /** submit 데이터 전송 */
    private void submitTrackOrder() {

        //키보드를 내린다.
        hideKeyboard();

        // The progress view is dismissed in onFinish of the response callback.
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        //조회에 필요한 이메일과 오더 시리얼번호를 가져온다
        String email = emailText.getEditString();
        String orderNumber = orderNumberText.getEditString();

        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
        Call<TrackOrderData> call = userServiceApi.getTrackOrder(email, orderNumber);
        // The call is built first but only started when a connection exists. Offline, it is never
        // enqueued and noInternetConnection runs instead.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            // This screen makes only one request, so onResponse does not check the call number 0.
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    /** 키보드를 내림*/
    private void hideKeyboard(){
        //키보드를 내린다.
        if(getActivity().getWindow().getCurrentFocus() != null) {
            // Does nothing when no view has focus.
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** 키보드를 올림*/
    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(orderNumberText.getInputField(), InputMethodManager.SHOW_IMPLICIT);
    }

    ///////////////////////////////////  클릭 리스너 //////////////////////////////////////////

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_track_order_submit:

                    //클릭 이벤트
                    boolean isEmailCheck = emailText.isValidity();
                    // Both validations run before the && so that short-circuiting never skips
                    // either field's check.
                    boolean isOrderNumberCheck = orderNumberText.isValidity();

                    if(isEmailCheck && isOrderNumberCheck) {
                        submitTrackOrder();
                    }

                    break;

                default:
                    break;
            }
        }
    };

    ////////////////////////////////////  서버 통신 및 응답 //////////////////////////////////////////

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {

            // The response can arrive after the fragment is removed. getString and pushFragment
            // need it attached.
            if(isAdded()) {
                TrackOrderData trackOrderData = (TrackOrderData)responseResult.body();
                String returnCode = trackOrderData.getReturnCode();
                String errorTitle, errorMsg;


                // "00" means found, "18" uses local error strings, and any other code shows the
                // server's own title and message.
                if("00".equalsIgnoreCase(returnCode)) {

                    //오더 상태 패치 필요 없음
                    App.rejectReceive = false;

                    String orderNumber = trackOrderData.getOrderNumber();
                    String userId = trackOrderData.getUserId();

                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_ORDER_NUMBER", orderNumber);
                    bundle.putString("EXTRA_USER_ID", userId);

                    //성공 - 상세화면으로 이동하어야함.
                    OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
                    orderDetailFragment.setArguments(bundle);

                    // Pushed on top of this fragment, so back returns to the lookup form.
                    pushFragment(TrackOrderFragment.this, orderDetailFragment, 0);

                } else if("18".equalsIgnoreCase(returnCode)) {
                    errorTitle = getString(R.string.cant_track_order);
                    errorMsg = getString(R.string.cant_track_order_desc);

                    showErrorMsg(errorTitle, errorMsg);

                } else {
                    errorTitle = trackOrderData.getErrorTitle();
                    errorMsg = trackOrderData.getErrorMessage();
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
}
