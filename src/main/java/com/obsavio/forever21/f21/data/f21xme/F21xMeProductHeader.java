package com.obsavio.forever21.f21.data.f21xme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for header text, image links and a time in milliseconds. A fresh instance has
 * null strings and a time of 0.
 */
public class F21xMeProductHeader implements Parcelable {
    private String thumbUrl;
    private String imgUrl;
    private String name;
    private String desc;
    private long timeMillis;

    public F21xMeProductHeader() {
    }

    /**
     * Reads must follow writeToParcel field for field. Adding, removing or reordering a field on
     * one side only shifts every later value.
     */
    protected F21xMeProductHeader(Parcel in) {
        thumbUrl = in.readString();
        imgUrl = in.readString();
        name = in.readString();
        desc = in.readString();
        timeMillis = in.readLong();
    }

    public static final Creator<F21xMeProductHeader> CREATOR = new Creator<F21xMeProductHeader>() {
        @Override
        public F21xMeProductHeader createFromParcel(Parcel in) {
            return new F21xMeProductHeader(in);
        }

        @Override
        public F21xMeProductHeader[] newArray(int size) {
            return new F21xMeProductHeader[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbUrl);
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeLong(timeMillis);
    }

    /**
     * 0 means the parcel carries no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
