package com.obsavio.forever21.f21.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Home landing response that Gson fills from JSON and that can also travel between components as a
 * Parcelable.
 */
public class HomeLandingData implements Parcelable {

    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("LandingPageList")
    private ArrayList<LandingPageList> landingPageList;
    @SerializedName("ReturnCode")
    private String returnCode;

    /**
     * Fields must be read in the same order writeToParcel writes them: errorMessage,
     * landingPageList, returnCode.
     */
    protected HomeLandingData(Parcel in) {
        errorMessage = in.readString();
        landingPageList = in.createTypedArrayList(LandingPageList.CREATOR);
        returnCode = in.readString();
    }

    /**
     * Changing the order here without changing the constructor shifts every following value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
        dest.writeTypedList(landingPageList);
        dest.writeString(returnCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeLandingData> CREATOR = new Creator<HomeLandingData>() {
        @Override
        public HomeLandingData createFromParcel(Parcel in) {
            return new HomeLandingData(in);
        }

        @Override
        public HomeLandingData[] newArray(int size) {
            return new HomeLandingData[size];
        }
    };

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<LandingPageList> getLandingPageList() {
        return landingPageList;
    }


    public String getReturnCode() {
        return returnCode;
    }

}
