/*
 * Holds a product list's filter choices as plain string fields that screens read and write through
 * setters and getters, and moves them between screens through a Parcel. writeToParcel and the
 * protected constructor handle the eight strings in the same order. clearRefineData returns the
 * object to its freshly built state without replacing it.
 */
package com.obsavio.forever21.f21.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The refine (filter) choices of a product list: size and colour keys with their display texts,
 * the price range and the department text. Every field starts as "", never null.
 */
public class RefineData implements Parcelable {
    /**
     * The "" defaults hold only until a setter or the Parcel puts null here. Setters accept any
     * value, and readString returns null for a null written string.
     */
    private String size = "";
    private String sizeText = "";
    private String color = "";
    private String colorText = "";
    /**
     * price sits beside minPrice and maxPrice; nothing here keeps them consistent, so the caller
     * sets whichever form it uses.
     */
    private String price = "";
    private String minPrice = "";
    private String maxPrice = "";
    private String departmentText = "";

    public static final Creator<RefineData> CREATOR = new Creator<RefineData>() {
        @Override
        public RefineData createFromParcel(Parcel in) {
            return new RefineData(in);
        }

        @Override
        public RefineData[] newArray(int size) {
            return new RefineData[size];
        }
    };

    public RefineData() {
    }

    /**
     * The read order must match writeToParcel.
     */
    protected RefineData(Parcel in) {
        // The eight readString calls mirror the eight writeString calls in order. Swapping two,
        // such as color and colorText, would silently put the colour text into color.
        size = in.readString();
        sizeText = in.readString();
        color = in.readString();
        colorText = in.readString();
        price = in.readString();
        minPrice = in.readString();
        maxPrice = in.readString();
        departmentText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        dest.writeString(sizeText);
        dest.writeString(color);
        dest.writeString(colorText);
        dest.writeString(price);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        dest.writeString(departmentText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Resets every choice to "".
     */
    public void clearRefineData() {
        // Resets in place rather than building a new object, so every screen holding this same
        // instance sees the cleared choices.
        size = "";
        sizeText = "";
        color = "";
        colorText = "";
        price = "";
        minPrice = "";
        maxPrice = "";
        departmentText = "";
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getDepartmentText() {
        return departmentText;
    }

    public void setDepartmentText(String departmentText) {
        this.departmentText = departmentText;
    }
}
