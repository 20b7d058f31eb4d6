package com.obsavio.forever21.f21.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsavio.forever21.f21.common.Define;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * All filter facets of a search, kept with their selection state. It is Parcelable so the filter
 * screen can hand it back and forth.
 */
public class F21SearchFacetsModel implements Parcelable {
    private ArrayList<F21SearchFacetItemModel>  brands;
    private ArrayList<F21SearchFacetItemModel>  colorGroups;
    private ArrayList<F21SearchFacetItemModel>  sizes;
    private ArrayList<F21SearchFacetPriceModel> prices;

    public static final Creator<F21SearchFacetsModel> CREATOR = new Creator<F21SearchFacetsModel>() {
        @Override
        public F21SearchFacetsModel createFromParcel(Parcel in) {
            return new F21SearchFacetsModel(in);
        }

        @Override
        public F21SearchFacetsModel[] newArray(int size) {
            return new F21SearchFacetsModel[size];
        }
    };

    /**
     * The list order is brands, colorGroups, sizes, prices, and it must match writeToParcel.
     */
    protected F21SearchFacetsModel(Parcel in) {
        brands = in.createTypedArrayList(F21SearchFacetItemModel.CREATOR);
        colorGroups = in.createTypedArrayList(F21SearchFacetItemModel.CREATOR);
        sizes = in.createTypedArrayList(F21SearchFacetItemModel.CREATOR);
        prices = in.createTypedArrayList(F21SearchFacetPriceModel.CREATOR);
    }

    /**
     * The facet fields and each of their three lists must be non-null, or this throws. After
     * construction, all four lists are non-null, and they may be empty.
     */
    public F21SearchFacetsModel(F21SearchResultJsonModelFacetCounts data) {
        brands = new ArrayList<F21SearchFacetItemModel>();
        colorGroups = new ArrayList<F21SearchFacetItemModel>();
        sizes = new ArrayList<F21SearchFacetItemModel>();
        prices = new ArrayList<F21SearchFacetPriceModel>();

        for (int i = 0; i < data.getFacetFields().getBrands().size(); i++) {
            F21SearchFacetItemModel facet = new F21SearchFacetItemModel(data.getFacetFields().getBrands().get(i));
            this.brands.add(facet);
        }

        for (int i = 0; i < data.getFacetFields().getColorGroups().size(); i++) {
            F21SearchFacetItemModel facet = new F21SearchFacetItemModel(data.getFacetFields().getColorGroups().get(i));
            this.colorGroups.add(facet);
        }

        for (int i = 0; i < data.getFacetFields().getSizes().size(); i++) {
            F21SearchFacetItemModel facet = new F21SearchFacetItemModel(data.getFacetFields().getSizes().get(i));
            this.sizes.add(facet);
        }

        // getQueries must not be null. One price model is added per entry, in the map's iteration
        // order, so the order of prices depends on the map implementation.
        Map<String, Integer> map = data.getQueries();

        Iterator<String> iter = map.keySet().iterator();

        while ( iter.hasNext() ) {
            String key = iter.next();
            F21SearchFacetPriceModel facet = new F21SearchFacetPriceModel(key, map.get(key));
            this.prices.add(facet);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(brands);
        dest.writeTypedList(colorGroups);
        dest.writeTypedList(sizes);
        dest.writeTypedList(prices);
    }

    public ArrayList<F21SearchFacetItemModel> getBrands() {
        return brands;
    }

    public ArrayList<F21SearchFacetItemModel> getColorGroups() {
        return colorGroups;
    }

    public ArrayList<F21SearchFacetItemModel> getSizes() {
        return sizes;
    }

    public ArrayList<F21SearchFacetPriceModel> getPrices() {
        return prices;
    }


    /**
     * The caller's list is stored as is, not copied, so later changes to it show up here. A null
     * list makes the matching get...Array method throw.
     */
    public void setBrands(ArrayList<F21SearchFacetItemModel> brands) {

        this.brands = brands;
    }
    public void setColorGroups(ArrayList<F21SearchFacetItemModel> colorGroups) {

        this.colorGroups = colorGroups;
    }
    public void setSizes(ArrayList<F21SearchFacetItemModel> sizes) {

        this.sizes = sizes;
    }
    public void setPrices(ArrayList<F21SearchFacetPriceModel> prices) {

        this.prices = prices;
    }

    /**
     * Returns the names of the selected sizes in list order. The result is an empty list when
     * nothing is selected, never null.
     */
    public ArrayList<String> getSizeStringArray() {
        ArrayList<String> sizeStrArray = new ArrayList<>();
        for ( F21SearchFacetItemModel data : this.sizes) {
            if ( data.isSelected() ) {
                sizeStrArray.add(data.getName());
            }
        }
        return sizeStrArray;
    }
    public ArrayList<String> getColorStringArray() {
        ArrayList<String> colorStrArray = new ArrayList<>();
        for ( F21SearchFacetItemModel  data : this.colorGroups) {
            if ( data.isSelected() ) {
                colorStrArray.add(data.getName());
            }
        }
        return colorStrArray;
    }
    public ArrayList<String> getBrandStringArray() {
        ArrayList<String> brandStrArray = new ArrayList<>();
        for ( F21SearchFacetItemModel  data : this.brands) {
            if ( data.isSelected() ) {
                brandStrArray.add(data.getName());
            }
        }
        return brandStrArray;
    }
    /**
     * Selected buckets in list order. If several query keys fell back to the same type, that type
     * appears more than once.
     */
    public ArrayList<Define.F21SearchPriceEnum> getPriceArray() {
        ArrayList<Define.F21SearchPriceEnum> priceArray = new ArrayList<Define.F21SearchPriceEnum>();
        for (F21SearchFacetPriceModel data : this.prices) {
            if ( data.isSelected() ) {
                priceArray.add(data.getType());
            }
        }
        return priceArray;
    }
}
