package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Adds card and order fields to AuthorizeAdyenOrderRequest for JSON and Parcel transport.
 */
class F21PlaceOrderForCCRequest : AuthorizeAdyenOrderRequest {
    @SerializedName("OrderCode")
    var OrderCode: String? = ""

    @SerializedName("CreditNameOnCard")
    var CreditNameOnCard: String? = null

    @SerializedName("CreditType")
    var CreditType: String? = null

    @SerializedName("CreditYear")
    var CreditYear: String? = null

    @SerializedName("CreditMonth")
    var CreditMonth: String? = null

    @SerializedName("CreditCardGuid")
    var CreditCardGuid: String? = null

    @SerializedName("CreditCardNumber")
    var CreditCardNumber: String? = null

    @SerializedName("CreditCVV")
    var CreditCVV: String? = null

    @SerializedName("TokenNumber")
    var TokenNumber: String? = null

    /**
     * These two keys are lowercase, unlike the others. Gson sends them exactly as written.
     */
    @SerializedName("avsResult")
    var avsResult: String? = null

    @SerializedName("cvcResult")
    var cvcResult: String? = null

    constructor() : super()

    /**
     * After super(parcel), reads the eleven strings in declaration order, matching writeToParcel.
     * Add any new field to both at the same position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        OrderCode = parcel.readString()
        CreditNameOnCard = parcel.readString()
        CreditType = parcel.readString()
        CreditYear = parcel.readString()
        CreditMonth = parcel.readString()
        CreditCardGuid = parcel.readString()
        CreditCardNumber = parcel.readString()
        CreditCVV = parcel.readString()
        TokenNumber = parcel.readString()
        avsResult = parcel.readString()
        cvcResult = parcel.readString()
    }

    /**
     * Superclass data comes first, then the fields in the same order the Parcel constructor reads
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(OrderCode)
        parcel.writeString(CreditNameOnCard)
        parcel.writeString(CreditType)
        parcel.writeString(CreditYear)
        parcel.writeString(CreditMonth)
        parcel.writeString(CreditCardGuid)
        parcel.writeString(CreditCardNumber)
        parcel.writeString(CreditCVV)
        parcel.writeString(TokenNumber)
        parcel.writeString(avsResult)
        parcel.writeString(cvcResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorizeAdyenOrderRequest> {
        /**
         * Returns the subclass although the creator is declared for AuthorizeAdyenOrderRequest.
         * Kotlin allows the narrower return type, so unmarshalling yields this class.
         */
        override fun createFromParcel(parcel: Parcel): F21PlaceOrderForCCRequest {
            return F21PlaceOrderForCCRequest(parcel)
        }

        override fun newArray(size: Int): Array<F21PlaceOrderForCCRequest?> {
            return arrayOfNulls(size)
        }
    }
}
