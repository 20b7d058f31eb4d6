package com.obsavio.forever21.f21.data.product;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.R;

/**
 * One size entry of a color variant, with localized names per language.
 */
public class Sizes implements Parcelable {

    @SerializedName("Available")
    private boolean available;

    @SerializedName("SizeId")
    private String sizeId;

    @SerializedName("SizeName")
    private String sizeName;

    @SerializedName("SizeName_de")
    private String sizeName_de;

    @SerializedName("SizeName_es")
    private String sizeName_es;

    @SerializedName("SizeName_fr")
    private String sizeName_fr;

    @SerializedName("SizeName_it")
    private String sizeName_it;

    @SerializedName("SizeName_nl")
    private String sizeName_nl;

    /**
     * Same order as writeToParcel. The boolean travels as one byte, and any nonzero value reads
     * back as true.
     */
    protected Sizes(Parcel in) {
        available = in.readByte() != 0;
        sizeId = in.readString();
        sizeName = in.readString();
        sizeName_de = in.readString();
        sizeName_es = in.readString();
        sizeName_fr = in.readString();
        sizeName_it = in.readString();
        sizeName_nl = in.readString();
    }

    public static final Creator<Sizes> CREATOR = new Creator<Sizes>() {
        @Override
        public Sizes createFromParcel(Parcel in) {
            return new Sizes(in);
        }

        @Override
        public Sizes[] newArray(int size) {
            return new Sizes[size];
        }
    };

    /**
     * Placeholder entry showing the localized sold-out text. It is never available, and sizeId and
     * the localized names stay null.
     */
    public Sizes(Context context) {
        available = false;
        sizeName = context.getString(R.string.sold_out);
        available = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(sizeId);
        dest.writeString(sizeName);
        dest.writeString(sizeName_de);
        dest.writeString(sizeName_es);
        dest.writeString(sizeName_fr);
        dest.writeString(sizeName_it);
        dest.writeString(sizeName_nl);
    }

    public boolean isAvailable() {
        return available;
    }

    public String getSizeId() {
        return sizeId;
    }

    public String getSizeName() {
        String sizeNameStr = sizeName;
        // Only dollar values without a decimal point are reformatted, for example "$5" becomes
        // "$5.00". "$5.5" is returned unchanged, and "$XL" fails to parse and is returned
        // unchanged. The decimal separator follows the default locale.
        if (sizeNameStr != null && sizeNameStr.length() > 0 && sizeName.contains("$") && !sizeName.contains(".")) {
            try {
                sizeNameStr = String.format("$%.2f", Float.parseFloat(sizeName.replace("$", "")));
            } catch (Exception ex) {
                // not a number, keep the raw size name
            }
        }
        return sizeNameStr;
    }

    public String getSizeName_de() {
        return sizeName_de;
    }

    public String getSizeName_es() {
        return sizeName_es;
    }

    public String getSizeName_fr() {
        return sizeName_fr;
    }

    public String getSizeName_it() {
        return sizeName_it;
    }

    public String getSizeName_nl() {
        return sizeName_nl;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
