package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A banner that links to a category. imageURL and pageLink are marked unused.
 */
class GridBanner() : Parcelable {
    /** 이미지 절대경로URL */
    @SerializedName("ImageFullURL")
    var imageFullURL: String? = null
        /**
         * Private setter, so the value comes only from Gson's reflective field writes.
         */
        private set
    /** 이미지URL - 미사용 */
    @SerializedName("ImageURL")
    private var imageURL: String? = null

    /** 링크되는 코드 */
    @SerializedName("Category")
    private var category: String? = null

    /**
     * The only read access to category, which is the code the banner links to.
     */
    val categoryCode: String?
        get() = category

    /** 링크 페이지 - 미사용 */
    @SerializedName("PageLink")
    private var pageLink: String? = null


    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GridBanner> {
        override fun createFromParcel(parcel: Parcel): GridBanner {
            return GridBanner(parcel)
        }

        override fun newArray(size: Int): Array<GridBanner?> {
            return arrayOfNulls(size)
        }
    }
}
