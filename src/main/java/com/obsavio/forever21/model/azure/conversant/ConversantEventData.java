package com.obsavio.forever21.model.azure.conversant;

import com.google.gson.annotations.SerializedName;

/**
 * Request payload built through setters and read by Gson. The keys in SerializedName are the wire
 * names, so renaming fields is harmless but changing keys is not.
 */
public class ConversantEventData {
    @SerializedName("dvcid")
    private String dvcid;

    @SerializedName("ua")
    private String ua;

    @SerializedName("userIp")
    private String userIp;

    @SerializedName("emailHash")
    private String emailHash;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("convVal")
    private String convVal;

    @SerializedName("items")
    private String items;

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("currency")
    private String currency;

    public void setDvcid(String dvcid) {
        this.dvcid = dvcid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public void setEmailHash(String emailHash) {
        this.emailHash = emailHash;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setConvVal(String convVal) {
        this.convVal = convVal;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
