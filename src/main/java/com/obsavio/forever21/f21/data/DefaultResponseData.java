package com.obsavio.forever21.f21.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the common server reply. If a key is absent, Count stays 0 and the strings stay
 * null.
 */
public class DefaultResponseData {

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("ErrorTitle")
    private String errorTitle;

    @SerializedName("ReturnMessage")
    private String returnMessage;

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Count")
    private int count;

    @SerializedName("Balance")
    private String balance;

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

    public int getCount() {
        return count;
    }


    public String getBalance() {
        return balance;
    }
}
