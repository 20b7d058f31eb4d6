package com.obsavio.forever21.model.azure.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

class ProductData: BaseResponse, Parcelable {

       @SerializedName("CategoryDisplayName")
       var categoryDisplayName: String? = null

       @SerializedName("categoryName")
       var categoryName: String? = null

       @SerializedName("ModifiedCategoryName")
       var modifiedCategoryName: String? = null

       @SerializedName("ReturnCode")
       var returnCode: String? = null

       /**
        * Stays 0 when the response omits TotalRecords.
        */
       @SerializedName("TotalRecords")
       var totalRecords: Int = 0

       @SerializedName("IsArrangedByColor")
       var isArrangedByColor: Boolean = false
              private set

       @SerializedName("ShowFilter")
       private var showFilter: Boolean = false

       @SerializedName("LeftMenuKey")
       var leftMenuKey: String? = null

       @SerializedName("CategoryPath")
       var categoryPath: String? = null
              private set

       @SerializedName("CategoryIdPath")
       var categoryIdPath: String? = null
              private set

       @SerializedName("pageNumber")
       var pageNumber: Int = 0
              private set

       @SerializedName("pageSize")
       var pageSize: Int = 0
              private set

       @SerializedName("hasNextPage")
       private var hasNextPage: Boolean = false

       @SerializedName("hasPreviousPage")
       private var hasPreviousPage: Boolean = false

       @SerializedName("startCursor")
       var startCursor: String? = null
              private set

       @SerializedName("endCursor")
       var endCursor: String? = null
              private set

       @SerializedName("SortByList")
       var sortByList: ArrayList<SortOption>? = null
              private set

       @SerializedName("MelrifenOutfit")
       var melrifenOutfit: ArrayList<MelrifenOutfit>? = null
              private set

       @SerializedName("GridBanner")
       var gridBanner: GridBanner? = null
              private set

       @SerializedName("CatalogProducts")
       var catalogProducts: ArrayList<CatalogProduct>? = null

       @SerializedName("CategoryCarousels")
       var categoryCarousels: ArrayList<CategoryCarousels>? = null

       @SerializedName("Filter")
       var filter : Filter? = null

       @SerializedName("EnableBOPIS")
        private var enableBOPIS: Boolean = false

       /**
        * enableBOPIS is private and has no accessor property, so this is the only read access
        * outside the class.
        */
       val enableBopis: Boolean
              get() = enableBOPIS

       constructor() : super()

       /**
        * Reads must follow writeToParcel's order and types exactly; one shifted read misaligns
        * every later field. Fields not written there (catalogProducts, categoryCarousels, filter,
        * melrifenOutfit, gridBanner, enableBOPIS) come back as null or false.
        */
       constructor(parcel: Parcel) : this() {
              categoryDisplayName = parcel.readString()
              categoryName = parcel.readString()
              // skips the error message written by writeToParcel
              parcel.readString()
              modifiedCategoryName = parcel.readString()
              returnCode = parcel.readString()
              totalRecords = parcel.readInt()
              // Booleans travel as one byte, 1 or 0; any nonzero byte reads as true.
              isArrangedByColor = parcel.readByte() != 0.toByte()
              showFilter = parcel.readByte() != 0.toByte()
              leftMenuKey = parcel.readString()
              categoryPath = parcel.readString()
              categoryIdPath = parcel.readString()
              pageNumber = parcel.readInt()
              pageSize = parcel.readInt()
              hasNextPage = parcel.readByte() != 0.toByte()
              hasPreviousPage = parcel.readByte() != 0.toByte()
              startCursor = parcel.readString()
              endCursor = parcel.readString()
              // Gives back null when writeToParcel wrote a null list, so sortByList stays null
              // rather than empty.
              sortByList = parcel.createTypedArrayList(SortOption.CREATOR)
       }

       override fun writeToParcel(parcel: Parcel, flags: Int) {
              parcel.writeString(categoryDisplayName)
              parcel.writeString(categoryName)
              // The inherited errorMessage is written here, but the reading constructor discards
              // it, so it is not restored on the rebuilt object.
              parcel.writeString(errorMessage)
              parcel.writeString(modifiedCategoryName)
              parcel.writeString(returnCode)
              parcel.writeInt(totalRecords)
              parcel.writeByte(if (isArrangedByColor) 1 else 0)
              parcel.writeByte(if (showFilter) 1 else 0)
              parcel.writeString(leftMenuKey)
              parcel.writeString(categoryPath)
              parcel.writeString(categoryIdPath)
              parcel.writeInt(pageNumber)
              parcel.writeInt(pageSize)
              parcel.writeByte(if (hasNextPage) 1 else 0)
              parcel.writeByte(if (hasPreviousPage) 1 else 0)
              parcel.writeString(startCursor)
              parcel.writeString(endCursor)
              // Must remain the last write, because the constructor reads the typed list last.
              parcel.writeTypedList(sortByList)
       }

       fun ProductData() {}

       override fun describeContents(): Int {
              return 0
       }

       /**
        * Android rebuilds Parcelables through a static field named CREATOR; naming the companion
        * object CREATOR supplies it.
        */
       companion object CREATOR : Parcelable.Creator<ProductData> {
              override fun createFromParcel(parcel: Parcel): ProductData {
                     return ProductData(parcel)
              }

              override fun newArray(size: Int): Array<ProductData?> {
                     return arrayOfNulls(size)
              }
       }

       /**
        * showFilter is private; this exposes it read-only.
        */
       val isShowFilter: Boolean
              get() = showFilter

       /**
        * These functions are the only outside read access to the private paging flags.
        */
       fun isHasNextPage(): Boolean {
              return hasNextPage
       }

       fun isHasPreviousPage(): Boolean {
              return hasPreviousPage
       }

}
