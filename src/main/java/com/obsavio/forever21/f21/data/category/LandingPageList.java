package com.obsavio.forever21.f21.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel;
import com.obsavio.forever21.model.azure.home.ImageListModel;

import java.util.ArrayList;

/**
 * One landing page entry. Gson fills it from the response, and the listed fields are also carried
 * through a Parcel.
 */
public class LandingPageList implements Parcelable {

    @SerializedName("Key")
    private String key;
    @SerializedName("M1MenuImageList")
    private ArrayList<ImageListModel> m1MenuImageList;
    @SerializedName("M2MenuImageList")
    private ArrayList<ImageListModel> m2MenuImageList;
    @SerializedName("M3MenuImageList")
    private ArrayList<ImageListModel> m3MenuImageList;
    @SerializedName("M4MenuImageList")
    private ArrayList<ImageListModel> m4MenuImageList;
    /**
     * This field has no SerializedName, so Gson matches it by the field name under its default
     * naming. It can also be set through setM5MenuImageList.
     */
    private ArrayList<ImageListModel> m5MenuImageList;
    @SerializedName("TopGlobalText")
    private ImageListModel topGlobalText;
    @SerializedName("F21XME")
    private F21xMeModel f21xMeModel;

    /**
     * The read order must mirror writeToParcel exactly: key, the five menu lists from m1 to m5,
     * then topGlobalText. A null list written by writeTypedList comes back as null from
     * createTypedArrayList, not as an empty list.
     */
    protected LandingPageList(Parcel in) {
        key = in.readString();
        m1MenuImageList = in.createTypedArrayList(ImageListModel.CREATOR);
        m2MenuImageList = in.createTypedArrayList(ImageListModel.CREATOR);
        m3MenuImageList = in.createTypedArrayList(ImageListModel.CREATOR);
        m4MenuImageList = in.createTypedArrayList(ImageListModel.CREATOR);
        m5MenuImageList = in.createTypedArrayList(ImageListModel.CREATOR);
        // The ImageListModel class loader is passed so the nested parcelable can be rebuilt.
        topGlobalText = in.readParcelable(ImageListModel.class.getClassLoader());
    }

    /**
     * Any field added to the parcel must be added here and in the constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeTypedList(m1MenuImageList);
        dest.writeTypedList(m2MenuImageList);
        dest.writeTypedList(m3MenuImageList);
        dest.writeTypedList(m4MenuImageList);
        dest.writeTypedList(m5MenuImageList);
        dest.writeParcelable(topGlobalText, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LandingPageList> CREATOR = new Creator<LandingPageList>() {
        @Override
        public LandingPageList createFromParcel(Parcel in) {
            return new LandingPageList(in);
        }

        @Override
        public LandingPageList[] newArray(int size) {
            return new LandingPageList[size];
        }
    };

    public String getKey() {
        return key;
    }

    public ArrayList<ImageListModel> getM1MenuImageList() {
        return m1MenuImageList;
    }

    public ArrayList<ImageListModel> getM2MenuImageList() {
        return m2MenuImageList;
    }

    public ArrayList<ImageListModel> getM3MenuImageList() {
        return m3MenuImageList;
    }

    public ArrayList<ImageListModel> getM4MenuImageList() {
        return m4MenuImageList;
    }

    public void setM4MenuImageList(ArrayList<ImageListModel> m4MenuImageList) {
        this.m4MenuImageList = m4MenuImageList;
    }

    public ArrayList<ImageListModel> getM5MenuImageList() {
        return m5MenuImageList;
    }

    public void setM5MenuImageList(ArrayList<ImageListModel> m5MenuImageList) {
        this.m5MenuImageList = m5MenuImageList;
    }

    public ImageListModel getTopGlobalText() {
        return topGlobalText;
    }

    public F21xMeModel getF21xMeModel() {
        return f21xMeModel;
    }
}
