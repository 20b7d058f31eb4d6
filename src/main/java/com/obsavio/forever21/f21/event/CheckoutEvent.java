package com.obsavio.forever21.f21.event;

import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.cart.ShippingAddressField;
import com.obsavio.forever21.f21.data.checkout.UpdateShippingData;
import com.obsavio.forever21.f21.data.order.F21PromotionResult;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;
import com.obsavio.forever21.f21.data.payment.F21PaymentInformationModel;
import com.obsavio.forever21.f21.data.store.StoreModel;

import java.util.ArrayList;

/**
 * Every reference field stays null until its setter is called, so receivers must only read the
 * fields the sender filled for that eventType.
 */
public class CheckoutEvent {

    /**
     * Defaults to 0, so an event posted without setEventType reports type 0.
     */
    private int eventType = 0;
    private int creditType;
    private ArrayList<LineItems> myBagData;
    private F21CreditCardInformationModel creditCardInfo;
    private F21PromotionResult promotionResult;
    private F21PaymentInformationModel paymentInformationModel;
    private StoreModel storeModel;
    private UpdateShippingData updateShippingData;
    private OrderSummaryField orderSummaryField;

    private ShippingAddressField shippingAddressField;
    /**
     * Defaults to false, so an event counts as non-billing unless setBilling(true) is called.
     */
    private boolean isBilling = false;
    private F21AddressInformationModel addressInformationModel;


    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getCreditType() {
        return creditType;
    }

    public void setCreditType(int creditType) {
        this.creditType = creditType;
    }

    public UpdateShippingData getUpdateShippingData() {
        return updateShippingData;
    }

    public void setUpdateShippingData(UpdateShippingData updateShippingData) {
        this.updateShippingData = updateShippingData;
    }

    public OrderSummaryField getOrderSummaryField() {
        return orderSummaryField;
    }

    public void setOrderSummaryField(OrderSummaryField orderSummaryField) {
        this.orderSummaryField = orderSummaryField;
    }

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    public F21PromotionResult getPromotionResult() {
        return promotionResult;
    }

    public void setPromotionResult(F21PromotionResult promotionResult) {
        this.promotionResult = promotionResult;
    }

    public F21PaymentInformationModel getPaymentInformationModel() {
        return paymentInformationModel;
    }

    public void setPaymentInformationModel(F21PaymentInformationModel paymentInformationModel) {
        this.paymentInformationModel = paymentInformationModel;
    }

    public ArrayList<LineItems> getMyBagData() {
        return myBagData;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes by either side show
     * through getMyBagData.
     */
    public void setMyBagData(ArrayList<LineItems> myBagData) {
        this.myBagData = myBagData;
    }

    public F21CreditCardInformationModel getCreditCardInfo() {
        return creditCardInfo;
    }

    public void setCreditCardInfo(F21CreditCardInformationModel creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    public ShippingAddressField getShippingAddressField() {
        return shippingAddressField;
    }

    public void setShippingAddressField(ShippingAddressField shippingAddressField) {
        this.shippingAddressField = shippingAddressField;
    }

    public boolean isBilling() {
        return isBilling;
    }

    public void setBilling(boolean billing) {
        isBilling = billing;
    }

    public F21AddressInformationModel getAddressInformationModel() {
        return addressInformationModel;
    }

    public void setAddressInformationModel(F21AddressInformationModel addressInformationModel) {
        this.addressInformationModel = addressInformationModel;
    }
}
