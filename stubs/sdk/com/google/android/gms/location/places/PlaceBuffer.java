// Stand-in for the Places API of Google Play services (play-services-places is not served by
// Maven Central): the places of a details request with its status; it holds none.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class PlaceBuffer implements Result, Releasable {
    private final Status status;

    PlaceBuffer(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
    }

    @Override
    public String toString() {
        return "PlaceBuffer{status=" + status + "}";
    }
}
