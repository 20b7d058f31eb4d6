package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MelrifenOutfit() : Parcelable {
    @SerializedName("DisplayIndex")
    var displayIndex = 0
        /**
         * The setters are private, so values come only from Gson or from the parcel constructor.
         */
        private set

    @SerializedName("MelrifenOutfitKey")
    var melrifenOutfitKey: String? = null
        private set

    /**
     * Reads the int and then the string, the order writeToParcel writes them. Changing one side
     * alone would misread the parcel.
     */
    constructor(parcel: Parcel) : this() {
        displayIndex = parcel.readInt()
        melrifenOutfitKey = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayIndex)
        parcel.writeString(melrifenOutfitKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MelrifenOutfit> {
        override fun createFromParcel(parcel: Parcel): MelrifenOutfit {
            return MelrifenOutfit(parcel)
        }

        override fun newArray(size: Int): Array<MelrifenOutfit?> {
            return arrayOfNulls(size)
        }
    }
}
