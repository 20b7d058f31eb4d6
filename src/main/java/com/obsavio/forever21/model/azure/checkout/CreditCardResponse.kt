package com.obsavio.forever21.model.azure.checkout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CreditCardResponse() : Parcelable {
    @SerializedName("CardNumber")
    var cardNumber: String? = null

    @SerializedName("CardType")
    var cardType: String? = null

    @SerializedName("TokenNumber")
    var tokenNumber: String? = null

    @SerializedName("CardHolder")
    var cardHolder: String? = null

    @SerializedName("ExpirationYear")
    var expirationYear: String? = null

    @SerializedName("ExpirationMonth")
    var expirationMonth: String? = null

    @SerializedName("authorization")
    var authorization: String? = null

    @SerializedName("errorMessage")
    var errorMessage: String? = null

    @SerializedName("avsResult")
    var avsResult: String? = null

    @SerializedName("cvcResult")
    var cvcResult: String? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, dropping or moving a
     * field on one side alone shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        cardNumber = parcel.readString()
        cardType = parcel.readString()
        tokenNumber = parcel.readString()
        cardHolder = parcel.readString()
        expirationYear = parcel.readString()
        expirationMonth = parcel.readString()
        authorization = parcel.readString()
        errorMessage = parcel.readString()
        avsResult = parcel.readString()
        cvcResult = parcel.readString()
    }

    /**
     * writeString accepts null and readString returns it, so fields Gson left null are still null
     * after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeString(tokenNumber)
        parcel.writeString(cardHolder)
        parcel.writeString(expirationYear)
        parcel.writeString(expirationMonth)
        parcel.writeString(authorization)
        parcel.writeString(errorMessage)
        parcel.writeString(avsResult)
        parcel.writeString(cvcResult)
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardResponse> {
        override fun createFromParcel(parcel: Parcel): CreditCardResponse {
            return CreditCardResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
