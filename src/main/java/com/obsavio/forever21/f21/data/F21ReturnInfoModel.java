package com.obsavio.forever21.f21.data;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are protected so subclasses can read them. Gson also fills fields declared in
 * superclasses.
 */
public class F21ReturnInfoModel {

    @SerializedName("ReturnCode")
    protected String returnCode;

    @SerializedName("ReturnMessage")
    protected String returnMessage;

    @SerializedName("ErrorMessage")
    protected String errorMessage;

    @SerializedName("ErrorTitle")
    protected String errorTitle;

    /**
     * Extra key not present in the other reply models. It is null when the reply omits it.
     */
    @SerializedName("ServerName")
    protected String serverName;

    public String getServerName() {
        return serverName;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }
}
