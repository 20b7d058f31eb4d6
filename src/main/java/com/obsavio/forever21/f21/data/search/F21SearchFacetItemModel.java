package com.obsavio.forever21.f21.data.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One facet value (brand, colour group or size) of the search filter and whether the user picked
 * it. The display name is taken when the model is built, so a brand keeps its label through a
 * Parcel.
 */
public class F21SearchFacetItemModel implements Parcelable {
    private String name;
    private String displayName;
    private boolean isSelected = false;

    public static final Creator<F21SearchFacetItemModel> CREATOR = new Creator<F21SearchFacetItemModel>() {
        @Override
        public F21SearchFacetItemModel createFromParcel(Parcel in) {
            return new F21SearchFacetItemModel(in);
        }

        @Override
        public F21SearchFacetItemModel[] newArray(int size) {
            return new F21SearchFacetItemModel[size];
        }
    };

    protected F21SearchFacetItemModel(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        isSelected = in.readByte() != 0;
    }

    public F21SearchFacetItemModel(F21SearchResultJsonModelFacetFieldsItems item) {
        this.name = item.getName();
        this.displayName = item.getDisplayName();
        this.isSelected = item.isSelected();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
