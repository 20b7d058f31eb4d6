package com.obsavio.forever21.f21.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.obsavio.forever21.model.azure.product.FilterItem;

/**
 * Parcelable filter options: colour and size lists plus price strings, mapped from JSON by Gson
 * and carried between screens through a Parcel.
 */
public class Filter implements Parcelable {

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @SerializedName("ColorList")
    private ArrayList<FilterItem> colorList;
    @SerializedName("MaxPrice")
    private String maxPrice;
    @SerializedName("MinPrice")
    private String minPrice;
    @SerializedName("Price")
    private String price;
    @SerializedName("SizeList")
    private ArrayList<FilterItem> sizeList;

    /**
     * Starts with empty, non-null lists so clearFilterItem and direct adds work on a new instance.
     */
    public Filter() {
        colorList = new ArrayList<>();
        sizeList = new ArrayList<>();
    }

    /**
     * Field order must match writeToParcel. A list written as null reads back as null, which the
     * getters replace lazily.
     */
    protected Filter(Parcel in) {
        colorList = in.createTypedArrayList(FilterItem.CREATOR);
        maxPrice = in.readString();
        minPrice = in.readString();
        price = in.readString();
        sizeList = in.createTypedArrayList(FilterItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(colorList);
        dest.writeString(maxPrice);
        dest.writeString(minPrice);
        dest.writeString(price);
        dest.writeTypedList(sizeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one stored on the instance, so
     * adds through the returned list persist.
     */
    public ArrayList<FilterItem> getColorList() {
        if(colorList==null) {
            colorList = new ArrayList<>();
        }
        return colorList;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<FilterItem> getSizeList(){
        if(sizeList==null){
            sizeList = new ArrayList<>();
        }
        return sizeList;
    }

    /**
     * Accepts null. The getter will then install an empty list, but clearFilterItem will not.
     */
    public void setColorList(ArrayList<FilterItem> colorList) {
        this.colorList = colorList;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSizeList(ArrayList<FilterItem> sizeList){
        this.sizeList = sizeList;
    }

    /**
     * Uses the fields directly, not the getters, so both lists must be non-null here. After
     * setColorList(null) or setSizeList(null), call the getter first or this throws. The price
     * strings are left untouched.
     */
    public void clearFilterItem() {
        colorList.clear();
        sizeList.clear();
    }
}
