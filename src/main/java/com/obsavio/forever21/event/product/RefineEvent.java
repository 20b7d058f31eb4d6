package com.obsavio.forever21.event.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsavio.forever21.model.azure.product.Filter;
import com.obsavio.forever21.model.azure.product.RefineData;
import com.obsavio.forever21.model.azure.search.SearchFormatFacets;

/**
 * Carries refine or filter choices between screens.
 */
public class RefineEvent implements Parcelable {

    private long fragmentTag;
    private RefineData refineData;
    private Filter filter;
    private SearchFormatFacets searchFilter;
    private boolean isCanceled;
    private boolean isLastApply = false;

    public static final Creator<RefineEvent> CREATOR = new Creator<RefineEvent>() {


        @Override
        public RefineEvent createFromParcel(Parcel in) {
            return new RefineEvent(in);
        }

        @Override
        public RefineEvent[] newArray(int size) {
            return new RefineEvent[size];
        }
    };

    public RefineEvent() {

    }

    /**
     * Reads must keep the order of writeToParcel: refineData, filter, searchFilter.
     */
    protected RefineEvent(Parcel in) {
        refineData  = in.readParcelable(RefineData.class.getClassLoader());
        filter      = in.readParcelable(Filter.class.getClassLoader());
        searchFilter = in.readParcelable(SearchFormatFacets.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // fragmentTag, isCanceled and isLastApply are not written, so a rebuilt event holds 0 and
        // false.
        dest.writeParcelable(refineData, flags);
        dest.writeParcelable(filter, flags);
        dest.writeParcelable(searchFilter, flags);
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

    public SearchFormatFacets getSearchFilter() {
        return searchFilter;
    }

    public void setSearchFilter(SearchFormatFacets searchFilter) {
        this.searchFilter = searchFilter;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public boolean isLastApply() {
        return isLastApply;
    }

    public void setLastApply(boolean lastApply) {
        isLastApply = lastApply;
    }
}
