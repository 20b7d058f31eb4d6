package com.obsavio.forever21.f21.data.payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Carries its own return fields instead of extending F21ReturnInfoModel. The list is null when
 * "CreditCardList" is absent, so check it before iterating.
 */
public class F21CreditCardListResultModel {
    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    @SerializedName("ErrorTitle")
    private String ErrorTitle;

    @SerializedName("ReturnCode")
    private String ReturnCode;

    @SerializedName("ReturnMessage")
    private String ReturnMessage;

    @SerializedName("CreditCardList")
    private ArrayList<F21CreditCardInformationModel> creditCardList = null;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getErrorTitle() {
        return ErrorTitle;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getReturnMessage() {
        return ReturnMessage;
    }

    public ArrayList<F21CreditCardInformationModel> getCreditCardList() {
        return creditCardList;
    }
}
