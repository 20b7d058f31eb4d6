package com.obsavio.forever21.f21.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable country entry. The constructor must read fields in exactly the order and types that
 * writeToParcel writes them, or every later field is misread.
 */
public class CountryData implements Parcelable {

    public int id;
    public int delta;
    public String title;
    public String gigya_data_network;
    public String gigya_api_key;
    public ArrayList<String> enabled_gigya_networks;
    public ArrayList<LocalesData> locales;


    protected CountryData(Parcel in) {
        id = in.readInt();
        delta = in.readInt();
        title = in.readString();
        gigya_data_network = in.readString();
        gigya_api_key = in.readString();
        // Pairs with writeStringList below. A null list written out comes back as null.
        enabled_gigya_networks = in.createStringArrayList();
        // Uses LocalesData.CREATOR to match writeTypedList, which writes no class names.
        locales = in.createTypedArrayList(LocalesData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(delta);
        dest.writeString(title);
        dest.writeString(gigya_data_network);
        dest.writeString(gigya_api_key);
        dest.writeStringList(enabled_gigya_networks);
        dest.writeTypedList(locales);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CountryData> CREATOR = new Creator<CountryData>() {
        @Override
        public CountryData createFromParcel(Parcel in) {
            return new CountryData(in);
        }

        @Override
        public CountryData[] newArray(int size) {
            return new CountryData[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getDelta() {
        return delta;
    }

    public String getTitle() {
        return title;
    }

    public String getGigya_data_network() {
        return gigya_data_network;
    }

    public String getGigya_api_key() {
        return gigya_api_key;
    }

    public ArrayList<String> getEnabled_gigya_networks() {
        return enabled_gigya_networks;
    }

    public ArrayList<LocalesData> getLocales() {
        return locales;
    }

}
