package com.obsavio.forever21.f21.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * PayPal payment request, serialized by Gson and carried between components as a Parcelable. Field
 * defaults apply only through the no-argument constructor; the Parcel constructor overwrites them
 * with whatever was written.
 */
public class F21PaypalRequest implements Parcelable{
    @SerializedName("Userid")
    private String userId;

    @SerializedName("Email")
    private String email;

    @SerializedName("ShippingAddressID")
    private String shippingAddressID;

    /**
     * Defaults to "PP" so callers need not set it. setPaymethodName or a parcel round trip can
     * replace it, including with null.
     */
    @SerializedName("PaymethodName")
    private String paymethodName = "PP";

    @SerializedName("BillingAddressID")
    private String billingAddressID;

    @SerializedName("ShippingMethodID")
    private String shippingMethodID;

    @SerializedName("ShippingMethodName")
    private String shippingMethodName;

    @SerializedName("ShippingMethodCode")
    private String shippingMethodCode;

    @SerializedName("PayerID")
    private String payerId;

    // Response template; {TOKEN}, {TIMESTAMP} and {ID} are placeholders
    @SerializedName("PaypalResponseData")
    private String paypalResponseData = "TOKEN={TOKEN}&SUCCESSPAGEREDIRECTREQUESTED=false&TIMESTAMP={TIMESTAMP}&CORRELATIONID=fb1ea557bd727&ACK=Success&VERSION=95.0&BUILD=000000&INSURANCEOPTIONSELECTED=false&SHIPPINGOPTIONISDEFAULT=false&PAYMENTINFO_0_TRANSACTIONID={ID}&PAYMENTINFO_0_TRANSACTIONTYPE=expresscheckout&PAYMENTINFO_0_PAYMENTTYPE=instant&PAYMENTINFO_0_ORDERTIME=2016-12-20T19:11:54Z&PAYMENTINFO_0_AMT=22.52&PAYMENTINFO_0_TAXAMT=1.67&PAYMENTINFO_0_CURRENCYCODE=USD&PAYMENTINFO_0_PAYMENTSTATUS=Pending&PAYMENTINFO_0_PENDINGREASON=authorization&PAYMENTINFO_0_REASONCODE=None&PAYMENTINFO_0_PROTECTIONELIGIBILITY=Eligible&PAYMENTINFO_0_PROTECTIONELIGIBILITYTYPE=ItemNotReceivedEligible,UnauthorizedPaymentEligible&PAYMENTINFO_0_SECUREMERCHANTACCOUNTID=MERCHANT_ACCOUNT_ID&PAYMENTINFO_0_ERRORCODE=0&PAYMENTINFO_0_ACK=Success&";

    @SerializedName("Etc1")
    private String etc1;

    @SerializedName("Etc2")
    private String etc2;

    @SerializedName("GuestUserPassword")
    private String guestUserPassword;

    @SerializedName("LineItemSum")
    private float lineItemSum;

    public F21PaypalRequest(){
    }
    /**
     * Field order must match writeToParcel exactly. The layout belongs to this class alone:
     * lineItemSum comes after guestUserPassword here but before it in F21CreditRequest.
     */
    protected F21PaypalRequest(Parcel in) {
        userId = in.readString();
        email = in.readString();
        shippingAddressID = in.readString();
        // Overwrites the "PP" default with the parcelled value.
        paymethodName = in.readString();
        billingAddressID = in.readString();
        shippingMethodID = in.readString();
        shippingMethodName = in.readString();
        shippingMethodCode = in.readString();
        payerId = in.readString();
        paypalResponseData = in.readString();
        etc1 = in.readString();
        etc2 = in.readString();
        guestUserPassword = in.readString();
        lineItemSum = in.readFloat();
    }

    /**
     * Android needs this field, under the exact name CREATOR, to rebuild instances from a parcel.
     */
    public static final Creator<F21PaypalRequest> CREATOR = new Creator<F21PaypalRequest>() {
        @Override
        public F21PaypalRequest createFromParcel(Parcel in) {
            return new F21PaypalRequest(in);
        }

        @Override
        public F21PaypalRequest[] newArray(int size) {
            return new F21PaypalRequest[size];
        }
    };

    /**
     * 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep in step with the Parcel constructor. A Parcel has no keys, so any mismatch shifts every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeString(shippingAddressID);
        dest.writeString(paymethodName);
        dest.writeString(billingAddressID);
        dest.writeString(shippingMethodID);
        dest.writeString(shippingMethodName);
        dest.writeString(shippingMethodCode);
        dest.writeString(payerId);
        dest.writeString(paypalResponseData);
        dest.writeString(etc1);
        dest.writeString(etc2);
        dest.writeString(guestUserPassword);
        dest.writeFloat(lineItemSum);
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getShippingAddressID() {
        return shippingAddressID;
    }

    public String getPaymethodName() {
        return paymethodName;
    }

    public String getBillingAddressID() {
        return billingAddressID;
    }

    public String getShippingMethodID() {
        return shippingMethodID;
    }

    public String getShippingMethodName() {
        return shippingMethodName;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getPaypalResponseData() {
        return paypalResponseData;
    }

    public String getEtc1() {
        return etc1;
    }

    public String getEtc2() {
        return etc2;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setShippingAddressID(String shippingAddressID) {
        this.shippingAddressID = shippingAddressID;
    }

    public void setPaymethodName(String paymethodName) {
        this.paymethodName = paymethodName;
    }

    public void setBillingAddressID(String billingAddressID) {
        this.billingAddressID = billingAddressID;
    }

    public void setShippingMethodID(String shippingMethodID) {
        this.shippingMethodID = shippingMethodID;
    }

    public void setShippingMethodName(String shippingMethodName) {
        this.shippingMethodName = shippingMethodName;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    /**
     * Nothing in this class fills the placeholders. The template is sent unchanged unless replaced
     * here.
     */
    public void setPaypalResponseData(String paypalResponseData) {
        this.paypalResponseData = paypalResponseData;
    }

    public void setEtc1(String etc1) {
        this.etc1 = etc1;
    }

    public void setEtc2(String etc2) {
        this.etc2 = etc2;
    }

    /**
     * Set-only. Gson reads the field directly when building the JSON.
     */
    public void setLineItemSum(float lineItemSum) {
        this.lineItemSum = lineItemSum;
    }

    public void setGuestUserPassword(String guestUserPassword) {
        this.guestUserPassword = guestUserPassword;
    }
}
