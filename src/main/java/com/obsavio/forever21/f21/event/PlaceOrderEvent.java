package com.obsavio.forever21.f21.event;

import com.obsavio.forever21.f21.data.order.F21PaymentResult;

/**
 * result can be null, and isNetworkFail starts false.
 */
public class PlaceOrderEvent {

    F21PaymentResult result;
    boolean isNetworkFail = false;

    public F21PaymentResult getResult() {
        return result;
    }

    public void setResult(F21PaymentResult result) {
        this.result = result;
    }

    /**
     * Only the flag set by setNetworkFail; it is never derived from result.
     */
    public boolean isNetworkFail() {
        return isNetworkFail;
    }

    public void setNetworkFail(boolean networkFail) {
        isNetworkFail = networkFail;
    }
}
