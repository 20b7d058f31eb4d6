package com.obsavio.forever21.model.azure.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults below hold when the JSON omits a field; an explicit JSON null still overwrites them.
 */
class AddressInformation() : Parcelable {

    @SerializedName("AddressId")
    var addressId: String? = ""

    /**
     * Default "0" is sent when the type is never set.
     */
    @SerializedName("AddressType")
    var addressType: String? = "0"

    @SerializedName("CountryCode")
    var countryCode: String? = ""

    @SerializedName("CountryName")
    var countryName: String? = ""

    @SerializedName("FirstName")
    var firstName: String? = ""

    @SerializedName("LastName")
    var lastName: String? = ""

    @SerializedName("Line1")
    var line1: String? = ""

    @SerializedName("Line2")
    var line2: String? = ""

    @SerializedName("Line3")
    var line3: String? = ""

    @SerializedName("Line4")
    var line4: String? = ""

    @SerializedName("Line5")
    var line5: String? = ""

    @SerializedName("City")
    var city: String? = ""

    @SerializedName("PostalCode")
    var postalCode: String? = ""

    @SerializedName("RegionCode")
    var regionCode: String? = ""

    @SerializedName("RegionName")
    var regionName: String? = ""

    @SerializedName("Tel")
    var tel: String? = ""

    @SerializedName("AddressName")
    var addressName: String? = ""

    @SerializedName("StoreID")
    var storeId: String? = ""

    @SerializedName("Location")
    var location: String? = ""

    @SerializedName("Mobile")
    var mobile: String? = ""

    @SerializedName("ValidAddress")
    var validAddress: Boolean = false

    /**
     * Private setter: only Gson reflection and the parcel constructor assign these.
     */
    @SerializedName("ZipAddress")
    var zipAddress: String? = ""
        private set

    @SerializedName("ZipCode")
    var zipCode: String? = ""
        private set

    @SerializedName("CarrierServiceCode")
    var carrierServiceCode: String? = ""
        private set

    @SerializedName("IsPreferredAddress")
    var isPreferredAddress: Boolean = false

    @SerializedName("IsBillingAddress")
    var isBillingAddress: Boolean = false

    @SerializedName("Company")
    var company: String? = ""

    @SerializedName("CustomId")
    var customId: String? = ""

    // the Shopify address mapping sets the preferred flag under this name
    var preferredAddress: Boolean
        get() = isPreferredAddress
        @JvmName("setPreferredAddressAlias") set(value) { isPreferredAddress = value }

    // local selection state
    var isSelected : Boolean = false

    /**
     * Reads must follow writeToParcel field for field; any reorder or added field shifts every
     * later value.
     */
    protected constructor(parcel: Parcel) : this() {

        // Null strings write as null and read back as null, replacing the empty-string defaults.
        addressId = parcel.readString()
        addressType = parcel.readString()
        countryCode = parcel.readString()
        countryName = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        line1 = parcel.readString()
        line2 = parcel.readString()
        line3 = parcel.readString()
        line4 = parcel.readString()
        line5 = parcel.readString()
        city = parcel.readString()
        postalCode = parcel.readString()
        regionCode = parcel.readString()
        regionName = parcel.readString()
        tel = parcel.readString()
        // Booleans travel as one byte each; any nonzero byte reads as true.
        validAddress = parcel.readByte() != 0.toByte()
        addressName = parcel.readString()
        isPreferredAddress = parcel.readByte() != 0.toByte()
        isBillingAddress = parcel.readByte() != 0.toByte()
        storeId = parcel.readString()
        location = parcel.readString()
        mobile = parcel.readString()
        zipAddress = parcel.readString()
        zipCode = parcel.readString()
        carrierServiceCode = parcel.readString()
        // isSelected has no serialized name but is still parceled, so selection survives the round
        // trip.
        isSelected = parcel.readByte() != 0.toByte()
        company = parcel.readString()
        customId = parcel.readString()
    }

    /**
     * Order is the contract: booleans sit between strings, not in declaration order, so mirror any
     * change in the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(addressId)
        dest.writeString(addressType)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(line3)
        dest.writeString(line4)
        dest.writeString(line5)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(regionCode)
        dest.writeString(regionName)
        dest.writeString(tel)
        dest.writeByte(if (validAddress) 1 else 0)
        dest.writeString(addressName)
        dest.writeByte(if (isPreferredAddress) 1 else 0)
        dest.writeByte(if (isBillingAddress) 1 else 0)
        dest.writeString(storeId)
        dest.writeString(location)
        dest.writeString(mobile)
        dest.writeString(zipAddress)
        dest.writeString(zipCode)
        dest.writeString(carrierServiceCode)
        dest.writeByte(if (isSelected) 1 else 0)
        dest.writeString(company)
        dest.writeString(customId)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // must be a public static field so Parcel can find it by reflection
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressInformation> {
            override fun createFromParcel(parcel: Parcel): AddressInformation {
                return AddressInformation(parcel)
            }

            // Slots start null and are filled as elements are read.
            override fun newArray(size: Int): Array<AddressInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
