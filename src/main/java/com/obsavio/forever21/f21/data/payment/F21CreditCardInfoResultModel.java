package com.obsavio.forever21.f21.data.payment;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;

/**
 * Response holding one card under "CreditCardInformation"; cardInfo stays null when the key is
 * absent.
 */
public class F21CreditCardInfoResultModel extends F21ReturnInfoModel {

    @SerializedName("CreditCardInformation")
    private F21CreditCardInformationModel cardInfo;

    public F21CreditCardInformationModel getCardInfo() {
        return cardInfo;
    }
}
