package com.obsavio.forever21.f21.data.Sign;

import com.google.gson.annotations.SerializedName;

/**
 * Newsletter reply filled by Gson; it has no setters. Its keys are the request's flag names plus
 * the return and error fields.
 */
public class Newsletter {
    /**
     * An absent key leaves its String null and its flag false, so check these Strings for null
     * before use.
     */
    @SerializedName("ErrorMessage") private String errorMessage;
    @SerializedName("ErrorTitle") private String errorTitle;
    @SerializedName("Forever21") private boolean forever21;
    @SerializedName("Forever21Contemporary") private boolean forever21Contemporary;
    @SerializedName("Forever21Kids") private boolean forever21Kids;
    @SerializedName("Forever21Men") private boolean forever21Men;
    @SerializedName("Forever21Plus") private boolean forever21Plus;
    @SerializedName("NewArrival") private boolean newArrival;
    @SerializedName("ReturnCode") private String returnCode;
    @SerializedName("ReturnMessage") private String returnMessage;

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

    public boolean isForever21() {
        return forever21;
    }

    public boolean isForever21Contemporary() {
        return forever21Contemporary;
    }

    public boolean isForever21Kids() {
        return forever21Kids;
    }

    public boolean isForever21Men() {
        return forever21Men;
    }

    public boolean isForever21Plus() {
        return forever21Plus;
    }

    public boolean isNewArrival() {
        return newArrival;
    }
}
