package com.obsavio.forever21.f21.data.payment;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.F21ReturnInfoModel;
import com.obsavio.forever21.f21.data.cart.ShippingAddressField;

public class F21PaymentInformationModel extends F21ReturnInfoModel {

    /**
     * The key spells "information" with a lowercase i. Gson matches names case-sensitively, so it
     * must stay exactly as the server sends it. The billing address is typed as
     * ShippingAddressField.
     */
    @SerializedName("BillingAddressinformation") //<- ShippingAddressField
    private ShippingAddressField billingAddress = null;

    @SerializedName("CreditCardInformation")
    private F21CreditCardInformationModel cardInfo;

    public F21CreditCardInformationModel getCardInfo() {
        return cardInfo;
    }

    public ShippingAddressField getBillingAddress() {
        return billingAddress;
    }
}
