package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * IsValid is parceled as one byte: 1 for true, 0 for false.
 */
class GiftCard() : Parcelable {
    var IsValid = false
    @SerializedName("ErrorCode")
    var errorCode: String? = ""
    var RequestAmount = 0f
    var RedeemTransactionId = 0
    @SerializedName("ErrorText")
    var errorText: String? = ""
    @SerializedName("CardId")
    var cardId: String? = ""
    @SerializedName("CardPin")
    var cardPin: String? = ""
    @SerializedName("Balance")
    var balance = 0f
    var usedBalance = 0f

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
     * value. usedBalance is not in the parcel, so it reads back as 0.
     */
    constructor(parcel: Parcel) : this() {
        IsValid = parcel.readByte() != 0.toByte()
        errorCode = parcel.readString()
        RequestAmount = parcel.readFloat()
        RedeemTransactionId = parcel.readInt()
        errorText = parcel.readString()
        cardId = parcel.readString()
        cardPin = parcel.readString()
        balance = parcel.readFloat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (IsValid) 1 else 0)
        dest.writeString(errorCode)
        dest.writeFloat(RequestAmount)
        dest.writeInt(RedeemTransactionId)
        dest.writeString(errorText)
        dest.writeString(cardId)
        dest.writeString(cardPin)
        dest.writeFloat(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCard> {
        override fun createFromParcel(parcel: Parcel): GiftCard {
            return GiftCard(parcel)
        }

        override fun newArray(size: Int): Array<GiftCard?> {
            return arrayOfNulls(size)
        }
    }
}
