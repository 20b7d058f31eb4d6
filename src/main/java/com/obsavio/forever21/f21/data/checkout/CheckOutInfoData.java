package com.obsavio.forever21.f21.data.checkout;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.Sign.PersonalInfo;
import com.obsavio.forever21.f21.data.cart.LineItems;
import com.obsavio.forever21.f21.data.cart.OrderSummaryField;
import com.obsavio.forever21.f21.data.cart.ShippingAddressField;
import com.obsavio.forever21.f21.data.cart.ShippingInfoField;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;

import java.util.ArrayList;

/**
 * Checkout info response read by Gson and exposed read-only. The error and return fields travel in
 * the same object as the order data. Any section missing from the JSON is null, so callers check
 * each one before use.
 */
public class CheckOutInfoData {

    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ErrorTitle")
    private String errorTitle;
    @SerializedName("ReturnCode")
    private String returnCode;
    @SerializedName("ReturnMessage")
    private String returnMessage;
    /**
     * The billing address reuses the ShippingAddressField shape instead of a separate billing
     * type.
     */
    @SerializedName("BillingAddressInformation")
    private ShippingAddressField billingAddressInformation;
    @SerializedName("ContactNameField")
    private PersonalInfo contactNameField;
    @SerializedName("CreditCardInformation")
    private F21CreditCardInformationModel creditCardInformation;
    @SerializedName("LineItems")
    private ArrayList<LineItems> lineItems;
    /**
     * The order totals come from the key OrderAmountField here, while UpdateShippingData reads the
     * same type from Summary.
     */
    @SerializedName("OrderAmountField")
    private OrderSummaryField orderAmountField;
    @SerializedName("ShippingInfoField")
    private ShippingInfoField shippingInfoField;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public ShippingAddressField getBillingAddressInformation() {
        return billingAddressInformation;
    }

    public PersonalInfo getContactNameField() {
        return contactNameField;
    }

    public F21CreditCardInformationModel getCreditCardInformation() {
        return creditCardInformation;
    }

    public ArrayList<LineItems> getLineItems() {
        return lineItems;
    }

    public OrderSummaryField getOrderAmountField() {
        return orderAmountField;
    }

    public ShippingInfoField getShippingInfoField() {
        return shippingInfoField;
    }


}
