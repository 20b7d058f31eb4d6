package com.obsavio.forever21.f21.data.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.order.F21CreditRequest;
import com.obsavio.forever21.f21.data.order.F21PaymentResult;
import com.obsavio.forever21.f21.data.order.F21PaypalRequest;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.event.PlaceOrderEvent;
import com.obsavio.forever21.f21.service.PlaceOrderService;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.squareup.otto.Subscribe;

/**
 * Shows a progress screen while PlaceOrderService places the order, then shows either the
 * confirmation or an error based on the PlaceOrderEvent it receives.
 */
public class PlaceOrderActivity extends BaseActivity {

    private RelativeLayout loadingContainer;
    private LinearLayout completeContainer;
    private TextView orderCompleteDesc;

    private boolean isCreditCardBlock = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_place_order);

        initTopNavi();
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setTitle(R.string.cart_checkout);

        loadingContainer = (RelativeLayout) findViewById(R.id.rl_check_out_process_container);
        completeContainer = (LinearLayout) findViewById(R.id.ll_check_out_complete_container);
        orderCompleteDesc = (TextView) findViewById(R.id.tv_order_complete_desc);
        TextView shopNowBtn = (TextView) findViewById(R.id.tv_cart_empty_shop_now);

        Intent intent = getIntent();
        if (intent != null){
            showProgress();

            // Type 0 is a credit card order and any other value is PayPal. A missing extra
            // defaults to 0, so it is treated as a credit card order.
            int orderType = intent.getIntExtra("EXTRA_PLACE_ORDER_TYPE", Define.ORDER_TYPE_CREDIT);
            Intent intentOrder = new Intent(this, PlaceOrderService.class);
            intentOrder.putExtra("EXTRA_PLACE_ORDER_TYPE", orderType);

            if (orderType == Define.ORDER_TYPE_CREDIT) {
                F21CreditRequest orderInfo = intent.getParcelableExtra("EXTRA_PLACE_ORDER");
                intentOrder.putExtra("EXTRA_PLACE_ORDER", orderInfo);
            } else {
                F21PaypalRequest paypalInfo = intent.getParcelableExtra("EXTRA_PLACE_ORDER_PAYPAL");
                intentOrder.putExtra("EXTRA_PLACE_ORDER_PAYPAL", paypalInfo);
            }

            startService(intentOrder);
        }

        shopNowBtn.setOnClickListener(onClickShopNow);

    }

    /**
     * Back is ignored so the screen cannot be left while an order is being placed.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    protected void dialogClose() {
        super.dialogClose();
        // RESULT_OK is set only after a card-block code (33 or 91). Other errors close the screen
        // without setting a result.
        if(isCreditCardBlock){
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Subscribe
    public void getUpdateOrder(PlaceOrderEvent event){
        if(!event.isNetworkFail()){
            F21PaymentResult result = event.getResult();

            //// PAYPAL && CREDIT
            String returnCode = result.getReturnCode();
            if ("00".equalsIgnoreCase(result.getReturnCode())){
                loadingContainer.setVisibility(View.GONE);
                completeContainer.setVisibility(View.VISIBLE);
                getTopNavi().setTitle(R.string.order_complete);

                String orderNumber = result.getOrderNumber();
                String orderDesc = String.format(getString(R.string.thankyou_for_shopping_desc), orderNumber);

                // Highlights the first occurrence of the order number. For "Order 12345 placed",
                // start is 6 and end is 11; the end index is exclusive.
                int start = orderDesc.indexOf(orderNumber);
                int end = start + orderNumber.length();

                Spannable spannable = new SpannableString(orderDesc);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#fc674c")),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                orderCompleteDesc.setText(spannable, TextView.BufferType.SPANNABLE);

                // On success, switches the bottom navigation to tab 0 and posts a CartCountEvent
                // so the cart count refreshes.
                BottomNaviEvent bottomNaviEvent = new BottomNaviEvent();
                bottomNaviEvent.setChangeTabPosition(true);
                bottomNaviEvent.setPosition(0);

                CartCountEvent countEvent = new CartCountEvent();

                BusProvider.getInstance().post(bottomNaviEvent);
                BusProvider.getInstance().post(countEvent);

            } else {
                LogUtils.LOGE("check out return code : " + returnCode);

                // These codes mark the card as blocked. dialogClose reads this flag when the error
                // dialog is dismissed.
                if(returnCode.equalsIgnoreCase("33") || returnCode.equalsIgnoreCase("91")){
                    isCreditCardBlock = true;
                }

                String errorTitle = result.getErrorTitle();
                String errorMsg = result.getErrorMessage();

                showErrorMsg(errorTitle, errorMsg);
            }
        } else {
            Toast.makeText(this, "Network Fail", Toast.LENGTH_SHORT).show();
            finish();
        }
        // The service is stopped after every outcome, including network failure.
        Intent intent = new Intent(this, PlaceOrderService.class);
        stopService(intent);

        dismissProgress();
    }

    private View.OnClickListener onClickShopNow = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shop Now also returns RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        }
    };
}
