package com.obsavio.forever21.f21.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.data.order.F21CreditRequest;
import com.obsavio.forever21.f21.data.order.F21PaymentResult;
import com.obsavio.forever21.f21.data.order.F21PaypalRequest;
import com.obsavio.forever21.f21.event.PlaceOrderEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.utils.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Started with an intent naming the order type; sends one payment request and reports the outcome
 * on the bus as a PlaceOrderEvent, holding either the result or a network-failure flag.
 */
public class PlaceOrderService extends Service {

    /**
     * These values are passed as the callback type and read from the "EXTRA_PLACE_ORDER_TYPE"
     * extra, so they must stay distinct.
     */
    private static final int CREDIT_CARD = 0;
    private static final int PAY_PAL = 1;

    private ServiceGenerator serviceGenerator;

    @SuppressWarnings("unchecked")
    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response result, int type) {
            // Both payment types answer with an F21PaymentResult, so they share one branch. An
            // unsuccessful Retrofit response has a null body, so listeners can get a null result.
            switch (type) {
                case CREDIT_CARD:
                case PAY_PAL:
                    Response<F21PaymentResult> response = result;
                    F21PaymentResult paymentResult = response.body();

                    PlaceOrderEvent placeOrderEvent = new PlaceOrderEvent();
                    placeOrderEvent.setResult(paymentResult);
                    BusProvider.getInstance().post(placeOrderEvent);
                    break;
            }
        }

        @Override
        public void onFailure() {
            PlaceOrderEvent placeOrderEvent = new PlaceOrderEvent();
            placeOrderEvent.setNetworkFail(true);
            BusProvider.getInstance().post(placeOrderEvent);
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusProvider.getInstance().unregister(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A system restart of the service can deliver a null intent; then nothing is sent.
        if (intent != null) {
            // A fresh generator is made per start command, and the callback is attached before any
            // request is queued.
            serviceGenerator = new ServiceGenerator();
            serviceGenerator.setOnCallBackResponse(onCallBackResponse);

            // A missing extra means credit card. Any value other than CREDIT_CARD takes the PayPal
            // path.
            int orderType = intent.getIntExtra("EXTRA_PLACE_ORDER_TYPE", CREDIT_CARD);
            if (orderType == CREDIT_CARD) {
                final F21CreditRequest orderInfo = intent.getParcelableExtra("EXTRA_PLACE_ORDER");
                checkOutCreditCard(orderInfo);
            } else {
                final F21PaypalRequest paypalInfo = intent.getParcelableExtra("EXTRA_PLACE_ORDER_PAYPAL");
                checkOutPayPal(paypalInfo);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void checkOutCreditCard(F21CreditRequest creditRequest) {
        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, this);
        Call<F21PaymentResult> call = orderServiceApi.creditRequest(creditRequest);
        serviceGenerator.setCallback(call, CREDIT_CARD);
    }

    private void checkOutPayPal(F21PaypalRequest payPalRequest) {
        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, this);
        Call<F21PaymentResult> call = orderServiceApi.paypalRequest(payPalRequest);
        serviceGenerator.setCallback(call, PAY_PAL);
    }
}
