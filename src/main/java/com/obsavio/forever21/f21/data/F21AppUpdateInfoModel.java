package com.obsavio.forever21.f21.data;

import com.google.gson.annotations.SerializedName;

/**
 * 업데이트 여부확인 데이터
 */
public class F21AppUpdateInfoModel {

    /**
     * Kept as the raw string from the server. It is null when the key is absent.
     */
    @SerializedName("CheckUpdate")
    private String checkUpdate;

    /**
     * Same reply fields as the other response models, repeated here rather than inherited.
     */
    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("ReturnMessage")
    private String returnMessage;

    @SerializedName("ErrorMessage")
    private String errorMessage;


    @SerializedName("ErrorTitle")
    private String errorTitle;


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

    public String getCheckUpdate() {
        return checkUpdate;
    }
}
