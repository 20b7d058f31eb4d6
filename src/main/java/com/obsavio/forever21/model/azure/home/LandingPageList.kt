package com.obsavio.forever21.model.azure.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel

import java.util.ArrayList

/**
 * One landing-page section holding up to five menu image lists plus single header items.
 */
class LandingPageList() : Parcelable {
    @SerializedName("Key")
    var key: String? = null
        private set

    /**
     * This is private with no property getter, so callers read it through getCountDown().
     */
    @SerializedName("CountdownTimer")
    private var countdownTimer: ImageListModel?=null

    @SerializedName("F21XME")
    var f21xMeModel: F21xMeModel? = null
        private set

    @SerializedName("M1MenuImageList")
    var m1MenuImageList: ArrayList<ImageListModel>? = null
        private set

    @SerializedName("M2MenuImageList")
    var m2MenuImageList: ArrayList<ImageListModel>? = null
        private set

    @SerializedName("M3MenuImageList")
    var m3MenuImageList: ArrayList<ImageListModel>? = null
        private set

    /**
     * Unlike m1–m3, this list has a public setter.
     */
    @SerializedName("M4MenuImageList")
    var m4MenuImageList: ArrayList<ImageListModel>? = null

    @SerializedName("TopGlobalText")
    var topGlobalText: ImageListModel? = null
        private set

    var m5MenuImageList: ArrayList<ImageListModel>? = null

    /**
     * The read order is key, topGlobalText, countdownTimer, f21xMeModel, then m1–m5. It differs from the
     * declaration order and must mirror writeToParcel, not the field list.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        topGlobalText = parcel.readParcelable(ImageListModel::class.java.classLoader)
        countdownTimer = parcel.readParcelable(ImageListModel::class.java.classLoader)
        f21xMeModel = Gson().fromJson(parcel.readString(), F21xMeModel::class.java)
        // Each list reads back as null if null was written, otherwise as a new ArrayList.
        m1MenuImageList = parcel.createTypedArrayList(ImageListModel.CREATOR)
        m2MenuImageList = parcel.createTypedArrayList(ImageListModel.CREATOR)
        m3MenuImageList = parcel.createTypedArrayList(ImageListModel.CREATOR)
        m4MenuImageList = parcel.createTypedArrayList(ImageListModel.CREATOR)
        m5MenuImageList = parcel.createTypedArrayList(ImageListModel.CREATOR)
    }

    fun getCountDown(): ImageListModel? {
        return countdownTimer
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeParcelable(topGlobalText, flags)
        parcel.writeParcelable(countdownTimer, flags)
        parcel.writeString(Gson().toJson(f21xMeModel))
        parcel.writeTypedList(m1MenuImageList)
        parcel.writeTypedList(m2MenuImageList)
        parcel.writeTypedList(m3MenuImageList)
        parcel.writeTypedList(m4MenuImageList)
        parcel.writeTypedList(m5MenuImageList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingPageList> {
        override fun createFromParcel(parcel: Parcel): LandingPageList {
            return LandingPageList(parcel)
        }

        override fun newArray(size: Int): Array<LandingPageList?> {
            return arrayOfNulls(size)
        }
    }

}
