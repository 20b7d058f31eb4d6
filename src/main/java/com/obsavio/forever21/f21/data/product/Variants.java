package com.obsavio.forever21.f21.data.product;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.search.F21SearchProductVariantsModel;

import java.util.ArrayList;

/**
 * One color of a product, with its available sizes. Gson fills it from the keys below, and it is
 * Parcelable.
 */
public class Variants implements Parcelable {

    @SerializedName("ColorId")
    private String colorId;

    @SerializedName("ColorName")
    private String colorName;

    @SerializedName("ColorName_de")
    private String colorName_de;

    @SerializedName("ColorName_es")
    private String colorName_es;

    @SerializedName("ColorName_fr")
    private String colorName_fr;

    @SerializedName("ColorName_it")
    private String colorName_it;

    @SerializedName("ColorName_nl")
    private String colorName_nl;

    @SerializedName("HasVideo")
    private boolean hasVideo;

    @SerializedName("ImageFolders")
    private String imageFolders;

    @SerializedName("IsDefault")
    private boolean isDefault;

    @SerializedName("Sizes")
    private ArrayList<Sizes> sizes;

    /**
     * Must mirror writeToParcel field by field. Both booleans are stored as single bytes, and
     * sizes is always last.
     */
    protected Variants(Parcel in) {
        colorId = in.readString();
        colorName = in.readString();
        colorName_de = in.readString();
        colorName_es = in.readString();
        colorName_fr = in.readString();
        colorName_it = in.readString();
        colorName_nl = in.readString();
        hasVideo = in.readByte() != 0;
        imageFolders = in.readString();
        isDefault = in.readByte() != 0;
        // A list that was null when written comes back as null here.
        sizes = in.createTypedArrayList(Sizes.CREATOR);
    }

    public static final Creator<Variants> CREATOR = new Creator<Variants>() {
        @Override
        public Variants createFromParcel(Parcel in) {
            return new Variants(in);
        }

        @Override
        public Variants[] newArray(int size) {
            return new Variants[size];
        }
    };

    /**
     * Built from a search result. Only the color id and name are copied. sizes starts as an empty
     * list, not null, while the localized names and imageFolders stay null and both flags are
     * false.
     */
    public Variants(F21SearchProductVariantsModel model) {
        this.colorId = model.getColorId();
        this.colorName = model.getColorName();
        this.sizes = new ArrayList<Sizes>();
    }

    /**
     * Sold-out placeholder. Unlike the search constructor, sizes stays null here, so getSizes can
     * return null.
     */
    public Variants(Context context) {
        colorName = context.getString(R.string.sold_out);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorId);
        dest.writeString(colorName);
        dest.writeString(colorName_de);
        dest.writeString(colorName_es);
        dest.writeString(colorName_fr);
        dest.writeString(colorName_it);
        dest.writeString(colorName_nl);
        dest.writeByte((byte) (hasVideo ? 1 : 0));
        dest.writeString(imageFolders);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeTypedList(sizes);
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColorName_de() {
        return colorName_de;
    }

    public String getColorName_es() {
        return colorName_es;
    }

    public String getColorName_fr() {
        return colorName_fr;
    }

    public String getColorName_it() {
        return colorName_it;
    }

    public String getColorName_nl() {
        return colorName_nl;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public String getImageFolders() {
        return imageFolders;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public ArrayList<Sizes> getSizes() {
        return sizes;
    }
}
