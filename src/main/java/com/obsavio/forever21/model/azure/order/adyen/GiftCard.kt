package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable

/**
 * IsValid is parceled as one byte: 1 for true, 0 for false.
 */
class GiftCard() : Parcelable {
    var IsValid = false
    var ErrorCode: String? = ""
    var RequestAmount = 0f
    var RedeemTransactionId = 0
    var ErrorText: String? = ""
    var CardId: String? = ""
    var CardPin: String? = ""
    var Balance = 0f
    var usedBalance = 0f

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
     * value. usedBalance is not in the parcel, so it reads back as 0.
     */
    constructor(parcel: Parcel) : this() {
        IsValid = parcel.readByte() != 0.toByte()
        ErrorCode = parcel.readString()
        RequestAmount = parcel.readFloat()
        RedeemTransactionId = parcel.readInt()
        ErrorText = parcel.readString()
        CardId = parcel.readString()
        CardPin = parcel.readString()
        Balance = parcel.readFloat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (IsValid) 1 else 0)
        dest.writeString(ErrorCode)
        dest.writeFloat(RequestAmount)
        dest.writeInt(RedeemTransactionId)
        dest.writeString(ErrorText)
        dest.writeString(CardId)
        dest.writeString(CardPin)
        dest.writeFloat(Balance)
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
