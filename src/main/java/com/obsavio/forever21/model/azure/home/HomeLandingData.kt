package com.obsavio.forever21.model.azure.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

import java.util.ArrayList

/**
 * Top-level home response. The Parcel carries only the two fields declared in this class.
 */
class HomeLandingData() : BaseResponse(), Parcelable {
    @SerializedName("LandingPageList")
    var landingPageList: ArrayList<LandingPageList>? = null
        private set

    @SerializedName("ReturnCode")
    var returnCode: String? = null
        private set


    constructor(parcel: Parcel) : this() {
        // writeTypedList of a null list comes back here as null, not as an empty list. The order
        // (list, then return code) must match writeToParcel.
        landingPageList = parcel.createTypedArrayList(LandingPageList.CREATOR)
        returnCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(landingPageList)
        parcel.writeString(returnCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeLandingData> {
        override fun createFromParcel(parcel: Parcel): HomeLandingData {
            return HomeLandingData(parcel)
        }

        override fun newArray(size: Int): Array<HomeLandingData?> {
            return arrayOfNulls(size)
        }
    }


}
