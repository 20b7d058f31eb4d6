package com.obsavio.forever21.f21.ui.checkout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.order.F21CreditRequest;
import com.obsavio.forever21.f21.data.order.F21PaymentResult;
import com.obsavio.forever21.f21.data.order.F21PaypalRequest;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.event.PlaceOrderEvent;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.service.PlaceOrderService;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

/**
 * Shows a progress screen while PlaceOrderService submits the order. The outcome arrives as a
 * PlaceOrderEvent and switches the screen to the confirmation or an error.
 */
public class PlaceOrderActivity extends BaseActivity {
    private RelativeLayout loadingContainer;
    private LinearLayout completeContainer;

    private TextView orderCompleteDesc;

    /**
     * Set only for return codes 33 and 91. It makes closing the error dialog return RESULT_OK.
     */
    private boolean isCreditCardBlock = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);

        initTopNavi();
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setTitle(R.string.cart_checkout);

        loadingContainer = (RelativeLayout)findViewById(R.id.rl_check_out_process_container);
        completeContainer = (LinearLayout)findViewById(R.id.ll_check_out_complete_container);

        orderCompleteDesc = (TextView)findViewById(R.id.tv_order_complete_desc);
        TextView shopNowBtn = (TextView)findViewById(R.id.tv_cart_empty_shop_now);



        // intent 데이터를 읽어오고 서비스 시작
        Intent intent = getIntent();
        if(intent != null) {
            // network loading progress
            showProgress();

            // check payment type
            // 0 credit card, 1 paypal
            int orderType = intent.getIntExtra("EXTRA_PLACE_ORDER_TYPE", Define.ORDER_TYPE_CREDIT);

            Intent intentOrder = new Intent(this, PlaceOrderService.class);
            intentOrder.putExtra("EXTRA_PLACE_ORDER_TYPE", orderType);
            // Only the extra that matches the payment type is forwarded to the service.
            if(orderType == Define.ORDER_TYPE_CREDIT) {
                // Credit card
                F21CreditRequest orderInfo = intent.getParcelableExtra("EXTRA_PLACE_ORDER");
                intentOrder.putExtra("EXTRA_PLACE_ORDER", orderInfo);
            }else {
                // Payment paypal
                F21PaypalRequest paypalInfo = intent.getParcelableExtra("EXTRA_PLACE_ORDER_PAYPAL");
                intentOrder.putExtra("EXTRA_PLACE_ORDER_PAYPAL", paypalInfo);
            }
            startService(intentOrder);
        }

        shopNowBtn.setOnClickListener(onClickShopNow);
    }

    /**
     * Shop now 클릭 버튼
     */
    private View.OnClickListener onClickShopNow = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * Back is ignored. The screen closes only through Shop now, the error dialog, or a network
     * failure.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void dialogClose() {
        super.dialogClose();
        // Other errors finish without setting a result, so the caller receives the default
        // canceled result.
        if(isCreditCardBlock) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Subscribe
    public void getUpdateOrder(PlaceOrderEvent event) {
        if(!event.isNetworkFail()) {
            F21PaymentResult result = event.getResult();
            String returnCode = result.getReturnCode();

            if(("00").equalsIgnoreCase(returnCode)) {
                // success
                loadingContainer.setVisibility(View.GONE);
                completeContainer.setVisibility(View.VISIBLE);
                getTopNavi().setTitle(R.string.order_complete);

                // place order text change
                String orderNumber = result.getOrderNumber();
                String orderDesc = String.format(getString(R.string.thankyou_for_shopping_desc), orderNumber);

                // Order number 만 컬러 처리
                int start = orderDesc.indexOf(orderNumber);
                int end = start + orderNumber.length();

                Spannable spannable = new SpannableString(orderDesc);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#fc674c")), start, end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderCompleteDesc.setText(spannable, TextView.BufferType.SPANNABLE);

                // 첫 번째 탭으로 이동
                BottomNaviEvent bottomNaviEvent = new BottomNaviEvent();
                bottomNaviEvent.setChangeTabPosition(true);
                bottomNaviEvent.setPosition(0);

                // guest check out
                boolean isGuest;
                // A missing register flag defaults to false, so that case is treated as a guest
                // checkout.
                isGuest = !SharedPrefManager.getInstance(App.applicationContext).getBooleanShearedKey("SHARED_IS_REGISTER_USER", false);
                if(isGuest) {
                    // guest 체크아웃일경우 user 정보를 삭제
                    // 전역변수로 선언된 user 정보를 삭제
                    App.tempUserId = "";

                    // Guest identity is removed after a successful order, so the app returns to a
                    // signed-out state.
                    SharedPrefManager.getInstance(App.applicationContext).removeSharedKey("SHARED_USER_ID");
                    SharedPrefManager.getInstance(App.applicationContext).removeSharedKey("FIRST_NAME");
                    SharedPrefManager.getInstance(App.applicationContext).removeSharedKey("LAST_NAME");
                    SharedPrefManager.getInstance(App.applicationContext).removeSharedKey("SHARED_IS_REGISTER_USER");

                    SignInEvent signInEvent = new SignInEvent();
                    signInEvent.setSignIn(false);
                    BusProvider.getInstance().post(signInEvent);
                }else {
                    // register user
                    CartCountEvent countEvent = new CartCountEvent();
                    BusProvider.getInstance().post(countEvent);
                }

                // The switch to the first tab is posted after the sign-in or cart-count event.
                BusProvider.getInstance().post(bottomNaviEvent);

            }else {
                LogUtils.LOGE("check out return code : " + returnCode);

                // 33 and 91 are the only codes that set isCreditCardBlock.
                if(returnCode.equalsIgnoreCase("33") || returnCode.equalsIgnoreCase("91")) {
                    isCreditCardBlock = true;
                }

                String errorTitle = result.getErrorTitle();
                String errorMsg = result.getErrorMessage();

                showErrorMsg(errorTitle, errorMsg);
            }
        }else {
            dismissProgress();
            Toast.makeText(this, "Network Fail", Toast.LENGTH_SHORT).show();
            finish();
        }

        // The service is stopped and progress dismissed for every outcome, including the
        // network-failure path that already called finish().
        Intent intent = new Intent(this, PlaceOrderService.class);
        stopService(intent);
        dismissProgress();
    }
}
