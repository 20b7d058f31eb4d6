/*
 * Lets a language value pass through a Parcel without content. writeToParcel writes nothing and
 * CREATOR reads nothing, so each unparcel builds a fresh empty instance.
 */
package com.obsavio.forever21.f21.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The language of a locale, carried inside LocalesData through a Parcel.
 */
public class LanguageData implements Parcelable {

    public static final Creator<LanguageData> CREATOR = new Creator<LanguageData>() {
        @Override
        public LanguageData createFromParcel(Parcel in) {
            return new LanguageData();
        }

        @Override
        public LanguageData[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new LanguageData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
