package com.obsavio.forever21.f21.data.order;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.model.core.order.OrderHistoryItemSummaryList;

import java.util.ArrayList;

/**
 * Order detail response read by Gson. It does not extend F21ReturnInfoModel and declares its own
 * error and return fields. Missing keys leave object fields null and float fields 0.
 */
public class OrderDetailData {
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ErrorTitle")
    private String errorTitle;
    @SerializedName("ReturnCode")
    private String returnCode;
    @SerializedName("ReturnMessage")
    private String returnMessage;
    @SerializedName("BillingAddressInfo")
    private F21AddressInformationModel billingAddressInfo;
    /**
     * Amounts are floats, so a missing key and a real zero both read as 0. Above 131072 the float
     * step is 0.015625, wider than one cent, so large amounts cannot hold exact cents.
     */
    @SerializedName("CCAmount")
    private float cCAmount;
    @SerializedName("Discount")
    private float discount;
    @SerializedName("GCAmount")
    private float gCAmount;
    /**
     * Kept as the raw string from the response. No date parsing happens here.
     */
    @SerializedName("OrderDate")
    private String orderDate;
    /**
     * The explicit null means an absent key leaves no list at all, so check for null before
     * iterating.
     */
    @SerializedName("OrderHistoryItemSummaryList")
    private ArrayList<OrderHistoryItemSummaryList> orderHistoryItemSummaryList = null;
    @SerializedName("OrderNumber")
    private String orderNumber;
    @SerializedName("OrderStatus")
    private String orderStatus;
    /**
     * OrderTotal and Total are separate keys. Neither is computed from the other here.
     */
    @SerializedName("OrderTotal")
    private float orderTotal;
    @SerializedName("PPAmount")
    private float pPAmount;
    @SerializedName("PaymentMethod")
    private String paymentMethod;
    @SerializedName("ShipmentCarrier")
    private String shipmentCarrier;
    @SerializedName("ShipmentTrackingNumber")
    private String shipmentTrackingNumber;
    @SerializedName("ShippingAddressInfo")
    private F21AddressInformationModel shippingAddressInfo;
    @SerializedName("ShippingMethod")
    private String shippingMethod;
    @SerializedName("ShippingTotal")
    private float shippingTotal;
    @SerializedName("SubTotal")
    private float subTotal;
    @SerializedName("Tax")
    private float tax;
    @SerializedName("Total")
    private float total;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("ShipmentTrackingUrl")
    private String shipmentTrackingUrl;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Returns Object although the field is a String, so callers must cast before using it as text.
     */
    public Object getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public F21AddressInformationModel getBillingAddressInfo() {
        return billingAddressInfo;
    }

    public void setBillingAddressInfo(F21AddressInformationModel billingAddressInfo) {
        this.billingAddressInfo = billingAddressInfo;
    }

    public float getCCAmount() {
        return cCAmount;
    }

    public void setCCAmount(float cCAmount) {
        this.cCAmount = cCAmount;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getGCAmount() {
        return gCAmount;
    }

    public void setGCAmount(float gCAmount) {
        this.gCAmount = gCAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public ArrayList<OrderHistoryItemSummaryList> getOrderHistoryItemSummaryList() {
        return orderHistoryItemSummaryList;
    }

    public void setOrderHistoryItemSummaryList(ArrayList<OrderHistoryItemSummaryList> orderHistoryItemSummaryList) {
        this.orderHistoryItemSummaryList = orderHistoryItemSummaryList;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public float getPPAmount() {
        return pPAmount;
    }

    public void setPPAmount(float pPAmount) {
        this.pPAmount = pPAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getShipmentCarrier() {
        return shipmentCarrier;
    }

    public void setShipmentCarrier(String shipmentCarrier) {
        this.shipmentCarrier = shipmentCarrier;
    }

    public String getShipmentTrackingNumber() {
        return shipmentTrackingNumber;
    }

    public void setShipmentTrackingNumber(String shipmentTrackingNumber) {
        this.shipmentTrackingNumber = shipmentTrackingNumber;
    }

    public F21AddressInformationModel getShippingAddressInfo() {
        return shippingAddressInfo;
    }

    public void setShippingAddressInfo(F21AddressInformationModel shippingAddressInfo) {
        this.shippingAddressInfo = shippingAddressInfo;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public float getShippingTotal() {
        return shippingTotal;
    }

    public void setShippingTotal(float shippingTotal) {
        this.shippingTotal = shippingTotal;
    }

    public float getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(float subTotal) {
        this.subTotal = subTotal;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only getters exist for orderTotal and shipmentTrackingUrl, so Gson alone sets them.
     */
    public float getOrderTotal() {
        return orderTotal;
    }

    public String getShipmentTrackingUrl() {
        return shipmentTrackingUrl;
    }

}
