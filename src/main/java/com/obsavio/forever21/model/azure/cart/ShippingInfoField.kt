package com.obsavio.forever21.model.azure.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.order.adyen.DeliveryDateData
import com.obsavio.forever21.model.azure.order.adyen.F21APIValidationModel
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList

/**
 * Gson fills this from JSON, and it also travels as a Parcel. The constructor arguments and
 * writeToParcel must list the fields in the same order and with the same types.
 */
data class ShippingInfoField(

        @SerializedName("AccessPointUrl")
        var accessPointUrl: String?,

        @SerializedName("SelectedShippingMethod")
        var selectedShippingMethod: ShippingMethodList?,

        @SerializedName("ShippingAddressField")
        var shippingAddressField : AddressInformation?,

        @SerializedName("ShippingMethodList")
        var shippingMethodList: ArrayList<ShippingMethodList>?,

        @SerializedName("ShippingTimeList")
        val shippingTimeList: ArrayList<DeliveryDateData>?,

        @SerializedName("ShippingDateList")
        val shippingDateList: ArrayList<DeliveryDateData>?,

        @SerializedName("ShippingInfoValidationList")
        var shippingInfoValidationList: ArrayList<F21APIValidationModel>?,

        @SerializedName("IsFreeShippingAvailable")
        val isFreeShippingAvailable: Boolean,

        @SerializedName("IsEgiftOrder")
        val isEgiftOrder: Boolean,

        @SerializedName("ShowFreeShippingProgress")
        val showFreeShippingProgress: Boolean,

        @SerializedName("FreeShippingAmount")
        val freeShippingAmount: Float,

        @SerializedName("FreeShippingItemSubTotal")
        val freeShippingItemSubTotal: Float
): Parcelable {

        /**
         * The arguments are read in turn from the Parcel. Adding, removing or moving a field here
         * without the same change in writeToParcel shifts every later value.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readParcelable(ShippingMethodList::class.java.classLoader),
                parcel.readParcelable(AddressInformation::class.java.classLoader),
                parcel.createTypedArrayList(ShippingMethodList),
                parcel.createTypedArrayList(DeliveryDateData),
                parcel.createTypedArrayList(DeliveryDateData),
                parcel.createTypedArrayList(F21APIValidationModel),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readFloat(),
                parcel.readFloat()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(accessPointUrl)
                parcel.writeParcelable(selectedShippingMethod, flags)
                parcel.writeParcelable(shippingAddressField, flags)
                // A null list is written as a marker and comes back null from
                // createTypedArrayList, so null and empty lists stay distinct.
                parcel.writeTypedList(shippingMethodList)
                parcel.writeTypedList(shippingTimeList)
                parcel.writeTypedList(shippingDateList)
                parcel.writeTypedList(shippingInfoValidationList)
                // Each Boolean is one byte, and the reader treats any non-zero byte as true.
                parcel.writeByte(if (isFreeShippingAvailable) 1 else 0)
                parcel.writeByte(if (isEgiftOrder) 1 else 0)
                parcel.writeByte(if (showFreeShippingProgress) 1 else 0)
                parcel.writeFloat(freeShippingAmount)
                parcel.writeFloat(freeShippingItemSubTotal)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up a static field named CREATOR to rebuild this type, so the companion
         * must keep that name.
         */
        companion object CREATOR : Parcelable.Creator<ShippingInfoField> {
                override fun createFromParcel(parcel: Parcel): ShippingInfoField {
                        return ShippingInfoField(parcel)
                }

                override fun newArray(size: Int): Array<ShippingInfoField?> {
                        return arrayOfNulls(size)
                }
        }
}
