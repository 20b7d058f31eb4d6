/*
 * Holds a reviewer's first and last name and moves it between Android components as a Parcelable.
 * writeToParcel writes the two strings in the same order that the Parcel constructor reads them
 * back, so changing either order mixes up the names.
 */
package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

/**
 * The reviewer of a TurnTo review, shown as first name and last-name initial.
 */
class F21TurnToUser() : Parcelable {

    /**
     * Both names start as "" on a new instance, but a parcel read can set them to null.
     */
    var firstName : String? = ""
    var lastName : String? = ""

    constructor(parcel: Parcel) : this() {
        firstName = parcel.readString()
        lastName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F21TurnToUser> {
        override fun createFromParcel(parcel: Parcel): F21TurnToUser {
            return F21TurnToUser(parcel)
        }

        override fun newArray(size: Int): Array<F21TurnToUser?> {
            return arrayOfNulls(size)
        }
    }
}
