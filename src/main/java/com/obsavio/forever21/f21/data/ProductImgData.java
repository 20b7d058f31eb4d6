/*
 * Carries a tapped product image's bytes and on-screen geometry between screens through a Parcel.
 * The sender fills it with setters, and writeToParcel flattens the five fields. CREATOR rebuilds
 * them through the protected constructor, after which the receiver reads them with getters.
 */
package com.obsavio.forever21.f21.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tapped product image handed to the detail screen: its JPEG bytes, its size and its position
 * on screen, so the detail image can grow out of it.
 */
public class ProductImgData implements Parcelable {
    /**
     * May be null; writeByteArray and createByteArray carry a null array through as null.
     */
    private byte[] bitmapByteArray;
    private int width;
    private int height;
    private int left;
    private int top;

    public static final Creator<ProductImgData> CREATOR = new Creator<ProductImgData>() {
        @Override
        public ProductImgData createFromParcel(Parcel in) {
            return new ProductImgData(in);
        }

        @Override
        public ProductImgData[] newArray(int size) {
            return new ProductImgData[size];
        }
    };

    /**
     * The sender builds it empty and fills it with setters; until then the ints are 0 and the
     * bytes are null.
     */
    public ProductImgData() {
    }

    /**
     * The read order must match writeToParcel.
     */
    protected ProductImgData(Parcel in) {
        // The byte array comes first, then four ints. Reading an int before the array would shift
        // every later field, for example putting width into height.
        bitmapByteArray = in.createByteArray();
        width = in.readInt();
        height = in.readInt();
        left = in.readInt();
        top = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A large image makes the Parcel large, because the whole array is copied into it here.
        dest.writeByteArray(bitmapByteArray);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(left);
        dest.writeInt(top);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getBitmapByteArray() {
        return bitmapByteArray;
    }

    public void setBitmapByteArray(byte[] bitmapByteArray) {
        this.bitmapByteArray = bitmapByteArray;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
