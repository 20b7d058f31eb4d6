package com.obsavio.forever21.f21.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Product list response filled by Gson from the keys below. It is also Parcelable so a whole
 * result can be passed in a Bundle or Intent.
 */
public class ProductData implements Parcelable {

    @SerializedName("CatalogProducts")
    private ArrayList<CatalogProducts> catalogProducts;

    @SerializedName("CategoryName")
    private String categoryName;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("Filter")
    private Filter filter;

    @SerializedName("ModifiedCategoryName")
    private String modifiedCategoryName;

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("TotalRecords")
    private int totalRecords;

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Moving or adding a field
     * on only one side shifts every later field.
     */
    protected ProductData(Parcel in) {
        catalogProducts = in.createTypedArrayList(CatalogProducts.CREATOR);
        categoryName = in.readString();
        errorMessage = in.readString();
        // Filter's own class loader is passed so readParcelable can find Filter's CREATOR.
        filter = in.readParcelable(Filter.class.getClassLoader());
        modifiedCategoryName = in.readString();
        returnCode = in.readString();
        totalRecords = in.readInt();
    }

    public static final Parcelable.Creator<ProductData> CREATOR = new Parcelable.Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };

    /**
     * Used for Gson or manual building. Every field stays null, and totalRecords stays 0, until it
     * is set.
     */
    public ProductData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker, and createTypedArrayList turns it back into null,
        // not an empty list.
        dest.writeTypedList(catalogProducts);
        dest.writeString(categoryName);
        dest.writeString(errorMessage);
        dest.writeParcelable(filter, flags);
        dest.writeString(modifiedCategoryName);
        dest.writeString(returnCode);
        dest.writeInt(totalRecords);
    }

    public ArrayList<CatalogProducts> getCatalogProducts() {
        return catalogProducts;
    }

    public void setCatalogProducts(ArrayList<CatalogProducts> catalogProducts) {
        this.catalogProducts = catalogProducts;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter aFilter) {
        filter = aFilter;
    }

    public String getModifiedCategoryName() {
        return modifiedCategoryName;
    }

    public void setModifiedCategoryName(String modifiedCategoryName) {
        this.modifiedCategoryName = modifiedCategoryName;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
