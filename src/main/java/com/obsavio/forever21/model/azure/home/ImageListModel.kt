package com.obsavio.forever21.model.azure.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One banner or menu entry. When adding a field, change the constructor and writeToParcel together
 * so both keep the same sequence.
 */
class ImageListModel() : Parcelable {

    @SerializedName("BackgroundColor")
    var backgroundColor: String? = null
        private set

    @SerializedName("CreatedDate")
    var createdDate: String? = null
        private set

    @SerializedName("Description")
    var description: String? = null
        private set

    @SerializedName("EndDate")
    val endDate: String = "2020-09-02 23:59:59.000"

    @SerializedName("ImagePath")
    var imagePath: String? = null
        private set

    @SerializedName("Key")
    var key: String? = null
        private set

    @SerializedName("Name")
    var name: String? = null
        private set

    @SerializedName("Type")
    var type: String? = null
        private set

    @SerializedName("ExternalURL")
    var externalURL: String? = null
        private set

    @SerializedName("InternalURL")
    var internalURL: String? = null
        private set

    @SerializedName("FilterOption")
    var filterOption: FilterOptionModel? = null
        private set

    /**
     * The key "HolomeUrl" must match the JSON spelling exactly, or Gson leaves this null.
     */
    @SerializedName("HolomeUrl")
    var holomeUrl: String?=null
        private set

    constructor(parcel: Parcel) : this() {
        backgroundColor = parcel.readString()
        createdDate = parcel.readString()
        description = parcel.readString()
        imagePath = parcel.readString()
        key = parcel.readString()
        name = parcel.readString()
        type = parcel.readString()
        externalURL = parcel.readString()
        internalURL = parcel.readString()
        // The nested class's loader lets the Parcel find FilterOptionModel.CREATOR. A null
        // filterOption written below reads back as null.
        filterOption = parcel.readParcelable(FilterOptionModel::class.java.classLoader)
        holomeUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(createdDate)
        parcel.writeString(description)
        parcel.writeString(imagePath)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(externalURL)
        parcel.writeString(internalURL)
        // Passing flags on gives the nested model the same write context as this one.
        parcel.writeParcelable(filterOption, flags)
        parcel.writeString(holomeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageListModel> {
        override fun createFromParcel(parcel: Parcel): ImageListModel {
            return ImageListModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageListModel?> {
            return arrayOfNulls(size)
        }
    }


}
