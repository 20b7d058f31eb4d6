package com.obsavio.forever21.f21.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.f21.data.product.Filter;
import com.obsavio.forever21.f21.data.search.F21SearchFacetsModel;

/**
 * Only refineData, filter and searchFilter are written to and read from the parcel.
 */
public class RefineEvent implements Parcelable {

    private RefineData refineData;
    private Filter filter;
    private F21SearchFacetsModel searchFilter;
    /**
     * Not part of the parcel, so a copy rebuilt from a Parcel has 0 here.
     */
    private long fragmentTag;

    /**
     * Not part of the parcel, so a copy rebuilt from a Parcel has false here.
     */
    private boolean isCanceled;

    public RefineEvent() {
    }

    public long getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(long fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    /**
     * Must read in the same order writeToParcel writes: refineData, filter, searchFilter. Each
     * type's own class loader lets the nested Parcelable class be found.
     */
    protected RefineEvent(Parcel in) {
        refineData = in.readParcelable(RefineData.class.getClassLoader());
        filter = in.readParcelable(Filter.class.getClassLoader());
        searchFilter = in.readParcelable(F21SearchFacetsModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(refineData, flags);
        dest.writeParcelable(filter, flags);
        dest.writeParcelable(searchFilter, flags);
    }

    /**
     * Android finds this field by name to rebuild RefineEvent instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RefineEvent> CREATOR = new Parcelable.Creator<RefineEvent>() {
        @Override
        public RefineEvent createFromParcel(Parcel in) {
            return new RefineEvent(in);
        }

        @Override
        public RefineEvent[] newArray(int size) {
            return new RefineEvent[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public RefineData getRefineData() {
        return refineData;
    }

    public void setRefineData(RefineData refineData) {
        this.refineData = refineData;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public F21SearchFacetsModel getSearchFilter() {
        return searchFilter;
    }

    public void setSearchFilter(F21SearchFacetsModel searchFilter) {
        this.searchFilter = searchFilter;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }
}
