package com.obsavio.forever21.f21.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsavio.forever21.f21.common.Define;

/**
 * One price bucket of the search filter, with its hit count and whether the user picked it.
 */
public class F21SearchFacetPriceModel implements Parcelable{
    private Define.F21SearchPriceEnum type;
    private int count;
    private boolean isSelected = false;

    public static final Creator<F21SearchFacetPriceModel> CREATOR = new Creator<F21SearchFacetPriceModel>() {
        @Override
        public F21SearchFacetPriceModel createFromParcel(Parcel in) {
            return new F21SearchFacetPriceModel(in);
        }

        @Override
        public F21SearchFacetPriceModel[] newArray(int size) {
            return new F21SearchFacetPriceModel[size];
        }
    };

    protected F21SearchFacetPriceModel(Parcel in) {
        count = in.readInt();
        isSelected = in.readByte() != 0;
        // The bucket is stored by enum ordinal. Reordering or inserting constants in
        // F21SearchPriceEnum would map parceled data to a different bucket.
        type = Define.F21SearchPriceEnum.values()[in.readInt()];
    }

    public F21SearchFacetPriceModel(Define.F21SearchPriceEnum type) {
        this.type = type;
    }

    /**
     * Maps the exact facet query keys to buckets. Any other key falls back to From0To10, so two
     * models can end up with the same type. A null count throws when unboxed.
     */
    public F21SearchFacetPriceModel(String key, Integer count) {

        this.count = count.intValue();

        if ( key.equals("{!ex=sale_price}sale_price:[0 TO 10]") ) {
            this.type = Define.F21SearchPriceEnum.From0To10;
        }
        else if ( key.equals("{!ex=sale_price}sale_price:[10 TO 20]") ) {
            this.type = Define.F21SearchPriceEnum.From10To20;
        }
        else if ( key.equals("{!ex=sale_price}sale_price:[20 TO 30]") ) {
            this.type = Define.F21SearchPriceEnum.From20To30;
        }
        else if ( key.equals("{!ex=sale_price}sale_price:[30 TO *]") ) {
            this.type = Define.F21SearchPriceEnum.Over30;
        }
        else {
            this.type = Define.F21SearchPriceEnum.From0To10;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // Ordinal written last to match the read order in the Parcel constructor.
        dest.writeInt(type.ordinal());
    }


    public String getName() {
        return type.getRange();
    }
    /**
     * Fixed labels per bucket. A null type gets the same "UNDER $10" label as From0To10.
     */
    public String getDisplayName() {
        return (type == Define.F21SearchPriceEnum.From0To10)   ? "UNDER $10"
                : (type == Define.F21SearchPriceEnum.From10To20)    ? "$10 ~ $20"
                : (type == Define.F21SearchPriceEnum.From20To30)   ? "$20 ~ $30"
                : (type == Define.F21SearchPriceEnum.Over30)     ? "OVER $30"
                : "UNDER $10";
    }

    public Define.F21SearchPriceEnum getType() {
        return type;
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
