package com.obsavio.forever21.model.azure.f21xme

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class F21xMeProductHeader(): Parcelable {
    var thumbUrl: String? = null
    var imgUrl: String? = null
    var name: String? = null
    var desc: String? = null
    /**
     * This is multiplied by 1000 in date, so it is treated as seconds since the epoch.
     */
    var timeMillis = 0L
    
    /**
     * Reads in exactly the order writeToParcel writes. Changing one order without the other shifts
     * every field.
     */
    constructor(parcel: Parcel) : this() {
        thumbUrl = parcel.readString()
        imgUrl = parcel.readString()
        name = parcel.readString()
        desc = parcel.readString()
        timeMillis = parcel.readLong()
    }

    /**
     * For example, 86400 formats as "1970-01-02" in UTC. The device's default time zone can shift
     * the day.
     */
    val date: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeMillis * 1000))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbUrl)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeLong(timeMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21xMeProductHeader> {
        override fun createFromParcel(parcel: Parcel): F21xMeProductHeader {
            return F21xMeProductHeader(parcel)
        }

        override fun newArray(size: Int): Array<F21xMeProductHeader?> {
            return arrayOfNulls(size)
        }
    }
}
