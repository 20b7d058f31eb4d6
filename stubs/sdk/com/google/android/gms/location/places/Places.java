// Stand-in for the Places API of Google Play services (play-services-places is not served by
// Maven Central). The place search is Google's own service and is not rebuilt: every answer is
// "Places service not reachable" (CommonStatusCodes.NETWORK_ERROR) with no places in it.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {

    /**
     * The API to add to a GoogleApiClient. It has no client of its own behind it.
     */
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
