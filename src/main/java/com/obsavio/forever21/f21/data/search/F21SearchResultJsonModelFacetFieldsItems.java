package com.obsavio.forever21.f21.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * One facet value with its count. isSelected has no SerializedName and holds the selection state
 * set through setSelected.
 */
public class F21SearchResultJsonModelFacetFieldsItems implements Parcelable {

    @SerializedName("count")
    protected int count;

    @SerializedName("name")
    protected String name;

    protected boolean isSelected = false;

    public F21SearchResultJsonModelFacetFieldsItems() {
    }

    /**
     * The read order must match writeToParcel: count, name, then isSelected as one byte.
     */
    protected F21SearchResultJsonModelFacetFieldsItems(Parcel in) {
        count = in.readInt();
        name = in.readString();
        isSelected = in.readByte() != 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR always rebuilds the base class. A parcelled Brand item therefore comes back without
     * the brand label mapping.
     */
    public static final Creator<F21SearchResultJsonModelFacetFieldsItems> CREATOR = new Creator<F21SearchResultJsonModelFacetFieldsItems>() {
        @Override
        public F21SearchResultJsonModelFacetFieldsItems createFromParcel(Parcel in) {
            return new F21SearchResultJsonModelFacetFieldsItems(in);
        }

        @Override
        public F21SearchResultJsonModelFacetFieldsItems[] newArray(int size) {
            return new F21SearchResultJsonModelFacetFieldsItems[size];
        }
    };

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for a null or blank name, otherwise the name capitalized by Utils.capitalize.
     */
    public String getDisplayName() {
        if(this.name != null && this.name.trim().length() > 0 )
            return Utils.capitalize(this.name);
        else {
            return null;
        }

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
