package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Adds card and order fields to AuthorizeAdyenOrderRequest for JSON and Parcel transport.
 */
class F21PlaceOrderForCCRequest : AuthorizeAdyenOrderRequest {
    @SerializedName("OrderCode")
    var orderCode: String? = ""

    @SerializedName("CreditNameOnCard")
    var creditNameOnCard: String? = null

    @SerializedName("CreditType")
    var creditType: String? = null

    @SerializedName("CreditYear")
    var creditYear: String? = null

    @SerializedName("CreditMonth")
    var creditMonth: String? = null

    @SerializedName("CreditCardGuid")
    var creditCardGuid: String? = null

    @SerializedName("CreditCardNumber")
    var creditCardNumber: String? = null

    @SerializedName("CreditCVV")
    var creditCVV: String? = null

    @SerializedName("TokenNumber")
    var tokenNumber: String? = null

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
        orderCode = parcel.readString()
        creditNameOnCard = parcel.readString()
        creditType = parcel.readString()
        creditYear = parcel.readString()
        creditMonth = parcel.readString()
        creditCardGuid = parcel.readString()
        creditCardNumber = parcel.readString()
        creditCVV = parcel.readString()
        tokenNumber = parcel.readString()
        avsResult = parcel.readString()
        cvcResult = parcel.readString()
    }

    /**
     * Superclass data comes first, then the fields in the same order the Parcel constructor reads
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(orderCode)
        parcel.writeString(creditNameOnCard)
        parcel.writeString(creditType)
        parcel.writeString(creditYear)
        parcel.writeString(creditMonth)
        parcel.writeString(creditCardGuid)
        parcel.writeString(creditCardNumber)
        parcel.writeString(creditCVV)
        parcel.writeString(tokenNumber)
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
