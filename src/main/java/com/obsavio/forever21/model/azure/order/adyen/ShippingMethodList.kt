package com.obsavio.forever21.model.azure.order.adyen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingMethodList(
    @SerializedName("DisplayDescription")
    val displayDescription: String?,
    @SerializedName("GroupID")
    val groupID: String?=null,
    @SerializedName("MethodCode")
    val methodCode: String?,
    @SerializedName("MethodDescription")
    val methodDescription: String?=null,
    @SerializedName("MethodID")
    val methodID: String?=null,
    @SerializedName("MethodName")
    val methodName: String?=null,
    @SerializedName("Seq")
    val seq: Int,
    @SerializedName("ShippingCost")
    val shippingCost: Float,
    @SerializedName("EstDeliveryDateDescription")
    val estDeliveryDateDescription: String?=null,
    @SerializedName("DeliveryDate")
    val deliveryDate: String?=null,
    var isSelected: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayDescription)
        parcel.writeString(groupID)
        parcel.writeString(methodCode)
        parcel.writeString(methodDescription)
        parcel.writeString(methodID)
        parcel.writeString(methodName)
        parcel.writeInt(seq)
        parcel.writeFloat(shippingCost)
        parcel.writeString(estDeliveryDateDescription)
        parcel.writeString(deliveryDate)
        // isSelected is sent as one byte, 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShippingMethodList> {
        override fun createFromParcel(parcel: Parcel): ShippingMethodList {
            return ShippingMethodList(
                parcel!!
            )
        }

        override fun newArray(size: Int): Array<ShippingMethodList?> {
            return arrayOfNulls(size)
        }
    }

}
