package com.obsavio.forever21.f21.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is four ints, then the language. The constructor and writeToParcel must stay in
 * this order.
 */
public class LocalesData implements Parcelable {

    private int id;
    private int region_id;
    private int language_id;
    /**
     * Kept as an int flag, not a boolean, in both the field and the parcel.
     */
    private int is_published;
    private LanguageData language;

    protected LocalesData(Parcel in) {
        id= in.readInt();
        region_id= in.readInt();
        language_id= in.readInt();
        is_published= in.readInt();
        // The LanguageData class loader lets readParcelable find that class's CREATOR. A null
        // language written out comes back as null.
        language = in.readParcelable(LanguageData.class.getClassLoader());


    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(region_id);
        dest.writeInt(language_id);
        dest.writeInt(is_published );
        dest.writeParcelable(language , flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalesData> CREATOR = new Creator<LocalesData>() {
        @Override
        public LocalesData createFromParcel(Parcel in) {
            return new LocalesData(in);
        }

        @Override
        public LocalesData[] newArray(int size) {
            return new LocalesData[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public int getIs_published() {
        return is_published;
    }

    public LanguageData getLanguage() {
        return language;
    }



}
