package com.obsavio.forever21.f21.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.utils.Utils;

public class F21CreditRequest implements Parcelable {

    @SerializedName("Userid")
    private String userId;

    @SerializedName("Email")
    private String email;

    @SerializedName("BillingAddressID")
    private String billingAddressId;

    @SerializedName("ShippingAddressID")
    private String shippingAddressId;

    @SerializedName("CreditCardGuid")
    private String creditCardGuid;

    @SerializedName("CreditCardNumber")
    private String creditCardNumber;

    @SerializedName("CreditNameOnCard")
    private String creditNameOnCard;

    @SerializedName("CreditMonth")
    private String creditMonth;

    @SerializedName("CreditYear")
    private String creditYear;

    @SerializedName("CreditCVV")
    private String creditCVV;

    @SerializedName("PaymethodName")
    private String paymethodName;

    @SerializedName("ShippingMethodID")
    private String shippingMethodId;

    @SerializedName("ShippingMethodName")
    private String shippingMethodName;

    @SerializedName("ShippingMethodCode")
    private String shippingMethodCode;

    @SerializedName("LineItemSum")
    private float lineItemSum;

    @SerializedName("GuestUserPassword")
    private String guestUserPassword;

    @SerializedName("isChaseTokenize")
    private boolean isChaseTokenize;

    @SerializedName("TokenNumber")
    private String tokenNumber;

    @SerializedName("CreditType")
    private String creditType;


    public F21CreditRequest (){
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no keys, so
     * adding, removing or reordering a field in one method but not the other shifts every later
     * value.
     */
    protected F21CreditRequest(Parcel in) {
        userId = in.readString();
        email = in.readString();
        billingAddressId = in.readString();
        shippingAddressId = in.readString();
        creditCardGuid = in.readString();
        creditCardNumber = in.readString();
        creditNameOnCard = in.readString();
        creditMonth = in.readString();
        creditYear = in.readString();
        creditCVV = in.readString();
        paymethodName = in.readString();
        shippingMethodId = in.readString();
        shippingMethodName = in.readString();
        shippingMethodCode = in.readString();
        lineItemSum = in.readFloat();
        guestUserPassword = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        isChaseTokenize = in.readByte() != 0;
        tokenNumber = in.readString();
        creditType = in.readString();
    }

    /**
     * Android needs this public static field, named exactly CREATOR, to rebuild instances from a
     * parcel.
     */
    public static final Creator<F21CreditRequest> CREATOR = new Creator<F21CreditRequest>() {
        @Override
        public F21CreditRequest createFromParcel(Parcel in) {
            return new F21CreditRequest(in);
        }

        @Override
        public F21CreditRequest[] newArray(int size) {
            return new F21CreditRequest[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order defines the parcel layout and must match the Parcel constructor. Fields are
     * written as stored, so month, year, CVV and token are written already encrypted and are not
     * encrypted again when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(userId);
        dest.writeString(email);
        dest.writeString(billingAddressId);
        dest.writeString(shippingAddressId);
        dest.writeString(creditCardGuid);
        dest.writeString(creditCardNumber);
        dest.writeString(creditNameOnCard);
        dest.writeString(creditMonth);
        dest.writeString(creditYear);
        dest.writeString(creditCVV);
        dest.writeString(paymethodName);
        dest.writeString(shippingMethodId);
        dest.writeString(shippingMethodName);
        dest.writeString(shippingMethodCode);
        dest.writeFloat(lineItemSum);
        dest.writeString(guestUserPassword);
        dest.writeByte((byte) (isChaseTokenize ? 1 : 0));
        dest.writeString(tokenNumber);
        dest.writeString(creditType);
    }
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBillingAddressId() {
        return billingAddressId;
    }

    public void setBillingAddressId(String billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public String getCreditCardGuid() {
        return creditCardGuid;
    }

    public void setCreditCardGuid(String creditCardGuid) {
        this.creditCardGuid = creditCardGuid;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getCreditNameOnCard() {
        return creditNameOnCard;
    }

    public void setCreditNameOnCard(String creditNameOnCard) {
        this.creditNameOnCard = creditNameOnCard;
    }

    /**
     * Returns the encrypted form stored by setCreditMonth, not the value passed in. Passing this
     * back into the setter encrypts it a second time.
     */
    public String getCreditMonth() {
        return creditMonth;
    }

    // Stored RSA-encrypted
    public void setCreditMonth(String creditMonth) {
        this.creditMonth = Utils.encryptRSAToString(creditMonth);
    }

    /**
     * Like getCreditMonth, this returns the encrypted form.
     */
    public String getCreditYear() {
        return creditYear;
    }

    // Stored RSA-encrypted
    public void setCreditYear(String creditYear) {
        this.creditYear = Utils.encryptRSAToString(creditYear);
    }

    /**
     * Returns the encrypted form. Feeding it to setCreditCVV again would encrypt it twice.
     */
    public String getCreditCVV() {
        return creditCVV;
    }

    // Stored RSA-encrypted
    public void setCreditCVV(String creditCVV) {
        this.creditCVV = Utils.encryptRSAToString(creditCVV);
    }

    public String getPaymethodName() {
        return paymethodName;
    }

    public void setPaymethodName(String paymethodName) {
        this.paymethodName = paymethodName;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getShippingMethodName() {
        return shippingMethodName;
    }

    public void setShippingMethodName(String shippingMethodName) {
        this.shippingMethodName = shippingMethodName;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    /**
     * There is no getter, but Gson reads the field directly, so the value still appears in the
     * JSON body and the parcel.
     */
    public void setLineItemSum(float lineItemSum) {
        this.lineItemSum = lineItemSum;
    }

    /**
     * Set-only like lineItemSum. It is serialized straight from the field.
     */
    public void setGuestUserPassword(String guestUserPassword) {
        this.guestUserPassword = guestUserPassword;
    }

    public boolean isChaseTokenize() {
        return isChaseTokenize;
    }

    public void setChaseTokenize(boolean chaseTokenize) {
        isChaseTokenize = chaseTokenize;
    }

    /**
     * Returns the encrypted token, not the value given to setTokenNumber.
     */
    public String getTokenNumber() {
        return tokenNumber;
    }

    // Stored RSA-encrypted
    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = Utils.encryptRSAToString(tokenNumber);
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }
}
