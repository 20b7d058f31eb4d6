package com.obsavio.forever21.model.azure.order.adyen

import com.google.gson.annotations.SerializedName

/**
 * Each property matches its SerializedName key, so renaming a property keeps the JSON key intact.
 * Every field is nullable and stays null when its key is missing from the response.
 */
class PaymentInfo {
    @SerializedName("PaymethodName")
    var PaymethodName: String? = null
    @SerializedName("CardHolderName")
    var CardHolderName: String? = null
    @SerializedName("CardBin")
    var CardBin: String? = null
    @SerializedName("CardNumber")
    var CardNumber: String? = null
    @SerializedName("CardType")
    var CardType: String? = null
    @SerializedName("ErrorCode")
    var ErrorCode: String? = null
    @SerializedName("ErrorMessage")
    var ErrorMessage: String? = null
    @SerializedName("Email")
    var Email: String? = null
    @SerializedName("AvsResult")
    var AvsResult: String? = null
    @SerializedName("CvcResult")
    var CvcResult: String? = null
    @SerializedName("AuthorizationId")
    var AuthorizationId:String? = null
    @SerializedName("AdyenPspReference")
    var AdyenPspReference:String? = null
    @SerializedName("AdyenTokenNumber")
    var AdyenTokenNumber:String? = null
    @SerializedName("AdyenMerchantReference")
    var AdyenMerchantReference:String? = null
    @SerializedName("PayerId")
    var PayerId:String? = null
}
